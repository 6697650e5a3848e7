/*
 * Opens the flash sale page for module 3. Once a goods name shows, it checks the session tabs, a
 * second goods, and the countdown and label texts.
 */
package com.weltabex.shops.activity.limitdiscount;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The flash sale opens on the running session and lists its goods with what is left. */
public class LimitDiscountActivityTest extends BackendTest {

    @Test
    public void runningSessionListsItsGoods() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LimitDiscountActivity.class).putExtra("module_id", "3");
        final LimitDiscountActivity sale = Robolectric.buildActivity(LimitDiscountActivity.class, intent).setup().get();
        final View page = sale.getWindow().getDecorView();
        // The first goods name is the sign that the session list has loaded. The tab and text
        // assertions after it do not wait.
        waitFor(() -> texts(page).contains("每日坚果 750g"));
        TabLayout tabs = sale.findViewById(R.id.tabLayout);
        assertTrue(texts(tabs).contains("进行中"));
        assertTrue(texts(tabs).contains("未开始"));
        assertTrue(texts(page).contains("智能手机 X1"));
        assertTrue(texts(page).contains("本场还剩"));
        assertTrue(texts(page).contains("限时抢"));
    }
}
