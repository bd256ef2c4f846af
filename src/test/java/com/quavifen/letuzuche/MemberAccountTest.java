/*
 * Exercises the member account flows on LoginActivity and on the account-settings screens: log in,
 * register, forgotten password, nickname, phone change, password change and log out. Register and
 * forgotten-password are modes of the same LoginActivity, entered by clicking a link and confirmed
 * by the title text. SMS codes are read from server.smsCode(mobile, n), and the second argument
 * matches the flow: 1 when registering, 2 for a password reset, 3 for a phone change and 4 for a
 * password change in settings. The tests rely on newMobile returning a number that is not yet
 * registered. Each flow checks the local form checks first, as synchronous toasts, and then the
 * server's refusals, which arrive later and must be awaited. logIn only fills the form and
 * submits, so each caller waits on the result it expects.
 */
package com.quavifen.letuzuche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavifen.letuzuche.view.dModule.activity.AccountSettingsActivity;
import com.quavifen.letuzuche.view.dModule.activity.BindPhoneNumberActivity;
import com.quavifen.letuzuche.view.dModule.activity.ChangePhoneNumberActivity;
import com.quavifen.letuzuche.view.dModule.activity.PersonalInformationActivity;
import com.quavifen.letuzuche.view.userModule.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


import common.tool.PUB;

/** Log in, register, reset a forgotten password, and the account settings. */
public class MemberAccountTest extends AppHarness {

    @Test
    public void logInOpensMainWithTheNewToken() {
        LoginActivity login = logIn(RENTER, "123456");
        waitFor(login::isFinishing);

        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A successful login passes ActionStatus 1 and the new token to MainActivity, and saves
        // the mobile and password that GuildActivity's automatic sign-in reads later.
        assertEquals(1, main.getIntExtra("ActionStatus", 0));
        assertEquals(server.tokenOf(RENTER), main.getStringExtra("token"));
        assertEquals(RENTER, pref("login_mobile"));
        assertEquals("123456", pref("login_password"));
        assertEquals(0, server.plainApiCalls());
    }

    @Test
    public void logInChecksTheMobileAndPasswordAndShowsTheServersRefusal() {
        LoginActivity login = logIn("1380000", "123456");
        // A mobile this short is rejected locally with a toast, before any request is sent.
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.et_login_mobile, RENTER);
        type(login, R.id.et_login_password, "");
        click(login.findViewById(R.id.tv_login_submit));
        assertEquals("请输入密码", toast());

        type(login, R.id.et_login_password, "000000");
        click(login.findViewById(R.id.tv_login_submit));
        // A well-formed but wrong password reaches the server. Its refusal message is shown as a
        // toast, the screen stays open and nothing is started.
        waitFor(() -> "密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertNull(started(login));
    }

    @Test
    public void registerWithTheSmsCodeSignsTheNewMemberIn() {
        String mobile = newMobile();
        Intent main = register(mobile, "654321");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(server.tokenOf(mobile), main.getStringExtra("token"));
        assertEquals(mobile, pref("login_mobile"));
    }

    @Test
    public void registerRefusesATakenMobileMismatchedPasswordsAndAWrongCode() {
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_login_register));
        // The register link switches the same screen into register mode, which is confirmed by the
        // title text.
        assertEquals("注册", text(login, R.id.tv_title));
        type(login, R.id.et_login_mobile, RENTER);
        click(login.findViewById(R.id.tv_login_send_code));
        waitFor(() -> "该手机号已注册".equals(toast()));
        // A mobile that is already registered gets a refusal toast, and the send button stays
        // enabled because no countdown starts.
        assertTrue("no countdown for a refused code", login.findViewById(R.id.tv_login_send_code).isEnabled());

        String mobile = newMobile();
        type(login, R.id.et_login_mobile, mobile);
        click(login.findViewById(R.id.tv_login_send_code));
        // A code issued under flow 1 and a disabled send button together show that the countdown
        // began.
        waitFor(() -> server.smsCode(mobile, 1) != null && !login.findViewById(R.id.tv_login_send_code).isEnabled());
        type(login, R.id.et_login_code, server.smsCode(mobile, 1));
        type(login, R.id.et_login_password, "654321");
        type(login, R.id.et_login_repassword, "654320");
        click(login.findViewById(R.id.tv_login_submit));
        // A mismatched repeat password is caught locally, before the code is checked.
        assertEquals("两次输入的密码不一致", toast());

        type(login, R.id.et_login_repassword, "654321");
        // Picks a code that cannot match the real one. If the issued code is "000000" the test
        // types "111111", and otherwise it types "000000".
        type(login, R.id.et_login_code, "000000".equals(server.smsCode(mobile, 1)) ? "111111" : "000000");
        click(login.findViewById(R.id.tv_login_submit));
        waitFor(() -> "验证码错误或已失效".equals(toast()));
        assertFalse(login.isFinishing());
        // No token exists for the mobile, so no account was created.
        assertNull(server.tokenOf(mobile));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        String mobile = newMobile();
        register(mobile, "654321");
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_login_forget));
        assertEquals("忘记密码", text(login, R.id.tv_title));
        type(login, R.id.et_login_mobile, mobile);
        click(login.findViewById(R.id.tv_login_send_code));
        waitFor(() -> !login.findViewById(R.id.tv_login_send_code).isEnabled());
        type(login, R.id.et_login_code, server.smsCode(mobile, 2));
        type(login, R.id.et_login_password, "abcdef");
        type(login, R.id.et_login_repassword, "abcdef");
        click(login.findViewById(R.id.tv_login_submit));
        // After a reset the screen returns to login mode, shows a toast and clears the password
        // field, so the new password must be typed again.
        waitFor(() -> "登录".equals(text(login, R.id.tv_title)));
        assertEquals("密码已重置，请重新登录", toast());
        assertEquals("", text(login, R.id.et_login_password));

        type(login, R.id.et_login_password, "abcdef");
        click(login.findViewById(R.id.tv_login_submit));
        waitFor(login::isFinishing);
        assertEquals(server.tokenOf(mobile), shadowOf(login).getNextStartedActivity().getStringExtra("token"));
    }

    @Test
    public void forgottenPasswordOfAnUnknownMobileGetsNoCode() {
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_login_forget));
        String mobile = newMobile();
        type(login, R.id.et_login_mobile, mobile);
        click(login.findViewById(R.id.tv_login_send_code));
        waitFor(() -> "该手机号未注册".equals(toast()));
        // An unknown mobile gets a refusal toast, and no code is issued under flow 2.
        assertNull(server.smsCode(mobile, 2));
    }

    @Test
    public void nicknameIsSavedFromTheAccountSettings() {
        String mobile = newMember();
        AccountSettingsActivity settings = open(AccountSettingsActivity.class);
        assertEquals(mobile, text(settings, R.id.tv_account_mobile));
        // The default nickname is a fixed prefix followed by the mobile from index 7 on, which is
        // the last four digits of an eleven-digit number.
        assertEquals("用户" + mobile.substring(7), text(settings, R.id.tv_account_nickname));
        click(settings.findViewById(R.id.ll_account_nickname));
        assertEquals(PersonalInformationActivity.class.getName(), started(settings));

        PersonalInformationActivity info = open(PersonalInformationActivity.class);
        assertEquals("用户" + mobile.substring(7), text(info, R.id.et_name));
        type(info, R.id.et_name, "小十一");
        // tv_right saves the nickname. The check afterwards reads the server's copy through
        // loadUser, not the screen.
        click(info.findViewById(R.id.tv_right));
        waitFor(info::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("小十一", loadUser().getNickname());
    }

    @Test
    public void nicknameMustNotBeEmptyAndTooLongAOneKeepsTheScreenOpen() {
        newMember();
        PersonalInformationActivity info = open(PersonalInformationActivity.class);
        type(info, R.id.et_name, "");
        click(info.findViewById(R.id.tv_right));
        assertEquals("昵称不能为空", toast());

        // This name has 17 characters, one more than the 16 allowed. The server refuses it
        // asynchronously and the screen stays open.
        type(info, R.id.et_name, "一二三四五六七八九十一二三四五六七");
        click(info.findViewById(R.id.tv_right));
        waitFor(() -> "昵称长度为1-16个字".equals(toast()));
        assertFalse(info.isFinishing());
    }

    @Test
    public void phoneIsChangedInTwoSteps() {
        String mobile = newMember();
        AccountSettingsActivity settings = open(AccountSettingsActivity.class);
        click(settings.findViewById(R.id.ll_account_mobile));
        assertEquals(ChangePhoneNumberActivity.class.getName(), started(settings));

        ChangePhoneNumberActivity step1 = open(ChangePhoneNumberActivity.class);
        assertEquals(mobile, text(step1, R.id.tv_phone_number));
        // Step one sends a code to the current number under flow 3 and moves on only after that
        // code is verified.
        click(step1.findViewById(R.id.tv_sendagain));
        waitFor(() -> server.smsCode(mobile, 3) != null);
        type(step1, R.id.et_authcode, server.smsCode(mobile, 3));
        click(step1.findViewById(R.id.tv_next_page));
        waitFor(step1::isFinishing);
        Intent next = shadowOf(step1).getNextStartedActivity();
        assertEquals(BindPhoneNumberActivity.class.getName(), next.getComponent().getClassName());

        // The intent started by step one is passed on, so step two opens with its extras.
        BindPhoneNumberActivity step2 = open(BindPhoneNumberActivity.class, next);
        type(step2, R.id.et_new_phone_number, OWNER);
        click(step2.findViewById(R.id.tv_send_again));
        // A number already bound to an account, here OWNER, is refused when the code is requested.
        waitFor(() -> "该手机号已被绑定".equals(toast()));
        String newMobile = newMobile();
        type(step2, R.id.et_new_phone_number, newMobile);
        click(step2.findViewById(R.id.tv_send_again));
        waitFor(() -> !step2.findViewById(R.id.tv_send_again).isEnabled());
        type(step2, R.id.et_auth_code, server.smsCode(newMobile, 3));
        click(step2.findViewById(R.id.tv_confirm_the_change));
        waitFor(step2::isFinishing);
        assertEquals("手机号更换成功", toast());
        // After the change the app's token belongs to the new mobile, and the old mobile has no
        // token.
        assertEquals(MainActivity.mToken, server.tokenOf(newMobile));
        assertNull(server.tokenOf(mobile));
    }

    @Test
    public void phoneChangeChecksTheCodeOfTheCurrentNumber() {
        newMember();
        ChangePhoneNumberActivity step1 = open(ChangePhoneNumberActivity.class);
        type(step1, R.id.et_authcode, "123");
        click(step1.findViewById(R.id.tv_next_page));
        // A three-digit code is rejected locally. The six-digit wrong code below reaches the
        // server, and the screen neither finishes nor starts step two.
        assertEquals("验证码不正确", toast());
        type(step1, R.id.et_authcode, "123456");
        click(step1.findViewById(R.id.tv_next_page));
        waitFor(() -> "验证码错误或已失效".equals(toast()));
        assertFalse(step1.isFinishing());
        assertNull(started(step1));
    }

    @Test
    public void passwordIsChangedWithTheSmsCode() {
        String mobile = newMember();
        AccountSettingsActivity settings = open(AccountSettingsActivity.class);
        click(settings.findViewById(R.id.tv_account_send_code));
        waitFor(() -> !settings.findViewById(R.id.tv_account_send_code).isEnabled());
        type(settings, R.id.et_account_code, server.smsCode(mobile, 4));
        type(settings, R.id.et_account_password, "new-pass");
        type(settings, R.id.et_account_repassword, "new-pass-2");
        click(settings.findViewById(R.id.tv_account_edit_pass));
        // A mismatched repeat password is rejected locally, before anything is sent.
        assertEquals("两次输入的密码不一致", toast());

        type(settings, R.id.et_account_repassword, "new-pass");
        click(settings.findViewById(R.id.tv_account_edit_pass));
        waitFor(() -> "密码修改成功".equals(toast()));
        // The saved login password follows the change, so later automatic sign-ins use the new
        // one, and logging in with it succeeds.
        assertEquals("new-pass", pref("login_password"));
        LoginActivity login = logIn(mobile, "new-pass");
        waitFor(login::isFinishing);
    }

    @Test
    public void logOutDropsTheTokenAndOpensLogin() {
        signIn(RENTER);
        // A saved password is seeded so that the test can see logout clear it.
        PUB.SharedPreferences(RuntimeEnvironment.getApplication(), "login_password", "123456");
        AccountSettingsActivity settings = open(AccountSettingsActivity.class);
        click(settings.findViewById(R.id.tv_account_logout));

        // Logout works synchronously. It clears the static token, the token preference and the
        // saved password, then starts LoginActivity and finishes the settings screen.
        assertEquals("", MainActivity.mToken);
        assertEquals("", pref("token"));
        assertEquals("", pref("login_password"));
        assertEquals(LoginActivity.class.getName(), started(settings));
        assertTrue(settings.isFinishing());
    }

    // ---------------------------------------------------------------------------------------

    private static String pref(String key) {
        // Reads a preference, in the same way as in LaunchTest.
        return PUB.SharedPreferences(RuntimeEnvironment.getApplication(), key, "#read");
    }

    /**
     * Does not wait, because the callers check either a local toast, a server toast or that the
     * screen finishes.
     */
    private static LoginActivity logIn(String mobile, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_login_mobile, mobile);
        type(login, R.id.et_login_password, password);
        click(login.findViewById(R.id.tv_login_submit));
        return login;
    }
}
