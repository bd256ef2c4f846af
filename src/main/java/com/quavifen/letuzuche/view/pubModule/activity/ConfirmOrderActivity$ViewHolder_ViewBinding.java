/*
 * Binds the order-details popup's holder with ButterKnife. The constructor looks up each required
 * view by id in the popup's root view and stores it in the matching holder field. unbind clears
 * those fields again. A binding is meant for one construction followed by at most one unbind,
 * because a second unbind throws.
 */
package com.quavifen.letuzuche.view.pubModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class ConfirmOrderActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private ConfirmOrderActivity.ViewHolder target;

  @UiThread
  public ConfirmOrderActivity$ViewHolder_ViewBinding(ConfirmOrderActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is not found under source or the
    // view is not of the given class. So the popup layout must contain all eleven of these views.
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tvPpRentcar = Utils.findRequiredViewAsType(source, R.id.tv_pp_rentcar, "field 'tvPpRentcar'", TextView.class);
    target.tvPpCost = Utils.findRequiredViewAsType(source, R.id.tv_pp_cost, "field 'tvPpCost'", TextView.class);
    target.tvPpCoupon = Utils.findRequiredViewAsType(source, R.id.tv_pp_coupon, "field 'tvPpCoupon'", TextView.class);
    target.tvPpPointsdeduction = Utils.findRequiredViewAsType(source, R.id.tv_pp_pointsdeduction, "field 'tvPpPointsdeduction'", TextView.class);
    target.tvPpCashpledge = Utils.findRequiredViewAsType(source, R.id.tv_pp_cashpledge, "field 'tvPpCashpledge'", TextView.class);
    target.tvPpTotal = Utils.findRequiredViewAsType(source, R.id.tv_pp_total, "field 'tvPpTotal'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llOrderdetails = Utils.findRequiredViewAsType(source, R.id.ll_orderdetails, "field 'llOrderdetails'", LinearLayout.class);
    target.tvPayorder = Utils.findRequiredViewAsType(source, R.id.tv_payorder, "field 'tvPayorder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity.ViewHolder target = this.target;
    // Clearing target before anything else makes the binding single-use, so any later unbind
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the holder no longer keeps the popup's views reachable.
    target.tvD = null;
    target.ivClear = null;
    target.tvPpRentcar = null;
    target.tvPpCost = null;
    target.tvPpCoupon = null;
    target.tvPpPointsdeduction = null;
    target.tvPpCashpledge = null;
    target.tvPpTotal = null;
    target.tvDetail = null;
    target.llOrderdetails = null;
    target.tvPayorder = null;
  }
}
