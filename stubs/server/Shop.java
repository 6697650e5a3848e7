/*
 * Part of the backend replacement (see ShopServer): the shop home (store info, goods lists, promotions), shop
 * unfollow, the shop introduction and the shop's own categories. Store data in shop.json.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Shop implements ShopServer.Area {
    private final ShopServer s;
    private final JSONObject data;

    Shop(ShopServer s) throws IOException {
        this.s = s;
        data = ShopServer.data("shop");
    }

    @Override
    public JSONObject route(String key, Map<String, String> p, JSONObject user) {
        String uid = user == null ? "" : user.getString("user_id");
        switch (key) {
            case "shop:Shop/getStoreInfo":
                return s.ok(ShopServer.obj("store_info", storeInfo(p.get("shop_id"), uid), "rec_goods_list", recGoods(p.get("shop_id"))));
            case "shop:Shop/getStoreIntro":
                JSONObject shop = s.shops.get(p.get("shop_id"));
                JSONObject store = data.getJSONObject("stores").getJSONObject(p.get("shop_id"));
                return s.ok(ShopServer.obj("store_info", ShopServer.obj("shop_name", shop.get("shop_name"), "shop_logo", shop.get("shop_logo"),
                        "shop_grade", store.get("shop_grade"), "shop_company_address", store.get("shop_company_address"),
                        "shop_create_time", store.get("shop_create_time"), "shop_tel", store.get("store_tel"), "shop_qq", store.get("shop_qq"),
                        "shop_workingtime", store.get("shop_workingtime"), "shop_collect", String.valueOf(collectors(p.get("shop_id"))))));
            case "shop:Shop/goodsList":
                return goodsList(p);
            case "shop:Shop/getShopPromotion":
                return s.ok(ShopServer.obj("promotion", ShopServer.obj("mansong", new JSONArray(), "xianshi", new JSONArray())));
            case "shop:Goods_Goods/getShopCat":
                JSONArray cats = new JSONArray();
                for (Object o : data.getJSONArray("shop_cats")) {
                    JSONObject c = (JSONObject) o;
                    if (c.getString("shop_id").equals(p.get("shop_id"))) {
                        cats.add(ShopServer.obj("id", c.get("id"), "shop_id", c.get("shop_id"), "shop_goods_cat_name", c.get("shop_goods_cat_name")));
                    }
                }
                return s.ok(ShopServer.obj("store_goods_class", cats));
            case "shop:Buyer_Favorites/delFavoritesShop":
                // Follows are kept on the user as favorite_shops (Shop/addCollectShop is served by Browse).
                if (user == null) {
                    return s.reply(ShopServer.FAIL, "请先登录", null);
                }
                JSONArray follows = user.getJSONArray("favorite_shops");
                if (follows == null || !follows.remove(p.get("id"))) {
                    return s.reply(ShopServer.FAIL, "未收藏该店铺", null);
                }
                user.put("favorites_shop_num", String.valueOf(follows.size()));
                return s.ok(null);
            default:
                return null;
        }
    }

    int collectors(String shopId) {
        int n = 0;
        for (JSONObject u : s.users.values()) {
            n += followed(u, shopId) ? 1 : 0;
        }
        return n;
    }

    static boolean followed(JSONObject user, String shopId) {
        JSONArray follows = user == null ? null : user.getJSONArray("favorite_shops");
        return follows != null && follows.contains(shopId);
    }

    JSONObject storeInfo(String shopId, String uid) {
        JSONObject shop = s.shops.get(shopId);
        JSONObject store = data.getJSONObject("stores").getJSONObject(shopId);
        JSONObject credit = ShopServer.obj("credit", store.get("credit"));
        return ShopServer.obj("member_id", store.get("member_id"), "store_name", shop.get("shop_name"), "store_avatar", shop.get("shop_logo"),
                "store_tel", store.get("store_tel"), "self_shop_im", store.get("self_shop_im"), "is_open_Im", store.get("is_open_Im"),
                "store_collect", String.valueOf(collectors(shopId)), "is_favorate", followed(s.users.get(uid), shopId),
                "mb_title_img", "", "mb_sliders", new JSONArray(), "shop_start_sale", store.get("shop_start_sale"),
                "store_credit", ShopServer.obj("store_desccredit", credit, "store_servicecredit", credit, "store_deliverycredit", credit));
    }

    JSONArray recGoods(String shopId) {
        JSONArray out = new JSONArray();
        for (JSONObject c : commons(shopId)) {
            out.add(ShopServer.obj("id", out.size() + 1, "goods_id", c.getJSONObject("cur_goods").get("goods_id"), "shop_id", shopId,
                    "common_name", c.get("common_name"), "common_price", c.get("common_price"), "common_image", c.get("common_image")));
        }
        return out;
    }

    /** One item a goods common of the shop, in seed order: its goods, the first as cur_goods. */
    List<JSONObject> commons(String shopId) {
        List<JSONObject> out = new ArrayList<>();
        Map<String, JSONObject> byCommon = new java.util.LinkedHashMap<>();
        for (JSONObject g : s.goods.values()) {
            if (!g.getString("shop_id").equals(shopId)) {
                continue;
            }
            JSONObject item = byCommon.get(g.getString("common_id"));
            if (item == null) {
                item = ShopServer.obj("id", g.get("common_id"), "common_id", g.get("common_id"), "shop_id", shopId,
                        "cat_id", g.get("cat_id"), "brand_id", g.get("brand_id"), "common_name", g.get("goods_name"),
                        "common_image", g.get("common_image"), "common_price", String.valueOf(ShopServer.price(g)),
                        "common_salenum", 0, "common_collect", "0", "common_add_time", g.get("common_id"),
                        "shop_name", s.shops.get(shopId).get("shop_name"), "goods_id", new JSONArray(),
                        "cur_goods", ShopServer.obj("goods_id", g.get("goods_id"), "common_id", g.get("common_id"), "shop_id", shopId,
                                "goods_name", g.get("goods_name"), "goods_price", String.valueOf(ShopServer.price(g)),
                                "goods_market_price", g.get("goods_market_price"), "goods_stock", g.getString("goods_stock"),
                                "goods_image", g.get("goods_image"), "goods_salenum", g.getIntValue("goods_salenum")));
                byCommon.put(g.getString("common_id"), item);
                out.add(item);
            }
            item.getJSONArray("goods_id").add(ShopServer.obj("goods_id", g.get("goods_id"), "color_id", "0"));
            item.put("common_salenum", item.getIntValue("common_salenum") + g.getIntValue("goods_salenum"));
        }
        return out;
    }

    /** The shop's goods, filtered by search word, shop category and price range, ordered by order/sort, one page. */
    JSONObject goodsList(Map<String, String> p) {
        List<JSONObject> items = new ArrayList<>();
        JSONArray catCommons = null;
        for (Object o : data.getJSONArray("shop_cats")) {
            if (((JSONObject) o).getString("id").equals(p.get("shop_cat_id"))) {
                catCommons = ((JSONObject) o).getJSONArray("common_ids");
            }
        }
        String search = p.containsKey("search") ? p.get("search").trim() : "";
        for (JSONObject c : commons(p.get("id"))) {
            BigDecimal price = new BigDecimal(c.getString("common_price"));
            if ((catCommons == null || catCommons.contains(c.getString("common_id")))
                    && c.getString("common_name").contains(search)
                    && (empty(p.get("price_from")) || price.compareTo(new BigDecimal(p.get("price_from"))) >= 0)
                    && (empty(p.get("price_to")) || price.compareTo(new BigDecimal(p.get("price_to"))) <= 0)) {
                items.add(c);
            }
        }
        if ("common_price".equals(p.get("order"))) {
            items.sort(Comparator.comparing(c -> new BigDecimal(c.getString("common_price"))));
        } else if ("common_sell_time".equals(p.get("order"))) {
            items.sort(Comparator.comparing(c -> c.getIntValue("common_id")));
        } else if ("common_salenum".equals(p.get("order"))) {
            items.sort(Comparator.comparing(c -> c.getIntValue("common_salenum")));
        }
        if ("desc".equalsIgnoreCase(p.get("sort"))) {
            java.util.Collections.reverse(items);
        }
        int rows = Integer.parseInt(p.containsKey("pagesize") ? p.get("pagesize") : p.containsKey("page") ? p.get("page") : "10");
        int page = Integer.parseInt(p.containsKey("curpage") ? p.get("curpage") : "1");
        List<JSONObject> slice = items.subList(Math.min(items.size(), (page - 1) * rows), Math.min(items.size(), page * rows));
        return s.ok(ShopServer.obj("page", String.valueOf(page), "total", String.valueOf((items.size() + rows - 1) / rows),
                "records", String.valueOf(items.size()), "totalsize", items.size(), "items", new JSONArray(new ArrayList<Object>(slice))));
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }
}
