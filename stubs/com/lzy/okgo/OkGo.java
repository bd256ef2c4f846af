/*
 * Stand-in for OkGo 3's OkGo (com.lzy.okgo.OkGo), written from the app's callers (MainApplication,
 * OkGoHttp, OkGoDownloadHelper, AppUpdateManager): get/post start a request that OkHttp 3 sends;
 * one OkHttpClient, made with the class, serves every request.
 */
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient mOkHttpClient = new OkHttpClient();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** The client needs nothing from the application: requests go out as they are. */
    public OkGo init(Application app) {
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
