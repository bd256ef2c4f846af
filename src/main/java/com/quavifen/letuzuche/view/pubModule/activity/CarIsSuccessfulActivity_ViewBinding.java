/*
 * Stores seven views of the pick-up success screen into CarIsSuccessfulActivity's fields. Only
 * tv_cancel gets a debounced listener; the others, ll_left included, are bound without one. unbind
 * nulls all seven fields and the one listener, and throws if called again.
 */
package com.quavifen.letuzuche.view.pubModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

/**
 * Hand-written in the shape butterknife-compiler 8.8.1 generates: binds the pick-up success views and
 * sends taps on tv_cancel to the no-argument onViewClicked.
 */
public class CarIsSuccessfulActivity_ViewBinding implements Unbinder {
    private CarIsSuccessfulActivity target;

    private View tvCancelClickView;

    @UiThread
    public CarIsSuccessfulActivity_ViewBinding(CarIsSuccessfulActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarIsSuccessfulActivity_ViewBinding(final CarIsSuccessfulActivity target, View source) {
        this.target = target;

        // view is used only for tv_cancel, the single view that needs both a field and a listener.
        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // ll_left is only stored here, so taps on it reach no handler from this binding.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        // findRequiredView followed by castView: the raw view carries the listener, and the typed
        // one goes into tvCancel, with any error naming the field.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is dropped because onViewClicked takes no parameter.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarIsSuccessfulActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.llLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivHint = null;
        target.tvInfo = null;
        target.tvCancel = null;

        // Clearing the listener removes the handler's hold on the activity.
        tvCancelClickView.setOnClickListener(null);
        tvCancelClickView = null;
    }
}
