/*
 * Opens the logistics screen of a shipped order with the same extras the order detail passes. It
 * waits for the trace list to get rows, then checks the carrier and waybill headers and one trace
 * entry's text.
 */
package com.weltabex.shops.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The logistics of a shipped order, opened with the extras the order detail passes. */
public class SeelogisticsActivityTest extends BackendTest {

    @Test
    public void showsTheCarrierWaybillAndTrace() throws Exception {
        signIn();
        // The same waybill goes in under both order_shipping_code and shipping_code, so the header
        // check holds whichever key the screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeelogisticsActivity.class)
                .putExtra("order_shipping_code", "SF1234567890").putExtra("express_name", "顺丰速运")
                .putExtra("order_id", "DD202401050001").putExtra("express_id", "1").putExtra("shipping_code", "SF1234567890");
        final SeelogisticsActivity activity = Robolectric.buildActivity(SeelogisticsActivity.class, intent).setup().get();
        final RecyclerView trace = activity.findViewById(R.id.activity_rlview);
        // Rows in the trace list are the sign that the reply has been bound. The header checks
        // below do not wait on their own.
        waitFor(() -> trace.getChildCount() > 0);
        assertEquals("物流公司：顺丰速运", ((TextView) activity.findViewById(R.id.logisticsCompany)).getText().toString());
        assertEquals("运单号码：SF1234567890", ((TextView) activity.findViewById(R.id.waybillNumber)).getText().toString());
        assertTrue(texts(trace).contains("卖家已发货，顺丰速运 运单号 SF1234567890"));
    }
}
