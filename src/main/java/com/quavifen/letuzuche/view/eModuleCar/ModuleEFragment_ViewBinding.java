/*
 * Fills ModuleEFragment's annotated view fields from views found by id under the given root. It
 * routes clicks on the right title text to onViewClicked, and unbind reverses all of this. The
 * fragment keeps this object as its Unbinder and calls unbind when its view is destroyed.
 */
package com.quavifen.letuzuche.view.eModuleCar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class ModuleEFragment_ViewBinding implements Unbinder {
  private ModuleEFragment target;

  private View tvRightView;

  @UiThread
  public ModuleEFragment_ViewBinding(final ModuleEFragment target, View source) {
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Looked up as a plain View first, because the same view serves both the tvRight field and the
    // click binding.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Kept so unbind can remove the click listener it sets.
    tvRightView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcCarManage = Utils.findRequiredViewAsType(source, R.id.rc_car_manage, "field 'rcCarManage'", RecyclerView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleEFragment target = this.target;
    // A second unbind throws, because the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rcCarManage = null;
    target.ivLeft = null;
    target.srlMain = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
