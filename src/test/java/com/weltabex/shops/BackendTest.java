package com.weltabex.shops;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weltabex.shops.activity.activity_user_info.MyLogin;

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
     * ButterKnife ignores clicks after one until a message it posts to the main looper runs; Robolectric drops that
     * message when a test ends, which would leave every later test's ButterKnife clicks ignored.
     */
    @Before
    public void enableButterKnifeClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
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
