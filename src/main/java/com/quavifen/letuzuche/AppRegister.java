/*
 * Registers the app with WeChat through the open SDK each time this receiver gets a broadcast,
 * using the app id held in MainApplication.WeixinAppID.
 */
package com.quavifen.letuzuche;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import common.base.MainApplication;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
         //将该app注册到微信
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null, false);
        api.registerApp(MainApplication.WeixinAppID);//appid自己项目
    }
}
