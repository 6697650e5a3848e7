/*
 * Replacement for the app's backend, member part: coupons, points and the cards that recharge them, gift cards,
 * purchase requests, station letters, favourites, footprints, help, feedback and the customer-service page.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * State seeded from member.json; every list entry carries its user_id. A user's favourite goods and shops and
 * footprints are id lists on the user (favorite_goods, favorite_shops, footprints of common_id), with their counts
 * in favorites_goods_num, favorites_shop_num and footprint_goods_num; Goods, Browse and Shop add to and remove
 * from them (collectGoods, delFavoritesGoods, the goods detail; addCollectShop; delFavoritesShop).
 */
class Member implements ShopServer.Area {
    static final String[] COUPON_STATES = {"", "预发放", "", "可用", "已使用", "已过期"};
    static final String[] POINT_NAMES = {"", "福利金", "消费金", "现金券", "消费券"};

    final ShopServer server;
    final JSONObject data;

    Member(ShopServer server) throws IOException {
        this.server = server;
        data = ShopServer.data("member");
        JSONObject lists = data.getJSONObject("user_lists");
        for (String uid : lists.keySet()) {
            JSONObject user = server.users.get(uid);
            user.putAll(lists.getJSONObject(uid));
            count(user);
        }
    }

    @Override
    public JSONObject route(String key, Map<String, String> p, JSONObject user) {
        if (key.equals("shop:Index/indexFooter")) {
            return help();
        }
        if (!Arrays.asList("shop:Buyer_Coupon/index", "shop:Buyer_Points/points", "shop:Buyer_Staff/chongPoinss",
                "shop:ParseQRCode/index", "shop:JD/getExchangeCenterConfig", "shop:JD/getGiftCardGoods",
                "shop:JD/exchangeGiftCard", "shop:JD/getGiftList", "shop:Buyer_User/addBuy", "shop:Buyer_User/buyList",
                "shop:Buyer_Message/getWapMessage", "shop:Buyer_Message/getWapMessageDetail", "im:/api/proDescAndCsInfo",
                "shop:Buyer_Favorites/favoritesGoods", "shop:Buyer_Favorites/favoritesShop",
                "shop:Buyer_Favorites/footprintwap", "shop:Buyer_Favorites/delFootPrint", "shop:Feed/addFeed").contains(key)) {
            return null;
        }
        if (user == null) {
            return server.reply(ShopServer.FAIL, "请先登录", null);
        }
        String uid = user.getString("user_id");
        switch (key) {
            case "shop:Buyer_Coupon/index":
                JSONArray coupons = new JSONArray();
                for (JSONObject c : mine("coupons", uid)) {
                    if (c.getString("coupon_type").equals(p.get("coupon_type")) && c.getString("coupon_state").equals(p.get("state"))) {
                        c.put("coupon_state_label", COUPON_STATES[c.getIntValue("coupon_state")]);
                        coupons.add(c);
                    }
                }
                return server.ok(ShopServer.obj("items", page(coupons, p)));
            case "shop:Buyer_Points/points":
                JSONObject point = ShopServer.obj("user_conpoints", points(user, "user_conpoints"),
                        "staff_points", points(user, "staff_points"), "welfare_points", points(user, "welfare_points"));
                JSONArray log = new JSONArray(new ArrayList<Object>(mine("points_log", uid)));
                Collections.reverse(log);
                return server.ok(ShopServer.obj("point", point, "items", page(log, p)));
            case "shop:Buyer_Staff/chongPoinss":
                return recharge(user, find("cards", "card_no", p.get("cart_no")), p.get("cart_pass"));
            case "shop:ParseQRCode/index":
                // A card's QR code reads code://<card_no>&<card_pass>.
                String code = p.get("code").startsWith("code://") ? p.get("code").substring(7) : "";
                int amp = code.indexOf('&');
                return recharge(user, find("cards", "card_no", amp < 0 ? code : code.substring(0, amp)),
                        amp < 0 ? "" : code.substring(amp + 1));
            case "shop:JD/getExchangeCenterConfig":
                return server.ok(data.getJSONObject("exchange_center"));
            case "shop:JD/getGiftCardGoods":
            case "shop:JD/exchangeGiftCard":
                JSONObject card = find("gift_cards", "card_code", p.get("card_code"));
                if (card == null || !card.getString("card_pwd").equals(p.get("card_pwd"))) {
                    return server.reply(ShopServer.FAIL, "卡号或密码错误", null);
                }
                if (card.getBooleanValue("used")) {
                    return server.reply(ShopServer.FAIL, "该卡已兑换", null);
                }
                JSONArray goodsList = new JSONArray();
                for (Object o : card.getJSONArray("goods")) {
                    JSONObject line = (JSONObject) o;
                    JSONObject g = server.goods.get(line.getString("goods_id"));
                    goodsList.add(ShopServer.obj("goods_name", g.get("goods_name"), "goods_num", line.get("goods_num")));
                    if (key.endsWith("exchangeGiftCard")) {
                        list("gifts").add(ShopServer.obj("user_id", uid, "card_name", card.get("card_name"),
                                "card_code", card.get("card_code"), "card_time", now(), "goods_name", g.get("goods_name"),
                                "goods_num", line.get("goods_num"), "goods_pic", g.get("goods_image")));
                    }
                }
                if (key.endsWith("exchangeGiftCard")) {
                    card.put("used", true);
                    return server.ok(null);
                }
                return server.ok(ShopServer.obj("card_name", card.get("card_name"), "card_pic", card.get("card_pic"),
                        "goods_list", goodsList));
            case "shop:JD/getGiftList":
                return server.ok(new JSONArray(new ArrayList<Object>(mine("gifts", uid))));
            case "shop:Buyer_User/addBuy":
                String images = p.get("post_data[goods_image]");
                list("buys").add(ShopServer.obj("buy_id", String.valueOf(list("buys").size() + 1), "user_id", uid,
                        "goods_info", p.get("post_data[goods_info]"), "goods_url", p.get("post_data[goods_url]"),
                        "goods_num", p.get("post_data[goods_num]"), "goods_price", p.get("post_data[goods_price]"),
                        "goods_image", images, "goods_image_row", images == null || images.isEmpty() ? new JSONArray()
                                : new JSONArray(new ArrayList<Object>(Arrays.asList(images.split(",")))),
                        "add_time", now(), "buy_status", "0", "state_label", "待审核", "reply_content", ""));
                return server.ok(null);
            case "shop:Buyer_User/buyList":
                return server.ok(ShopServer.obj("items", new JSONArray(new ArrayList<Object>(mine("buys", uid)))));
            case "shop:Buyer_Message/getWapMessage":
            case "shop:Buyer_Message/getWapMessageDetail":
                JSONArray messages = new JSONArray();
                for (JSONObject m : server.list("messages")) {
                    if (uid.equals(m.getString("user_id")) && (key.endsWith("getWapMessage")
                            || m.getString("message_id").equals(p.get("message_id")))) {
                        if (key.endsWith("Detail")) {
                            m.put("message_islook", 1);
                        }
                        m.put("is_look_label", m.getIntValue("message_islook") == 0 ? "未读" : "已读");
                        messages.add(m);
                    }
                }
                return server.ok(ShopServer.obj("items", page(messages, p)));
            case "im:/api/proDescAndCsInfo":
                return server.ok(data.getJSONObject("customer_service"));
            case "shop:Buyer_Favorites/favoritesGoods":
                JSONArray favGoods = new JSONArray();
                for (String id : ids(user, "favorite_goods")) {
                    JSONObject g = server.goods.get(id);
                    favGoods.add(ShopServer.obj("favorites_goods_id", String.valueOf(favGoods.size() + 1), "goods_id",
                            id, "detail", ShopServer.obj("goods_name", g.get("goods_name"),
                                    "goods_price", ShopServer.price(g), "goods_image", g.get("goods_image"))));
                }
                return server.ok(ShopServer.obj("items", page(favGoods, p)));
            case "shop:Buyer_Favorites/favoritesShop":
                JSONArray favShops = new JSONArray();
                for (String id : ids(user, "favorite_shops")) {
                    JSONObject s = server.shops.get(id);
                    int collect = 0;
                    for (JSONObject u : server.users.values()) {
                        collect += ids(u, "favorite_shops").contains(id) ? 1 : 0;
                    }
                    favShops.add(ShopServer.obj("shop_id", id, "shop_name", s.get("shop_name"), "shop",
                            ShopServer.obj("shop_logo", s.get("shop_logo"), "shop_collect", String.valueOf(collect))));
                }
                return server.ok(ShopServer.obj("items", page(favShops, p)));
            case "shop:Buyer_Favorites/footprintwap":
                JSONArray foot = new JSONArray();
                for (String id : ids(user, "footprints")) {
                    for (JSONObject g : server.goods.values()) {
                        if (g.getString("common_id").equals(id)) {
                            foot.add(ShopServer.obj("common_id", g.get("common_id"), "common_name", g.get("goods_name"),
                                    "common_image", g.get("common_image"), "common_price", ShopServer.price(g)));
                            break;
                        }
                    }
                }
                return server.ok(ShopServer.obj("arr", ShopServer.obj("items", page(foot, p))));
            case "shop:Buyer_Favorites/delFootPrint":
                if (p.containsKey("common_id")) {
                    return remove(user, "footprints", p.get("common_id"));
                }
                user.put("footprints", new JSONArray());
                count(user);
                return server.ok(null);
            case "shop:Feed/addFeed":
                if (p.get("feed_desc") == null || p.get("feed_desc").trim().isEmpty()) {
                    return server.reply(ShopServer.FAIL, "请输入反馈内容", null);
                }
                list("feeds").add(ShopServer.obj("user_id", uid, "feed_desc", p.get("feed_desc"), "time", now()));
                return server.ok(null);
            default:
                return null;
        }
    }

    /** Uses a points card once: credits the user's points of its type, or gives a coupon (types 3 and 4). */
    JSONObject recharge(JSONObject user, JSONObject card, String pass) {
        if (card == null || !card.getString("card_pass").equals(pass)) {
            return server.reply(ShopServer.FAIL, "卡号或密码错误", null);
        }
        if (card.getBooleanValue("used")) {
            return server.reply(ShopServer.FAIL, "该卡已使用", null);
        }
        card.put("used", true);
        String uid = user.getString("user_id");
        int type = card.getIntValue("pointtype");
        String nums = card.getString("pointnums");
        if (type <= 2) {
            String field = type == 1 ? "welfare_points" : "user_conpoints";
            user.put(field, String.format("%.2f", Double.parseDouble(user.getString(field)) + Double.parseDouble(nums)));
            list("points_log").add(ShopServer.obj("user_id", uid, "point_type", String.valueOf(type),
                    "points_log_desc", "卡号" + card.get("card_no") + "充值", "points_log_points", "+" + nums,
                    "points_log_time", now()));
        } else {
            list("coupons").add(ShopServer.obj("id", String.valueOf(list("coupons").size() + 1), "user_id", uid,
                    "coupon_type", type == 3 ? "1" : "2", "coupon_title", POINT_NAMES[type] + nums + ".00",
                    "coupon_price", nums + ".00", "coupon_state", "3", "coupon_cut_off_date", "2030-12-31",
                    "order_id_get", "卡号" + card.get("card_no") + "充值"));
        }
        return server.ok(ShopServer.obj("pointnums", nums, "pointtype", card.get("pointtype"),
                "title", "成功充值" + nums + "元" + POINT_NAMES[type]));
    }

    /** Index/indexFooter: the seed's help groups as UserHelpBean reads them. */
    JSONObject help() {
        JSONArray groups = new JSONArray();
        for (JSONObject g : server.list("help")) {
            groups.add(ShopServer.obj("group_name", g.get("group_name"), "article", g.get("articles")));
        }
        return server.ok(groups);
    }

    static int points(JSONObject user, String field) {
        return (int) Double.parseDouble(user.getString(field));
    }

    JSONObject remove(JSONObject user, String name, String id) {
        boolean gone = ids(user, name).remove(id);
        count(user);
        return gone ? server.ok(null) : server.reply(ShopServer.FAIL, "记录不存在", null);
    }

    /** The user's id list of that name (favorite_goods, favorite_shops, footprints), made when missing. */
    @SuppressWarnings("unchecked")
    static List<String> ids(JSONObject user, String name) {
        if (user.getJSONArray(name) == null) {
            user.put(name, new JSONArray());
        }
        return (List<String>) (List<?>) user.getJSONArray(name);
    }

    static void count(JSONObject user) {
        user.put("favorites_goods_num", String.valueOf(ids(user, "favorite_goods").size()));
        user.put("favorites_shop_num", String.valueOf(ids(user, "favorite_shops").size()));
        user.put("footprint_goods_num", String.valueOf(ids(user, "footprints").size()));
    }

    JSONArray list(String name) {
        return data.getJSONArray(name);
    }

    List<JSONObject> mine(String name, String uid) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list(name)) {
            if (uid.equals(((JSONObject) o).getString("user_id"))) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    JSONObject find(String name, String field, String value) {
        for (Object o : list(name)) {
            if (((JSONObject) o).getString(field).equals(value)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** One page: by firstRow/listRows, else by curpage/page (page = rows a page); all when neither is sent. */
    static JSONArray page(JSONArray all, Map<String, String> p) {
        int rows = Integer.parseInt(ShopServer.first(p, "listRows", "page").isEmpty() ? "1000" : ShopServer.first(p, "listRows", "page"));
        int from = p.containsKey("firstRow") ? Integer.parseInt(p.get("firstRow"))
                : (Integer.parseInt(p.containsKey("curpage") ? p.get("curpage") : "1") - 1) * rows;
        return new JSONArray(new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + rows, all.size()))));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
