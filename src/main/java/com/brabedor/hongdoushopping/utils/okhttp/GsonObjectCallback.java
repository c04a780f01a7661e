package com.brabedor.hongdoushopping.utils.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback that parses the reply body with Gson into T (the subclass's type argument) and
 * hands it to onUi on the main thread; a body that does not parse gives null. Failures go to
 * onFailed, also on the main thread.
 */
public abstract class GsonObjectCallback<T> implements Callback {
    private final Handler main = new Handler(Looper.getMainLooper());

    public abstract void onUi(T bean);

    public abstract void onFailed(Call call, IOException e);

    @Override
    public void onFailure(final Call call, final IOException e) {
        main.post(() -> onFailed(call, e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        String body;
        try {
            body = response.body().string();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T bean;
        try {
            bean = new Gson().fromJson(body, type);
        } catch (JsonParseException e) {
            bean = null;
        }
        final T result = bean;
        main.post(() -> onUi(result));
    }
}
