/*
 * Fills the twelve view fields LoginActivity declares and gives its five clickable views debounced
 * listeners, all of which call onViewClicked; that method tells them apart by view id. Lookups
 * start from the given root, and the one-argument constructor uses the activity window's decor
 * view. unbind clears the fields, removes the listeners and may run only once.
 */
package com.quavifen.letuzuche.view.userModule.activity;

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
 * Hand-written in the shape butterknife-compiler 8.8.1 generates: binds the views of LoginActivity
 * and its five click targets.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * The five clickable views are held so unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    private View viewLlLeft;
    private View viewTvLoginSendCode;
    private View viewTvLoginSubmit;
    private View viewTvLoginRegister;
    private View viewTvLoginForget;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, because the view must be kept both as the typed field
        // and as the listener holder.
        View view;
        // Fails with an exception naming the field and method if ll_left is not in the layout.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        viewLlLeft = view;
        // The clicked view is passed on, so the switch in onViewClicked picks its case by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one step, with nothing kept for
        // unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etLoginMobile = Utils.findRequiredViewAsType(source, R.id.et_login_mobile, "field 'etLoginMobile'", EditText.class);
        target.llLoginCode = Utils.findRequiredViewAsType(source, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
        target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
        // Same pattern as ll_left: find, cast into the field, keep the view, attach a debounced
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_login_send_code, "field 'tvLoginSendCode' and method 'onViewClicked'");
        target.tvLoginSendCode = Utils.castView(view, R.id.tv_login_send_code, "field 'tvLoginSendCode'", TextView.class);
        viewTvLoginSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
        target.llLoginRepassword = Utils.findRequiredViewAsType(source, R.id.ll_login_repassword, "field 'llLoginRepassword'", LinearLayout.class);
        target.etLoginRepassword = Utils.findRequiredViewAsType(source, R.id.et_login_repassword, "field 'etLoginRepassword'", EditText.class);
        // Submit runs initAction after the debounce, so a double tap sends at most one request per
        // debounce window.
        view = Utils.findRequiredView(source, R.id.tv_login_submit, "field 'tvLoginSubmit' and method 'onViewClicked'");
        target.tvLoginSubmit = Utils.castView(view, R.id.tv_login_submit, "field 'tvLoginSubmit'", TextView.class);
        viewTvLoginSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The register and forget toggles are bound the same way; onViewClicked flips the mode for
        // each.
        view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
        target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
        viewTvLoginRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onViewClicked'");
        target.tvLoginForget = Utils.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
        viewTvLoginForget = view;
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
        LoginActivity target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later use of them from the
        // activity fails.
        target.llLeft = null;
        target.tvTitle = null;
        target.etLoginMobile = null;
        target.llLoginCode = null;
        target.etLoginCode = null;
        target.tvLoginSendCode = null;
        target.etLoginPassword = null;
        target.llLoginRepassword = null;
        target.etLoginRepassword = null;
        target.tvLoginSubmit = null;
        target.tvLoginRegister = null;
        target.tvLoginForget = null;

        // Each listener captured target; removing them lets the views stop holding the activity.
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewTvLoginSendCode.setOnClickListener(null);
        viewTvLoginSendCode = null;
        viewTvLoginSubmit.setOnClickListener(null);
        viewTvLoginSubmit = null;
        viewTvLoginRegister.setOnClickListener(null);
        viewTvLoginRegister = null;
        viewTvLoginForget.setOnClickListener(null);
        viewTvLoginForget = null;
    }
}
