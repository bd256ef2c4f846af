/*
 * Shows the user's invitation QR code, how many people they have invited, and a two-tab pager of
 * invited users. init writes the count from MainActivity.mUserDataBean, requests the QR code with
 * MainActivity.mToken, then builds the pager. The result comes back through initBindingView, which
 * loads the returned qrcode value with Glide. The tab strip and the ViewPager are kept in step by
 * ViewPagerHelper and by each title's click listener. Each page is an InvitationFragment whose
 * type argument is its tab index.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.GetUserInviteQrcodeBean;
import com.quavifen.letuzuche.view.dModule.fragment.InvitationFragment;
import com.quavifen.letuzuche.view.pubModule.adapter.TheFragmentPagerAdapter;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;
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
 * 我的邀请：邀请二维码（UserOP.GetUserInviteQrcode）和被邀请用户列表，
 * 每个标签页一个 InvitationFragment（参数 type = 标签序号）。
 */
public class MyInvitationActivity extends BaseActivity {
    /**
     * 标签页标题，序号即 InvitationFragment 的 type（服务器 type = 序号 + 1：1 邀请的会员，2 已成为车主的）
     */
    private static final String[] TITLES = {"邀请的会员", "邀请的车主"};

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_invitation_qrcode)
    ImageView ivInvitationQrcode;
    @BindView(R.id.tv_invitation_count)
    TextView tvInvitationCount;
    @BindView(R.id.mi_invitation)
    MagicIndicator miInvitation;
    @BindView(R.id.vp_invitation)
    ViewPager vpInvitation;

    /**
     * Used once, in init, for the QR code request; the tab lists are loaded by the fragments.
     */
    private UserOP mUserOP;

    @Override
    public int setLayout() {
        return R.layout.activity_my_invitation;
    }

    @Override
    public void init() {
        tvTitle.setText("我的邀请");
        if (MainActivity.mUserDataBean != null && MainActivity.mUserDataBean.getBasic() != null) {
            // The count is shown only when the shared user data and its basic section are loaded;
            // otherwise the layout's text stays.
            tvInvitationCount.setText("已邀请 " + MainActivity.mUserDataBean.getBasic().getInvite_count() + " 人");
        }
        mUserOP = new UserOP(this, this);
        mUserOP.GetUserInviteQrcode(MainActivity.mToken);
        initPager();
    }

    private void initPager() {
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Both the tab count and the fragment loop below use TITLES.length, so a title
                // added to TITLES gives both a new tab and a new page.
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.graynesstext));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(TITLES[position]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpInvitation.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                // In MODE_EXACTLY the line uses the fixed width set below rather than the title's
                // width. The height and width come from PubMethod.dip2Px with 2 and 70.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(PubMethod.dip2Px(MyInvitationActivity.this, 2));
                indicator.setLineWidth(PubMethod.dip2Px(MyInvitationActivity.this, 70));
                return indicator;
            }
        });
        // Adjust mode spreads the two titles evenly across the strip instead of letting it scroll.
        mCommonNavigator.setAdjustMode(true);
        miInvitation.setNavigator(mCommonNavigator);

        List<Fragment> mFragmentList = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            Fragment fragment = new InvitationFragment();
            Bundle bundle = new Bundle();
            // type is the tab index, 0 or 1, in the same order as TITLES.
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
        // Connects the pager's page and scroll events to the indicator so the line follows swipes.
        ViewPagerHelper.bind(miInvitation, vpInvitation);
        vpInvitation.setAdapter(new TheFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList));
    }

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean mBindingViewBean = (BindingViewBean) object;
        switch (mBindingViewBean.getmEnumStatus()) {
            //邀请二维码
            case 加载基础数据:
                GetUserInviteQrcodeBean bean = (GetUserInviteQrcodeBean) mBindingViewBean.getBean();
                // Glide.with(this) ties the image load to this activity's lifecycle.
                Glide.with(this).load(bean.getData().getQrcode()).into(ivInvitationQrcode);
                break;
        }
    }

    /**
     * This screen keeps no loading flag; its only request is sent once from init.
     */
    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }
}
