/*
 * Connects InformationListActivity's view fields and its onViewClicked handler to views found
 * under a root view, and reverses that in unbind. The constructor looks up each id, casts the view
 * to the field's type and stores it. It keeps ll_left's view so that its listener can be removed
 * later. unbind can run only once.
 */
package com.quavifen.letuzuche.view.cModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class InformationListActivity_ViewBinding implements Unbinder {
  private InformationListActivity target;

  /**
   * Kept only so that unbind can clear the click listener on ll_left.
   */
  private View llLeftView;

  @UiThread
  public InformationListActivity_ViewBinding(InformationListActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationListActivity_ViewBinding(final InformationListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with the field and method named in the message, instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvInformationTitle = Utils.findRequiredViewAsType(source, R.id.tv_information_title, "field 'tvInformationTitle'", TextView.class);
    target.ivInformationHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_information_head_portrait, "field 'ivInformationHeadPortrait'", ImageView.class);
    target.tvInformationAccountname = Utils.findRequiredViewAsType(source, R.id.tv_information_accountname, "field 'tvInformationAccountname'", TextView.class);
    target.tvInformationSource = Utils.findRequiredViewAsType(source, R.id.tv_information_source, "field 'tvInformationSource'", TextView.class);
    target.tvInformationExplains = Utils.findRequiredViewAsType(source, R.id.tv_information_explains, "field 'tvInformationExplains'", TextView.class);
    target.ivInformationImg = Utils.findRequiredViewAsType(source, R.id.iv_information_img, "field 'ivInformationImg'", ImageView.class);
    target.tvExplains = Utils.findRequiredViewAsType(source, R.id.tv_explains, "field 'tvExplains'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationListActivity target = this.target;
    // Clearing target first means a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.tvInformationTitle = null;
    target.ivInformationHeadPortrait = null;
    target.tvInformationAccountname = null;
    target.tvInformationSource = null;
    target.tvInformationExplains = null;
    target.ivInformationImg = null;
    target.tvExplains = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
