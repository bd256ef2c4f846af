/*
 * Binds a HelpCenterAdapter.ViewHolder to its row by finding the help TextView and the ImageView
 * by id. Unbind nulls both fields and drops the holder, and it throws if called twice.
 */
package com.quavifen.letuzuche.view.dModule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class HelpCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpCenterAdapter.ViewHolder target;

  @UiThread
  public HelpCenterAdapter$ViewHolder_ViewBinding(HelpCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
    // This is a typed lookup: a view under this id that is not an ImageView makes binding fail
    // with an exception.
    target.ivLookHelp = Utils.findRequiredViewAsType(source, R.id.iv_look_help, "field 'ivLookHelp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHelp = null;
    target.ivLookHelp = null;
  }
}
