/*
 * Connects CalendarSelectActivity's view fields to views found by id under a root view. Clicks on
 * the back, pickup, return and confirm views are routed to its onViewClicked. The one-argument
 * constructor uses the window's decor view as that root, so the content view must already be set.
 * unbind nulls every bound field and detaches the four click listeners; it may run only once.
 */
package com.quavifen.letuzuche.view.pubModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class CalendarSelectActivity_ViewBinding implements Unbinder {
  private CalendarSelectActivity target;

  /**
   * The four clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View viewLlEndTime;

  private View viewLlLeft;

  private View viewLlStartTime;

  private View viewTvClick;

  @UiThread
  public CalendarSelectActivity_ViewBinding(CalendarSelectActivity target) {
    // The decor view contains the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarSelectActivity_ViewBinding(final CalendarSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error. castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    // DebouncingOnClickListener ignores further clicks until the current one has finished, so a
    // quick double tap does not open two pickers or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds the view and checks its
    // type in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvLeftWeek = Utils.findRequiredViewAsType(source, R.id.tv_left_week, "field 'tvLeftWeek'", TextView.class);
    target.tvLeftDate = Utils.findRequiredViewAsType(source, R.id.tv_left_date, "field 'tvLeftDate'", TextView.class);
    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    viewLlStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightWeek = Utils.findRequiredViewAsType(source, R.id.tv_right_week, "field 'tvRightWeek'", TextView.class);
    target.tvRightDate = Utils.findRequiredViewAsType(source, R.id.tv_right_date, "field 'tvRightDate'", TextView.class);
    target.tvRightTime = Utils.findRequiredViewAsType(source, R.id.tv_right_time, "field 'tvRightTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    viewLlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    viewTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarSelectActivity target = this.target;
    // The target is cleared before anything else, so a second unbind call fails at this check
    // instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.tvLeftWeek = null;
    target.tvLeftDate = null;
    target.tvLeftTime = null;
    target.llStartTime = null;
    target.tvRightWeek = null;
    target.tvRightDate = null;
    target.tvRightTime = null;
    target.llEndTime = null;
    target.tvDay = null;
    target.tvClick = null;
    target.llMain = null;

    // The saved references are used here because target.llLeft and the other fields were already
    // set to null above.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewLlStartTime.setOnClickListener(null);
    viewLlStartTime = null;
    viewLlEndTime.setOnClickListener(null);
    viewLlEndTime = null;
    viewTvClick.setOnClickListener(null);
    viewTvClick = null;
  }
}
