/*
 * Signs in and opens the pay-password screen, which fetches the account's mobile number and shows
 * it. The success path requests a code only after the number is shown, then types the code the
 * server recorded, enters the six-digit password twice and submits; success is the screen
 * finishing. The failure path skips the code request, types a code the server never sent, and
 * expects the server's error toast with the screen left open.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Account;

/** The pay password is set with an SMS code to the account's mobile, which the screen loads itself. */
public class PayPwdSettingActivityTest extends BackendTest {

    @Test
    public void payPasswordIsSet() throws Exception {
        signIn();
        PayPwdSettingActivity screen = Robolectric.buildActivity(PayPwdSettingActivity.class).setup().get();
        TextView phone = screen.findViewById(R.id.phone);
        // The code request relies on the mobile shown here, so the test waits for the number to
        // load before tapping.
        waitFor(() -> "13800000000".equals(phone.getText().toString()));
        screen.findViewById(R.id.tv_getCode).performClick();
        // The code read back is the one the test server recorded for this number, so the typed
        // value matches what was really sent.
        waitFor(() -> Account.sentCode(server, "13800000000") != null);
        ((EditText) screen.findViewById(R.id.et_code)).setText(Account.sentCode(server, "13800000000"));
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("135790");
        ((EditText) screen.findViewById(R.id.et_pwd_again)).setText("135790");
        screen.findViewById(R.id.commit).performClick();
        waitFor(screen::isFinishing);
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        signIn();
        PayPwdSettingActivity screen = Robolectric.buildActivity(PayPwdSettingActivity.class).setup().get();
        TextView phone = screen.findViewById(R.id.phone);
        // The number is still awaited so the submit happens on a fully loaded screen, which
        // isolates the wrong code as the only fault.
        waitFor(() -> "13800000000".equals(phone.getText().toString()));
        ((EditText) screen.findViewById(R.id.et_code)).setText("999999");
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("135790");
        ((EditText) screen.findViewById(R.id.et_pwd_again)).setText("135790");
        screen.findViewById(R.id.commit).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must not close the screen, or the user would lose what they typed.
        assertFalse(screen.isFinishing());
    }
}
