/*
 * Connects the four view fields of a message row holder to views in the row and clears them again.
 * The constructor looks up each id under the source view as a TextView, failing if any is absent.
 * unbind nulls the holder and every field. It throws if the binding was already cleared, so it
 * runs once per construction.
 */
package com.quavifen.letuzuche.view.dModule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class MyMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMessageAdapter.ViewHolder target;

  @UiThread
  public MyMessageAdapter$ViewHolder_ViewBinding(MyMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from source or the view
    // is not a TextView.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvOrdertoinform = Utils.findRequiredViewAsType(source, R.id.tv_ordertoinform, "field 'tvOrdertoinform'", TextView.class);
    target.tvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tvOrdertime'", TextView.class);
    target.tvOrdermessage = Utils.findRequiredViewAsType(source, R.id.tv_ordermessage, "field 'tvOrdermessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes any later unbind call fail fast instead of repeating
    // the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.tvOrdertoinform = null;
    target.tvOrdertime = null;
    target.tvOrdermessage = null;
  }
}
