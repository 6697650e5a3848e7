/*
 * Signs in, opens the customer-service screen and waits for the agent's name to load. It then
 * checks that the agent's phone number, the complaint line and the leading notice text are all
 * shown.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertTrue;

import com.weltabex.shops.BackendTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The service page shows the user's dedicated agent and the complaint line. */
public class MyCustomerServiceActivityTest extends BackendTest {

    @Test
    public void showsTheDedicatedAgentAndComplaintLine() throws Exception {
        signIn();
        MyCustomerServiceActivity screen = Robolectric.buildActivity(MyCustomerServiceActivity.class).setup().get();
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("小商"));
        List<String> seen = texts(screen.getWindow().getDecorView());
        // Passing the collected texts as the failure message prints everything on screen when an
        // assertion fails.
        assertTrue(seen.toString(), seen.contains("010-00000000"));
        assertTrue(seen.toString(), seen.contains("投诉专线: 400-000-0000"));
        // The notice must be the first text collected from the window, not merely somewhere on it.
        assertTrue(seen.toString(), seen.get(0).startsWith("商城自营商品，正品保障，七天无理由退货。"));
    }
}
