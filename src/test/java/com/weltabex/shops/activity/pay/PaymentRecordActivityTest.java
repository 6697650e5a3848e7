package com.weltabex.shops.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The offline payment records and the bill of one payment. */
public class PaymentRecordActivityTest extends BackendTest {

    @Test
    public void recordsListThePaymentsAndATapShowsTheBill() throws Exception {
        signIn();
        final PaymentRecordActivity records = Robolectric.buildActivity(PaymentRecordActivity.class).setup().get();
        final RecyclerView list = records.findViewById(R.id.recordRecyclerView);
        waitFor(() -> list.getChildCount() > 0);
        assertTrue(texts(list).contains("田园食品专营店"));
        assertTrue(texts(list).contains("-30.00"));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(records).getNextStartedActivity();
        OfflinePayDetailActivity bill = Robolectric.buildActivity(OfflinePayDetailActivity.class, next).setup().get();
        assertEquals("￥20.00", ((TextView) bill.findViewById(R.id.cashAmount)).getText().toString());
        assertEquals("福利金抵扣　10.00", ((TextView) bill.findViewById(R.id.pointPrice)).getText().toString());
    }
}
