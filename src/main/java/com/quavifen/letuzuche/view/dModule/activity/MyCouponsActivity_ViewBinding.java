/*
 * Puts MyCouponsActivity's layout views into its fields and routes clicks on the back button, the
 * claim button and the three status tabs to onViewClicked(View). Each lookup searches a root view,
 * the decor view by default, and throws if an id is missing or has the wrong class. The five
 * clickable views are also kept in private fields so that unbind, which may run once only, can
 * detach their listeners after nulling the activity's fields.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

/**
 * Hand-written in the shape butterknife-compiler 8.8.1 generates: binds the views of
 * MyCouponsActivity and its five click targets.
 */
public class MyCouponsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null here marks the binding as already released.
     */
    private MyCouponsActivity target;

    /**
     * Separate handles on the clickable views, used only by unbind to remove their listeners.
     */
    private View viewLlLeft;
    private View viewTvCouponsGet;
    private View viewTvCouponsUnused;
    private View viewTvCouponsUsed;
    private View viewTvCouponsExpired;

    @UiThread
    public MyCouponsActivity_ViewBinding(MyCouponsActivity target) {
        // Binds against the window's decor view, which holds the activity's content once
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCouponsActivity_ViewBinding(final MyCouponsActivity target, View source) {
        this.target = target;

        View view;
        // Missing ids throw IllegalStateException, quoting this description. ll_left is both a
        // field and a click target.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        viewLlLeft = view;
        // Repeat clicks that arrive before the previous click has been dispatched are dropped. The
        // activity's onViewClicked switches on the view id, so all five listeners can share it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The code input has no listener; the activity reads its text when the claim button is
        // clicked.
        target.etCouponsCommand = Utils.findRequiredViewAsType(source, R.id.et_coupons_command, "field 'etCouponsCommand'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_coupons_get, "field 'tvCouponsGet' and method 'onViewClicked'");
        target.tvCouponsGet = Utils.castView(view, R.id.tv_coupons_get, "field 'tvCouponsGet'", TextView.class);
        viewTvCouponsGet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three tab views follow the same pattern of find, cast, keep and listen.
        // onViewClicked maps them to statuses 0, 1 and 2.
        view = Utils.findRequiredView(source, R.id.tv_coupons_unused, "field 'tvCouponsUnused' and method 'onViewClicked'");
        target.tvCouponsUnused = Utils.castView(view, R.id.tv_coupons_unused, "field 'tvCouponsUnused'", TextView.class);
        viewTvCouponsUnused = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupons_used, "field 'tvCouponsUsed' and method 'onViewClicked'");
        target.tvCouponsUsed = Utils.castView(view, R.id.tv_coupons_used, "field 'tvCouponsUsed'", TextView.class);
        viewTvCouponsUsed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupons_expired, "field 'tvCouponsExpired' and method 'onViewClicked'");
        target.tvCouponsExpired = Utils.castView(view, R.id.tv_coupons_expired, "field 'tvCouponsExpired'", TextView.class);
        viewTvCouponsExpired = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The coupon list view is bound last, with no click handler. Row clicks go through the
        // adapter instead.
        target.rcCoupons = Utils.findRequiredViewAsType(source, R.id.rc_coupons, "field 'rcCoupons'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field cleared first, so any further unbind call
        // throws on the check above.
        MyCouponsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no views. Any access to these fields afterwards throws
        // NullPointerException.
        target.llLeft = null;
        target.tvTitle = null;
        target.etCouponsCommand = null;
        target.tvCouponsGet = null;
        target.tvCouponsUnused = null;
        target.tvCouponsUsed = null;
        target.tvCouponsExpired = null;
        target.rcCoupons = null;

        // Detaching each listener removes the view's reference to the activity that the anonymous
        // listener captured.
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewTvCouponsGet.setOnClickListener(null);
        viewTvCouponsGet = null;
        viewTvCouponsUnused.setOnClickListener(null);
        viewTvCouponsUnused = null;
        viewTvCouponsUsed.setOnClickListener(null);
        viewTvCouponsUsed = null;
        viewTvCouponsExpired.setOnClickListener(null);
        viewTvCouponsExpired = null;
    }
}
