/*
 * Opens MainActivity from the splash activity after a 10 ms delay posted through a Handler on the
 * calling thread, then finishes the splash activity so it leaves the back stack. doActionData does
 * nothing.
 */
package com.quavifen.letuzuche.presenter.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.quavifen.letuzuche.MainActivity;

public class SplashPresenterImpl implements SplashPresenter {
    private String getVersionCode;


    @Override
    public void doActionData(Object actionType) {

    }

    @Override
    public void startMainActivity(final Activity mActivity) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                mActivity.finish();
            }
        }, 10);
    }

}
