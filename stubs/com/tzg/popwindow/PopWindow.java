// Stand-in for PopWindow (com.tzg.popwindow.PopWindow), written from the app's calls.
package com.tzg.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A window over the activity: an optional title and message, a custom view, then one row per
 * PopItemAction. Style PopUp puts it full width at the bottom of the screen. Tapping an action
 * closes the window and then runs the action's listener.
 */
public class PopWindow {
    public enum PopWindowStyle {
        PopUp
    }

    private final Dialog mDialog;

    private PopWindow(Builder builder) {
        Activity activity = builder.mActivity;
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = Math.round(14 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (builder.mTitle != null) {
            TextView title = text(activity, builder.mTitle, 17, Color.parseColor("#333333"), pad);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(title);
        }
        if (builder.mMessage != null) {
            root.addView(text(activity, builder.mMessage, 14, Color.parseColor("#666666"), pad));
        }
        if (builder.mView != null) {
            root.addView(builder.mView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        for (final PopItemAction action : builder.mActions) {
            boolean cancel = action.mStyle == PopItemAction.PopItemStyle.Cancel;
            TextView button = text(activity, action.mText, 16,
                    action.mStyle == PopItemAction.PopItemStyle.Warning ? Color.RED : Color.parseColor("#333333"), pad);
            if (cancel) button.setTypeface(Typeface.DEFAULT_BOLD);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    if (action.mListener != null) action.mListener.onClick();
                }
            });
            View line = new View(activity);
            line.setBackgroundColor(Color.parseColor("#EEEEEE"));
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    Math.round((cancel ? 6 : 1) * density)));
            root.addView(button);
        }
        mDialog.setContentView(root);

        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (builder.mStyle == PopWindowStyle.PopUp) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView text(Activity activity, CharSequence value, int sp, int color, int pad) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {
        private final Activity mActivity;
        private PopWindowStyle mStyle;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private View mView;
        private final List<PopItemAction> mActions = new ArrayList<>();

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setStyle(PopWindowStyle style) {
            mStyle = style;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder addItemAction(PopItemAction action) {
            mActions.add(action);
            return this;
        }

        public PopWindow create() {
            return new PopWindow(this);
        }
    }
}
