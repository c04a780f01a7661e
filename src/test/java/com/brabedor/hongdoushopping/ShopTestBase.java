package com.brabedor.hongdoushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brabedor.hongdoushopping.utils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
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
    public void stopServer() throws Exception {
        // Lets the requests still in flight answer and runs their callbacks now, so that none
        // lands in the next test's start-up.
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 5000;
        do {
            while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            // Runs ButterKnife's pending re-enable of clicks, which would otherwise drop the next test's clicks.
            shadowOf(Looper.getMainLooper()).idle();
        } while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end);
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

    /** Clicks, then lets ButterKnife's click gate open again, as the next frame does. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Lays a view out tall enough to bind every row of its lists, as scrolling to their ends does. */
    protected static void showAll(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 100000);
    }

    /** The intent of the activity the app started last, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity, as a reply from the server leads it to. */
    protected static Intent awaitStarted() throws Exception {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Checks that the intent opens the given activity, and returns it. */
    protected static Intent assertStarted(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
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
