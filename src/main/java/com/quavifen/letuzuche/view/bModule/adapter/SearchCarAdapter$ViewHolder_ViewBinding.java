/*
 * Binds the single tv_car TextView of a search row into SearchCarAdapter.ViewHolder and clears it
 * on unbind; a missing or differently typed tv_car makes the lookup throw IllegalStateException at
 * bind time.
 */
package com.quavifen.letuzuche.view.bModule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class SearchCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCarAdapter.ViewHolder target;

  @UiThread
  public SearchCarAdapter$ViewHolder_ViewBinding(SearchCarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCarAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCar = null;
  }
}
