/*
 * Adds a scroll-position listener on top of ScrollBottomScrollView and passes it every scroll
 * change with the view itself and the new and old offsets.
 */
package common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可监听滑动位置的 ScrollView（同时保留到底部的回调）
 */
public class ObservableScrollView extends ScrollBottomScrollView {
    private OnScollChangedListener mOnScollChangedListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScollChangedListener(OnScollChangedListener listener) {
        // Only one listener is kept; setting another replaces it.
        mOnScollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Calling super first keeps the bottom check running, so both listeners fire, the bottom
        // one first.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScollChangedListener != null) {
            mOnScollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface OnScollChangedListener {
        void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt);
    }
}
