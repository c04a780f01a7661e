package com.brabedor.hongdoushopping.utils.okhttp;

import com.lzy.okgo.OkGo;

import okhttp3.Callback;
import okhttp3.Request;

/**
 * Plain OkHttp requests on the app's shared client.
 */
public class OkHttp3Utils {
    /** An asynchronous GET; the callback runs on OkHttp's thread. */
    public static void doGet(String url, Callback callback) {
        OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }
}
