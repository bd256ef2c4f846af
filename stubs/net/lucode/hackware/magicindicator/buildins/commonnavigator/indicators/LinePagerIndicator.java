// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A line at the bottom, centred under the selected title and sliding to the next one as the
 * pager scrolls. MODE_EXACTLY: the line is setLineWidth wide; otherwise as wide as the title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Integer[] mColors = {};
    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private List<View> mTitles = new ArrayList<>();
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    public void setColors(Integer... colors) {
        mColors = colors;
        invalidate();
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    @Override
    public void onPositionChanged(List<View> titleViews, int position, float positionOffset) {
        mTitles = titleViews;
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPosition >= mTitles.size()) return;
        View from = mTitles.get(mPosition);
        View to = mTitles.get(Math.min(mPosition + 1, mTitles.size() - 1));
        float fromCenter = (from.getLeft() + from.getRight()) / 2f;
        float center = fromCenter + ((to.getLeft() + to.getRight()) / 2f - fromCenter) * mOffset;
        // Every mode other than MODE_EXACTLY uses the whole title width here, while the library's
        // MODE_WRAP_CONTENT (1) fits the line to the title's text.
        float width = mMode == MODE_EXACTLY ? mLineWidth
                : from.getWidth() + (to.getWidth() - from.getWidth()) * mOffset;
        // The library blends towards the next page's colour by the offset, while this stub
        // switches colour at once.
        if (mColors.length > 0) mPaint.setColor(mColors[mPosition % mColors.length]);
        canvas.drawRect(center - width / 2, getHeight() - mLineHeight, center + width / 2, getHeight(), mPaint);
    }
}
