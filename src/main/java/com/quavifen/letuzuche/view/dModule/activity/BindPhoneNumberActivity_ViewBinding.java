/*
 * Connects BindPhoneNumberActivity's annotated fields and its click handler to views of its
 * layout. The constructor looks up each view by id under a root view and stores it in the
 * activity. It also routes clicks on the back area, the send-again text and the confirm text to
 * onViewClicked. unbind undoes all of this. The three clicked views are also kept in fields here,
 * so that their listeners can still be removed after the activity's own fields are cleared.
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

public class BindPhoneNumberActivity_ViewBinding implements Unbinder {
  private BindPhoneNumberActivity target;

  private View viewLlLeft;

  private View viewTvConfirmTheChange;

  private View viewTvSendAgain;

  @UiThread
  public BindPhoneNumberActivity_ViewBinding(BindPhoneNumberActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneNumberActivity_ViewBinding(final BindPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    // DebouncingOnClickListener ignores a second click that comes in right after the first, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.etNewPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_new_phone_number, "field 'etNewPhoneNumber'", EditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    // The send-again view gets the same handler as the others; onViewClicked tells the three apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.tv_send_again, "field 'tvSendAgain' and method 'onViewClicked'");
    target.tvSendAgain = Utils.castView(view, R.id.tv_send_again, "field 'tvSendAgain'", TextView.class);
    viewTvSendAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_the_change, "field 'tvConfirmTheChange' and method 'onViewClicked'");
    target.tvConfirmTheChange = Utils.castView(view, R.id.tv_confirm_the_change, "field 'tvConfirmTheChange'", TextView.class);
    viewTvConfirmTheChange = view;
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
    BindPhoneNumberActivity target = this.target;
    // After the first unbind, target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.etNewPhoneNumber = null;
    target.etAuthCode = null;
    target.tvSendAgain = null;
    target.tvConfirmTheChange = null;

    // Listeners are removed through the views kept here, because the activity's references were
    // already set to null above; this also drops the listener's reference to the activity.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewTvSendAgain.setOnClickListener(null);
    viewTvSendAgain = null;
    viewTvConfirmTheChange.setOnClickListener(null);
    viewTvConfirmTheChange = null;
  }
}
