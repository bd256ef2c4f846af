/*
 * Starts an Alipay payment as soon as it is constructed: payV2 blocks, so it runs on a new thread,
 * and the outcome is posted back to the activity's UI thread as exactly one of the two callback
 * methods.
 */
package common.plugins.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：构造时在子线程调起 PayTask，结果回到主线程。
 * resultStatus 为 "9000" 才算支付成功，其余都走 onError。
 */
public class GetAlipayParameter {
    private static final String PAY_SUCCESS = "9000";

    public GetAlipayParameter(final Activity activity, final String orderInfo, final CallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                Map<String, String> result = payTask.payV2(orderInfo, true);
                // Any resultStatus other than the success constant, including a missing one, is
                // reported through onError.
                final boolean paid = PAY_SUCCESS.equals(result.get("resultStatus"));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (paid) {
                            callBack.onSuccess();
                        } else {
                            callBack.onError();
                        }
                    }
                });
            }
        }).start();
    }

    public interface CallBack {
        void onSuccess();

        void onError();
    }
}
