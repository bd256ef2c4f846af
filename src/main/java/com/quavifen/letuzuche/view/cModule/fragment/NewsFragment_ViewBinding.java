/*
 * Binds NewsFragment's list, carousel and ConvenientBanner fields to views in the inflated layout,
 * and clears them again on unbind. The constructor fails if a view with the expected id or type is
 * not found. unbind may run once; a second call throws.
 */
package com.quavifen.letuzuche.view.cModule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.quavifen.letuzuche.R;
import com.youth.banner.Banner;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.rcView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rcView'", RecyclerView.class);
    target.bannerNews = Utils.findRequiredViewAsType(source, R.id.banner_news, "field 'bannerNews'", Banner.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, NewsFragment's null check on bannerNews skips carousel updates.
    target.rcView = null;
    target.bannerNews = null;
    target.convenientBanner = null;
  }
}
