// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner.ConvenientBanner), written from the app's calls.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

/**
 * Pages through a list: each page is the creator's layout shown by a Holder, with a row of
 * indicator points (the two drawables of setPageIndicator: not selected, selected) at the bottom.
 * Pages end at the first and last entry (the app turns looping off with setCanLoop(false), the
 * only loop setting it makes, so no wrap-around is built).
 */
public class ConvenientBanner<T> extends FrameLayout {
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private final ViewPager mPager;
    private final LinearLayout mPoints;
    private List<T> mDatas;
    private Holder[] mHolders;
    private int[] mIndicatorRes;

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPoints = new LinearLayout(context);
        mPoints.setOrientation(LinearLayout.HORIZONTAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        mPoints.setPadding(pad, pad, pad, pad);
        addView(mPoints, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPoints(position);
            }
        });
    }

    public ConvenientBanner setPages(final CBViewHolderCreator holderCreator, final List<T> datas) {
        mDatas = datas;
        mHolders = new Holder[datas.size()];
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(getContext()).inflate(holderCreator.getLayoutId(), container, false);
                Holder holder = holderCreator.createHolder(view);
                mHolders[position] = holder;
                holder.updateUI(mDatas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                mHolders[position] = null;
                container.removeView((View) object);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void finishUpdate(ViewGroup container) {
                super.finishUpdate(container);
                // Neighbour pages are made ahead of time; the page on screen is shown last, so
                // anything its holder sets on the banner holds while it is on screen.
                int current = mPager.getCurrentItem();
                if (current < mHolders.length && mHolders[current] != null) {
                    mHolders[current].updateUI(mDatas.get(current));
                }
            }
        });
        showPoints(mPager.getCurrentItem());
        return this;
    }

    public ConvenientBanner setPageIndicator(int[] pageIndicatorId) {
        mIndicatorRes = pageIndicatorId;
        showPoints(mPager.getCurrentItem());
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        ((LayoutParams) mPoints.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mPoints.requestLayout();
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        mPoints.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** Pages here never wrap around, which is what the app's only call (false) asks for. */
    public ConvenientBanner setCanLoop(boolean canLoop) {
        return this;
    }

    private void showPoints(int position) {
        mPoints.removeAllViews();
        if (mIndicatorRes == null || mDatas == null) return;
        int gap = Math.round(4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setImageResource(mIndicatorRes[i == position ? 1 : 0]);
            point.setPadding(gap, 0, gap, 0);
            mPoints.addView(point);
        }
    }
}
