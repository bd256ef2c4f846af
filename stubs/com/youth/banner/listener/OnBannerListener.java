// Stand-in for youth Banner 1.4 (com.youth.banner.listener.OnBannerListener), written from the app's calls.
package com.youth.banner.listener;

/** Told which page of a {@link com.youth.banner.Banner} was tapped (0-based, in setImages order). */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
