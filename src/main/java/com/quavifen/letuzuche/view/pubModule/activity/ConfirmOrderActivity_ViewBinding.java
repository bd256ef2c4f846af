/*
 * Fills ConfirmOrderActivity's view fields from its layout in one pass and attaches debounced tap
 * handlers to five of them. All five handlers call onViewClicked(View), so that method must switch
 * on the view id to tell the taps apart. Views that need both a field and a handler are looked up
 * with findRequiredView and then castView; the rest use findRequiredViewAsType. unbind nulls every
 * field and detaches the five listeners, and it may run only once.
 */
package com.quavifen.letuzuche.view.pubModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

/**
 * Hand-written in the shape butterknife-compiler 8.8.1 generates: binds the confirm-order views and
 * sends taps on ll_order_details, ll_left, tv_pay_order, ll_car_time and ll_coupon to onViewClicked.
 * The popup's views are bound by ConfirmOrderActivity$ViewHolder_ViewBinding.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind reads and clears it to detect a
     * repeated call.
     */
    private ConfirmOrderActivity target;

    /**
     * These five hold the clickable views so that unbind can reach them again. The order of the
     * declarations has no effect.
     */
    private View llOrderDetailsClickView;
    private View llLeftClickView;
    private View tvPayOrderClickView;
    private View llCarTimeClickView;
    private View llCouponClickView;

    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // Roots the lookups at the window's decor view. Every id below must exist somewhere in the
        // activity's layout, or construction throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException naming the field. A view removed from the
        // layout must therefore lose both its field and its line here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.tvOrderCarName = Utils.findRequiredViewAsType(source, R.id.tv_order_car_name, "field 'tvOrderCarName'", TextView.class);
        target.tvOrderCarType = Utils.findRequiredViewAsType(source, R.id.tv_order_car_type, "field 'tvOrderCarType'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvOrderCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_car_number, "field 'tvOrderCarNumber'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvOrderCollectionTime = Utils.findRequiredViewAsType(source, R.id.tv_order_collection_time, "field 'tvOrderCollectionTime'", TextView.class);
        target.tvOrderCartime = Utils.findRequiredViewAsType(source, R.id.tv_order_cartime, "field 'tvOrderCartime'", TextView.class);
        target.tvOrderTotalvehicletime = Utils.findRequiredViewAsType(source, R.id.tv_order_totalvehicletime, "field 'tvOrderTotalvehicletime'", TextView.class);
        target.tvPleaseChoose = Utils.findRequiredViewAsType(source, R.id.tv_please_choose, "field 'tvPleaseChoose'", TextView.class);
        target.tvIntegrals = Utils.findRequiredViewAsType(source, R.id.tv_integrals, "field 'tvIntegrals'", TextView.class);
        target.tvDeductionMoney = Utils.findRequiredViewAsType(source, R.id.tv_deduction_money, "field 'tvDeductionMoney'", TextView.class);
        target.tvMoneys = Utils.findRequiredViewAsType(source, R.id.tv_moneys, "field 'tvMoneys'", TextView.class);
        target.tvTotalDetails = Utils.findRequiredViewAsType(source, R.id.tv_total_details, "field 'tvTotalDetails'", TextView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        // rb_money1, rb_money2 and rg_money are bound without listeners; any reaction to a
        // selection change must be attached by the activity.
        target.rbMoney1 = Utils.findRequiredViewAsType(source, R.id.rb_money1, "field 'rbMoney1'", RadioButton.class);
        target.rbMoney2 = Utils.findRequiredViewAsType(source, R.id.rb_money2, "field 'rbMoney2'", RadioButton.class);
        target.rgMoney = Utils.findRequiredViewAsType(source, R.id.rg_money, "field 'rgMoney'", RadioGroup.class);
        target.svOrder = Utils.findRequiredViewAsType(source, R.id.sv_order, "field 'svOrder'", ScrollView.class);
        // tv_pay_order needs a field and a handler. The raw view gets the listener, and castView
        // checks that it is a TextView before storing it.
        view = Utils.findRequiredView(source, R.id.tv_pay_order, "field 'tvPayOrder' and method 'onViewClicked'");
        target.tvPayOrder = Utils.castView(view, R.id.tv_pay_order, "field 'tvPayOrder'", TextView.class);
        tvPayOrderClickView = view;
        // Debounced: a second tap arriving before the main thread has handled the first is
        // dropped. This keeps a quick double tap on the pay button from calling onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_right is stored only, so taps on it reach no handler from this binding.
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        llLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_car_time gets a handler, while ll_returncar_time just below is bound without one.
        view = Utils.findRequiredView(source, R.id.ll_car_time, "field 'llCarTime' and method 'onViewClicked'");
        target.llCarTime = Utils.castView(view, R.id.ll_car_time, "field 'llCarTime'", LinearLayout.class);
        llCarTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llReturncarTime = Utils.findRequiredViewAsType(source, R.id.ll_returncar_time, "field 'llReturncarTime'", LinearLayout.class);
        // ll_coupon follows the same split lookup: the raw view gets the listener and the cast one
        // goes to the field.
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
        target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        llCouponClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_integral_use and cb_integrals get no listeners here. Any response to ticking the box
        // must be attached by the activity.
        target.llIntegralUse = Utils.findRequiredViewAsType(source, R.id.ll_integral_use, "field 'llIntegralUse'", LinearLayout.class);
        target.cbIntegrals = Utils.findRequiredViewAsType(source, R.id.cb_integrals, "field 'cbIntegrals'", CheckBox.class);
        target.llCashPledge = Utils.findRequiredViewAsType(source, R.id.ll_cash_pledge, "field 'llCashPledge'", LinearLayout.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.llCollectionTime = Utils.findRequiredViewAsType(source, R.id.ll_collection_time, "field 'llCollectionTime'", LinearLayout.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        // ll_order_details is bound last, but its listener is the first one unbind removes; the
        // two orders need not match.
        view = Utils.findRequiredView(source, R.id.ll_order_details, "field 'llOrderDetails' and method 'onViewClicked'");
        target.llOrderDetails = Utils.castView(view, R.id.ll_order_details, "field 'llOrderDetails'", LinearLayout.class);
        llOrderDetailsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // The first unbind nulls target, so a second call throws here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set has a matching null here. A newly bound view needs a
        // line in both places, or it stays referenced after unbind.
        target.tvTitle = null;
        target.ivCar = null;
        target.tvOrderCarName = null;
        target.tvOrderCarType = null;
        target.tvCarType = null;
        target.tvOrderCarNumber = null;
        target.tvDescribe = null;
        target.tvAddress = null;
        target.tvOrderCollectionTime = null;
        target.tvOrderCartime = null;
        target.tvOrderTotalvehicletime = null;
        target.tvPleaseChoose = null;
        target.tvIntegrals = null;
        target.tvDeductionMoney = null;
        target.tvMoneys = null;
        target.tvTotalDetails = null;
        target.tvOrder = null;
        target.rbMoney1 = null;
        target.rbMoney2 = null;
        target.rgMoney = null;
        target.svOrder = null;
        target.tvPayOrder = null;
        target.llRight = null;
        target.llLeft = null;
        target.llCarTime = null;
        target.llReturncarTime = null;
        target.llCoupon = null;
        target.llIntegralUse = null;
        target.cbIntegrals = null;
        target.llCashPledge = null;
        target.llRemark = null;
        target.etRemark = null;
        target.llCollectionTime = null;
        target.llOrder = null;
        target.llOrderDetails = null;

        // Detaching the listeners releases the anonymous handlers, each of which holds the
        // activity through target.
        llOrderDetailsClickView.setOnClickListener(null);
        llOrderDetailsClickView = null;
        llLeftClickView.setOnClickListener(null);
        llLeftClickView = null;
        tvPayOrderClickView.setOnClickListener(null);
        tvPayOrderClickView = null;
        llCarTimeClickView.setOnClickListener(null);
        llCarTimeClickView = null;
        llCouponClickView.setOnClickListener(null);
        llCouponClickView = null;
    }
}
