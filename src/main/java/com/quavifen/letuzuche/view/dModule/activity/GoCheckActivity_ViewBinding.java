/*
 * Binds GoCheckActivity's header views, hint text and RecyclerView from its layout, and forwards
 * clicks on the back area to onViewClicked. unbind clears them once.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class GoCheckActivity_ViewBinding implements Unbinder {
  private GoCheckActivity target;

  /**
   * The back area is the only view with a listener, so it is the only view kept for unbind.
   */
  private View viewLlLeft;

  @UiThread
  public GoCheckActivity_ViewBinding(GoCheckActivity target) {
    // The decor view root requires the activity's content to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoCheckActivity_ViewBinding(final GoCheckActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // findRequiredViewAsType throws if the id is absent or the view found is not of the given
    // class.
    target.tvHintMess = Utils.findRequiredViewAsType(source, R.id.tv_hint_mess, "field 'tvHintMess'", TextView.class);
    target.rcIntrgra = Utils.findRequiredViewAsType(source, R.id.rc_intrgra, "field 'rcIntrgra'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoCheckActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.tvHintMess = null;
    target.rcIntrgra = null;

    // Removing the listener drops the view's reference back to the activity.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
  }
}
