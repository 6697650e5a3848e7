/*
 * Replacement for the app's backend (the shop API, user centre, pay centre and chat service behind the anonymised
 * *.example hosts, none of which can be reached): a small in-memory HTTP server on a loopback port, seeded from
 * seed.json. Only the endpoints that the start, the four tabs and sign-in call.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Requests name their backend by the host the app's code used, sent in X-Original-Host (or Host), and their
 * endpoint by ctl and met (query string or form body) on / or /index.php. Replies use the envelope
 * {cmd_id, status, msg, data}; status 200 is success.
 */
public class ShopServer {
    /**
     * The app's failure status: it shows msg, and opens the login screen when it holds no key. Sent for "not
     * logged in" (k/u not the signed-in session) and for every refused request.
     */
    public static final int FAIL = 250;
    /** The identity labels the "my" page compares, by user_identity; a member of an enterprise is 企业员工. */
    static final String[] IDENTITIES = {"", "普通会员", "企业员工", "企业客户"};

    private static final Set<String> SHOP_HOSTS = new HashSet<>(Arrays.asList("www.shop.example", "shop.example",
            "www.mall.example", "mall.example", "www.shop-mall.example", "www.shop-host.example"));
    /** Endpoints that need the signed-in session (k/u, or ks/us at the pay centre). */
    private static final Set<String> GATED = new HashSet<>(Arrays.asList("shop:Buyer_Cart/cart",
            "shop:Buyer_Cart/addCart", "shop:Buyer_Cart/editCartNum", "shop:Buyer_Cart/delCartByCid",
            "shop:Goods_Goods/getNotCanBuyCartList", "shop:Buyer_User/getUserInfo", "shop:Buyer_Message/getUnLookMsgNum",
            "uc:User/getUserInfo", "pc:Login/check", "pc:Pay/*"));

    final JSONObject seed;
    final long started = System.currentTimeMillis();
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, JSONObject> shops = new LinkedHashMap<>();
    final Map<String, JSONObject> goods = new LinkedHashMap<>();
    /** Session key k to user_id. */
    final Map<String, String> sessions = new HashMap<>();
    /** Cart lines {cart_id, user_id, goods_id, goods_num}. */
    final List<JSONObject> cart = new ArrayList<>();
    final Set<String> paid = new HashSet<>();
    int nextCartId = 1;
    int cmdId;
    HttpServer http;
    /** The other endpoints, one class a part of the app (server/*.java), asked in turn. */
    final List<Area> areas = new ArrayList<>();

    /** Endpoints of one part of the app. key is "family:ctl/met" (family shop, uc, pc or im); user is the signed-in
     *  user named by k/u, or null. Returns null for an endpoint it does not serve. */
    interface Area {
        JSONObject route(String key, Map<String, String> p, JSONObject user);
    }

    /** The registered part of the given class, or null. */
    <T extends Area> T area(Class<T> type) {
        for (Area area : areas) {
            if (type.isInstance(area)) {
                return type.cast(area);
            }
        }
        return null;
    }

    public ShopServer() throws IOException {
        seed = data("seed");
        index(users, "users", "user_id");
        index(shops, "shops", "shop_id");
        index(goods, "goods", "goods_id");
        areas.add(new Orders(this));
        areas.add(new Payments(this));
        areas.add(new AfterSales(this));
        areas.add(new Browse(this));
        areas.add(new Account(this));
        areas.add(new Goods(this));
        areas.add(new Shop(this));
        areas.add(new Member(this));
        areas.add(new Screens(this));
    }

    /** A data file of this server (server/NAME.json on the class path, else stubs/server/NAME.json). */
    static JSONObject data(String name) throws IOException {
        return JSON.parseObject(new String(file(name + ".json"), StandardCharsets.UTF_8), Feature.OrderedField);
    }

    /** A file of this server (server/NAME on the class path, else stubs/server/NAME). */
    static byte[] file(String name) throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream(name);
        return readAll(in != null ? in : new FileInputStream("stubs/server/" + name));
    }

    public static void main(String[] args) throws IOException {
        int port = new ShopServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("ShopServer listening on http://127.0.0.1:" + port);
    }

    /** Starts on the loopback port (0 = any free port) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return getPort();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** For tests: marks a trade (uorder_id or trade_id) paid. The pay centre itself never does. */
    public synchronized void markPaid(String tradeId) {
        paid.add(tradeId);
    }

    void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        params(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            params(new String(body, StandardCharsets.UTF_8), p);
        }
        String host = ex.getRequestHeaders().getFirst("X-Original-Host");
        if (host == null) {
            host = ex.getRequestHeaders().getFirst("Host");
        }
        host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.equals(URI.create(seed.getJSONObject("app").getString("app_download_url")).getPath())) {
            // The update package: the file of that name beside the seed.
            send(ex, "application/vnd.android.package-archive", file(path.substring(path.lastIndexOf('/') + 1)));
            return;
        }
        String endpoint = path.equals("/") || path.equals("/index.php") ? p.get("ctl") + "/" + p.get("met") : path;
        JSONObject res;
        synchronized (this) {
            try {
                res = route(family(host), endpoint, p);
            } catch (RuntimeException e) {
                res = reply(FAIL, "参数错误: " + e.getMessage(), null);
            }
        }
        // A web page's reply (the bank's pay page) is its html; every other reply is JSON.
        boolean html = res.containsKey("html");
        send(ex, (html ? "text/html" : "application/json") + "; charset=utf-8",
                (html ? res.getString("html") : JSON.toJSONString(res, SerializerFeature.DisableCircularReferenceDetect))
                        .getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static String family(String host) {
        if (SHOP_HOSTS.contains(host)) {
            return "shop";
        }
        if (host.startsWith("ucenter.")) {
            return "uc";
        }
        if (host.startsWith("paycenter.")) {
            return "pc";
        }
        return host.startsWith("im.") || host.startsWith("chat.") ? "im" : "";
    }

    JSONObject route(String family, String endpoint, Map<String, String> p) {
        String key = family.equals("pc") && endpoint.startsWith("Pay/") ? "pc:Pay/*" : family + ":" + endpoint;
        JSONObject user = sessionUser(first(p, "k", "ks"), first(p, "u", "us"));
        if (GATED.contains(key) && user == null) {
            return reply(FAIL, "请先登录", null);
        }
        String uid = user == null ? "" : user.getString("user_id");
        switch (key) {
            case "shop:Index/getVersion":
                JSONObject app = seed.getJSONObject("app");
                return ok(obj("android_force_update_version", app.get("android_force_update_version"),
                        "version_android_text", app.get("version_android_text")));
            case "shop:Api_App/getAppVersion":
                return ok(obj("app_version", seed.getJSONObject("app").get("app_version"),
                        "app_download_url", seed.getJSONObject("app").get("app_download_url")));
            case "shop:Index/indexForVer3":
                return ok(obj("module_data", home()));
            case "shop:Goods_Cat/cat":
                return ok(obj("items", cats(p.get("cat_parent_id"), false),
                        "load_brand", seed.getJSONArray("brands").isEmpty() ? 0 : 1));
            case "shop:Goods_Cat/tree":
                return ok(obj("items", cats(p.get("cat_parent_id"), true)));
            case "shop:Goods_Brand/lists":
                return ok(obj("items", seed.getJSONArray("brands")));
            case "shop:Base_District/district":
                JSONArray districts = new JSONArray();
                for (JSONObject d : list("districts")) {
                    if (d.getString("district_parent_id").equals(p.containsKey("pid") ? p.get("pid") : "0")) {
                        districts.add(obj("district_id", d.get("district_id"), "district_name", d.get("district_name")));
                    }
                }
                return ok(obj("items", districts));
            case "shop:Buyer_Cart/cart":
                return ok(obj("cart_list", cartList(uid)));
            case "shop:Buyer_Cart/addCart":
                return addCart(uid, p.get("goods_id"), Integer.parseInt(p.get("goods_num").trim()));
            case "shop:Buyer_Cart/editCartNum":
                return editCart(uid, p.get("cart_id"), Integer.parseInt(p.get("num").trim()));
            case "shop:Buyer_Cart/delCartByCid":
                List<String> ids = Arrays.asList(p.get("id").split(","));
                cart.removeIf(l -> uid.equals(l.getString("user_id")) && ids.contains(l.getString("cart_id")));
                return ok(null);
            case "shop:Goods_Goods/getNotCanBuyCartList":
                return notCanBuy(uid, Arrays.asList(p.get("cart_ids").split(",")));
            case "shop:Buyer_User/getUserInfo":
                JSONObject my = profile(user);
                JSONObject staff = user.getJSONObject("enterprise");
                my.put("user_identity", staff != null && "1".equals(staff.getString("staff_number")) ? "企业员工"
                        : IDENTITIES[user.getIntValue("user_identity")]);
                int[] coupons = new int[3]; // usable (state 3) coupons by type: 1 cash, 2 consumer
                for (JSONObject c : area(Member.class).mine("coupons", uid)) {
                    coupons[c.getIntValue("coupon_type")] += c.getIntValue("coupon_state") == 3 ? 1 : 0;
                }
                my.put("cash_coupon", String.valueOf(coupons[1]));
                my.put("con_coupon", String.valueOf(coupons[2]));
                my.put("unlook_msg_num", String.valueOf(unlook(uid)));
                my.put("order_count", orderCount(uid));
                return ok(my);
            case "shop:Buyer_Message/getUnLookMsgNum":
                return ok(obj("unlook_num", String.valueOf(unlook(uid))));
            case "im:Api_Chatlog/getUnreadMsgCount":
                int count = 0;
                for (JSONObject c : list("chatlog")) {
                    if (c.getString("to").equals(p.get("u")) && c.getIntValue("read") == 0) {
                        count++;
                    }
                }
                return ok(obj("count", String.valueOf(count)));
            case "uc:Login/login":
                return login(first(p, "user_account", "mobile"), first(p, "user_password", "password"));
            case "uc:Login/bindLogin":
                // The third-party account (token; type 3 weixin, 2 qq, 1 other) is kept on the user it is linked to.
                JSONObject bound = login(p.get("user_account"), p.get("user_password"));
                if (bound.getIntValue("status") == 200) {
                    JSONObject linked = users.get(bound.getJSONObject("data").getString("user_id"));
                    linked.put("bind_token", p.get("token"));
                    linked.put("bind_type", p.get("type"));
                }
                return bound;
            case "uc:Login/logout":
            case "shop:Login/doAppLogout":
                // The app sends no k here: a logout without one ends every session.
                if (p.containsKey("k")) {
                    sessions.remove(p.get("k"));
                } else {
                    sessions.clear();
                }
                return ok(null);
            case "uc:User/getUserInfo":
                return ok(profile(user));
            case "pc:Login/check":
                return ok(null);
            case "pc:Pay/*":
                JSONObject payOrder = area(Payments.class).route(family + ":" + endpoint, p, user);
                if (payOrder != null) {
                    return payOrder;
                }
                String trade = first(p, "uorder_id", "trade_id");
                boolean isPaid = paid.contains(trade);
                return reply(isPaid ? 200 : FAIL, isPaid ? "支付成功" : "未支付", obj("trade_id", trade, "is_paid", isPaid ? 1 : 0));
            default:
                for (Area area : areas) {
                    JSONObject res = area.route(key, p, user);
                    if (res != null) {
                        return res;
                    }
                }
                return reply(404, "unknown", null);
        }
    }

    /** The user's orders counted by state for the "my" page: to pay, to ship, to receive, to evaluate, returns. */
    JSONObject orderCount(String uid) {
        int[] n = new int[5];
        for (JSONObject o : area(Orders.class).ofUser(uid)) {
            int status = o.getIntValue("order_status");
            n[0] += status == Orders.WAIT_PAY ? 1 : 0;
            n[1] += status == Orders.PAYED ? 1 : 0;
            n[2] += status == Orders.SHIPPED ? 1 : 0;
            n[3] += status == Orders.FINISHED && o.getIntValue("order_buyer_evaluation_status") == 0 ? 1 : 0;
        }
        for (JSONObject r : area(AfterSales.class).returns.values()) {
            int state = r.getIntValue("return_state");
            n[4] += uid.equals(r.getString("user_id")) && state != 4 && state != 9 ? 1 : 0;
        }
        return obj("wait", String.valueOf(n[0]), "payed", String.valueOf(n[1]), "confirm", String.valueOf(n[2]),
                "finish", String.valueOf(n[3]), "return", String.valueOf(n[4]), "returnX", String.valueOf(n[4]));
    }

    /** The home modules of the seed, with their goods lists and sale countdowns filled in from the goods. */
    JSONArray home() {
        JSONArray modules = JSON.parseArray(seed.getJSONArray("home").toJSONString());
        for (Object module : modules) {
            for (Object b : ((JSONObject) module).values()) {
                fill((JSONObject) b);
            }
        }
        return modules;
    }

    /** Fills one module block, and the blocks inside it (goods D's limitsale). */
    void fill(JSONObject block) {
        Object ids = block.remove("goods_ids");
        if (ids != null) {
            block.put("goodsImage", cards((JSONArray) ids, false));
        }
        JSONArray data = block.getJSONArray("mb_tpl_layout_data");
        for (Object d : data == null ? new JSONArray() : data) {
            JSONObject entry = (JSONObject) d;
            Object saleIds = entry.remove("goods_ids");
            if (saleIds != null) {
                entry.put("activeGoodsList", cards((JSONArray) saleIds, true));
                long left = entry.getLongValue("leave_seconds") - (System.currentTimeMillis() - started) / 1000;
                entry.put("activeLeaveTimestamp", Math.max(0, left));
                entry.remove("leave_seconds");
            }
        }
        for (Object inner : block.values()) {
            if (inner instanceof JSONObject) {
                fill((JSONObject) inner);
            }
        }
    }

    JSONArray cards(JSONArray ids, boolean sale) {
        JSONArray out = new JSONArray();
        for (Object id : ids) {
            JSONObject g = goods.get(String.valueOf(id));
            if (g == null) {
                continue;
            }
            out.add(sale ? obj("goods_id", g.get("goods_id"), "goodsName", g.get("goods_name"), "common_image", g.get("goods_image"),
                    "discount_price", price(g), "old_goods_price", g.get("goods_price"))
                    : obj("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "goods_price", g.get("goods_price"),
                    "goods_image", g.get("goods_image"), "goods_sort", String.valueOf(out.size() + 1)));
        }
        return out;
    }

    /** Children of a category ("0" or none = the top level); with tree, each with its own children. */
    JSONArray cats(String parentId, boolean tree) {
        JSONArray level = parentId == null || "0".equals(parentId) ? seed.getJSONArray("categories")
                : children(findCat(seed.getJSONArray("categories"), parentId));
        JSONArray out = new JSONArray();
        for (Object o : level) {
            JSONObject c = (JSONObject) o;
            if (!tree) {
                out.add(obj("cat_id", c.get("cat_id"), "name", c.get("cat_name")));
                continue;
            }
            JSONArray child = new JSONArray();
            for (Object s : children(c)) {
                JSONObject sc = (JSONObject) s;
                child.add(obj("cat_id", sc.get("cat_id"), "bind_cat_id", sc.get("cat_id"), "cat_name", sc.get("cat_name"),
                        "cat_pic", sc.get("cat_pic")));
            }
            out.add(obj("cat_id", c.get("cat_id"), "cat_name", c.get("cat_name"), "child", child));
        }
        return out;
    }

    static JSONObject findCat(JSONArray level, String id) {
        for (Object o : level) {
            JSONObject c = (JSONObject) o;
            JSONObject found = id.equals(c.getString("cat_id")) ? c : findCat(children(c), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static JSONArray children(JSONObject cat) {
        JSONArray child = cat == null ? null : cat.getJSONArray("child");
        return child == null ? new JSONArray() : child;
    }

    /** The user's cart grouped by shop, in the shape ParseString.parseShoppingCart reads. */
    JSONArray cartList(String uid) {
        Map<String, JSONObject> byShop = new LinkedHashMap<>();
        for (JSONObject line : cart) {
            if (!uid.equals(line.getString("user_id"))) {
                continue;
            }
            JSONObject g = goods.get(line.getString("goods_id"));
            String shopId = g.getString("shop_id");
            JSONObject group = byShop.get(shopId);
            if (group == null) {
                group = obj("shop_id", Integer.parseInt(shopId), "shop_name", shops.get(shopId).get("shop_name"), "goods", new JSONArray());
                byShop.put(shopId, group);
            }
            group.getJSONArray("goods").add(obj("cart_id", line.get("cart_id"), "goods_id", g.getIntValue("goods_id"),
                    "goods_num", line.get("goods_num"), "now_price", price(g), "wel_price", g.get("wel_price"),
                    "goods_base", obj("goods_id", g.getIntValue("goods_id"), "goods_name", g.get("goods_name"),
                            "goods_image", g.get("goods_image"), "spec_val_str", String.join(" ", g.getJSONObject("spec").values()
                                    .toArray(new String[0])), "goods_stock", g.get("goods_stock"),
                            "lower_limit", g.get("lower_limit"), "upper_limit", g.get("upper_limit")),
                    "common_base", obj("common_image", g.get("common_image"))));
        }
        return new JSONArray(new ArrayList<Object>(byShop.values()));
    }

    JSONObject addCart(String uid, String goodsId, int num) {
        JSONObject g = goods.get(goodsId);
        if (g == null) {
            return reply(FAIL, "商品不存在", null);
        }
        JSONObject line = null;
        for (JSONObject l : cart) {
            if (uid.equals(l.getString("user_id")) && goodsId.equals(l.getString("goods_id"))) {
                line = l;
            }
        }
        int total = num + (line == null ? 0 : line.getIntValue("goods_num"));
        JSONObject fail = checkNum(g, num < 1 ? 0 : total);
        if (fail != null) {
            return fail;
        }
        if (line == null) {
            line = obj("cart_id", nextCartId++, "user_id", uid, "goods_id", goodsId, "goods_num", total);
            cart.add(line);
        } else {
            line.put("goods_num", total);
        }
        return ok(obj("cart_id", line.get("cart_id"), "goods_num", total));
    }

    JSONObject editCart(String uid, String cartId, int num) {
        for (JSONObject l : cart) {
            if (uid.equals(l.getString("user_id")) && l.getString("cart_id").equals(cartId)) {
                JSONObject fail = checkNum(goods.get(l.getString("goods_id")), num);
                if (fail != null) {
                    return fail;
                }
                l.put("goods_num", num);
                return ok(obj("cart_id", l.get("cart_id"), "goods_num", num));
            }
        }
        return reply(FAIL, "购物车商品不存在", null);
    }

    /** Null when num of the goods can be bought, else the failure reply. */
    JSONObject checkNum(JSONObject g, int num) {
        if (num < 1) {
            return reply(FAIL, "数量错误", null);
        }
        if (num > g.getIntValue("goods_stock")) {
            return reply(FAIL, "库存不足", null);
        }
        if (g.containsKey("upper_limit") && num > g.getIntValue("upper_limit")) {
            return reply(FAIL, "超出限购数量", null);
        }
        return null;
    }

    /** Of the given cart lines, those whose goods have too little stock; isCanBuy "1" while any other can be bought. */
    JSONObject notCanBuy(String uid, List<String> cartIds) {
        JSONArray not = new JSONArray();
        int asked = 0;
        for (JSONObject l : cart) {
            if (uid.equals(l.getString("user_id")) && cartIds.contains(l.getString("cart_id"))) {
                asked++;
                JSONObject g = goods.get(l.getString("goods_id"));
                if (l.getIntValue("goods_num") > g.getIntValue("goods_stock")) {
                    not.add(obj("cart_id", l.getString("cart_id"), "goods_name", g.get("goods_name"), "goods_image", g.get("goods_image")));
                }
            }
        }
        return ok(obj("isCanBuy", not.size() < asked ? "1" : "0", "notCanBuyCat", not));
    }

    JSONObject login(String account, String password) {
        for (JSONObject u : users.values()) {
            if ((account.equals(u.getString("user_name")) || account.equals(u.getString("user_mobile")))
                    && password.equals(u.getString("password"))) {
                String k = UUID.randomUUID().toString().replace("-", "");
                String uid = u.getString("user_id");
                sessions.put(k, uid);
                return ok(obj("k", k, "key", k, "user_id", uid, "u", uid, "user_name", u.get("user_name"), "password", password));
            }
        }
        return reply(FAIL, "账号或密码错误", null);
    }

    JSONObject sessionUser(String k, String u) {
        String uid = sessions.get(k);
        return uid != null && uid.equals(u) ? users.get(uid) : null;
    }

    /** The user's fields without the password. */
    static JSONObject profile(JSONObject user) {
        JSONObject out = new JSONObject(true);
        out.putAll(user);
        out.remove("password");
        return out;
    }

    int unlook(String uid) {
        int n = 0;
        for (JSONObject m : list("messages")) {
            if (uid.equals(m.getString("user_id")) && m.getIntValue("message_islook") == 0) {
                n++;
            }
        }
        return n;
    }

    /** The price paid now: the promotion price while there is one. */
    static Object price(JSONObject g) {
        return g.containsKey("promotion_price") ? g.get("promotion_price") : g.get("goods_price");
    }

    List<JSONObject> list(String name) {
        return seed.getJSONArray(name).toJavaList(JSONObject.class);
    }

    void index(Map<String, JSONObject> map, String name, String id) {
        for (JSONObject o : list(name)) {
            map.put(o.getString(id), o);
        }
    }

    JSONObject ok(Object data) {
        return reply(200, "success", data);
    }

    JSONObject reply(int status, String msg, Object data) {
        return obj("cmd_id", ++cmdId, "status", status, "msg", msg, "data", data == null ? new JSONObject() : data);
    }

    static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    static String first(Map<String, String> p, String a, String b) {
        return p.containsKey(a) ? p.get(a) : p.containsKey(b) ? p.get(b) : "";
    }

    static void params(String s, Map<String, String> p) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            p.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
