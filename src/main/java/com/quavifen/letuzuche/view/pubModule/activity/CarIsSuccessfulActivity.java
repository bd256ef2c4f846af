/*
 * A confirmation screen for a successful car pickup. init sets the title and hides the left icon
 * and the right text. Tapping tvCancel closes the screen. The load and binding callbacks are left
 * empty.
 */
package com.quavifen.letuzuche.view.pubModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.letuzuche.R;

import common.base.activity.BaseActivity;

public class CarIsSuccessfulActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_hint)
    ImageView ivHint;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @Override
    public int setLayout() {
        return R.layout.activity_caris_successful;
    }

    @Override
    public void init() {
        tvTitle.setText("提车成功");
        // Only the icon is hidden; llLeft has no click handler in this class, so tvCancel is the
        // on-screen way out.
        ivLeft.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initBindingView(Object object) {

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        // Finishes without setting a result, so a caller waiting for a result gets
        // RESULT_CANCELED.
        finish();
    }
}
