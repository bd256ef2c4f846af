/*
 * Shows one rental order to the car's owner and lets them act on it: init reads the order id and
 * requests the detail through OrderOP, and onResume requests it again. initBindingView receives
 * each result, keeps the detail in orderDetail and redraws the screen with initSetView, where
 * flags in the detail's op block decide which action buttons appear. Clicks read the order id from
 * the loaded detail and either open a follow-up screen or open a confirmation dialog that sends an
 * OrderAction. Reports of a 提交 result either close the screen or reload the detail.
 */
package com.quavifen.letuzuche.view.fModuleCar.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.OrderOP;
import com.quavifen.letuzuche.operation.resultBean.CwOrderDetailBean;

import common.base.activity.BaseActivity;
import common.base.dialog.PubDialogLoading;
import common.base.enums.PubDialogLoadingEnum;
import common.base.operationHelper.Bean.BindingViewBean;

/**
 * 车主 订单详情
 */
public class OwnerOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_order_numbers)
    TextView tvOrderNumbers;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.tv_car_names)
    TextView tvCarNames;
    @BindView(R.id.tv_car_types)
    TextView tvCarTypes;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    @BindView(R.id.tv_car_describes)
    TextView tvCarDescribes;
    @BindView(R.id.tv_types)
    TextView tvTypes;
    @BindView(R.id.tv_moneys)
    TextView tvMoneys;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_owner_contact)
    TextView tvOwnerContact;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_car_rental_fee)
    TextView tvCarRentalFee;
    @BindView(R.id.tv_pay_deposit)
    TextView tvPayDeposit;
    @BindView(R.id.tv_info1)
    TextView tvInfo1;
    @BindView(R.id.tv_info2)
    TextView tvInfo2;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.sv_main)
    ScrollView svMain;
    @BindView(R.id.ll_or_pass)
    LinearLayout llOrPass;
    @BindView(R.id.tv_apply_sales)
    TextView tvApplySales;
    @BindView(R.id.tv_returncar)
    TextView tvReturncar;
    @BindView(R.id.tv_car_hint)
    TextView tvCarHint;
    @BindView(R.id.ll_returncar)
    LinearLayout llReturncar;
    @BindView(R.id.tv_no_pass)
    TextView tvNoPass;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_llegaltodeclare)
    TextView tvLlegaltodeclare;
    @BindView(R.id.ll_click)
    LinearLayout llClick;
    /**
     * Sends the detail request and the order actions for this screen; created in init and used on
     * every reload.
     */
    private OrderOP mOrderOP;
    private PubDialogLoading mPubDialogLoading;
    /**
     * Id taken from the launching Intent; it is 0 when the "oid" extra is absent, and every detail
     * request sends it unchanged.
     */
    private int oid;
    /**
     * Stays null until the first 加载基础数据 result arrives; onViewClicked relies on that null check to
     * ignore clicks before any data exists.
     */
    private CwOrderDetailBean.DataBean orderDetail;

    @Override
    public void init() {
        tvTitle.setText("订单详情");
        // Read once here; later reloads from onResume and after 提交 reuse this same value.
        oid = getIntent().getIntExtra("oid", 0);
        // One dialog instance is shared by initLoadStart and initLoadEnd, which show and hide it
        // around loads.
        mPubDialogLoading = new PubDialogLoading(this, PubDialogLoadingEnum.覆盖显示, true);
        mOrderOP = new OrderOP(this, this);
        mOrderOP.CwOrderDetail(oid);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_owner_order_detail;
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
    public void initBindingView(Object data) {
        // The payload is always cast to BindingViewBean, and its enum status picks the branch;
        // statuses not listed here are ignored.
        BindingViewBean bean = (BindingViewBean) data;
        switch (bean.getmEnumStatus()) {
            // 加载基础数据 replaces orderDetail and redraws the whole screen from it.
            case 加载基础数据:
                orderDetail = ((CwOrderDetailBean) bean.getBean()).getData();
                initSetView();
                break;
            case 提交:
                // Id 2 closes the screen, and 2 is also the code the delete confirmation passes to
                // OrderAction. Any other id re-requests the detail, so the status text and buttons
                // redraw after the action.
                if (bean.getId() == 2)
                    finish();
                else
                    mOrderOP.CwOrderDetail(oid);
                break;
        }
    }

    private void initSetView() {
        tvOrderNumbers.setText("订单编号: " + orderDetail.getOrder_sn());
        // The timeout text takes priority: op's order_msg is shown only when getTime_out_time() is
        // empty.
        tvStatusName.setText(orderDetail.getTime_out_time().isEmpty() ? orderDetail.getOp().getOrder_msg() : orderDetail.getTime_out_time());
        Glide.with(this).load(orderDetail.getImg()).into(ivPicture);
        tvCarNames.setText(orderDetail.getTitle());
        tvCarTypes.setText(orderDetail.getCar_variable());
        tvCarNumbers.setText(orderDetail.getCar_license());
        tvCarDescribes.setText(orderDetail.getCar_model());
        tvTypes.setText(orderDetail.getCar_type());
        tvMoneys.setText(orderDetail.getDaily_price());
        tvOwnerName.setText(orderDetail.getConsignee());
        tvOwnerContact.setText(orderDetail.getMobile());
        tvAddress.setText(orderDetail.getDelivery_address());
        tvStartTime.setText(orderDetail.getStart_time());
        tvEndTime.setText(orderDetail.getEnd_time());
        tvRemark.setText(orderDetail.getUser_note());
        tvCarRentalFee.setText(orderDetail.getRent_msg());
        tvPayDeposit.setText(orderDetail.getDeposit_msg());

        // Each info line joins a reason and its result with a newline and is hidden when the
        // reason is empty, whatever the result holds.
        if (orderDetail.getOp().getAfter_sale_reason().isEmpty())
            tvInfo1.setVisibility(View.GONE);
        else {
            tvInfo1.setVisibility(View.VISIBLE);
            tvInfo1.setText(orderDetail.getOp().getAfter_sale_reason() + "\n" + orderDetail.getOp().getAfter_sale_result());
        }
        if (orderDetail.getOp().getViolation_reason().isEmpty())
            tvInfo2.setVisibility(View.GONE);
        else {
            tvInfo2.setVisibility(View.VISIBLE);
            tvInfo2.setText(orderDetail.getOp().getViolation_reason() + "\n" + orderDetail.getOp().getViolation_result());
        }
        // The container hides only when both reasons are empty, so it never shows as an empty box.
        if (orderDetail.getOp().getAfter_sale_reason().isEmpty() && orderDetail.getOp().getViolation_reason().isEmpty())
            llInfo.setVisibility(View.GONE);
        else
            llInfo.setVisibility(View.VISIBLE);
        tvTime.setText(orderDetail.getOrder_step_msg());

        // Each op flag independently shows or hides one action. The labels below are set even for
        // hidden buttons, so they are already correct if a later reload turns a flag on.
        tvNoPass.setVisibility(orderDetail.getOp().isBtn_deny() ? View.VISIBLE : View.GONE);
        tvPass.setVisibility(orderDetail.getOp().isBtn_confirm() ? View.VISIBLE : View.GONE);
        tvApplySales.setVisibility(orderDetail.getOp().isBtn_after_sale() ? View.VISIBLE : View.GONE);
        // For return-car the flag controls the llReturncar container, while its label goes on
        // tvReturncar inside it.
        llReturncar.setVisibility(orderDetail.getOp().isBtn_complete() ? View.VISIBLE : View.GONE);
        tvLlegaltodeclare.setVisibility(orderDetail.getOp().isBtn_violation() ? View.VISIBLE : View.GONE);
        tvDel.setVisibility(orderDetail.getOp().isBtn_del() ? View.VISIBLE : View.GONE);
        tvNoPass.setText(orderDetail.getOp().getBtn_deny_msg());
        tvPass.setText(orderDetail.getOp().getBtn_confirm_msg());
        tvApplySales.setText(orderDetail.getOp().getBtn_after_sale_msg());
        tvReturncar.setText(orderDetail.getOp().getBtn_complete_msg());
        tvLlegaltodeclare.setText(orderDetail.getOp().getBtn_violation_msg());
        tvDel.setText(orderDetail.getOp().getBtn_del_msg());
    }

    @OnClick({R.id.tv_owner_contact, R.id.ll_returncar, R.id.tv_apply_sales, R.id.ll_left, R.id.tv_del, R.id.tv_llegaltodeclare, R.id.tv_no_pass, R.id.tv_pass})
    public void onViewClicked(View view) {
        // Returns before order_id is read, so every bound view, the back button included, does
        // nothing until the first detail load.
        if (orderDetail == null) return;
        final int order_id = orderDetail.getOrder_id();
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_owner_contact:
                // The number comes from the text shown in tvOwnerContact, not from the detail
                // object. ACTION_VIEW with a tel: URI opens the dialer with the number filled in
                // and does not place the call.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + tvOwnerContact.getText().toString())));
                break;
            case R.id.tv_apply_sales://申请售后
                // Screens opened from here receive the detail's order_id, not oid; onResume
                // reloads when the user comes back.
                Intent mAfterSales = new Intent(this, ApplySalesActivity.class);
                mAfterSales.putExtra("order_id", order_id);
                startActivity(mAfterSales);
                break;
            case R.id.ll_returncar: //还车
                // Return, pass and delete go through showDialog with codes 1, 0 and 2, and the
                // request is sent only after the user confirms.
                showDialog(1, order_id);
                break;
            case R.id.tv_no_pass://不通过
                Intent mNoPass = new Intent(this, NoPassReasonActivity.class);
                mNoPass.putExtra("order_id", order_id);
                startActivity(mNoPass);
                break;
            case R.id.tv_pass: //通过
                showDialog(0, order_id);
                break;
            case R.id.tv_del: //删除
                showDialog(2, order_id);
                break;
            case R.id.tv_llegaltodeclare: //违章报备
                Intent mViolation = new Intent(this, LlegalToDeclareActivity.class);
                mViolation.putExtra("order_id", order_id);
                startActivity(mViolation);
                break;
        }
    }

    /**
     * Builds a one-button confirmation whose text and action depend on type. Type 0 maps to
     * OrderAction code 4, type 1 to 5 and type 2 to 2. Any other type gets an empty button label,
     * and clicking it only closes the dialog.
     */
    private void showDialog(final int type, final int orderId) {
        // cancelText is the label of the single confirm button, not a cancel action; only the
        // return-car case replaces the default.
        String hintText = "", cancelText = "确定", infoText = "";
        switch (type) {
            case 0:
                // These strings go through Html.fromHtml, so <br /> becomes a line break and the
                // font tag colours part of the return-car warning red.
                hintText = "确认之后您的联系方式将通过<br />短信发送给承租人，请注意来电";
                infoText = "租客提车时请务必确认对方已点击“确认取车”按钮";
                break;
            case 1:
                hintText = "收车前请仔细检查车辆是否完好，<br />油箱是否满油，确保车辆没有违章。<br /><font color='#FF0000'>（索赔车辆违章赔偿除外）</font>";
                cancelText = "车辆完好，满油收车";
                break;
            case 2:
                hintText = "您确定要删除该笔订单么？";
                break;
            default:
                cancelText = "";
                break;
        }

        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_order, null);
        TextView tvHint = view.findViewById(R.id.tv_hint);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvInfo = view.findViewById(R.id.tv_info);
        // infoText is non-empty only for type 0, so the info line is blank for the other dialogs.
        tvHint.setText(Html.fromHtml(hintText));
        tvCancel.setText(cancelText);
        tvInfo.setText(infoText);
        // type and orderId are final captures, so the listener sends the values from the moment
        // the dialog opened, even if orderDetail is replaced before the user taps.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 0:
                        mOrderOP.OrderAction(4, orderId, null);
                        break;
                    case 1:
                        mOrderOP.OrderAction(5, orderId, null);
                        break;
                    case 2:
                        mOrderOP.OrderAction(2, orderId, null);
                        break;
                }
                // The dialog closes right after the request is handed to OrderOP, before any
                // result comes back; the outcome arrives later in initBindingView as 提交.
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this activity, including coming back from the after-sale,
        // no-pass and violation screens, so the status and buttons are fetched again.
        mOrderOP.CwOrderDetail(oid);
    }
}
