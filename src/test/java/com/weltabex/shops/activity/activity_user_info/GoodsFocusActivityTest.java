package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Favourite goods and shops are listed on their tabs, open their page and can be removed. */
public class GoodsFocusActivityTest extends BackendTest {

    /** The row of the list below root whose texts include text. */
    private static View row(View root, int listId, String text) {
        ViewGroup list = root.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not listed");
    }

    @Test
    public void favouriteGoodsOpenTheirDetailAndCanBeRemoved() throws Exception {
        signIn();
        GoodsFocusActivity screen = Robolectric.buildActivity(GoodsFocusActivity.class,
                new Intent().putExtra("GOODS_FOCUS", "GOODS_FOCUS").putExtra("SHOP_FOCUS", "0")).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("每日坚果 750g"));
        row(root, R.id.rv_foucs_goods, "轻薄笔记本 14英寸").findViewById(R.id.content).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityGoodsDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("goods_id"));
        row(root, R.id.rv_foucs_goods, "每日坚果 750g").findViewById(R.id.tv_del_address).performClick();
        waitFor(() -> !texts(root).contains("每日坚果 750g"));
        assertTrue(texts(root).contains("轻薄笔记本 14英寸"));
    }

    @Test
    public void shopTabListsAndRemovesFavouriteShops() throws Exception {
        signIn();
        GoodsFocusActivity screen = Robolectric.buildActivity(GoodsFocusActivity.class,
                new Intent().putExtra("GOODS_FOCUS", "0").putExtra("SHOP_FOCUS", "SHOP_FOCUS")).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("田园食品专营店"));
        row(root, R.id.rv_foucs_shop, "田园食品专营店").findViewById(R.id.tv_del_address).performClick();
        waitFor(() -> !texts(root).contains("田园食品专营店"));
        assertFalse(texts(root).contains("田园食品专营店"));
    }
}
