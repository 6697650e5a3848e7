package com.weltabex.shops;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weltabex.shops.activity.activity_user_info.MyLogin;
import com.weltabex.shops.utils.ClickEventUtils;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.wxapi.WXPayEntryActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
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
        // The property must hold the port before any activity sends a request, since MyApplication
        // sends every request to the address it names.
        System.setProperty(MyApplication.SERVER_PROPERTY, "http://127.0.0.1:" + server.start(0));
    }

    /**
     * Clicks of one test must not be swallowed by another's. ButterKnife ignores clicks after one until a message it
     * posts to the main looper runs; Robolectric drops that message when a test ends.
     */
    @Before
    public void enableClicks() throws Exception {
        // enabled is static, so the object passed to setBoolean is ignored. If the field is
        // renamed, this throws NoSuchFieldException and every test fails here.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // InquiryDialog's 确定 drops a tap on the id it saw last within 0.8 s, which may have been an earlier test's.
        Field lastId = ClickEventUtils.class.getDeclaredField("lastId");
        lastId.setAccessible(true);
        // -1 is View.NO_ID, which no view with an id carries, so this test's first tap is never
        // dropped.
        lastId.setInt(null, -1);
    }

    /**
     * Each test starts from the static state of a fresh process: earlier tests' activities are never destroyed, so
     * they would stay subscribed to the default EventBus, and flags the app keeps in static fields would carry over.
     */
    @Before
    public void resetStaticState() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the singleton cleared, the next EventBus.getDefault() builds a new bus that has no
        // subscribers.
        bus.set(null, null);
        // These values must match what the app starts with. A new static flag in Constants or
        // WXPayEntryActivity needs its reset added here.
        Constants.TO_HOME = Constants.TO_CLASSIFY = Constants.TO_CART = Constants.TO_MY = false;
        Constants.GOODS_TYPE = 1;
        Constants.GOODS_CHOOSE_TYPE = 1;
        Constants.PAGE_POSITION = 0;
        Constants.ORDER_KEY = Constants.ORDER_KEY_V = "";
        Constants.IS_ORDER_TO_JUMP = Constants.FRESH_ORDER_LIST = Constants.IS_ADD_EVALUATE = false;
        Constants.IS_RETURN_MONEY = Constants.ORDER_STATUS = Constants.NUM_WAIT_PAY_ORDER = Constants.NUM_WAIT_SEND = false;
        Constants.BUSINESS_CONFIRM_FIRST = true;
        WXPayEntryActivity.PAY_CALLBACK_FLAG = 1;
        WXPayEntryActivity.IS_CLUB = WXPayEntryActivity.IS_OFFLINE = false;
        WXPayEntryActivity.PAY_METHOD = "在线支付";
        WXPayEntryActivity.CURRENT_STATUS = WXPayEntryActivity.union_order_id = null;
    }

    /**
     * Lets the replies still on their way reach this test's screens before it ends. Robolectric empties the main
     * looper between tests, but a reply that arrives later would run in the next test, where its toast or dialog
     * could be taken for that test's own.
     */
    @After
    public void letRepliesArrive() throws Exception {
        Dispatcher calls = OkHttpUtils.getOkHttpClient().dispatcher();
        // After 10 s this gives up rather than failing, so a hung call does not fail the test it
        // was left over from.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) {
                // A reply can finish between the first idle and the count, leaving its callback
                // posted but not run. The wait ends only when the count is still zero after this
                // second idle.
                shadowOf(Looper.getMainLooper()).idle();
                if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) return;
            }
            Thread.sleep(20);
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so no later class reaches this stopped server before its own startServer sets
        // the property again.
        System.clearProperty(MyApplication.SERVER_PROPERTY);
    }

    /** Signs the seed's user in through the login screen, as a user would; the session lands in the preferences. */
    protected static void signIn() throws Exception {
        final MyLogin login = Robolectric.buildActivity(MyLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText("demo");
        ((EditText) login.findViewById(R.id.user_pass)).setText("12345678");
        login.findViewById(R.id.tv_login).performClick();
        // The login screen finishes once the sign-in reply has been handled.
        waitFor(login::isFinishing);
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads), for at most 30 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            // The condition is checked before the deadline, so a condition that holds at the
            // deadline still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /**
     * Scrolls a laid-out view into sight and taps its middle as a finger would: the touch goes to what the window
     * has there.
     */
    protected static void tap(View view) {
        // immediate is true, so the scroll is not animated and the location read next is final.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A 200×60 view at (20, 100) in the window is tapped at (120, 130).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one downTime, so they form one gesture. The 50 ms between them is far
        // below the long-press timeout, so it counts as a click.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click that the UP event posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews below root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The first visible view below root showing exactly the text, or null. */
    protected static View withText(View root, String text) {
        // A hidden view ends the search for its whole subtree, since a child of a GONE parent
        // keeps its own VISIBLE.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so the list holds only what a user can read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
