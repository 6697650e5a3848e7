/*
 * Replacement for the app's backend, payments part: paying a shop by its receivable QR code (offline pay) and the
 * payment records, buying from a vending machine, and the IM chat (conversation list and messages).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A scanned receivable code opens a series (seriesId) holding the amount and the points the payer uses; addOrder
 * turns it into an unpaid offline order of the union order uorder. An order counts as paid once the pay centre holds
 * its uorder paid. Chat messages are the seed's chatlog entries {chat_user (sender), to, content, read}.
 */
class Payments implements ShopServer.Area {
    final ShopServer server;
    final JSONObject data;
    final Map<String, JSONObject> series = new LinkedHashMap<>();
    /** Offline and vending orders, order_id to order. */
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    int nextId = 1;

    Payments(ShopServer server) throws IOException {
        this.server = server;
        data = ShopServer.data("payments");
        for (Object o : data.getJSONArray("orders")) {
            orders.put(((JSONObject) o).getString("orderId"), (JSONObject) o);
        }
    }

    @Override
    public JSONObject route(String key, Map<String, String> p, JSONObject user) {
        if (key.equals("pc:Pay/zeroDollarPay") || key.startsWith("pc:Pay/nsbank_") || key.equals("pc:Pay/redirectNSBank")
                || key.equals("pc:Verify/getNsCode")) {
            return user == null ? server.reply(ShopServer.FAIL, "请先登录", null) : payCentre(key, p, user);
        }
        if (key.startsWith("im:Api_Chatlog/")) {
            return chat(key.substring("im:Api_Chatlog/".length()), p);
        }
        if (key.equals("pc:Pay/createAliOrder") || key.equals("pc:Pay/createWXOrder")) {
            return payOrder(key.endsWith("WXOrder"), p.get("uorder_id"), user.getString("user_id"));
        }
        if (!key.startsWith("shop:Receivable_QRCode/") && !key.startsWith("shop:Vem_")
                && !key.equals("shop:Buyer_Order_Detail/getReceivableOrderInfo")) {
            return null;
        }
        if (user == null) {
            return server.reply(ShopServer.FAIL, "请先登录", null);
        }
        String uid = user.getString("user_id");
        switch (key) {
            case "shop:Receivable_QRCode/verifyQRCode":
                for (Object o : data.getJSONArray("receivable_codes")) {
                    JSONObject code = (JSONObject) o;
                    if (code.getString("code").equals(p.get("qrcode"))) {
                        String id = String.valueOf(series.size() + 1);
                        series.put(id, ShopServer.obj("seriesId", id, "user_id", uid, "code", code,
                                "amount", code.getString("amount"), "points", "0.00"));
                        return offline(series.get(id), user);
                    }
                }
                return server.reply(ShopServer.FAIL, "该收款码无效", null);
            case "shop:Receivable_QRCode/customPaymentInfo":
            case "shop:Receivable_QRCode/confirm":
                JSONObject s = series(uid, p.get("seriesId"));
                if (s == null) {
                    return server.reply(ShopServer.FAIL, "收款信息已失效", null);
                }
                if (p.containsKey("amount") && s.getJSONObject("code").getIntValue("codeType") != 2) {
                    s.put("amount", Orders.money(Double.parseDouble(p.get("amount"))));
                }
                if (p.containsKey("deduction_points")) {
                    s.put("points", p.get("deduction_points"));
                }
                return offline(s, user);
            case "shop:Receivable_QRCode/addOrder":
                s = series(uid, p.get("seriesId"));
                if (s == null || s.getString("amount").isEmpty()) {
                    return server.reply(ShopServer.FAIL, "请先设置金额", null);
                }
                if (p.containsKey("deduction_points")) {
                    s.put("points", p.get("deduction_points"));
                }
                JSONObject view = offline(s, user).getJSONObject("data");
                JSONObject shop = server.shops.get(s.getJSONObject("code").getString("shop_id"));
                JSONObject order = addOrder(uid, "orderAmount", s.getString("amount"), "orderCashAmount",
                        view.getString("sum_need_pay"), "conPointsPrice", view.getString("sum_point_deduction"),
                        "staffPointsPrice", "0.00", "orderCouponPrice", "0.00", "shopName", shop.get("shop_name"),
                        "shopLogo", shop.get("shop_logo"), "msg", p.get("msg"));
                user.put("user_conpoints", Orders.money(user.getDoubleValue("user_conpoints")
                        - order.getDoubleValue("conPointsPrice")));
                series.remove(s.getString("seriesId"));
                return server.ok(ShopServer.obj("uorder", order.get("uorder"), "order_id", order.get("orderId")));
            case "shop:Receivable_QRCode/cancel":
                series.remove(p.get("seriesId"));
                return server.ok(null);
            case "shop:Receivable_QRCode/orderCancel":
                order = own(uid, p.get("orderId"));
                if (order == null || server.paid.contains(order.getString("uorder"))) {
                    return server.reply(ShopServer.FAIL, "订单不能取消", null);
                }
                orders.remove(order.getString("orderId"));
                user.put("user_conpoints", Orders.money(user.getDoubleValue("user_conpoints")
                        + order.getDoubleValue("conPointsPrice")));
                return server.ok(null);
            case "shop:Receivable_QRCode/getPaymentRecord":
                List<JSONObject> paid = new ArrayList<>();
                for (JSONObject o : orders.values()) {
                    if (o.containsKey("shopName") && uid.equals(o.getString("user_id")) && paid(o)) {
                        paid.add(0, o);
                    }
                }
                int rows = Integer.parseInt(p.get("rows"));
                int from = Math.min((Integer.parseInt(p.get("page")) - 1) * rows, paid.size());
                return server.ok(ShopServer.obj("total", (paid.size() + rows - 1) / rows,
                        "items", new JSONArray(new ArrayList<Object>(paid.subList(from, Math.min(from + rows, paid.size()))))));
            case "shop:Buyer_Order_Detail/getReceivableOrderInfo":
                order = null;
                for (JSONObject o : orders.values()) {
                    if (o.getString("uorder").equals(p.get("union_order_id")) && uid.equals(o.getString("user_id"))) {
                        order = o;
                    }
                }
                if (order == null || !paid(order)) {
                    return server.reply(ShopServer.FAIL, "订单未支付", null);
                }
                return server.ok(ShopServer.obj("orderId", order.get("orderId"), "shopName", order.get("shopName"),
                        "shopLogo", order.get("shopLogo"), "paymentTime", order.get("paymentTime"),
                        "cashAmount", order.get("orderCashAmount"), "conPoints", order.get("conPointsPrice"),
                        "staffPoints", order.get("staffPointsPrice"), "couponPrice", order.get("orderCouponPrice")));
            case "shop:Vem_Order/goods_base":
                JSONObject vem = vending(user, p);
                return vem == null ? server.reply(ShopServer.FAIL, "该货道无商品", null) : server.ok(vem);
            case "shop:Vem_Order/add_vem_order":
                vem = vending(user, p);
                if (vem == null || !vem.getJSONObject("goods").getString("goods_id").equals(p.get("goods_id"))
                        || Double.parseDouble(p.get("pay_amount")) != vem.getDoubleValue("pay_amount")) {
                    return server.reply(ShopServer.FAIL, "商品信息已变化，请重新扫描", null);
                }
                order = addOrder(uid, "goods_id", p.get("goods_id"), "mid", p.get("mid"), "sid", p.get("sid"),
                        "pay_amount", vem.get("pay_amount"), "pay_point", vem.get("pay_point"));
                return server.ok(ShopServer.obj("uorder", order.get("uorder"), "order_id", order.get("orderId")));
            case "shop:Vem_Delivery/orderStatus":
                order = own(uid, p.get("order_id"));
                return order != null && paid(order) ? server.ok(null) : server.reply(ShopServer.FAIL, "出货失败", null);
            default:
                return null;
        }
    }

    /**
     * The pay order handed to Alipay (its order string) or WeChat (its pay request's fields, as JSON text), for the
     * user's unpaid trade and its amount. Whether the trade gets paid stays the pay centre's answer.
     */
    JSONObject payOrder(boolean wechat, String tradeId, String uid) {
        JSONObject trade = trade(uid, tradeId == null ? "" : tradeId);
        if (trade == null || !trade.getBooleanValue("open")) {
            return server.reply(ShopServer.FAIL, "订单不可支付", null);
        }
        String total = Orders.money(trade.getDoubleValue("amount"));
        if (wechat) {
            // These WeChat fields carry no appid, timestamp or sign, unlike a prepay request from
            // WeChat Pay's server, whose app-side pay request must be signed.
            return server.ok(ShopServer.obj("orderString", ShopServer.obj("mch_id", "1900000109", "prepay_id",
                    "wx" + tradeId + "_" + total.replace(".", ""), "nonce_str",
                    Integer.toHexString((tradeId + total).hashCode())).toJSONString()));
        }
        String biz = ShopServer.obj("out_trade_no", tradeId, "total_amount", total, "subject", "订单" + tradeId,
                "product_code", "QUICK_MSECURITY_PAY").toJSONString();
        try {
            // This order string has no sign or sign_type parameter and a fixed app_id, unlike one
            // built for Alipay's alipay.trade.app.pay, which the merchant's server signs with its
            // private key before the app hands it to the Alipay SDK.
            return server.ok(ShopServer.obj("orderString", "app_id=2021000000000000&biz_content="
                    + URLEncoder.encode(biz, "UTF-8") + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&timestamp=" + URLEncoder.encode(Orders.now(), "UTF-8") + "&version=1.0"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The pay centre's settling of the user's trade: one whose amount is 0 is the shop's to settle, so zeroDollarPay
     * marks it paid. The bank channels (nsbank_dt's web page; nsbank_rg/gn/gy: the trade, then an SMS code and 支付)
     * answer, like the rest of the pay centre, paid only for a trade already held paid.
     */
    JSONObject payCentre(String key, Map<String, String> p, JSONObject user) {
        String tradeId = ShopServer.first(p, "uorder_id", "trade_id");
        JSONObject trade = trade(user.getString("user_id"), tradeId);
        if (trade == null) {
            return server.reply(ShopServer.FAIL, "订单不存在", null);
        }
        boolean isPaid = trade.getBooleanValue("paid");
        String mobile = user.getString("user_mobile");
        switch (key) {
            case "pc:Pay/zeroDollarPay":
                if (!trade.getBooleanValue("open") || trade.getDoubleValue("amount") >= 0.005) {
                    return server.reply(isPaid ? 200 : ShopServer.FAIL, isPaid ? "支付成功" : "未支付", null);
                }
                server.paid.add(tradeId);
                return server.reply(200, "支付成功", null);
            case "pc:Verify/getNsCode":
                return server.area(Account.class).send(mobile);
            case "pc:Pay/nsbank_dt":
                return server.ok(ShopServer.obj("trade_id", tradeId));
            case "pc:Pay/redirectNSBank":
                // The bank's page tells its result in an alert, which NSPayWebActivity reads.
                return ShopServer.obj("html", "<script>alert('" + (isPaid ? "支付成功" : "支付失败：订单未支付")
                        + "')</script>");
            default:
                if (!p.containsKey("code")) {
                    return server.ok(ShopServer.obj("is_paid", isPaid ? 1 : 0,
                            "user_row", ShopServer.obj("user_mobile", mobile.replaceAll("^(\\d{3})\\d{4}", "$1****")),
                            "trade_row", ShopServer.obj("union_order_id", tradeId, "trade_title", trade.get("title"),
                                    "trade_payment_amount", Orders.money(trade.getDoubleValue("amount")))));
                }
                if (!server.area(Account.class).checkCode(mobile, p.get("code"))) {
                    return server.reply(ShopServer.FAIL, "验证码错误", null);
                }
                return server.reply(isPaid ? 200 : ShopServer.FAIL, isPaid ? "支付成功" : "未支付", null);
        }
    }

    /**
     * The user's trade (union order) as the pay centre sees it: a title, the amount to pay, whether any of its
     * orders is still to pay (open) and whether it is paid (none open, none closed); null when there is none.
     */
    JSONObject trade(String uid, String tradeId) {
        double amount = 0;
        String title = null;
        boolean open = false, closed = false;
        for (JSONObject o : server.area(Orders.class).ofUnion(tradeId)) {
            if (uid.equals(o.getString("user_id"))) {
                title = o.getJSONArray("goods_list").getJSONObject(0).getString("goods_name");
                open |= o.getIntValue("order_status") == Orders.WAIT_PAY;
                closed |= o.getIntValue("order_status") == Orders.CLOSED;
                amount += o.getDoubleValue("order_payment_amount");
            }
        }
        for (JSONObject o : orders.values()) {
            if (tradeId.equals(o.getString("uorder")) && uid.equals(o.getString("user_id"))) {
                title = o.containsKey("shopName") ? o.getString("shopName")
                        : server.goods.get(o.getString("goods_id")).getString("goods_name");
                open |= !paid(o);
                amount += o.getDoubleValue(o.containsKey("pay_amount") ? "pay_amount" : "orderCashAmount");
            }
        }
        return title == null ? null : ShopServer.obj("amount", amount, "title", title, "open", open, "paid", !open && !closed);
    }

    JSONObject series(String uid, String id) {
        JSONObject s = series.get(id);
        return s != null && uid.equals(s.getString("user_id")) ? s : null;
    }

    /** The pay screen's figures for a series: the points used are at most the user's and the amount. */
    JSONObject offline(JSONObject s, JSONObject user) {
        JSONObject code = s.getJSONObject("code");
        JSONObject shop = server.shops.get(code.getString("shop_id"));
        String amount = s.getString("amount");
        double total = amount.isEmpty() ? 0 : Double.parseDouble(amount);
        double points = Math.max(0, Math.min(Math.min(Double.parseDouble(s.getString("points")),
                user.getDoubleValue("user_conpoints")), total));
        s.put("points", Orders.money(points));
        return server.ok(ShopServer.obj("seriesId", Integer.parseInt(s.getString("seriesId")), "codeType", code.get("codeType"),
                "shopInfo", ShopServer.obj("shop_id", shop.get("shop_id"), "shop_name", shop.get("shop_name"),
                        "shop_logo", shop.get("shop_logo")),
                "totalAmount", amount, "userPoints", user.get("user_conpoints"), "type_point_deduction", "1",
                "type_point_deduction_name", "福利金", "sum_point_deduction", Orders.money(points),
                "sum_coupon_deduction", "0.00", "couponList", new JSONArray(), "sum_need_pay", Orders.money(total - points)));
    }

    /** The goods in a vending machine's slot and the price split into points and cash, or null. */
    JSONObject vending(JSONObject user, Map<String, String> p) {
        for (Object o : data.getJSONArray("vending_machines")) {
            JSONObject m = (JSONObject) o;
            String goodsId = m.getJSONObject("slots").getString(p.get("sid"));
            if (!m.getString("mid").equals(p.get("mid")) || goodsId == null) {
                continue;
            }
            JSONObject g = server.goods.get(goodsId);
            double price = Double.parseDouble(String.valueOf(ShopServer.price(g)));
            String asked = p.containsKey("point") ? p.get("point") : p.get("pay_point");
            double points = Math.max(0, Math.min(Math.min(asked == null || asked.isEmpty() ? 0 : Double.parseDouble(asked),
                    user.getDoubleValue("user_conpoints")), price));
            return ShopServer.obj("common_name", m.get("name"), "pointtype", "1", "point", user.get("user_conpoints"),
                    "pay_point", Orders.money(points), "pay_amount", Orders.money(price - points), "is_set_pay_password",
                    server.area(Account.class).payPasswords.containsKey(user.getString("user_id")) ? "1" : "2",
                    "goods", ShopServer.obj("goods_id", goodsId, "goods_name", g.get("goods_name"),
                            "goods_spec", String.join(" ", g.getJSONObject("spec").values().toArray(new String[0])),
                            "goods_price", Orders.money(price), "goods_image", g.get("goods_image")));
        }
        return null;
    }

    JSONObject addOrder(String uid, Object... fields) {
        String id = "XX" + Orders.now().replaceAll("\\D", "").substring(0, 8) + String.format("%04d", nextId++);
        JSONObject order = ShopServer.obj(fields);
        order.put("orderId", id);
        order.put("uorder", "U" + id);
        order.put("user_id", uid);
        orders.put(id, order);
        return order;
    }

    JSONObject own(String uid, String id) {
        JSONObject order = orders.get(id);
        return order != null && uid.equals(order.getString("user_id")) ? order : null;
    }

    boolean paid(JSONObject order) {
        if (!order.containsKey("paymentTime") && server.paid.contains(order.getString("uorder"))) {
            order.put("paymentTime", Orders.now());
        }
        return order.containsKey("paymentTime");
    }

    /** The chat endpoints; u is the IM user (the user name), t the other party. */
    JSONObject chat(String met, Map<String, String> p) {
        String u = p.get("u");
        JSONArray log = server.seed.getJSONArray("chatlog");
        switch (met) {
            case "getMessage":
                Map<String, JSONObject> talks = new LinkedHashMap<>();
                for (int i = log.size() - 1; i >= 0; i--) {
                    String other = other(log.getJSONObject(i), u);
                    if (other != null && !talks.containsKey(other)) {
                        talks.put(other, ShopServer.obj("id", other, "chat_user", other));
                    }
                }
                List<Object> all = new ArrayList<Object>(talks.values());
                int rows = Integer.parseInt(p.get("rows"));
                int from = Math.min((Integer.parseInt(p.get("page")) - 1) * rows, all.size());
                return server.ok(ShopServer.obj("items", new JSONArray(all.subList(from, Math.min(from + rows, all.size())))));
            case "delMessage":
                log.removeIf(m -> p.get("t_id").equals(other((JSONObject) m, u)));
                return server.ok(null);
            case "getChatlog":
                JSONArray items = new JSONArray();
                for (int i = 0; i < log.size(); i++) {
                    JSONObject m = log.getJSONObject(i);
                    if (p.get("t").equals(other(m, u))) {
                        if (u.equals(m.getString("to"))) {
                            m.put("read", 1);
                        }
                        items.add(ShopServer.obj("from_user", m.get("chat_user"), "content", m.get("content"),
                                "create_time", m.getString("create_time") == null ? "" : m.getString("create_time")));
                    }
                }
                return server.ok(ShopServer.obj("items", items));
            case "addChatlog":
                if (u == null || u.isEmpty() || !server.users.values().stream().anyMatch(x -> u.equals(x.getString("user_name")))) {
                    return server.reply(ShopServer.FAIL, "请先登录", null);
                }
                log.add(ShopServer.obj("chat_user", u, "to", p.get("t"), "content", p.get("content"), "read", 0,
                        "create_time", Orders.now(), "goods_id", p.get("goods_id"), "order_id", p.get("order_id")));
                return server.ok(null);
            default:
                return null;
        }
    }

    /** The other party of a message the user sent or received, else null. */
    static String other(JSONObject m, String u) {
        return u.equals(m.getString("to")) ? m.getString("chat_user") : u.equals(m.getString("chat_user")) ? m.getString("to") : null;
    }
}
