/*
 * Binds CarMapAddressActivity's views. The single-argument constructor uses the window's decor
 * view as the root. The two-argument one finds each view by id and stores it in the activity's
 * field. It also gives ll_left, tv_right and tv_click_search a debounced click listener that
 * passes the tapped view to onViewClicked. unbind clears the fields and those listeners, and
 * throws if called a second time.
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

import com.amap.api.maps.MapView;
import com.quavifen.letuzuche.R;

public class CarMapAddressActivity_ViewBinding implements Unbinder {
  private CarMapAddressActivity target;

  private View viewLlLeft;

  private View viewTvRight;

  private View viewTvClickSearch;

  @UiThread
  public CarMapAddressActivity_ViewBinding(CarMapAddressActivity target) {
    // Looks views up in the whole window, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarMapAddressActivity_ViewBinding(final CarMapAddressActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here, and castView then checks the type, so a layout that uses the wrong
    // widget fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_search, "field 'tvClickSearch' and method 'onViewClicked'");
    target.tvClickSearch = Utils.castView(view, R.id.tv_click_search, "field 'tvClickSearch'", TextView.class);
    viewTvClickSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarMapAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above fail on any repeat call.
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvClickSearch = null;
    target.rvMain = null;
    target.map = null;

    // Listeners are removed from the saved views, because the activity fields were nulled just
    // above.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvClickSearch.setOnClickListener(null);
    viewTvClickSearch = null;
  }
}
