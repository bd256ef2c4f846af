package common.tool;

import com.orhanobut.logger.Logger;

/**
 * 日志
 */
public class Loggers {

    /**
     * 错误日志，msg 可以为 null
     */
    public static void e(String msg) {
        Logger.e(msg);
    }
}
