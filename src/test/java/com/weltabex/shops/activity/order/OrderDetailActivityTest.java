/*
 * Tests OrderDetailActivity under Robolectric against the BackendTest server, with the signed-in
 * user's orders made through Fixtures. open builds the page from the order_id extra and waits for
 * the given state text. Tests then read the bottom buttons, tap into the pay dialog found through
 * OrderConfirmActivityTest.payDialog, and check the started intents and the order's status on the
 * server. The Alipay test clears PayTask.handedOver before the tap and then checks that it holds
 * the trade and the amount.
 */
package com.weltabex.shops.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.pay.NSBankPayActivity;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Fixtures;

/** An order's detail page (opened from its card with order_id) and paying or cancelling an unpaid order there. */
public class OrderDetailActivityTest extends BackendTest {

    private static OrderDetailActivity open(String orderId, String stateText) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_id", orderId);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The state text such as "已完成" or "待付款" marks the detail reply as shown.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains(stateText));
        return detail;
    }

    @Test
    public void detailShowsStateReceiverAndGoods() throws Exception {
        signIn();
        // FINISHED_ORDER is the user's seeded finished order, so no order is made here.
        OrderDetailActivity detail = open(Fixtures.FINISHED_ORDER, "已完成");
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("每日坚果 750g"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("演示用户")));
        // A finished order's bottom row holds exactly these two buttons in this order.
        assertEquals("[删除订单, 立即评价]", texts(detail.findViewById(R.id.bottom)).toString());
    }

    @Test
    public void payHandsTheOrderToAlipayAndShowsItUnpaid() throws Exception {
        signIn();
        // Two pieces of goods 301 make the pay dialog show ￥139.80, that is 2 × 69.90.
        String order = Fixtures.unpaidOrder(server, "301", 2);
        OrderDetailActivity detail = open(order, "待付款");
        assertEquals("[取消订单, 付款]", texts(detail.findViewById(R.id.bottom)).toString());
        detail.findViewById(R.id.tv_my_order_go_payment).performClick();
        waitFor(() -> OrderConfirmActivityTest.payDialog() != null);
        assertEquals("￥139.80", texts(OrderConfirmActivityTest.payDialog().findViewById(R.id.payMoney)).get(0));
        // Cleared so the check below sees only what this tap handed over.
        PayTask.handedOver = null;
        OrderConfirmActivityTest.payDialog().findViewById(R.id.al_ali_pay_click).performClick();
        // The result screen is started only after the payment step returns, so the test waits for
        // it before reading the handed string.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The string handed to Alipay must name this order's own trade and the total 139.80.
        assertTrue(PayTask.handedOver, PayTask.handedOver.contains(Fixtures.trade(server, order))
                && PayTask.handedOver.contains("139.80"));
        // The result screen reports "支付失败", and the order keeps status 1 (unpaid) on the server.
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(texts(result.getWindow().getDecorView()).contains("支付失败"));
        assertEquals(1, Fixtures.status(server, order));
    }

    @Test
    public void cancelClosesTheOrder() throws Exception {
        signIn();
        String order = Fixtures.unpaidOrder(server, "301", 1);
        OrderDetailActivity detail = open(order, "待付款");
        // Cancelling first asks through an InquiryDialog, and the yes button sends the cancel.
        detail.findViewById(R.id.tv_cancel_order_form).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof InquiryDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("关闭"));
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        // Status 7 is the closed state in Fixtures.status.
        assertEquals(7, Fixtures.status(server, order));
    }

    @Test
    public void bankPaymentOfAnOrderPaidAloneUsesItsOwnTrade() throws Exception {
        signIn();
        // unpaidUnion makes two orders and gives the second one the first order's trade, so index
        // 0 is the order whose trade is its own.
        String order = Fixtures.unpaidUnion(server, "301", "201")[0];
        OrderDetailActivity detail = open(order, "待付款");
        detail.findViewById(R.id.tv_my_order_go_payment).performClick();
        waitFor(() -> OrderConfirmActivityTest.payDialog() != null);
        // The bank option starts NSBankPayActivity at once, so its intent is read without waiting.
        OrderConfirmActivityTest.payDialog().findViewById(R.id.al_nsbank_rg_pay_click).performClick();
        Intent bank = shadowOf(detail).getNextStartedActivity();
        assertEquals(NSBankPayActivity.class.getName(), bank.getComponent().getClassName());
        // The trade_id extra must be the order's own trade.
        assertEquals(Fixtures.trade(server, order), bank.getStringExtra("trade_id"));
    }

    @Test
    public void aVirtualOrderAwaitingUseOffersAfterSales() throws Exception {
        signIn();
        // A paid virtual order of goods 401 is shown in the "已发货" state.
        OrderDetailActivity detail = open(Fixtures.paidVirtualOrder(server, "401"), "已发货");
        TextView entry = detail.findViewById(R.id.tv_real_all_order_list_return_goods);
        assertEquals(View.VISIBLE, entry.getVisibility());
        // For this order the row offers "申请售后", where a shipped physical order offers "申请退货".
        assertEquals("申请售后", entry.getText().toString());
    }

    @Test
    public void aDetailThatFailsToLoadLiftsTheWaitingOverlay() throws Exception {
        signIn();
        // The port is kept so the finally block can start the server again on the same address.
        int port = server.getPort();
        server.stop();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                    .putExtra("order_id", Fixtures.FINISHED_ORDER);
            OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
            // With the server stopped, the detail request fails, and the timeout toast marks the
            // failure.
            waitFor(() -> ShadowToast.showedToast("网络连接超时,请检查您的网络状态！"));
            // The failure must hide wait_layout, or the page would stay covered.
            assertEquals(View.GONE, detail.findViewById(R.id.wait_layout).getVisibility());
        } finally {
            server.start(port);
        }
    }
}
