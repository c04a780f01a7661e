// Stand-in for OkGo 3's PostRequest (com.lzy.okgo, not served by any registry), written for this app.
package com.lzy.okgo.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/** A POST request: sent as a GetRequest is, but with the params in a form body (UTF-8) instead of the URL. */
public class PostRequest<T> extends GetRequest<T> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request build() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entries()) {
            form.add(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(url).tag(tag).post(form.build()).build();
    }
}
