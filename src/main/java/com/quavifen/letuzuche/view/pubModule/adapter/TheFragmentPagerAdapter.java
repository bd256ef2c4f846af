/*
 * Feeds a ViewPager from a list of fragments: page i is the fragment at index i and the page count
 * is the list's size.
 */
package com.quavifen.letuzuche.view.pubModule.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 通用的Fragment翻页适配器：每页就是列表中对应位置的Fragment。
 */
public class TheFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is stored by reference, not copied, so later edits to it show through
     * getItem and getCount.
     */
    private List<Fragment> mFragmentList;

    public TheFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
