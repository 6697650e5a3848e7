package com.weltabex.shops.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.weltabex.shops.BackendTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Fixtures;

/**
 * The pay dialog shows the amount and the channels the pay centre enables; paying an order with Alipay is
 * OrderDetailActivityTest's.
 */
public class PayMethodDialogTest extends BackendTest {

    @Test
    public void showsTheAmountAndTheEnabledChannels() throws Exception {
        signIn();
        String order = Fixtures.unpaidOrder(server, "301", 1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PayMethodDialog dialog = new PayMethodDialog(host, order, "59.00", Fixtures.trade(server, order));
        dialog.show();
        // The exact list fails if the pay centre enables or disables a channel, or if their order
        // changes.
        assertEquals("[￥59.00, 支付宝支付, 微信支付, 取消]", texts(dialog.getWindow().getDecorView()).toString());
    }
}
