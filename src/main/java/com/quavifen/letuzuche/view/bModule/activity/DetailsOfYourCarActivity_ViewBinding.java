/*
 * Binds each annotated view of the car detail screen to its DetailsOfYourCarActivity field by
 * resource ID. It also routes clicks on the back area and the action button to onViewClicked.
 * Every lookup is required: a view missing from the layout, or of another type, makes the
 * constructor fail instead of leaving a null field. unbind nulls every field, detaches both
 * listeners, and throws if called a second time.
 */
package com.quavifen.letuzuche.view.bModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.quavifen.letuzuche.R;
import com.youth.banner.Banner;

public class DetailsOfYourCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it to mark the binding as released.
   */
  private DetailsOfYourCarActivity target;

  /**
   * Both click views are held so that unbind can remove their listeners after the fields are
   * cleared.
   */
  private View llLeftClickView;
  private View tvClickView;

  @UiThread
  public DetailsOfYourCarActivity_ViewBinding(DetailsOfYourCarActivity target) {
    // Looks views up under the window's decor view, which holds the activity's content once its
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsOfYourCarActivity_ViewBinding(final DetailsOfYourCarActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure message shows what needed
    // this view.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    // Debounced, so rapid repeated taps on the back area reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarname = Utils.findRequiredViewAsType(source, R.id.tv_carname, "field 'tvCarname'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInformationSource = Utils.findRequiredViewAsType(source, R.id.tv_information_source, "field 'tvInformationSource'", TextView.class);
    target.tvExplains = Utils.findRequiredViewAsType(source, R.id.tv_explains, "field 'tvExplains'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    // The action button is both a field and a click target, so it is found once, cast to TextView,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    tvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarDay = Utils.findRequiredViewAsType(source, R.id.tv_car_day, "field 'tvCarDay'", TextView.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    // The MapView is bound like any other view; forwarding its lifecycle events stays in the
    // activity.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.mainBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mainBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsOfYourCarActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvCarname = null;
    target.tvCarType = null;
    target.tvCarNumber = null;
    target.tvCarInfo = null;
    target.tvCarPrice = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvInformationSource = null;
    target.tvExplains = null;
    target.tvAddressInfo = null;
    target.tvAddress = null;
    target.tvNotice = null;
    target.tvClick = null;
    target.tvCarDay = null;
    target.svMain = null;
    target.map = null;
    target.mainBanner = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // click handlers.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    tvClickView.setOnClickListener(null);
    tvClickView = null;
  }
}
