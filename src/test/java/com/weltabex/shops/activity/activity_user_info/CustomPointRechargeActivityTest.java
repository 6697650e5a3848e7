/*
 * Signs in and waits for CustomPointRechargeActivity to show its title from the server. It
 * recharges card P10004 and checks that the result dialog shows the card's value and type, and
 * that the records link starts MyPointActivity.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The exchange centre shows its configured title, recharges a card like the plain recharge screen and opens its records. */
public class CustomPointRechargeActivityTest extends BackendTest {

    @Test
    public void exchangeCentreRechargesACard() throws Exception {
        signIn();
        CustomPointRechargeActivity screen = Robolectric.buildActivity(CustomPointRechargeActivity.class).setup().get();
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("积点卡券兑换"));
        ((EditText) screen.findViewById(R.id.cart_no)).setText("P10004");
        ((EditText) screen.findViewById(R.id.cart_pass)).setText("444444");
        screen.findViewById(R.id.submit_point).performClick();
        // getLatestDialog is null until a dialog opens, so it is checked before its texts are
        // read; the wait ends only when a dialog shows 30元.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("30元"));
        // The same dialog must also show 消费券.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("消费券"));
        // 兑换记录 is looked for in the screen's own window, not in the dialog.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("兑换记录"));
        screen.findViewById(R.id.lookRecord).performClick();
        assertEquals(MyPointActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
