/*
 * Wires ModuleBFragment's views. The constructor looks up the two image views by id and stores
 * them in the fragment's fields. It then attaches a debounced click listener to tv_click that
 * calls the fragment's onViewClicked. unbind reverses this by clearing the fields and the
 * listener.
 */
package com.quavifen.letuzuche.view.bModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class ModuleBFragment_ViewBinding implements Unbinder {
  private ModuleBFragment target;

  private View viewTvClick;

  @UiThread
  public ModuleBFragment_ViewBinding(final ModuleBFragment target, View source) {
    this.target = target;

    View view;
    target.ivPictureBg = Utils.findRequiredViewAsType(source, R.id.iv_picture_bg, "field 'ivPictureBg'", ImageView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_click, "method 'onViewClicked'");
    // Kept so unbind can detach the listener, since the view is not stored in any fragment field.
    viewTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleBFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPictureBg = null;
    target.ivPicture = null;

    viewTvClick.setOnClickListener(null);
    viewTvClick = null;
  }
}
