package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Logging in with account and password stores the session that every login-gated screen checks. */
public class MyLoginTest extends BackendTest {

    @Test
    public void loginStoresTheSession() throws Exception {
        signIn();
        assertFalse(Utils.checkLogin(RuntimeEnvironment.getApplication()));
        assertEquals("10001", Constants.getUserId(RuntimeEnvironment.getApplication()));
    }
}
