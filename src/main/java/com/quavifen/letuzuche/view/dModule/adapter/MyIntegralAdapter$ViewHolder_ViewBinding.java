/*
 * Connects the three view fields of a points-record row holder to views in the row and clears them
 * again. The constructor looks up each id under the source view as a TextView and fails if one is
 * missing. unbind nulls the holder and all fields, and throws if it is called a second time.
 */
package com.quavifen.letuzuche.view.dModule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class MyIntegralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyIntegralAdapter.ViewHolder target;

  @UiThread
  public MyIntegralAdapter$ViewHolder_ViewBinding(MyIntegralAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this lookup throw, naming the quoted
    // field.
    target.tvIntegralDetails = Utils.findRequiredViewAsType(source, R.id.tv_integral_details, "field 'tvIntegralDetails'", TextView.class);
    target.tvIntegralNumber = Utils.findRequiredViewAsType(source, R.id.tv_integral_number, "field 'tvIntegralNumber'", TextView.class);
    target.tvIntegralTime = Utils.findRequiredViewAsType(source, R.id.tv_integral_time, "field 'tvIntegralTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind sees null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegralDetails = null;
    target.tvIntegralNumber = null;
    target.tvIntegralTime = null;
  }
}
