/*
 * Resets the password while signed out. The test enters the mobile, asks for an SMS code and reads
 * the code the test server recorded as sent. It types that code with the new password twice and
 * submits, and success is taken to be the screen finishing. Logging in with the new password must
 * then finish the login screen and store a session.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Account;

/** A forgotten password is reset with the SMS code, and the new password logs in. */
public class MyForgotPassTest extends BackendTest {

    @Test
    public void resetPasswordLogsIn() throws Exception {
        // No signIn call here: the reset must work with no session stored.
        MyForgotPass forgot = Robolectric.buildActivity(MyForgotPass.class).setup().get();
        ((EditText) forgot.findViewById(R.id.user_phone)).setText("13800000000");
        forgot.findViewById(R.id.tv_obtain_code).performClick();
        // The code request is asynchronous; the code can only be typed once the server has
        // recorded one for this number.
        waitFor(() -> Account.sentCode(server, "13800000000") != null);
        ((EditText) forgot.findViewById(R.id.et_code)).setText(Account.sentCode(server, "13800000000"));
        ((EditText) forgot.findViewById(R.id.user_pass)).setText("newpass99");
        ((EditText) forgot.findViewById(R.id.user_re_pass)).setText("newpass99");
        forgot.findViewById(R.id.tv_forget_pass).performClick();
        // Finishing is the only success signal the test waits on before trying the new password.
        waitFor(forgot::isFinishing);

        MyLogin login = Robolectric.buildActivity(MyLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText("demo");
        ((EditText) login.findViewById(R.id.user_pass)).setText("newpass99");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        // As these tests read it, checkLogin returns false once a session is stored.
        assertFalse(Utils.checkLogin(RuntimeEnvironment.getApplication()));
    }
}
