package com.weltabex.shops.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Fixtures;

/**
 * The pay dialog shows the amount and the channels the pay centre enables; paying asks the pay centre for the trade,
 * which here answers unpaid, so the SDK is never handed anything and the order stays unpaid.
 */
public class PayMethodDialogTest extends BackendTest {

    @Test
    public void alipayWithAnUnpaidAnswerShowsItAndLeavesTheOrderUnpaid() throws Exception {
        signIn();
        String order = Fixtures.unpaidOrder(server, "301", 1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] handedOver = {false};
        PayMethodDialog dialog = new PayMethodDialog(host, order, "59.00", Fixtures.trade(server, order));
        dialog.setPayListener(new PayMethodDialog.PayListener() {
            public void payEntry() {
                handedOver[0] = true;
            }

            public void nsBankPayed() {
            }

            public void nsBankPayed(String bankName) {
            }

            public void cancelPay() {
            }
        });
        dialog.show();
        assertEquals("[￥59.00, 支付宝支付, 微信支付, 取消]", texts(dialog.getWindow().getDecorView()).toString());
        dialog.findViewById(R.id.al_ali_pay_click).performClick();
        waitFor(() -> "未支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(false, handedOver[0]);
        assertEquals(1, Fixtures.status(server, order));
    }
}
