/*
 * Connects a MainActivity's view fields to views found by id under a root view, and sends clicks
 * on five tab containers to the activity's onClick. The constructor stores the activity, fills
 * each field through the library's required lookups and gives each tab container a debouncing
 * click listener, keeping that container in a field of its own. unbind clears the stored activity
 * first, nulls every bound field, then detaches and drops the five listeners; calling it a second
 * time throws.
 */
package com.quavifen.letuzuche;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private MainActivity target;

  /**
   * Tab containers are kept here as well as in the activity, because unbind nulls the activity's
   * fields before it detaches these listeners.
   */
  private View llTab1View;
  private View llTab2View;
  private View llTab3View;
  private View llTab4View;
  private View llTabCarView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be in place or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // The description string only feeds the library's error message when the id is missing or the
    // view has the wrong type.
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.tvIco1 = Utils.findRequiredViewAsType(source, R.id.tv_ico1, "field 'tvIco1'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    View view;
    // Found once as a plain View, then cast for the field; the uncast reference is the one kept
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onClick'");
    target.llTab1 = Utils.castView(view, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
    llTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five tabs share one handler, so onClick must tell them apart by the clicked view
        // passed in.
        target.onClick(p0);
      }
    });
    target.tvIco2 = Utils.findRequiredViewAsType(source, R.id.tv_ico2, "field 'tvIco2'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onClick'");
    target.llTab2 = Utils.castView(view, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
    llTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIco3 = Utils.findRequiredViewAsType(source, R.id.tv_ico3, "field 'tvIco3'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onClick'");
    target.llTab3 = Utils.castView(view, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
    llTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIco4 = Utils.findRequiredViewAsType(source, R.id.tv_ico4, "field 'tvIco4'", TextView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab4, "field 'llTab4' and method 'onClick'");
    target.llTab4 = Utils.castView(view, R.id.ll_tab4, "field 'llTab4'", LinearLayout.class);
    llTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIcoCar = Utils.findRequiredViewAsType(source, R.id.tv_ico_car, "field 'tvIcoCar'", TextView.class);
    target.tvNameCar = Utils.findRequiredViewAsType(source, R.id.tv_name_car, "field 'tvNameCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_car, "field 'llTabCar' and method 'onClick'");
    target.llTabCar = Utils.castView(view, R.id.ll_tab_car, "field 'llTabCar'", LinearLayout.class);
    llTabCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMain = null;
    target.tvIco1 = null;
    target.tvName1 = null;
    target.llTab1 = null;
    target.tvIco2 = null;
    target.tvName2 = null;
    target.llTab2 = null;
    target.tvIco3 = null;
    target.tvName3 = null;
    target.llTab3 = null;
    target.tvIco4 = null;
    target.tvName4 = null;
    target.llTab4 = null;
    target.tvIcoCar = null;
    target.tvNameCar = null;
    target.llTabCar = null;

    // Detaching each listener stops the views from holding the anonymous listeners, which
    // themselves capture the activity.
    llTab1View.setOnClickListener(null);
    llTab1View = null;
    llTab2View.setOnClickListener(null);
    llTab2View = null;
    llTab3View.setOnClickListener(null);
    llTab3View = null;
    llTab4View.setOnClickListener(null);
    llTab4View = null;
    llTabCarView.setOnClickListener(null);
    llTabCarView = null;
  }
}
