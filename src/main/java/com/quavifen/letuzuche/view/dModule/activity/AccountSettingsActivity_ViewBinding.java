/*
 * Connects AccountSettingsActivity's annotated fields to views looked up under a root view, and
 * wires six views to its onViewClicked. For each clickable id it finds the view once, casts it
 * into the field, keeps the same View in a private field and installs a debouncing listener that
 * forwards to onViewClicked. Plain fields are looked up and cast in one step. unbind reverses
 * this: it clears the activity's fields, then removes each listener through the kept View
 * references, and it refuses to run twice.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * AccountSettingsActivity and its six click targets.
 */
public class AccountSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; once it is null, the binding counts as cleared.
     */
    private AccountSettingsActivity target;

    /**
     * Private references to the six clickable views, kept so that unbind can remove their
     * listeners after the activity's fields are set to null.
     */
    private View viewLlLeft;
    private View viewLlAccountNickname;
    private View viewLlAccountMobile;
    private View viewTvAccountSendCode;
    private View viewTvAccountEditPass;
    private View viewTvAccountLogout;

    @UiThread
    public AccountSettingsActivity_ViewBinding(AccountSettingsActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSettingsActivity_ViewBinding(final AccountSettingsActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so the error thrown by
        // findRequiredView for a missing id says what needed it.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        // castView checks the found view against LinearLayout and throws with the field name if
        // the type differs.
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        viewLlLeft = view;
        // DebouncingOnClickListener ignores further clicks until its reset, posted to the main
        // thread, has run, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_title has no handler, so it is looked up and cast in one call and no View reference
        // is kept.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_account_nickname, "field 'llAccountNickname' and method 'onViewClicked'");
        target.llAccountNickname = Utils.castView(view, R.id.ll_account_nickname, "field 'llAccountNickname'", LinearLayout.class);
        viewLlAccountNickname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAccountNickname = Utils.findRequiredViewAsType(source, R.id.tv_account_nickname, "field 'tvAccountNickname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_account_mobile, "field 'llAccountMobile' and method 'onViewClicked'");
        target.llAccountMobile = Utils.castView(view, R.id.ll_account_mobile, "field 'llAccountMobile'", LinearLayout.class);
        viewLlAccountMobile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAccountMobile = Utils.findRequiredViewAsType(source, R.id.tv_account_mobile, "field 'tvAccountMobile'", TextView.class);
        // The code and password inputs are bound without listeners; their text is read only when
        // the edit-password button is clicked.
        target.etAccountCode = Utils.findRequiredViewAsType(source, R.id.et_account_code, "field 'etAccountCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_account_send_code, "field 'tvAccountSendCode' and method 'onViewClicked'");
        target.tvAccountSendCode = Utils.castView(view, R.id.tv_account_send_code, "field 'tvAccountSendCode'", TextView.class);
        viewTvAccountSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAccountPassword = Utils.findRequiredViewAsType(source, R.id.et_account_password, "field 'etAccountPassword'", EditText.class);
        target.etAccountRepassword = Utils.findRequiredViewAsType(source, R.id.et_account_repassword, "field 'etAccountRepassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_account_edit_pass, "field 'tvAccountEditPass' and method 'onViewClicked'");
        target.tvAccountEditPass = Utils.castView(view, R.id.tv_account_edit_pass, "field 'tvAccountEditPass'", TextView.class);
        viewTvAccountEditPass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_logout, "field 'tvAccountLogout' and method 'onViewClicked'");
        target.tvAccountLogout = Utils.castView(view, R.id.tv_account_logout, "field 'tvAccountLogout'", TextView.class);
        viewTvAccountLogout = view;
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
        AccountSettingsActivity target = this.target;
        // After the first unbind, target is null, so a second call throws here instead of touching
        // fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all twelve bound fields, so the activity no longer refers to any of these views.
        target.llLeft = null;
        target.tvTitle = null;
        target.llAccountNickname = null;
        target.tvAccountNickname = null;
        target.llAccountMobile = null;
        target.tvAccountMobile = null;
        target.etAccountCode = null;
        target.tvAccountSendCode = null;
        target.etAccountPassword = null;
        target.etAccountRepassword = null;
        target.tvAccountEditPass = null;
        target.tvAccountLogout = null;

        // Listeners are removed through the kept Views because the fields used for the cast were
        // nulled just above; each anonymous listener also holds the activity.
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewLlAccountNickname.setOnClickListener(null);
        viewLlAccountNickname = null;
        viewLlAccountMobile.setOnClickListener(null);
        viewLlAccountMobile = null;
        viewTvAccountSendCode.setOnClickListener(null);
        viewTvAccountSendCode = null;
        viewTvAccountEditPass.setOnClickListener(null);
        viewTvAccountEditPass = null;
        viewTvAccountLogout.setOnClickListener(null);
        viewTvAccountLogout = null;
    }
}
