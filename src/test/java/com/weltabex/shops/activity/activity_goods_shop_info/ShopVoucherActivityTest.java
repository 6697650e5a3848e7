/*
 * Signs in, opens shop 2's home page, follows its coupon link into ShopVoucherActivity, and checks
 * that it lists 满60减6 but not 满100减10.
 */
package com.weltabex.shops.activity.activity_goods_shop_info;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.ShopDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The shop home's 领取优惠券 lists the user's usable coupons of that shop only. */
public class ShopVoucherActivityTest extends BackendTest {

    @Test
    public void shopCouponsListOnlyThatShopsCoupons() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra("goods_member_id", "2");
        ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class, intent).setup().visible().get();
        // The coupon link starts ShopVoucherActivity on the click, and that started intent, extras
        // included, is passed on unchanged below.
        shop.findViewById(R.id.tv_shop_free_ticket).performClick();

        final ShopVoucherActivity vouchers = Robolectric.buildActivity(ShopVoucherActivity.class,
                shadowOf(shop).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> texts(vouchers.getWindow().getDecorView()).contains("满60减6"));
        // This is checked only after 满60减6 shows, so a missing 满100减10 means it was left out, not
        // that it has not loaded yet.
        assertFalse(texts(vouchers.getWindow().getDecorView()).contains("满100减10"));
    }
}
