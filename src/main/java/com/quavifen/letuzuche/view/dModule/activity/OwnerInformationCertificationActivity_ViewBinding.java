/*
 * Binds OwnerInformationCertificationActivity's fields to its layout and sends taps on the back
 * view, both ID photo views and the submit button to onViewClicked, each through a debouncing
 * listener. The submit button gets a listener but no field, so the activity holds no reference to
 * it. unbind nulls the eight fields, then detaches the four listeners through the views kept here,
 * and throws if called twice.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

/**
 * Hand-written in the shape butterknife-compiler 8.8.1 generates.
 */
public class OwnerInformationCertificationActivity_ViewBinding implements Unbinder {
    private OwnerInformationCertificationActivity target;

    /**
     * The four clickable views are kept here because unbind must reach them after the activity's
     * fields are cleared; the submit button has no activity field at all.
     */
    private View llLeftClickView;
    private View ivIdcardFrontClickView;
    private View ivIdcardReveresClickView;
    private View btnOwnerCertSubmitClickView;

    @UiThread
    public OwnerInformationCertificationActivity_ViewBinding(OwnerInformationCertificationActivity target) {
        // Searches the whole window, so it must run after the content view is set; a missing id
        // makes the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OwnerInformationCertificationActivity_ViewBinding(final OwnerInformationCertificationActivity target, View source) {
        // Stored first so that unbind can tell whether the binding has already been cleared.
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
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        // The ID photo views both display the picture and take taps, so each gets a field and a
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'onViewClicked'");
        target.ivIdcardFront = Utils.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
        ivIdcardFrontClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_idcard_reveres, "field 'ivIdcardReveres' and method 'onViewClicked'");
        target.ivIdcardReveres = Utils.castView(view, R.id.iv_idcard_reveres, "field 'ivIdcardReveres'", ImageView.class);
        ivIdcardReveresClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // The error text names only the method, because no field is bound to this button.
        view = Utils.findRequiredView(source, R.id.btn_owner_cert_submit, "method 'onViewClicked'");
        btnOwnerCertSubmitClickView = view;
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
        OwnerInformationCertificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeat call fail at the check above instead of
        // nulling the fields twice.
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.etRealName = null;
        target.etIdCard = null;
        target.ivIdcardFront = null;
        target.ivIdcardReveres = null;
        target.llRemark = null;
        target.tvRemark = null;

        // Listeners are removed after the fields, through the kept views. The anonymous listeners
        // hold the activity, so leaving them attached would keep it reachable from its views.
        llLeftClickView.setOnClickListener(null);
        llLeftClickView = null;
        ivIdcardFrontClickView.setOnClickListener(null);
        ivIdcardFrontClickView = null;
        ivIdcardReveresClickView.setOnClickListener(null);
        ivIdcardReveresClickView = null;
        btnOwnerCertSubmitClickView.setOnClickListener(null);
        btnOwnerCertSubmitClickView = null;
    }
}
