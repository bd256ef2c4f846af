/*
 * Lazy singleton that starts the JPush push service when given an Activity, using that activity's
 * application context.
 */
package common.base;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

/**
 * 需要在 Activity 里初始化的第三方服务（推送）
 */
public class InitApplication {
    private static InitApplication mInstance;

    public static InitApplication getInstances() {
        // Created on first call; later calls return the same instance.
        if (mInstance == null) {
            mInstance = new InitApplication();
        }
        return mInstance;
    }

    private InitApplication() {
    }

    /**
     * Passing the application context means the push SDK keeps no reference to the activity.
     */
    public void init(Activity activity) {
        // 启动极光推送
        JPushInterface.init(activity.getApplicationContext());
    }
}
