/*
 * Looks up the activity's title-bar views and its go-back button in a given root view, stores them
 * in the activity's fields, and routes button clicks to the activity's onViewClicked. Every lookup
 * is required, so the activity's layout must be in place before construction, and unbind reverses
 * the work by clearing the fields and the click listener.
 */
package com.quavifen.letuzuche.view.fModuleCar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class SubmitSuccessfullyActivity_ViewBinding implements Unbinder {
  private SubmitSuccessfullyActivity target;

  /**
   * Held apart from the activity's field so unbind can still detach the listener after it has
   * nulled target.btnGoBack.
   */
  private View btnGoBackView;

  @UiThread
  public SubmitSuccessfullyActivity_ViewBinding(SubmitSuccessfullyActivity target) {
    // The window's decor view is the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSuccessfullyActivity_ViewBinding(final SubmitSuccessfullyActivity target, View source) {
    this.target = target;

    View view;
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_go_back, "field 'btnGoBack' and method 'onViewClicked'");
    target.btnGoBack = Utils.castView(view, R.id.btn_go_back, "field 'btnGoBack'", Button.class);
    btnGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitSuccessfullyActivity target = this.target;
    // A second call finds the target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.btnGoBack = null;

    btnGoBackView.setOnClickListener(null);
    btnGoBackView = null;
  }
}
