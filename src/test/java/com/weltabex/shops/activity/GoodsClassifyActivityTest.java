/*
 * Opens the goods list with intent extras and waits on the backend's replies. It checks which
 * goods appear, how the sales and evaluation sorts reorder them, and that a picture in grid mode
 * opens its goods detail.
 */
package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The goods list shows the goods matching the search, category or own-shop link it was opened with. */
public class GoodsClassifyActivityTest extends BackendTest {

    /**
     * Extras come in name, value pairs, so open("cat_id", "2") puts cat_id=2; an odd count would
     * throw when reading extras[i + 1].
     */
    private GoodsClassifyActivity open(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsClassifyActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(GoodsClassifyActivity.class, intent).setup().get();
    }

    @Test
    public void categoryListsItsGoodsBySalesOrEvaluationsAndAGridPictureOpensItsGoods() throws Exception {
        GoodsClassifyActivity list = open("cat_id", "2");
        final View goods = list.findViewById(R.id.lv_goods_classify);
        waitFor(() -> texts(goods).contains("每日坚果 750g"));
        assertTrue(texts(goods).contains("黄油曲奇 400g"));
        assertFalse(texts(goods).contains("智能手机 X1"));

        list.findViewById(R.id.tv_shop_xiaoliang).performClick(); // 销量: the best seller first
        // After 销量, the cookies, which have 2100 sales, must head the list.
        waitFor(() -> texts(goods).get(0).equals("黄油曲奇 400g"));
        assertTrue(texts(goods).contains("销量 2100"));
        list.findViewById(R.id.ll_shop_synthesize).performClick(); // 评价排序: the most evaluated first
        // The sort choices come in a popup window, and its second child is clicked as the
        // evaluation sort.
        ViewGroup sorts = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sorts.getChildAt(1).performClick();
        waitFor(() -> texts(goods).get(0).equals("每日坚果 750g"));

        list.findViewById(R.id.iv_shop_qiehuan).performClick(); // grid rows
        // A short idle lets the switched list lay out its grid rows, so that the picture has a
        // size and a place on screen for tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // tap is used instead of performClick, so the touch goes to whatever the window shows at
        // the picture's centre; this proves the picture can really be reached.
        tap(goods.findViewById(R.id.iv_classify_goods_pic));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityGoodsDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("goods_id"));
    }

    @Test
    public void ownShopListHoldsOnlyThePlatformsGoods() throws Exception { // as the 自营 links open it
        // An empty key_word together with ownshop=ziying, as the 自营 links pass them.
        GoodsClassifyActivity list = open("key_word", "", "ownshop", "ziying");
        final View goods = list.findViewById(R.id.lv_goods_classify);
        waitFor(() -> texts(goods).contains("智能手机 X1"));
        assertFalse(texts(goods).contains("每日坚果 750g"));
    }

    @Test
    public void searchWithoutMatchesSaysSo() throws Exception {
        final GoodsClassifyActivity list = open("key_word", "冰箱");
        // Only the no-results notice is checked, because no goods text is expected.
        waitFor(() -> list.findViewById(R.id.tv_no_message).getVisibility() == View.VISIBLE);
    }
}
