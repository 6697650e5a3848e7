/*
 * Opens the refund detail screen in two states. In the first, fixtures create a shipped order and
 * a refund on it, passed as order_id with type 1. The buyer's cancel, followed by yes in the
 * confirmation dialog, must finish the screen. In the second, order 9001 with type 2 waits for the
 * buyer's return. The buyer fills in the carrier and waybill in a logistics dialog and confirms a
 * second dialog. The screen must then show the waybill, the new status and the carrier.
 */
package com.weltabex.shops.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Fixtures;

/** A refund the buyer cancels; a return the seller agreed to, whose parcel the buyer sends with its waybill. */
public class RefundDetailActivityTest extends BackendTest {

    @Test
    public void aRefundOpensAndTheBuyerCancelsIt() throws Exception {
        signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RefundDetailActivity.class)
                .putExtra("order_id", Fixtures.refund(server, Fixtures.shippedOrder(server, "301", 1))).putExtra("type", 1);
        final RefundDetailActivity detail = Robolectric.buildActivity(RefundDetailActivity.class, open).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("待商家处理"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("退款详情"));
        detail.findViewById(R.id.cancelRefund).performClick();
        // At this point the latest dialog is the cancel confirmation opened by the tap above.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitFor(detail::isFinishing);
    }

    @Test
    public void theBuyerSendsTheReturnParcelWithItsWaybill() throws Exception {
        signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RefundDetailActivity.class)
                .putExtra("order_id", "9001").putExtra("type", 2);
        final RefundDetailActivity detail = Robolectric.buildActivity(RefundDetailActivity.class, open).setup().get();
        final TextView enter = detail.findViewById(R.id.lookLogistics);
        // The button's fill-in label is the sign that the return state has loaded, so it is the
        // wait condition.
        waitFor(() -> "填写退货物流".contentEquals(enter.getText()));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("待买家退货"));
        enter.performClick();
        Dialog logistics = ShadowDialog.getLatestDialog();
        ((Spinner) logistics.findViewById(R.id.logisticsSpinner)).setSelection(0);
        ((EditText) logistics.findViewById(R.id.logisticsNum)).setText("ZT20240001");
        // This yes leads to a second dialog, which getLatestDialog picks up below.
        logistics.findViewById(R.id.yes).performClick();
        // Both dialogs' buttons are R.id.yes, and ClickEventUtils drops a second tap on one id within 800 ms.
        enableClicks();
        // Running the queued main-thread work lets the second dialog show before its yes is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();

        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("物流单号：ZT20240001"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("待商家收货"));
        // The carrier text must match spinner position 0, the one chosen in the logistics dialog.
        assertEquals("物流公司：顺丰速运", ((TextView) detail.findViewById(R.id.return_shipping_company)).getText().toString());
    }
}
