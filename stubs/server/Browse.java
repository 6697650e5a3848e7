/*
 * Part of the replacement for the app's backend (see ShopServer): the browse endpoints of campaign pages, the goods
 * list and search, the shop street, the flash sale, business procurement, promotion lists and the JD home. Goods,
 * shops and categories come from seed.json; the pages that arrange them from browse.json.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Browse implements ShopServer.Area {
    private final ShopServer s;
    private final JSONObject page;

    Browse(ShopServer s) throws IOException {
        this.s = s;
        page = ShopServer.data("browse");
    }

    @Override
    public JSONObject route(String key, Map<String, String> p, JSONObject user) {
        switch (key) {
            case "shop:Index/indexTestsss":
                return venue(p.get("page_id"));
            case "shop:Index/getSearchKeyList":
                return s.ok(ShopServer.obj("list", page.getJSONArray("hot_keywords")));
            case "shop:Index/seracech_keys":
                return suggest(p.get("keywords"));
            case "shop:Goods_Cat/getPlatformSubCat":
                return subCats(p.get("cat_id"));
            case "shop:Goods_Goods/goodslist":
                return goodsList(p);
            case "shop:Shop_Index/index":
            case "shop:Shop_Index/near":
                return shopList(p, user, key.endsWith("/near"));
            case "shop:Shop/addCollectShop":
                return collectShop(p.get("shop_id"), user);
            case "shop:JD/fastSaleList":
                return fastSaleList();
            case "shop:JD/fastSaleDetail":
                return fastSaleDetail(p.get("fast_id"));
            case "shop:Goods_Goods/listEnterpriseCommon":
                return enterprise();
            case "shop:Promotion/getPromotionGoodsList":
                JSONObject promo = page.getJSONObject("promotions").getJSONObject(p.get("adv_id"));
                if (promo == null) {
                    return s.reply(ShopServer.FAIL, "活动不存在", null);
                }
                return promotionList(promo.getString("title"), promo.getJSONArray("banner"), promo.getJSONArray("goods_ids"), p);
            case "shop:Promotion/getEnterprisePromotionGoodsList":
                JSONArray ids = page.getJSONObject("enterprise").getJSONArray(p.get("type"));
                if (ids == null) {
                    return s.reply(ShopServer.FAIL, "参数错误", null);
                }
                return promotionList("企业购", new JSONArray(), ids, p);
            case "shop:JD/index":
                return s.ok(page.getJSONObject("jd_home"));
            case "shop:JD/getCat":
                JSONArray cats = new JSONArray();
                for (Object o : s.seed.getJSONArray("categories")) {
                    JSONObject c = (JSONObject) o;
                    cats.add(ShopServer.obj("shop_goods_cat_id", c.get("cat_id"), "shop_goods_cat_name", c.get("cat_name")));
                }
                return s.ok(ShopServer.obj("items", cats));
            case "shop:JD/getGoods":
                List<JSONObject> found = filter(p.get("cat_id"), null, null, null);
                return s.ok(ShopServer.obj("items", rows(paged(found, p.get("curpage"), p.get("rows")))));
            default:
                return null;
        }
    }

    /** A campaign page: its modules, with goods modules filled in from the goods. */
    private JSONObject venue(String pageId) {
        JSONArray modules = page.getJSONObject("venues").getJSONArray(pageId);
        if (modules == null) {
            return s.reply(ShopServer.FAIL, "页面不存在", null);
        }
        modules = JSON.parseArray(modules.toJSONString());
        for (Object m : modules) {
            JSONObject goodsModule = ((JSONObject) m).getJSONObject("goods");
            if (goodsModule != null) {
                JSONArray data = new JSONArray();
                for (Object id : (JSONArray) goodsModule.remove("goods_ids")) {
                    JSONObject g = s.goods.get(String.valueOf(id));
                    data.add(ShopServer.obj("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"),
                            "goods_image", g.get("goods_image"), "goods_promotion_price", ShopServer.price(g)));
                }
                goodsModule.put("mb_tpl_layout_data", data);
            }
        }
        return s.ok(ShopServer.obj("sub_site_id", "0", "module_data", modules));
    }

    /** Goods names containing the typed words, with how many goods each names. */
    private JSONObject suggest(String words) {
        Map<String, Integer> names = new LinkedHashMap<>();
        for (JSONObject g : s.goods.values()) {
            String name = g.getString("goods_name");
            if (words != null && !words.isEmpty() && name.contains(words)) {
                names.put(name, names.containsKey(name) ? names.get(name) + 1 : 1);
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Integer> e : names.entrySet()) {
            list.add(ShopServer.obj("keywords", e.getKey(), "rel_num", e.getValue()));
        }
        return s.ok(ShopServer.obj("keyword_list", list));
    }

    private JSONObject subCats(String catId) {
        JSONObject cat = ShopServer.findCat(s.seed.getJSONArray("categories"), catId == null ? "" : catId);
        if (cat == null) {
            return s.reply(ShopServer.FAIL, "分类不存在", null);
        }
        JSONArray items = new JSONArray();
        for (Object o : ShopServer.children(cat)) {
            JSONObject c = (JSONObject) o;
            items.add(ShopServer.obj("cat_id", c.get("cat_id"), "cat_name", c.get("cat_name"), "cat_pic", c.get("cat_pic")));
        }
        return s.ok(ShopServer.obj("cat_row", ShopServer.obj("cat_id", cat.get("cat_id"), "cat_name", cat.get("cat_name"),
                "cat_pic", cat.get("cat_pic")), "items", items));
    }

    private JSONObject goodsList(Map<String, String> p) {
        List<JSONObject> found = filter(p.get("cat_id"), p.get("keywords"), p.get("brand_id"), p.get("shop_id"));
        if ("ziying".equals(p.get("ownshop"))) { // the platform's own shop
            found.removeIf(g -> !"1".equals(g.getString("shop_id")));
        }
        sort(found, p.get("act"), p.get("actorder"));
        List<JSONObject> pageOf = paged(found, p.get("curpage"), p.get("pagesize"));
        return s.ok(ShopServer.obj("page", p.get("curpage"), "total", String.valueOf(found.size()),
                "records", String.valueOf(found.size()), "items", rows(pageOf)));
    }

    /** One goods per common (the first of it), matching every given condition. */
    private List<JSONObject> filter(String catId, String keywords, String brandId, String shopId) {
        Map<String, JSONObject> byCommon = new LinkedHashMap<>();
        JSONObject cat = catId == null || catId.isEmpty() ? null : ShopServer.findCat(s.seed.getJSONArray("categories"), catId);
        for (JSONObject g : s.goods.values()) {
            if ((catId != null && !catId.isEmpty() && (cat == null || !catId.equals(g.getString("cat_id"))
                    && ShopServer.findCat(ShopServer.children(cat), g.getString("cat_id")) == null))
                    || (keywords != null && !g.getString("goods_name").contains(keywords))
                    || (brandId != null && !brandId.isEmpty() && !brandId.equals(g.getString("brand_id")))
                    || (shopId != null && !shopId.isEmpty() && !shopId.equals(g.getString("shop_id")))) {
                continue;
            }
            if (!byCommon.containsKey(g.getString("common_id"))) {
                byCommon.put(g.getString("common_id"), g);
            }
        }
        return new ArrayList<>(byCommon.values());
    }

    /** act price, sale (goods sold) or evaluate (evaluations); anything else keeps the seed's order. */
    private void sort(List<JSONObject> list, String act, String order) {
        Comparator<JSONObject> by;
        if ("price".equals(act)) {
            by = Comparator.comparingDouble(g -> Double.parseDouble(String.valueOf(ShopServer.price(g))));
        } else if ("sale".equals(act)) {
            by = Comparator.comparingInt(this::sales);
        } else if ("evaluate".equals(act)) {
            by = Comparator.comparingInt(g -> s.area(Goods.class).evaluationsOf(g).size());
        } else {
            return;
        }
        list.sort("DESC".equals(order) ? by.reversed() : by);
    }

    /** Goods sold of the goods' common, all its goods together. */
    private int sales(JSONObject g) {
        int n = 0;
        for (JSONObject o : s.goods.values()) {
            n += o.getString("common_id").equals(g.getString("common_id")) ? o.getIntValue("goods_salenum") : 0;
        }
        return n;
    }

    private static List<JSONObject> paged(List<JSONObject> list, String curpage, String size) {
        int n = size == null || size.isEmpty() ? 10 : Integer.parseInt(size);
        int from = (curpage == null || curpage.isEmpty() ? 0 : Integer.parseInt(curpage) - 1) * n;
        return from >= list.size() ? new ArrayList<JSONObject>() : list.subList(from, Math.min(list.size(), from + n));
    }

    /** Goods rows as the goods lists read them: the common, its current goods and all goods of the common. */
    private JSONArray rows(List<JSONObject> list) {
        JSONArray out = new JSONArray();
        for (JSONObject g : list) {
            JSONArray good = new JSONArray();
            for (JSONObject o : s.goods.values()) {
                if (o.getString("common_id").equals(g.getString("common_id"))) {
                    good.add(goods(o));
                }
            }
            out.add(ShopServer.obj("common_id", g.get("common_id"), "common_name", g.get("goods_name"),
                    "common_image", g.get("common_image"), "common_price", ShopServer.price(g),
                    "common_market_price", g.get("goods_market_price"), "common_stock", String.valueOf(g.get("goods_stock")),
                    "common_salenum", String.valueOf(sales(g)),
                    "common_evaluate", String.valueOf(s.area(Goods.class).evaluationsOf(g).size()), "goods_id", g.get("goods_id"),
                    "cat_id", g.get("cat_id"), "brand_id", g.get("brand_id"), "shop_id", g.get("shop_id"),
                    "shop_name", s.shops.get(g.getString("shop_id")).get("shop_name"), "cur_goods", goods(g), "good", good));
        }
        return out;
    }

    private JSONObject goods(JSONObject g) {
        return ShopServer.obj("goods_id", g.get("goods_id"), "common_id", g.get("common_id"), "shop_id", g.get("shop_id"),
                "shop_name", s.shops.get(g.getString("shop_id")).get("shop_name"), "goods_name", g.get("goods_name"),
                "goods_price", ShopServer.price(g), "goods_market_price", g.get("goods_market_price"),
                "goods_stock", String.valueOf(g.get("goods_stock")), "goods_image", g.get("goods_image"),
                "goods_salenum", String.valueOf(g.getIntValue("goods_salenum")), "common_is_fasesale", "0");
    }

    /**
     * Shops whose name holds the keywords; or=collect keeps the user's followed shops, plat=1 the platform's own;
     * near orders them by distance from the coordinate the app sends.
     */
    private JSONObject shopList(Map<String, String> p, JSONObject user, boolean near) {
        if ("collect".equals(p.get("or")) && user == null) {
            return s.reply(ShopServer.FAIL, "请先登录", null);
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject shop : s.shops.values()) {
            String keywords = p.get("keywords");
            if ((keywords == null || shop.getString("shop_name").contains(keywords))
                    && (!"collect".equals(p.get("or")) || followed(user, shop))
                    && (!"1".equals(p.get("plat")) || "1".equals(shop.getString("shop_id")))) {
                found.add(shop);
            }
        }
        if (near) {
            double lat = Double.parseDouble(p.get("coordinate[lat]")), lng = Double.parseDouble(p.get("coordinate[lng]"));
            found.sort(Comparator.comparingDouble(shop -> distance(shop, lat, lng)));
        }
        JSONArray items = new JSONArray();
        for (JSONObject shop : paged(found, p.get("page"), p.get("rows"))) {
            int fans = 0;
            for (JSONObject u : s.users.values()) {
                fans += followed(u, shop) ? 1 : 0;
            }
            items.add(ShopServer.obj("shop_id", shop.get("shop_id"), "shop_name", shop.get("shop_name"),
                    "shop_logo", shop.get("shop_logo"), "shop_collect", String.valueOf(fans), "is_collect", followed(user, shop) ? "1" : "0"));
        }
        return s.ok(ShopServer.obj("items", items, "records", found.size()));
    }

    /** Kilometres from the point to the shop's seed coordinates, along the earth's surface. */
    private static double distance(JSONObject shop, double lat, double lng) {
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(shop.getDoubleValue("shop_latitude"));
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2)
                * Math.pow(Math.sin(Math.toRadians(shop.getDoubleValue("shop_longitude") - lng) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    private static boolean followed(JSONObject user, JSONObject shop) {
        JSONArray follows = user == null ? null : user.getJSONArray("favorite_shops");
        return follows != null && follows.contains(shop.getString("shop_id"));
    }

    /** Follows a shop: kept on the user as favorite_shops. The app reads the message from data.msg. */
    private JSONObject collectShop(String shopId, JSONObject user) {
        if (user == null) {
            return s.reply(ShopServer.FAIL, "请先登录", ShopServer.obj("msg", "请先登录"));
        }
        if (!s.shops.containsKey(shopId)) {
            return s.reply(ShopServer.FAIL, "店铺不存在", ShopServer.obj("msg", "店铺不存在"));
        }
        if (followed(user, s.shops.get(shopId))) {
            return s.reply(ShopServer.FAIL, "已收藏过该店铺", ShopServer.obj("msg", "已收藏过该店铺"));
        }
        if (!user.containsKey("favorite_shops")) {
            user.put("favorite_shops", new JSONArray());
        }
        user.getJSONArray("favorite_shops").add(shopId);
        user.put("favorites_shop_num", String.valueOf(user.getJSONArray("favorite_shops").size()));
        return s.ok(ShopServer.obj("msg", "收藏成功"));
    }

    /** The sessions, timed from the server's start: 0 ended, 1 running, 2 not started. */
    private JSONObject fastSaleList() {
        JSONArray out = new JSONArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (Object o : page.getJSONArray("fast_sales")) {
            JSONObject sale = (JSONObject) o;
            out.add(ShopServer.obj("fast_id", sale.get("fast_id"), "now_state", state(sale),
                    "start_time", format.format(new Date(s.started + sale.getLongValue("start_offset") * 1000))));
        }
        return s.ok(out);
    }

    private int state(JSONObject sale) {
        long now = (System.currentTimeMillis() - s.started) / 1000;
        long start = sale.getLongValue("start_offset");
        return now < start ? 2 : now < start + sale.getLongValue("length") ? 1 : 0;
    }

    private JSONObject fastSaleDetail(String fastId) {
        for (Object o : page.getJSONArray("fast_sales")) {
            JSONObject sale = (JSONObject) o;
            if (!sale.getString("fast_id").equals(fastId)) {
                continue;
            }
            long now = (System.currentTimeMillis() - s.started) / 1000;
            long start = sale.getLongValue("start_offset");
            JSONArray goods = new JSONArray();
            for (Map.Entry<String, Object> e : sale.getJSONObject("goods").entrySet()) {
                JSONObject g = s.goods.get(e.getKey());
                int total = (Integer) e.getValue();
                goods.add(ShopServer.obj("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"),
                        "goods_image_replace", g.get("goods_image"), "goods_price", ShopServer.price(g),
                        "market_price", g.get("goods_market_price"), "goods_stock", total,
                        "goods_stock_remain", Math.min(total, g.getIntValue("goods_stock"))));
            }
            return s.ok(ShopServer.obj("now_state", state(sale), "remain_time", Math.max(0, start + sale.getLongValue("length") - now),
                    "start_remain", Math.max(0, start - now), "goods_detail", goods));
        }
        return s.reply(ShopServer.FAIL, "活动不存在", null);
    }

    private JSONObject enterprise() {
        JSONObject e = page.getJSONObject("enterprise");
        JSONObject construction = new JSONObject(true);
        for (String block : new String[]{"staff_benefit", "must_buy", "hot", "brand_choice", "recommend"}) {
            construction.put(block, ShopServer.obj("rows", rows(ids(e.getJSONArray(block)))));
        }
        for (String banner : new String[]{"banner_1", "banner_2", "banner_3"}) {
            construction.put(banner, e.getJSONArray(banner));
        }
        JSONArray cats = new JSONArray();
        for (Object id : e.getJSONArray("cat_ids")) {
            JSONObject c = ShopServer.findCat(s.seed.getJSONArray("categories"), String.valueOf(id));
            cats.add(ShopServer.obj("cat_id", c.get("cat_id"), "cat_name", c.get("cat_name"), "cat_pic", c.get("cat_pic")));
        }
        return s.ok(ShopServer.obj("adv_id", e.get("adv_id"), "defined_page_construction", construction, "cat_rows", cats));
    }

    private JSONObject promotionList(String title, JSONArray banner, JSONArray ids, Map<String, String> p) {
        List<JSONObject> list = ids(ids);
        sort(list, p.get("act"), p.get("actorder"));
        return s.ok(ShopServer.obj("title", title, "banner", banner, "items", rows(paged(list, p.get("page"), p.get("rows")))));
    }

    private List<JSONObject> ids(JSONArray ids) {
        List<JSONObject> out = new ArrayList<>();
        for (Object id : ids) {
            out.add(s.goods.get(String.valueOf(id)));
        }
        return out;
    }
}
