package com.weltabex.shops.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Fixtures;

/** After a paid trade the result screen shows how it was paid and what was bought; the order is then paid. */
public class WXPayEntryActivityTest extends BackendTest {

    @Test
    public void paidTradeShowsPaymentAndGoods() throws Exception {
        signIn();
        // The order is built unpaid and then paid through its trade, which is the id the result
        // screen is opened with.
        String order = Fixtures.unpaidOrder(server, "302", 1);
        String trade = Fixtures.trade(server, order);
        server.markPaid(trade);
        // What PayMethodDialog's Alipay handler sets when the SDK reports 9000.
        WXPayEntryActivity.PAY_METHOD = WXPayEntryActivity.ALI_PAY_STR;
        // These statics are set before the activity is built. They stay set for any test that runs
        // later.
        WXPayEntryActivity.CURRENT_STATUS = "支付成功";
        WXPayEntryActivity.IS_OFFLINE = false;
        Constants.GOODS_TYPE = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtra("union_order_id", trade);
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        waitFor(() -> texts(result.getWindow().getDecorView()).contains("支付方式：在线支付"));
        assertTrue(texts(result.getWindow().getDecorView()).toString(),
                texts(result.getWindow().getDecorView()).contains("已购商品：黄油曲奇 400g"));
        // 2 is the paid status, as listed on Fixtures.status.
        assertEquals(2, Fixtures.status(server, order));
    }
}
