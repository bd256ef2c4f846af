package com.quavifen.letuzuche;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.GetUserInfoBean;
import com.quavifen.letuzuche.view.userModule.activity.LoginActivity;

import com.squareup.picasso.PicassoProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Function;

import common.base.interfaces.ViewInterface;
import common.base.operationHelper.Bean.BindingViewBean;
import common.tool.PubMethod;
import stubserver.ReplacementServer;

/**
 * What the tests share: the app under Robolectric with the replacement server up (the app's URLs
 * unchanged, the JVM's proxy settings pointing at it), and waiting for its answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    /** Seed accounts of stubs/stubserver/seed.json (password 123456). */
    public static final String RENTER = "13800000001", OWNER = "13800000002", NEWCOMER = "13800000003";

    protected ReplacementServer server;

    @Before
    public void startServer() {
        server = ReplacementServer.start();
        // Android creates the manifest's providers as the app starts; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity.mToken = "";
        // ButterKnife's debounce switch is static: a test that failed between a click and the looper
        // turning on it again must not leave later tests' clicks ignored
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // a fresh default EventBus, as in a new process: earlier tests' screens stay subscribed otherwise
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MainActivity.mUserDataBean = null;
    }

    /** The answers a test asked for reach its own screens, not a later test's. */
    @After
    public void finishCalls() {
        okhttp3.Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
    }

    /**
     * Lets the main looper run, its clock going on as time passes, until the condition holds: the
     * server answers on OkHttp's threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs a seed account in as the login screen leaves it: the token kept and in MainActivity.mToken. */
    protected String signIn(String mobile) {
        String token = server.tokenOf(mobile);
        MainActivity.mToken = token;
        PubMethod.SharedPreferences(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** The screen the activity started last, or null. */
    protected static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String newMobile() {
        return "177" + (10000000 + new Random().nextInt(90000000));
    }

    /** Registers mobile through the login screen's register mode, as a new user does; gives what it starts. */
    protected Intent register(String mobile, String password) {
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_login_register));
        type(login, R.id.et_login_mobile, mobile);
        click(login.findViewById(R.id.tv_login_send_code));
        waitFor(() -> server.smsCode(mobile, 1) != null);
        type(login, R.id.et_login_code, server.smsCode(mobile, 1));
        type(login, R.id.et_login_password, password);
        type(login, R.id.et_login_repassword, password);
        click(login.findViewById(R.id.tv_login_submit));
        waitFor(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    /** A newly registered member, signed in, with the user data loaded as MainActivity loads it. */
    protected String newMember() {
        String mobile = newMobile();
        register(mobile, "654321");
        signIn(mobile);
        loadUser();
        return mobile;
    }

    /** Runs one call of the OP that make builds, signed in as mobile; the bean it bound, or null. */
    protected <T> Object bound(String mobile, Function<ViewInterface, T> make, Consumer<T> action) {
        signIn(mobile);
        Object[] bound = {null};
        boolean[] done = {false};
        action.accept(make.apply(new ViewInterface() {
            public void initLoadStart() { }
            public void initLoadEnd() { done[0] = true; }
            public void initBindingView(Object o) { bound[0] = ((BindingViewBean) o).getBean(); }
        }));
        waitFor(() -> done[0]);
        return bound[0];
    }

    /** The user data as this call's own answer gives it (a screen's earlier GetUserInfo may still be on its way). */
    protected static GetUserInfoBean.DataBean.BasicBean loadUser() {
        GetUserInfoBean.DataBean[] own = {null};
        MainActivity.mUserDataBean = null;
        new UserOP(RuntimeEnvironment.getApplication(), new ViewInterface() {
            public void initLoadStart() {
            }

            public void initLoadEnd() {
            }

            public void initBindingView(Object o) {
                MainActivity.mUserDataBean = own[0] = ((GetUserInfoBean) ((BindingViewBean) o).getBean()).getData();
            }
        }).GetUserInfo();
        waitFor(() -> own[0] != null);
        return own[0].getBasic();
    }
}
