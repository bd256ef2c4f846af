/*
 * Connects ApplySalesActivity's @BindView fields and its onViewClicked handler to the views of its
 * layout, using Butter Knife. The one-argument constructor uses the activity's window decor view
 * as the search root. The two-argument one does the lookups, casts and listener wiring against any
 * root. unbind() clears the seven view fields and the three listeners, and throws if called again.
 */
package com.quavifen.letuzuche.view.fModuleCar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class ApplySalesActivity_ViewBinding implements Unbinder {
    private ApplySalesActivity target;

    private View llLeftClickView;
    private View llUploadPicturesClickView;
    private View tvSubmitClickView;

    /**
     * Searches under the activity's decor view, so the content view must already be set when this
     * runs.
     */
    @UiThread
    public ApplySalesActivity_ViewBinding(ApplySalesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the UI thread. A missing id or a view of the wrong class makes the lookup throw,
     * with the quoted description in the message.
     */
    @UiThread
    public ApplySalesActivity_ViewBinding(final ApplySalesActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        llLeftClickView = view;
        // Debounced like the other two listeners; all three forward to onViewClicked, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etProblemDescription = Utils.findRequiredViewAsType(source, R.id.et_problem_description, "field 'etProblemDescription'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_upload_pictures, "field 'llUploadPictures' and method 'onViewClicked'");
        target.llUploadPictures = Utils.castView(view, R.id.ll_upload_pictures, "field 'llUploadPictures'", ImageView.class);
        llUploadPicturesClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        // tv_submit has no field in the activity. It is looked up only to attach the click
        // handler, and stored so unbind() can remove it.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitClickView = view;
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
        // Nulling target before the cleanup makes a second unbind() throw instead of running the
        // cleanup again.
        ApplySalesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.llRight = null;
        target.etTitle = null;
        target.etProblemDescription = null;
        target.llUploadPictures = null;
        target.rvMain = null;

        // Listeners are detached through the stored views because the target's fields are already
        // cleared. This also ends each listener's reference to the activity.
        llLeftClickView.setOnClickListener(null);
        llLeftClickView = null;
        llUploadPicturesClickView.setOnClickListener(null);
        llUploadPicturesClickView = null;
        tvSubmitClickView.setOnClickListener(null);
        tvSubmitClickView = null;
    }
}
