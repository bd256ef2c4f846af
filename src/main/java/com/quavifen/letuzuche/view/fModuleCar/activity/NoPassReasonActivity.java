/*
 * Lets the car owner reject an order with a written reason. init reads "order_id" from the intent
 * and creates the loading dialog and OrderOP. A submit tap checks the text, then sends action 3
 * with that id and the reason. initLoadStart and initLoadEnd show and hide the dialog.
 * initBindingView closes the screen when it receives a 提交 status.
 */
package com.quavifen.letuzuche.view.fModuleCar.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.OrderOP;

import common.base.activity.BaseActivity;
import common.base.dialog.PubDialogLoading;
import common.base.enums.PubDialogLoadingEnum;
import common.base.operationHelper.Bean.BindingViewBean;

import es.dmoral.toasty.Toasty;

/**
 * 车主拒绝订单（不通过）：填写原因后通过 OrderOP.OrderAction(3) 提交。
 */
public class NoPassReasonActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_no_pass_reason)
    EditText etNoPassReason;

    private OrderOP mOrderOP;
    private PubDialogLoading mPubDialogLoading;
    /**
     * Defaults to 0 when the intent carries no "order_id". That 0 is then sent with the rejection
     * as is.
     */
    private int order_id;//订单ID

    @Override
    public int setLayout() {
        return R.layout.activity_no_pass_reason;
    }

    @Override
    public void init() {
        tvTitle.setText("不通过原因");
        order_id = getIntent().getIntExtra("order_id", 0);
        mPubDialogLoading = new PubDialogLoading(this, PubDialogLoadingEnum.覆盖显示, true);
        mOrderOP = new OrderOP(this, this);
    }

    @OnClick({R.id.ll_left, R.id.tv_no_pass_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_no_pass_submit:
                // The text is trimmed first, so input that is only whitespace counts as empty. It
                // is rejected with a toast before any request is made.
                String reason = etNoPassReason.getEditableText().toString().trim();
                if (reason.length() == 0) {
                    Toasty.normal(this, "请输入不通过原因").show();
                    return;
                }
                //3 拒绝订单
                mOrderOP.OrderAction(3, order_id, reason);
                break;
        }
    }

    @Override
    public void initLoadStart() {
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean bindingViewBean = (BindingViewBean) object;
        // Only the 提交 status is handled. Any other status leaves the screen open with the entered
        // text intact.
        switch (bindingViewBean.getmEnumStatus()) {
            case 提交:
                finish();
                break;
        }
    }
}
