/*
 * Connects ModuleAFragment's view fields and click handling to its inflated layout. The
 * constructor looks up each view by resource id under source, stores it in the fragment's field,
 * and fails at once if a required view is missing or has the wrong type. Seven views also get a
 * click listener, and each forwards to the fragment's single onViewClicked method. unbind() undoes
 * this by nulling the fields and detaching the listeners, and it may run only once.
 */
package com.quavifen.letuzuche.view.aModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;
import com.youth.banner.Banner;

import common.widget.ObservableScrollView;

/**
 * Hand-written in the shape butterknife-compiler 8.8.1 generates, from ModuleAFragment's @BindView
 * and @OnClick annotations.
 */
public class ModuleAFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets this to null and treats that null as the
   * sign that the bindings are already cleared.
   */
  private ModuleAFragment target;

  /**
   * Each clicked view is kept here so that unbind can remove its listener; the last one has no
   * fragment field, so this is the only way to reach it.
   */
  private View viewTvClick;
  private View viewIvMsg;
  private View viewLlDate;
  private View viewLlMainSearch;
  private View viewTvComfortableMorecars;
  private View viewTvLuxuriousMorecars;
  private View viewTvLuxuriousMorecars2;

  /**
   * Runs on the main thread because it sets listeners on views; source is the root view that
   * contains every id looked up below.
   */
  @UiThread
  public ModuleAFragment_ViewBinding(final ModuleAFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description when the id is absent or the view is not of the
    // given class, so a layout change that drops or retypes a view shows up here at bind time
    // rather than later.
    target.ablMain = Utils.findRequiredViewAsType(source, R.id.abl_main, "field 'ablMain'", AppBarLayout.class);
    target.cdSearch = Utils.findRequiredViewAsType(source, R.id.cd_search, "field 'cdSearch'", CardView.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ObservableScrollView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.cvSecond = Utils.findRequiredViewAsType(source, R.id.cv_second, "field 'cvSecond'", CardView.class);
    target.rcComfortRecommendation = Utils.findRequiredViewAsType(source, R.id.rc_comfort_recommendation, "field 'rcComfortRecommendation'", RecyclerView.class);
    target.rcLuxuryRecommendation = Utils.findRequiredViewAsType(source, R.id.rc_luxury_recommendation, "field 'rcLuxuryRecommendation'", RecyclerView.class);
    // For clickable views, the lookup and the cast are separate steps, so the same instance that
    // fills the field also gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    viewTvClick = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs. All seven listeners
    // call the same method, so onViewClicked has to tell the views apart by p0, the view that was
    // clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerMainCoupon = Utils.findRequiredViewAsType(source, R.id.banner_main_coupon, "field 'bannerMainCoupon'", Banner.class);
    target.tvComfortable = Utils.findRequiredViewAsType(source, R.id.tv_comfortable, "field 'tvComfortable'", TextView.class);
    target.tvLuxurious = Utils.findRequiredViewAsType(source, R.id.tv_luxurious, "field 'tvLuxurious'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    viewIvMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    viewLlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_search, "field 'llMainSearch' and method 'onViewClicked'");
    target.llMainSearch = Utils.castView(view, R.id.ll_main_search, "field 'llMainSearch'", LinearLayout.class);
    viewLlMainSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mainBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_comfortable_morecars, "field 'tvComfortableMorecars' and method 'onViewClicked'");
    target.tvComfortableMorecars = Utils.castView(view, R.id.tv_comfortable_morecars, "field 'tvComfortableMorecars'", TextView.class);
    viewTvComfortableMorecars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_luxurious_morecars, "field 'tvLuxuriousMorecars' and method 'onViewClicked'");
    target.tvLuxuriousMorecars = Utils.castView(view, R.id.tv_luxurious_morecars, "field 'tvLuxuriousMorecars'", TextView.class);
    viewTvLuxuriousMorecars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for clicks and the fragment has no field for it, so it lives only in
    // viewTvLuxuriousMorecars2 and unbind has no fragment field to clear for it.
    view = Utils.findRequiredView(source, R.id.tv_luxurious_morecars2, "method 'onViewClicked'");
    viewTvLuxuriousMorecars2 = view;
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
    ModuleAFragment target = this.target;
    // A second call finds target null and throws, so the owner must call unbind exactly once,
    // after the views are no longer needed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views, so a destroyed view
    // hierarchy is not kept alive through them, and any use of these fields afterwards sees null.
    target.ablMain = null;
    target.cdSearch = null;
    target.svMain = null;
    target.llSelect = null;
    target.cvSecond = null;
    target.rcComfortRecommendation = null;
    target.rcLuxuryRecommendation = null;
    target.tvClick = null;
    target.bannerMainCoupon = null;
    target.tvComfortable = null;
    target.tvLuxurious = null;
    target.tvCity = null;
    target.ivMsg = null;
    target.rlSearch = null;
    target.tvDate = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.llDate = null;
    target.llMainSearch = null;
    target.mainBanner = null;
    target.tvComfortableMorecars = null;
    target.tvLuxuriousMorecars = null;

    // The listeners are anonymous classes that capture target, so removing them stops the stored
    // views from holding a reference back to the fragment.
    viewTvClick.setOnClickListener(null);
    viewTvClick = null;
    viewIvMsg.setOnClickListener(null);
    viewIvMsg = null;
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
    viewLlMainSearch.setOnClickListener(null);
    viewLlMainSearch = null;
    viewTvComfortableMorecars.setOnClickListener(null);
    viewTvComfortableMorecars = null;
    viewTvLuxuriousMorecars.setOnClickListener(null);
    viewTvLuxuriousMorecars = null;
    viewTvLuxuriousMorecars2.setOnClickListener(null);
    viewTvLuxuriousMorecars2 = null;
  }
}
