/*
 * Opens the goods detail for goods 301 and taps the first banner page. It then builds the
 * full-screen picture activity from the intent that tap started and checks it holds exactly one
 * picture.
 */
package com.weltabex.shops.activity.activity_goods_shop_info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Tapping the goods picture on the detail page opens it full screen. */
public class GoodsDetailsVerticalBigPicTest extends BackendTest {

    @Test
    public void tappedGoodsPictureOpensFullScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGoodsDetail.class).putExtra("goods_id", "301");
        // visible() also makes the window visible, so the views are laid out before the banner is
        // tapped.
        final ActivityGoodsDetail detail = Robolectric.buildActivity(ActivityGoodsDetail.class, intent).setup().visible().get();
        // The price line appearing shows the detail reply has been applied.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("商城价：￥69.90"));
        // The banner's first child is taken as its pager, and the pager's first child as the first
        // picture.
        ViewGroup pager = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.shop_first_banner)).getChildAt(0);
        pager.getChildAt(0).performClick();

        GoodsDetailsVerticalBigPic big = Robolectric.buildActivity(GoodsDetailsVerticalBigPic.class,
                shadowOf(detail).getNextStartedActivity()).setup().visible().get();
        // A count of 1 means the goods has a single picture.
        assertEquals(1, ((ViewPager) big.findViewById(R.id.vp_big_pic)).getAdapter().getCount());
        // The window's texts must be exactly [1/1], the position over the count, so no other text
        // may be shown.
        assertEquals("[1/1]", texts(big.getWindow().getDecorView()).toString());
    }
}
