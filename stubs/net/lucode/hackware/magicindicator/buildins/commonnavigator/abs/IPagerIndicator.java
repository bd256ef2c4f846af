// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The mark under the titles (a View laid over the title row). It is told the page position and
 * the fraction scrolled towards the next page, and the title views to place itself under.
 */
public interface IPagerIndicator {
    void onPositionChanged(List<View> titleViews, int position, float positionOffset);
}
