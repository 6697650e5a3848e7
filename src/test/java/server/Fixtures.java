package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Sets up what a test starts from, through the server's own rules: cart lines and orders of the seed's user. */
public final class Fixtures {
    public static final String USER = "10001";
    /** Seeded orders of the user: shipped and awaiting receipt; finished. */
    public static final String SHIPPED_ORDER = "DD202401050001", FINISHED_ORDER = "DD202312200001";

    private Fixtures() {
    }

    /** Puts the goods in the user's cart and returns the cart line's id. */
    public static String putInCart(ShopServer server, String goodsId, int num) {
        synchronized (server) {
            return server.addCart(USER, goodsId, num).getJSONObject("data").getString("cart_id");
        }
    }

    /** Gives the user a default delivery address (as 新增地址 would). */
    public static void addAddress(ShopServer server) {
        synchronized (server) {
            orders(server).account().addresses.add(ShopServer.obj("user_address_id", "900", "id", "900", "user_id", USER,
                    "user_address_contact", "演示用户", "user_address_phone", "13800000000",
                    "user_address_area", "江苏省 南京市 玄武区", "user_address_address", "中山路1号", "user_address_default", "1"));
        }
    }

    /** Gives the user a pay password, kept as 设置支付密码 keeps it (the MD5 the app sends). */
    public static void setPayPassword(ShopServer server, String md5) {
        synchronized (server) {
            server.area(Account.class).payPasswords.put(USER, md5);
        }
    }

    /** Makes an unpaid order of one goods for the user and returns its order id. */
    public static String unpaidOrder(ShopServer server, String goodsId, int num) {
        synchronized (server) {
            String shopId = server.goods.get(goodsId).getString("shop_id");
            JSONObject order = orders(server).add(USER, shopId, Collections.singletonList(
                    ShopServer.obj("goods_id", goodsId, "goods_num", num)), "U-" + goodsId + "-" + System.nanoTime(),
                    ShopServer.obj("name", "演示用户", "phone", "13800000000", "address", "中山路1号"), "", "", false);
            return order.getString("order_id");
        }
    }

    /** Makes two unpaid orders of the user in one union order, as one submit of two goods would; returns their ids. */
    public static String[] unpaidUnion(ShopServer server, String goodsA, String goodsB) {
        String a = unpaidOrder(server, goodsA, 1), b = unpaidOrder(server, goodsB, 1);
        synchronized (server) {
            orders(server).find(b).put("uorder", trade(server, a));
            orders(server).find(b).put("payment_number", trade(server, a));
        }
        return new String[]{a, b};
    }

    /** Makes an order of one goods for the user that the shop has paid for and shipped; returns its id. */
    public static String shippedOrder(ShopServer server, String goodsId, int num) {
        String id = unpaidOrder(server, goodsId, num);
        synchronized (server) {
            JSONObject order = orders(server).find(id);
            order.put("order_status", Orders.SHIPPED);
            order.put("order_shipping_code", "SF" + System.nanoTime());
            order.put("express_name", "顺丰速运");
            Orders.state(order);
        }
        return id;
    }

    /** Makes a paid order of one virtual goods for the user, awaiting use; returns its id. */
    public static String paidVirtualOrder(ShopServer server, String goodsId) {
        String id = unpaidOrder(server, goodsId, 1);
        synchronized (server) {
            JSONObject order = orders(server).find(id);
            order.put("order_is_virtual", "1");
            order.put("order_status", Orders.SHIPPED);
            Orders.state(order);
        }
        return id;
    }

    /** The goods line's refund or return under way, as the server keeps it, or null. */
    public static JSONObject liveReturn(ShopServer server, String orderGoodsId) {
        synchronized (server) {
            return server.area(AfterSales.class).live(orderGoodsId);
        }
    }

    /** Applies for a refund only of the order's first goods line, as the apply form would; returns the refund's id. */
    public static String refund(ShopServer server, String orderId) {
        synchronized (server) {
            AfterSales afterSales = server.area(AfterSales.class);
            JSONObject line = orders(server).find(orderId).getJSONArray("goods_list").getJSONObject(0);
            Map<String, String> p = new HashMap<>();
            p.put("order_id", orderId);
            p.put("goods_id", line.getString("order_goods_id"));
            p.put("money", line.getString("order_goods_amount"));
            p.put("return_message", "");
            p.put("isReturnMoney", "1");
            p.put("return_reason_id", "1");
            p.put("nums", line.getString("order_goods_num"));
            p.put("imgs", "");
            afterSales.apply(USER, p);
            return afterSales.live(line.getString("order_goods_id")).getString("id");
        }
    }

    /** The order's status now (1 unpaid, 2 paid, 4 shipped, 6 finished, 7 closed), or -1 when it is hidden or gone. */
    public static int status(ShopServer server, String orderId) {
        synchronized (server) {
            JSONObject order = orders(server).find(orderId);
            return order == null || order.getBooleanValue("hidden") ? -1 : order.getIntValue("order_status");
        }
    }

    /** Whether the order is of virtual goods. */
    public static boolean isVirtual(ShopServer server, String orderId) {
        synchronized (server) {
            return "1".equals(orders(server).find(orderId).getString("order_is_virtual"));
        }
    }

    /** The union order (trade) an order is paid with. */
    public static String trade(ShopServer server, String orderId) {
        synchronized (server) {
            return orders(server).find(orderId).getString("uorder");
        }
    }

    /** The id of the user's newest order. */
    public static String latestOrder(ShopServer server) {
        synchronized (server) {
            return orders(server).ofUser(USER).get(0).getString("order_id");
        }
    }

    /** Whether the cart line is still in the cart. */
    public static boolean inCart(ShopServer server, String cartId) {
        synchronized (server) {
            return server.cart.stream().anyMatch(l -> cartId.equals(l.getString("cart_id")));
        }
    }

    /** Whether the user's cart holds the goods. */
    public static boolean inCartGoods(ShopServer server, String goodsId) {
        synchronized (server) {
            return server.cart.stream().anyMatch(l -> goodsId.equals(l.getString("goods_id")));
        }
    }

    /** Sets the shop's logo (null: the shop has none) and returns the one it had. */
    public static String shopLogo(ShopServer server, String shopId, String logo) {
        synchronized (server) {
            return (String) server.shops.get(shopId).put("shop_logo", logo);
        }
    }

    /** The third-party account linked to the user (Login/bindLogin), as "type:token". */
    public static String binding(ShopServer server) {
        synchronized (server) {
            return server.users.get(USER).getString("bind_type") + ":" + server.users.get(USER).getString("bind_token");
        }
    }

    /**
     * Cuts each goods list of the home page's goods D block (best, power and new goods) to its first goods; returns the
     * home modules as they were, for setHome.
     */
    public static String oneGoodsInGoodsDLists(ShopServer server) {
        synchronized (server) {
            JSONArray home = server.seed.getJSONArray("home");
            String before = home.toJSONString();
            for (Object module : home) {
                JSONObject goodsD = ((JSONObject) module).getJSONObject("goodsD");
                for (String list : new String[] {"bestgoods", "powergoods", "newgoods"}) {
                    if (goodsD != null) goodsD.getJSONObject(list).getJSONArray("mb_tpl_layout_data").remove(1);
                }
            }
            return before;
        }
    }

    /** Puts back the home modules that oneGoodsInGoodsDLists returned. */
    public static void setHome(ShopServer server, String modules) {
        synchronized (server) {
            server.seed.put("home", JSON.parseArray(modules));
        }
    }

    static Orders orders(ShopServer server) {
        for (ShopServer.Area area : server.areas) {
            if (area instanceof Orders) {
                return (Orders) area;
            }
        }
        throw new IllegalStateException("no order store");
    }
}
