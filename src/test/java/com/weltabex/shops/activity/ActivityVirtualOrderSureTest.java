/*
 * Drives the virtual-goods checkout against the backend in three tests, each signing in first. One
 * test walks from the goods detail through the quantity dialog to this page and submits. One
 * submits without a phone, and one makes only the confirm request fail. Afterwards the server's
 * fixtures are read to see whether a new order exists, what its status is and whether it is
 * virtual, so the checks do not rest on what the page shows.
 */
package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.activity.order.OrderConfirmActivityTest;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Fixtures;

/** Buying virtual goods: the page prices goods_id × nums; with a phone number 提交 makes an unpaid virtual order and offers payment. */
public class ActivityVirtualOrderSureTest extends BackendTest {

    @Test
    public void submitWithAPhoneMakesAVirtualOrder() throws Exception {
        signIn();
        // 立即购买 of two from the goods detail opens this page for them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGoodsDetail.class).putExtra("goods_id", "401");
        ActivityGoodsDetail detail = Robolectric.buildActivity(ActivityGoodsDetail.class, intent).setup().visible().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("1个月"));
        detail.findViewById(R.id.tv_buy_now).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's + raises the count from 1 to 2 before the confirm button is clicked; the
        // looper is idled before each click so that the dialog's pending work has run.
        for (int id : new int[]{R.id.tv_number_add, R.id.rel_sure}) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog.findViewById(id).performClick();
        }
        // The order page starts only after a backend reply, so the test waits for the intent
        // instead of reading it at once.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ActivityVirtualOrderSure page = Robolectric.buildActivity(ActivityVirtualOrderSure.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Two of goods 401 at 19.90 each give 39.80, which shows that the count chosen in the
        // dialog reached this page; the next test sees ￥19.90 for nums 1.
        waitFor(() -> texts(page.getWindow().getDecorView()).contains("￥39.80"));
        ((EditText) page.findViewById(R.id.et_virtual_phone)).setText("13800000000");
        page.findViewById(R.id.tv_virtual_order_commit).performClick();
        waitFor(() -> OrderConfirmActivityTest.payDialog() != null);
        assertEquals("提交虚拟订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Fixtures.status(server, Fixtures.latestOrder(server)));
        assertTrue(Fixtures.isVirtual(server, Fixtures.latestOrder(server)));
    }

    @Test
    public void submitWithoutAPhoneAsksForIt() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVirtualOrderSure.class)
                .putExtra("goods_id", "401").putExtra("nums", "1");
        ActivityVirtualOrderSure page = Robolectric.buildActivity(ActivityVirtualOrderSure.class, intent).setup().get();
        waitFor(() -> texts(page.getWindow().getDecorView()).contains("￥19.90"));
        page.findViewById(R.id.tv_virtual_order_commit).performClick();
        // Checked without waiting, because the missing phone is caught when the button is clicked,
        // before any reply could come back.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitAfterTheConfirmFailedOnTheNetworkKeepsThePage() throws Exception {
        signIn();
        // Taken before submitting so that the end of the test can show that no order was added.
        String before = Fixtures.latestOrder(server);
        // The confirm request gets no reply (the network drops); every other request goes through.
        OkHttpUtils.initClient(OkHttpUtils.getOkHttpClient().newBuilder().addInterceptor(chain -> {
            // Only the request whose met query parameter is confirmVirtual fails, with an
            // IOException as a dropped connection would give, so loading the page still works.
            if ("confirmVirtual".equals(chain.request().url().queryParameter("met"))) {
                throw new IOException("network down");
            }
            return chain.proceed(chain.request());
        }).build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVirtualOrderSure.class)
                .putExtra("goods_id", "401").putExtra("nums", "1");
        ActivityVirtualOrderSure page = Robolectric.buildActivity(ActivityVirtualOrderSure.class, intent).setup().get();
        // The wait layout going away marks that the page has finished loading, so the commit below
        // runs on a ready page.
        waitFor(() -> page.findViewById(R.id.wait_layout).getVisibility() == android.view.View.GONE);
        ((EditText) page.findViewById(R.id.et_virtual_phone)).setText("13800000000");
        page.findViewById(R.id.tv_virtual_order_commit).performClick();
        // Called directly so the failed call has finished before the checks; the page must stay
        // open and the newest order must be the one seen before.
        letRepliesArrive();
        assertFalse(page.isFinishing());
        assertEquals(before, Fixtures.latestOrder(server));
    }
}
