// Stand-in for OkGo 3's GetRequest (com.lzy.okgo, not served by any registry), written for this app.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * A GET request: the params are appended to the URL's query string (URL-encoded UTF-8), the call runs
 * on OkGo's shared client and the callback runs on the main thread, onSuccess for a 2xx reply and
 * onError for anything else.
 */
public class GetRequest<T> {
    protected final String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetRequest<T> params(HttpParams params) {
        this.params = params;
        return this;
    }

    public void execute(final Callback<T> callback) {
        Request request = build();
        final Handler main = new Handler(Looper.getMainLooper());
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<T>(null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response reply) {
                final boolean ok = reply.isSuccessful();
                final Response<T> response;
                try {
                    response = new Response<>(callback.convertResponse(reply));
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    reply.close();
                }
                main.post(() -> {
                    if (ok) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                });
            }
        });
    }

    /** The request to send: a GET of the URL with the params in its query. */
    protected Request build() {
        return new Request.Builder().url(fullUrl()).tag(tag).build();
    }

    private String fullUrl() {
        StringBuilder sb = new StringBuilder(url);
        char sep = url.contains("?") ? '&' : '?';
        try {
            for (Map.Entry<String, String> e : params.entries()) {
                sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
                sep = '&';
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
