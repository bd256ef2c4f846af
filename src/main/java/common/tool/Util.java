/*
 * Converts dp to whole pixels; 7 dp at density 2.625 is 18.375, and adding 0.5 before truncating
 * gives 18.
 */
package common.tool;

import android.content.Context;

/**
 * 常用工具
 */
public class Util {

    /**
     * dp 转 px
     */
    public static int dip2Px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
