/*
 * Stand-in for the JPush Android SDK's JPushInterface (cn.jpush.android.api.JPushInterface), written
 * from InitApplication and MainActivity: init starts the push registration (RegisterManager, which runs
 * RegisterTask); onResume/onPause are the page statistics, each page's visit (its class name and how
 * long it was shown) added to PAGE_STATS, where a caller or a test sees them.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jiguang.d.f.RegisterManager;

public final class JPushInterface {
    /** Each page visit ended by onPause, as "page class name:milliseconds shown", in order. */
    public static final List<String> PAGE_STATS = Collections.synchronizedList(new ArrayList<String>());

    private static String sResumedPage;
    private static long sResumedAt;

    private JPushInterface() {
    }

    public static void init(Context context) {
        RegisterManager.getInstance().register(context);
    }

    public static synchronized void onResume(Context context) {
        sResumedPage = context.getClass().getName();
        sResumedAt = SystemClock.elapsedRealtime();
    }

    public static synchronized void onPause(Context context) {
        if (context.getClass().getName().equals(sResumedPage)) {
            PAGE_STATS.add(sResumedPage + ":" + (SystemClock.elapsedRealtime() - sResumedAt));
            sResumedPage = null;
        }
    }
}
