/*
 * Binds the owner-order screen's title bar, tab strip and pager into MyOwnerOrderActivity's
 * fields. It also turns a tap on ll_left into the activity's no-argument onViewClicked. unbind
 * reverses this once: it nulls the four fields and removes the one listener.
 */
package com.quavifen.letuzuche.view.fModuleCar.activity;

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
 * Hand-written in the shape butterknife-compiler 8.8.1 generates.
 */
public class MyOwnerOrderActivity_ViewBinding implements Unbinder {
    private MyOwnerOrderActivity target;

    private View llLeftClickView;

    @UiThread
    public MyOwnerOrderActivity_ViewBinding(MyOwnerOrderActivity target) {
        // Roots the lookups at the window's decor view. The content view must already be set, or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOwnerOrderActivity_ViewBinding(final MyOwnerOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        // Kept only so that unbind can remove the listener from ll_left.
        llLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is dropped because the target method takes no parameter.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOwnerOrderActivity target = this.target;
        // target is nulled on the first unbind, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.magicIndicator = null;
        target.viewPager = null;

        llLeftClickView.setOnClickListener(null);
        llLeftClickView = null;
    }
}
