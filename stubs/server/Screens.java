/*
 * Part of the replacement for the app's backend (see ShopServer): the endpoint of the home page's goods-D list
 * (GoodsDListActivity, Index/goodsDList), which no other part serves.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Map;

class Screens implements ShopServer.Area {
    private final ShopServer server;

    Screens(ShopServer server) {
        this.server = server;
    }

    /** The goods of a home goods-D block (mb_tpl_layout_id), its best goods (goods_type 1) or power goods (2), a page of them. */
    @Override
    public JSONObject route(String key, Map<String, String> p, JSONObject user) {
        if (!key.equals("shop:Index/goodsDList")) {
            return null;
        }
        String part = "1".equals(p.get("goods_type")) ? "bestgoods" : "2".equals(p.get("goods_type")) ? "powergoods" : "";
        JSONArray items = new JSONArray();
        for (JSONObject module : server.list("home")) {
            JSONObject d = module.getJSONObject("goodsD");
            JSONObject block = d == null || !d.getString("mb_tpl_layout_id").equals(p.get("mb_tpl_layout_id")) ? null : d.getJSONObject(part);
            for (Object o : block == null ? new JSONArray() : block.getJSONArray("mb_tpl_layout_data")) {
                JSONObject g = server.goods.get(((JSONObject) o).getString("goods_id"));
                if (g != null) {
                    items.add(ShopServer.obj("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"),
                            "goods_image", g.get("goods_image"), "goods_promotion_tips", "",
                            "discount_price", ShopServer.price(g), "old_goods_price", g.get("goods_price")));
                }
            }
        }
        int size = Integer.parseInt(p.containsKey("pagesize") ? p.get("pagesize") : "10");
        int from = Math.min(items.size(), (Integer.parseInt(p.containsKey("curpage") ? p.get("curpage") : "1") - 1) * size);
        return server.ok(ShopServer.obj("items", new JSONArray(new ArrayList<>(items.subList(from, Math.min(from + size, items.size()))))));
    }
}
