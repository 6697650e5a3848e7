/*
 * Covers two ways into coupon screens. In the first, a finished order's detail screen shows its
 * cash coupon, and tapping that label opens the cash-coupon list, which must show one fixture
 * coupon and leave out another. In the second, the consumer-coupon list's first row opens the
 * goods-classify screen with the shop id and a state passed as extras. Each screen is built from
 * the intent the previous one started, so the extras the app sets are what the next screen reads.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.GoodsClassifyActivity;
import com.weltabex.shops.activity.order.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Fixtures;

/** Coupons are listed by state (cash coupons also from the order line bought with one); a usable consumer coupon opens the goods it can be spent on. */
public class MyCouponsActivityTest extends BackendTest {

    @Test
    public void cashCouponsOpenFromTheOrderBoughtWithOneAndAreListedByState() throws Exception {
        signIn();
        // The detail screen reads the order id from the order_id extra, so the fixture order is
        // passed exactly as the app would pass it.
        Intent order = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_id", Fixtures.FINISHED_ORDER);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, order).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("现金券：6元 >>"));
        // Tapping the cash-coupon money label starts the next screen; Robolectric only queues that
        // intent, which the next line takes from the shadow.
        detail.findViewById(R.id.tv_cash_coupon_money).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyCashCouponsActivity.class.getName(), next.getComponent().getClassName());
        MyCashCouponsActivity screen = Robolectric.buildActivity(MyCashCouponsActivity.class, next).setup().get();
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("满100减10"));
        // The absent coupon shows that the list is filtered, not a dump of every coupon the
        // fixtures hold.
        assertFalse(texts(screen.getWindow().getDecorView()).contains("满50减5"));
    }

    @Test
    public void usableConsumerCouponOpensItsGoods() throws Exception {
        signIn();
        MyCouponsActivity screen = Robolectric.buildActivity(MyCouponsActivity.class).setup().get();
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("田园食品专营店"));
        ListView list = screen.findViewById(R.id.myCouponsListView);
        // Position 0 with id 0 clicks the first visible row, which is the shop whose name was
        // awaited above.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsClassifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("goods_member_id"));
        // getIntExtra falls back to 0 here, so a missing state extra fails the check instead of
        // passing silently.
        assertEquals(2, next.getIntExtra("state", 0));
    }
}
