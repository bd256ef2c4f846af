/*
 * Binds HelpCenterActivity's back button, title, right-side container and help-center RecyclerView
 * to views under a root view, and forwards debounced taps on ll_left to onViewClicked. unbind
 * clears the four fields and removes the one listener, and it throws if called again.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

/**
 * Hand-written in the shape butterknife-compiler 8.8.1 generates: binds the help-center views and
 * sends taps on ll_left to onViewClicked.
 */
public class HelpCenterActivity_ViewBinding implements Unbinder {
    private HelpCenterActivity target;

    /**
     * The ll_left View is kept separately so that unbind can remove its listener after llLeft has
     * been nulled.
     */
    private View llLeftClickView;

    @UiThread
    public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
        // The root is the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        llLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // ll_right is bound but gets no click handler here, unlike ll_left.
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.rcHelpCenter = Utils.findRequiredViewAsType(source, R.id.rc_help_center, "field 'rcHelpCenter'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.llRight = null;
        target.rcHelpCenter = null;

        // Removing the listener drops the anonymous class's reference to the activity, which it
        // holds through target.
        llLeftClickView.setOnClickListener(null);
        llLeftClickView = null;
    }
}
