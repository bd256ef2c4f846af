/*
 * Contract for the main screen's presenter: building the tab fragments, styling and switching
 * tabs, checking for app updates and handling a two-press exit.
 */
package com.quavifen.letuzuche.presenter.main;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import java.util.List;

public interface MainPresenter {

    void initLoadingDefault();

    void initTab(TextView[] tvIco);

    void initcheckUpdate();

    void initcheckUpdate(boolean isShow);

    List<Fragment> getFragmentList();

    void onExit();

    void showFragment(Fragment fragment, int position);

    void initTabClick(int position);

    void initTabColor(TextView[] tvIco, TextView[] tvName, int position);


}
