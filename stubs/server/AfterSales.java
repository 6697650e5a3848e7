/*
 * Replacement for the app's backend, after-sales part: logistics traces, refund and return requests (apply, list,
 * detail, cancel, the buyer's return parcel) and goods evaluations with their follow-ups, on the orders of Orders.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A return is {id, order_number, order_goods_id, return_type 1 refund / 2 return, return_state, ...}. return_state:
 * 1 awaiting the seller, 2 agreed (a return awaits the buyer's parcel), 3 parcel sent, 4 finished, 9 cancelled.
 */
class AfterSales implements ShopServer.Area {
    static final String[] STATE_TEXT = {"", "待商家处理", "待买家退货", "待商家收货", "已完成", "", "", "", "", "已取消"};

    final ShopServer server;
    final JSONObject data;
    final Orders orders;
    final Map<String, JSONObject> returns = new LinkedHashMap<>();
    /** Evaluations by id: {id, user_id, order_id, order_goods_id, scores, content, image_row, create_time, again}. */
    final Map<String, JSONObject> evaluations = new LinkedHashMap<>();
    int nextId = 1;

    AfterSales(ShopServer server) throws IOException {
        this.server = server;
        data = ShopServer.data("aftersales");
        orders = server.area(Orders.class);
        for (Object o : data.getJSONArray("returns")) {
            returns.put(((JSONObject) o).getString("id"), (JSONObject) o);
        }
    }

    @Override
    public JSONObject route(String key, Map<String, String> p, JSONObject user) {
        if (key.equals("shop:/shop/api/logistic.php") || key.equals("shop:JD/jdLogistic")) {
            // These send only k (Constants.getK), no u.
            String uid = server.sessions.get(p.get("k"));
            return uid == null ? server.reply(ShopServer.FAIL, "请先登录", null) : server.ok(traces(uid, p));
        }
        if (!key.startsWith("shop:Buyer_Service_Return/") && !key.startsWith("shop:Goods_Evaluation/")
                && !key.equals("shop:Buyer_Order/evaluation") && !key.equals("shop:JD/multiExp")) {
            return null;
        }
        if (user == null) {
            return server.reply(ShopServer.FAIL, "请先登录", null);
        }
        String uid = user.getString("user_id");
        switch (key) {
            case "shop:JD/multiExp":
                JSONObject order = orders.own(uid, p.get("order_id"));
                // Only JD orders come in several parcels; this shop has none.
                return order == null ? server.reply(ShopServer.FAIL, "订单不存在", null)
                        : server.ok(ShopServer.obj("hasco", "0", "corder_list", new JSONArray()));
            case "shop:Buyer_Service_Return/index":
                if ("addNew".equals(p.get("act"))) {
                    return form(uid, p.get("oid"), p.get("gid"));
                }
                if ("detailNew".equals(p.get("act"))) {
                    JSONObject r = ownReturn(uid, p.get("id"));
                    return r == null ? server.reply(ShopServer.FAIL, "售后单不存在", null) : server.ok(detail(r));
                }
                return returnList(uid, p.get("state"), p.containsKey("firstRow") ? Integer.parseInt(p.get("firstRow")) : 0);
            case "shop:Buyer_Service_Return/editReturnNumber":
            case "shop:Buyer_Service_Return/editReturnMoney":
                JSONObject line = line(orders.own(uid, p.get("order_id")), p.get("goods_id"));
                if (line == null) {
                    return server.reply(ShopServer.FAIL, "订单商品不存在", null);
                }
                double amount = key.endsWith("Number") ? line.getDoubleValue("goods_price")
                        * Math.min(Integer.parseInt(p.get("number")), line.getIntValue("order_goods_num"))
                        : Math.min(Double.parseDouble(p.get("money").replace("￥", "")), line.getDoubleValue("order_goods_amount"));
                return server.ok(ShopServer.obj("new_goods_allAmount", Orders.money(amount), "new_order_goods_amount",
                        Orders.money(amount), "returnAllMoney", Orders.money(amount), "new_bonus_points", "0",
                        "new_company_points", "0", "new_goods_coupon_price", "0", "new_goods_con_coupon_price", "0",
                        "order_shipping_status", "0"));
            case "shop:Buyer_Service_Return/addReturnNew":
                return apply(uid, p);
            case "shop:Buyer_Service_Return/cancelRefund":
            case "shop:Buyer_Service_Return/cancelRefundNew":
                JSONObject r = ownReturn(uid, first(p, "order_return_id", "order_refund_id"));
                if (r == null || !Arrays.asList("1", "2").contains(r.getString("return_state"))
                        || !r.getString("return_shipping_code").isEmpty()) {
                    return server.reply(ShopServer.FAIL, "该售后单不能取消", null);
                }
                r.put("return_state", "9");
                r.put("cancel_times", String.valueOf(r.getIntValue("cancel_times") + 1));
                mark(r, "0");
                return server.ok(null);
            case "shop:Buyer_Service_Return/buyerLogistics":
                r = ownReturn(uid, p.get("order_return_id"));
                if (r == null || !"2".equals(r.getString("return_state"))) {
                    return server.reply(ShopServer.FAIL, "当前状态不能填写物流", null);
                }
                r.put("return_state", "3");
                r.put("return_shipping_express_id", p.get("return_shipping_express_id"));
                r.put("return_shipping_company", p.get("return_shipping_company"));
                r.put("return_shipping_code", p.get("return_shipping_code"));
                r.put("return_shipping_time", Orders.now());
                return server.reply(200, "提交成功", null);
            case "shop:Buyer_Order/evaluation":
                return "again".equals(p.get("act")) ? againForm(uid, p.get("oge_id")) : evaluationForm(uid, p.get("order_id"));
            case "shop:Goods_Evaluation/addGoodsEvaluation":
                return evaluate(uid, JSON.parseArray(p.get("evaluation")));
            case "shop:Goods_Evaluation/againGoodsEvaluation":
                JSONObject e = evaluations.get(p.get("evaluation_goods_id"));
                if (e == null || !uid.equals(e.getString("user_id")) || e.containsKey("again")) {
                    return server.reply(ShopServer.FAIL, "不能追加评价", null);
                }
                if (p.get("content") == null || p.get("content").trim().isEmpty()) {
                    return server.reply(ShopServer.FAIL, "请输入评价内容", null);
                }
                e.put("again", ShopServer.obj("id", e.get("id"), "content", p.get("content"), "create_time", Orders.now(),
                        "image_row", images(p.get("evaluate_img"))));
                return server.ok(null);
            case "shop:Goods_Evaluation/getOrderEvaluation":
                order = orders.own(uid, p.get("order_id"));
                JSONArray rows = new JSONArray();
                for (JSONObject ev : evaluations.values()) {
                    if (order != null && order.getString("order_id").equals(ev.getString("order_id"))) {
                        JSONObject l = line(order, ev.getString("order_goods_id"));
                        JSONObject first = ShopServer.obj("id", ev.get("id"), "goods_name", l.get("goods_name"),
                                "goods_price", l.get("goods_price"), "goods_image", l.get("goods_image"),
                                "order_spec_info", String.join(" ", l.getJSONArray("order_spec_info").toJavaList(String.class)),
                                "order_goods_num", l.getString("order_goods_num"), "scores", ev.get("scores"),
                                "content", ev.get("content"), "create_time", ev.get("create_time"), "image_row", ev.get("image_row"));
                        JSONArray row = new JSONArray();
                        row.add(first);
                        if (ev.containsKey("again")) {
                            row.add(ev.get("again"));
                        }
                        rows.add(row);
                    }
                }
                return order == null ? server.reply(ShopServer.FAIL, "订单不存在", null) : server.ok(rows);
            default:
                return null;
        }
    }

    /** The trace of the user's order's parcel, or of a return parcel by its waybill; newest first. */
    JSONArray traces(String uid, Map<String, String> p) {
        JSONArray out = new JSONArray();
        JSONObject order = orders.own(uid, p.get("order_id"));
        if (order != null && order.getString("order_shipping_code") != null) {
            out.add(ShopServer.obj("time", order.get("order_shipping_time"), "context", "卖家已发货，" + order.get("express_name")
                    + " 运单号 " + order.get("order_shipping_code")));
            if (order.getIntValue("order_status") == Orders.FINISHED) {
                out.add(0, ShopServer.obj("time", order.getString("order_finished_time") == null
                        ? order.get("order_shipping_time") : order.get("order_finished_time"), "context", "已签收"));
            }
            return out;
        }
        for (JSONObject r : returns.values()) {
            if (uid.equals(r.getString("user_id")) && !r.getString("return_shipping_code").isEmpty()
                    && r.getString("return_shipping_code").equals(p.get("shipping_code"))) {
                out.add(ShopServer.obj("time", r.get("return_shipping_time"), "context", "买家已寄出退货，"
                        + r.get("return_shipping_company") + " 运单号 " + r.get("return_shipping_code")));
            }
        }
        return out;
    }

    /** The apply form of one goods line (gid = order_goods_id) or of the whole order. */
    JSONObject form(String uid, String orderId, String gid) {
        JSONObject order = orders.own(uid, orderId);
        if (order == null || !Arrays.asList(Orders.PAYED, Orders.SHIPPED, Orders.FINISHED).contains(order.getIntValue("order_status"))) {
            return server.reply(ShopServer.FAIL, "该订单不能申请售后", null);
        }
        JSONArray lines = new JSONArray();
        for (Object o : order.getJSONArray("goods_list")) {
            JSONObject l = (JSONObject) o;
            if (gid == null || gid.equals(l.getString("order_goods_id"))) {
                if (live(l.getString("order_goods_id")) != null) {
                    return server.reply(ShopServer.FAIL, "该商品已申请售后", null);
                }
                lines.add(ShopServer.obj("goods_id", l.get("order_goods_id"), "goods_name", l.get("goods_name"),
                        "goods_image", l.get("goods_image"), "goods_price", l.get("goods_price"),
                        "order_goods_num", l.getString("order_goods_num"), "order_spec_info", l.get("order_spec_info"),
                        "order_goods_payment_amount", l.get("order_goods_amount"), "returnAllMoney", l.get("order_goods_amount"),
                        "bonus_points", "0", "company_points", "0", "goods_coupon_price", "0", "goods_con_coupon_price", "0"));
            }
        }
        if (lines.isEmpty()) {
            return server.reply(ShopServer.FAIL, "订单商品不存在", null);
        }
        return server.ok(ShopServer.obj("reason", data.get("reasons"), "config_value", data.get("config_value"),
                "order_shipping_status", "0", "goods", lines.get(0), "goods_list", lines,
                "order", ShopServer.obj("order_status", order.getString("order_status"), "order_shipping_fee",
                        order.get("order_shipping_fee"), "order_payment_amount", order.get("order_payment_amount"),
                        "returnAllMoney", order.get("order_payment_amount"), "bonus_points", "0", "company_points", "0",
                        "coupon_price", "0", "con_coupon_price", "0")));
    }

    JSONObject apply(String uid, Map<String, String> p) {
        JSONObject order = orders.own(uid, p.get("order_id"));
        JSONObject check = form(uid, p.get("order_id"), p.get("goods_id"));
        if (check.getIntValue("status") != 200) {
            return check;
        }
        JSONObject reason = null;
        for (Object o : data.getJSONArray("reasons")) {
            reason = ((JSONObject) o).getString("order_return_reason_id").equals(p.get("return_reason_id")) ? (JSONObject) o : reason;
        }
        List<JSONObject> lines = check.getJSONObject("data").getJSONArray("goods_list").toJavaList(JSONObject.class);
        double money = Double.parseDouble(p.get("money").isEmpty() ? "0" : p.get("money"));
        double max = 0;
        for (JSONObject l : lines) {
            max += l.getDoubleValue("order_goods_payment_amount");
        }
        if (reason == null) {
            return server.reply(ShopServer.FAIL, "请选择申请原因", null);
        }
        if (money > max + 0.001) {
            return server.reply(ShopServer.FAIL, "退款金额不能超过" + Orders.money(max), null);
        }
        for (JSONObject l : lines) {
            String id = String.valueOf(9100 + nextId++);
            JSONObject r = ShopServer.obj("id", id, "order_return_id", id, "user_id", uid, "order_number", order.get("order_id"),
                    "order_goods_id", l.get("goods_id"), "return_type", "1".equals(p.get("isReturnMoney")) ? "1" : "2",
                    "return_state", "1", "return_cash", Orders.money(lines.size() == 1 ? money : l.getDoubleValue("order_goods_payment_amount")),
                    "return_reason_id", reason.get("order_return_reason_id"), "return_reason", reason.get("order_return_reason_content"),
                    "return_message", p.get("return_message"), "order_reason_images", p.get("imgs"),
                    "order_goods_num", lines.size() == 1 ? p.get("nums") : l.getString("order_goods_num"),
                    "return_add_time", Orders.now(), "cancel_times", "0", "return_shipping_company", "",
                    "return_shipping_code", "", "return_shipping_express_id", "");
            returns.put(id, r);
            mark(r, "1");
        }
        return server.reply(200, "申请成功", null);
    }

    /** Sets the refund/return flag of the goods line and its order. */
    void mark(JSONObject r, String flag) {
        JSONObject order = orders.find(r.getString("order_number"));
        JSONObject l = line(order, r.getString("order_goods_id"));
        boolean refund = "1".equals(r.getString("return_type"));
        l.put(refund ? "goods_refund_status" : "goods_return_status", flag);
        order.put(refund ? "order_refund_status" : "order_return_status", refund ? Integer.parseInt(flag) : flag);
    }

    JSONObject returnList(String uid, String state, int firstRow) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject r : returns.values()) {
            if (uid.equals(r.getString("user_id")) && r.getString("return_type").equals(state)) {
                all.add(0, detail(r));
            }
        }
        return server.ok(ShopServer.obj("page", firstRow / 10 + 1, "total", (all.size() + 9) / 10, "records", all.size(),
                "items", new JSONArray(new ArrayList<Object>(all.subList(Math.min(firstRow, all.size()),
                        Math.min(firstRow + 10, all.size()))))));
    }

    /** A return with its goods, shop and state text filled in from the order. */
    JSONObject detail(JSONObject r) {
        JSONObject order = orders.find(r.getString("order_number"));
        JSONObject l = line(order, r.getString("order_goods_id"));
        JSONObject d = ShopServer.obj("order_goods_name", l.get("goods_name"), "order_goods_price", l.get("goods_price"),
                "order_goods_pic", l.get("goods_image"), "order_spec_info", l.get("order_spec_info"),
                "order_goods_all_number", r.get("order_goods_num"), "order_amount", order.get("order_payment_amount"),
                "shopName", order.get("shop_name"), "seller_user_account", order.get("shop_name"),
                "return_state_text", STATE_TEXT[r.getIntValue("return_state")],
                "return_type_text", "1".equals(r.getString("return_type")) ? "仅退款" : "退货退款",
                "express_list", data.get("express_list"));
        d.putAll(r);
        d.remove("user_id");
        if ("2".equals(r.getString("return_state"))) {
            d.put("cancelSeconds", "604800");
        }
        return d;
    }

    JSONObject evaluationForm(String uid, String orderId) {
        JSONObject order = orders.own(uid, orderId);
        if (order == null || order.getIntValue("order_status") != Orders.FINISHED) {
            return server.reply(ShopServer.FAIL, "该订单不能评价", null);
        }
        JSONArray goods = new JSONArray();
        for (Object o : order.getJSONArray("goods_list")) {
            JSONObject l = (JSONObject) o;
            if ("0".equals(l.getString("evaluation_count"))) {
                goods.add(ShopServer.obj("id", l.get("order_goods_id"), "order_goods_id", l.get("order_goods_id"),
                        "goods_name", l.get("goods_name"), "goods_image", l.get("goods_image"), "goods_price", l.get("goods_price")));
            }
        }
        return server.ok(ShopServer.obj("order_goods", goods, "shop_base", ShopServer.obj("shop_name", order.get("shop_name"))));
    }

    JSONObject againForm(String uid, String evaluationId) {
        JSONObject e = evaluations.get(evaluationId);
        if (e == null || !uid.equals(e.getString("user_id"))) {
            return server.reply(ShopServer.FAIL, "评价不存在", null);
        }
        JSONObject order = orders.own(uid, e.getString("order_id"));
        JSONObject l = line(order, e.getString("order_goods_id"));
        return server.ok(ShopServer.obj("goods_image", l.get("goods_image"), "goods_name", l.get("goods_name"),
                "goods_price", l.get("goods_price"), "scores", e.get("scores"), "shop_name", order.get("shop_name"),
                "goods_base", ShopServer.obj("order_goods_id", l.get("order_goods_id"))));
    }

    /** Rows [order_goods_id, score, good/middle/bad, content, anonymous, image urls]. */
    JSONObject evaluate(String uid, JSONArray rows) {
        for (Object o : rows) {
            JSONArray row = (JSONArray) o;
            JSONObject order = orders.own(uid, row.getString(0).replaceFirst("-\\d+$", ""));
            JSONObject l = line(order, row.getString(0));
            if (l == null || order.getIntValue("order_status") != Orders.FINISHED || !"0".equals(l.getString("evaluation_count"))) {
                return server.reply(ShopServer.FAIL, "该商品不能评价", null);
            }
        }
        for (Object o : rows) {
            JSONArray row = (JSONArray) o;
            JSONObject order = orders.own(uid, row.getString(0).replaceFirst("-\\d+$", ""));
            String id = String.valueOf(7000 + nextId++);
            evaluations.put(id, ShopServer.obj("id", id, "user_id", uid, "order_id", order.get("order_id"),
                    "order_goods_id", row.getString(0), "scores", row.getString(1), "content", row.getString(3),
                    "anonymous", row.getString(4), "image_row", images(row.getString(5)), "create_time", Orders.now()));
            line(order, row.getString(0)).put("evaluation_count", "1");
            boolean all = true;
            for (Object g : order.getJSONArray("goods_list")) {
                all &= !"0".equals(((JSONObject) g).getString("evaluation_count"));
            }
            order.put("order_buyer_evaluation_status", all ? 1 : 0);
        }
        return server.ok(null);
    }

    static JSONArray images(String joined) {
        JSONArray out = new JSONArray();
        for (String s : joined == null ? new String[0] : joined.split(",")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    JSONObject ownReturn(String uid, String id) {
        JSONObject r = returns.get(id);
        return r != null && uid.equals(r.getString("user_id")) ? r : null;
    }

    /** The open (not cancelled) return of a goods line, or null. */
    JSONObject live(String orderGoodsId) {
        for (JSONObject r : returns.values()) {
            if (r.getString("order_goods_id").equals(orderGoodsId) && !"9".equals(r.getString("return_state"))) {
                return r;
            }
        }
        return null;
    }

    static JSONObject line(JSONObject order, String orderGoodsId) {
        for (Object o : order == null ? new JSONArray() : order.getJSONArray("goods_list")) {
            if (((JSONObject) o).getString("order_goods_id").equals(orderGoodsId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static String first(Map<String, String> p, String a, String b) {
        return p.containsKey(a) ? p.get(a) : p.get(b);
    }
}
