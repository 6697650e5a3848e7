/*
 * Opens the re-classify page for category 1 and checks that selecting its second sub-category tab
 * reloads the goods list with only that sub-category's goods.
 */
package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A re-classify page shows the category's sub-categories as tabs and the goods of the chosen one. */
public class ReClassifyActivityTest extends BackendTest {

    @Test
    public void subCategoryTabNarrowsTheGoods() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReClassifyActivity.class)
                .putExtra("cat_id", "1").putExtra("title", "数码");
        ReClassifyActivity page = Robolectric.buildActivity(ReClassifyActivity.class, intent).setup().get();
        final TabLayout tabs = page.findViewById(R.id.tabLayout);
        final View list = page.findViewById(R.id.lv_goods_classify);
        // The test goes on only once both the two tabs and a goods name are shown, so the category
        // and its goods have both loaded.
        waitFor(() -> tabs.getTabCount() == 2 && texts(list).contains("智能手机 X1"));
        assertTrue(texts(list).contains("轻薄笔记本 14英寸"));

        // Index 1 is the second sub-category tab.
        tabs.getTabAt(1).select();
        // The phone dropping out marks the new list as loaded; the laptop still being there shows
        // the list was narrowed, not emptied.
        waitFor(() -> !texts(list).contains("智能手机 X1"));
        assertTrue(texts(tabs).contains("电脑办公"));
        assertTrue(texts(list).contains("轻薄笔记本 14英寸"));
    }
}
