/*
 * Wires the traffic-violation declaration screen's views and taps. The two-argument constructor
 * looks up each required view under the given root and stores it in the activity's package-visible
 * fields. Taps on ll_left, tv_violation_pictures and tv_violation_submit all go to the activity's
 * single onViewClicked(View), which tells them apart by view id. The three clicked views are kept
 * here so that unbind can detach their listeners. unbind may run only once, and afterwards the
 * activity's fields are null again.
 */
package com.quavifen.letuzuche.view.fModuleCar.activity;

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
 * Hand-written in the shape butterknife-compiler 8.8.1 generates.
 */
public class LlegalToDeclareActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. Null means the binding is already released, so
     * a second unbind throws.
     */
    private LlegalToDeclareActivity target;

    private View llLeftClickView;
    /**
     * tv_violation_pictures and tv_violation_submit have no field in the activity, so these two
     * fields are the only references kept to them. unbind uses them to remove the listeners.
     */
    private View tvViolationPicturesClickView;
    private View tvViolationSubmitClickView;

    @UiThread
    public LlegalToDeclareActivity_ViewBinding(LlegalToDeclareActivity target) {
        // Roots every lookup at the window's decor view, so each id must exist somewhere in the
        // activity's inflated layout. Construct only after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LlegalToDeclareActivity_ViewBinding(final LlegalToDeclareActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description when the id is
        // absent. A renamed id therefore fails at bind time, not later as a NullPointerException.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        llLeftClickView = view;
        // DebouncingOnClickListener drops a second tap that arrives before the main thread has
        // finished handling the first, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etViolationReason = Utils.findRequiredViewAsType(source, R.id.et_violation_reason, "field 'etViolationReason'", EditText.class);
        target.etViolationDamages = Utils.findRequiredViewAsType(source, R.id.et_violation_damages, "field 'etViolationDamages'", EditText.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        // tv_violation_pictures is looked up only to attach the tap handler; it has no activity
        // field.
        view = Utils.findRequiredView(source, R.id.tv_violation_pictures, "method 'onViewClicked'");
        tvViolationPicturesClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_violation_submit, "method 'onViewClicked'");
        tvViolationSubmitClickView = view;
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
        LlegalToDeclareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.etViolationReason = null;
        target.etViolationDamages = null;
        target.rvMain = null;

        // Removing the listeners releases the anonymous handlers, each of which holds the activity
        // through target. Otherwise views that outlive the activity would keep it reachable.
        llLeftClickView.setOnClickListener(null);
        llLeftClickView = null;
        tvViolationPicturesClickView.setOnClickListener(null);
        tvViolationPicturesClickView = null;
        tvViolationSubmitClickView.setOnClickListener(null);
        tvViolationSubmitClickView = null;
    }
}
