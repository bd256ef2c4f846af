/*
 * Builds a tabbed order list. init creates a scrollable MagicIndicator title bar from TITLES and
 * one MyAllOrderFragment per title. It then links the indicator and the ViewPager so that tapping
 * a title or swiping keeps both in step. The activity itself loads no data, and tab i always holds
 * the fragment built for index i.
 */
package com.quavifen.letuzuche.view.dModule.activity;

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
import com.quavifen.letuzuche.view.dModule.fragment.MyAllOrderFragment;
import com.quavifen.letuzuche.view.pubModule.adapter.TheFragmentPagerAdapter;

import common.base.activity.BaseActivity;
import common.tool.PubMethod;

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
 * 我的订单：每个订单状态一个 MyAllOrderFragment（参数 type = 标签序号，
 * 即 OrderOP.GetUserOrderList 的状态序号）。Intent 的 "type" 选中起始标签，没有则为全部。
 */
public class MyAllOrderActivity extends BaseActivity {
    /**
     * 标签页标题，顺序同 OrderOP.GetUserOrderList 的状态：ALL、WAITPAY、WAITCAROENERCM、WAITSEND、
     * HANDING、AFTERSALE、FINISH
     */
    private static final String[] TITLES = {"全部", "待付款", "待车主确认", "待取车", "进行中", "售后", "已完成"};

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mi_all_order)
    MagicIndicator miAllOrder;
    @BindView(R.id.vp_all_order)
    ViewPager vpAllOrder;

    @Override
    public int setLayout() {
        return R.layout.activity_my_all_order;
    }

    @Override
    public void init() {
        tvTitle.setText("我的订单");
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count and the fragment count both come from TITLES.length, so adding a
                // status only needs a new title; the fragment loop below follows it.
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Unselected titles use graynesstext and the selected one uses colorPrimary,
                // matching the indicator line colour set below.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.graynesstext));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(TITLES[position]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpAllOrder.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                // MODE_EXACTLY draws the line at the fixed width set below (40dp, converted to
                // pixels) instead of matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(PubMethod.dip2Px(MyAllOrderActivity.this, 2));
                indicator.setLineWidth(PubMethod.dip2Px(MyAllOrderActivity.this, 40));
                return indicator;
            }
        });
        //标签多于一屏，可横向滑动
        mCommonNavigator.setAdjustMode(false);
        miAllOrder.setNavigator(mCommonNavigator);

        List<Fragment> mFragmentList = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            // The Bundle carries the tab index, so the fragment at page i asks for status i; with
            // seven titles the pages hold types 0 to 6.
            Fragment fragment = new MyAllOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
        // ViewPagerHelper.bind passes the pager's scroll and page changes to the indicator, so the
        // line and the title colours follow swipes.
        ViewPagerHelper.bind(miAllOrder, vpAllOrder);
        vpAllOrder.setAdapter(new TheFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList));
        // This must run after setAdapter, since ViewPager ignores setCurrentItem while it has no
        // adapter. ViewPager clamps an out-of-range extra to the first or last page; for example,
        // 9 opens "已完成".
        vpAllOrder.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    /**
     * 列表结果由各 MyAllOrderFragment 自己接收
     */
    @Override
    public void initBindingView(Object object) {

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }
}
