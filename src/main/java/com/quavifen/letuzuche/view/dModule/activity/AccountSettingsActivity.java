/*
 * Account settings screen: onResume copies the nickname and mobile from the shared
 * MainActivity.mUserDataBean into their rows, and onViewClicked routes each tap. A password change
 * is checked locally and sent through UserOP. The new password is held in mPassword until
 * initBindingView receives the 提交 status; it then stores that password and empties the form.
 * Logout empties the token in memory and in preferences, along with the saved password, then
 * replaces this screen with the login page.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.view.userModule.activity.LoginActivity;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;
import common.tool.PUB;
import common.tool.PubMethod;
import common.widget.GetMobileCode;

import es.dmoral.toasty.Toasty;

/**
 * 账户设置：昵称（PersonalInformationActivity）、更换手机号（ChangePhoneNumberActivity）、
 * 修改密码（短信验证码 + UserOP.EditPass 走 token）、退出登录。
 */
public class AccountSettingsActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_account_nickname)
    LinearLayout llAccountNickname;
    @BindView(R.id.tv_account_nickname)
    TextView tvAccountNickname;
    @BindView(R.id.ll_account_mobile)
    LinearLayout llAccountMobile;
    @BindView(R.id.tv_account_mobile)
    TextView tvAccountMobile;
    @BindView(R.id.et_account_code)
    EditText etAccountCode;
    @BindView(R.id.tv_account_send_code)
    TextView tvAccountSendCode;
    @BindView(R.id.et_account_password)
    EditText etAccountPassword;
    @BindView(R.id.et_account_repassword)
    EditText etAccountRepassword;
    @BindView(R.id.tv_account_edit_pass)
    TextView tvAccountEditPass;
    @BindView(R.id.tv_account_logout)
    TextView tvAccountLogout;

    private UserOP mUserOP;
    /**
     * Holds the password that passed the checks in initEditPass; nothing is written to the
     * login_password preference until initBindingView sees 提交.
     */
    private String mPassword;

    @Override
    public int setLayout() {
        return R.layout.activity_account_settings;
    }

    @Override
    public void init() {
        tvTitle.setText("账户设置");
        mUserOP = new UserOP(this, this);
    }

    /**
     * 从昵称、手机号页面返回时重新显示
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Both the user data and its basic part must be present; otherwise the rows keep whatever
        // text they showed before.
        if (MainActivity.mUserDataBean != null && MainActivity.mUserDataBean.getBasic() != null) {
            tvAccountNickname.setText(MainActivity.mUserDataBean.getBasic().getNickname());
            tvAccountMobile.setText(MainActivity.mUserDataBean.getBasic().getMobile());
        }
    }

    @OnClick({R.id.ll_left, R.id.ll_account_nickname, R.id.ll_account_mobile, R.id.tv_account_send_code, R.id.tv_account_edit_pass, R.id.tv_account_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_account_nickname:
                startActivity(new Intent(this, PersonalInformationActivity.class));
                break;
            case R.id.ll_account_mobile:
                startActivity(new Intent(this, ChangePhoneNumberActivity.class));
                break;
            // The code is sent to the number currently shown in tvAccountMobile, so this relies on
            // onResume having filled that row.
            case R.id.tv_account_send_code:
                //获取验证码 场景：修改密码 4
                new GetMobileCode(this, tvAccountSendCode, 4, tvAccountMobile.getText().toString(), 1);
                break;
            case R.id.tv_account_edit_pass:
                initEditPass();
                break;
            case R.id.tv_account_logout:
                initLogout();
                break;
        }
    }

    private void initEditPass() {
        String code = etAccountCode.getText().toString().trim();
        String password = etAccountPassword.getText().toString().trim();
        String repassword = etAccountRepassword.getText().toString().trim();
        // The checks run in order and stop at the first failure. A code of any length other than 6
        // (for example 5 digits) is rejected before the passwords are looked at. All three inputs
        // are trimmed first, so "  abc " and "abc" count as equal.
        if (code.length() != 6) {
            Toasty.normal(this, "验证码不正确").show();
        } else if (password.isEmpty()) {
            Toasty.normal(this, "请输入新密码").show();
        } else if (!password.equals(repassword)) {
            Toasty.normal(this, "两次输入的密码不一致").show();
        } else {
            // Saved before the request so that initBindingView can store exactly the password that
            // was submitted.
            mPassword = password;
            //修改密码：不传手机号，走 token
            mUserOP.EditPass(code, password, repassword, "");
        }
    }

    /**
     * 退出登录：清掉 token 和保存的密码（GuildActivity 不再自动登录），再打开登录页
     */
    private void initLogout() {
        // Both the static token and the stored "token" preference are emptied, so the session is
        // gone from memory and from preferences.
        MainActivity.mToken = "";
        PubMethod.SharedPreferences(this, "token", "");
        PUB.SharedPreferences(getApplicationContext(), "login_password", "");
        startActivity(new Intent(this, LoginActivity.class));
        // finish removes this screen, so Back from the login page does not return to account
        // settings.
        finish();
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean mBindingViewBean = (BindingViewBean) object;
        // Only the 提交 status is acted on; any other status passes through with no effect.
        switch (mBindingViewBean.getmEnumStatus()) {
            //密码已修改，自动登录用新密码
            case 提交:
                // The stored value comes from mPassword, not from the input field, because the
                // form may have been edited after the request was sent.
                PUB.SharedPreferences(getApplicationContext(), "login_password", mPassword);
                etAccountCode.setText("");
                etAccountPassword.setText("");
                etAccountRepassword.setText("");
                break;
        }
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }
}
