package common.tool;

import android.content.Context;

/**
 * 公共方法
 */
public class PubMethod {

    /**
     * 读写配置，与 PUB.SharedPreferences 同一个文件：value 为 "#read" 时读（没有时为 ""），否则写
     */
    public static String SharedPreferences(Context context, String key, String value) {
        return PUB.SharedPreferences(context, key, value);
    }

    /**
     * dp 转 px
     */
    public static int dip2Px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
