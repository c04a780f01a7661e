// Stand-in for OkGo 3's Response (com.lzy.okgo, not served by any registry), written for this app.
package com.lzy.okgo.model;

/** The converted reply handed to a callback; body() is null when the request failed. */
public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
