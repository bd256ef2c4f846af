/*
 * Binds the six views of a choose-car row into the fields of ChooseCarAdapter.ViewHolder, reached
 * when that holder's constructor calls ButterKnife.bind. Each view is looked up under the row view
 * and cast to its field type, and unbind nulls all six fields again, once.
 */
package com.quavifen.letuzuche.view.bModule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class ChooseCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCarAdapter.ViewHolder target;

  @UiThread
  public ChooseCarAdapter$ViewHolder_ViewBinding(ChooseCarAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing from the row or the view
    // has another type, so the layout and the holder's field types must stay in step.
    target.ivChooseCar = Utils.findRequiredViewAsType(source, R.id.iv_choose_car, "field 'ivChooseCar'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tvTypename'", TextView.class);
    target.tvMonery = Utils.findRequiredViewAsType(source, R.id.tv_monery, "field 'tvMonery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCarAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChooseCar = null;
    target.tvCarName = null;
    target.tvCarDetails = null;
    target.tvType = null;
    target.tvTypename = null;
    target.tvMonery = null;
  }
}
