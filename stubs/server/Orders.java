/*
 * Replacement for the app's backend, orders part: the order store (seeded from orders.json), the order list and
 * detail, and the actions on one order.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders are kept in the shape of the app's order list items (RealAllOrderBean items) plus the detail fields
 * (BeanOrderDetail) and user_id, uorder (the union order paid at the pay centre) and hidden. order_status:
 * 1 待付款, 2 已付款 (awaiting shipment), 4 已发货 (awaiting receipt; a virtual order: awaiting use), 6 已完成, 7 关闭.
 */
class Orders implements ShopServer.Area {
    static final int WAIT_PAY = 1, PAYED = 2, SHIPPED = 4, FINISHED = 6, CLOSED = 7;
    static final String[] STATE_NAMES = {"", "待付款", "已付款", "", "已发货", "", "已完成", "关闭"};

    final ShopServer server;
    /** order_id to order, oldest first. */
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    int nextId = 1;

    Orders(ShopServer server) throws IOException {
        this.server = server;
        JSONObject data = ShopServer.data("orders");
        for (Object g : data.getJSONArray("goods")) {
            server.goods.put(((JSONObject) g).getString("goods_id"), (JSONObject) g);
        }
        for (Object o : data.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            orders.put(order.getString("order_id"), order);
        }
    }

    /**
     * Adds an unpaid order of one shop for the user: lines are {goods_id, goods_num}, prices from the goods.
     * uorder names the union order it is paid with (several shops' orders of one submit share it).
     */
    JSONObject add(String uid, String shopId, List<JSONObject> lines, String uorder, JSONObject receiver, String message,
                   String invoice, boolean virtual) {
        String id = String.format("DD%s%04d", new SimpleDateFormat("yyyyMMdd").format(new Date()), nextId++);
        JSONArray goodsList = new JSONArray();
        double amount = 0;
        int nums = 0;
        for (JSONObject line : lines) {
            JSONObject g = server.goods.get(line.getString("goods_id"));
            int num = line.getIntValue("goods_num");
            double price = Double.parseDouble(String.valueOf(ShopServer.price(g)));
            amount += price * num;
            nums += num;
            goodsList.add(ShopServer.obj("id", goodsList.size() + 1, "order_goods_id", id + "-" + (goodsList.size() + 1),
                    "order_id", id, "goods_id", g.getString("goods_id"), "common_id", g.getIntValue("common_id"),
                    "goods_name", g.get("goods_name"), "goods_price", money(price), "order_goods_num", num,
                    "order_goods_amount", money(price * num), "goods_image", g.get("goods_image"),
                    "shop_id", g.getIntValue("shop_id"), "order_spec_info", new JSONArray(new ArrayList<Object>(
                            g.getJSONObject("spec") == null ? new ArrayList<>() : g.getJSONObject("spec").values())),
                    "evaluation_count", "0", "order_goods_status", "1", "goods_return_status", "0",
                    "goods_refund_status", "0", "can_return", 0, "bonus_points", "0", "company_points", "0"));
        }
        JSONObject r = receiver == null ? new JSONObject() : receiver;
        JSONObject order = ShopServer.obj("order_id", id, "id", id, "user_id", uid, "uorder", uorder,
                "payment_number", uorder, "shop_id", Integer.parseInt(shopId),
                "shop_name", server.shops.get(shopId).get("shop_name"), "order_status", WAIT_PAY,
                "order_create_time", now(), "order_goods_amount", money(amount), "order_shipping_fee", "0.00",
                "order_payment_amount", money(amount), "order_nums", String.valueOf(nums),
                "order_is_virtual", virtual ? "1" : "0", "order_receiver_name", r.getString("name"),
                "order_receiver_address", r.getString("address"), "order_receiver_contact", r.getString("phone"),
                "order_message", message == null ? "" : message, "order_invoice", invoice == null ? "" : invoice,
                "is_delay_days", "0", "shop_delay_receiving_day", "0", "order_buyer_evaluation_status", 0,
                "order_refund_status", 0, "order_return_status", "0", "order_all_return", "0", "cancel_times", "0",
                "is_open_im", "0", "hidden", false, "goods_list", goodsList);
        orders.put(id, state(order));
        return order;
    }

    /** The order, or null; an unpaid one whose union order the pay centre holds paid becomes paid first. */
    JSONObject find(String orderId) {
        JSONObject order = orders.get(orderId);
        if (order != null && order.getIntValue("order_status") == WAIT_PAY
                && (server.paid.contains(order.getString("uorder")) || server.paid.contains(orderId))) {
            order.put("order_status", "1".equals(order.getString("order_is_virtual")) ? SHIPPED : PAYED);
            order.put("payment_name", "在线支付");
            order.put("payment_time", now());
            state(order);
        }
        return order;
    }

    /** The user's own order, or null. */
    JSONObject own(String uid, String orderId) {
        JSONObject order = find(orderId);
        return order != null && uid.equals(order.getString("user_id")) ? order : null;
    }

    /** The user's visible orders, newest first. */
    List<JSONObject> ofUser(String uid) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : new ArrayList<>(orders.keySet())) {
            JSONObject order = find(id);
            if (uid.equals(order.getString("user_id")) && !order.getBooleanValue("hidden")) {
                out.add(0, order);
            }
        }
        return out;
    }

    /** The orders paid with one union order. */
    List<JSONObject> ofUnion(String uorder) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : new ArrayList<>(orders.keySet())) {
            if (uorder.equals(orders.get(id).getString("uorder"))) {
                out.add(find(id));
            }
        }
        return out;
    }

    static JSONObject state(JSONObject order) {
        order.put("order_state_con", STATE_NAMES[order.getIntValue("order_status")]);
        return order;
    }

    @Override
    public JSONObject route(String key, Map<String, String> p, JSONObject user) {
        if (!key.startsWith("shop:Buyer_Order/")) {
            return null;
        }
        if (user == null) {
            return server.reply(ShopServer.FAIL, "请先登录", null);
        }
        String uid = user.getString("user_id");
        switch (key) {
            case "shop:Buyer_Order/physical":
            case "shop:Buyer_Order/virtual":
                if ("details".equals(p.get("act"))) {
                    JSONObject order = own(uid, p.get("order_id"));
                    return order == null ? server.reply(ShopServer.FAIL, "订单不存在", null) : server.ok(order);
                }
                return list(uid, key.endsWith("virtual"), p.get("status"), p.containsKey("firstRow")
                        ? Integer.parseInt(p.get("firstRow")) : 0);
            default:
                return null;
        }
    }

    /** One page of 10 of the user's physical or virtual orders, of one status name or all. */
    JSONObject list(String uid, boolean virtual, String status, int firstRow) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject order : ofUser(uid)) {
            if (virtual == "1".equals(order.getString("order_is_virtual")) && matches(order, status)) {
                all.add(order);
            }
        }
        List<JSONObject> page = all.subList(Math.min(firstRow, all.size()), Math.min(firstRow + 10, all.size()));
        return server.ok(ShopServer.obj("page", firstRow / 10 + 1, "total", (all.size() + 9) / 10,
                "totalsize", all.size(), "records", all.size(), "items", JSON.parseArray(JSON.toJSONString(page))));
    }

    static boolean matches(JSONObject order, String status) {
        int s = order.getIntValue("order_status");
        if (status == null || status.isEmpty()) {
            return true;
        }
        switch (status) {
            case "wait_pay":
                return s == WAIT_PAY;
            case "order_payed":
                return s == PAYED;
            case "wait_confirm_goods":
                return s == SHIPPED;
            case "finish":
                return s == FINISHED;
            default:
                return false;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
