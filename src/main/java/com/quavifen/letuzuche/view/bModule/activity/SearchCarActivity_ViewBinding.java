/*
 * Connects the fields of SearchCarActivity to views in its layout and sends clicks on the search
 * box, cancel and clear-history views to its onClick. The constructor does all lookups and
 * listener setup at once, and unbind reverses it. Only the three clickable views are kept here,
 * because unbind must detach their listeners.
 */
package com.quavifen.letuzuche.view.bModule.activity;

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

public class SearchCarActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the binding as already released.
   */
  private SearchCarActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View etSearchView;
  private View tvCancelView;
  private View tvClearHistoryView;

  @UiThread
  public SearchCarActivity_ViewBinding(SearchCarActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCarActivity_ViewBinding(final SearchCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // A debouncing listener drops a second click until the first has been handled, so rapid taps
    // do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and not kept here, since unbind
    // only needs to null the target field.
    target.searchRecyclerview = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'searchRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory' and method 'onClick'");
    target.tvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistory'", TextView.class);
    tvClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSearchGray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'ivSearchGray'", ImageView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.rvNow = Utils.findRequiredViewAsType(source, R.id.rv_now, "field 'rvNow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCarActivity target = this.target;
    // A second unbind call throws instead of clearing an already-released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.searchRecyclerview = null;
    target.tvClearHistory = null;
    target.ivSearchGray = null;
    target.rvHot = null;
    target.llMain = null;
    target.rvNow = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // target.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvClearHistoryView.setOnClickListener(null);
    tvClearHistoryView = null;
  }
}
