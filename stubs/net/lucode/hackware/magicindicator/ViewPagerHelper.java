// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.ViewPagerHelper), written from the app's calls.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

/** Makes a MagicIndicator follow a ViewPager's scrolling and page changes. */
public class ViewPagerHelper {
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }
}
