/*
 * Wires an AddCarInformationActivity to its layout. The constructor finds each required view by id
 * and stores it in the activity's fields. It also sends clicks on six views to the activity's
 * single onViewClicked. The views that get listeners are also kept in this object, so unbind can
 * detach their listeners after clearing the activity's fields. Binding must run on the UI thread
 * once the layout exists, and unbind may be called only once per binding.
 */
package com.quavifen.letuzuche.view.eModuleCar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class AddCarInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null and uses that to know the binding
   * is already cleared.
   */
  private AddCarInformationActivity target;

  /**
   * Each of these holds a view that was given a click listener, so unbind can remove the listener
   * without looking the view up again.
   */
  private View llLeftView;
  private View llBrandCarView;
  private View llDerailleurView;
  private View llRegisterDataView;
  private View llCarSiteView;
  private View tvNextView;

  @UiThread
  public AddCarInformationActivity_ViewBinding(AddCarInformationActivity target) {
    // Uses the window's decor view as the search root, so every id below must be found somewhere
    // in the activity's content, or Utils throws during construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarInformationActivity_ViewBinding(final AddCarInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent, and castView then checks that the view is a LinearLayout. The raw View is kept
    // separately for unbind.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run its
    // re-enable step, so a fast double tap calls onViewClicked once. The activity tells the six
    // clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are found and cast in one call and are not kept here, because
    // unbind only has to null the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    target.tvBrandCar = Utils.findRequiredViewAsType(source, R.id.tv_brand_car, "field 'tvBrandCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_brand_car, "field 'llBrandCar' and method 'onViewClicked'");
    target.llBrandCar = Utils.castView(view, R.id.ll_brand_car, "field 'llBrandCar'", LinearLayout.class);
    llBrandCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarModel = Utils.findRequiredViewAsType(source, R.id.et_car_model, "field 'etCarModel'", EditText.class);
    target.tvDerailleur = Utils.findRequiredViewAsType(source, R.id.tv_derailleur, "field 'tvDerailleur'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_derailleur, "field 'llDerailleur' and method 'onViewClicked'");
    target.llDerailleur = Utils.castView(view, R.id.ll_derailleur, "field 'llDerailleur'", LinearLayout.class);
    llDerailleurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarColor = Utils.findRequiredViewAsType(source, R.id.et_car_color, "field 'etCarColor'", EditText.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_register_data, "field 'llRegisterData' and method 'onViewClicked'");
    target.llRegisterData = Utils.castView(view, R.id.ll_register_data, "field 'llRegisterData'", LinearLayout.class);
    llRegisterDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarSite = Utils.findRequiredViewAsType(source, R.id.tv_car_site, "field 'tvCarSite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_site, "field 'llCarSite' and method 'onViewClicked'");
    target.llCarSite = Utils.castView(view, R.id.ll_car_site, "field 'llCarSite'", LinearLayout.class);
    llCarSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarInfo = Utils.findRequiredViewAsType(source, R.id.et_car_info, "field 'etCarInfo'", EditText.class);
    target.etAddressInfo = Utils.findRequiredViewAsType(source, R.id.et_address_info, "field 'etAddressInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The remark row is bound like the other fields but gets no click listener.
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarInformationActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding reads as unbound even if a later step throws.
    this.target = null;

    // Nulling every field stops the activity from holding views of a layout that is being torn
    // down.
    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.etCarNumber = null;
    target.tvBrandCar = null;
    target.llBrandCar = null;
    target.etCarModel = null;
    target.tvDerailleur = null;
    target.llDerailleur = null;
    target.etCarColor = null;
    target.tvRegisterDate = null;
    target.llRegisterData = null;
    target.tvCarSite = null;
    target.llCarSite = null;
    target.etCarInfo = null;
    target.etAddressInfo = null;
    target.tvNext = null;
    target.tvRemark = null;
    target.llRemark = null;

    // Removing the listeners drops the anonymous classes, which reference the activity, so the
    // views no longer keep it reachable through their click handlers.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llBrandCarView.setOnClickListener(null);
    llBrandCarView = null;
    llDerailleurView.setOnClickListener(null);
    llDerailleurView = null;
    llRegisterDataView.setOnClickListener(null);
    llRegisterDataView = null;
    llCarSiteView.setOnClickListener(null);
    llCarSiteView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
