/*
 * Covers the login rules that other tests depend on. A successful sign-in stores a session whose
 * user id is 10001. A wrong password leaves the login screen open with the server's message and
 * stores nothing. A login-gated row in settings sends a signed-out user to the login screen.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in with account and password stores the session that every login-gated screen checks. */
public class MyLoginTest extends BackendTest {

    @Test
    public void loginStoresTheSession() throws Exception {
        signIn();
        // checkLogin returns false while a session is stored and true without one, as these
        // assertions use it.
        assertFalse(Utils.checkLogin(RuntimeEnvironment.getApplication()));
        // The stored user id comes from the login reply; later screens such as the invitation QR
        // code embed this same value.
        assertEquals("10001", Constants.getUserId(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() throws Exception {
        MyLogin login = Robolectric.buildActivity(MyLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText("demo");
        ((EditText) login.findViewById(R.id.user_pass)).setText("wrong-pass");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused login the screen must stay open and no session may be stored.
        assertFalse(login.isFinishing());
        assertTrue(Utils.checkLogin(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void loginGatedTapWhenSignedOutOpensLogin() {
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_user_ticking).performClick();
        // No waiting is needed: the gate is decided on the tap itself, and the login intent is
        // already queued when the click returns.
        assertEquals(MyLogin.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
