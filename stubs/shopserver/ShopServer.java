/*
 * Answers the app's shop API from one in-memory JSON state. handle reads the path and the query or
 * form parameters, and route passes each path to a method that reads and changes the goods, users,
 * addresses, carts and orders loaded from catalog.json. Each reply is deep-copied before its
 * "/img/" strings become URLs on the host the client used. One lock on the instance covers route
 * and upload, while image and .html paths are answered outside it. No text message is sent: a code
 * is only kept, for codeSentTo to read. No payment ever completes here: pay only records a pay_no,
 * and nothing in this code marks an order paid or shipped.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stands in for the shop's server for local runs and tests. A JDK HTTP server on 127.0.0.1 that
 * answers every path the app calls (matched case-insensitively, parameters from the query or a form
 * body, always HTTP 200 with a JSON object holding {@code code} and {@code msg}) and keeps users,
 * addresses, carts, orders and payments in memory. Each instance loads a fresh state from stubs/shopserver/catalog.json, reads address place
 * names from src/main/assets/city.json (both relative to the project root) and serves a plain
 * placeholder PNG under /img/. Numbers inside replies are sent as JSON strings, except the
 * top-level {@code code}.
 */
public class ShopServer {

    private final HttpServer http;
    private final JsonObject db;
    private final JsonArray goods, users, addresses, carts, orders, feedbacks = new JsonArray();
    private final Map<String, String> tokens = new HashMap<>();
    /** Verification codes sent by getregistervalidcode and getvalidcode, by phone (by SMS, never in a reply). */
    private final Map<String, String> codes = new HashMap<>();
    /** Payments by pay_no: the order id they pay. */
    private final Map<String, String> payments = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** County id to {province, city, county} names. */
    private final Map<String, String[]> places = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;

    private ShopServer(int port) throws IOException {
        db = JsonParser.parseString(read("stubs/shopserver/catalog.json")).getAsJsonObject();
        goods = db.getAsJsonArray("goods");
        users = db.getAsJsonArray("users");
        addresses = db.getAsJsonArray("addresses");
        carts = db.getAsJsonArray("carts");
        orders = db.getAsJsonArray("orders");
        for (JsonElement p : JsonParser.parseString(read("src/main/assets/city.json")).getAsJsonArray()) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                for (JsonElement t : c.getAsJsonObject().getAsJsonArray("counties")) {
                    places.put(s(t, "id"), new String[]{s(p, "name"), s(c, "name"), s(t, "name")});
                }
            }
        }
        for (JsonElement o : orders) {
            deliverTo(o.getAsJsonObject(), find(addresses, s(o, "address_id")));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with a fresh state on the port (0 = a free port). */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs the server from the project root; the port is args[0], 8080 by default. */
    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ShopServer running at http://127.0.0.1:" + server.getPort());
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().toLowerCase(Locale.ROOT);
            if (path.startsWith("/img/")) {
                byte[] up = uploads.get(path);
                // Any /img/ path with no upload behind it gets a generated one-colour 16×16 square
                // instead of a picture, so every goods, news and banner image URL answers.
                send(ex, up != null ? "image/jpeg" : "image/png", up != null ? up : png(path.hashCode()));
                return;
            }
            Map<String, String> p = params(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                p.putAll(params(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            }
            if (path.endsWith(".html")) {
                send(ex, "text/html; charset=utf-8", html(p).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply;
            synchronized (this) {
                reply = path.equals("/home/uploader/image_uploader")
                        ? upload(ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()))
                        : route(path, p);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            reply = reply.deepCopy();
            absolute(reply, "http://" + (host != null ? host : "127.0.0.1:" + getPort()));
            send(ex, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, "application/json; charset=utf-8",
                    res(0, "服务器错误：" + e).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Query or form pairs; empty pairs (as in "resetpassword?&username=") are skipped. */
    private static Map<String, String> params(String query) throws UnsupportedEncodingException {
        Map<String, String> p = new HashMap<>();
        if (query == null) {
            return p;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            p.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return p;
    }

    /** Turns every "/img/..." string in the reply into a URL on this server, as the client reached it. */
    private static void absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsString().startsWith("/img/")) {
                    en.setValue(new JsonPrimitive(base + v.getAsString()));
                } else {
                    absolute(v, base);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) {
                absolute(v, base);
            }
        }
    }

    /** A 16×16 PNG of one colour taken from the seed. */
    private static byte[] png(int seed) throws IOException {
        int[] pixels = new int[16 * 16];
        Arrays.fill(pixels, (0x80 | seed & 0xff) << 16 | (0x60 | seed >> 8 & 0xff) << 8 | (0x60 | seed >> 16 & 0xff));
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 16, 16, pixels, 0, 16);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- routes

    private JsonObject route(String path, Map<String, String> p) {
        switch (path) {
            case "/home/default/home": return home();
            case "/home/newpublic/version": return ok(obj("version", "1.0"));
            case "/home/newuser/index": return login(p);
            case "/home/newuser/logout":
                return tokens.remove(nz(p.get("token"))) != null ? res(1, "退出成功") : res(0, "未登录");
            case "/home/newuser/getregistervalidcode": return sendCode(p, false);
            case "/home/newuser/getvalidcode": return sendCode(p, true);
            case "/home/newuser/register": return register(p);
            case "/home/newuser/resetpassword": return resetPassword(p);
            case "/home/newmy/index": return minePage(p);
            case "/home/newshop/category": return categories();
            case "/home/newgoods/list_list": return goodsList(p);
            case "/home/newgoods/newdetails": return goodsDetail(p);
            case "/home/newshop/buy": return buyNow(p);
            case "/home/pact/detail": return ok(obj("content", s(db.get("pacts"), nz(p.get("label")))));
            case "/home/exhibitions/nlist":
            case "/home/newcase/clist": return newsList(p);
            case "/home/newcase/detail": return newsDetail(p);
            case "/home/public/banner_list": return banners(nz(p.get("lab")));
            case "/home/my/noticelist": return ok(db.get("notices"));
            case "/home/public/paystatus":
                // Every pay_no that pay recorded gets the same status "0", because nothing here
                // completes a payment.
                return payments.containsKey(nz(p.get("pay_no")))
                        ? ok(obj("status", "0", "pay_type", nz(p.get("pay_type")))) : res(0, "支付单不存在");
            default: break;
        }
        if (path.startsWith("/home/setperson/") || path.startsWith("/home/my/")
                || path.startsWith("/home/newmyorder/") || path.equals("/home/feedback/create")) {
            // Calls that name the user by user_id, or by token where the app has no user_id to send.
            JsonObject u = p.containsKey("user_id") ? find(users, p.get("user_id")) : byToken(p);
            return u == null ? res(p.containsKey("user_id") ? 0 : 1001, "用户不存在") : userRoute(path, p, u);
        }
        JsonObject u = byToken(p);
        if (u == null) {
            return res(1001, "用户身份信息过期，请重新登陆！！");
        }
        switch (path) {
            case "/home/deliveraddress/list_list": return addressList(u);
            case "/home/deliveraddress/create": return saveAddress(u, new JsonObject(), p);
            case "/home/deliveraddress/update": return saveAddress(u, own(addresses, u, p.get("id")), p);
            case "/home/deliveraddress/delete": return deleteAddress(u, p);
            case "/home/deliveraddress/setdefault": return setDefault(u, own(addresses, u, p.get("id")));
            case "/home/shop/addcart": return addCart(u, p);
            case "/home/shop/editcart": return editCart(u, p);
            case "/home/shop/allselect":
                for (JsonObject line : mine(carts, u)) {
                    line.addProperty("on", "1".equals(p.get("on")));
                }
                return res(1, "操作成功");
            case "/home/newshop/cart": return cart(u);
            case "/home/neworder/create": return createOrder(u, p);
            case "/home/order/close": return closeOrder(own(orders, u, p.get("order_id")));
            case "/home/order/confirm": return confirmOrder(own(orders, u, p.get("order_id")));
            case "/home/newwxpay/pays": return pay(u, p, true);
            case "/home/newalipay/alpay": return pay(u, p, false);
            default: return res(0, "接口不存在：" + path);
        }
    }

    private JsonObject userRoute(String path, Map<String, String> p, JsonObject u) {
        switch (path) {
            case "/home/setperson/index":
                return ok(obj("username", s(u, "nickname"), "headpic", u.get("avatar"), "phone", s(u, "phone"),
                        "email", u.get("email")));
            case "/home/setperson/editname": return editName(u, nz(p.get("username")));
            case "/home/setperson/update_password":
                if (!s(u, "password").equals(p.get("old_password"))) {
                    return res(0, "旧密码错误");
                }
                u.addProperty("password", nz(p.get("new_password")));
                return res(1, "密码修改成功");
            case "/home/setperson/current_phone":
                return s(u, "phone").equals(p.get("phone")) ? ok(s(u, "phone")) : res(0, "与当前绑定的手机号不一致");
            case "/home/setperson/update_phone": return updatePhone(u, p);
            case "/home/setperson/headpic":
                String img = "/img/up" + nz(p.get("image_id")) + ".jpg";
                if (!uploads.containsKey(img)) {
                    return res(0, "图片不存在");
                }
                u.addProperty("avatar", img);
                return res(1, "头像修改成功");
            case "/home/feedback/create":
                if (nz(p.get("content")).trim().isEmpty()) {
                    return res(0, "请填写反馈内容");
                }
                feedbacks.add(obj("id", ++nextId, "user_id", s(u, "id"), "content", p.get("content"),
                        "device", p.get("device"), "phone", p.get("phone"), "create_time", now()));
                return res(1, "反馈成功");
            case "/home/my/orderlist": return orderMessages(u);
            case "/home/newmyorder/list_list": return orderList(u, p);
            case "/home/newmyorder/detail":
                JsonObject o = own(orders, u, p.get("order_id"));
                return o == null ? res(0, "订单不存在") : ok(orderView(o));
            default: return res(0, "接口不存在：" + path);
        }
    }

    // ---------------------------------------------------------------- users

    private JsonObject login(Map<String, String> p) {
        JsonObject u = find(users, "username", nz(p.get("username")));
        return u != null && s(u, "password").equals(p.get("password"))
                ? ok(obj("token", newToken(u), "user_id", s(u, "id"))) : res(0, "用户名或密码错误");
    }

    private String newToken(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(u, "id"));
        return token;
    }

    /** Sends a 6-digit code to a phone: for registering (must be new) or resetting (must exist). */
    private JsonObject sendCode(Map<String, String> p, boolean mustExist) {
        String phone = nz(p.get("username"));
        if ((find(users, "username", phone) != null) != mustExist) {
            return res(0, mustExist ? "该手机号未注册" : "该手机号已注册");
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        return res(1, "发送成功");
    }

    /** The code last texted to a phone and not yet used, or null: what the phone's owner reads. */
    public synchronized String codeSentTo(String phone) {
        return codes.get(phone);
    }

    /** Whether the code is the one last sent to the phone; a used code is spent. */
    private boolean spendCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private JsonObject register(Map<String, String> p) {
        String phone = nz(p.get("username"));
        if (find(users, "username", phone) != null) {
            return res(0, "该手机号已注册");
        }
        if (!spendCode(phone, p.get("validcode"))) {
            return res(100, "验证码错误");
        }
        JsonObject u = obj("id", ++nextId, "username", phone, "password", p.get("password"), "nickname", null,
                "phone", phone, "email", null, "ismember", "0", "end_date", "0", "points", "0", "avatar", null);
        users.add(u);
        return ok(obj("token", newToken(u), "user_id", s(u, "id")));
    }

    private JsonObject resetPassword(Map<String, String> p) {
        JsonObject u = find(users, "username", nz(p.get("username")));
        if (u == null) {
            return res(0, "该手机号未注册");
        }
        if (!spendCode(s(u, "username"), p.get("validcode"))) {
            return res(100, "验证码失效，请重新获取");
        }
        u.addProperty("password", nz(p.get("password")));
        return res(1, "密码重置成功");
    }

    private JsonObject editName(JsonObject u, String name) {
        if (name.isEmpty() || name.length() > 5) {
            return res(0, "名字须为1到5个字");
        }
        for (JsonElement e : users) {
            if (e != u && name.equals(s(e, "nickname"))) {
                return res(0, "名字重复");
            }
        }
        u.addProperty("nickname", name);
        return res(1, "修改成功");
    }

    /** Binds a new phone, which is also the login name; needs the password and a code sent to the new phone. */
    private JsonObject updatePhone(JsonObject u, Map<String, String> p) {
        String phone = nz(p.get("phone"));
        if (!s(u, "password").equals(p.get("password"))) {
            return res(0, "密码错误");
        }
        if (find(users, "username", phone) != null) {
            return res(0, "该手机号已注册");
        }
        if (!spendCode(phone, p.get("validcode"))) {
            return res(100, "验证码错误");
        }
        u.addProperty("phone", phone);
        u.addProperty("username", phone);
        return res(1, "手机号修改成功");
    }

    private JsonObject minePage(Map<String, String> p) {
        JsonObject u = byToken(p);
        if (u == null) {
            return res(1001, "用户身份信息过期，请重新登陆！！");
        }
        int nopay = 0, nodelivery = 0, okdelivery = 0;
        for (JsonObject o : mine(orders, u)) {
            if (s(o, "status").equals("1")) {
                if (s(o, "pay_status").equals("1")) {
                    nopay++;
                } else if (s(o, "deliver_status").equals("1")) {
                    nodelivery++;
                } else if (s(o, "deliver_status").equals("2")) {
                    okdelivery++;
                }
            }
        }
        boolean member = s(u, "ismember").equals("1");
        JsonArray end = new JsonArray();
        if (member) {
            end.add(obj("end_date", s(u, "end_date")));
        }
        return ok(obj("ismember", s(u, "ismember"),
                "userinfo", obj("points", s(u, "points"), "avatar_image", u.get("avatar"), "username", u.get("nickname")),
                "endtime", end, "order_nopay", nopay, "order_nodelivery", nodelivery, "order_okdelivery", okdelivery));
    }

    private JsonObject upload(String type, byte[] body) {
        String b = new String(body, StandardCharsets.ISO_8859_1);
        int from = b.indexOf("\r\n\r\n", Math.max(0, b.indexOf("filename=")));
        int bound = type == null ? -1 : type.indexOf("boundary=");
        if (from < 0 || bound < 0) {
            return res(0, "没有收到图片");
        }
        String boundary = type.substring(bound + 9).replace("\"", "");
        int to = b.indexOf("\r\n--" + boundary, from);
        String id = String.valueOf(++nextId);
        uploads.put("/img/up" + id + ".jpg", b.substring(from + 4, to < 0 ? b.length() : to)
                .getBytes(StandardCharsets.ISO_8859_1));
        JsonArray data = new JsonArray();
        data.add(obj("image_id", id));
        return res(1, "上传成功", "data", data);
    }

    // ---------------------------------------------------------------- catalogue

    /** The home page: experiences are the trial goods, recommends the six best sellers. */
    private JsonObject home() {
        JsonArray experiences = new JsonArray(), recommends = new JsonArray();
        List<JsonObject> bySales = list(goods);
        for (JsonObject g : bySales) {
            if (s(g, "tiyan").equals("1")) {
                experiences.add(card(g));
            }
        }
        bySales.sort(Comparator.comparingInt((JsonObject g) -> -i(g, "sales")));
        for (JsonObject g : bySales.subList(0, 6)) {
            recommends.add(card(g));
        }
        JsonArray bannel = new JsonArray();
        for (JsonElement b : db.getAsJsonArray("banners")) {
            if (s(b, "label").equals("1")) {
                bannel.add(obj("image", s(b, "image"), "type_id", s(b, "type_id")));
            }
        }
        return ok(obj("bannel_image", bannel, "experiences_command", experiences, "recommends_command", recommends,
                "ads", db.get("ads"), "wines_command", shelf("1"), "foods_command", shelf("2"),
                "furniture_command", shelf("3")));
    }

    /** Up to four goods of a first-level category, for the home page shelves. */
    private JsonArray shelf(String parent) {
        JsonArray a = new JsonArray();
        for (JsonObject g : list(goods)) {
            if (a.size() < 4 && parent.equals(parentOf(s(g, "category")))) {
                a.add(card(g));
            }
        }
        return a;
    }

    /** A goods as the lists show it (home shelves, brand tabs, goods list). */
    private static JsonObject card(JsonObject g) {
        return obj("goods_id", s(g, "id"), "goods_title", s(g, "name"), "goods_image", image(g),
                "goods_price", s(g, "rprice"), "goods_rprice", s(g, "rprice"), "goods_sale_number", s(g, "sales"));
    }

    private JsonObject categories() {
        JsonArray data = new JsonArray();
        for (JsonElement c : db.getAsJsonArray("categories")) {
            data.add(obj("id", s(c, "id"), "name", s(c, "name"), "parent_id", c.getAsJsonObject().get("children")));
        }
        return ok(data);
    }

    private String parentOf(String category) {
        for (JsonElement c : db.getAsJsonArray("categories")) {
            for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) {
                if (s(child, "id").equals(category)) {
                    return s(c, "id");
                }
            }
        }
        return "";
    }

    /**
     * Goods by name substring, category (a first- or second-level id; "" or "0" = all) and sort
     * ("1" sales, "2" price low to high, "3" price high to low, else by id), paged by the offset
     * goods_start and the count goods_num.
     */
    private JsonObject goodsList(Map<String, String> p) {
        String name = nz(p.get("goods_name")), cat = nz(p.get("goods_category")), sort = nz(p.get("goods_sort"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : list(goods)) {
            boolean inCat = cat.isEmpty() || cat.equals("0") || cat.equals(s(g, "category"))
                    || cat.equals(parentOf(s(g, "category")));
            if (inCat && s(g, "name").contains(name)) {
                found.add(g);
            }
        }
        if (sort.equals("1")) {
            found.sort(Comparator.comparingInt((JsonObject g) -> -i(g, "sales")));
        } else if (sort.equals("2") || sort.equals("3")) {
            found.sort(Comparator.comparingDouble((JsonObject g) -> Double.parseDouble(s(g, "rprice"))
                    * (sort.equals("2") ? 1 : -1)));
        }
        int start = num(p.get("goods_start"), 0), count = num(p.get("goods_num"), found.size());
        JsonArray data = new JsonArray();
        for (int k = start; k < found.size() && k < start + count; k++) {
            data.add(card(found.get(k)));
        }
        return ok(data);
    }

    /** One goods; memeber is the caller's membership ("0" without a valid token). */
    private JsonObject goodsDetail(Map<String, String> p) {
        JsonObject g = find(goods, p.get("id"));
        if (g == null) {
            return res(0, "商品不存在");
        }
        JsonObject u = byToken(p);
        JsonArray all = new JsonArray(), details = new JsonArray();
        for (int k = 1; k <= 3; k++) {
            all.add(obj("image", "/img/goods" + s(g, "id") + "_" + k + ".png"));
            details.add(obj("image", "/img/goods" + s(g, "id") + "_d" + k + ".png"));
        }
        return ok(obj("goods_id", s(g, "id"), "goods_name", s(g, "name"), "goods_image", image(g),
                "goods_rprice", s(g, "rprice"), "goods_hprice", s(g, "hprice"), "goods_sale_number", s(g, "sales"),
                "goods_stock", s(g, "stock"), "goods_expressnum", s(g, "expressnum"),
                "memeber", u == null ? "0" : s(u, "ismember"), "goods_tiyan", s(g, "tiyan"),
                "goods_image_all", all, "image_list", details, "params", g.get("params")));
    }

    private JsonObject buyNow(Map<String, String> p) {
        JsonObject g = find(goods, p.get("goods_id"));
        int n = num(p.get("goods_num"), 0);
        if (g == null || n <= 0) {
            return res(0, "商品不存在");
        }
        String total = money(price(g) * n);
        return ok(obj("total_num", n, "total_price", total, "cart", obj("goods_map", obj("id", s(g, "id"),
                "cart_num", n, "image", image(g), "title", s(g, "name"), "price", s(g, "rprice"),
                "cart_total_price", total))));
    }

    /** News by view count ("2"), newest first ("1") or by id, paged by the offset start and count num. */
    private JsonObject newsList(Map<String, String> p) {
        List<JsonObject> news = list(db.getAsJsonArray("news"));
        String type = nz(p.get("type"));
        if (type.equals("1") || type.equals("2")) {
            final String key = type.equals("1") ? "create_time" : "view_number";
            news.sort(Comparator.comparingLong((JsonObject n) -> -Long.parseLong(s(n, key))));
        }
        int start = num(p.get("start"), 0), count = num(p.get("num"), news.size());
        JsonArray data = new JsonArray();
        for (int k = start; k < news.size() && k < start + count; k++) {
            JsonObject n = news.get(k);
            data.add(obj("id", s(n, "id"), "title", s(n, "title"), "image", "/img/news" + s(n, "id") + ".png",
                    "view_number", s(n, "view_number"), "price", s(n, "price"), "create_time", s(n, "create_time")));
        }
        return ok(data);
    }

    /** A news item; each read counts a view. user_vip is 1 for a member. */
    private JsonObject newsDetail(Map<String, String> p) {
        JsonObject n = find(db.getAsJsonArray("news"), p.get("id"));
        if (n == null) {
            return res(0, "资讯不存在");
        }
        n.addProperty("view_number", String.valueOf(i(n, "view_number") + 1));
        JsonObject u = byToken(p);
        JsonArray images = new JsonArray();
        images.add(obj("image", "/img/news" + s(n, "id") + ".png"));
        return ok(obj("id", s(n, "id"), "title", s(n, "title"), "summary", s(n, "summary"), "detail", s(n, "detail"),
                "user_vip", u != null && s(u, "ismember").equals("1") ? "1" : "0", "images", images,
                "infos", obj("view_number", s(n, "view_number"), "discuss_num", s(n, "discuss_num"),
                        "like_number", s(n, "like_number"), "collect_number", s(n, "collect_number"))));
    }

    private JsonObject banners(String label) {
        JsonArray data = new JsonArray();
        for (JsonElement b : db.getAsJsonArray("banners")) {
            if (label.isEmpty() || s(b, "label").equals(label)) {
                data.add(b);
            }
        }
        return ok(data);
    }

    /** The Public/html pages: a news item for its id, or a plain page. */
    private String html(Map<String, String> p) {
        JsonObject n = find(db.getAsJsonArray("news"), p.get("id"));
        String title = n == null ? "红豆商城" : s(n, "title");
        String body = n == null ? "<p>欢迎光临红豆商城。</p>" : s(n, "detail");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2>" + body + "</body></html>";
    }

    // ---------------------------------------------------------------- addresses

    /** The user's addresses, the default one first. */
    private JsonObject addressList(JsonObject u) {
        List<JsonObject> mine = mine(addresses, u);
        mine.sort(Comparator.comparing((JsonObject a) -> !s(a, "is_default").equals("1")));
        JsonArray data = new JsonArray();
        for (JsonObject a : mine) {
            String[] place = places.getOrDefault(s(a, "location_id"), new String[]{"", "", ""});
            JsonObject v = a.deepCopy();
            v.remove("user_id");
            v.addProperty("location_v1", place[0]);
            v.addProperty("location_v2", place[1]);
            v.addProperty("location_v3", place[2]);
            data.add(v);
        }
        return ok(data);
    }

    private JsonObject saveAddress(JsonObject u, JsonObject a, Map<String, String> p) {
        if (a == null) {
            return res(0, "地址不存在");
        }
        if (!places.containsKey(nz(p.get("location_id")))) {
            return res(0, "请选择所在地区");
        }
        if (nz(p.get("name")).isEmpty() || nz(p.get("phone")).isEmpty() || nz(p.get("address")).isEmpty()) {
            return res(0, "请填写完整的收货信息");
        }
        boolean isNew = !a.has("id");
        if (isNew) {
            a.addProperty("id", String.valueOf(++nextId));
            a.addProperty("user_id", s(u, "id"));
            a.addProperty("is_default", "0");
            addresses.add(a);
        }
        for (String k : new String[]{"name", "phone", "location_id", "address"}) {
            a.addProperty(k, p.get(k));
        }
        if ("1".equals(p.get("is_default")) || mine(addresses, u).size() == 1) {
            setDefault(u, a);
        }
        return res(1, isNew ? "添加成功" : "修改成功", "data", obj("id", s(a, "id")));
    }

    private JsonObject deleteAddress(JsonObject u, Map<String, String> p) {
        JsonObject a = own(addresses, u, p.get("id"));
        if (a == null) {
            return res(0, "地址不存在");
        }
        addresses.remove(a);
        List<JsonObject> rest = mine(addresses, u);
        if (s(a, "is_default").equals("1") && !rest.isEmpty()) {
            setDefault(u, rest.get(0));
        }
        return res(1, "删除成功");
    }

    private JsonObject setDefault(JsonObject u, JsonObject a) {
        if (a == null) {
            return res(0, "地址不存在");
        }
        for (JsonObject other : mine(addresses, u)) {
            other.addProperty("is_default", other == a ? "1" : "0");
        }
        return res(1, "设置成功");
    }

    // ---------------------------------------------------------------- cart

    private JsonObject cartLine(JsonObject u, String goodsId) {
        for (JsonObject line : mine(carts, u)) {
            if (s(line, "goods_id").equals(goodsId)) {
                return line;
            }
        }
        return null;
    }

    /** Adds the goods' minimum order quantity (at least 1) to the user's line for it, selected. */
    private JsonObject addCart(JsonObject u, Map<String, String> p) {
        JsonObject g = find(goods, p.get("goods_id"));
        if (g == null) {
            return res(0, "商品不存在");
        }
        JsonObject line = cartLine(u, s(g, "id"));
        if (line == null) {
            line = obj("user_id", s(u, "id"), "goods_id", s(g, "id"), "num", "0");
            carts.add(line);
        }
        line.addProperty("num", String.valueOf(i(line, "num") + Math.max(1, i(g, "expressnum"))));
        line.addProperty("on", true);
        return res(1, "加入购物车成功");
    }

    /** Sets a line's quantity and selection (goods_on "1" selected, "2" not); 0 or less removes it. */
    private JsonObject editCart(JsonObject u, Map<String, String> p) {
        JsonObject line = cartLine(u, nz(p.get("goods_id")));
        if (line == null) {
            return res(0, "购物车中没有该商品");
        }
        int n = num(p.get("goods_num"), 0);
        if (n <= 0) {
            carts.remove(line);
            return res(1, "删除成功");
        }
        line.addProperty("num", String.valueOf(n));
        line.addProperty("on", !"2".equals(p.get("goods_on")));
        return res(1, "修改成功");
    }

    /** The cart: a line's id is its goods id; the totals count the selected lines. */
    private JsonObject cart(JsonObject u) {
        JsonArray list = new JsonArray();
        int count = 0;
        double total = 0;
        for (JsonObject line : mine(carts, u)) {
            JsonObject g = find(goods, s(line, "goods_id"));
            boolean on = line.get("on").getAsBoolean();
            if (on) {
                count += i(line, "num");
                total += price(g) * i(line, "num");
            }
            list.add(obj("id", s(g, "id"), "goods_id", s(g, "id"), "cart_num", s(line, "num"),
                    "expressnum", String.valueOf(Math.max(1, i(g, "expressnum"))), "title", s(g, "name"),
                    "price", s(g, "rprice"), "image", image(g), "cart_on", on));
        }
        return ok(obj("total_num", count, "total_price", money(total), "cart", obj("goods_list", list)));
    }

    // ---------------------------------------------------------------- orders

    /**
     * An order from the goods string: "<goods id>|<num>" (buy now, is_cart=0) or
     * "_<cart line id>|<num>_..." (is_cart=1; a cart line id is its goods id, and the lines leave
     * the cart). Answers 561 when any goods is short of stock.
     */
    private JsonObject createOrder(JsonObject u, Map<String, String> p) {
        JsonObject a = own(addresses, u, p.get("deliver_address_id"));
        if (a == null) {
            return res(0, "请选择收货地址");
        }
        List<String[]> items = items(nz(p.get("goods")));
        if (items.isEmpty()) {
            return res(0, "请选择商品");
        }
        for (String[] it : items) {
            JsonObject g = find(goods, it[0]);
            if (g == null || num(it[1], 0) <= 0) {
                return res(0, "商品不存在");
            }
            if (i(g, "stock") < num(it[1], 0)) {
                return res(561, "商品库存不足！");
            }
        }
        for (String[] it : items) {
            stock(find(goods, it[0]), -num(it[1], 0));
            if ("1".equals(p.get("is_cart"))) {
                carts.remove(cartLine(u, it[0]));
            }
        }
        String t = now();
        JsonObject o = obj("id", ++nextId, "user_id", s(u, "id"), "address_id", s(a, "id"), "items", p.get("goods"),
                "status", "1", "pay_status", "1", "deliver_status", "1", "create_time", t, "pay_time", "0",
                "deliver_time", "0", "update_time", t, "express_name", "", "waybill_number", "");
        deliverTo(o, a);
        orders.add(o);
        JsonObject v = orderView(o);
        JsonArray list = new JsonArray();
        list.add(obj("order_id", s(o, "id"), "order_no", s(v, "order_no"), "freight", s(v, "freight"),
                "amount", s(v, "amount")));
        return ok(obj("order_list", list));
    }

    private static List<String[]> items(String text) {
        List<String[]> items = new ArrayList<>();
        for (String part : text.split("_")) {
            if (!part.isEmpty()) {
                String[] it = part.split("\\|");
                items.add(new String[]{it[0], it.length > 1 ? it[1] : "0"});
            }
        }
        return items;
    }

    private void stock(JsonObject g, int change) {
        g.addProperty("stock", String.valueOf(i(g, "stock") + change));
        g.addProperty("sales", String.valueOf(i(g, "sales") - change));
    }

    private void deliverTo(JsonObject o, JsonObject a) {
        String[] place = places.getOrDefault(s(a, "location_id"), new String[]{"", "", ""});
        o.addProperty("order_no", "HD" + s(o, "create_time") + s(o, "id"));
        o.addProperty("deliver_name", s(a, "name"));
        o.addProperty("deliver_phone", s(a, "phone"));
        o.addProperty("deliver_address", place[0] + place[1] + place[2] + s(a, "address"));
    }

    /** An order as the lists and the detail read it: goods lines, amount (without freight), counts, points. */
    private JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("items");
        JsonArray list = new JsonArray();
        int count = 0, points = 0, freight = 0;
        double amount = 0;
        for (String[] it : items(s(o, "items"))) {
            JsonObject g = find(goods, it[0]);
            int n = num(it[1], 0);
            count += n;
            points += i(g, "hprice") * n;
            freight += i(g, "freight");
            amount += price(g) * n;
            list.add(obj("goods_id", s(g, "id"), "goods_title", s(g, "name"), "goods_image", image(g),
                    "goods_num", n, "goods_price", s(g, "rprice"), "goods_freight", s(g, "freight")));
        }
        JsonObject u = find(users, s(o, "user_id"));
        return merge(v, obj("amount", money(amount), "total_num", count, "points", points, "total_points", points,
                "freight", freight, "memeber", s(u, "ismember"), "order_list", list));
    }

    /** The user's orders, newest first, kept to those matching the status params that are given. */
    private JsonObject orderList(JsonObject u, Map<String, String> p) {
        JsonArray data = new JsonArray();
        for (JsonObject o : newestFirst(mine(orders, u))) {
            boolean match = true;
            for (String k : new String[]{"status", "pay_status", "deliver_status"}) {
                match &= !p.containsKey(k) || p.get(k).isEmpty() || p.get(k).equals(s(o, k));
            }
            if (match) {
                data.add(orderView(o));
            }
        }
        return ok(data);
    }

    /** Order messages: one per order of the user, the latest change first. */
    private JsonObject orderMessages(JsonObject u) {
        JsonArray data = new JsonArray();
        for (JsonObject o : newestFirst(mine(orders, u))) {
            JsonArray g = new JsonArray();
            for (JsonElement line : orderView(o).getAsJsonArray("order_list")) {
                g.add(obj("image", s(line, "goods_image"), "title", s(line, "goods_title")));
            }
            data.add(obj("id", s(o, "id"), "order_no", s(o, "order_no"), "update_time", s(o, "update_time"),
                    "merchant_title", "红豆商城", "status", s(o, "status"), "pay_status", s(o, "pay_status"),
                    "deliver_status", s(o, "deliver_status"), "goods", g));
        }
        return ok(data);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort(Comparator.comparingLong((JsonObject o) -> -Long.parseLong(s(o, "update_time"))));
        return list;
    }

    /** Cancels an unpaid order in progress and puts its goods back in stock. */
    private JsonObject closeOrder(JsonObject o) {
        if (o == null) {
            return res(0, "订单不存在");
        }
        if (!s(o, "status").equals("1") || !s(o, "pay_status").equals("1")) {
            return res(0, "该订单不能取消");
        }
        for (String[] it : items(s(o, "items"))) {
            stock(find(goods, it[0]), num(it[1], 0));
        }
        o.addProperty("status", "3");
        o.addProperty("update_time", now());
        return res(1, "订单已取消");
    }

    /** Confirms receipt of a shipped order, which completes it. */
    private JsonObject confirmOrder(JsonObject o) {
        if (o == null) {
            return res(0, "订单不存在");
        }
        if (!s(o, "status").equals("1") || !s(o, "deliver_status").equals("2")) {
            return res(0, "该订单尚未发货");
        }
        o.addProperty("deliver_status", "3");
        o.addProperty("status", "2");
        o.addProperty("update_time", now());
        return res(1, "确认收货成功");
    }

    /**
     * Starts a WeChat or Alipay payment of an unpaid order (ids), or of the membership fee when uservip is "1";
     * nothing here ever completes it.
     */
    private JsonObject pay(JsonObject u, Map<String, String> p, boolean wechat) {
        JsonObject o = "1".equals(p.get("uservip")) ? obj("id", "vip", "order_no", "会员年费")
                : own(orders, u, p.get("ids"));
        if (o == null || !s(o, "id").equals("vip") && (!s(o, "status").equals("1") || !s(o, "pay_status").equals("1"))) {
            return res(0, "订单不存在或已支付");
        }
        // Unlike a WeChat Pay prepay, the sign below is only the hex hash code of pay_no and the
        // other WeChat fields are fixed placeholders. The Alipay order string carries no sign
        // field.
        String payNo = "P" + now() + (++nextId);
        payments.put(payNo, s(o, "id"));
        String fee = nz(p.get(wechat ? "total_fee" : "total_amount"));
        if (!wechat) {
            return ok("app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + payNo
                    + "&total_amount=" + fee + "&subject=" + s(o, "order_no") + "&timestamp=" + now());
        }
        return res(1, "成功", "pay_no", payNo, "x", obj("appid", "YOUR_WECHAT_APP_ID", "package", "Sign=WXPay",
                "partnerid", "1900000109", "prepayid", "wx" + payNo, "sign", Integer.toHexString(payNo.hashCode()),
                "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", now()));
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject byToken(Map<String, String> p) {
        String id = tokens.get(nz(p.get("token")));
        return id == null ? null : find(users, id);
    }

    private static JsonObject find(JsonArray a, String id) {
        return find(a, "id", id);
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            if (s(e, key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The entry with the id if it belongs to the user, else null. */
    private static JsonObject own(JsonArray a, JsonObject u, String id) {
        JsonObject o = find(a, id);
        return o != null && s(o, "user_id").equals(s(u, "id")) ? o : null;
    }

    private static List<JsonObject> mine(JsonArray a, JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : list(a)) {
            if (s(o, "user_id").equals(s(u, "id"))) {
                l.add(o);
            }
        }
        return l;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    /** A JSON object from key/value pairs; values become strings, except booleans, null and JSON. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
        return into;
    }

    private static JsonObject res(int code, String msg, Object... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return merge(o, obj(kv));
    }

    private static JsonObject ok(Object data) {
        return res(1, "成功", "data", data);
    }

    private static String s(JsonElement o, String key) {
        JsonElement e = o == null ? null : o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int i(JsonObject o, String key) {
        return num(s(o, key), 0);
    }

    private static int num(String text, int def) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static double price(JsonObject g) {
        return Double.parseDouble(s(g, "rprice"));
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String image(JsonObject g) {
        return "/img/goods" + s(g, "id") + ".png";
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
