/*
 * Fills SelectCouponsActivity's three view fields from the layout and forwards clicks on ll_left
 * to onViewClicked; unbind undoes both. Each lookup throws, naming the field, if its id is not
 * found under the given root, so binding must happen after the layout is set.
 */
package com.quavifen.letuzuche.view.pubModule.activity;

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
 * Hand-written in the shape butterknife-compiler 8.8.1 generates: binds the views of
 * SelectCouponsActivity; only ll_left has a click handler.
 */
public class SelectCouponsActivity_ViewBinding implements Unbinder {
    private SelectCouponsActivity target;

    /**
     * Held separately so unbind can remove the listener from the same view after target.llLeft has
     * been cleared.
     */
    private View viewLlLeft;

    @UiThread
    public SelectCouponsActivity_ViewBinding(SelectCouponsActivity target) {
        // Searches from the window's decor view, which holds the whole content layout of the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCouponsActivity_ViewBinding(final SelectCouponsActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        viewLlLeft = view;
        // The debouncing listener ignores a further click until the main thread re-enables it, so
        // a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcSelectCoupons = Utils.findRequiredViewAsType(source, R.id.rc_select_coupons, "field 'rcSelectCoupons'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCouponsActivity target = this.target;
        // Unbinding works once; a second call throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.rcSelectCoupons = null;

        // Removing the listener drops the activity reference that the anonymous listener captured.
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
    }
}
