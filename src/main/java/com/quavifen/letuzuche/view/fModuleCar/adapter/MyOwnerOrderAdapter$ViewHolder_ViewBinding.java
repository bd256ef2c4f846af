/*
 * Fills the nineteen view fields of an order-row holder from a row's root view and clears them
 * again on unbind. Each lookup is required and typed, so a row layout that lacks one of these ids,
 * or holds one as another view class, makes the constructor throw instead of leaving a field null.
 * No listeners are attached here; row button clicks are registered by the adapter.
 */
package com.quavifen.letuzuche.view.fModuleCar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class MyOwnerOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind relies on this to detect a repeated
   * call.
   */
  private MyOwnerOrderAdapter.ViewHolder target;

  @UiThread
  public MyOwnerOrderAdapter$ViewHolder_ViewBinding(MyOwnerOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field, so a failed lookup's error message says which view was
    // missing or of the wrong class.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    // Typed as ImageView because the adapter loads the car picture into it with Glide.
    target.icCarImg = Utils.findRequiredViewAsType(source, R.id.ic_car_img, "field 'icCarImg'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.tvCarDescribe = Utils.findRequiredViewAsType(source, R.id.tv_car_describe, "field 'tvCarDescribe'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvCashpledge = Utils.findRequiredViewAsType(source, R.id.tv_cashpledge, "field 'tvCashpledge'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvBreak = Utils.findRequiredViewAsType(source, R.id.tv_break, "field 'tvBreak'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    target.tvAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_after_sale, "field 'tvAfterSale'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.tvGetCar = Utils.findRequiredViewAsType(source, R.id.tv_get_car, "field 'tvGetCar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be nulled before the views are cleared; a second
    // unbind then sees null and throws.
    MyOwnerOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to every row view so they are no longer reachable through it.
    target.tvOrderNumber = null;
    target.tvTypeName = null;
    target.icCarImg = null;
    target.tvCarName = null;
    target.tvCarType = null;
    target.tvCarNumber = null;
    target.llCarName = null;
    target.tvCarDescribe = null;
    target.tvType = null;
    target.tvMoney = null;
    target.llOrder = null;
    target.tvCashpledge = null;
    target.tvReason = null;
    target.tvBreak = null;
    target.tvDel = null;
    target.tvNoPass = null;
    target.tvAfterSale = null;
    target.tvPass = null;
    target.tvGetCar = null;
  }
}
