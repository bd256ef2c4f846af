/*
 * Wires ChangePhoneNumberActivity's annotated fields to views looked up by id in its layout.
 * Clicks on the back area, the send-again text and the next-page text are forwarded to
 * onViewClicked. The constructor must run after the activity's content view is set. unbind must be
 * called at most once: it clears the activity's fields and removes the three listeners through the
 * view references kept in this object.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class ChangePhoneNumberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  private ChangePhoneNumberActivity target;

  private View viewLlLeft;

  private View viewTvSendagain;

  private View viewTvNextPage;

  @UiThread
  public ChangePhoneNumberActivity_ViewBinding(ChangePhoneNumberActivity target) {
    // Binds against the window's decor view, so every required id must be present in the layout
    // that is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNumberActivity_ViewBinding(final ChangePhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing, and the message names the field and the
    // method involved.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up, cast to the declared type and stored; no
    // reference to them is kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.etAuthcode = Utils.findRequiredViewAsType(source, R.id.et_authcode, "field 'etAuthcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sendagain, "field 'tvSendagain' and method 'onViewClicked'");
    target.tvSendagain = Utils.castView(view, R.id.tv_sendagain, "field 'tvSendagain'", TextView.class);
    viewTvSendagain = view;
    // The debouncing listener drops a repeat click that arrives immediately after another, so one
    // tap on send-again makes one GetMobileCode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_page, "field 'tvNextPage' and method 'onViewClicked'");
    target.tvNextPage = Utils.castView(view, R.id.tv_next_page, "field 'tvNextPage'", TextView.class);
    viewTvNextPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneNumberActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.tvPhoneNumber = null;
    target.etAuthcode = null;
    target.tvSendagain = null;
    target.tvNextPage = null;

    // Listeners are detached through the saved views, since the activity's fields no longer point
    // at them; this breaks the path from the views back to the activity.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewTvSendagain.setOnClickListener(null);
    viewTvSendagain = null;
    viewTvNextPage.setOnClickListener(null);
    viewTvNextPage = null;
  }
}
