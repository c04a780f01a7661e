package com.brabedor.hongdoushopping;

import android.app.Application;

import com.lzy.okgo.OkGo;

/**
 * Sets up OkGo before the first request, which MainActivity sends from initView.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OkGo.getInstance().init(this);
    }
}
