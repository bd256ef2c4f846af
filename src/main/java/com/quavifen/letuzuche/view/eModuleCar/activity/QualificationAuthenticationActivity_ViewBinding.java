/*
 * Binds a QualificationAuthenticationActivity to its layout. The constructor finds each required
 * view by id and assigns it to the activity's field. It also hooks nine views to the activity's
 * onViewClicked, which tells them apart by id. The clickable views are also held here, so unbind
 * can remove their listeners after nulling the activity's fields. Create it on the UI thread once
 * the layout exists, and unbind it at most once.
 */
package com.quavifen.letuzuche.view.eModuleCar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class QualificationAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind sets it to null and uses that to reject a second call.
   */
  private QualificationAuthenticationActivity target;

  /**
   * Views given click listeners, kept so unbind can detach them directly.
   */
  private View llLeftView;
  private View ivTravelFrontView;
  private View ivTravelReverseView;
  private View ivCarImgView;
  private View ivCarSideView;
  private View ivCarTailView;
  private View ivCenterControlView;
  private View ivInteriorSeatsView;
  private View btnSubmitView;

  @UiThread
  public QualificationAuthenticationActivity_ViewBinding(QualificationAuthenticationActivity target) {
    // Searches from the window's decor view, so every id below must be in the activity's content,
    // or construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationAuthenticationActivity_ViewBinding(final QualificationAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException quoting this description if the id is not found, and
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener drops clicks that arrive before the main thread has run its
    // re-enable step, so a fast double tap on an image opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and right-hand layout take no clicks, so only their fields are set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // Each image view gets its own field, kept view and listener, so the activity can open the
    // picker with the request code for that view.
    view = Utils.findRequiredView(source, R.id.iv_travel_front, "field 'ivTravelFront' and method 'onViewClicked'");
    target.ivTravelFront = Utils.castView(view, R.id.iv_travel_front, "field 'ivTravelFront'", ImageView.class);
    ivTravelFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_travel_reverse, "field 'ivTravelReverse' and method 'onViewClicked'");
    target.ivTravelReverse = Utils.castView(view, R.id.iv_travel_reverse, "field 'ivTravelReverse'", ImageView.class);
    ivTravelReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_img, "field 'ivCarImg' and method 'onViewClicked'");
    target.ivCarImg = Utils.castView(view, R.id.iv_car_img, "field 'ivCarImg'", ImageView.class);
    ivCarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_side, "field 'ivCarSide' and method 'onViewClicked'");
    target.ivCarSide = Utils.castView(view, R.id.iv_car_side, "field 'ivCarSide'", ImageView.class);
    ivCarSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_tail, "field 'ivCarTail' and method 'onViewClicked'");
    target.ivCarTail = Utils.castView(view, R.id.iv_car_tail, "field 'ivCarTail'", ImageView.class);
    ivCarTailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_center_control, "field 'ivCenterControl' and method 'onViewClicked'");
    target.ivCenterControl = Utils.castView(view, R.id.iv_center_control, "field 'ivCenterControl'", ImageView.class);
    ivCenterControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_interior_seats, "field 'ivInteriorSeats' and method 'onViewClicked'");
    target.ivInteriorSeats = Utils.castView(view, R.id.iv_interior_seats, "field 'ivInteriorSeats'", ImageView.class);
    ivInteriorSeatsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button goes to the same handler as the images, and the activity picks its submit
    // path by this id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    QualificationAuthenticationActivity target = this.target;
    // Throws on a second call rather than acting on state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds views of a layout that is being torn down.
    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.ivTravelFront = null;
    target.ivTravelReverse = null;
    target.ivCarImg = null;
    target.ivCarSide = null;
    target.ivCarTail = null;
    target.ivCenterControl = null;
    target.ivInteriorSeats = null;
    target.btnSubmit = null;

    // Detaching the listeners removes the anonymous classes that reference the activity, so the
    // views stop keeping it reachable.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    ivTravelFrontView.setOnClickListener(null);
    ivTravelFrontView = null;
    ivTravelReverseView.setOnClickListener(null);
    ivTravelReverseView = null;
    ivCarImgView.setOnClickListener(null);
    ivCarImgView = null;
    ivCarSideView.setOnClickListener(null);
    ivCarSideView = null;
    ivCarTailView.setOnClickListener(null);
    ivCarTailView = null;
    ivCenterControlView.setOnClickListener(null);
    ivCenterControlView = null;
    ivInteriorSeatsView.setOnClickListener(null);
    ivInteriorSeatsView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
