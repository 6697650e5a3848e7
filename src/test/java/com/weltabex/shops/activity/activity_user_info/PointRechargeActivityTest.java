/*
 * Recharges points cards through the recharge screen, either by typing card number and password or
 * by feeding a scan result back in. A card that is accepted shows a dialog with the amount and the
 * kind of points credited. The dialog's go-shopping button opens the goods screen, and the credit
 * then shows up in the points history. Refused cards surface the server's reason as a toast, and
 * the refusals also cover a card used a second time.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.GoodsClassifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A points card, typed in or scanned, is used once and credits the points it carries; then the user may go shopping. */
public class PointRechargeActivityTest extends BackendTest {

    /**
     * Types the card number and password into the form and submits, without waiting; each caller
     * awaits its own outcome.
     */
    private static void recharge(PointRechargeActivity screen, String no, String pass) {
        ((EditText) screen.findViewById(R.id.cart_no)).setText(no);
        ((EditText) screen.findViewById(R.id.cart_pass)).setText(pass);
        screen.findViewById(R.id.submit_point).performClick();
    }

    @Test
    public void rechargedCardCreditsThePointsBalance() throws Exception {
        signIn();
        PointRechargeActivity screen = Robolectric.buildActivity(PointRechargeActivity.class).setup().get();
        recharge(screen, "P10001", "111111");
        // The dialog exists only once the reply arrives, so the wait checks for null before
        // reading its texts.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("100元"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("消费金"));
        // The go-to button lives in the dialog's own layout, so it is found through the dialog,
        // not the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.goTo).performClick();
        Intent shopping = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsClassifyActivity.class.getName(), shopping.getComponent().getClassName());
        // The keyword extra is the empty string rather than null, so the goods screen opens with
        // no search term.
        assertEquals("", shopping.getStringExtra("key_word"));

        // point_type 2 selects which points list the history screen loads; the recharge record for
        // this card must be listed there.
        MyPointActivity points = Robolectric.buildActivity(MyPointActivity.class,
                new Intent().putExtra("point_type", 2)).setup().get();
        waitFor(() -> texts(points.getWindow().getDecorView()).contains("卡号P10001充值"));
        assertTrue(texts(points.getWindow().getDecorView()).contains("200"));
    }

    @Test
    public void scannedCardCodeRecharges() throws Exception {
        signIn();
        PointRechargeActivity screen = Robolectric.buildActivity(PointRechargeActivity.class).setup().get();
        // -1 is the value of Activity.RESULT_OK; the scanned text is delivered through
        // onActivityResult with request code 110, the same way the scanner's reply would arrive.
        screen.onActivityResult(110, -1, new Intent().putExtra("url", "code://P10002&222222"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("50元"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("福利金"));
    }

    @Test
    public void refusedCardsShowTheReason() throws Exception {
        signIn();
        PointRechargeActivity screen = Robolectric.buildActivity(PointRechargeActivity.class).setup().get();
        // The calls run in order on one screen: a wrong password is refused first and must not use
        // up the card, the right password then succeeds, and repeating it is refused because the
        // card is spent.
        recharge(screen, "P10003", "000000");
        waitFor(() -> "卡号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        recharge(screen, "P10003", "333333");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("现金券"));
        recharge(screen, "P10003", "333333");
        waitFor(() -> "该卡已使用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
