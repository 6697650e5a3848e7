/*
 * Tests MyRegister and BusinessRegisterActivity under Robolectric against the BackendTest server.
 * fill is the shared path: it types the phone, asks for an SMS code, reads the code the server
 * recorded through Account.sentCode, and types it with the password twice. It then registers and
 * returns once the screen finishes. The register screens hand the phone and password back as
 * result extras, which the first test feeds into MyLogin.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Account;

/** Registering with the SMS code the user centre sent creates an account that can then log in. */
public class MyRegisterTest extends BackendTest {

    @Test
    public void registeredAccountCanLogIn() throws Exception {
        // The register screen is built with no extras.
        MyRegister register = Robolectric.buildActivity(MyRegister.class).setup().get();
        fill(register, "13900000001", "abc12345");
        // The finished screen's result intent carries the phone and pass extras that the login
        // step types back in.
        Intent result = shadowOf(register).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        // A new login screen is filled from the result extras, which shows the new account works
        // with the credentials the register screen returned.
        MyLogin login = Robolectric.buildActivity(MyLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText(result.getStringExtra("phone"));
        ((EditText) login.findViewById(R.id.user_pass)).setText(result.getStringExtra("pass"));
        login.findViewById(R.id.tv_login).performClick();
        // The login screen finishing is taken as the sign of a successful login.
        waitFor(login::isFinishing);
        assertFalse(Utils.checkLogin(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void businessRegisterIsOpenedFromRegisterAndCreatesTheAccount() throws Exception {
        MyRegister register = Robolectric.buildActivity(MyRegister.class).setup().get();
        // top_right_text on the register screen starts the business register screen.
        register.findViewById(R.id.top_right_text).performClick();
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(BusinessRegisterActivity.class.getName(), next.getComponent().getClassName());

        BusinessRegisterActivity business = Robolectric.buildActivity(BusinessRegisterActivity.class, next).setup().get();
        ((EditText) business.findViewById(R.id.et_company)).setText("山海科技有限公司");
        // fill takes a MyRegister, so BusinessRegisterActivity is a subclass and reuses the same
        // code, password and submit fields; the company name is its only extra field.
        fill(business, "13900000002", "biz12345");
        assertEquals("13900000002", shadowOf(business).getResultIntent().getStringExtra("phone"));
    }

    @Test
    public void backingOutOfBusinessRegisterKeepsRegisterOpen() throws Exception {
        MyRegister register = Robolectric.buildActivity(MyRegister.class).setup().get();
        register.findViewById(R.id.top_right_text).performClick();
        // receiveResult delivers RESULT_CANCELED with no data for the intent the register screen
        // started, as when the user backs out.
        shadowOf(register).receiveResult(shadowOf(register).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertFalse(register.isFinishing());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        // Phone "13900000003" has not asked for a code, and "000000x" is typed in place of a sent
        // code.
        MyRegister register = Robolectric.buildActivity(MyRegister.class).setup().get();
        ((EditText) register.findViewById(R.id.user_name)).setText("13900000003");
        ((EditText) register.findViewById(R.id.et_code)).setText("000000x");
        ((EditText) register.findViewById(R.id.user_pass)).setText("abc12345");
        ((EditText) register.findViewById(R.id.user_repass)).setText("abc12345");
        register.findViewById(R.id.tv_register).performClick();
        // The server's refusal shows as the "验证码错误" toast, and the screen stays open.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    /** Asks for the SMS code, enters it (read from the server, which "sent" it) and the password twice, registers. */
    static void fill(MyRegister screen, String phone, String pass) throws Exception {
        ((EditText) screen.findViewById(R.id.user_name)).setText(phone);
        // obtain_code asks the server to send a code to the typed phone, so the phone must be set
        // first.
        screen.findViewById(R.id.obtain_code).performClick();
        // Waits until the server has recorded a code for this phone, then reads the same code to
        // type it in.
        waitFor(() -> Account.sentCode(server, phone) != null);
        ((EditText) screen.findViewById(R.id.et_code)).setText(Account.sentCode(server, phone));
        ((EditText) screen.findViewById(R.id.user_pass)).setText(pass);
        ((EditText) screen.findViewById(R.id.user_repass)).setText(pass);
        screen.findViewById(R.id.tv_register).performClick();
        // The screen finishing is how fill knows the registration went through; a refused
        // registration would leave this wait unmet.
        waitFor(screen::isFinishing);
    }
}
