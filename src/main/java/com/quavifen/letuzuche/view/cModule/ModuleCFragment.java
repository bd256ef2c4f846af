/*
 * Shows news categories as a tabbed pager. init registers with EventBus and asks CurrencyOP for
 * the category list. initBindingView takes the 获取分类数据 result, stores its list in data and calls
 * initPager. initPager builds a MagicIndicator title bar and one NewsFragment per category from
 * that same list, then ties the bar to the ViewPager so that taps and swipes stay in step. A 刷新资讯
 * event repeats the category request, and the pager is built again from the new list.
 */
package com.quavifen.letuzuche.view.cModule;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.CurrencyOP;
import com.quavifen.letuzuche.operation.resultBean.NewsCatBean;
import com.quavifen.letuzuche.view.cModule.fragment.NewsFragment;
import com.quavifen.letuzuche.view.pubModule.adapter.TheFragmentPagerAdapter;

import common.base.fragment.BaseFragment;
import common.base.operationHelper.Bean.BindingViewBean;
import common.base.operationHelper.Bean.EventBusMsgBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModuleCFragment extends BaseFragment {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Holds one NewsFragment per entry of data, in the same order, so page index i shows category
     * i.
     */
    private ArrayList<Fragment> mFragmentList;
    private CurrencyOP mCurrencyOP;
    /**
     * The navigator adapter reads this list on demand, so it must be set before initPager runs.
     */
    private List<NewsCatBean.DataBean> data;
    /**
     * Nothing in this class changes this value, so every build opens on page 0.
     */
    private int mPosition=0;

    @Override
    public int setLayout() {
        return R.layout.fragment3_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call in init, so the bus no longer holds or calls this destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void init() {
        // 刷新资讯 is posted with post(), not postSticky(), so registering replays nothing; the
        // categories load through the NewsCat request below.
        EventBus.getDefault().register(this);
        mCurrencyOP=new CurrencyOP(getActivity(),this);
        mCurrencyOP.NewsCat();
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object o) {
        BindingViewBean mViewBean = (BindingViewBean) o;
        // Only 获取分类数据 is acted on; any other status reaches default and does nothing.
        switch (mViewBean.getmEnumStatus()) {
            case 获取分类数据:
                NewsCatBean bean =(NewsCatBean)mViewBean.getBean();
                data=bean.getData();
                initPager();
            default:
                break;
        }
    }

    private void initPager() {

        CommonNavigator mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.graynesstext));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(15);
                Log.e("DDD", "getTitleView: "+data.get(position).getCat_name() );
                simplePagerTitleView.setText(data.get(position).getCat_name());
                // position is final, so each listener keeps its own tab; tapping tab 2 moves the
                // pager to page 2.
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
                // MODE_EXACTLY makes the underline use the fixed width set below rather than the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(PubMethod.dip2Px(getActivity(),2));
                indicator.setLineWidth(PubMethod.dip2Px(getActivity(),70));
                return indicator;
            }
        });
        // Up to four categories turn adjust mode on, so the tabs share the bar's width; five or
        // more turn it off, so the bar scrolls. The else-if covers every other size, so exactly
        // one branch runs: 4 gives adjust mode and 5 does not.
        if (data.size()<=4){
            mCommonNavigator.setAdjustMode(true);
        }else if (data.size()>4){
            mCommonNavigator.setAdjustMode(false);
        }
        magicIndicator.setNavigator(mCommonNavigator);

        mFragmentList=new ArrayList<>();
        for (int i = 0; i <data.size() ; i++) {
            mFragmentList.add(newFragment(i,data.get(i).getCat_id()));
        }
        // Links pager page changes to the indicator; tab clicks move the pager through the
        // listeners above.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // The child fragment manager is used because these pages live inside this fragment.
        TheFragmentPagerAdapter theAdapter=new TheFragmentPagerAdapter(getChildFragmentManager(),mFragmentList);
        viewPager.setAdapter(theAdapter);
        viewPager.setCurrentItem(mPosition);
    }

    private Fragment newFragment(int type,int catId){
        // Position and category id travel in the fragment arguments under "type" and "catId", so
        // the page still has them if the system recreates it from saved state.
        Fragment fragment=new NewsFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("catId",catId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on the main thread; sticky = true also delivers the last sticky EventBusMsgBean at
     * registration. A 刷新资讯 status makes a new CurrencyOP and repeats the category request, which
     * initBindingView turns into rebuilt pages; other statuses are ignored.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EventBus(EventBusMsgBean mEventBean) {
        switch (mEventBean.getmEnumStatus()) {
            case 刷新资讯:
                mCurrencyOP=new CurrencyOP(getActivity(),this);
                mCurrencyOP.NewsCat();
                break;
        }
    }
}
