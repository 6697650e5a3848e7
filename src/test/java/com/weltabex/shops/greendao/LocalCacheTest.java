/*
 * Checks the greenDAO-backed caches directly, without the backend. Each model returns null while
 * its table is empty, and after two inserts only the second value is read back. The cart cache
 * stores each shop together with its goods list, so a read returns both.
 */
package com.weltabex.shops.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.weltabex.shops.bean.BeanShoppingCart;
import com.weltabex.shops.bean.BeanShoppingCartGoods;
import com.weltabex.shops.bean.home.DataBean;
import com.weltabex.shops.bean.home.HomeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The cart and the home page are cached in greenDAO tables so that they show at once on the next start. */
@RunWith(RobolectricTestRunner.class)
public class LocalCacheTest {

    @Test
    public void cartCacheKeepsOnlyTheLastCartWithItsGoods() {
        // An empty cart table gives null, not an empty list.
        assertNull(BeanShoppingCartModel.queryAll());
        BeanShoppingCartGoods goods = new BeanShoppingCartGoods();
        goods.setGoodsId("201");
        goods.setGoodsNum("2");
        List<BeanShoppingCartGoods> list = new ArrayList<>(Arrays.asList(goods));
        // Both carts share the same goods list and differ only in id and shop name, so the shop
        // name shows which insert survived.
        BeanShoppingCartModel.insertAll(Arrays.asList(new BeanShoppingCart("1", "旧店", list, "", "", "", "")));
        BeanShoppingCartModel.insertAll(Arrays.asList(new BeanShoppingCart("2", "自营旗舰店", list, "", "", "", "")));

        // Two inserts leave one cart, because the second insert replaced the first.
        List<BeanShoppingCart> cached = BeanShoppingCartModel.queryAll();
        assertEquals(1, cached.size());
        assertEquals("自营旗舰店", cached.get(0).getShopName());
        assertEquals("201", cached.get(0).getList().get(0).getGoodsId());
        assertEquals("2", cached.get(0).getList().get(0).getGoodsNum());
    }

    @Test
    public void homeCacheReturnsTheLastPageSaved() {
        // The home table also gives null while it is empty.
        assertNull(HomeBeanDaoModel.queryObject());
        HomeBeanDaoModel.insert(new HomeBean("1", new DataBean(), "old", "200"));
        HomeBeanDaoModel.insert(new HomeBean("2", new DataBean(), "new", "200"));
        // The msg field tells the two saved pages apart, and the later one is returned.
        assertEquals("new", HomeBeanDaoModel.queryObject().getMsg());
    }
}
