/*
 * Calls ShopClickUtil.onClick with one URL at a time, always with the same title, source and
 * source description, and checks the activity it starts and that activity's extras. Each shape of
 * URL maps to one screen: shop search or shop page, product list, adv, categories, goods detail,
 * venue, or plain web page. A page marked needLogin opens login when the user is signed out, and
 * when signed in it opens a web URL that carries the session.
 */
package com.weltabex.shops.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.activity.ActivityShowHomeWeb;
import com.weltabex.shops.activity.GoodsClassifyActivity;
import com.weltabex.shops.activity.JD.JDHomeActivity;
import com.weltabex.shops.activity.ReClassifyActivity;
import com.weltabex.shops.activity.ShopDetailsActivity;
import com.weltabex.shops.activity.ShopSearchGoodsActivity;
import com.weltabex.shops.activity.VenueActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.activity.activity_user_info.MyLogin;
import com.weltabex.shops.activity.business.AdvActivity;
import com.weltabex.shops.activity.business.BusinessProcurementActivity;
import com.weltabex.shops.activity.gift_card.GiftCardExchangeActivity;
import com.weltabex.shops.activity.limitdiscount.LimitDiscountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URLEncoder;

/** The link router sends each kind of banner / push / scanned URL to its screen with the ids the screen reads. */
public class ShopClickUtilTest extends BackendTest {
    /**
     * Most of the links share this prefix, and the page name after it decides the screen.
     */
    private static final String WAP = "https://wap.shop.example/tmpl/";
    /**
     * A created activity is enough as the router's context, and open reads back what it started.
     */
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();

    private Intent open(String url) {
        // "1001" and "7" are passed as source and source description; among these links only the
        // limit-sale detail is checked for them in its extras.
        ShopClickUtil.onClick(activity, url, "url", "标题", "1001", "7");
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Same key/value pair check as in the push test, with values compared as text.
     */
    private static void assertOpens(Class<?> screen, Intent intent, String... extras) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i], extras[i + 1], String.valueOf(intent.getExtras().get(extras[i])));
        }
    }

    @Test
    public void urlsOpenTheirScreens() {
        // store.html with a keyword searches within the shop, while store.html with only shop_id,
        // further down, opens the shop's page.
        assertOpens(ShopSearchGoodsActivity.class, open(WAP + "store.html?shop_id=5&keyword=tea"),
                "goods_member_id", "5", "SHOP_SEARCH_GOODS", "tea");
        // The #top fragment sits between the query parameters, yet both are read: key_word tea and
        // cat_id 3.
        assertOpens(GoodsClassifyActivity.class, open(WAP + "product_list.html?keyword=tea#top&cat_id=3"),
                "key_word", "tea", "cat_id", "3");
        assertOpens(AdvActivity.class, open(WAP + "adv.html?adv_id=7"), "adv_id", "7", "title", "标题");
        assertOpens(ReClassifyActivity.class, open(WAP + "product_reclassify.html?cat_id=3"), "cat_id", "3");
        assertOpens(GoodsClassifyActivity.class, open(WAP + "product_first_categroy.html?cat_id=3"), "cat_id", "3");
        Intent limitSale = open(WAP + "product_limitsale_detail.html?goods_id=9");
        assertOpens(ActivityGoodsDetail.class, limitSale, "goods_id", "9", "source", "1001", "sourceDesc", "7");
        assertTrue(limitSale.getBooleanExtra("isActive", false));
        // product_detail names the goods gid, but the screen still receives it as goods_id 10.
        assertOpens(ActivityGoodsDetail.class, open(WAP + "product_detail.html?gid=10"), "goods_id", "10");
        assertOpens(BusinessProcurementActivity.class, open(WAP + "enterprise_shopping.html"));
        assertOpens(GoodsClassifyActivity.class, open(WAP + "store_goods.html?shop_id=5"), "store_id", "5");
        assertOpens(ShopDetailsActivity.class, open(WAP + "store.html?shop_id=5"), "goods_member_id", "5");
        assertOpens(JDHomeActivity.class, open("https://wap.mall.example/jd.html"));
        assertOpens(GiftCardExchangeActivity.class, open(WAP + "card_gift.html"));
        // page_id together with isJumpApp=1 turns this web link into VenueActivity with the page
        // id and the title.
        assertOpens(VenueActivity.class, open("https://wap.mall.example/index.php?page_id=12&isJumpApp=1"),
                "page_id", "12", "title", "标题");
        assertOpens(LimitDiscountActivity.class, open(WAP + "limit_buy_list.html"));
        // product_list.html with no keyword still passes key_word, as an empty string rather than
        // a missing extra, which would compare as "null".
        assertOpens(GoodsClassifyActivity.class, open(WAP + "product_list.html"), "key_word", "");
        // Any URL the router does not recognise falls back to the web screen with the URL and the
        // title.
        assertOpens(ActivityShowHomeWeb.class, open("https://www.example.org/news.html"),
                "home_url", "https://www.example.org/news.html", "title", "标题");
    }

    @Test
    public void pageNeedingLoginOpensLoginOrCarriesTheSession() throws Exception {
        String page = "https://www.example.org/sign.html?needLogin=1";
        // Signed out, a needLogin page opens MyLogin instead of the page.
        assertOpens(MyLogin.class, open(page));
        signIn();
        String url = open(page).getStringExtra("home_url");
        // Signed in, the page is wrapped in a loginFromWebview URL that carries user id 10001 and
        // the key, with the original page URL-encoded as redirect.
        assertTrue(url, url.startsWith("https://www.mall.example/index.php?ctl=Index&met=loginFromWebview&u=10001&k="));
        assertTrue(url, url.endsWith("&redirect=" + URLEncoder.encode(page, "UTF-8")));
    }
}
