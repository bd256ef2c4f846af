// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the adapter's title views with its indicator laid over them. In adjust mode the titles
 * share the width evenly; otherwise each keeps its own width and the row scrolls sideways,
 * keeping the selected title in view. Built when set on a MagicIndicator.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private final List<View> mTitleViews = new ArrayList<>();
    private IPagerIndicator mIndicator;
    private HorizontalScrollView mScroll;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
    }

    public void setAdjustMode(boolean is) {
        mAdjustMode = is;
    }

    /** Called by MagicIndicator.setNavigator: makes the title row, page 0 selected. */
    public void build() {
        removeAllViews();
        mTitleViews.clear();
        Context context = getContext();
        mScroll = new HorizontalScrollView(context);
        mScroll.setHorizontalScrollBarEnabled(false);
        mScroll.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View title = (View) mAdapter.getTitleView(context, i);
            row.addView(title, mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            mTitleViews.add(title);
        }
        content.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator != null) {
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mScroll.addView(content, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        addView(mScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onPageSelected(0);
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (mIndicator != null) mIndicator.onPositionChanged(mTitleViews, position, positionOffset);
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < mTitleViews.size(); i++) {
            ((IPagerTitleView) mTitleViews.get(i)).onSelectedChanged(i == position);
        }
        onPageScrolled(position, 0);
        if (position < mTitleViews.size()) {
            final View title = mTitleViews.get(position);
            // The library's CommonNavigator by default also scrolls the row while the pager is
            // being dragged; this stub moves the row only once a page is selected.
            mScroll.post(new Runnable() {
                @Override
                public void run() {
                    mScroll.smoothScrollTo(title.getLeft() - (mScroll.getWidth() - title.getWidth()) / 2, 0);
                }
            });
        }
    }
}
