/*
 * Opens the payment records list after signing in. The first test waits for rows and checks a shop
 * and amount. It then taps the first row and builds the bill screen from the started intent to
 * check the cash and deduction lines. The second test pulls the refresh layout down with synthetic
 * touches and taps the first row during the reload. That tap must start no screen, and the list
 * must then fill again.
 */
package com.weltabex.shops.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The offline payment records and the bill of one payment; a tap while a pull to refresh reloads them opens nothing. */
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
        // The bill screen is built from the intent the records list started; its amounts are
        // asserted right after setup, with no wait.
        OfflinePayDetailActivity bill = Robolectric.buildActivity(OfflinePayDetailActivity.class, next).setup().get();
        assertEquals("￥20.00", ((TextView) bill.findViewById(R.id.cashAmount)).getText().toString());
        // 20.00 in cash plus 10.00 deducted makes the -30.00 shown in the records row.
        assertEquals("福利金抵扣　10.00", ((TextView) bill.findViewById(R.id.pointPrice)).getText().toString());
    }

    @Test
    public void aTapWhileThePullToRefreshReloadsOpensNothing() throws Exception {
        signIn();
        final PaymentRecordActivity records = Robolectric.buildActivity(PaymentRecordActivity.class).setup().get();
        final RecyclerView list = records.findViewById(R.id.recordRecyclerView);
        waitFor(() -> list.getChildCount() > 0);
        // The pull runs before the tap, so the tap lands while the reload is in progress.
        pullDown(records.findViewById(R.id.refreshLayout));
        list.getChildAt(0).performClick();
        // getNextStartedActivity returns null when no screen has been started since the last read.
        assertNull(shadowOf(records).getNextStartedActivity());
        // The test ends only once the reload has filled the list again.
        waitFor(() -> texts(list).contains("田园食品专营店"));
    }

    /** Drags a finger down across the view, as a pull to refresh does. */
    private static void pullDown(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // The finger goes down at y 10, moves to 40 and then to 600, a 590 px drag in all, and
        // lifts at 600.
        int[] ys = {10, 40, 600, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Each event comes 50 ms after the one before, at the view's horizontal centre, with
            // the first event's time as the down time.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 50, actions[i], x, ys[i], 0));
        }
    }
}
