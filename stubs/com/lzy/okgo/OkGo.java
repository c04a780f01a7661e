// Stand-in for OkGo 3 (com.lzy.okgo, not served by any registry), written for this app on OkHttp 3.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Entry point of the HTTP stand-in. Holds the one OkHttpClient that all of the app's HTTP code uses;
 * when the system property {@code shop.server} is set (e.g. http://127.0.0.1:8080), every request
 * goes to that server, keeping its path and query.
 */
public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private Application context;
    private OkHttpClient client;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Remembers the application; requests need nothing more. */
    public OkGo init(Application app) {
        context = app;
        return this;
    }

    /** The shared client, built on first use (also before init). */
    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String server = System.getProperty("shop.server");
                if (server != null && !server.isEmpty()) {
                    HttpUrl target = HttpUrl.get(server);
                    HttpUrl url = request.url().newBuilder().scheme(target.scheme())
                            .host(target.host()).port(target.port()).build();
                    request = request.newBuilder().url(url).build();
                }
                return chain.proceed(request);
            }).build();
        }
        return client;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
