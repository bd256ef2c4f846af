/*
 * Shows the car owner's orders as a swipeable ViewPager with one MyOwnerOrderFragment per entry of
 * TITLES and a MagicIndicator tab strip above it. init first builds the tab titles and line
 * indicator. It then creates the fragments, giving each a "type" argument equal to its index. Next
 * it binds the indicator and pager together, and finally it opens the page named by the intent's
 * "type" extra. The load and binding callbacks are left empty, so this activity issues no requests
 * of its own.
 */
package com.quavifen.letuzuche.view.fModuleCar.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.view.fModuleCar.fragment.MyOwnerOrderFragment;
import com.quavifen.letuzuche.view.pubModule.adapter.TheFragmentPagerAdapter;

import common.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 车主订单：每个订单状态一页 MyOwnerOrderFragment，打开时选中 "type" 指定的那一页。
 */
public class MyOwnerOrderActivity extends BaseActivity {
    /**
     * 下标即 OrderOP.GetCarOwnerOrderList 的 type：ALL, WAITCAROENERCM, WAITSEND, HANDING, AFTERSALE, FINISH
     */
    private static final String[] TITLES = {"全部", "待确认", "待交车", "进行中", "售后", "已完成"};
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public int setLayout() {
        return R.layout.activity_my_owner_order;
    }

    @Override
    public void init() {
        tvTitle.setText("我的订单");
        // CommonNavigator asks the adapter for a count, one title view per position and one
        // indicator. The count must equal the number of fragments built below so that tab i maps
        // to page i.
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.graynesstext));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(TITLES[position]);
                // A title tap only moves the pager. The tab highlight then follows through the
                // ViewPagerHelper binding made further down.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        // Adjust mode spreads the six titles evenly across the strip's width instead of letting
        // them scroll.
        mCommonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(mCommonNavigator);

        List<Fragment> mFragmentList = new ArrayList<>();
        // Each fragment gets its index as "type", so page i lists orders of the status named
        // TITLES[i]. Reordering TITLES changes which status each page asks for.
        for (int i = 0; i < TITLES.length; i++) {
            Fragment fragment = new MyOwnerOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // tab tracks swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setAdapter(new TheFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList));
        // Runs after setAdapter so that the pages exist. A missing extra opens page 0 (全部), and a
        // "type" of 3 opens 进行中.
        viewPager.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object object) {

    }
}
