/*
 * Binds the views of SelectCarListActivity's layout to the activity's fields and routes clicks on
 * nine of them to the activity's single onClick method. The constructor looks up each view by id
 * under a source view, casts it to the field's type and stores it on the target. Clickable views
 * are also kept in this class's own fields so unbind can detach their listeners later. Binding
 * must happen on the UI thread after the layout exists, and unbind may run only once; it clears
 * every field it set and every listener it added.
 */
package com.quavifen.letuzuche.view.bModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SelectCarListActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private SelectCarListActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the other view fields
   * below serve the same purpose for their views.
   */
  private View viewIvLeft;

  private View viewIvSearch;

  private View viewLlCartype;

  private View viewTvBrand;

  private View viewLlSelectTime;

  private View viewLlRegistrationDate;

  private View viewLlBrand1;

  private View viewLlBrand2;

  private View viewLlEmptyBrand;

  /**
   * Searches the activity's whole window from its decor view, so it only succeeds once the
   * activity's content view has been set.
   */
  @UiThread
  public SelectCarListActivity_ViewBinding(SelectCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field if the id is absent under
   * source, and castView throws if the view is not of the expected class. A layout change that
   * drops or retypes one of these ids therefore fails here, at bind time, rather than later as a
   * null field.
   */
  @UiThread
  public SelectCarListActivity_ViewBinding(final SelectCarListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity field,
    // remembered in its own field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // Debounced listener: after one click, debounced clicks are ignored until the main thread runs
    // the posted re-enable, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to this same method with the clicked view itself, so
        // onClick must use that view's id to tell the nine views apart.
        target.onClick(clicked);
      }
    });
    // Views without a click handler are fetched and cast in one step and are not kept here, since
    // unbind only needs to null the activity field.
    target.tvPromptlyCar = Utils.findRequiredViewAsType(source, R.id.tv_promptly_car, "field 'tvPromptlyCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onClick'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    viewLlSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCartype = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'tvCartype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cartype, "field 'llCartype' and method 'onClick'");
    target.llCartype = Utils.castView(view, R.id.ll_cartype, "field 'llCartype'", LinearLayout.class);
    viewLlCartype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onClick'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    viewTvBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // llBrand gets no listener; brand clicks are wired on tvBrand and on the three brand rows
    // below.
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvRegistrationDate = Utils.findRequiredViewAsType(source, R.id.tv_registration_date, "field 'tvRegistrationDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_registration_date, "field 'llRegistrationDate' and method 'onClick'");
    target.llRegistrationDate = Utils.castView(view, R.id.ll_registration_date, "field 'llRegistrationDate'", LinearLayout.class);
    viewLlRegistrationDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvBrand1 = Utils.findRequiredViewAsType(source, R.id.tv_brand_1, "field 'tvBrand1'", TextView.class);
    target.ivBrand1 = Utils.findRequiredViewAsType(source, R.id.iv_brand_1, "field 'ivBrand1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_brand_1, "field 'llBrand1' and method 'onClick'");
    target.llBrand1 = Utils.castView(view, R.id.ll_brand_1, "field 'llBrand1'", LinearLayout.class);
    viewLlBrand1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvBrand2 = Utils.findRequiredViewAsType(source, R.id.tv_brand_2, "field 'tvBrand2'", TextView.class);
    target.ivBrand2 = Utils.findRequiredViewAsType(source, R.id.iv_brand_2, "field 'ivBrand2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_brand_2, "field 'llBrand2' and method 'onClick'");
    target.llBrand2 = Utils.castView(view, R.id.ll_brand_2, "field 'llBrand2'", LinearLayout.class);
    viewLlBrand2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivEmptyBrand = Utils.findRequiredViewAsType(source, R.id.iv_empty_brand, "field 'ivEmptyBrand'", ImageView.class);
    target.tvEmptyBrand = Utils.findRequiredViewAsType(source, R.id.tv_empty_brand, "field 'tvEmptyBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_empty_brand, "field 'llEmptyBrand' and method 'onClick'");
    target.llEmptyBrand = Utils.castView(view, R.id.ll_empty_brand, "field 'llEmptyBrand'", LinearLayout.class);
    viewLlEmptyBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views, including the RecyclerView, are reference-only: the activity gets them,
    // but no clicks are wired.
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rcView'", RecyclerView.class);
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.ivRegistrationDate = Utils.findRequiredViewAsType(source, R.id.iv_registration_date, "field 'ivRegistrationDate'", ImageView.class);
  }

  /**
   * Callable at most once; a second call throws because the first one cleared target.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectCarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before anything else marks the binding as released, even if a later
    // step throws.
    this.target = null;

    // Drops the activity's references to all 27 views bound above, so the activity no longer holds
    // the view tree.
    target.ivLeft = null;
    target.tvPromptlyCar = null;
    target.ivSearch = null;
    target.tvStartTime = null;
    target.tvTime = null;
    target.tvEndTime = null;
    target.llSelectTime = null;
    target.tvCartype = null;
    target.llCartype = null;
    target.tvBrand = null;
    target.llBrand = null;
    target.tvRegistrationDate = null;
    target.llRegistrationDate = null;
    target.tvBrand1 = null;
    target.ivBrand1 = null;
    target.llBrand1 = null;
    target.tvBrand2 = null;
    target.ivBrand2 = null;
    target.llBrand2 = null;
    target.ivEmptyBrand = null;
    target.tvEmptyBrand = null;
    target.llEmptyBrand = null;
    target.rcView = null;
    target.ivHint = null;
    target.rlHint = null;
    target.llCondition = null;
    target.ivRegistrationDate = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener that captured target; the field is then nulled.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewLlSelectTime.setOnClickListener(null);
    viewLlSelectTime = null;
    viewLlCartype.setOnClickListener(null);
    viewLlCartype = null;
    viewTvBrand.setOnClickListener(null);
    viewTvBrand = null;
    viewLlRegistrationDate.setOnClickListener(null);
    viewLlRegistrationDate = null;
    viewLlBrand1.setOnClickListener(null);
    viewLlBrand1 = null;
    viewLlBrand2.setOnClickListener(null);
    viewLlBrand2 = null;
    viewLlEmptyBrand.setOnClickListener(null);
    viewLlEmptyBrand = null;
  }
}
