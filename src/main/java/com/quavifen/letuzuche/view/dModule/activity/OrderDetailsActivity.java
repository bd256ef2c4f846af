/*
 * Shows one rental order's details, fetched by the order id passed in the launching intent, and
 * offers the actions that order currently allows. init and onResume ask OrderOP for the detail;
 * the result returns through initBindingView, which stores it in getData and lets initSetView fill
 * every field and pick which action buttons appear. Button clicks either open other screens, start
 * an Alipay payment, or show a confirmation dialog whose confirm button sends an OrderAction
 * request. Payment success and some action results trigger a fresh detail request, so the screen
 * redraws from server data rather than changing locally.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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
import com.quavifen.letuzuche.operation.resultBean.SubOrderBean;
import com.quavifen.letuzuche.operation.resultBean.UserOrderDetailBean;
import com.quavifen.letuzuche.view.pubModule.activity.CancelTheCarActivity;
import com.quavifen.letuzuche.view.pubModule.activity.CarIsSuccessfulActivity;

import common.base.activity.BaseActivity;
import common.base.dialog.PubDialogLoading;
import common.base.enums.PubDialogLoadingEnum;
import common.base.operationHelper.Bean.BindingViewBean;
import common.plugins.pay.GetAlipayParameter;

public class OrderDetailsActivity extends BaseActivity {


    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_points_deduction)
    TextView tvPointsDeduction;
    @BindView(R.id.tv_pay_deposit)
    TextView tvPayDeposit;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_click_cancle)
    TextView tvClickCancle;
    @BindView(R.id.tv_click_cancle_pick_up)
    TextView tvClickCanclePickUp;
    @BindView(R.id.tv_click_deposit)
    TextView tvClickDeposit;
    @BindView(R.id.tv_click_pick_up)
    TextView tvClickPickUp;
    @BindView(R.id.tv_click_pay)
    TextView tvClickPay;
    @BindView(R.id.tv_click_del)
    TextView tvClickDel;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_click)
    LinearLayout llClick;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_info1)
    TextView tvInfo1;
    @BindView(R.id.tv_info2)
    TextView tvInfo2;
    @BindView(R.id.ll_order_details)
    LinearLayout llOrderDetails;
    @BindView(R.id.sv_main)
    ScrollView svMain;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_click_service)
    TextView tvClickService;


    /**
     * Request helper built with this activity as both context and result receiver, so its loading
     * and result callbacks land in initLoadStart, initLoadEnd and initBindingView.
     */
    private OrderOP mOrderOP;
    /**
     * Order id from the intent extra "oid"; it is 0 when the extra is absent, and every request
     * and dialog on this screen uses it.
     */
    private int oid;
    /**
     * Latest order detail from the server; it stays null until the first 加载基础数据 result arrives,
     * which is why the pay click checks it first.
     */
    private UserOrderDetailBean.DataBean getData;
    private PubDialogLoading mPubDialogLoading;

    @Override
    public int setLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void init() {
        tvTitle.setText("订单详情");
        // The same oid is reused for reloads, actions and the extras handed to
        // CancelTheCarActivity.
        oid = getIntent().getIntExtra("oid", 0);
        // Created before the first request so initLoadStart always has a dialog to show.
        mPubDialogLoading = new PubDialogLoading(this, PubDialogLoadingEnum.覆盖显示, true);
        mOrderOP = new OrderOP(this, this);
        mOrderOP.UserOrderDetail(oid);
    }

    @Override
    public void initLoadStart() {
        // Paired with initLoadEnd; both work on the one dialog made in init.
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object object) {
        // Every result comes wrapped in a BindingViewBean, and its status enum says which payload
        // type getBean holds, so each case casts to a different bean.
        BindingViewBean bindingViewBean = (BindingViewBean) object;
        switch (bindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                UserOrderDetailBean bean = (UserOrderDetailBean) bindingViewBean.getBean();
                // Storing the data before initSetView matters because that method and the pay
                // click both read getData.
                getData = bean.getData();
                initSetView();
                break;
            case 获取支付请求:
                SubOrderBean subOrderBean = (SubOrderBean) bindingViewBean.getBean();
                // The payment string from the server goes straight to the Alipay helper in
                // initPay.
                initPay(subOrderBean.getData());
                break;
            case 提交:
                // The id picks the follow-up: 1 opens the success screen, 2 closes this screen,
                // and any other id reloads the detail so the status and buttons refresh.
                if (bindingViewBean.getId() == 1) {
                    Intent intent = new Intent(getApplicationContext(), CarIsSuccessfulActivity.class);
                    startActivity(intent);
                } else if (bindingViewBean.getId() == 2) {
                    finish();
                }else {
                    mOrderOP.UserOrderDetail(oid);
                }
                break;

        }
    }

    private void initPay(String payParam) {
        // Only success does anything here: it re-requests the detail so the paid status and new
        // button set are shown.
        GetAlipayParameter.CallBack callBack = new GetAlipayParameter.CallBack() {
            @Override
            public void onSuccess() {
                mOrderOP.UserOrderDetail(oid);
            }

            @Override
            public void onError() {

            }
        };
        new GetAlipayParameter(this, payParam, callBack);
    }

    private void initSetView() {
        tvOrderNumbers.setText("订单编号: " + getData.getOrder_sn());
        // A non-empty timeout text wins over the status message; for example an empty
        // getTime_out_time shows getOp().getOrder_msg() instead. isEmpty means these strings must
        // not be null.
        tvStatusName.setText(getData.getTime_out_time().isEmpty() ? getData.getOp().getOrder_msg() : getData.getTime_out_time());
        Glide.with(this).load(getData.getImg()).into(ivPicture);
        tvCarNames.setText(getData.getTitle());
        tvCarTypes.setText(getData.getCar_variable());
        tvCarNumbers.setText(getData.getCar_license());
        tvCarDescribes.setText(getData.getCar_model());
        tvTypes.setText(getData.getCar_type());
        tvMoneys.setText(getData.getDaily_price());

        tvOwnerName.setText(getData.getConsignee());
        tvOwnerContact.setText(getData.getMobile());
        tvAddress.setText(getData.getDelivery_address());
        tvStartTime.setText(getData.getStart_time());
        tvEndTime.setText(getData.getEnd_time());
        tvRemark.setText(getData.getUser_note());

        tvCarRentalFee.setText(getData.getRent_msg());
        tvCoupon.setText(getData.getCoupon_price());
        tvPointsDeduction.setText(getData.getIntegral_money());
        tvPayDeposit.setText(getData.getDeposit_msg());
        tvTotalMoney.setText(getData.getOrder_amount());

        // Each info line appears only when its reason text is non-empty, and then shows the reason
        // and the result on two lines.
        if (getData.getOp().getAfter_sale_reason().isEmpty()) {
            tvInfo1.setVisibility(View.GONE);
        } else {
            tvInfo1.setVisibility(View.VISIBLE);
            tvInfo1.setText(getData.getOp().getAfter_sale_reason() + "\n" + getData.getOp().getAfter_sale_result());
        }

        if (getData.getOp().getViolation_reason().isEmpty()) {
            tvInfo2.setVisibility(View.GONE);
        } else {
            tvInfo2.setVisibility(View.VISIBLE);
            tvInfo2.setText(getData.getOp().getViolation_reason() + "\n" + getData.getOp().getViolation_result());
        }

        // The wrapper is hidden only when both reasons are empty, so one visible info line keeps
        // it shown.
        if (getData.getOp().getAfter_sale_reason().isEmpty() && getData.getOp().getViolation_reason().isEmpty()) {
            llInfo.setVisibility(View.GONE);
        } else {
            llInfo.setVisibility(View.VISIBLE);
        }

        tvTime.setText(getData.getOrder_step_msg());

        //按钮显示隐藏
        tvClickCancle.setVisibility(getData.getOp().isBtn_cancle() ? View.VISIBLE : View.GONE);
        tvClickCanclePickUp.setVisibility(getData.getOp().isBtn_cancle_pick_up() ? View.VISIBLE : View.GONE);
        tvClickDeposit.setVisibility(getData.getOp().isBtn_deposit() ? View.VISIBLE : View.GONE);
        tvClickPay.setVisibility(getData.getOp().isBtn_pay() ? View.VISIBLE : View.GONE);
        tvClickDel.setVisibility(getData.getOp().isBtn_del() ? View.VISIBLE : View.GONE);
        tvClickPickUp.setVisibility(getData.getOp().isBtn_pick_up() ? View.VISIBLE : View.GONE);
        tvClickService.setVisibility(getData.getOp().isBtn_service() ? View.VISIBLE : View.GONE);

        // Button labels come from the server too, so the captions are not fixed in the layout.
        tvClickCancle.setText(getData.getOp().getBtn_cancle_msg());
        tvClickCanclePickUp.setText(getData.getOp().getBtn_cancle_pick_up_msg());
        tvClickDeposit.setText(getData.getOp().getBtn_deposit_msg());
        tvClickPay.setText(getData.getOp().getBtn_pay_msg());
        tvClickDel.setText(getData.getOp().getBtn_del_msg());
        tvClickPickUp.setText(getData.getOp().getBtn_pick_up_msg());
        tvClickService.setText(getData.getOp().getBtn_service_msg());
    }

    @OnClick({R.id.ll_left, R.id.tv_click_cancle, R.id.tv_click_cancle_pick_up, R.id.tv_click_deposit, R.id.tv_click_pick_up, R.id.tv_click_pay, R.id.tv_click_del, R.id.tv_owner_contact, R.id
            .tv_click_service})
    public void onViewClicked(View view) {
        Intent cancelTheCarIntent;
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_click_cancle:
                showDialog(2, oid);
                break;

            case R.id.tv_click_cancle_pick_up:
                cancelTheCarIntent = new Intent(this, CancelTheCarActivity.class);
                // Sent without a "type" extra, which separates this path from the service button
                // below that also opens CancelTheCarActivity.
                cancelTheCarIntent.putExtra("order_id", oid);
                startActivity(cancelTheCarIntent);
                break;

            case R.id.tv_click_deposit:
                showDialog(0, oid);
                break;

            case R.id.tv_click_pick_up:
                showDialog(1, oid);
                break;

            case R.id.tv_click_pay:
                // Guarded because the button can be tapped before the first detail load has filled
                // getData.
                if (getData != null)
                    mOrderOP.PayMethods(getData.getOrder_sn());
                break;

            case R.id.tv_click_del:
                showDialog(3, oid);
                break;

            case R.id.tv_owner_contact://拨打电话
                // Uses the number as displayed in tvOwnerContact; ACTION_VIEW with a tel: URI
                // opens the dialer with the number filled in rather than placing the call.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + tvOwnerContact.getText().toString()));
                startActivity(intent);
                break;

            case R.id.tv_click_service:
                cancelTheCarIntent = new Intent(this, CancelTheCarActivity.class);
                // Extra "type" set to 1 marks this launch as the service path; the order id is
                // sent as on the cancel-pick-up path.
                cancelTheCarIntent.putExtra("type", 1);
                cancelTheCarIntent.putExtra("order_id", oid);
                startActivity(cancelTheCarIntent);
                break;
        }
    }

    /**
     * 弹窗显示
     *
     * @param type (0押金，1领车，2取消，3删除)
     */
    private void showDialog(int type, int oid) {
        // Starting from empty strings means the cancel and delete dialogs show an empty bottom
        // text, and an unknown type shows a blank dialog.
        String hint = "", leftMsg = "", bottomMsg = "";
        switch (type) {
            case 0:
                hint = "押金将在订单完成15日后\n返还到您的账户，请耐心等待";
                leftMsg = "返回";
                bottomMsg = "15天内车主确认您租车期间是否有违章,\n有罚款则扣除相应金额，无则全部返还押金";
                break;
            case 1:
                hint = "收车前请仔细检查车辆是否完好，\n油箱是否满油。";
                leftMsg = "车辆完好，满油取车";
                bottomMsg = "还车时别忘了请车主点击确认已收车哦,\n超时将收取额外费用哦。";
                break;
            case 2:
                hint = "您确定要取消该笔订单么？";
                leftMsg = "确定";
                break;
            case 3:
                hint = "您确定要删除该笔订单么？";
                leftMsg = "确定";
                break;
        }


        // A new dialog and view are inflated on each call, so no state carries over between
        // dialogs.
        final Dialog dialog = new Dialog(OrderDetailsActivity.this);
        View mView = LayoutInflater.from(OrderDetailsActivity.this).inflate(R.layout.dialog_order, null);
        // These view ids must exist in R.layout.dialog_order, or findViewById returns null and
        // setText fails.
        TextView tvHint, tvCancel, tvInfo;
        tvHint = mView.findViewById(R.id.tv_hint);
        tvCancel = mView.findViewById(R.id.tv_cancel);
        tvInfo = mView.findViewById(R.id.tv_info);
        tvHint.setText(hint);
        tvCancel.setText(leftMsg);
        tvInfo.setText(bottomMsg);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dialog types map to different action codes: pick-up (1) sends 1, cancel (2)
                // sends 0, delete (3) sends 2. Type 0 sends nothing and the button only closes the
                // dialog.
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        // The oid here is the method parameter, which hides the field; callers
                        // pass the field, so the value is the same.
                        mOrderOP.OrderAction(1, oid, null);
                        break;
                    case 2:
                        mOrderOP.OrderAction(0, oid, null);
                        break;
                    case 3:
                        mOrderOP.OrderAction(2, oid, null);
                        break;
                }
                // The dialog closes right after the request is sent, without waiting for its
                // result; the result comes back later through initBindingView's 提交 case.
                dialog.dismiss();
            }
        });

        dialog.setContentView(mView);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches each time the screen comes back to the foreground, for example after
        // CancelTheCarActivity, so the buttons follow the latest server state. It relies on
        // mOrderOP having been created in init.
        mOrderOP.UserOrderDetail(oid);
    }
}
