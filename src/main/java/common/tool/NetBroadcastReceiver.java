/*
 * Reacts to connectivity broadcasts by computing the current network state once with NetUtil and
 * passing that value to each listener that is set, the static ones on BaseActivity and
 * BaseFullActivity; intents with any other action are ignored.
 */
package common.tool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import common.base.activity.BaseActivity;
import common.base.activity.BaseFullActivity;

/**
 * 网络变化广播（android.net.conn.CONNECTIVITY_CHANGE），把 NetUtil 的网络状态告诉 BaseActivity.event 和 BaseFullActivity.event
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            int netWorkState = NetUtil.getNetWorkState(context);
            for (NetEvent event : new NetEvent[]{BaseActivity.event, BaseFullActivity.event}) {
                // A screen type with no listener registered is skipped.
                if (event != null) {
                    event.onNetChange(netWorkState);
                }
            }
        }
    }

    /**
     * 网络变化回调
     */
    public interface NetEvent {
        void onNetChange(int netMobile);
    }
}
