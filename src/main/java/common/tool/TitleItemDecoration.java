/*
 * Draws a letter header above the first item of each run of equal letters in a RecyclerView of
 * brands. isFirstOfGroup decides which positions get one; getItemOffsets reserves mTitleHeight of
 * space above those items, and onDraw paints the header background and letter into that space for
 * each visible child. Groups are runs of adjacent items, so the list must be sorted by letter, for
 * example with PinyinComparator, or a letter gets a header at every run.
 */
package common.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.quavifen.letuzuche.operation.resultBean.ChooseBrandListBean;

import java.util.List;

/**
 * 品牌列表的字母标题：每组首字母的第一项上方画一条标题
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The caller's list itself, not a copy, so later changes to it show on the next layout.
     */
    private List<ChooseBrandListBean.DataBean> mDatas;
    private Paint mPaint;
    private Rect mBounds;
    private int mTitleHeight;
    private int mPaddingLeft;

    private static final int COLOR_TITLE_BG = Color.parseColor("#FFEEEEEE");
    private static final int COLOR_TITLE_FONT = Color.parseColor("#FF666666");

    public TitleItemDecoration(Context context, List<ChooseBrandListBean.DataBean> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        mBounds = new Rect();
    }

    /**
     * 该位置是否是一组的第一项（需要画标题）
     */
    private boolean isFirstOfGroup(int position) {
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return false;
        }
        // Position 0 always opens a group, and TextUtils.equals treats two null letters as equal.
        // Letters A, A, B give headers at positions 0 and 2.
        return position == 0 || !TextUtils.equals(mDatas.get(position).getLetter(), mDatas.get(position - 1).getLetter());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (isFirstOfGroup(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (isFirstOfGroup(position)) {
                // The header fills the gap that getItemOffsets left directly above the child,
                // measured up from the child's top minus its top margin.
                int bottom = child.getTop() - params.topMargin;
                int top = bottom - mTitleHeight;
                mPaint.setColor(COLOR_TITLE_BG);
                c.drawRect(left, top, right, bottom, mPaint);
                String letter = mDatas.get(position).getLetter();
                if (letter != null) {
                    mPaint.setColor(COLOR_TITLE_FONT);
                    mPaint.getTextBounds(letter, 0, letter.length(), mBounds);
                    // Centres the text vertically: with a 60 px header and 20 px text bounds, the
                    // baseline sits 20 px above the header's bottom.
                    c.drawText(letter, left + mPaddingLeft, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
                }
            }
        }
    }
}
