/*
 * Connects each view field of an order-list row holder to its view in the row layout, and later
 * releases those views. The constructor looks up every id under the source view and casts it to
 * the field's widget type. It fails at once if any view is missing. unbind drops the holder and
 * nulls all nineteen fields. The constructor runs first, and unbind may run only once.
 */
package com.quavifen.letuzuche.view.dModule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class MyAllOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which also marks the binding
   * as cleared.
   */
  private MyAllOrderAdapter.ViewHolder target;

  @UiThread
  public MyAllOrderAdapter$ViewHolder_ViewBinding(MyAllOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent under source or
    // the view has another type. A layout missing any of these views therefore fails here rather
    // than later, when a row is filled.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.icCarImg = Utils.findRequiredViewAsType(source, R.id.ic_car_img, "field 'icCarImg'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvCarDescribe = Utils.findRequiredViewAsType(source, R.id.tv_car_describe, "field 'tvCarDescribe'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvCashpledge = Utils.findRequiredViewAsType(source, R.id.tv_cashpledge, "field 'tvCashpledge'", TextView.class);
    target.tvMoneryReturn = Utils.findRequiredViewAsType(source, R.id.tv_monery_return, "field 'tvMoneryReturn'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvCancelCar = Utils.findRequiredViewAsType(source, R.id.tv_cancel_car, "field 'tvCancelCar'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvForMyCar = Utils.findRequiredViewAsType(source, R.id.tv_for_my_car, "field 'tvForMyCar'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAllOrderAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be collected even if the holder object itself stays
    // referenced.
    target.tvOrderNumber = null;
    target.tvTypeName = null;
    target.icCarImg = null;
    target.tvCarName = null;
    target.tvCarType = null;
    target.tvCarNumber = null;
    target.tvCarDescribe = null;
    target.tvType = null;
    target.tvMoney = null;
    target.llOrder = null;
    target.tvCashpledge = null;
    target.tvMoneryReturn = null;
    target.tvDel = null;
    target.tvCancel = null;
    target.tvCancelCar = null;
    target.tvService = null;
    target.tvPay = null;
    target.tvForMyCar = null;
    target.tvReason = null;
  }
}
