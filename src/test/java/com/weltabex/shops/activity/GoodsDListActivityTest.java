/*
 * Starts MainActivity with tag start, waits for the home page's goods-D block, clicks its title
 * picture and builds the list screen from the recorded intent. It then checks that the block's
 * goods, its label and a price appear, and that goods from outside the block do not.
 */
package com.weltabex.shops.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The home page's goods-D block: its best-goods picture (查看更多) opens the list of that block's goods. */
public class GoodsDListActivityTest extends BackendTest {

    @Test
    public void bestGoodsPictureListsTheBlocksGoods() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tag", "start");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        // The picture exists only once the home content has arrived from the backend, so
        // findViewById returns null until then.
        waitFor(() -> main.findViewById(R.id.item2_title_img) != null);
        main.findViewById(R.id.item2_title_img).performClick();
        final GoodsDListActivity list = Robolectric.buildActivity(GoodsDListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("智能手机 X1"));
        assertTrue(texts(list.getWindow().getDecorView()).containsAll(Arrays.asList("爆款", "轻薄笔记本 14英寸", "3999.00")));
        assertFalse(texts(list.getWindow().getDecorView()).contains("每日坚果 750g"));
    }
}
