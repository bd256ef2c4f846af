/*
 * Connects the reject-reason screen's views to NoPassReasonActivity. The title bar and reason
 * field go into its fields. Taps on ll_left and tv_no_pass_submit both go to onViewClicked(View),
 * which switches on the view id. unbind clears the three fields and both listeners once; calling
 * it again throws IllegalStateException.
 */
package com.quavifen.letuzuche.view.fModuleCar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

/**
 * Hand-written in the shape butterknife-compiler 8.8.1 generates.
 */
public class NoPassReasonActivity_ViewBinding implements Unbinder {
    private NoPassReasonActivity target;

    private View llLeftClickView;
    /**
     * tv_no_pass_submit has no activity field, so this is the only reference kept to it. unbind
     * uses it to detach the listener.
     */
    private View tvNoPassSubmitClickView;

    @UiThread
    public NoPassReasonActivity_ViewBinding(NoPassReasonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoPassReasonActivity_ViewBinding(final NoPassReasonActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        llLeftClickView = view;
        // Debounced: a second tap arriving before the main thread has handled the first is
        // dropped. This applies to both back and submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Throws if et_no_pass_reason is missing or is not an EditText, and the message names
        // field 'etNoPassReason'.
        target.etNoPassReason = Utils.findRequiredViewAsType(source, R.id.et_no_pass_reason, "field 'etNoPassReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_no_pass_submit, "method 'onViewClicked'");
        tvNoPassSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoPassReasonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.etNoPassReason = null;

        llLeftClickView.setOnClickListener(null);
        llLeftClickView = null;
        // Detaching the listeners releases the handlers, which reference the activity through
        // target.
        tvNoPassSubmitClickView.setOnClickListener(null);
        tvNoPassSubmitClickView = null;
    }
}
