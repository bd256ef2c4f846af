/*
 * Binds a BalanceStatementAdapter.ViewHolder to a row by looking up its four TextViews by id and
 * assigning them to the holder's fields. Unbind reverses this by nulling the fields and the stored
 * holder.
 */
package com.quavifen.letuzuche.view.dModule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class BalanceStatementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BalanceStatementAdapter.ViewHolder target;

  @UiThread
  public BalanceStatementAdapter$ViewHolder_ViewBinding(BalanceStatementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or its view is
    // not a TextView.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvCollectionTime = Utils.findRequiredViewAsType(source, R.id.tv_collection_time, "field 'tvCollectionTime'", TextView.class);
    target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tv_blance, "field 'tvBlance'", TextView.class);
    target.tvIncomeMoney = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tvIncomeMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceStatementAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetail = null;
    target.tvCollectionTime = null;
    target.tvBlance = null;
    target.tvIncomeMoney = null;
  }
}
