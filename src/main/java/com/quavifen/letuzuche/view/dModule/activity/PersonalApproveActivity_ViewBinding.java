/*
 * Binds the views of PersonalApproveActivity to its fields by resource id and routes clicks on
 * seven of them to onViewClicked. It keeps those seven views so that unbind can detach their
 * listeners. Construct the binding once for an activity whose layout is already set, and call
 * unbind no more than once.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class PersonalApproveActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already cleared.
     */
    private PersonalApproveActivity target;

    /**
     * Each of these seven fields keeps a clickable view only so that unbind can remove its
     * listener.
     */
    private View viewLlLeft;

    private View viewLlQuasiDrivingType;

    private View viewIvIdcardFront;

    private View viewIvIdcardReveres;

    private View viewIvDrivingFront;

    private View viewIvDrivingReverse;

    private View viewBtnOk;

    @UiThread
    public PersonalApproveActivity_ViewBinding(PersonalApproveActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalApproveActivity_ViewBinding(final PersonalApproveActivity target, View source) {
        // Each lookup below fails with the given description in its message when the id is missing
        // or the view has the wrong type, so the layout must contain every one of these ids.
        this.target = target;

        View view;
        // Views that both fill a field and take clicks are first found as plain Views, then cast
        // for the field, while the uncast reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        viewLlLeft = view;
        // ButterKnife's debouncing listener ignores a click that comes right after another one, so
        // a quick double tap reaches onViewClicked once, for example when submitting.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views only fill fields and take no clicks, so they are found and cast in one step
        // and not kept here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        target.etDrivingYears = Utils.findRequiredViewAsType(source, R.id.et_driving_years, "field 'etDrivingYears'", EditText.class);
        target.tvQuasiDrivingType = Utils.findRequiredViewAsType(source, R.id.tv_quasi_driving_type, "field 'tvQuasiDrivingType'", TextView.class);
        // The licence-class row is clickable so that tapping it opens the class list dialog.
        view = Utils.findRequiredView(source, R.id.ll_quasi_driving_type, "field 'llQuasiDrivingType' and method 'onViewClicked'");
        target.llQuasiDrivingType = Utils.castView(view, R.id.ll_quasi_driving_type, "field 'llQuasiDrivingType'", LinearLayout.class);
        viewLlQuasiDrivingType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'onViewClicked'");
        target.ivIdcardFront = Utils.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
        viewIvIdcardFront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_idcard_reveres, "field 'ivIdcardReveres' and method 'onViewClicked'");
        target.ivIdcardReveres = Utils.castView(view, R.id.iv_idcard_reveres, "field 'ivIdcardReveres'", ImageView.class);
        viewIvIdcardReveres = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_driving_front, "field 'ivDrivingFront' and method 'onViewClicked'");
        target.ivDrivingFront = Utils.castView(view, R.id.iv_driving_front, "field 'ivDrivingFront'", ImageView.class);
        viewIvDrivingFront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_driving_reverse, "field 'ivDrivingReverse' and method 'onViewClicked'");
        target.ivDrivingReverse = Utils.castView(view, R.id.iv_driving_reverse, "field 'ivDrivingReverse'", ImageView.class);
        viewIvDrivingReverse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button runs through the same shared onViewClicked, which branches on the view
        // id.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remark row and its text are bound so that initSetView can toggle and fill them.
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalApproveActivity target = this.target;
        // A second call throws, because target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any further unbind fail fast before fields are touched
        // again.
        this.target = null;

        // Every bound field on the activity is reset to null so that it no longer holds the views.
        target.llLeft = null;
        target.tvTitle = null;
        target.llRight = null;
        target.etRealName = null;
        target.etIdCard = null;
        target.etDrivingYears = null;
        target.tvQuasiDrivingType = null;
        target.llQuasiDrivingType = null;
        target.ivIdcardFront = null;
        target.ivIdcardReveres = null;
        target.ivDrivingFront = null;
        target.ivDrivingReverse = null;
        target.btnOk = null;
        target.tvRemark = null;
        target.llRemark = null;

        // Listeners are removed before each view reference is dropped, so a late click cannot
        // reach the activity.
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewLlQuasiDrivingType.setOnClickListener(null);
        viewLlQuasiDrivingType = null;
        viewIvIdcardFront.setOnClickListener(null);
        viewIvIdcardFront = null;
        viewIvIdcardReveres.setOnClickListener(null);
        viewIvIdcardReveres = null;
        viewIvDrivingFront.setOnClickListener(null);
        viewIvDrivingFront = null;
        viewIvDrivingReverse.setOnClickListener(null);
        viewIvDrivingReverse = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
