// Stand-in for WaveSideBar (com.xp.wavesidebar.WaveSideBar), written from the app's calls.
package com.xp.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A column of index letters A-Z and #. Touching or sliding over it tells the listener the
 * letter under the finger (each time it changes); that letter is drawn larger while touched.
 */
public class WaveSideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;
    private OnTouchLetterChangeListener mListener;
    private int mChoose = -1;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean chosen = i == mChoose;
            mPaint.setTextSize(chosen ? mTextSize * 1.6f : mTextSize);
            mPaint.setColor(chosen ? Color.parseColor("#FF8A00") : Color.parseColor("#666666"));
            mPaint.setFakeBoldText(chosen);
            canvas.drawText(LETTERS[i], getWidth() / 2f, getPaddingTop() + cell * i + cell / 2 + mTextSize / 3, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
                int index = (int) ((event.getY() - getPaddingTop()) / cell);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != mChoose) {
                    mChoose = index;
                    invalidate();
                    if (mListener != null) mListener.onLetterChange(LETTERS[index]);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
