/*
 * Connects CancelTheCarActivity's view fields to views found by id and routes clicks on the back,
 * upload and confirm views to its onViewClicked. Missing ids or wrong view types throw as soon as
 * binding runs. unbind nulls the fields and removes the three listeners, and a second call throws.
 */
package com.quavifen.letuzuche.view.pubModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class CancelTheCarActivity_ViewBinding implements Unbinder {
  private CancelTheCarActivity target;

  /**
   * The three views with listeners are kept so unbind can detach those listeners after the
   * activity's fields are nulled.
   */
  private View viewIvUploadPictures;

  private View viewLlLeft;

  private View viewTvCancelOk;

  @UiThread
  public CancelTheCarActivity_ViewBinding(CancelTheCarActivity target) {
    // Falls back to the window's decor view as the search root, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelTheCarActivity_ViewBinding(final CancelTheCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    // Debounced, so a fast double tap on confirm submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // The reason field has no click handler and is only found and type-checked.
    target.etCancelReason = Utils.findRequiredViewAsType(source, R.id.et_cancel_reason, "field 'etCancelReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_ok, "field 'tvCancelOk' and method 'onViewClicked'");
    target.tvCancelOk = Utils.castView(view, R.id.tv_cancel_ok, "field 'tvCancelOk'", TextView.class);
    viewTvCancelOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_pictures, "field 'ivUploadPictures' and method 'onViewClicked'");
    target.ivUploadPictures = Utils.castView(view, R.id.iv_upload_pictures, "field 'ivUploadPictures'", ImageView.class);
    viewIvUploadPictures = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelTheCarActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.etCancelReason = null;
    target.tvCancelOk = null;
    target.ivUploadPictures = null;
    target.rvMain = null;
    target.llMsg = null;

    // The saved references are needed because the activity's own fields were nulled just above.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewTvCancelOk.setOnClickListener(null);
    viewTvCancelOk = null;
    viewIvUploadPictures.setOnClickListener(null);
    viewIvUploadPictures = null;
  }
}
