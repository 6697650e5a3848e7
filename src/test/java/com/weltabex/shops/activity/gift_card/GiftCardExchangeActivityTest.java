/*
 * Signs in, enters a card code and password on the exchange screen, and waits for the confirmation
 * dialog to list the card's goods and quantity. Confirming must show the success toast and start
 * the records screen. That screen, built from the started intent, must list the goods and the
 * code. Entering the same card again on the first screen must end in the already-exchanged toast.
 */
package com.weltabex.shops.activity.gift_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A gift card shows its goods, is exchanged once, and the exchange appears in the records. */
public class GiftCardExchangeActivityTest extends BackendTest {

    /**
     * Fills both fields before tapping exchange; the second attempt reuses this helper on the
     * screen built earlier.
     */
    private static void enter(GiftCardExchangeActivity screen, String code, String pwd) {
        ((EditText) screen.findViewById(R.id.cardId)).setText(code);
        ((EditText) screen.findViewById(R.id.cardPwd)).setText(pwd);
        screen.findViewById(R.id.exchange).performClick();
    }

    @Test
    public void exchangedCardAppearsInTheRecords() throws Exception {
        signIn();
        GiftCardExchangeActivity screen = Robolectric.buildActivity(GiftCardExchangeActivity.class).setup().get();
        enter(screen, "G20001", "888888");
        // The latest dialog is looked up on each poll, because none may exist when the wait
        // begins.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("每日坚果 750g"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("x2"));
        dialog.findViewById(R.id.confirm).performClick();
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The records screen must have been started by the confirm tap; its intent is reused
        // below.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GiftCardListActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the exchange screen started, so it receives whatever extras that
        // screen passed.
        GiftCardListActivity records = Robolectric.buildActivity(GiftCardListActivity.class, next).setup().get();
        waitFor(() -> texts(records.getWindow().getDecorView()).contains("商品：每日坚果 750g"));
        assertTrue(texts(records.getWindow().getDecorView()).contains("兑换券：G20001"));

        enter(screen, "G20001", "888888");
        waitFor(() -> "该卡已兑换".equals(ShadowToast.getTextOfLatestToast()));
    }
}
