/*
 * Each test signs in, opens the offline pay screen with a scanned code in the qrcode extra, and
 * waits for the shop name to load. A code with an amount must show the shop and that amount on
 * both lines. Its submit must produce the success toast and then a showing pay method dialog. A
 * code without an amount must refuse to submit and show the enter-amount toast.
 */
package com.weltabex.shops.activity.pay;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying a shop by its receivable QR code (the home scan passes the code as qrcode). */
public class OfflinePayActivityTest extends BackendTest {

    /**
     * Shared by both tests, so every scan starts signed in and returns only after the code's shop
     * has loaded.
     */
    private static OfflinePayActivity scan(String code) throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflinePayActivity.class).putExtra("qrcode", code);
        final OfflinePayActivity activity = Robolectric.buildActivity(OfflinePayActivity.class, intent).setup().get();
        // A non-empty shop name is the sign that the code lookup has been applied.
        waitFor(() -> ((TextView) activity.findViewById(R.id.shopName)).getText().length() > 0);
        return activity;
    }

    @Test
    public void scanningAFixedAmountCodeShowsTheShopAndSubmittingOpensPayment() throws Exception {
        OfflinePayActivity activity = scan("RC2001");
        assertEquals("田园食品专营店", ((TextView) activity.findViewById(R.id.shopName)).getText().toString());
        assertEquals("￥58.00", ((TextView) activity.findViewById(R.id.tv_amount1)).getText().toString());
        assertEquals("￥58.00", ((TextView) activity.findViewById(R.id.sum_need_pay)).getText().toString());

        activity.findViewById(R.id.commitOrder).performClick();
        waitFor(() -> ShadowToast.showedToast("提交订单成功"));
        // The dialog check polls, because the dialog may appear after the toast. It matches by
        // type, as OrderConfirmActivityTest.payDialog does.
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof com.weltabex.shops.dialog.PayMethodDialog && d.isShowing()) return true;
            }
            return false;
        });
    }

    @Test
    public void aCodeWithoutAmountAsksForTheAmountBeforePaying() throws Exception {
        OfflinePayActivity activity = scan("RC2002");
        activity.findViewById(R.id.commitOrder).performClick();
        // The toast is read right after the click without waiting, so the refusal must take effect
        // within the click itself.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
    }
}
