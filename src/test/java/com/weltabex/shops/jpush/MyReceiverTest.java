/*
 * Sends JPush's notification-opened broadcast with different EXTRA JSON payloads and checks which
 * activity is started and with which extras. A notify_type with notify_data selects the order,
 * refund and evaluation screens, while single keys such as goods, cat, keyword and url select the
 * goods, category and web screens. With no app process running, the tap starts StartWaitActivity
 * instead. In that case the category screen is started only from MainActivity, after the splash
 * screen has started it and its window has gained focus.
 */
package com.weltabex.shops.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.activity.ActivityShowHomeWeb;
import com.weltabex.shops.activity.GoodsClassifyActivity;
import com.weltabex.shops.activity.MainActivity;
import com.weltabex.shops.activity.StartWaitActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.activity.business.BusinessProcurementActivity;
import com.weltabex.shops.activity.order.GoEvaluateActivity;
import com.weltabex.shops.activity.order.OrderDetailActivity;
import com.weltabex.shops.activity.order.RefundDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Tapping a push notification opens the screen its extras name, also when it has to start the app. */
public class MyReceiverTest extends BackendTest {
    /**
     * The application both sends the broadcast and records the activities the receiver starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** JPush's broadcast for a tapped notification, with the given cn.jpush.android.EXTRA JSON. */
    private Intent tap(String extra) {
        // setPackage limits the broadcast to the app's own receivers.
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName());
        app.sendBroadcast(intent.putExtra("cn.jpush.android.EXTRA", extra));
        // Idling runs the receiver on the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * extras alternates keys and expected values; each value goes through String.valueOf, so
     * non-string extras are compared as text.
     */
    private static void assertOpens(Class<?> screen, Intent intent, String... extras) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i], extras[i + 1], String.valueOf(intent.getExtras().get(extras[i])));
        }
    }

    @Test
    public void deliveryNoticeOpensTheOrder() {
        // For order_deliver, notify_data is itself a JSON string escaped inside the outer JSON,
        // and its three fields become the three extras checked.
        assertOpens(OrderDetailActivity.class, tap("{\"notify_type\":\"order_deliver\",\"notify_data\":"
                        + "\"{\\\"order_id\\\":\\\"O100\\\",\\\"order_shipping_code\\\":\\\"SF1\\\",\\\"express_name\\\":\\\"顺丰\\\"}\"}"),
                "order_id", "O100", "order_shipping_code", "SF1", "express_name", "顺丰");
    }

    @Test
    public void extrasRouteToTheirScreens() {
        // A payload with both title and goods opens BusinessProcurementActivity, while goods
        // alone, a few lines below, opens the goods detail.
        assertOpens(BusinessProcurementActivity.class, tap("{\"title\":\"企业购\",\"goods\":\"9\"}"));
        assertOpens(GoodsClassifyActivity.class, tap("{\"keyword\":\"茶\"}"), "key_word", "茶");
        assertOpens(GoodsClassifyActivity.class, tap("{\"cat\":\"3\"}"), "cat_id", "3");
        assertOpens(ActivityGoodsDetail.class, tap("{\"goods\":\"9\"}"), "goods_id", "9");
        assertOpens(ActivityShowHomeWeb.class, tap("{\"url\":\"https://www.example.org/a.html\"}"),
                "home_url", "https://www.example.org/a.html");
        // return_success and refund_success both open RefundDetailActivity, and the type extra
        // tells them apart: "2" for a return, "1" for a refund.
        assertOpens(RefundDetailActivity.class, tap("{\"notify_type\":\"return_success\",\"notify_data\":\"R1\"}"),
                "order_id", "R1", "type", "2");
        assertOpens(RefundDetailActivity.class, tap("{\"notify_type\":\"refund_success\",\"notify_data\":\"R2\"}"),
                "order_id", "R2", "type", "1");
        assertOpens(OrderDetailActivity.class, tap("{\"notify_type\":\"notify_pay\",\"notify_data\":\"O2\"}"),
                "order_id", "O2");
        assertOpens(GoEvaluateActivity.class, tap("{\"notify_type\":\"confirm_order\",\"notify_data\":\"O3\"}"),
                "order_id", "O3");
    }

    @Test
    public void aCategoryPushStartsTheAppOnTheCategory() {
        // An empty process list makes the app count as not running, so the tap has to start it.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        Intent launch = tap("{\"cat\":\"2\"}");
        assertEquals(StartWaitActivity.class.getName(), launch.getComponent().getClassName());
        StartWaitActivity splash = Robolectric.buildActivity(StartWaitActivity.class, launch).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().windowFocusChanged(true).get();
        assertOpens(GoodsClassifyActivity.class, shadowOf(main).getNextStartedActivity(), "cat_id", "2");
    }
}
