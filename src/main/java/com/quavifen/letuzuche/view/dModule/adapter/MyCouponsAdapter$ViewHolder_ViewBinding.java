/*
 * Connects the five view fields of a coupon row holder to views in the row and clears them again.
 * The constructor looks up each id under the source view and casts it to TextView, failing if any
 * is absent. unbind nulls the holder and every field, and may be called only once after
 * construction.
 */
package com.quavifen.letuzuche.view.dModule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class MyCouponsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCouponsAdapter.ViewHolder target;

  @UiThread
  public MyCouponsAdapter$ViewHolder_ViewBinding(MyCouponsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or is not a
    // TextView.
    target.tvMyCoupons = Utils.findRequiredViewAsType(source, R.id.tv_my_coupons, "field 'tvMyCoupons'", TextView.class);
    target.tvUseType = Utils.findRequiredViewAsType(source, R.id.tv_use_type, "field 'tvUseType'", TextView.class);
    target.tvTimeOnly = Utils.findRequiredViewAsType(source, R.id.tv_time_only, "field 'tvTimeOnly'", TextView.class);
    target.tvPreferentialTime = Utils.findRequiredViewAsType(source, R.id.tv_preferential_time, "field 'tvPreferentialTime'", TextView.class);
    target.tvToUseThe = Utils.findRequiredViewAsType(source, R.id.tv_to_use_the, "field 'tvToUseThe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsAdapter.ViewHolder target = this.target;
    // A repeat call finds target null and throws, which keeps unbind to a single use per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyCoupons = null;
    target.tvUseType = null;
    target.tvTimeOnly = null;
    target.tvPreferentialTime = null;
    target.tvToUseThe = null;
  }
}
