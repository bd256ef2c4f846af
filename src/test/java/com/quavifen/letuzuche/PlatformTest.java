/*
 * Exercises, under Robolectric, how the app meets the device and outside services: the push
 * records file on external storage, the WeChat registration broadcast, connectivity broadcasts,
 * the Retrofit Api and OkGoHttp against the server at Urls.ApiCurrencyDirectory, and the Alipay
 * and browser plugins. The push tests seed the records file with records(), let MainActivity
 * start, then poll with ownRecord() until this app's own line has been written back. Waiting,
 * opening screens and reading toasts come from AppHarness through waitFor, open and toast. Tests
 * that set PayTask.sTestResultStatus put it back to null in finally, so later tests get the
 * default pay result.
 */
package com.quavifen.letuzuche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import com.quavifen.letuzuche.config.Urls;
import com.quavifen.letuzuche.operation.Api;
import com.quavifen.letuzuche.operation.resultBean.TestBean;
import com.quavifen.letuzuche.view.bModule.activity.SearchCarActivity;
import com.quavifen.letuzuche.view.userModule.activity.LoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import common.base.MainApplication;
import common.base.operationHelper.Interface.OkGoHttpListener;
import common.base.operationHelper.OkGoHttp;
import common.plugins.pay.GetAlipayParameter;
import common.plugins.tbs.WebCoreAction;
import common.tool.MySharedPreference;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Push, WeChat and network registration, the Retrofit Api, and the pay and web plugins. */
public class PlatformTest extends AppHarness {
    /**
     * The Robolectric application that every test here uses for broadcasts, system services and
     * the package name.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The push records the apps on the device share: type, rid, package, uuid, time a line. */
    private static File records(String... lines) throws Exception {
        // The file lives in a hidden .jcore folder on external storage; each call overwrites it
        // completely.
        File f = new File(Environment.getExternalStorageDirectory(), ".jcore/records");
        // Files.write does not create parent directories, so without this the write fails on a
        // fresh storage root.
        f.getParentFile().mkdirs();
        // Lines are joined with a newline and there is no trailing newline; each line is five
        // tab-separated fields.
        Files.write(f.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Waits until this app's registration is written back into the records, and answers its uuid. */
    private String ownRecord(File f) throws Exception {
        // A one-element array lets the polling lambda store the uuid, because a lambda can only
        // capture effectively final locals.
        String[] own = new String[1];
        waitFor(() -> {
            try {
                for (String line : Files.readAllLines(f.toPath())) {
                    // The package is matched with a tab on each side, so a package name that
                    // merely contains this one does not count. Field 3 is the uuid: type is 0, rid
                    // 1, package 2.
                    if (line.contains("\t" + app.getPackageName() + "\t")) own[0] = line.split("\t")[3];
                }
            } catch (Exception e) {
                // A read that fails, for example while the file is being rewritten, counts as not
                // yet ready, and waitFor polls again.
                return false;
            }
            // This is true only once a line with this package has been seen; if there are several,
            // the last one wins.
            return own[0] != null;
        });
        return own[0];
    }

    @Test
    public void pushRegistrationAdoptsTheEarliestOtherAppsIdAndCountsThePage() throws Exception {
        // Both lines are type 1 with nonzero rids. The second line's time of 1000 is lower than
        // 2000, so uuid-earliest is expected even though it is not listed first.
        File f = records("1\t11\tcom.other.one\tuuid-later\t2000", "1\t22\tcom.other.two\tuuid-earliest\t1000");
        // Taking the size of SENT before startup means get(sent) reads the first entry that this
        // startup added, not one left over from an earlier test.
        int sent = cn.jiguang.d.b.d.SENT.size();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        assertEquals("uuid-earliest", ownRecord(f));
        // The entry's payload bytes are UTF-8 JSON.
        JSONObject payload = new JSONObject(new String(cn.jiguang.d.b.d.SENT.get(sent).payload, StandardCharsets.UTF_8));
        assertEquals("uuid-earliest", payload.getString("uuid"));
        // The ids array holds both other apps' rids in file order, 11 then 22.
        assertEquals("[11,22]", payload.getJSONArray("ids").toString());

        // The page entry is expected only once the screen pauses, so its index is taken before
        // pause().
        int pages = JPushInterface.PAGE_STATS.size();
        main.pause();
        assertTrue(JPushInterface.PAGE_STATS.get(pages).startsWith(MainActivity.class.getName() + ":"));
    }

    /** Records of another kind, without rid, or of this app are not another app's: a new id, nothing sent. */
    @Test
    public void pushRegistrationWithoutOtherAppsMakesANewId() throws Exception {
        // Each line fails one rule: the first has type 2, the second has rid 0, and the third
        // carries this app's own package.
        File f = records("2\t33\tcom.other.kind\tuuid-kind\t500", "1\t0\tcom.other.norid\tuuid-norid\t600",
                "1\t44\t" + app.getPackageName() + "\tuuid-mine\t700");
        int sent = cn.jiguang.d.b.d.SENT.size();
        open(MainActivity.class);

        String id = ownRecord(f);
        // The new id must be non-empty and unlike any seeded uuid, since all of those start with
        // "uuid-".
        assertFalse(id.isEmpty() || id.startsWith("uuid-"));
        // An unchanged SENT size shows that no registration payload was sent.
        assertEquals(sent, cn.jiguang.d.b.d.SENT.size());
    }

    @Test
    public void weChatRegistersTheAppOnItsBroadcast() {
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Idling the main looper runs the receivers the broadcast queued; the app's answer is then
        // the last broadcast sent.
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent register = sent.get(sent.size() - 1);
        assertEquals("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER", register.getAction());
        assertEquals("weixin://registerapp?appid=" + MainApplication.WeixinAppID,
                register.getStringExtra("_mmessage_content"));
        assertEquals(app.getPackageName(), register.getStringExtra("_mmessage_appPackage"));
    }

    @Test
    public void networkChangesReachTheOpenScreen() {
        // Two screens are open at once, so the same broadcast must update both.
        LoginActivity screen = open(LoginActivity.class);
        SearchCarActivity full = open(SearchCarActivity.class); // a BaseFullActivity screen
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network means no connection; the app then stores "-1" under wifi_type.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请检查网络", toast());
        assertFalse(screen.isNetConnect());
        assertFalse(full.isNetConnect());
        assertEquals("-1", MySharedPreference.get("wifi_type", "", app));

        // A connected TYPE_WIFI network gives wifi_type "1".
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isNetConnect());
        assertEquals("1", MySharedPreference.get("wifi_type", "", app));

        // a closed screen is let go: the next change no longer reaches it
        ActivityController<SearchCarActivity> closed = Robolectric.buildActivity(SearchCarActivity.class).setup();
        // The screen is set up while Wi-Fi is connected, so its flag starts out true, and then it
        // is destroyed.
        closed.pause().stop().destroy();
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The flag is still true after the disconnect, which shows the destroyed screen no longer
        // receives changes.
        assertTrue(closed.get().isNetConnect());
    }

    @Test
    public void retrofitApiCallsTheServer() throws Exception {
        // Uses the same base URL as the app, with Gson to map the JSON into TestBean.
        Api api = new Retrofit.Builder().baseUrl(Urls.ApiCurrencyDirectory)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
        // execute() is synchronous, so this test blocks on the server.
        TestBean bean = api.test("13800000001", "123456").execute().body();
        assertEquals(1, bean.getErrcode());
        assertEquals("获取成功", bean.getMessage());
    }

    @Test
    public void aReplyOutsideTheEnvelopeReachesTheListenerAsAnError() {
        List<String> errors = new java.util.ArrayList<>();
        OkGoHttpListener listener = new OkGoHttpListener() {
            public void onSuccess(String result, int code, String msg) {
                // null marks a success, so any success shows up in the list as null.
                errors.add(null);
            }

            public void onError(String error) {
                errors.add(error);
            }
        };
        // An article HTML page rather than a JSON reply in the usual envelope.
        String page = Urls.ApiCurrencyDirectory + "Article/article/id/12.html";
        new OkGoHttp(app).Url(page).Get(listener);
        new OkGoHttp(app).Url(page).Post(listener);
        // Waits until both the GET and the POST have answered, in either order.
        waitFor(() -> errors.size() == 2);
        assertFalse(errors.contains(null));
    }

    /** Only Alipay's "9000" is paid: anything else (the stand-in answers unpaid) is the failure callback. */
    @Test
    public void alipayPaidOnlyOn9000() {
        Activity screen = open(LoginActivity.class);
        String[] heard = new String[1];
        GetAlipayParameter.CallBack back = new GetAlipayParameter.CallBack() {
            public void onSuccess() { heard[0] = "paid"; }
            public void onError() { heard[0] = "unpaid"; }
        };
        // PayTask's status is still null here, and that default result must arrive as onError.
        new GetAlipayParameter(screen, "sn=1", back);
        waitFor(() -> heard[0] != null);
        assertEquals("unpaid", heard[0]);
        // Clearing heard makes the next waitFor wait for the second call's answer, not the first.
        heard[0] = null;
        com.alipay.sdk.app.PayTask.sTestResultStatus = "9000";
        try {
            new GetAlipayParameter(screen, "sn=1", back);
            waitFor(() -> heard[0] != null);
        } finally {
            // Resetting in finally keeps "9000" from reaching later tests even when the wait
            // fails.
            com.alipay.sdk.app.PayTask.sTestResultStatus = null;
        }
        assertEquals("paid", heard[0]);
    }

    /** A page opens in the browser; from the application context it needs a task of its own. */
    @Test
    public void webPageOpensInTheBrowser() {
        Activity screen = open(LoginActivity.class);
        new WebCoreAction(screen, Urls.HelpCenter);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Urls.HelpCenter, view.getDataString());
        // Started from an activity, the view intent joins that activity's task, so
        // FLAG_ACTIVITY_NEW_TASK stays unset.
        assertEquals(0, view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        new WebCoreAction(app, Urls.HelpCenter);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context
        // such as the application.
        assertNotEquals(0, shadowOf(app).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
