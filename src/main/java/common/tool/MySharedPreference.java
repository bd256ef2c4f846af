/*
 * Reads and writes strings in PUB's private preferences file, so keys written through either class
 * are seen by both; a read returns the caller's default when the key is absent.
 */
package common.tool;

import android.content.Context;

/**
 * 配置读写（与 PUB 同一个文件）
 */
public class MySharedPreference {

    public static String get(String key, String defValue, Context context) {
        return context.getSharedPreferences(PUB.PREFERENCE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void save(String key, String value, Context context) {
        context.getSharedPreferences(PUB.PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
