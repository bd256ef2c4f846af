/*
 * Connects OwnerOrderDetailsActivity to its layout: the constructor looks up each annotated view
 * under a root view, stores it in the activity's fields, and attaches click listeners that forward
 * to onViewClicked. unbind later reverses this by nulling those fields and removing the listeners.
 * Each instance can be unbound only once.
 */
package com.quavifen.letuzuche.view.fModuleCar.activity;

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

public class OwnerOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a second unbind call is detected.
   */
  private OwnerOrderDetailsActivity target;

  /**
   * Only the eight clickable views are kept, because unbind must detach their listeners; views
   * that are only looked up need no reference here.
   */
  private View leftClickView;
  private View ownerContactClickView;
  private View applySalesClickView;
  private View returncarClickView;
  private View noPassClickView;
  private View passClickView;
  private View delClickView;
  private View llegalClickView;

  @UiThread
  public OwnerOrderDetailsActivity_ViewBinding(OwnerOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerOrderDetailsActivity_ViewBinding(final OwnerOrderDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the field, stored for unbind and
    // given its listener.
    View view;
    // A required lookup fails with an exception naming the quoted field and method when the id is
    // not under source, so a layout missing any of these ids fails here rather than later.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    leftClickView = view;
    // Each listener forwards to the same onViewClicked, which tells the views apart by id;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept by the binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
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
    // The phone text view is clickable because onViewClicked dials the number shown in it.
    view = Utils.findRequiredView(source, R.id.tv_owner_contact, "field 'tvOwnerContact' and method 'onViewClicked'");
    target.tvOwnerContact = Utils.castView(view, R.id.tv_owner_contact, "field 'tvOwnerContact'", TextView.class);
    ownerContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvCarRentalFee = Utils.findRequiredViewAsType(source, R.id.tv_car_rental_fee, "field 'tvCarRentalFee'", TextView.class);
    target.tvPayDeposit = Utils.findRequiredViewAsType(source, R.id.tv_pay_deposit, "field 'tvPayDeposit'", TextView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_info1, "field 'tvInfo1'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    target.llOrPass = Utils.findRequiredViewAsType(source, R.id.ll_or_pass, "field 'llOrPass'", LinearLayout.class);
    // Clickable views are bound in layout-field order, interleaved with plain lookups; the order
    // matters only in that every field is set before the constructor returns.
    view = Utils.findRequiredView(source, R.id.tv_apply_sales, "field 'tvApplySales' and method 'onViewClicked'");
    target.tvApplySales = Utils.castView(view, R.id.tv_apply_sales, "field 'tvApplySales'", TextView.class);
    applySalesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReturncar = Utils.findRequiredViewAsType(source, R.id.tv_returncar, "field 'tvReturncar'", TextView.class);
    target.tvCarHint = Utils.findRequiredViewAsType(source, R.id.tv_car_hint, "field 'tvCarHint'", TextView.class);
    // The listener goes on the llReturncar container, not on tvReturncar, so a tap anywhere in the
    // row triggers the return-car dialog.
    view = Utils.findRequiredView(source, R.id.ll_returncar, "field 'llReturncar' and method 'onViewClicked'");
    target.llReturncar = Utils.castView(view, R.id.ll_returncar, "field 'llReturncar'", LinearLayout.class);
    returncarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_pass, "field 'tvNoPass' and method 'onViewClicked'");
    target.tvNoPass = Utils.castView(view, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    noPassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    passClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    delClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_llegaltodeclare, "field 'tvLlegaltodeclare' and method 'onViewClicked'");
    target.tvLlegaltodeclare = Utils.castView(view, R.id.tv_llegaltodeclare, "field 'tvLlegaltodeclare'", TextView.class);
    llegalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llClick, svMain, llOrPass, llRight and tvCarHint are bound but not referenced by the
    // activity shown.
    target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerOrderDetailsActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding drops its hold on the activity even if
    // a later line throws.
    this.target = null;

    // Nulling every bound field lets the detached views be collected while the activity object
    // lives on.
    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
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
    target.tvPayDeposit = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.llInfo = null;
    target.tvTime = null;
    target.svMain = null;
    target.llOrPass = null;
    target.tvApplySales = null;
    target.tvReturncar = null;
    target.tvCarHint = null;
    target.llReturncar = null;
    target.tvNoPass = null;
    target.tvPass = null;
    target.tvDel = null;
    target.tvLlegaltodeclare = null;
    target.llClick = null;

    // Each clickable view's listener is removed, since it captures target and would otherwise keep
    // the activity reachable from the view.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    ownerContactClickView.setOnClickListener(null);
    ownerContactClickView = null;
    applySalesClickView.setOnClickListener(null);
    applySalesClickView = null;
    returncarClickView.setOnClickListener(null);
    returncarClickView = null;
    noPassClickView.setOnClickListener(null);
    noPassClickView = null;
    passClickView.setOnClickListener(null);
    passClickView = null;
    delClickView.setOnClickListener(null);
    delClickView = null;
    llegalClickView.setOnClickListener(null);
    llegalClickView = null;
  }
}
