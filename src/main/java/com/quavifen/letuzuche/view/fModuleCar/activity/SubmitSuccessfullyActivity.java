/*
 * Shows a confirmation page after a submission; the title is fixed, the back arrow is hidden and
 * the only handled action closes the page.
 */
package com.quavifen.letuzuche.view.fModuleCar.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.letuzuche.R;

import common.base.activity.BaseActivity;

/**
 * 提交成功
 */
public class SubmitSuccessfullyActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.btn_go_back)
    Button btnGoBack;

    @Override
    public void init() {
        tvTitle.setText("提交成功");
        // With the header back arrow hidden, the go-back button is the only on-screen control that
        // leaves this page.
        llLeft.setVisibility(View.GONE);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_submit_success;
    }

    /**
     * The loading hooks stay empty because this page sends no requests.
     */
    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object o) {

    }

    @OnClick(R.id.btn_go_back)
    public void onViewClicked(View view) {
        // The switch has a single case, so the id check only confirms the click came from
        // btn_go_back before finishing.
        switch (view.getId()) {
            case R.id.btn_go_back:
                finish();
                break;
        }
    }
}
