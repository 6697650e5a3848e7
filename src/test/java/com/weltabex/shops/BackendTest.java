package com.weltabex.shops;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weltabex.shops.activity.activity_user_info.MyLogin;
import com.weltabex.shops.utils.ClickEventUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.ShopServer;

/**
 * Base of the tests that run the app against the backend replacement (stubs/server), started in-process on a
 * loopback port; MyApplication sends every request there through the shop.server property.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected static ShopServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ShopServer();
        System.setProperty(MyApplication.SERVER_PROPERTY, "http://127.0.0.1:" + server.start(0));
    }

    /**
     * Clicks of one test must not be swallowed by another's. ButterKnife ignores clicks after one until a message it
     * posts to the main looper runs; Robolectric drops that message when a test ends.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // InquiryDialog's 确定 drops a tap on the id it saw last within 0.8 s, which may have been an earlier test's.
        Field lastId = ClickEventUtils.class.getDeclaredField("lastId");
        lastId.setAccessible(true);
        lastId.setInt(null, -1);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(MyApplication.SERVER_PROPERTY);
    }

    /** Signs the seed's user in through the login screen, as a user would; the session lands in the preferences. */
    protected static void signIn() throws Exception {
        final MyLogin login = Robolectric.buildActivity(MyLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText("demo");
        ((EditText) login.findViewById(R.id.user_pass)).setText("12345678");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads), for at most 30 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** The texts of the visible TextViews below root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
