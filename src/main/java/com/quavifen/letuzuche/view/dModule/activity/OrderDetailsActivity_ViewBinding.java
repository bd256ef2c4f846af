/*
 * Connects OrderDetailsActivity's view fields to the views in its layout and sends taps on nine
 * views to its single onViewClicked method, which tells them apart by id. For each id the
 * constructor looks up the view under the source view and casts it to the field's type. Clickable
 * views are also stored in a private field here and given a DebouncingOnClickListener. unbind
 * first nulls the activity's fields, then detaches each stored listener, and it can run only once
 * per binding.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

/**
 * Hand-written in the shape butterknife-compiler 8.8.1 generates: binds the order-detail views and
 * sends taps on the back view, the contact number and every action button to onViewClicked.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null to mark the binding as
     * cleared.
     */
    private OrderDetailsActivity target;

    /**
     * There is one reference per clickable view, kept apart from the activity's fields so that
     * unbind can still reach these views after those fields are nulled.
     */
    private View llLeftClickView;
    private View tvClickCancleClickView;
    private View tvClickCanclePickUpClickView;
    private View tvClickDepositClickView;
    private View tvClickPickUpClickView;
    private View tvClickPayClickView;
    private View tvClickDelClickView;
    private View tvOwnerContactClickView;
    private View tvClickServiceClickView;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Uses the decor view, so ids are searched across the whole window. This must run after
        // the content view is set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        // target is stored before any lookup so unbind can check and clear it later; every field
        // is assigned inside this constructor, so the activity's views are ready once it returns.
        this.target = target;

        // One local is reused for every clickable view: each lookup overwrites it, and the view is
        // saved into its ClickView field before the next lookup.
        View view;
        // findRequiredView throws if the id is not found under source. The description string
        // names the field and method in that error, so a layout missing ll_left fails at once with
        // a clear message.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout and fails with the field name if
        // it is not.
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        llLeftClickView = view;
        // The debouncing listener ignores further clicks on any debounced view until a re-enable
        // posted to the main thread runs, so a quick double tap on an action does not run it
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view here calls the same method with the tapped view, so
                // onViewClicked must branch on the view id.
                target.onViewClicked(p0);
            }
        });
        // Views that only display data use findRequiredViewAsType, which finds and casts in one
        // step and attaches no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The order header and car details (number, status, picture, names, types, plate,
        // description, type and amount) are all bound as plain fields.
        target.tvOrderNumbers = Utils.findRequiredViewAsType(source, R.id.tv_order_numbers, "field 'tvOrderNumbers'", TextView.class);
        target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        target.tvCarNames = Utils.findRequiredViewAsType(source, R.id.tv_car_names, "field 'tvCarNames'", TextView.class);
        target.tvCarTypes = Utils.findRequiredViewAsType(source, R.id.tv_car_types, "field 'tvCarTypes'", TextView.class);
        target.tvCarNumbers = Utils.findRequiredViewAsType(source, R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
        target.tvCarDescribes = Utils.findRequiredViewAsType(source, R.id.tv_car_describes, "field 'tvCarDescribes'", TextView.class);
        target.tvTypes = Utils.findRequiredViewAsType(source, R.id.tv_types, "field 'tvTypes'", TextView.class);
        target.tvMoneys = Utils.findRequiredViewAsType(source, R.id.tv_moneys, "field 'tvMoneys'", TextView.class);
        target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
        // The owner contact view is clickable, unlike the owner name bound just above it, so it
        // goes through the longer find, cast, store and listen sequence.
        view = Utils.findRequiredView(source, R.id.tv_owner_contact, "field 'tvOwnerContact' and method 'onViewClicked'");
        target.tvOwnerContact = Utils.castView(view, R.id.tv_owner_contact, "field 'tvOwnerContact'", TextView.class);
        tvOwnerContactClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Address, start and end times, remark and the fee lines (rental fee, coupon, points
        // deduction, deposit, total) are display-only fields.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvCarRentalFee = Utils.findRequiredViewAsType(source, R.id.tv_car_rental_fee, "field 'tvCarRentalFee'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.tvPointsDeduction = Utils.findRequiredViewAsType(source, R.id.tv_points_deduction, "field 'tvPointsDeduction'", TextView.class);
        target.tvPayDeposit = Utils.findRequiredViewAsType(source, R.id.tv_pay_deposit, "field 'tvPayDeposit'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        // The action buttons tv_click_cancle, tv_click_cancle_pick_up, tv_click_deposit,
        // tv_click_pick_up, tv_click_pay and tv_click_del are each bound the same way: find, cast
        // to TextView, store for unbind, attach a listener.
        view = Utils.findRequiredView(source, R.id.tv_click_cancle, "field 'tvClickCancle' and method 'onViewClicked'");
        target.tvClickCancle = Utils.castView(view, R.id.tv_click_cancle, "field 'tvClickCancle'", TextView.class);
        tvClickCancleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_cancle_pick_up, "field 'tvClickCanclePickUp' and method 'onViewClicked'");
        target.tvClickCanclePickUp = Utils.castView(view, R.id.tv_click_cancle_pick_up, "field 'tvClickCanclePickUp'", TextView.class);
        tvClickCanclePickUpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_deposit, "field 'tvClickDeposit' and method 'onViewClicked'");
        target.tvClickDeposit = Utils.castView(view, R.id.tv_click_deposit, "field 'tvClickDeposit'", TextView.class);
        tvClickDepositClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_pick_up, "field 'tvClickPickUp' and method 'onViewClicked'");
        target.tvClickPickUp = Utils.castView(view, R.id.tv_click_pick_up, "field 'tvClickPickUp'", TextView.class);
        tvClickPickUpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_pay, "field 'tvClickPay' and method 'onViewClicked'");
        target.tvClickPay = Utils.castView(view, R.id.tv_click_pay, "field 'tvClickPay'", TextView.class);
        tvClickPayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_del, "field 'tvClickDel' and method 'onViewClicked'");
        target.tvClickDel = Utils.castView(view, R.id.tv_click_del, "field 'tvClickDel'", TextView.class);
        tvClickDelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The containers, info texts, scroll view and time text below need only a field, with no
        // listener.
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayout.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_info1, "field 'tvInfo1'", TextView.class);
        target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
        target.llOrderDetails = Utils.findRequiredViewAsType(source, R.id.ll_order_details, "field 'llOrderDetails'", LinearLayout.class);
        target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // tv_click_service is looked up last, but it is handled the same way as the other action
        // buttons and ends in onViewClicked too.
        view = Utils.findRequiredView(source, R.id.tv_click_service, "field 'tvClickService' and method 'onViewClicked'");
        target.tvClickService = Utils.castView(view, R.id.tv_click_service, "field 'tvClickService'", TextView.class);
        tvClickServiceClickView = view;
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
        OrderDetailsActivity target = this.target;
        // target is copied to a local and checked before any field is touched, so a second call
        // throws without changing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, releasing the activity's hold on its views; after
        // this, the activity reads null from all of them.
        target.llLeft = null;
        target.tvTitle = null;
        target.tvOrderNumbers = null;
        target.tvStatusName = null;
        target.ivPicture = null;
        target.tvCarNames = null;
        target.tvCarTypes = null;
        target.tvCarNumbers = null;
        target.tvCarDescribes = null;
        target.tvTypes = null;
        target.tvMoneys = null;
        target.tvOwnerName = null;
        target.tvOwnerContact = null;
        target.tvAddress = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvRemark = null;
        target.tvCarRentalFee = null;
        target.tvCoupon = null;
        target.tvPointsDeduction = null;
        target.tvPayDeposit = null;
        target.tvTotalMoney = null;
        target.tvClickCancle = null;
        target.tvClickCanclePickUp = null;
        target.tvClickDeposit = null;
        target.tvClickPickUp = null;
        target.tvClickPay = null;
        target.tvClickDel = null;
        target.llRight = null;
        target.llClick = null;
        target.llInfo = null;
        target.tvInfo1 = null;
        target.tvInfo2 = null;
        target.llOrderDetails = null;
        target.svMain = null;
        target.tvTime = null;
        target.tvClickService = null;

        // Listeners are removed through the stored views because the activity's fields were nulled
        // above. Each anonymous listener holds the activity, so leaving them attached would keep
        // it reachable from its views. All nine stored views are non-null here because the
        // constructor set each one.
        llLeftClickView.setOnClickListener(null);
        llLeftClickView = null;
        tvClickCancleClickView.setOnClickListener(null);
        tvClickCancleClickView = null;
        tvClickCanclePickUpClickView.setOnClickListener(null);
        tvClickCanclePickUpClickView = null;
        tvClickDepositClickView.setOnClickListener(null);
        tvClickDepositClickView = null;
        tvClickPickUpClickView.setOnClickListener(null);
        tvClickPickUpClickView = null;
        tvClickPayClickView.setOnClickListener(null);
        tvClickPayClickView = null;
        tvClickDelClickView.setOnClickListener(null);
        tvClickDelClickView = null;
        tvOwnerContactClickView.setOnClickListener(null);
        tvOwnerContactClickView = null;
        tvClickServiceClickView.setOnClickListener(null);
        tvClickServiceClickView = null;
    }
}
