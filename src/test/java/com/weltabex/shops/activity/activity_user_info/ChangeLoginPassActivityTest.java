/*
 * Signs in and requests an SMS code for 13800000000 on ChangeLoginPassActivity. The code is read
 * from the server with Account.sentCode and submitted with the new password. A fresh MyLogin then
 * logs in as demo with that password.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Account;

/** The login password is changed with an SMS code to the bound mobile; the new one logs in. */
public class ChangeLoginPassActivityTest extends BackendTest {

    @Test
    public void changedPasswordLogsIn() throws Exception {
        signIn();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ChangeLoginPassActivity.class)
                .putExtra("phoneNumber", "13800000000");
        ChangeLoginPassActivity screen = Robolectric.buildActivity(ChangeLoginPassActivity.class, start).setup().get();
        screen.findViewById(R.id.tv_getCode).performClick();
        // sentCode stays null until the code request has reached the server, so the code field is
        // filled only after this.
        waitFor(() -> Account.sentCode(server, "13800000000") != null);
        ((EditText) screen.findViewById(R.id.ed_code)).setText(Account.sentCode(server, "13800000000"));
        ((EditText) screen.findViewById(R.id.pass)).setText("changed88");
        ((EditText) screen.findViewById(R.id.re_pass)).setText("changed88");
        screen.findViewById(R.id.tv_commit).performClick();
        // The screen finishing is taken as the sign that the change went through.
        waitFor(screen::isFinishing);

        // A separate login screen shows that the server now accepts changed88 for demo.
        MyLogin login = Robolectric.buildActivity(MyLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText("demo");
        ((EditText) login.findViewById(R.id.user_pass)).setText("changed88");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        // As in the bind test, checkLogin returning false here is read as signed in.
        assertFalse(Utils.checkLogin(RuntimeEnvironment.getApplication()));
    }
}
