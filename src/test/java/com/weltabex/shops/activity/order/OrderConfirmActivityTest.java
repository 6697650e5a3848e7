/*
 * Runs one purchase end to end against the test backend. Fixtures add an address, a pay password
 * and a cart line, and the confirm screen opens on that line. A cash coupon and points are
 * applied, and the order is submitted through the pay password and order confirmation popups. The
 * test then checks the started screen, the toast, the order's status, that the cart line is gone,
 * and the coupon on the order detail. The popup and payDialog helpers find showing dialogs by text
 * or by type.
 */
package com.weltabex.shops.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.dialog.PayMethodDialog;
import com.weltabex.shops.wxapi.WXPayEntryActivity;
import com.moon.baselibrary.utils.MD5Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.Fixtures;

/**
 * The confirm page prices the chosen cart lines with the shop's freight and offers the user's coupons; 提交订单 with
 * a cash coupon and points checks the pay password, makes the order and empties those lines; an order the points cover
 * in full is settled at once and opens the result screen; the order's goods line shows the cash coupon.
 */
public class OrderConfirmActivityTest extends BackendTest {

    @Test
    public void submitWithPointsAndThePayPasswordSettlesAFullyCoveredOrder() throws Exception {
        signIn();
        Fixtures.addAddress(server);
        // The server side receives the MD5 of 135790, while the popup is later typed the plain
        // digits.
        Fixtures.setPayPassword(server, MD5Util.encrypt("135790"));
        // putInCart returns the cart line id. It is both the cart_id extra and the key that inCart
        // checks at the end.
        String line = Fixtures.putInCart(server, "302", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class).putExtra("cart_id", line);
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        // The address name marks the first load; the totals below are read without waiting.
        waitFor(() -> texts(confirm.getWindow().getDecorView()).contains("演示用户"));
        // 29.90 and the shop's 8.00 freight.
        assertTrue(texts(confirm.getWindow().getDecorView())
                .containsAll(Arrays.asList("共计:￥37.90", "2张现金券可用", "1张消费券可用")));
        // The test requires that no address-change popup is showing once an address exists.
        assertNull(popup("更换收货地址"));
        // Picking item 0 of the cash coupon list takes 10.00 off the total: 37.90 becomes 27.90.
        confirm.findViewById(R.id.ll_cash_coupons).performClick();
        ((ListView) popup("选择现金券").findViewById(R.id.listView)).performItemClick(null, 0, 0);
        waitFor(() -> texts(confirm.findViewById(R.id.pay_amount)).contains("共计:￥27.90"));

        confirm.findViewById(R.id.changePointBtn).performClick();
        ((EditText) popup("积分抵扣").findViewById(R.id.et_amount)).setText("100");
        // popup is called again instead of keeping the dialog, and it returns only dialogs that
        // are still showing.
        popup("积分抵扣").findViewById(R.id.confirm).performClick();
        waitFor(() -> texts(confirm.findViewById(R.id.pay_amount)).contains("共计:￥0.00"));
        confirm.findViewById(R.id.commitOrder).performClick();
        // The pay password popup appears only after the submit is processed, so its lookup polls.
        waitFor(() -> popup("积分支付密码") != null);
        ((EditText) popup("积分支付密码").findViewById(R.id.et_pwd)).setText("135790");
        popup("积分支付密码").findViewById(R.id.confirm).performClick();
        waitFor(() -> popup("订单确认") != null);
        withText(popup("订单确认").getWindow().getDecorView(), "确定").performClick();
        // peekNextStartedActivity leaves the intent in place, so the assertion below can still
        // consume it with getNextStartedActivity.
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(WXPayEntryActivity.class.getName(),
                shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertEquals("提交订单成功", ShadowToast.getTextOfLatestToast());
        // The order the fixture reports as latest must have status 2, and the cart line must no
        // longer be in the cart.
        assertEquals(2, Fixtures.status(server, Fixtures.latestOrder(server)));
        assertFalse(Fixtures.inCart(server, line));
        Intent order = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_id", Fixtures.latestOrder(server));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, order).setup().get();
        // The order detail loads from the server, so the coupon line is awaited, not asserted at
        // once.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("现金券：10元 >>"));
    }

    /** The shown popup or dialog holding the text, or null. */
    static Dialog popup(String text) {
        // The shown-dialogs list may hold dialogs that are no longer on screen, so isShowing
        // filters them. The first match in list order wins. Returning null lets callers wait for a
        // popup or assert that it is absent.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    /** The pay dialog on screen, or null. */
    public static Dialog payDialog() {
        // Matches by type rather than by text, for dialogs whose contents are not known in
        // advance.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof PayMethodDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }
}
