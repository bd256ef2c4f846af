/*
 * Puts MyIntegralActivity's views into its fields and routes clicks on the back button and the
 * pending-points row to onViewClicked(View). Lookups search a root view, the decor view by
 * default, and throw on a missing id or wrong class. unbind nulls the fields, detaches both
 * listeners and throws if called a second time.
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
 * Hand-written in the shape butterknife-compiler 8.8.1 generates: binds the views of
 * MyIntegralActivity and its two click targets.
 */
public class MyIntegralActivity_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind; its null state is what rejects a repeated unbind.
     */
    private MyIntegralActivity target;

    /**
     * Kept only so unbind can reach the two clickable views and clear their listeners.
     */
    private View viewLlLeft;
    private View viewLlIntegralImminent;

    @UiThread
    public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
        // The decor view is used as the root, so the content must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found, cast and then stored for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        viewLlLeft = view;
        // The debouncing listener forwards each accepted click to onViewClicked, which tells the
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvIntegralPoints = Utils.findRequiredViewAsType(source, R.id.tv_integral_points, "field 'tvIntegralPoints'", TextView.class);
        // The pending-points row is the second click target; its text view, bound next, has no
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_integral_imminent, "field 'llIntegralImminent' and method 'onViewClicked'");
        target.llIntegralImminent = Utils.castView(view, R.id.ll_integral_imminent, "field 'llIntegralImminent'", LinearLayout.class);
        viewLlIntegralImminent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvIntegralImminent = Utils.findRequiredViewAsType(source, R.id.tv_integral_imminent, "field 'tvIntegralImminent'", TextView.class);
        // The records list is bound without a listener; paging is driven by the adapter's
        // load-more callback.
        target.rcIntegral = Utils.findRequiredViewAsType(source, R.id.rc_integral, "field 'rcIntegral'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is cleared before the views are released, so any later unbind call fails the
        // null check.
        MyIntegralActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.tvIntegralPoints = null;
        target.llIntegralImminent = null;
        target.tvIntegralImminent = null;
        target.rcIntegral = null;

        // Removing the listeners drops each view's hold on the activity through the captured
        // target.
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewLlIntegralImminent.setOnClickListener(null);
        viewLlIntegralImminent = null;
    }
}
