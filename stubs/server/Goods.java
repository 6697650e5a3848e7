/*
 * Part of the backend replacement (see ShopServer): the goods detail page, its description, recommendations,
 * evaluations, delivery stock and freight, and goods favourites. Extra goods data in goods.json; store data in
 * shop.json.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Goods implements ShopServer.Area {
    private final ShopServer s;
    private final JSONObject data;
    private final JSONObject stores;

    Goods(ShopServer s) throws IOException {
        this.s = s;
        data = ShopServer.data("goods");
        stores = ShopServer.data("shop").getJSONObject("stores");
    }

    @Override
    public JSONObject route(String key, Map<String, String> p, JSONObject user) {
        String uid = user == null ? "" : user.getString("user_id");
        switch (key) {
            case "shop:Goods_Goods/shop_new_goods":
            case "shop:Goods_Goods/goodsrec":
                JSONObject g = s.goods.get(p.containsKey("goods_id") ? p.get("goods_id") : firstOfCommon(p.get("cid")));
                if (g == null) {
                    return s.reply(404, "该商品不存在或已下架", null);
                }
                if (user != null && key.endsWith("shop_new_goods")) {
                    // A footprint: the newest first, each goods once (Member keeps the list on the user).
                    Member.ids(user, "footprints").remove(g.getString("common_id"));
                    Member.ids(user, "footprints").add(0, g.getString("common_id"));
                    Member.count(user);
                }
                return s.ok(detail(g, uid, p.get("district_id")));
            case "shop:Goods_Goods/getCommonDetail":
                JSONObject common = data.getJSONObject("commons").getJSONObject(s.goods.get(p.get("goods_id")).getString("common_id"));
                return s.ok(ShopServer.obj("common_body", common == null ? "" : common.getString("common_body")));
            case "shop:Goods_Goods/getGoodsEvaluationList":
                return evaluations(s.goods.get(p.get("goods_id")), p.get("type"), Integer.parseInt(p.get("curpage")),
                        Integer.parseInt(p.get("page")));
            case "shop:Goods_Goods/getNewTransport":
                return transport(s.goods.get(p.get("goods_id")), p.get("area_id"), Integer.parseInt(p.get("goods_num")));
            case "shop:Buyer_Cart/buyVirtual":
                // Virtual goods skip the cart: the reply names the goods and number their own confirm page prices.
                if (user == null) {
                    return s.reply(ShopServer.FAIL, "请先登录", null);
                }
                g = s.goods.get(p.get("goods_id"));
                int num = Integer.parseInt(p.get("goods_num").trim());
                JSONObject fail = g == null || !"1".equals(g.getString("is_virtual")) ? s.reply(ShopServer.FAIL, "商品不存在", null)
                        : s.checkNum(g, num);
                return fail != null ? fail : s.ok(ShopServer.obj("goods_base", ShopServer.obj("goods_id", g.get("goods_id"),
                        "cart_num", String.valueOf(num))));
            case "shop:Goods_Goods/collectGoods":
            case "shop:Buyer_Favorites/delFavoritesGoods":
                if (user == null) {
                    return s.reply(ShopServer.FAIL, "请先登录", null);
                }
                String id = key.endsWith("collectGoods") ? p.get("goods_id") : p.get("id");
                if (!s.goods.containsKey(id)) {
                    return s.reply(ShopServer.FAIL, "商品不存在", null);
                }
                // Favourite goods are kept on the user as favorite_goods (listed by Member).
                List<String> favourites = Member.ids(user, "favorite_goods");
                if (key.endsWith("collectGoods") ? favourites.contains(id) || !favourites.add(id) : !favourites.remove(id)) {
                    return s.reply(ShopServer.FAIL, key.endsWith("collectGoods") ? "已收藏过该商品" : "未收藏该商品", null);
                }
                Member.count(user);
                return s.ok(null);
            default:
                return null;
        }
    }

    boolean favourite(String uid, String goodsId) {
        JSONObject user = s.users.get(uid);
        return user != null && Member.ids(user, "favorite_goods").contains(goodsId);
    }

    String firstOfCommon(String commonId) {
        for (JSONObject g : s.goods.values()) {
            if (g.getString("common_id").equals(commonId)) {
                return g.getString("goods_id");
            }
        }
        return null;
    }

    List<JSONObject> sameCommon(JSONObject g) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : s.goods.values()) {
            if (o.getString("common_id").equals(g.getString("common_id"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The detail reply ParseString.parseGoodsDetails reads. Spec value ids are (name index + 1) * 100 + value index + 1
     *  within the goods' common; a goods' spec key is its value ids joined by "|". */
    JSONObject detail(JSONObject g, String uid, String districtId) {
        List<JSONObject> siblings = sameCommon(g);
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (JSONObject o : siblings) {
            for (Map.Entry<String, Object> e : o.getJSONObject("spec").entrySet()) {
                List<String> list = values.computeIfAbsent(e.getKey(), k -> new ArrayList<>());
                if (!list.contains(String.valueOf(e.getValue()))) {
                    list.add(String.valueOf(e.getValue()));
                }
            }
        }
        JSONObject specName = new JSONObject(true);
        JSONObject specValue = new JSONObject(true);
        List<String> names = new ArrayList<>(values.keySet());
        for (int n = 0; n < names.size(); n++) {
            specName.put(String.valueOf(n + 1), names.get(n));
            JSONObject vs = new JSONObject(true);
            for (int v = 0; v < values.get(names.get(n)).size(); v++) {
                vs.put(String.valueOf((n + 1) * 100 + v + 1), values.get(names.get(n)).get(v));
            }
            specValue.put(String.valueOf(n + 1), vs);
        }
        JSONObject specList = new JSONObject(true);
        JSONObject stockList = new JSONObject(true);
        JSONObject priceList = new JSONObject(true);
        JSONArray groups = new JSONArray();
        JSONObject goodsSpec = new JSONObject(true);
        for (JSONObject o : siblings) {
            List<String> ids = new ArrayList<>();
            for (Map.Entry<String, Object> e : o.getJSONObject("spec").entrySet()) {
                int n = names.indexOf(e.getKey());
                String vid = String.valueOf((n + 1) * 100 + values.get(e.getKey()).indexOf(String.valueOf(e.getValue())) + 1);
                ids.add(vid);
                if (o == g) {
                    goodsSpec.put(vid, e.getValue());
                }
            }
            String k = String.join("|", ids);
            specList.put(k, o.getString("goods_id"));
            stockList.put(k, o.getString("goods_stock"));
            priceList.put(k, String.valueOf(ShopServer.price(o)));
            groups.add(ShopServer.obj("goods_id", o.getString("goods_id"), "ids", k));
        }
        String commonId = g.getString("common_id");
        JSONObject common = data.getJSONObject("commons").getJSONObject(commonId);
        JSONObject property = common == null ? new JSONObject() : common.getJSONObject("property");
        JSONObject info = ShopServer.obj("goods_id", g.getString("goods_id"), "common_id", commonId, "goods_name", g.get("goods_name"),
                "goods_price", String.valueOf(ShopServer.price(g)), "common_market_price", g.get("goods_market_price"),
                "goods_image", g.get("goods_image"), "common_image", g.get("common_image"), "goods_stock", g.getString("goods_stock"),
                "common_is_virtual", "1".equals(g.getString("is_virtual")) ? "1" : "0", "common_limit", g.containsKey("upper_limit") ? g.getString("upper_limit") : "0",
                "upper_limit", g.getString("upper_limit"), "min_buy", "0",
                "count_sale", String.valueOf(g.getIntValue("goods_salenum")), "wel_points", "0",
                "evalcount", String.valueOf(evaluationsOf(g).size()), "shop_id", g.getString("shop_id"),
                "show_goods_spec_str", String.join(" ", goodsSpec.values().toArray(new String[0])), "receiveAddressId", "",
                "common_property_row", property.isEmpty() ? new JSONArray() : property, "goods_spec", goodsSpec,
                "common_spec_name", specName, "common_spec_value_c", specValue, "allow_select_spec_group", groups);
        JSONObject store = stores.getJSONObject(g.getString("shop_id"));
        JSONObject credit = ShopServer.obj("credit", store.get("credit"));
        JSONObject storeInfo = ShopServer.obj("member_id", store.get("member_id"), "store_name", s.shops.get(g.getString("shop_id")).get("shop_name"),
                "store_avatar", s.shops.get(g.getString("shop_id")).get("shop_logo"), "store_tel", store.get("store_tel"),
                "self_shop_im", store.get("self_shop_im"), "is_open_Im", store.get("is_open_Im"), "shop_start_sale", store.get("shop_start_sale"),
                "store_credit", ShopServer.obj("store_desccredit", credit, "store_servicecredit", credit, "store_deliverycredit", credit));
        JSONObject district = district(districtId);
        int stock = g.getIntValue("goods_stock");
        JSONArray commend = new JSONArray();
        Set<String> seen = new HashSet<>();
        seen.add(commonId);
        for (JSONObject o : s.goods.values()) {
            if (seen.add(o.getString("common_id"))) {
                commend.add(ShopServer.obj("goods_id", o.get("goods_id"), "common_name", o.get("goods_name"), "common_image",
                        o.get("common_image"), "common_price", String.valueOf(ShopServer.price(o)), "common_salenum",
                        sameCommon(o).stream().mapToInt(x -> x.getIntValue("goods_salenum")).sum(),
                        "common_evaluate", String.valueOf(evaluationsOf(o).size())));
            }
        }
        return ShopServer.obj("goods_id", g.getString("goods_id"), "visit_id", uid, "goods_image", g.get("goods_image"), "isTip", "0",
                "show_shop", 1, "is_favorate", favourite(uid, g.getString("goods_id")), "goods_info", info,
                "store_info", storeInfo, "spec_list", specList, "stock_list", stockList, "price_list", priceList,
                "spec_image", new JSONObject(), "goods_commend_list", commend,
                "goods_hair_info", ShopServer.obj("if_store", stock > 0, "if_store_cn", stock > 0 ? "有货" : "无货",
                        "area_name", district == null ? "请选择配送区域" : district.getString("district_name"),
                        "shippingFeeState", freight(g, 1)));
    }

    JSONObject district(String id) {
        for (JSONObject d : s.list("districts")) {
            if (d.getString("district_id").equals(id)) {
                return d;
            }
        }
        return null;
    }

    /** The shop's freight for num of the goods: free from the shop's free_from amount. */
    String freight(JSONObject g, int num) {
        BigDecimal total = new BigDecimal(String.valueOf(ShopServer.price(g))).multiply(new BigDecimal(num));
        BigDecimal fee = shipping(g.getString("shop_id"), total);
        return fee.signum() == 0 ? "免运费" : "运费：￥" + fee;
    }

    /** The shop's freight on goods of that total: none from the shop's free_from amount. */
    BigDecimal shipping(String shopId, BigDecimal total) {
        JSONObject store = stores.getJSONObject(shopId);
        return total.compareTo(new BigDecimal(store.getString("free_from"))) >= 0 ? BigDecimal.ZERO
                : new BigDecimal(store.getString("freight"));
    }

    JSONObject transport(JSONObject g, String areaId, int num) {
        boolean known = district(areaId) != null;
        boolean inStock = num <= g.getIntValue("goods_stock");
        return s.ok(ShopServer.obj("isTip", "0", "goodsStockState", !known ? "该区域不配送" : inStock ? "有货" : "无货",
                "shippingFeeState", known ? freight(g, num) : "", "result", known && inStock));
    }

    List<JSONObject> evaluationsOf(JSONObject g) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : data.getJSONArray("evaluations")) {
            JSONObject e = (JSONObject) o;
            if (s.goods.get(e.getString("goods_id")).getString("common_id").equals(g.getString("common_id"))) {
                out.add(e);
            }
        }
        return out;
    }

    /** type all, 1 good (4-5 stars), 2 middle (3), 3 bad (1-2), 4 with pictures; each item [evaluation, follow-up?]. */
    JSONObject evaluations(JSONObject g, String type, int page, int rows) {
        JSONArray items = new JSONArray();
        int total = 0;
        for (JSONObject e : evaluationsOf(g)) {
            int score = e.getIntValue("scores");
            boolean match = "1".equals(type) ? score >= 4 : "2".equals(type) ? score == 3 : "3".equals(type) ? score <= 2
                    : !"4".equals(type) || !e.getJSONArray("image_row").isEmpty();
            if (match && total++ >= (page - 1) * rows && items.size() < rows) {
                JSONArray item = new JSONArray();
                item.add(e);
                if (e.containsKey("again")) {
                    item.add(e.get("again"));
                }
                items.add(item);
            }
        }
        return s.ok(ShopServer.obj("page", page, "total", (total + rows - 1) / rows, "records", total, "items", items));
    }
}
