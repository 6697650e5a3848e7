/*
 * Opens the promotion page with an adv_id and a title extra, then checks through the texts its
 * window shows that the promotion's goods load and a fixed promotion label appears. After the
 * goods list scrolls, a later goods must show while another stays absent.
 */
package com.weltabex.shops.activity.business;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A promotion page lists the goods of its adv_id under the promotion's title. */
public class AdvActivityTest extends BackendTest {

    @Test
    public void promotionListsItsGoods() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvActivity.class)
                .putExtra("adv_id", "1").putExtra("title", "活动商品");
        final AdvActivity adv = Robolectric.buildActivity(AdvActivity.class, intent).setup().get();
        final View page = adv.getWindow().getDecorView();
        // The first goods name marks the end of the load; the label assertion below does not wait.
        waitFor(() -> texts(page).contains("黄油曲奇 400g"));
        assertTrue(texts(page).contains("年货节"));
        ((RecyclerView) adv.findViewById(R.id.lv_goods_classify)).scrollToPosition(2);
        // The goods list binds rows only as they come into view, so this name is awaited after the
        // scroll to position 2.
        waitFor(() -> texts(page).contains("智能手机 X1"));
        assertFalse(texts(page).contains("轻薄笔记本 14英寸"));
    }
}
