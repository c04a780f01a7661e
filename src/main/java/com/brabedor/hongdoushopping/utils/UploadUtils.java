package com.brabedor.hongdoushopping.utils;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file as a multipart POST in the background; the listener hears about it on the main
 * thread, so it may be set right after uploadFile.
 */
public class UploadUtils {
    private static final UploadUtils INSTANCE = new UploadUtils();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnUploadProcessListener listener;

    public static UploadUtils getInstance() {
        return INSTANCE;
    }

    public void setOnUploadProcessListener(OnUploadProcessListener listener) {
        this.listener = listener;
    }

    /** Sends the file as form field fileKey, plus the params (may be null) as text fields. */
    public void uploadFile(String filePath, String fileKey, String url, Map<String, String> params) {
        final File file = new File(filePath);
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.get("image/jpeg"), file));
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        main.post(() -> listener.uploadInit(file.length()));
        Request request = new Request.Builder().url(url).post(body.build()).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.uploadFail(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                final String reply = response.body().string();
                main.post(() -> {
                    if (ok) {
                        listener.uploadProcess((int) file.length());
                        listener.uploadSuccess(reply);
                    } else {
                        listener.uploadFail(reply);
                    }
                });
            }
        });
    }

    public interface OnUploadProcessListener {
        void uploadFail(String error);

        /** reply: the server's reply body. */
        void uploadSuccess(String reply);

        /** bytes sent so far. */
        void uploadProcess(int loaded);

        /** file size in bytes, before sending. */
        void uploadInit(long length);
    }
}
