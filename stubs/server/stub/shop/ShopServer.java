/*
 * Stand-in for the shop's API server (http://mobile.shop-api.example/), which can't be had here.
 * A small HTTP server on 127.0.0.1 that answers the endpoints of app/net/api with the envelope
 * {code, msg, retval} (200 ok, 2001 not logged in, other codes with an error msg), computed from
 * its own state: users who register and log in, Bearer tokens, SMS and e-mail codes, the catalogue
 * read from catalogue.json beside this file, a cart, orders and notifications per user.
 *
 * SMS and e-mail codes are random; this server stands in for the SMS gateway and the mail server
 * too, so a code is "sent" by printing it to its log (standard output): "[sms] +86 138... code 123456".
 *
 * Sign-in: the app sends the login password RSA-encrypted with a public key whose private half is
 * not ours, so this server cannot check it: login.html accepts any password for a known user (by
 * username or phone), or a phone with the SMS code it sent. Passwords given at registration and
 * reset are checked against their confirmation.
 *
 * Start: java ... stub.shop.ShopServer [port], or -Dshop.port=N (0 or none: a free one; printed at start)
 */
package stub.shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class ShopServer {
    public static final int NOT_LOGGED_IN = 2001;
    public static final int BAD_REQUEST = 400;

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final SecureRandom random = new SecureRandom();
    public final JsonObject catalogue;
    public final HttpServer http;

    public final List<User> users = new ArrayList<>();
    public final Map<String, User> tokens = new ConcurrentHashMap<>();
    /** purpose + ":" + target (area code and phone, or e-mail) -> code last sent */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** reset key -> user, from find_password/index.html to find_password/reset.html */
    public final Map<String, User> resetKeys = new ConcurrentHashMap<>();
    public final List<Order> orders = new ArrayList<>();
    /** path -> the parameters of its last request, for a look at what the app sent */
    public final Map<String, Map<String, String>> lastParams = new ConcurrentHashMap<>();
    public int nextId = 1;

    public static class User {
        public String id;
        public String username;
        public String password;
        public String phone;
        public int areaCode;
        public String email;
        public String portrait;
        public String storeId = "0";
        public int collectGoods;
        public int collectStores;
        public int footmarks;
        public final List<CartLine> cart = new ArrayList<>();
        public final List<JsonObject> reminders = new ArrayList<>();
        public int unreadReminders;
        public int unreadNotices;
    }

    public static class CartLine {
        public String productId;
        public String goodsId;
        public String specId;
        public int quantity;
    }

    public static class Order {
        public String id;
        public String buyerId;
        public String storeId;
        public String status = "pending";
        public boolean sellerRead;
        public long createTime;
    }

    public interface Endpoint {
        Object handle(Map<String, String> params, User user) throws ApiError;
    }

    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public ShopServer(int port) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("catalogue.json")) {
            catalogue = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        for (JsonElement e : catalogue.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = addUser(u.get("username").getAsString(), null, u.get("phone").getAsString(), u.get("area_code").getAsInt());
            user.email = u.get("email").getAsString();
            user.portrait = u.get("portrait").getAsString();
            user.collectGoods = u.get("count_collect_goods").getAsInt();
            user.collectStores = u.get("count_collect_store").getAsInt();
            user.footmarks = u.get("count_footmark").getAsInt();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("default/slide.html", false, (p, u) -> slides());
        route("generic/getarticle.html", false, (p, u) -> catalogue.getAsJsonArray("articles"));
        route("default/infinite.html", false, (p, u) -> goodsPage(intParam(p, "page")));
        route("default/areacode.html", false, (p, u) -> catalogue.getAsJsonArray("areaCodes"));
        route("default/sendCode.html", false, (p, u) -> sendSmsCode(p));
        route("default/sendEmail.html", false, (p, u) -> sendEmailCode(p));
        route("register.html", false, (p, u) -> register(p));
        route("login.html", false, (p, u) -> login(p));
        route("find_password/index.html", false, (p, u) -> findPassword(p));
        route("find_password/reset.html", false, (p, u) -> resetPassword(p));
        route("default/upgrade.html", false, (p, u) -> upgrade(p));
        route("user/index.html", true, (p, u) -> userIndex(u));
        route("webim/notify.html", true, (p, u) -> webimNotify(u));
        route("buyer_order/notify.html", true, (p, u) -> buyerNotify(u, intParam(p, "offset")));
        route("seller_order/notify.html", true, (p, u) -> sellerNotify(u));
        route("default/rongCloud.html", true, (p, u) -> rongCloud(p, u));
        route("default/jPush.html", true, (p, u) -> null);
        route("cart/add.html", true, (p, u) -> addToCart(p, u));
        route("cart/apiindex.html", true, (p, u) -> cartIndex(u));
        route("cart/update.html", true, (p, u) -> updateCart(p, u));
        route("cart/delete.html", true, (p, u) -> deleteFromCart(u, p.get("product_id")));
        route("cart/deletes.html", true, (p, u) -> deleteFromCart(u, p.get("product_id")));
        route("cart/settlement.html", true, (p, u) -> settle(p, u));
        http.createContext("/download/", this::download);
        http.createContext("/img/", this::picture);
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shop.port", 0));
        server.start();
    }

    public void start() {
        http.start();
        log("shop stand-in listening on " + baseUrl());
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void log(String line) {
        System.out.println("[shop] " + line);
    }

    // ------------------------------------------------------------------ http

    public void route(String path, boolean needsLogin, Endpoint endpoint) {
        http.createContext("/" + path, exchange -> {
            JsonObject envelope = new JsonObject();
            try {
                Map<String, String> params = params(exchange);
                lastParams.put(path, params);
                User user = userOf(exchange);
                if (needsLogin && user == null) {
                    throw new ApiError(NOT_LOGGED_IN, "请先登录");
                }
                Object retval;
                synchronized (this) {
                    retval = endpoint.handle(params, user);
                }
                envelope.addProperty("code", 200);
                envelope.addProperty("msg", "操作成功");
                if (retval instanceof Redirect) {
                    envelope.add("retval", null);
                    envelope.addProperty("redirect", ((Redirect) retval).url);
                } else if (retval instanceof Message) {
                    envelope.addProperty("msg", ((Message) retval).msg);
                    envelope.add("retval", null);
                } else {
                    envelope.add("retval", gson.toJsonTree(retval));
                }
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
            }
            log(exchange.getRequestMethod() + " /" + path + " -> " + envelope.get("code"));
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        });
    }

    public static class Redirect {
        public final String url;

        public Redirect(String url) {
            this.url = url;
        }
    }

    public static class Message {
        public final String msg;

        public Message(String msg) {
            this.msg = msg;
        }
    }

    public User userOf(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        return tokens.get(auth.substring("Bearer ".length()).trim());
    }

    public static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        parseQuery(body.toString(StandardCharsets.UTF_8), params);
        return params;
    }

    public static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void download(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/download/".length());
        String apkFile = catalogue.getAsJsonObject("update").get("apkFile").getAsString();
        InputStream in = name.equals(apkFile) ? ShopServer.class.getResourceAsStream(apkFile) : null;
        if (in == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (in) {
            log("GET /download/" + name);
            send(exchange, 200, "application/vnd.android.package-archive", in.readAllBytes());
        }
    }

    public static int intParam(Map<String, String> params, String name) throws ApiError {
        try {
            return Integer.parseInt(params.getOrDefault(name, "1"));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, name + " 不是数字");
        }
    }

    public static String required(Map<String, String> params, String name, String msg) throws ApiError {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(BAD_REQUEST, msg);
        }
        return value.trim();
    }

    // ------------------------------------------------------------------ catalogue

    public JsonObject slides() {
        JsonArray slides = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("banners")) {
            JsonObject slide = e.getAsJsonObject().deepCopy();
            slide.addProperty("ad_image_url", img(slide.get("ad_image_url").getAsString()));
            slides.add(slide);
        }
        JsonObject retval = new JsonObject();
        retval.add("slide", slides);
        return retval;
    }

    /** a picture of the catalogue (a path such as img/goods/101.png) on this server */
    public String img(String path) {
        return path == null ? null : baseUrl() + path;
    }

    /** a plain placeholder picture for each path: one solid colour, taken from the path */
    public void picture(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((exchange.getRequestURI().getPath().hashCode() & 0xff) / 255f, 0.35f, 0.95f));
        g.fillRect(0, 0, 200, 200);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    public JsonObject goodsPage(int page) {
        List<JsonObject> onSale = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("on_sale").getAsBoolean()) {
                onSale.add(e.getAsJsonObject());
            }
        }
        int size = catalogue.get("pageSize").getAsInt();
        int totalPage = (onSale.size() + size - 1) / size;
        int first = (Math.max(page, 1) - 1) * size;
        JsonArray result = new JsonArray();
        for (int i = first; i < Math.min(first + size, onSale.size()); i++) {
            JsonObject goods = onSale.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("goods_name", goods.get("goods_name").getAsString());
            row.addProperty("default_image", img(goods.get("image").getAsString()));
            row.addProperty("price", goods.getAsJsonArray("specs").get(0).getAsJsonObject().get("price").getAsString());
            row.addProperty("web_url", goodsUrl(goods.get("goods_id").getAsString()));
            result.add(row);
        }
        JsonObject retval = new JsonObject();
        retval.add("result", result);
        retval.addProperty("totalPage", totalPage);
        return retval;
    }

    public static String goodsUrl(String goodsId) {
        return "http://mobile.store.example/goods.html?id=" + goodsId;
    }

    public JsonObject goods(String goodsId) {
        for (JsonElement e : catalogue.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("goods_id").getAsString().equals(goodsId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** the goods that holds this spec, or null */
    public JsonObject goodsOfSpec(String specId) {
        for (JsonElement e : catalogue.getAsJsonArray("goods")) {
            if (spec(e.getAsJsonObject(), specId) != null) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static JsonObject spec(JsonObject goods, String specId) {
        for (JsonElement s : goods.getAsJsonArray("specs")) {
            if (s.getAsJsonObject().get("spec_id").getAsString().equals(specId)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject store(String storeId) {
        for (JsonElement e : catalogue.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("store_id").getAsString().equals(storeId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ users and codes

    public User addUser(String username, String password, String phone, int areaCode) {
        User user = new User();
        user.id = String.valueOf(nextId++);
        user.username = username;
        user.password = password;
        user.phone = phone;
        user.areaCode = areaCode;
        user.unreadNotices = catalogue.getAsJsonArray("notices").size();
        for (JsonElement e : catalogue.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("owner").getAsString().equals(username)) {
                user.storeId = e.getAsJsonObject().get("store_id").getAsString();
            }
        }
        users.add(user);
        return user;
    }

    public User userByPhone(int areaCode, String phone) {
        for (User user : users) {
            if (user.areaCode == areaCode && user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    public User userByName(String name) {
        for (User user : users) {
            if (user.username.equals(name) || user.phone.equals(name) || name.equals(user.email)) {
                return user;
            }
        }
        return null;
    }

    public String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    public static int areaCode(Map<String, String> p) throws ApiError {
        try {
            return Integer.parseInt(p.getOrDefault("area_code", "86"));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "区号不正确");
        }
    }

    public Message sendSmsCode(Map<String, String> p) throws ApiError {
        String from = required(p, "from", "缺少 from");
        String phone = required(p, "phone_mob", "请输入手机号");
        int area = areaCode(p);
        boolean known = userByPhone(area, phone) != null;
        if ("register".equals(from) && known) {
            throw new ApiError(BAD_REQUEST, "该手机号已注册");
        }
        if (!"register".equals(from) && !known) {
            throw new ApiError(BAD_REQUEST, "该手机号未注册");
        }
        String code = newCode();
        codes.put(from + ":+" + area + phone, code);
        log("[sms] +" + area + " " + phone + " (" + from + ") code " + code);
        return new Message("验证码已发送");
    }

    public Message sendEmailCode(Map<String, String> p) throws ApiError {
        String email = required(p, "email", "请输入邮箱");
        User user = userByName(email);
        if (user == null || !email.equals(user.email)) {
            throw new ApiError(BAD_REQUEST, "该邮箱未绑定账号");
        }
        String code = newCode();
        codes.put("email:" + email, code);
        log("[mail] " + email + " code " + code);
        return new Message("验证码已发送");
    }

    /** true once for the code last sent to that target for that purpose */
    public boolean takeCode(String key, String code) {
        return code != null && codes.remove(key, code);
    }

    public Message register(Map<String, String> p) throws ApiError {
        String username = required(p, "username", "请输入用户名");
        String password = required(p, "password", "请输入密码");
        if (!password.equals(p.get("confirmPassword"))) {
            throw new ApiError(BAD_REQUEST, "两次输入的密码不一致");
        }
        String phone = required(p, "phone_mob", "请输入手机号");
        int area = areaCode(p);
        if (!"1".equals(p.get("agree"))) {
            throw new ApiError(BAD_REQUEST, "请同意用户协议");
        }
        if (userByName(username) != null) {
            throw new ApiError(BAD_REQUEST, "该用户名已被使用");
        }
        if (userByPhone(area, phone) != null) {
            throw new ApiError(BAD_REQUEST, "该手机号已注册");
        }
        if (!takeCode("register:+" + area + phone, p.get("check_code"))) {
            throw new ApiError(BAD_REQUEST, "验证码错误");
        }
        addUser(username, password, phone, area);
        return new Message("注册成功");
    }

    public Map<String, Object> login(Map<String, String> p) throws ApiError {
        User user;
        if (p.containsKey("phone_mob")) {
            int area = areaCode(p);
            String phone = required(p, "phone_mob", "请输入手机号");
            user = userByPhone(area, phone);
            if (user == null || !takeCode("find_password2:+" + area + phone, p.get("check_code"))) {
                throw new ApiError(BAD_REQUEST, "手机号或验证码错误");
            }
        } else {
            // the password is RSA-encrypted for the real server: it cannot be checked here
            required(p, "password", "请输入密码");
            user = userByName(required(p, "username", "请输入用户名"));
            if (user == null) {
                throw new ApiError(BAD_REQUEST, "用户不存在");
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        Map<String, Object> retval = new LinkedHashMap<>();
        retval.put("username", user.username);
        retval.put("userid", user.id);
        retval.put("usertoken", token);
        return retval;
    }

    public Map<String, Object> findPassword(Map<String, String> p) throws ApiError {
        String name = required(p, "username", "请输入手机号或邮箱");
        String codeType = required(p, "codeType", "缺少 codeType");
        User user = userByName(name);
        String key = "email".equals(codeType) ? "email:" + name : "find_password2:+" + (user == null ? "" : user.areaCode) + name;
        if (user == null || !takeCode(key, p.get("code"))) {
            throw new ApiError(BAD_REQUEST, "验证码错误");
        }
        String resetKey = UUID.randomUUID().toString();
        resetKeys.put(resetKey, user);
        Map<String, Object> retval = new LinkedHashMap<>();
        retval.put("key", resetKey);
        return retval;
    }

    public Message resetPassword(Map<String, String> p) throws ApiError {
        String password = required(p, "password", "请输入新密码");
        if (!password.equals(p.get("confirmPassword"))) {
            throw new ApiError(BAD_REQUEST, "两次输入的密码不一致");
        }
        User user = resetKeys.remove(required(p, "key", "请先验证"));
        if (user == null) {
            throw new ApiError(BAD_REQUEST, "验证已过期，请重新验证");
        }
        user.password = password;
        return new Message("密码重置成功，请重新登录");
    }

    public Map<String, Object> upgrade(Map<String, String> p) throws ApiError {
        JsonObject update = catalogue.getAsJsonObject("update");
        int latest = update.get("versionCode").getAsInt();
        int current = intParam(p, "versionCode");
        Map<String, Object> retval = new LinkedHashMap<>();
        retval.put("isUpgradeStatus", current >= latest ? 0 : current < update.get("forceBelow").getAsInt() ? 2 : 1);
        retval.put("versionCode", latest);
        retval.put("versionName", update.get("versionName").getAsString());
        retval.put("upgradePoint", update.get("upgradePoint").getAsString());
        retval.put("apkUrl", baseUrl() + "download/" + update.get("apkFile").getAsString());
        return retval;
    }

    public Map<String, Object> rongCloud(Map<String, String> p, User user) throws ApiError {
        if (!"userRegister".equals(p.get("type"))) {
            throw new ApiError(BAD_REQUEST, "不支持的类型");
        }
        User to = null;
        for (User u : users) {
            if (u.id.equals(p.get("toid"))) {
                to = u;
            }
        }
        if (to == null) {
            throw new ApiError(BAD_REQUEST, "用户不存在");
        }
        Map<String, Object> retval = new LinkedHashMap<>();
        retval.put("from", imUser(user, img(user.portrait)));
        retval.put("to", imUser(to, img(to.portrait)));
        return retval;
    }

    public static Map<String, Object> imUser(User user, String avatar) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", user.id);
        m.put("username", user.username);
        m.put("avatar", avatar);
        return m;
    }

    // ------------------------------------------------------------------ user centre and notifications

    public Map<String, Object> userIndex(User user) {
        Map<String, Object> visitor = new LinkedHashMap<>();
        visitor.put("userid", user.id);
        visitor.put("username", user.username);
        visitor.put("portrait", img(user.portrait));
        visitor.put("store_id", Integer.parseInt(user.storeId));
        visitor.put("count_collect_goods", user.collectGoods);
        visitor.put("count_collect_store", user.collectStores);
        visitor.put("count_footmark", user.footmarks);
        visitor.put("buyer_stat", orderStat(user.id, null));
        visitor.put("seller_stat", orderStat(null, user.storeId));
        Map<String, Object> cartsTop = new LinkedHashMap<>();
        int kinds = 0;
        for (CartLine line : user.cart) {
            kinds += invalid(line) == 0 ? 1 : 0;
        }
        cartsTop.put("kinds", kinds);
        Map<String, Object> retval = new LinkedHashMap<>();
        retval.put("visitor", visitor);
        retval.put("carts_top", cartsTop);
        retval.put("webimnotifycount", unreadTotal(user));
        return retval;
    }

    /** order counts by status for a buyer or for a store, as numeric strings */
    public Map<String, String> orderStat(String buyerId, String storeId) {
        Map<String, String> stat = new LinkedHashMap<>();
        for (String status : new String[]{"pending", "accepted", "shipped", "finished", "refund"}) {
            int n = 0;
            for (Order order : orders) {
                boolean mine = buyerId != null ? order.buyerId.equals(buyerId) : order.storeId.equals(storeId);
                if (mine && order.status.equals(status)) {
                    n++;
                }
            }
            stat.put(status, String.valueOf(n));
        }
        return stat;
    }

    public int unreadSeller(User user) {
        int n = 0;
        for (Order order : orders) {
            if (order.storeId.equals(user.storeId) && !order.sellerRead) {
                n++;
            }
        }
        return n;
    }

    public int unreadTotal(User user) {
        return user.unreadReminders + user.unreadNotices + unreadSeller(user);
    }

    public static Map<String, Object> notification(String title, String content, String datetime, int unread) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("content", content);
        m.put("datetime", datetime);
        m.put("unread", unread);
        return m;
    }

    public static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    public Map<String, Object> webimNotify(User user) {
        Map<String, Object> list = new LinkedHashMap<>();
        Order lastSold = null;
        for (Order order : orders) {
            if (order.storeId.equals(user.storeId)) {
                lastSold = order;
            }
        }
        list.put("seller", notification("卖家交易提醒", lastSold == null ? "" : "您有新的订单 " + lastSold.id,
                lastSold == null ? "" : time(lastSold.createTime), unreadSeller(user)));
        JsonObject lastReminder = user.reminders.isEmpty() ? null : user.reminders.get(user.reminders.size() - 1);
        list.put("buyer", notification("买家交易提醒", lastReminder == null ? "" : lastReminder.get("content").getAsString(),
                lastReminder == null ? "" : time(lastReminder.get("create_time").getAsLong()), user.unreadReminders));
        JsonArray notices = catalogue.getAsJsonArray("notices");
        JsonObject notice = notices.get(notices.size() - 1).getAsJsonObject();
        list.put("notice", notification(notice.get("title").getAsString(), notice.get("content").getAsString(), "", user.unreadNotices));
        JsonObject kefu = catalogue.getAsJsonObject("kefu");
        list.put("kefu", notification(kefu.get("title").getAsString(), kefu.get("content").getAsString(), "", 0));
        Map<String, Object> retval = new LinkedHashMap<>();
        retval.put("webimnotifycount", unreadTotal(user));
        retval.put("notifylist", list);
        return retval;
    }

    public Map<String, Object> buyerNotify(User user, int page) {
        int size = 10;
        List<JsonObject> newestFirst = new ArrayList<>(user.reminders);
        Collections.reverse(newestFirst);
        int first = (Math.max(page, 1) - 1) * size;
        Map<String, Object> retval = new LinkedHashMap<>();
        retval.put("totalPage", (newestFirst.size() + size - 1) / size);
        retval.put("pushlist", newestFirst.subList(Math.min(first, newestFirst.size()), Math.min(first + size, newestFirst.size())));
        user.unreadReminders = 0;
        return retval;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> sellerNotify(User user) {
        String seller = "http://mobile.shop.example/seller_order/index.html";
        Map<String, String> stat = orderStat(null, user.storeId);
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("seller_notify", sellerRow("商家通知", "暂无商家通知", 0, ""));
        list.put("pending", sellerRow("待付款提醒", "待付款订单 " + stat.get("pending"), unreadSeller(user), seller + "?type=pending"));
        list.put("accepted", sellerRow("待发货提醒", "待发货订单 " + stat.get("accepted"), 0, ""));
        list.put("finished", sellerRow("已收货提醒", "已完成订单 " + stat.get("finished"), 0, ""));
        list.put("evaluate", sellerRow("评价提醒", "暂无新的评价", 0, ""));
        list.put("refund", sellerRow("退款提醒", "退款订单 " + stat.get("refund"), 0, ""));
        for (Order order : orders) {
            if (order.storeId.equals(user.storeId)) {
                order.sellerRead = true;
                // a row whose kind has orders carries the create time of the store's latest such order
                Map<String, Object> row = (Map<String, Object>) list.get(order.status);
                if (row != null) {
                    row.put("datetime", time(order.createTime));
                }
            }
        }
        Map<String, Object> retval = new LinkedHashMap<>();
        retval.put("notifylist", list);
        return retval;
    }

    public static Map<String, Object> sellerRow(String title, String content, int unread, String webUrl) {
        Map<String, Object> row = notification(title, content, "", unread);
        row.put("web_url", webUrl);
        return row;
    }

    // ------------------------------------------------------------------ cart

    public CartLine line(User user, String productId) throws ApiError {
        for (CartLine line : user.cart) {
            if (line.productId.equals(productId)) {
                return line;
            }
        }
        throw new ApiError(BAD_REQUEST, "购物车中没有该商品");
    }

    public static int quantity(Map<String, String> p) throws ApiError {
        int quantity = intParam(p, "quantity");
        if (quantity < 1) {
            throw new ApiError(BAD_REQUEST, "数量不正确");
        }
        return quantity;
    }

    public Message addToCart(Map<String, String> p, User user) throws ApiError {
        String specId = required(p, "spec_id", "请选择规格");
        JsonObject goods = goodsOfSpec(specId);
        if (goods == null) {
            throw new ApiError(BAD_REQUEST, "商品规格不存在");
        }
        int quantity = quantity(p);
        for (CartLine line : user.cart) {
            if (line.specId.equals(specId)) {
                line.quantity += quantity;
                return new Message("已加入购物车");
            }
        }
        CartLine line = new CartLine();
        line.productId = String.valueOf(nextId++);
        line.goodsId = goods.get("goods_id").getAsString();
        line.specId = specId;
        line.quantity = quantity;
        user.cart.add(line);
        return new Message("已加入购物车");
    }

    /** 0 valid, 1 spec gone, 2 delisted, 3 out of stock */
    public int invalid(CartLine line) {
        JsonObject goods = goods(line.goodsId);
        JsonObject spec = goods == null ? null : spec(goods, line.specId);
        if (spec == null) {
            return 1;
        }
        if (!goods.get("on_sale").getAsBoolean()) {
            return 2;
        }
        return spec.get("stock").getAsInt() < line.quantity ? 3 : 0;
    }

    public Map<String, Object> cartIndex(User user) {
        Map<String, Map<String, Object>> stores = new LinkedHashMap<>();
        List<Map<String, Object>> invalidItems = new ArrayList<>();
        for (CartLine line : user.cart) {
            JsonObject goods = goods(line.goodsId);
            JsonObject spec = goods == null ? null : spec(goods, line.specId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goods_id", line.goodsId);
            item.put("goods_name", goods == null ? "" : goods.get("goods_name").getAsString());
            item.put("specification", spec == null ? "" : spec.get("specification").getAsString());
            item.put("price", spec == null ? "0" : spec.get("price").getAsString());
            item.put("quantity", line.quantity);
            item.put("goods_image", goods == null ? "" : img(goods.get("image").getAsString()));
            item.put("spec_id", line.specId);
            item.put("product_id", line.productId);
            int invalid = invalid(line);
            item.put("invalid", invalid);
            if (invalid != 0) {
                invalidItems.add(item);
                continue;
            }
            String storeId = goods.get("store_id").getAsString();
            Map<String, Object> store = stores.get(storeId);
            if (store == null) {
                store = new LinkedHashMap<>();
                store.put("store_id", storeId);
                store.put("store_name", store(storeId).get("store_name").getAsString());
                store.put("store_web_url", "http://mobile.shop.example/store/index.html?id=" + storeId);
                store.put("items", new ArrayList<Map<String, Object>>());
                stores.put(storeId, store);
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> items = (List<Map<String, Object>>) store.get("items");
            items.add(item);
        }
        List<Map<String, Object>> invalids = new ArrayList<>();
        if (!invalidItems.isEmpty()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("items", invalidItems);
            invalids.add(group);
        }
        Map<String, Object> myCart = new LinkedHashMap<>();
        myCart.put("carts", new ArrayList<>(stores.values()));
        myCart.put("invalids", invalids);
        Map<String, Object> retval = new LinkedHashMap<>();
        retval.put("myCart", myCart);
        return retval;
    }

    public Map<String, Object> updateCart(Map<String, String> p, User user) throws ApiError {
        CartLine line = line(user, required(p, "product_id", "缺少 product_id"));
        if (!line.specId.equals(p.get("spec_id"))) {
            throw new ApiError(BAD_REQUEST, "商品规格不存在");
        }
        line.quantity = quantity(p);
        Map<String, Object> retval = new LinkedHashMap<>();
        retval.put("product_id", line.productId);
        retval.put("quantity", line.quantity);
        return retval;
    }

    /** one id, or several joined with "," (a trailing "," allowed) */
    public Message deleteFromCart(User user, String productIds) throws ApiError {
        if (productIds == null || productIds.replace(",", "").isEmpty()) {
            throw new ApiError(BAD_REQUEST, "请选择商品");
        }
        List<CartLine> lines = new ArrayList<>();
        for (String id : productIds.split(",")) {
            if (!id.isEmpty()) {
                lines.add(line(user, id));
            }
        }
        user.cart.removeAll(lines);
        return new Message("删除成功");
    }

    public Redirect settle(Map<String, String> p, User user) throws ApiError {
        String buy = required(p, "buy", "您还没有选择商品哦");
        Map<String, Order> byStore = new LinkedHashMap<>();
        List<CartLine> bought = new ArrayList<>();
        for (String id : buy.split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            CartLine line = line(user, id);
            if (invalid(line) != 0) {
                throw new ApiError(BAD_REQUEST, "所选商品已失效");
            }
            bought.add(line);
        }
        long now = System.currentTimeMillis() / 1000;
        for (CartLine line : bought) {
            JsonObject goods = goods(line.goodsId);
            String storeId = goods.get("store_id").getAsString();
            if (!byStore.containsKey(storeId)) {
                Order order = new Order();
                order.id = String.valueOf(nextId++);
                order.buyerId = user.id;
                order.storeId = storeId;
                order.createTime = now;
                byStore.put(storeId, order);
                orders.add(order);
                JsonObject reminder = new JsonObject();
                reminder.addProperty("title", "订单待付款");
                reminder.addProperty("content", "订单 " + order.id + " 已提交：" + goods.get("goods_name").getAsString());
                reminder.addProperty("goods_image", img(goods.get("image").getAsString()));
                reminder.addProperty("create_time", String.valueOf(now));
                reminder.addProperty("web_url", "http://mobile.shop.example/buyer_order/view.html?id=" + order.id);
                user.reminders.add(reminder);
                user.unreadReminders++;
            }
        }
        user.cart.removeAll(bought);
        StringBuilder ids = new StringBuilder();
        for (Order order : byStore.values()) {
            ids.append(ids.length() == 0 ? "" : ",").append(order.id);
        }
        return new Redirect("http://mobile.shop.example/order/confirm.html?order_id=" + ids);
    }
}
