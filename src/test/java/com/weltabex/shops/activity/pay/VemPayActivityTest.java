/*
 * Drives a whole vending-machine purchase under Robolectric. A scanned URL opens VemPayActivity,
 * which loads the machine name, goods and amount from the test backend. Committing opens the pay
 * dialog, the bank channel's screen takes an SMS code, and the payment result screen is built from
 * the intent the bank screen started. Resuming the first screen then shows the shipping countdown
 * and, at zero, the start of VemResultActivity with ship_success set. Each step builds on the
 * intent the previous step started, so the steps must run in this order.
 */
package com.weltabex.shops.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.order.OrderConfirmActivityTest;
import com.weltabex.shops.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

import server.Account;

/** Buying from a vending machine by scanning its code (the home scan passes the URL), paying, and its shipping. */
public class VemPayActivityTest extends BackendTest {

    @Test
    public void scanningAMachineShowsItsGoodsAndAPaidOrderShipsToTheResult() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VemPayActivity.class)
                .putExtra("url", "https://vem.shop.example/buy?pid=1&mid=VM01&sid=1&pri=69.90");
        ActivityController<VemPayActivity> screen = Robolectric.buildActivity(VemPayActivity.class, intent).setup();
        final VemPayActivity activity = screen.get();
        final TextView amount = activity.findViewById(R.id.pay_amount);
        // The machine and goods arrive asynchronously, so the test waits for the 合计 prefix before
        // reading any of the three texts.
        waitFor(() -> amount.getText().toString().startsWith("合计"));
        assertEquals("一号楼自助售货机", ((TextView) activity.findViewById(R.id.shop_name)).getText().toString());
        assertEquals("每日坚果 750g", ((TextView) activity.findViewById(R.id.good_name)).getText().toString());
        assertEquals("合计：69.90", amount.getText().toString());

        activity.findViewById(R.id.commit).performClick();
        waitFor(() -> OrderConfirmActivityTest.payDialog() != null);

        // Paid with the 如皋 bank account and its SMS code; the bank has the trade paid (the test's own markPaid).
        View bank = OrderConfirmActivityTest.payDialog().findViewById(R.id.al_nsbank_rg_pay_click);
        waitFor(() -> bank.getVisibility() == View.VISIBLE);
        bank.performClick();
        // getNextStartedActivity consumes the intent that the bank click started, so the bank
        // screen is built with exactly the extras the app passed to it.
        NSBankPayActivity nsBank = Robolectric.buildActivity(NSBankPayActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(nsBank.getWindow().getDecorView())
                .containsAll(Arrays.asList("每日坚果 750g", "￥69.90", "138****0000")));
        nsBank.findViewById(R.id.verifyCode).performClick();
        // The SMS code is read back from the server's record for the number that the bank screen
        // shows masked as 138****0000.
        waitFor(() -> Account.sentCode(server, "13800000000") != null);
        ((EditText) nsBank.findViewById(R.id.code)).setText(Account.sentCode(server, "13800000000"));
        // The trade held in WXPayEntryActivity.union_order_id is marked paid before pay is
        // clicked, so the bank screen finds it paid.
        server.markPaid(WXPayEntryActivity.union_order_id);
        nsBank.findViewById(R.id.pay).performClick();
        waitFor(nsBank::isFinishing);
        // The result screen is only built so that its lifecycle runs; nothing on it is asserted.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(nsBank).getNextStartedActivity()).setup();

        // Back on this screen the machine ships after the countdown, and the result says so.
        screen.pause().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_pay).getVisibility());
        // Four seconds of main-looper time run the countdown down to 0秒.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("0秒", ((TextView) activity.findViewById(R.id.second)).getText().toString());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(VemResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("ship_success", false));
    }
}
