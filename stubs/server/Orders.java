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
import java.util.Arrays;
import java.util.Collections;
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
    /** How the app's backend writes a time that has not come yet. */
    static final String NEVER = "0000-00-00 00:00:00";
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
                "payment_name", "", "payment_time", NEVER, "order_shipping_time", NEVER, "order_finished_time", NEVER,
                "order_receiver_date", NEVER, "cancel_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                        new Date(System.currentTimeMillis() + 86400000L)),
                "is_delay_days", "0", "shop_delay_receiving_day", "7", "order_buyer_evaluation_status", 0,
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
        switch (key) {
            case "shop:JD/checkCanBuy":
                // Stock is taken when an order is made, so an order that is still unpaid can always be bought.
                JSONObject toPay = find(p.get("order_id").split(",")[0]);
                return toPay != null && toPay.getIntValue("order_status") == WAIT_PAY ? server.ok(null)
                        : server.reply(ShopServer.FAIL, "订单不可支付", null);
            case "pc:Payment_Channel/get":
                return server.ok(ShopServer.obj("alipay", "1", "wechat", "1", "nsbank_dt", "1", "nsbank_rg", "1",
                        "nsbank_gn", "1", "nsbank_gy", "1"));
            case "shop:Buyer_Cart2/confirmNew":
            case "shop:Buyer_Order2/addOrder":
            case "shop:Buyer_Order2/paySingleOrder":
            case "shop:Buyer_Order_Detail/getUnionOrder":
            case "shop:Buyer_Cart/confirmVirtual":
            case "shop:Buyer_Order/addVirtualOrder":
            case "shop:Buyer_Order/physical":
            case "shop:Buyer_Order/virtual":
            case "shop:Buyer_Order/orderCancel":
            case "shop:Buyer_Order/confirmOrder":
            case "shop:Buyer_Order/delayDelivery":
            case "shop:Buyer_Order/hideOrder":
                return user == null ? server.reply(ShopServer.FAIL, "请先登录", null) : signedIn(key, p, user);
            default:
                return null;
        }
    }

    JSONObject signedIn(String key, Map<String, String> p, JSONObject user) {
        String uid = user.getString("user_id");
        if (key.equals("shop:Buyer_Cart2/confirmNew")) {
            return confirm(user, Arrays.asList(p.get("cart_id").split(",")), p.get("address_id"), p.get("deduction_points"),
                    p.get("coupon_id"), p.get("con_coupon_id"));
        }
        if (key.equals("shop:Buyer_Order2/addOrder")) {
            return addOrder(user, JSON.parseArray(p.get("cart_id"), String.class), p);
        }
        if (key.equals("shop:Buyer_Order_Detail/getUnionOrder")) {
            return unionOrder(uid, p.get("union_order_id"));
        }
        if (key.equals("shop:Buyer_Cart/confirmVirtual")) {
            JSONObject g = server.goods.get(p.get("goods_id"));
            int num = Integer.parseInt(p.get("nums"));
            JSONObject fail = g == null || !"1".equals(g.getString("is_virtual")) ? server.reply(ShopServer.FAIL, "商品不存在", null)
                    : server.checkNum(g, num);
            return fail != null ? fail : server.ok(ShopServer.obj("goods_base", ShopServer.obj("shop_name",
                    server.shops.get(g.getString("shop_id")).get("shop_name"), "shop_id", g.get("shop_id"),
                    "goods_image", g.get("goods_image"), "goods_name", g.get("goods_name"), "goods_id", g.get("goods_id"),
                    "goods_price", ShopServer.price(g), "goods_num", String.valueOf(num),
                    "sumprice", money(num * Double.parseDouble(String.valueOf(ShopServer.price(g)))), "commission", "0",
                    "spec_str", String.join(" ", g.getJSONObject("spec").values().toArray(new String[0])))));
        }
        if (key.equals("shop:Buyer_Order/addVirtualOrder")) {
            JSONObject g = server.goods.get(p.get("goods_id"));
            int num = Integer.parseInt(p.get("goods_num"));
            JSONObject fail = g == null || !"1".equals(g.getString("is_virtual")) ? server.reply(ShopServer.FAIL, "商品不存在", null)
                    : server.checkNum(g, num);
            if (fail != null) {
                return fail;
            }
            g.put("goods_stock", g.getIntValue("goods_stock") - num);
            String uorder = "U" + System.currentTimeMillis() + nextId;
            JSONObject order = add(uid, g.getString("shop_id"), Collections.singletonList(ShopServer.obj("goods_id",
                    g.getString("goods_id"), "goods_num", num)), uorder, ShopServer.obj("name", user.get("user_name"),
                    "phone", p.get("buyer_phone"), "address", ""), p.get("remarks"), "", true);
            return server.ok(ShopServer.obj("uorder", uorder, "order_id", order.get("order_id")));
        }
        if (key.equals("shop:Buyer_Order/physical") || key.equals("shop:Buyer_Order/virtual")) {
            if ("details".equals(p.get("act"))) {
                JSONObject order = own(uid, p.get("order_id"));
                return order == null ? server.reply(ShopServer.FAIL, "订单不存在", null) : server.ok(afterSales(order));
            }
            return list(uid, key.endsWith("virtual"), p.get("status"), p.containsKey("firstRow")
                    ? Integer.parseInt(p.get("firstRow")) : 0, p.get(key.endsWith("virtual") ? "keyword" : "orderkey"));
        }
        JSONObject order = own(uid, p.get("order_id"));
        if (order == null) {
            return server.reply(ShopServer.FAIL, "订单不存在", null);
        }
        int status = order.getIntValue("order_status");
        switch (key) {
            case "shop:Buyer_Order2/paySingleOrder":
                if (status != WAIT_PAY) {
                    return server.reply(ShopServer.FAIL, "订单不是待付款状态", null);
                }
                if (ofUnion(order.getString("uorder")).size() > 1) {
                    // Paid alone, the order leaves its submit's union order for one of its own.
                    order.put("uorder", "U" + order.getString("order_id"));
                    order.put("payment_number", order.get("uorder"));
                }
                return server.ok(ShopServer.obj("order_id", order.get("order_id"), "amount",
                        order.get("order_payment_amount"), "uorder", order.get("uorder"), "isAlert", 0));
            case "shop:Buyer_Order/orderCancel":
                if (status != WAIT_PAY) {
                    return server.reply(ShopServer.FAIL, "只能取消待付款的订单", null);
                }
                for (Object o : order.getJSONArray("goods_list")) {
                    JSONObject line = (JSONObject) o;
                    JSONObject g = server.goods.get(line.getString("goods_id"));
                    g.put("goods_stock", g.getIntValue("goods_stock") + line.getIntValue("order_goods_num"));
                }
                order.put("order_status", CLOSED);
                order.put("cancel_time", now());
                state(order);
                return server.ok(null);
            case "shop:Buyer_Order/confirmOrder":
                if (status != SHIPPED) {
                    return server.reply(ShopServer.FAIL, "订单未发货", null);
                }
                order.put("order_status", FINISHED);
                order.put("order_finished_time", now());
                state(order);
                return server.ok(null);
            case "shop:Buyer_Order/delayDelivery":
                if (status != SHIPPED || !"0".equals(order.getString("is_delay_days"))) {
                    return server.reply(ShopServer.FAIL, "该订单不能延长收货", null);
                }
                // The app then shows is_delay_days as the days added.
                int days = order.getIntValue("shop_delay_receiving_day");
                order.put("is_delay_days", String.valueOf(days));
                if (order.containsKey("order_receiver_date")) {
                    order.put("order_receiver_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(
                            order.getDate("order_receiver_date").getTime() + days * 86400000L)));
                }
                return server.reply(200, "延长收货成功", null);
            default:
                if (status != FINISHED && status != CLOSED) {
                    return server.reply(ShopServer.FAIL, "只能删除已完成或已取消的订单", null);
                }
                order.put("hidden", true);
                return server.ok(null);
        }
    }

    /**
     * The chosen cart lines grouped by shop and priced with each shop's freight, with the address, the user's usable
     * cash coupons (coupon_type 1) and consumer coupons (2), the chosen ones and then the points taken off the total.
     */
    JSONObject confirm(JSONObject user, List<String> cartIds, String addressId, String deduction, String couponId,
                       String conCouponId) {
        String uid = user.getString("user_id");
        Map<String, JSONObject> byShop = new LinkedHashMap<>();
        JSONArray errorIds = new JSONArray();
        JSONArray errorGoods = new JSONArray();
        double total = 0;
        for (JSONObject line : server.cart) {
            if (!uid.equals(line.getString("user_id")) || !cartIds.contains(line.getString("cart_id"))) {
                continue;
            }
            JSONObject g = server.goods.get(line.getString("goods_id"));
            int num = line.getIntValue("goods_num");
            boolean able = server.checkNum(g, num) == null;
            if (!able) {
                errorIds.add(line.getString("cart_id"));
                errorGoods.add(ShopServer.obj("goods_name", g.get("goods_name"), "goods_image", g.get("goods_image")));
            }
            double price = Double.parseDouble(String.valueOf(ShopServer.price(g)));
            JSONObject shop = byShop.get(g.getString("shop_id"));
            if (shop == null) {
                shop = ShopServer.obj("shop_id", g.getString("shop_id"), "shop_name",
                        server.shops.get(g.getString("shop_id")).get("shop_name"), "sprice", "0.00", "goods", new JSONArray());
                byShop.put(g.getString("shop_id"), shop);
            }
            shop.getJSONArray("goods").add(ShopServer.obj("cart_id", line.getString("cart_id"), "goods_id", g.get("goods_id"),
                    "shop_id", g.get("shop_id"), "goods_num", String.valueOf(num), "now_price", money(price),
                    "sumprice", money(price * num), "buy_able", able ? 1 : 0, "isError", able ? 0 : 1,
                    "goods_base", ShopServer.obj("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"),
                            "goods_image", g.get("goods_image"), "spec_str", String.join(" ",
                                    g.getJSONObject("spec").values().toArray(new String[0])))));
            if (able) {
                shop.put("sprice", money(shop.getDoubleValue("sprice") + price * num));
                total += price * num;
            }
        }
        if (byShop.isEmpty()) {
            return server.reply(ShopServer.FAIL, "购物车商品不存在", null);
        }
        JSONArray cost = new JSONArray();
        for (JSONObject shop : byShop.values()) {
            double fee = server.area(Goods.class).shipping(shop.getString("shop_id"), shop.getBigDecimal("sprice"))
                    .doubleValue();
            cost.add(ShopServer.obj("cost", money(fee), "con", ""));
            total += fee;
        }
        JSONArray cash = coupons(uid, "1", byShop.keySet());
        JSONArray consumer = coupons(uid, "2", byShop.keySet());
        JSONObject chosen = chosen(cash, couponId);
        JSONObject conChosen = chosen(consumer, conCouponId);
        total = Math.max(0, total - (chosen == null ? 0 : chosen.getDoubleValue("coupon_price"))
                - (conChosen == null ? 0 : conChosen.getDoubleValue("coupon_price")));
        double points = user.getDoubleValue("user_conpoints") + user.getDoubleValue("staff_points");
        double deduct = Math.max(0, Math.min(deduction == null || deduction.isEmpty() ? 0 : Double.parseDouble(deduction),
                Math.min(points, total)));
        JSONObject selected = address(uid, addressId);
        return server.ok(ShopServer.obj("glist", new JSONArray(new ArrayList<Object>(byShop.values())), "cost", cost,
                "selected_address", selected, "address", addresses(uid), "coupon_list", cash,
                "consumer_coupon_list", consumer, "coupon_setting_return", chosen == null ? "0" : couponId,
                "consumer_setting_return", conChosen == null ? "0" : conCouponId,
                "user_info", ShopServer.obj("is_set_pay_password",
                        account().payPasswords.containsKey(uid) ? "1" : "2", "user_conpoints", user.get("user_conpoints"),
                        "staff_points", user.get("staff_points")),
                "type_point_deduction", "first", "sum_point_deduction", money(deduct),
                "sum_need_pay", money(total - deduct), "order_cost_sum", 0, "errorCartIdList", errorIds,
                "errorGoodsList", errorGoods, "is_leaf", selected != null && notLeaf(selected) ? "1" : "0"));
    }

    /** The user's usable coupons of the type (not expired; a shop's own only for its goods), with the ids the app reads. */
    JSONArray coupons(String uid, String type, java.util.Set<String> shopIds) {
        JSONArray out = new JSONArray();
        for (JSONObject c : server.area(Member.class).mine("coupons", uid)) {
            String shop = "1".equals(type) ? c.getString("shop_id") : c.getString("consumer_id");
            if (type.equals(c.getString("coupon_type")) && "3".equals(c.getString("coupon_state"))
                    && c.getString("coupon_cut_off_date").compareTo(now().substring(0, 10)) >= 0
                    && (shop == null || shopIds.contains(shop))) {
                JSONObject offered = ShopServer.obj("coupon_id", c.get("id"), "max_use_amount", c.get("coupon_price"));
                offered.putAll(c);
                out.add(offered);
            }
        }
        return out;
    }

    static JSONObject chosen(JSONArray coupons, String id) {
        for (Object c : coupons) {
            if (((JSONObject) c).getString("coupon_id").equals(id)) {
                return (JSONObject) c;
            }
        }
        return null;
    }

    /**
     * Whether the address stops at a district that still has districts below it (no street chosen): the app then
     * reads is_leaf "1" and asks for the address to be changed.
     */
    boolean notLeaf(JSONObject address) {
        String deepest = "";
        for (String level : new String[]{"province", "city", "area", "town"}) {
            String id = address.getString("user_address_" + level + "_id");
            deepest = id == null || id.isEmpty() ? deepest : id;
        }
        for (JSONObject d : server.list("districts")) {
            if (!deepest.isEmpty() && deepest.equals(d.getString("district_parent_id"))) {
                return true;
            }
        }
        return false;
    }

    /** Makes one order a shop of the given cart lines, all paid with one union order, and takes them out of the cart. */
    JSONObject addOrder(JSONObject user, List<String> cartIds, Map<String, String> p) {
        String uid = user.getString("user_id");
        JSONObject confirmed = confirm(user, cartIds, p.get("address_id"), p.get("deduction_points"), p.get("coupon_id"),
                p.get("con_coupon_id"));
        if (confirmed.getIntValue("status") != 200) {
            return confirmed;
        }
        JSONObject data = confirmed.getJSONObject("data");
        if (!data.getJSONArray("errorCartIdList").isEmpty()) {
            return server.reply(ShopServer.FAIL, "部分商品库存不足", null);
        }
        List<String> shopIds = JSON.parseArray(p.get("shop_id"), String.class);
        List<String> remarks = JSON.parseArray(p.get("remark"), String.class);
        String uorder = "U" + System.currentTimeMillis() + nextId;
        JSONObject receiver = ShopServer.obj("name", p.get("receiver_name"), "phone", p.get("receiver_phone"),
                "address", p.get("receiver_address").replace('+', ' '));
        double deduct = data.getDoubleValue("sum_point_deduction");
        // The chosen coupons are used up; their amount comes off the orders first, then the points.
        double off = 0;
        for (String[] c : new String[][]{{"coupon_list", "coupon_setting_return"},
                {"consumer_coupon_list", "consumer_setting_return"}}) {
            JSONObject used = chosen(data.getJSONArray(c[0]), data.getString(c[1]));
            if (used != null) {
                off += used.getDoubleValue("coupon_price");
                server.area(Member.class).find("coupons", "id", used.getString("id")).put("coupon_state", "4");
            }
        }
        JSONObject cash = chosen(data.getJSONArray("coupon_list"), data.getString("coupon_setting_return"));
        List<String> ids = new ArrayList<>();
        for (Object s : data.getJSONArray("glist")) {
            JSONObject shop = (JSONObject) s;
            List<JSONObject> lines = shop.getJSONArray("goods").toJavaList(JSONObject.class);
            int i = shopIds.indexOf(shop.getString("shop_id"));
            JSONObject order = add(uid, shop.getString("shop_id"), lines, uorder, receiver,
                    i >= 0 && i < remarks.size() ? remarks.get(i) : "", p.get("invoice"), false);
            String fee = data.getJSONArray("cost").getJSONObject(ids.size()).getString("cost");
            order.put("order_shipping_fee", fee);
            double amount = order.getDoubleValue("order_payment_amount") + Double.parseDouble(fee);
            double cut = Math.min(off, amount);
            off -= cut;
            double share = Math.min(deduct, amount - cut);
            deduct -= share;
            order.put("order_payment_amount", money(amount - cut - share));
            order.put("order_points_deduction", money(share));
            if (cash != null && (shop.getString("shop_id").equals(cash.getString("shop_id"))
                    || cash.getString("shop_id") == null && ids.isEmpty())) {
                // The cash coupon shows on the first goods line of its shop's order (a coupon of no shop: the first order).
                order.getJSONArray("goods_list").getJSONObject(0).put("cash_coupon_money", cash.get("coupon_price"));
            }
            for (JSONObject line : lines) {
                JSONObject g = server.goods.get(line.getString("goods_id"));
                g.put("goods_stock", g.getIntValue("goods_stock") - line.getIntValue("goods_num"));
            }
            ids.add(order.getString("order_id"));
        }
        server.cart.removeIf(l -> uid.equals(l.getString("user_id")) && cartIds.contains(l.getString("cart_id")));
        double used = data.getDoubleValue("sum_point_deduction");
        double con = Math.min(used, user.getDoubleValue("user_conpoints"));
        user.put("user_conpoints", money(user.getDoubleValue("user_conpoints") - con));
        user.put("staff_points", money(user.getDoubleValue("staff_points") - (used - con)));
        return server.ok(ShopServer.obj("uorder", uorder, "order_id", String.join(",", ids)));
    }

    /** What the pay result screen shows of a union order: how it was paid, when made, its goods. */
    JSONObject unionOrder(String uid, String uorder) {
        JSONArray rows = new JSONArray();
        JSONObject first = null;
        for (JSONObject order : ofUnion(uorder)) {
            if (!uid.equals(order.getString("user_id"))) {
                continue;
            }
            first = first == null ? order : first;
            JSONArray goodsList = new JSONArray();
            for (Object o : order.getJSONArray("goods_list")) {
                goodsList.add(ShopServer.obj("goods_name", ((JSONObject) o).get("goods_name"), "cash_coupon_money", "0.00"));
            }
            rows.add(ShopServer.obj("goods_list", goodsList, "consumer_rows", new JSONArray()));
        }
        if (first == null) {
            return server.reply(ShopServer.FAIL, "订单不存在", null);
        }
        return server.ok(ShopServer.obj("payment_name", first.getIntValue("order_status") == WAIT_PAY ? "未支付"
                : first.get("payment_name"), "create_time", first.get("order_create_time"), "order_rows", rows));
    }

    /** The user's address of that id, else the default one, else the first; null when there is none. */
    JSONObject address(String uid, String addressId) {
        JSONObject found = null;
        for (Object o : addresses(uid)) {
            JSONObject a = (JSONObject) o;
            if (a.getString("user_address_id").equals(addressId)) {
                return a;
            }
            if (found == null || "1".equals(a.getString("user_address_default"))) {
                found = a;
            }
        }
        return found;
    }

    JSONArray addresses(String uid) {
        JSONArray out = new JSONArray();
        for (JSONObject a : account().addresses) {
            if (uid.equals(a.getString("user_id"))) {
                out.add(a);
            }
        }
        return out;
    }

    /** The account part, which keeps the delivery addresses and pay passwords. */
    Account account() {
        return server.area(Account.class);
    }

    /** One page of 10 of the user's physical or virtual orders, of one status name or all, holding the key if one. */
    JSONObject list(String uid, boolean virtual, String status, int firstRow, String key) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject order : ofUser(uid)) {
            if (virtual == "1".equals(order.getString("order_is_virtual")) && matches(order, status) && holds(order, key)) {
                all.add(afterSales(order));
            }
        }
        List<JSONObject> page = all.subList(Math.min(firstRow, all.size()), Math.min(firstRow + 10, all.size()));
        return server.ok(ShopServer.obj("page", firstRow / 10 + 1, "total", (all.size() + 9) / 10,
                "totalsize", all.size(), "records", all.size(), "items", JSON.parseArray(JSON.toJSONString(page))));
    }

    /**
     * Puts on the order what its card and detail read to offer after-sales, from its state and its goods lines' returns:
     * order_all_return 1 refund all (paid), 2 return all (shipped, finished), 3 cancel the refund, 4 cancel the return,
     * 0 none; per line order_goods_allStatus 1 refunding, 2 returning, 3 refunded, 4 returned, 5 refund, 6 return.
     */
    JSONObject afterSales(JSONObject order) {
        int status = order.getIntValue("order_status");
        boolean open = status == PAYED || status == SHIPPED || status == FINISHED;
        String all = !open ? "0" : status == PAYED ? "1" : "2";
        for (Object o : order.getJSONArray("goods_list")) {
            JSONObject line = (JSONObject) o;
            JSONObject r = server.area(AfterSales.class).live(line.getString("order_goods_id"));
            boolean refund = r != null && "1".equals(r.getString("return_type"));
            line.put("order_goods_allStatus", r == null ? (open ? (status == PAYED ? "5" : "6") : null)
                    : String.valueOf((refund ? 1 : 2) + ("4".equals(r.getString("return_state")) ? 2 : 0)));
            line.put("pintuan_temp_order", "0");
            line.put("order_return_id", r == null ? null : r.get("id"));
            line.put("order_refund_id", r == null ? null : r.get("id"));
            if (r != null) {
                boolean cancellable = refund ? "1".equals(r.getString("return_state"))
                        : Arrays.asList("1", "2").contains(r.getString("return_state"));
                all = !cancellable ? "0" : refund ? "3" : "4";
                order.put("order_return_id", r.get("id"));
            }
        }
        order.put("order_all_return", all);
        return order;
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

    /** Whether the order's id, shop name or a goods name contains the search key (no key: every order). */
    static boolean holds(JSONObject order, String key) {
        if (key == null || key.isEmpty() || order.getString("order_id").contains(key)
                || order.getString("shop_name").contains(key)) {
            return true;
        }
        for (Object line : order.getJSONArray("goods_list")) {
            if (((JSONObject) line).getString("goods_name").contains(key)) {
                return true;
            }
        }
        return false;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
