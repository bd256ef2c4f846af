/*
 * Splash screen presenter contract that adds a call to open the main activity.
 */
package com.quavifen.letuzuche.presenter.splash;

import android.app.Activity;

import common.base.interfaces.PresenterInterface;

public interface SplashPresenter extends PresenterInterface {


    void startMainActivity(Activity mActivity);
}
