package com.brabedor.hongdoushopping;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabedor.hongdoushopping.utils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import shopserver.ShopServer;

/**
 * Runs each test against a fresh server stand-in on a free port, which the app reaches through
 * the shop.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        System.setProperty("shop.server", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() {
        // Runs ButterKnife's pending re-enable of clicks, which would otherwise drop the next test's clicks.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Logs the ready user in on the server and keeps the login as the login screen does. */
    protected JsonObject login() throws Exception {
        JsonObject data = serverGet("/home/newuser/index?username=13800138000&password=123456")
                .getAsJsonObject("data");
        SPUtil.putString(RuntimeEnvironment.getApplication(), "token", data.get("token").getAsString());
        SPUtil.putString(RuntimeEnvironment.getApplication(), "user_id", data.get("user_id").getAsString());
        return data;
    }

    protected String token() {
        return SPUtil.getString(RuntimeEnvironment.getApplication(), "token", "");
    }

    /** The server's reply to a GET, for checking its state. */
    protected JsonObject serverGet(String pathAndQuery) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getPort() + pathAndQuery).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached in 5 s");
    }

    /** Lets pending replies arrive and runs their callbacks. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
