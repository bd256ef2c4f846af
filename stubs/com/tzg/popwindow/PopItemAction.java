// Stand-in for PopWindow (com.tzg.popwindow.PopItemAction), written from the app's calls.
package com.tzg.popwindow;

/** One button of a PopWindow: its text, its look, and what a tap does (after the window closes). */
public class PopItemAction {
    public enum PopItemStyle {
        /** Red text: a step that can't be undone. */
        Warning,
        /** Bold text, set apart: only closes the window. */
        Cancel
    }

    public interface OnClickListener {
        void onClick();
    }

    final CharSequence mText;
    final PopItemStyle mStyle;
    final OnClickListener mListener;

    public PopItemAction(CharSequence text, PopItemStyle style, OnClickListener listener) {
        mText = text;
        mStyle = style;
        mListener = listener;
    }

    public PopItemAction(CharSequence text, PopItemStyle style) {
        this(text, style, null);
    }
}
