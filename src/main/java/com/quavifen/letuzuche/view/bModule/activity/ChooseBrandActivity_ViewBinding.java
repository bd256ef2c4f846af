/*
 * Wires the brand-choosing screen's views into ChooseBrandActivity fields by resource ID, and
 * routes clicks on the back area and on the dismiss view to its onViewClicked. The constructor
 * does every lookup up front, so a view that is missing or has the wrong type fails there. unbind
 * then reverses the work, and it may run only once per binding.
 */
package com.quavifen.letuzuche.view.bModule.activity;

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
import com.xp.wavesidebar.WaveSideBar;

public class ChooseBrandActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private ChooseBrandActivity target;

  /**
   * Kept only so that unbind can detach the listener set on this view.
   */
  private View llLeftClickView;
  private View viewDissmissClickView;

  @UiThread
  public ChooseBrandActivity_ViewBinding(ChooseBrandActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBrandActivity_ViewBinding(final ChooseBrandActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    // The debouncing listener swallows clicks repeated in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", WaveSideBar.class);
    // Bound as a plain View with no cast, so any view type may carry this ID.
    view = Utils.findRequiredView(source, R.id.view_dissmiss, "field 'viewDissmiss' and method 'onViewClicked'");
    target.viewDissmiss = view;
    viewDissmissClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMainItem = Utils.findRequiredViewAsType(source, R.id.rv_main_item, "field 'rvMainItem'", RecyclerView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBrandActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.rvMain = null;
    target.sideBar = null;
    target.viewDissmiss = null;
    target.rvMainItem = null;
    target.llItem = null;

    // Removing the listeners drops the views' path back to the activity through the anonymous
    // click handlers.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    viewDissmissClickView.setOnClickListener(null);
    viewDissmissClickView = null;
  }
}
