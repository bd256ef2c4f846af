/*
 * Holds the app-wide preferences file name and two helpers: a combined read and write of string
 * preferences, and the installed versionCode as a string.
 */
package common.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * 公共方法
 */
public class PUB {

    /**
     * 全应用共用的配置文件（PubMethod 也读写这里，-106 时清掉的 token 就是登录时保存的那个）
     */
    static final String PREFERENCE_NAME = "letuzuche";

    /**
     * 读写配置：value 为 "#read" 时读出 key 的值（没有时为 ""），否则把 value 存到 key
     */
    public static String SharedPreferences(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Because "#read" selects reading, that exact string can never be stored; and since a
        // missing key reads as "", it cannot be told apart from a stored empty string.
        if ("#read".equals(value)) {
            return sp.getString(key, "");
        }
        sp.edit().putString(key, value).apply();
        return value;
    }

    /**
     * 当前版本号（versionCode）
     */
    public static String getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
    }
}
