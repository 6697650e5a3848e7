/*
 * Opens the H5 page with a home_url and uses Robolectric's WebView shadow to check that this URL
 * was loaded and that the user agent carries the app's prefix. It then hands a product-detail link
 * to the page's WebViewClient and checks that a native goods-detail screen starts with the
 * goods_id taken from the link's query.
 */
package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app H5 page loads its home_url and turns links to app content into the native screens. */
@RunWith(RobolectricTestRunner.class)
public class ActivityShowHomeWebTest {

    @Test
    public void pageLoadsItsUrlAndOpensGoodsLinksNatively() {
        String url = "https://wap.shop.example/tmpl/activity.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShowHomeWeb.class)
                .putExtra("home_url", url).putExtra("title", "活动");
        ActivityShowHomeWeb page = Robolectric.buildActivity(ActivityShowHomeWeb.class, intent).setup().get();
        WebView web = page.findViewById(R.id.home_webview);
        // The shadow records the URL passed to loadUrl, and no page is fetched.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().startsWith("demoshop_ANDROID"));

        // The client is called directly, as the WebView would call it when the page follows a
        // link, so the query value 201 must come back as the goods_id extra.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://wap.shop.example/tmpl/product_detail.html?goods_id=201");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityGoodsDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("goods_id"));
    }
}
