/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app.PayTask). Billing can't be had here, so every
 * payment answers "unpaid" (resultStatus 6001, the user cancelled), written from the one caller,
 * common.plugins.pay.GetAlipayParameter.
 *
 * sTestResultStatus is set by tests only (nothing in the app sets it): when non-null it replaces the
 * status answered, so only a test can make a payment answer paid ("9000").
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Set by tests only: when non-null, the resultStatus every payV2 answers. */
    public static volatile String sTestResultStatus;

    public PayTask(Activity activity) {
    }

    /** Runs on the caller's worker thread; answers the result map (resultStatus, memo, result). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = sTestResultStatus;
        Map<String, String> result = new HashMap<>();
        if (status == null) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消");
        } else {
            result.put("resultStatus", status);
            result.put("memo", "");
        }
        result.put("result", "");
        return result;
    }
}
