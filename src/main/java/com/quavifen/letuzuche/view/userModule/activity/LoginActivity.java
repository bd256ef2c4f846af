/*
 * One screen covers login, registration and password reset; mMode decides which rows show, the
 * submit button's text and which UserOP call initAction makes. Server replies arrive later in
 * initBindingView: 加载基础数据 is a login, and 提交 is a registration (handled as a login) or a finished
 * reset (back to login mode). On success, initLoginSuccess stores the submitted mobile and
 * password and brings up MainActivity.
 */
package com.quavifen.letuzuche.view.userModule.activity;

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
import com.quavifen.letuzuche.operation.resultBean.UserLoginBean;
import com.quavifen.letuzuche.operation.resultBean.UserRegisterBean;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;
import common.tool.PUB;
import common.widget.GetMobileCode;

import es.dmoral.toasty.Toasty;

/**
 * 登录 / 注册 / 忘记密码，三种模式共用一个页面，由底部两个文字按钮切换。
 * 登录（或注册）成功后保存 login_mobile、login_password（GuildActivity 自动登录读取），
 * 并以 ActionStatus=1 和 token 打开 MainActivity（MainActivity.initSaveToken 保存 token）。
 */
public class LoginActivity extends BaseActivity {
    /**
     * 模式：登录
     */
    private static final int MODE_LOGIN = 0;
    /**
     * 模式：注册
     */
    private static final int MODE_REGISTER = 1;
    /**
     * 模式：忘记密码
     */
    private static final int MODE_FORGET = 2;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_mobile)
    EditText etLoginMobile;
    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.tv_login_send_code)
    TextView tvLoginSendCode;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.ll_login_repassword)
    LinearLayout llLoginRepassword;
    @BindView(R.id.et_login_repassword)
    EditText etLoginRepassword;
    @BindView(R.id.tv_login_submit)
    TextView tvLoginSubmit;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;

    private UserOP mUserOP;
    /**
     * Read both when a request is built and when its reply is handled, so the reply to a 提交
     * request is read in the mode current when the reply arrives.
     */
    private int mMode = MODE_LOGIN;
    /**
     * 本次提交的手机号和密码，登录成功后保存
     */
    private String mMobile;
    private String mPassword;

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        mUserOP = new UserOP(this, this);
        // 上次登录的手机号
        etLoginMobile.setText(PUB.SharedPreferences(getApplicationContext(), "login_mobile", "#read"));
        initMode(MODE_LOGIN);
    }

    /**
     * 切换模式：注册和忘记密码多出验证码和确认密码两行
     */
    private void initMode(int mode) {
        mMode = mode;
        // Only login hides the code and confirm-password rows; registration and reset show the
        // same rows and differ only in texts.
        boolean isLogin = mode == MODE_LOGIN;
        llLoginCode.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        llLoginRepassword.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        switch (mode) {
            case MODE_LOGIN:
                tvTitle.setText("登录");
                tvLoginSubmit.setText("登录");
                etLoginPassword.setHint("请输入密码");
                break;
            case MODE_REGISTER:
                tvTitle.setText("注册");
                tvLoginSubmit.setText("注册");
                etLoginPassword.setHint("请设置密码");
                break;
            case MODE_FORGET:
                tvTitle.setText("忘记密码");
                tvLoginSubmit.setText("重置密码");
                etLoginPassword.setHint("请输入新密码");
                break;
        }
        // A toggle reads "返回登录" while its own mode is active; in register mode, for example,
        // tv_login_register leads back to MODE_LOGIN while tv_login_forget leads to MODE_FORGET.
        tvLoginRegister.setText(mode == MODE_REGISTER ? "返回登录" : "注册账号");
        tvLoginForget.setText(mode == MODE_FORGET ? "返回登录" : "忘记密码");
    }

    @OnClick({R.id.ll_left, R.id.tv_login_send_code, R.id.tv_login_submit, R.id.tv_login_register, R.id.tv_login_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_login_send_code:
                String mobile = etLoginMobile.getText().toString().trim();
                // The only check is a trimmed length of 11; any scene other than registration asks
                // for a code with scene 2.
                if (mobile.length() != 11) {
                    Toasty.normal(this, "请输入正确的手机号").show();
                } else {
                    //获取验证码 场景：注册 1，忘记密码 2
                    new GetMobileCode(this, tvLoginSendCode, mMode == MODE_REGISTER ? 1 : 2, mobile, 1);
                }
                break;
            case R.id.tv_login_submit:
                initAction();
                break;
            case R.id.tv_login_register:
                initMode(mMode == MODE_REGISTER ? MODE_LOGIN : MODE_REGISTER);
                break;
            case R.id.tv_login_forget:
                initMode(mMode == MODE_FORGET ? MODE_LOGIN : MODE_FORGET);
                break;
        }
    }

    private void initAction() {
        String mobile = etLoginMobile.getText().toString().trim();
        String password = etLoginPassword.getText().toString().trim();
        // Checks run in order and stop at the first failure: mobile length, then non-empty
        // password.
        if (mobile.length() != 11) {
            Toasty.normal(this, "请输入正确的手机号").show();
            return;
        }
        if (password.isEmpty()) {
            Toasty.normal(this, "请输入密码").show();
            return;
        }
        // Saved before the request, so initLoginSuccess stores what was actually sent even if the
        // fields are edited while waiting.
        mMobile = mobile;
        mPassword = password;
        // Login skips the code and confirm checks, since those rows are hidden in this mode.
        if (mMode == MODE_LOGIN) {
            mUserOP.UserLogin(mobile, password);
            return;
        }
        String code = etLoginCode.getText().toString().trim();
        String repassword = etLoginRepassword.getText().toString().trim();
        // The code must be exactly 6 characters. Both passwords are trimmed before comparing, so
        // "abc " and "abc" count as equal.
        if (code.length() != 6) {
            Toasty.normal(this, "验证码不正确").show();
        } else if (!password.equals(repassword)) {
            Toasty.normal(this, "两次输入的密码不一致").show();
        } else if (mMode == MODE_REGISTER) {
            mUserOP.UserRegister(mobile, code, password, repassword);
        } else {
            //忘记密码：传手机号
            mUserOP.EditPass(code, password, repassword, mobile);
        }
    }

    /**
     * 保存登录信息并回到 MainActivity（已在栈中则走 onNewIntent）
     */
    private void initLoginSuccess(String token) {
        PUB.SharedPreferences(getApplicationContext(), "login_mobile", mMobile);
        PUB.SharedPreferences(getApplicationContext(), "login_password", mPassword);
        Intent intent = new Intent(this, MainActivity.class);
        // Any activities above an existing MainActivity, this one included, are removed, and
        // MainActivity receives the intent instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("ActionStatus", 1);
        intent.putExtra("token", token);
        startActivity(intent);
        // Also removes this screen when MainActivity was not yet in the task.
        finish();
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean mBindingViewBean = (BindingViewBean) object;
        switch (mBindingViewBean.getmEnumStatus()) {
            //登录成功
            case 加载基础数据:
                UserLoginBean mUserLoginBean = (UserLoginBean) mBindingViewBean.getBean();
                initLoginSuccess(mUserLoginBean.getData().getToken());
                break;
            case 提交:
                // The same 提交 tag comes back from UserRegister and EditPass, so the current mode
                // tells which reply this is.
                if (mMode == MODE_REGISTER) {
                    //注册成功即登录
                    UserRegisterBean mUserRegisterBean = (UserRegisterBean) mBindingViewBean.getBean();
                    initLoginSuccess(mUserRegisterBean.getData().getToken());
                } else {
                    //密码已重置，回到登录
                    etLoginPassword.setText("");
                    etLoginCode.setText("");
                    etLoginRepassword.setText("");
                    // The mobile field is left filled, so the user can log in with the new
                    // password right away.
                    initMode(MODE_LOGIN);
                }
                break;
        }
    }

    /**
     * Nothing tracks a running request here, so each tap on submit sends its own request.
     */
    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }
}
