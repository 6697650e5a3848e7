package com.weltabex.shops.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.dialog.PayMethodDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Fixtures;

/** The confirm page prices the chosen cart lines; 提交订单 makes the order, empties those lines and opens the pay dialog. */
public class OrderConfirmActivityTest extends BackendTest {

    @Test
    public void submitMakesAnUnpaidOrderAndOffersPayment() throws Exception {
        signIn();
        Fixtures.addAddress(server);
        String line = Fixtures.putInCart(server, "202", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class).putExtra("cart_id", line);
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        waitFor(() -> texts(confirm.getWindow().getDecorView()).contains("演示用户"));
        String total = texts(confirm.findViewById(R.id.pay_amount)).get(0);
        confirm.findViewById(R.id.commitOrder).performClick();
        waitFor(() -> payDialog() != null);
        Dialog pay = payDialog();
        assertEquals("提交订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(total.replace("共计:", ""), texts(pay.findViewById(R.id.payMoney)).get(0));
        assertEquals(1, Fixtures.status(server, Fixtures.latestOrder(server)));
        assertFalse(Fixtures.inCart(server, line));
    }

    /** The pay dialog on screen, or null. */
    public static Dialog payDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof PayMethodDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }
}
