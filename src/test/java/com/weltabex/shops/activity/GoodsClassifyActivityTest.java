package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The goods list shows the goods matching the search or category it was opened with. */
public class GoodsClassifyActivityTest extends BackendTest {

    private GoodsClassifyActivity open(String name, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsClassifyActivity.class).putExtra(name, value);
        return Robolectric.buildActivity(GoodsClassifyActivity.class, intent).setup().get();
    }

    @Test
    public void categoryListsItsGoods() throws Exception {
        GoodsClassifyActivity list = open("cat_id", "2");
        final View goods = list.findViewById(R.id.lv_goods_classify);
        waitFor(() -> texts(goods).contains("每日坚果 750g"));
        assertTrue(texts(goods).contains("黄油曲奇 400g"));
        assertFalse(texts(goods).contains("智能手机 X1"));
    }

    @Test
    public void searchWithoutMatchesSaysSo() throws Exception {
        final GoodsClassifyActivity list = open("key_word", "冰箱");
        waitFor(() -> list.findViewById(R.id.tv_no_message).getVisibility() == View.VISIBLE);
    }
}
