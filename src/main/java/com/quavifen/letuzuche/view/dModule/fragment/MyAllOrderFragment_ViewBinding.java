/*
 * Connects MyAllOrderFragment's rcOrder and srlMain fields to the rc_order and srl_main views of
 * the inflated layout, and nulls both fields on unbind.
 */
package com.quavifen.letuzuche.view.dModule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class MyAllOrderFragment_ViewBinding implements Unbinder {
  private MyAllOrderFragment target;

  @UiThread
  public MyAllOrderFragment_ViewBinding(MyAllOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or holds a view of the wrong type, so the
    // layout must contain both views.
    target.rcOrder = Utils.findRequiredViewAsType(source, R.id.rc_order, "field 'rcOrder'", RecyclerView.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAllOrderFragment target = this.target;
    // A second unbind throws, so the fragment must unbind exactly once per bind, as onDestroyView
    // does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcOrder = null;
    target.srlMain = null;
  }
}
