/*
 * Puts MyInvitationActivity's views into its fields and makes ll_left its only click target,
 * forwarded to onViewClicked(View). Each lookup searches a root view, the decor view by default,
 * and throws on a missing id or wrong class. unbind nulls all six fields, detaches the one
 * listener, and throws on a second call.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Hand-written in the shape butterknife-compiler 8.8.1 generates: binds the views of
 * MyInvitationActivity; only ll_left has a click handler.
 */
public class MyInvitationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses its null state to reject a repeat call.
     */
    private MyInvitationActivity target;

    /**
     * The one clickable view, kept so unbind can remove its listener.
     */
    private View viewLlLeft;

    @UiThread
    public MyInvitationActivity_ViewBinding(MyInvitationActivity target) {
        // Uses the decor view as the root, so the content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInvitationActivity_ViewBinding(final MyInvitationActivity target, View source) {
        this.target = target;

        View view;
        // The back button is needed both as a field and as a click source, so it is found once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        viewLlLeft = view;
        // Debounced: a click that arrives before the previous one has been dispatched is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivInvitationQrcode = Utils.findRequiredViewAsType(source, R.id.iv_invitation_qrcode, "field 'ivInvitationQrcode'", ImageView.class);
        target.tvInvitationCount = Utils.findRequiredViewAsType(source, R.id.tv_invitation_count, "field 'tvInvitationCount'", TextView.class);
        // The indicator and pager are bound here; the activity sets up both later in initPager.
        target.miInvitation = Utils.findRequiredViewAsType(source, R.id.mi_invitation, "field 'miInvitation'", MagicIndicator.class);
        target.vpInvitation = Utils.findRequiredViewAsType(source, R.id.vp_invitation, "field 'vpInvitation'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is cleared first, so a second unbind call throws.
        MyInvitationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity stops referencing its views; reading these fields afterwards throws
        // NullPointerException.
        target.llLeft = null;
        target.tvTitle = null;
        target.ivInvitationQrcode = null;
        target.tvInvitationCount = null;
        target.miInvitation = null;
        target.vpInvitation = null;

        // Clearing the listener removes the view's reference to the activity that the listener
        // captured.
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
    }
}
