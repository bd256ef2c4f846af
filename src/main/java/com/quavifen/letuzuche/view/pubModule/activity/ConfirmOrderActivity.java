/*
 * Shows a rental order quote, lets the user adjust it, then submits the order and starts an Alipay
 * payment. init reads the id from the Intent and sends a first quote request through
 * OrderOP.CalcOrder. Changing the points checkbox, the deposit option, the coupon or the times
 * sends a new request with the shared fields id, cid, mStartTime, mEndTime, is_deposit and
 * is_points. Every result comes back through initBindingView, keyed by status. A quote refreshes
 * the views. A submit result stores OrderSn and requests payment parameters. The payment answer is
 * handed to GetAlipayParameter, and either outcome closes the screen.
 */
package com.quavifen.letuzuche.view.pubModule.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.config.FinalParameter;
import com.quavifen.letuzuche.operation.OrderOP;
import com.quavifen.letuzuche.operation.resultBean.CalcOrderBean;
import com.quavifen.letuzuche.operation.resultBean.SubOrderBean;
import com.quavifen.letuzuche.view.bModule.activity.SelectCarListActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyAllOrderActivity;
import com.orhanobut.logger.Logger;
import com.tzg.popwindow.PopWindow;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;
import common.plugins.pay.GetAlipayParameter;

import java.util.Calendar;
import java.util.Date;

public class ConfirmOrderActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_order_car_name)
    TextView tvOrderCarName;
    @BindView(R.id.tv_order_car_type)
    TextView tvOrderCarType;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_order_car_number)
    TextView tvOrderCarNumber;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_collection_time)
    TextView tvOrderCollectionTime;
    @BindView(R.id.tv_order_cartime)
    TextView tvOrderCartime;
    @BindView(R.id.tv_order_totalvehicletime)
    TextView tvOrderTotalvehicletime;
    @BindView(R.id.tv_please_choose)
    TextView tvPleaseChoose;
    @BindView(R.id.tv_integrals)
    TextView tvIntegrals;
    @BindView(R.id.tv_deduction_money)
    TextView tvDeductionMoney;
    @BindView(R.id.tv_moneys)
    TextView tvMoneys;
    @BindView(R.id.tv_total_details)
    TextView tvTotalDetails;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.rb_money1)
    RadioButton rbMoney1;
    @BindView(R.id.rb_money2)
    RadioButton rbMoney2;
    @BindView(R.id.rg_money)
    RadioGroup rgMoney;
    @BindView(R.id.sv_order)
    ScrollView svOrder;
    @BindView(R.id.tv_pay_order)
    TextView tvPayOrder;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_car_time)
    LinearLayout llCarTime;
    @BindView(R.id.ll_returncar_time)
    LinearLayout llReturncarTime;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_integral_use)
    LinearLayout llIntegralUse;
    @BindView(R.id.cb_integrals)
    CheckBox cbIntegrals;
    @BindView(R.id.ll_cash_pledge)
    LinearLayout llCashPledge;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_collection_time)
    LinearLayout llCollectionTime;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_order_details)
    LinearLayout llOrderDetails;
    /**
     * The most recently shown popup, kept so that its own click listeners can dismiss it. Each
     * showPopupWindow call replaces it.
     */
    private PopWindow popupWindow;
    private OrderOP mOrderOP;
    /**
     * Taken from the starting Intent's "id" extra, 0 if absent, and sent unchanged with every
     * quote and submit.
     */
    private int id;
    /**
     * Coupon id returned by SelectCouponsActivity. It stays 0 until a coupon is picked.
     */
    private int cid;
    /**
     * This screen's latest quote. It stays null until the first 加载基础数据 result arrives, and
     * initSetView and showPopupWindow both read it.
     */
    public CalcOrderBean.DataBean getData;
    /**
     * Rental times sent to the server. They come from SelectCarListActivity's static fields, then
     * from the calendar result, and each quote overwrites them with its own date_format values.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Starts at 1, matching rb_money1. It becomes 0 when rb_money2 is checked.
     */
    private int is_deposit = 1;
    /**
     * 1 while cbIntegrals is checked, otherwise 0.
     */
    private int is_points = 0;
    /**
     * Order number from the submit result. Once it is set, tv_pay_order no longer submits and only
     * requests payment.
     */
    private String OrderSn;
    /**
     * True from a submit until its answer, so a second press does not submit the order again.
     */
    private boolean isSubmit;

    @Override
    public void init() {
        tvTitle.setText("确认订单");
        id = getIntent().getIntExtra("id", 0);
        mOrderOP = new OrderOP(this, this);
        // The times are copied only when both are set. Otherwise they stay null and are sent as
        // null in the first quote.
        if (SelectCarListActivity.start_time != null && SelectCarListActivity.end_time != null) {
            mStartTime = SelectCarListActivity.start_time;
            mEndTime = SelectCarListActivity.end_time;
        }
        // mOrderOP must exist before this call. The listeners below are attached afterwards, so
        // they react only to later user changes, not to the initial state.
        initData();
        cbIntegrals.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_points = isChecked ? 1 : 0;
                // A toggle sends a fresh quote request. The screen changes only when that result
                // reaches initBindingView.
                initData();
            }
        });
        rgMoney.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id other than these two leaves is_deposit unchanged, but a new quote is still
                // requested.
                switch (checkedId) {
                    case R.id.rb_money1:
                        is_deposit = 1;
                        break;
                    case R.id.rb_money2:
                        is_deposit = 0;
                        break;
                }
                initData();
            }
        });
    }

    private void initData() {
        mOrderOP.CalcOrder(id, mStartTime, mEndTime, cid, is_deposit, is_points);
    }

    @Override
    public void initBindingView(Object data) {
        BindingViewBean mBean = (BindingViewBean) data;
        switch (mBean.getmEnumStatus()) {
            case 加载基础数据:
                getData = ((CalcOrderBean) mBean.getBean()).getData();
                initSetView();
                break;
            case 提交:
                // The submit result carries the order number. Payment parameters are requested
                // straight away, so one press chains submit, then payment request, then Alipay.
                OrderSn = ((SubOrderBean) mBean.getBean()).getData();
                mOrderOP.PayMethods(OrderSn);
                break;
            case 获取支付请求:
                String orderInfo = ((SubOrderBean) mBean.getBean()).getData();
                initPay(orderInfo);
                break;
        }
    }

    private void initPay(String orderInfo) {
        // On success the user is sent to MyAllOrderActivity. On error this screen only closes.
        // Both paths finish the activity.
        GetAlipayParameter.CallBack callBack = new GetAlipayParameter.CallBack() {
            @Override
            public void onSuccess() {
                ConfirmOrderActivity.this.startActivity(new Intent(getApplicationContext(), MyAllOrderActivity.class));
                ConfirmOrderActivity.this.finish();
            }

            @Override
            public void onError() {
                ConfirmOrderActivity.this.finish();
            }
        };
        new GetAlipayParameter(this, orderInfo, callBack);
    }

    /**
     * Adopting the server's date_format times means later quote and submit requests send the
     * server's format, not the calendar screen's strings.
     */
    private void initSetView() {
        mStartTime = getData.getStart().getDate_format();
        mEndTime = getData.getEnd().getDate_format();
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(15));
        Glide.with(this).load(getData.getCar().getImg()).apply(options).into(ivCar);
        tvOrderCarName.setText(getData.getCar().getTitle());
        tvOrderCarType.setText(getData.getCar().getCar_variable());
        tvCarType.setText(getData.getCar().getCar_type_str());
        tvOrderCarNumber.setText(getData.getCar().getCar_license());
        tvDescribe.setText(getData.getCar().getCar_model());
        tvAddress.setText(getData.getCar().getDelivery_address());
        tvOrderCollectionTime.setText(getData.getStart().getDate_time());
        tvOrderCartime.setText(getData.getEnd().getDate_time());
        tvOrderTotalvehicletime.setText(getData.getRent_msg());
        // An empty points message hides the whole points row, so the deduction text is set only
        // when the row will be visible.
        if (!getData.getEnable_use_points_msg().isEmpty()) {
            tvIntegrals.setText(getData.getEnable_use_points_msg());
            tvDeductionMoney.setText(getData.getEnable_discount_price_msg());
            llIntegralUse.setVisibility(View.VISIBLE);
        } else {
            llIntegralUse.setVisibility(View.GONE);
        }
        // With no coupons, the row shows a placeholder and is disabled, so clicks on ll_coupon
        // stop opening the coupon picker.
        if (getData.getCoupon_list().size() == 0) {
            tvPleaseChoose.setText("暂无优惠券");
            llCoupon.setEnabled(false);
        }
        rbMoney1.setText(getData.getDeposit_check_msg());
        tvTotalDetails.setText(getData.getOrder_amount_str());
        tvMoneys.setText(getData.getCar().getDaily_price());

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {
        // Clears the submit guard. Once a request ends and OrderSn is still null, a press on
        // tv_pay_order can submit again.
        isSubmit = false;
    }

    @OnClick({R.id.ll_order_details, R.id.ll_left, R.id.tv_pay_order, R.id.ll_car_time, R.id.ll_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_order_details:
                // Nothing to show before the first quote has come.
                if (getData != null) {
                    showPopupWindow(view);
                }
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_car_time:
                //开始&归还车时间
                startActivityForResult(new Intent(getApplicationContext(), CalendarSelectActivity.class), CalendarSelectActivity.TIME_CALLBACK);
                break;
            case R.id.ll_coupon:
                startActivityForResult(new Intent(ConfirmOrderActivity.this, SelectCouponsActivity.class), FinalParameter.SELECT_COUPONS);
                break;
            case R.id.tv_pay_order:
                // The first press submits the order, and presses before its answer do nothing.
                // Later presses only request payment for the existing order number.
                if (OrderSn == null) {
                    if (!isSubmit) {
                        initAction();
                    }
                } else {
                    mOrderOP.PayMethods(OrderSn);
                }
                break;
        }
    }

    private void initAction() {
        String remark = etRemark.getEditableText().toString().trim();
        // The guard is set before the request goes out, so a quick second press cannot reach
        // SubOrder.
        isSubmit = true;
        mOrderOP.SubOrder(id, mStartTime, mEndTime, cid, is_deposit, is_points, remark);
    }

    /**
     * A new popup is built on every call from the current quote. getData must be non-null, which
     * the caller checks.
     */
    private void showPopupWindow(View anchorView) {
        View contentView = View.inflate(this, R.layout.view_order_popwindow, null);
        ViewHolder holder = new ViewHolder(contentView);
        // Appending "" turns each value into a String. A null value shows as the text "null".
        holder.tvPpRentcar.setText(getData.getRent_price_msg() + "");
        holder.tvPpCost.setText(getData.getRent_price_str() + "");
        holder.tvPpCoupon.setText(getData.getCoupon_price_str() + "");
        holder.tvPpPointsdeduction.setText(getData.getPoints_price_str() + "");
        holder.tvPpCashpledge.setText(getData.getDeposit_msg() + "");
        holder.tvPpTotal.setText(getData.getOrder_amount_str() + "");

        holder.llOrderdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                llOrder.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        holder.tvPayorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Forwards the press to the main pay button, so the OrderSn and isSubmit rules in
                // onViewClicked apply here too.
                tvPayOrder.callOnClick();
            }
        });
        holder.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                llOrder.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        popupWindow = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(contentView)
                .create();
        popupWindow.show();
    }


    @Override
    public int setLayout() {
        return R.layout.activity_order_sumbit;
    }

    /**
     * Holder for the popup's views, filled by ButterKnife.bind through
     * ConfirmOrderActivity$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_d)
        TextView tvD;
        @BindView(R.id.iv_clear)
        ImageView ivClear;
        @BindView(R.id.tv_pp_rentcar)
        TextView tvPpRentcar;
        @BindView(R.id.tv_pp_cost)
        TextView tvPpCost;
        @BindView(R.id.tv_pp_coupon)
        TextView tvPpCoupon;
        @BindView(R.id.tv_pp_pointsdeduction)
        TextView tvPpPointsdeduction;
        @BindView(R.id.tv_pp_cashpledge)
        TextView tvPpCashpledge;
        @BindView(R.id.tv_pp_total)
        TextView tvPpTotal;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.ll_orderdetails)
        LinearLayout llOrderdetails;
        @BindView(R.id.tv_payorder)
        TextView tvPayorder;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen changes nothing and sends no new quote request.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FinalParameter.SELECT_COUPONS:
                    //更改优惠券
                    cid = data.getIntExtra("cid", 0);
                    String money = data.getStringExtra("money");
                    tvPleaseChoose.setText(money);
                    initData();
                    break;
                case CalendarSelectActivity.TIME_CALLBACK:
                    // These strings are sent once with the next quote, and that quote then
                    // replaces them with the server's format.
                    mStartTime = data.getStringExtra("start_time");
                    mEndTime = data.getStringExtra("end_time");
                    Logger.d("开始>>>" + mStartTime + "  结束>>>" + mEndTime);
                    initData();
                    break;
            }
        }
    }

    /**
     * Whole rental days between start and end, with any leftover hour or minute rounded up.
     * Example: Jan 1 10:00 to Jan 3 12:30 gives days=2, hour=2, min=30, so it returns "3天".
     * Seconds are ignored, so 2 days plus 30 seconds gives "2天".
     */
    public String getTime(Date start, Date end) {
        long diff = end.getTime() - start.getTime();

        Calendar calEnd = dataToCalendar(end);
        Calendar calStart = dataToCalendar(start);
        int endYear = calEnd.get(calEnd.YEAR);
        int startYear = calStart.get(calStart.YEAR);

        int month = calEnd.get(Calendar.MONTH) - calStart.get(Calendar.MONTH);
        int day = calEnd.get(Calendar.DAY_OF_MONTH) - calStart.get(Calendar.DAY_OF_MONTH);
        // A negative day difference borrows one month. For example, start day 30 and end day 2,
        // where the month before the end has 31 days, gives -28 + 31 = 3.
        if (day < 0) {
            month -= 1;
            calEnd.add(Calendar.MONTH, -1);
            day = day + calEnd.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        if (month < 0) {
            month = (month + 12) % 12;
        }
        // Whole 24-hour periods in diff. Exactly 86,400,000 ms gives days=1, hour=0 and min=0, so
        // the result is "1天" with no rounding up.
        long days = diff / (24 * 60 * 60 * 1000);
        // Hours and minutes left over after the whole days. If end is one hour before start,
        // days=0, hour=-1 and min=0, so nothing is added and the result is "0天".
        long hour = (diff / (60 * 60 * 1000) - days * 24);
        long min = ((diff / (60 * 1000)) - days * 24 * 60 - hour * 60);

        // any remaining hours or minutes count as an extra day
        if (hour > 0 || min > 0 || hour > 0 && min > 0) {
            days += 1;
        }
        return days + "天";
    }

    public static Calendar dataToCalendar(Date date) {
        // Calendar.getInstance uses the default time zone and locale, so the calendar fields
        // follow the device's settings.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }
}
