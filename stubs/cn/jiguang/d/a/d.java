/*
 * Stand-in for a JPush Android SDK internal (cn.jiguang.d.a.d; the short names are the SDK's own, kept
 * as RegisterTask calls them): this app's push registration, kept in its SharedPreferences
 * "jcore_register": the device id (uuid), the time it was first given (-1 while none), and the app's
 * own record id (a positive number made on first use).
 */
package cn.jiguang.d.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public final class d {
    public static final String PREFS = "jcore_register";
    public static final String KEY_UUID = "uuid";
    public static final String KEY_UUID_TIME = "uuid_time";
    public static final String KEY_RID = "rid";

    private d() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The kept device id, null while none. */
    public static String r(Context context) {
        return prefs(context).getString(KEY_UUID, null);
    }

    /** The time the kept device id was given, -1 while none. */
    public static long t(Context context) {
        return prefs(context).getLong(KEY_UUID_TIME, -1);
    }

    /** Keeps the time of the device id. */
    public static void f(Context context, long time) {
        prefs(context).edit().putLong(KEY_UUID_TIME, time).commit();
    }

    /** Keeps the device id. */
    public static void f(Context context, String uuid) {
        prefs(context).edit().putString(KEY_UUID, uuid).commit();
    }

    /** This app's record id, made (positive) and kept the first time it is asked for. */
    public static synchronized long c(Context context) {
        long rid = prefs(context).getLong(KEY_RID, 0);
        if (rid <= 0) {
            rid = (new Random().nextLong() & Long.MAX_VALUE) | 1;
            prefs(context).edit().putLong(KEY_RID, rid).commit();
        }
        return rid;
    }
}
