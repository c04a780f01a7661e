// Stand-in for OkGo 3's StringCallback (com.lzy.okgo, not served by any registry), written for this app.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

import java.io.IOException;

/** A callback that reads the reply as text; onError does nothing unless overridden. */
public abstract class StringCallback implements Callback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws IOException {
        return response.body().string();
    }

    @Override
    public void onError(Response<String> response) {
    }
}
