/*
 * Drives the main screen: the constructor builds six module fragments, applies an icon font to the
 * tab icons and schedules an update check one second later. Tab clicks go through initTabClick,
 * which shows the matching fragment and recolors the tabs. showFragment hides the previous
 * fragment and adds each fragment to the manager only the first time it is shown. onExit finishes
 * the activity only when back is pressed twice within two seconds.
 */
package com.quavifen.letuzuche.presenter.main;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.view.aModule.ModuleAFragment;
import com.quavifen.letuzuche.view.bModule.ModuleBFragment;
import com.quavifen.letuzuche.view.cModule.ModuleCFragment;
import com.quavifen.letuzuche.view.dModule.ModuleDFragment;
import com.quavifen.letuzuche.view.eModuleCar.ModuleEFragment;
import com.quavifen.letuzuche.view.fModuleCar.ModuleFFragment;

import common.tool.AppUpdateManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class MainPresenterImpl implements MainPresenter {
    private Activity mActivity;
    private FragmentManager mFragmentManager;
    private List<Fragment> mListFragment;
    private TextView[] tvIco;
    private TextView[] tvName;
    private long mExitTime;
    private Fragment currentShowFragment;

    public MainPresenterImpl(Activity activity, FragmentManager supportFragmentManager, TextView[] tvIco, TextView[] tvName) {
        this.mActivity = activity;
        this.mFragmentManager = supportFragmentManager;
        this.tvIco = tvIco;
        this.tvName = tvName;

        // Runs inside the constructor, so mListFragment is filled before any initTabClick call;
        // calling getFragmentList again returns new instances, not the ones the tabs use.
        initLoadingDefault();
    }

    @Override
    public void initLoadingDefault() {
        mListFragment = getFragmentList();
        initTab(tvIco);
        initcheckUpdate();
    }

    @Override
    public void initcheckUpdate() {
        // A Handler made with no looper binds to the calling thread's looper, so this must be
        // called on a thread that has one; the check runs 1000 ms later with isShow false.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUpdateManager manager =
                        new AppUpdateManager(mActivity, "https://www.app.example/appupdate/version.xml", false);
                manager.checkUpdate();
            }
        }, 1000);
    }

    @Override
    public void initcheckUpdate(final boolean isShow) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUpdateManager manager =
                        new AppUpdateManager(mActivity, "https://www.app.example/appupdate/version.xml", isShow);
                manager.checkUpdate();
            }
        }, 1000);
    }

    @Override
    public List<Fragment> getFragmentList() {
        List<Fragment> mList = new ArrayList<Fragment>();
        mList.add(new ModuleAFragment());
        mList.add(new ModuleBFragment());
        mList.add(new ModuleCFragment());
        mList.add(new ModuleDFragment());
        mList.add(new ModuleEFragment());
        mList.add(new ModuleFFragment());
        return mList;
    }

    @Override
    public void onExit() {
        // mExitTime starts at 0, so the first press always shows the toast. Example: a press at
        // 10000 ms stores 10000; a press at 11500 gives 1500, which is not over 2000, so the
        // activity finishes; a press at 12500 instead gives 2500, shows the toast again and resets
        // the time.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toasty.normal(mActivity, "再按一次退出程序").show();
            mExitTime = System.currentTimeMillis();
        } else {
            mActivity.finish();
        }
    }

    @Override
    public void showFragment(Fragment fragment, int position) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (currentShowFragment != null) {
            ft.hide(currentShowFragment);
        }
        // Reselecting the current fragment returns before commit, so the queued hide is dropped
        // and the fragment stays visible.
        if (currentShowFragment == fragment) {
            return;
        }
        currentShowFragment = fragment;
        // Added to R.id.fl_main once, tagged with its simple class name; later switches only hide
        // and show it, so the fragment instance is kept.
        if (currentShowFragment.isAdded() == false) {
            ft.add(R.id.fl_main, currentShowFragment, currentShowFragment.getClass().getSimpleName());
        }
        ft.show(currentShowFragment);
        ft.commit();
    }

    @Override
    public void initTab(TextView[] tvIco) {
        Typeface iconFont = Typeface.createFromAsset(mActivity.getAssets(), "iconfont/iconfont.ttf");
        for (int i = 0; i < tvIco.length; i++) {
            tvIco[i].setTypeface(iconFont);
            tvIco[i].setTextSize(20);
        }
    }

    @Override
    public void initTabClick(int position) {
        if (mListFragment != null) {
            // position indexes the six-entry list; a value outside 0 to 5 makes get throw
            // IndexOutOfBoundsException.
            showFragment(mListFragment.get(position), position);
            initTabColor(tvIco, tvName, position);
        }
    }

    @Override
    public void initTabColor(TextView[] tvIco, TextView[] tvName, int position) {
        // Loops over tvIco's length and indexes tvName with the same i, so tvName must be at least
        // as long. A position with no matching index leaves every tab in tab_text_color.
        for (int i = 0; i < tvIco.length; i++) {
            if (i == position) {
                tvIco[i].setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                tvName[i].setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
            } else {
                tvIco[i].setTextColor(ContextCompat.getColor(mActivity, R.color.tab_text_color));
                tvName[i].setTextColor(ContextCompat.getColor(mActivity, R.color.tab_text_color));
            }
        }
    }

}
