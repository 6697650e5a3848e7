/*
 * Covers changing the bound mobile number. Requesting a code for an unused number starts a
 * countdown on the button; the code the server recorded is entered and confirmed. The screen then
 * finishes, starts the profile, and a new profile screen shows the new number. A number already
 * bound, or any request while signed out, must leave the button without a countdown and show the
 * server's reason instead.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Account;

/** The bound mobile is changed with an SMS code sent to the new number; a number already bound is refused. */
public class PhoneCodeActivityTest extends BackendTest {

    @Test
    public void newMobileIsBound() throws Exception {
        signIn();
        PhoneCodeActivity screen = Robolectric.buildActivity(PhoneCodeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900000009");
        screen.findViewById(R.id.tv_getCode).performClick();
        // The code is read from what the test server recorded, so the test needs no SMS.
        waitFor(() -> Account.sentCode(server, "13900000009") != null);
        // The countdown label ends with the seconds unit, which shows the button entered its timer
        // once the code request succeeded.
        waitFor(() -> ((TextView) screen.findViewById(R.id.tv_getCode)).getText().toString().endsWith("秒"));
        ((EditText) screen.findViewById(R.id.et_code)).setText(Account.sentCode(server, "13900000009"));
        screen.findViewById(R.id.tv_sureCode).performClick();
        waitFor(screen::isFinishing);
        // Confirming both finishes this screen and starts the profile; the queued intent is
        // checked for its target.
        assertEquals(UserInfoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A separately built profile screen loads its data from the backend, so seeing the new
        // number there proves the binding was stored.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView phone = info.findViewById(R.id.userPhone);
        waitFor(() -> "13900000009".equals(phone.getText().toString()));
    }

    @Test
    public void mobileBoundToAnAccountIsRefused() throws Exception {
        signIn();
        PhoneCodeActivity screen = Robolectric.buildActivity(PhoneCodeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000000");
        screen.findViewById(R.id.tv_getCode).performClick();
        TextView getCode = screen.findViewById(R.id.tv_getCode);
        // For a bound number the message replaces the button text, so the test reads the button
        // itself rather than a toast.
        waitFor(() -> "手机号已被绑定".equals(getCode.getText().toString()));
    }

    @Test
    public void aRefusedCodeRequestStartsNoCountdown() throws Exception {
        // Signed out (the session has ended), the server refuses to send a code.
        PhoneCodeActivity screen = Robolectric.buildActivity(PhoneCodeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900000008");
        screen.findViewById(R.id.tv_getCode).performClick();
        // No condition is awaited here; the test lets pending replies arrive and then checks the
        // toast and the unchanged button label.
        letRepliesArrive();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The button keeps its initial text, which shows that no countdown started after the
        // refusal.
        assertEquals("获取验证码", ((TextView) screen.findViewById(R.id.tv_getCode)).getText().toString());
    }
}
