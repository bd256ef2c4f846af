/*
 * Connects a CarManagementAdapter.ViewHolder to the views of one list row. The constructor looks
 * up each required view by its resource id, casts it and stores it in the matching holder field.
 * unbind later drops all those references. The target field doubles as the marker that the
 * bindings are still live, so unbind can run at most once.
 */
package com.quavifen.letuzuche.view.eModuleCar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class CarManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CarManagementAdapter.ViewHolder target;

  @UiThread
  public CarManagementAdapter$ViewHolder_ViewBinding(CarManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view has another type, so every one of these ids must exist in the row layout.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvCarname = Utils.findRequiredViewAsType(source, R.id.tv_carname, "field 'tvCarname'", TextView.class);
    target.tvCartype = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'tvCartype'", TextView.class);
    target.tvCarnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'tvCarnumber'", TextView.class);
    target.llCarmanageCarname = Utils.findRequiredViewAsType(source, R.id.ll_carmanage_carname, "field 'llCarmanageCarname'", LinearLayout.class);
    target.tvCardescribe = Utils.findRequiredViewAsType(source, R.id.tv_cardescribe, "field 'tvCardescribe'", TextView.class);
    target.setStopRentingTime = Utils.findRequiredViewAsType(source, R.id.set_stop_renting_time, "field 'setStopRentingTime'", TextView.class);
    target.llSetStoprentingtime = Utils.findRequiredViewAsType(source, R.id.ll_set_stoprentingtime, "field 'llSetStoprentingtime'", LinearLayout.class);
    target.tvModification = Utils.findRequiredViewAsType(source, R.id.tv_modification, "field 'tvModification'", TextView.class);
    target.llModification = Utils.findRequiredViewAsType(source, R.id.ll_modification, "field 'llModification'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarManagementAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder fields lets the row views be collected even while the holder object
    // itself is still referenced.
    target.ivPicture = null;
    target.ivStatus = null;
    target.tvCarname = null;
    target.tvCartype = null;
    target.tvCarnumber = null;
    target.llCarmanageCarname = null;
    target.tvCardescribe = null;
    target.setStopRentingTime = null;
    target.llSetStoprentingtime = null;
    target.tvModification = null;
    target.llModification = null;
    target.tvDelete = null;
    target.llDelete = null;
  }
}
