/*
 * Walks the WeChat path, building each screen from the intent the one before it started. MyLogin's
 * WeChat entry leads to AccountBindActivity, and its relation link leads to
 * AccountBindByRelationActivity. Entering demo and its password there signs in as user 10001.
 * Fixtures.binding then reads the stored link back from the server.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.Fixtures;

/** A WeChat user, from the login screen's WeChat entry, links the third-party account to an existing shop account and is signed in. */
public class AccountBindActivityTest extends BackendTest {

    @Test
    public void linkingAnExistingAccountSignsIn() throws Exception {
        MyLogin login = Robolectric.buildActivity(MyLogin.class).setup().get();
        // Here the WeChat entry goes straight to the bind screen, with the nickname 微信小明 already
        // known.
        login.findViewById(R.id.tv_weixin_login).performClick();
        Intent start = shadowOf(login).getNextStartedActivity();
        assertEquals(AccountBindActivity.class.getName(), start.getComponent().getClassName());
        AccountBindActivity bind = Robolectric.buildActivity(AccountBindActivity.class, start).setup().get();
        assertTrue(texts(bind.getWindow().getDecorView()).containsAll(Arrays.asList("亲爱的微信用户:", "微信小明")));
        bind.findViewById(R.id.tv_relation).performClick();
        Intent next = shadowOf(bind).getNextStartedActivity();
        assertEquals(AccountBindByRelationActivity.class.getName(), next.getComponent().getClassName());

        AccountBindByRelationActivity relation = Robolectric.buildActivity(AccountBindByRelationActivity.class, next).setup().get();
        ((EditText) relation.findViewById(R.id.user_name)).setText("demo");
        ((EditText) relation.findViewById(R.id.user_pass)).setText("12345678");
        relation.findViewById(R.id.tv_register).performClick();
        // The test treats checkLogin returning false as signed in, as the password-change test
        // does.
        waitFor(() -> !Utils.checkLogin(RuntimeEnvironment.getApplication()));
        assertEquals("10001", Constants.getUserId(RuntimeEnvironment.getApplication()));
        // After linking, the screen starts another activity; only that something was started is
        // checked.
        assertFalse(shadowOf(relation).getNextStartedActivity() == null);
        // Reading the binding from the server confirms the link was stored there, not just that
        // the app signed in locally.
        assertEquals("3:weixin-token-1", Fixtures.binding(server));
    }
}
