/*
 * Wires an AccountMoneyAdapter.ViewHolder to one row. The constructor finds four TextViews in the
 * row by id and stores them in the holder, and unbind clears them again so the holder no longer
 * points at the views.
 */
package com.quavifen.letuzuche.view.dModule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class AccountMoneyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards, which marks the binding as
   * cleared.
   */
  private AccountMoneyAdapter.ViewHolder target;

  @UiThread
  public AccountMoneyAdapter$ViewHolder_ViewBinding(AccountMoneyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or its view is not a TextView, naming the field in
    // the message.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoneyList = Utils.findRequiredViewAsType(source, R.id.tv_money_list, "field 'tvMoneyList'", TextView.class);
    target.tvTimeList = Utils.findRequiredViewAsType(source, R.id.tv_time_list, "field 'tvTimeList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMoneyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.tvDate = null;
    target.tvMoneyList = null;
    target.tvTimeList = null;
  }
}
