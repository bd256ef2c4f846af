/*
 * Notifies one registered listener when scrolling reaches the bottom of the first child.
 */
package common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 滑动到底部时回调的 ScrollView
 */
public class ScrollBottomScrollView extends ScrollView {
    private OnScrollBottomListener mOnScrollBottomListener;

    public ScrollBottomScrollView(Context context) {
        super(context);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerOnScrollViewScrollToBottom(OnScrollBottomListener listener) {
        mOnScrollBottomListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        if (mOnScrollBottomListener == null || child == null) {
            return;
        }
        // Example: content 2000 px tall in an 800 px view gives 1200, and the listener fires when
        // t crosses from below 1200 to 1200 or more.
        int bottom = child.getMeasuredHeight() - getHeight();
        // 刚到达底部时回调一次
        if (t >= bottom && oldt < bottom) {
            // Scrolling back up and down again fires the listener once more; when the content fits
            // inside the view, bottom is negative and oldt is never below it, so this never runs.
            mOnScrollBottomListener.srollToBottom();
        }
    }

    public interface OnScrollBottomListener {
        void srollToBottom();
    }
}
