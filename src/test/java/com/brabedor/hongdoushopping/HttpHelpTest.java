/*
 * Tests HttpHelp against a local JDK HttpServer that answers every request with the body and
 * status the test set last, while recording the request's URL and body. send() sets the reply,
 * gives HttpHelp a callback that stores either the success body or the NetBaseStatus of a failure,
 * and waits until one arrives. Before each test the server's address is published as the
 * shop.server system property, which the requests here are pointed at; the server is stopped after
 * each test. Two small tests cover GsonUtil parsing and TimeUtil's date format.
 */
package com.brabedor.hongdoushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.GsonUtil;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.TimeUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;
import java.util.function.Consumer;

/**
 * HttpHelp's handling of the reply codes and failures and the requests it sends (against a local
 * server giving set replies), JSON text parsing and the order times' format.
 */
public class HttpHelpTest extends ShopTestBase {
    private HttpServer replies;
    /**
     * Set by send() before each request and read on the server's thread, hence volatile.
     */
    private volatile String reply;
    /**
     * Status code for every reply; 200 unless a test changes it.
     */
    private volatile int status = 200;
    /** The last request's URL and body. */
    private volatile String lastUrl, lastBody;
    private Context app;

    @Before
    public void startReplies() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, read back below.
        replies = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        replies.createContext("/", exchange -> {
            lastUrl = exchange.getRequestURI().toString();
            lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // An empty body is sent with length -1, which tells HttpServer there is no body; 0
            // would mean chunked.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        replies.start();
        System.setProperty("shop.server", "http://127.0.0.1:" + replies.getAddress().getPort());
    }

    @After
    public void stopReplies() {
        replies.stop(0);
    }

    /** Sends one request answered with body; returns {success body, failure status}. */
    private Object[] send(String body, Consumer<RequestManagerImpl> request) throws Exception {
        reply = body;
        // Slot 0 takes the success body, slot 1 the failure status; whichever is set first ends
        // the wait.
        final Object[] result = new Object[2];
        request.accept(new RequestManagerImpl() {
            @Override
            public void onSuccess(String response, int requestType) {
                result[0] = response;
            }

            @Override
            public void onFail(NetBaseStatus status, int requestType) {
                result[1] = status;
            }
        });
        waitUntil(() -> result[0] != null || result[1] != null);
        return result;
    }

    @Test
    public void codeOneSucceedsOtherCodesEmptyRepliesAndServerErrorsFail() throws Exception {
        HttpHelp http = new HttpHelp(app);
        String ok = "{\"code\":1,\"msg\":\"ok\",\"data\":{\"version\":\"1.0\"}}";
        // Code 1 counts as success and the body is handed over unchanged.
        assertEquals(ok, send(ok, cb -> http.Updata(262, "2", cb))[0]);

        NetBaseStatus wrongPwd = (NetBaseStatus) send("{\"code\":0,\"msg\":\"旧密码错误\"}", cb -> http.ChanagePSD(242, "a", "b", cb))[1];
        // Other codes fail with the server's own code and msg.
        assertEquals(0, wrongPwd.getCode());
        assertEquals("旧密码错误", wrongPwd.getMsg());

        // A local failure must not look like the server's code 0 ("wrong old password").
        NetBaseStatus empty = (NetBaseStatus) send("", cb -> http.ChanagePSD(242, "a", "b", cb))[1];
        // An empty body cannot be parsed, so it fails with the app's own message.
        assertEquals("数据异常", empty.getMsg());
        assertNotEquals(0, empty.getCode());

        status = 500;
        // A 500 fails as a network error even though the body is a valid code-1 reply.
        assertEquals("网络请求失败", send(ok, cb -> http.Updata(262, "2", cb))[1].toString());
    }

    @Test
    public void orderCodes561And1001_only1001EndsTheLogin() throws Exception {
        // Starts logged in with a stored token.
        SPUtil.putString(app, "token", "t1");
        HttpHelp http = new HttpHelp(app);
        Consumer<RequestManagerImpl> order = cb -> http.PlaceAnOrder(205, "1", "0", new StringBuffer("1|1"), cb);

        // Code 561 is replaced with a fixed stock message, while a code such as 7 passes the
        // server's msg through; neither ends the login.
        assertEquals("商品库存不足！", send("{\"code\":561,\"msg\":\"x\"}", order)[1].toString());
        assertEquals("地址无效", send("{\"code\":7,\"msg\":\"地址无效\"}", order)[1] + "");
        assertTrue(SPUtil.isUerLogin(app));

        assertEquals("用户身份信息过期，请重新登陆！！", send("{\"code\":1001,\"msg\":\"x\"}", order)[1].toString());
        // Code 1001 logs the user out and clears the stored token.
        assertFalse(SPUtil.isUerLogin(app));
        assertEquals("", SPUtil.getString(app, "token", ""));
    }

    @Test
    public void passwordsGoInTheRequestBodyNotTheUrl() throws Exception {
        HttpHelp http = new HttpHelp(app);
        String ok = "{\"code\":1,\"msg\":\"ok\"}";
        send(ok, cb -> http.Login(280, "13800138000", "pw1", cb));
        assertFalse(lastUrl.contains("pw1"));
        // Login sends its form fields in the body, in this order, and the password never appears
        // in the URL.
        assertEquals("username=13800138000&password=pw1", lastBody);
        send(ok, cb -> http.ChanagePSD(242, "pw1", "pw2", cb));
        assertFalse(lastUrl.contains("pw"));
        // Changing the password puts both passwords at the end of the body.
        assertTrue(lastBody.endsWith("old_password=pw1&new_password=pw2"));
    }

    @Test
    public void jsonTextParsesToItsObject() {
        // Parses the text and reads member a back as the number 1.
        assertEquals(1, GsonUtil.getInstance().StrToJsonObject("{\"a\":1}").getAsJsonObject().get("a").getAsInt());
    }

    @Test
    public void orderTimesAreUnixSecondsShownAsDateAndTime() {
        TimeZone saved = TimeZone.getDefault();
        // The expected text depends on the zone, so it is fixed for the assertion and restored
        // afterwards so later tests keep the JVM's default.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // The input is a count of seconds as text, not milliseconds.
            assertEquals("2020-09-13 20:26:40", TimeUtil.formatDate("1600000000"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
