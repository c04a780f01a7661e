// Stand-in for OkGo 3's Callback (com.lzy.okgo, not served by any registry), written for this app.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

import java.io.IOException;

/** What a request reports to: the reply is converted on the network thread, the rest runs on the main thread. */
public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws IOException;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
