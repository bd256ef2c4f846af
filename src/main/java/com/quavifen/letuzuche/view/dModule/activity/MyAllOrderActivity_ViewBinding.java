/*
 * Binds MyAllOrderActivity's back button, title, tab indicator and pager to views under a root
 * view, and forwards a debounced click on ll_left to onViewClicked. unbind clears all four fields
 * and that listener, and it throws if repeated.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Hand-written in the shape butterknife-compiler 8.8.1 generates: binds the views of
 * MyAllOrderActivity; only ll_left has a click handler.
 */
public class MyAllOrderActivity_ViewBinding implements Unbinder {
    private MyAllOrderActivity target;

    /**
     * Kept so that unbind can still reach ll_left to remove its listener after llLeft has been
     * nulled.
     */
    private View viewLlLeft;

    @UiThread
    public MyAllOrderActivity_ViewBinding(MyAllOrderActivity target) {
        // Looks views up from the decor view, so the layout must already be inflated into the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAllOrderActivity_ViewBinding(final MyAllOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        viewLlLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredViewAsType fails with the field name if mi_all_order is absent or is not a
        // MagicIndicator.
        target.miAllOrder = Utils.findRequiredViewAsType(source, R.id.mi_all_order, "field 'miAllOrder'", MagicIndicator.class);
        target.vpAllOrder = Utils.findRequiredViewAsType(source, R.id.vp_all_order, "field 'vpAllOrder'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAllOrderActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.miAllOrder = null;
        target.vpAllOrder = null;

        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
    }
}
