/*
 * Attaches ModuleCFragment's tab indicator and pager fields to views found under a given root
 * view, and detaches them again on unbind.
 */
package com.quavifen.letuzuche.view.cModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Hand-written in the shape butterknife-compiler 8.8.1 generates, from ModuleCFragment's @BindView
 * annotations.
 */
public class ModuleCFragment_ViewBinding implements Unbinder {
  private ModuleCFragment target;

  @UiThread
  public ModuleCFragment_ViewBinding(ModuleCFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // stated class, so a layout change shows up here.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleCFragment target = this.target;
    // Because target is set to null just below, a second call to unbind always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
