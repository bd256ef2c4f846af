// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title (a View) that CommonNavigator tells whether its page is the selected one. */
public interface IPagerTitleView {
    void onSelectedChanged(boolean selected);
}
