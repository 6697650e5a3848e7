/*
 * Tests GoodsFocusActivity against the test backend after signing in. Favourites are made as a
 * user makes them, on the goods detail or the shop page. The focus screen is opened with
 * GOODS_FOCUS or SHOP_FOCUS set to its own name and the other set to 0. row finds the list child
 * holding a given text, so each test can tap that row and wait for a text to appear or vanish.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.ShopDetailsActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Favourite goods and shops are listed on their tabs, open their page and can be removed. */
public class GoodsFocusActivityTest extends BackendTest {

    /** The row of the list below root whose texts include text. */
    private static View row(View root, int listId, String text) {
        // Only the list's current children are searched, so a row that is not attached is not
        // found.
        ViewGroup list = root.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Throwing instead of returning null puts the missing text in the failure message.
        throw new AssertionError(text + " not listed");
    }

    /** Favourites the goods on its detail page, as a user does. */
    private static void favourite(String goodsId, String name) throws Exception {
        // The bare Intent carries only goods_id; buildActivity points it at ActivityGoodsDetail.
        ActivityGoodsDetail detail = Robolectric.buildActivity(ActivityGoodsDetail.class,
                new Intent().putExtra("goods_id", goodsId)).setup().visible().get();
        // The label is looked up before the wait, since the lambda below reads it.
        TextView label = detail.findViewById(R.id.tv_focus_goods);
        // The goods name showing means the detail has loaded, so the favourite tap acts on this
        // goods.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains(name));
        detail.findViewById(R.id.AL_like_goods).performClick();
        // Waiting for 已收藏 makes sure each favourite is saved before the next one is made or the
        // list is opened.
        waitFor(() -> "已收藏".equals(label.getText().toString()));
    }

    @Test
    public void favouriteGoodsOpenTheirDetailAndCanBeRemoved() throws Exception {
        signIn();
        favourite("301", "每日坚果 750g");
        favourite("302", "黄油曲奇 400g");
        GoodsFocusActivity screen = Robolectric.buildActivity(GoodsFocusActivity.class,
                new Intent().putExtra("GOODS_FOCUS", "GOODS_FOCUS").putExtra("SHOP_FOCUS", "0")).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("每日坚果 750g") && texts(root).contains("黄油曲奇 400g"));
        // Tapping the row's content starts the detail of that row's goods, here 302.
        row(root, R.id.rv_foucs_goods, "黄油曲奇 400g").findViewById(R.id.content).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityGoodsDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("302", detail.getStringExtra("goods_id"));
        // Tapping tv_del_address in the row removes that favourite.
        row(root, R.id.rv_foucs_goods, "每日坚果 750g").findViewById(R.id.tv_del_address).performClick();
        waitFor(() -> !texts(root).contains("每日坚果 750g"));
        // Only the tapped row goes; the other favourite stays.
        assertTrue(texts(root).contains("黄油曲奇 400g"));
    }

    @Test
    public void followedShopIsListedOnTheShopTabAndCanBeRemoved() throws Exception {
        signIn();
        ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class,
                new Intent().putExtra("goods_member_id", "2")).setup().visible().get();
        TextView fans = shop.findViewById(R.id.iv_shop_detail_guanzhu_people);
        // The count reads 0人 before the follow, so 1人 afterwards comes from this test's follow.
        waitFor(() -> "0人".equals(fans.getText().toString()));
        shop.findViewById(R.id.tv_shop_detail_guanzhu).performClick();
        waitFor(() -> "1人".equals(fans.getText().toString()));

        GoodsFocusActivity screen = Robolectric.buildActivity(GoodsFocusActivity.class,
                new Intent().putExtra("GOODS_FOCUS", "0").putExtra("SHOP_FOCUS", "SHOP_FOCUS")).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("田园食品专营店"));
        row(root, R.id.rv_foucs_shop, "田园食品专营店").findViewById(R.id.tv_del_address).performClick();
        waitFor(() -> !texts(root).contains("田园食品专营店"));
        // This repeats the wait's condition as an assertion, so the test states its outcome.
        assertFalse(texts(root).contains("田园食品专营店"));
    }
}
