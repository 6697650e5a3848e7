/*
 * Builds the business procurement page with no extras and waits for its two category tabs. It then
 * checks that the benefit grid and the recommended banner show goods. Tapping a banner picture
 * must start the goods detail screen with goods_id 201. The hot block's more button must start the
 * promotion page with business_more_type set to "hot".
 */
package com.weltabex.shops.activity.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The business procurement page shows its blocks and categories; a goods opens its page, "more" the block's full list. */
public class BusinessProcurementActivityTest extends BackendTest {

    @Test
    public void blocksShowGoodsAndMoreOpensTheList() throws Exception {
        final BusinessProcurementActivity page = Robolectric.buildActivity(BusinessProcurementActivity.class).setup().get();
        final TabLayout tabs = page.findViewById(R.id.tabLayout);
        // Two tabs mark that the page's data has arrived; the grid and banner assertions after
        // this wait do not wait again.
        waitFor(() -> tabs.getTabCount() == 2);
        assertTrue(texts(tabs).contains("食品生鲜"));
        assertTrue(texts(page.findViewById(R.id.gridView_staff_benefit)).contains("黄油曲奇 400g"));
        View recommended = page.findViewById(R.id.recommendBanner);
        assertTrue(texts(recommended).contains("智能手机 X1"));
        // Advances the main looper's clock by 50 ms, so posted work due in that time runs before
        // the picture is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        tap(recommended.findViewById(R.id.iv_goods_image2)); // a recommended goods' picture opens it
        // getNextStartedActivity consumes the intent it returns, so the read after the more button
        // gets the next started screen, not this one.
        Intent goods = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityGoodsDetail.class.getName(), goods.getComponent().getClassName());
        assertEquals("201", goods.getStringExtra("goods_id"));

        page.findViewById(R.id.hot_more).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AdvActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hot", next.getStringExtra("business_more_type"));
    }
}
