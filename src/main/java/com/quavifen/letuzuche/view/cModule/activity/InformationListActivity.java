/*
 * Detail screen that inflates activity_information_list, sets its title bar text in init and
 * closes when the left title-bar area is tapped; its load hooks and initBindingView do nothing.
 */
package com.quavifen.letuzuche.view.cModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.letuzuche.R;

import common.base.activity.BaseActivity;

public class InformationListActivity extends BaseActivity {

    /**
     * These view fields are filled by InformationListActivity_ViewBinding and set to null again by
     * its unbind.
     */
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_information_title)
    TextView tvInformationTitle;
    @BindView(R.id.iv_information_head_portrait)
    ImageView ivInformationHeadPortrait;
    @BindView(R.id.tv_information_accountname)
    TextView tvInformationAccountname;
    @BindView(R.id.tv_information_source)
    TextView tvInformationSource;
    @BindView(R.id.tv_information_explains)
    TextView tvInformationExplains;
    @BindView(R.id.iv_information_img)
    ImageView ivInformationImg;
    @BindView(R.id.tv_explains)
    TextView tvExplains;

    @Override
    public int setLayout() {
        return R.layout.activity_information_list;
    }

    @Override
    public void init() {
        tvTitle.setText("资讯详情");
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object o) {

    }


    /**
     * Only ll_left is wired to this handler, so the switch has a single case; finish() returns to
     * the previous screen.
     */
    @OnClick(R.id.ll_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }
}
