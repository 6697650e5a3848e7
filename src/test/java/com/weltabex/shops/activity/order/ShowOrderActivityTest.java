/*
 * Tests the order list screen against the test backend. Each test signs in, may seed orders
 * through fixtures, and opens the list on a tab chosen by an intent extra. Helpers find an order's
 * visible row through the adapter, pull the list up with synthetic touches to load the next page,
 * and tap yes in the inquiry dialog that card actions open. The tests cover tab filtering, search
 * and tab switching, confirming receipt, extending receipt time once, deleting, and paging after a
 * failed load or a new search.
 */
package com.weltabex.shops.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.bean.RealAllOrderBean;
import com.weltabex.shops.dialog.InquiryDialog;

import org.junit.Test;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Fixtures;

/** The order list by status (我的订单 rows open it on a tab) and the actions on an order's card. */
public class ShowOrderActivityTest extends BackendTest {

    /** Opens the order list on the tab the extra names and waits for its list (newest order first) to show rows. */
    private static ListView openTab(String extra, int listId) throws Exception {
        // The extra's key and value are the same string; the all tab is opened with an empty
        // string as both.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowOrderActivity.class).putExtra(extra, extra);
        ShowOrderActivity orders = Robolectric.buildActivity(ShowOrderActivity.class, intent).setup().get();
        // The list view may not exist until the chosen tab's page is built, so the wait checks for
        // null before counting rows.
        waitFor(() -> orders.findViewById(listId) != null && ((ListView) orders.findViewById(listId)).getChildCount() > 0);
        return orders.findViewById(listId);
    }

    /** The shown row of the order. */
    private static View row(ListView list, String orderId) {
        // Child i shows adapter item getFirstVisiblePosition() + i, so only rows on screen are
        // searched. An order scrolled out of view fails with an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            Object item = list.getAdapter().getItem(list.getFirstVisiblePosition() + i);
            if (orderId.equals(((RealAllOrderBean.DataBean.ItemsBean) item).getOrder_id())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + orderId);
    }

    /** Scrolls the list to its end and pulls it up past the refresh layout's trigger, as a finger would. */
    private static void pullUp(ListView list) {
        // Selecting the last item brings the list's end on screen. The loop then scrolls away any
        // remaining offset, in steps of 100 px, stopping after 100 steps at most.
        list.setSelection(list.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
            list.scrollListBy(100);
        }
        // Touches go to the list's parent, since that layout decides when a pull triggers loading.
        View layout = (View) list.getParent();
        // The gesture starts at the parent's centre. Twenty moves of 20 px each carry it 400 px
        // up, one ms per px. The release follows 50 ms after the last move, at y - 400.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int dy = 20; dy <= 400; dy += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + dy, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 450, MotionEvent.ACTION_UP, x, y - 400, 0));
        // Idling the main looper lets the layout act on the release and start its load before the
        // caller waits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() throws Exception {
        // A one-element array lets the lambda store the dialog it finds, since a captured local
        // variable must be effectively final.
        Dialog[] shown = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Keeps the last showing InquiryDialog in the list. Entries that do not match
                // leave the earlier pick in place.
                shown[0] = d instanceof InquiryDialog && d.isShowing() ? d : shown[0];
            }
            return shown[0] != null;
        });
        shown[0].findViewById(R.id.yes).performClick();
    }

    @Test
    public void waitReceiveTabListsOnlyShippedOrders() throws Exception {
        signIn();
        // The wait_confirm_goods extra opens the tab whose list is rv_real_order_wait_receive.
        ListView list = openTab("wait_confirm_goods", R.id.rv_real_order_wait_receive);
        // The texts are passed as the message, so a failure prints what the list showed.
        assertTrue(texts(list).toString(), texts(list).contains("已发货"));
        assertFalse(texts(list).contains("已完成"));
        // A shipped order's card offers its after-sales entry (order_all_return 2).
        assertTrue(texts(list).toString(), texts(list).contains("退货退款"));
    }

    @Test
    public void allTabSearchesAndStillListsAfterAnotherTab() throws Exception {
        signIn();
        // The wait below expects exactly one hit for the keyword, and that hit must be this seeded
        // order of goods 302.
        String order = Fixtures.unpaidOrder(server, "302", 1);
        ListView list = openTab("", R.id.rv_real_order_all);
        View screen = list.getRootView();
        ((EditText) screen.findViewById(R.id.edit_query)).setText("曲奇");
        screen.findViewById(R.id.img_serch_jing).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(order, ((RealAllOrderBean.DataBean.ItemsBean) list.getAdapter().getItem(0)).getOrder_id());
        ((EditText) screen.findViewById(R.id.edit_query)).setText("没有这个词");
        screen.findViewById(R.id.img_serch_jing).performClick();
        // A search with no hits must hide the list, not leave it empty and visible.
        waitFor(() -> list.getVisibility() == View.GONE);
        ((EditText) screen.findViewById(R.id.edit_query)).setText("");
        // An empty query resets the search before the tabs are switched.
        screen.findViewById(R.id.img_serch_jing).performClick();
        // One tab at a time: 全部 leaves the pager at 已付款 and comes back.
        for (int tab : new int[] {R.id.tv_real_order_wait_payment, R.id.tv_real_order_already_payment,
                R.id.tv_real_order_wait_payment, R.id.tv_real_order_all}) {
            // The taps run in order: wait-payment, paid, wait-payment again, then all, one tab at
            // a time.
            screen.findViewById(tab).performClick();
        }
        // This is the same list object found before the switches, so the wait checks that it is
        // shown again and holds more than one row.
        waitFor(() -> list.isShown() && list.getAdapter().getCount() > 1);
    }

    @Test
    public void confirmReceiptFinishesTheOrder() throws Exception {
        signIn();
        // shippedOrder returns the new order's id, which row uses to find its card among the
        // visible rows.
        String order = Fixtures.shippedOrder(server, "201", 1);
        ListView list = openTab("wait_confirm_goods", R.id.rv_real_order_wait_receive);
        row(list, order).findViewById(R.id.tv_my_order_sure_receive_goods).performClick();
        confirm();
        // Only the server's status of 6 is checked; the list itself is not inspected.
        waitFor(() -> Fixtures.status(server, order) == 6);
    }

    @Test
    public void extendReceiptTimeOnlyOnce() throws Exception {
        signIn();
        Fixtures.shippedOrder(server, "301", 1);
        ListView list = openTab("wait_confirm_goods", R.id.rv_real_order_wait_receive);
        // Row 0 is taken as the order just seeded, since the list puts the newest order first.
        View extend = list.getChildAt(0).findViewById(R.id.tv_my_order_receive_extend);
        assertTrue(extend.isShown());
        extend.performClick();
        confirm();
        waitFor(() -> "延长收货成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The row is looked up again on each poll, because the list may rebind its children after
        // the reply.
        waitFor(() -> !list.getChildAt(0).findViewById(R.id.tv_my_order_receive_extend).isShown());
    }

    @Test
    public void deleteHidesAFinishedOrder() throws Exception {
        signIn();
        ListView list = openTab("finish", R.id.rv_real_order_wait_evaluate);
        // The row count and the first order id are read before deleting, so the wait can expect
        // one fewer row and status -1 for that id.
        int rows = list.getAdapter().getCount();
        String order = ((RealAllOrderBean.DataBean.ItemsBean) list.getAdapter().getItem(0)).getOrder_id();
        list.getChildAt(0).findViewById(R.id.tv_my_order_delete).performClick();
        confirm();
        // The server hides the order before its reply reaches the list.
        waitFor(() -> Fixtures.status(server, order) == -1 && list.getAdapter().getCount() == rows - 1);
    }

    @Test
    public void loadMoreAfterAFailedOneShowsTheSkippedPage() throws Exception {
        signIn();
        // Eleven unpaid orders are seeded. The first one created must sit at adapter position 10,
        // after the first page of 10 newer orders.
        String eleventh = Fixtures.unpaidOrder(server, "101", 1);
        for (int i = 0; i < 10; i++) {
            Fixtures.unpaidOrder(server, "101", 1);
        }
        ListView list = openTab("", R.id.rv_real_order_all);
        waitFor(() -> list.getAdapter().getCount() == 10);
        int port = server.getPort();
        // Stopping the server makes the pull fail. The finally block restarts it on the same port,
        // so later steps reach it even if the toast wait throws.
        server.stop();
        try {
            pullUp(list);
            waitFor(() -> ShadowToast.showedToast("网络连接超时,请检查您的网络状态！"));
        } finally {
            server.start(port);
        }
        // The second pull must load the page the failed one skipped, which is why the oldest order
        // is expected at position 10.
        pullUp(list);
        waitFor(() -> list.getAdapter().getCount() > 10);
        assertEquals(eleventh, ((RealAllOrderBean.DataBean.ItemsBean) list.getAdapter().getItem(10)).getOrder_id());
    }

    @Test
    public void searchAfterTheLastPageLoadsMoreAgain() throws Exception {
        signIn();
        // Eleven orders of goods 301 give a first search page of 10 and one more order on the next
        // page.
        for (int i = 0; i < 11; i++) {
            Fixtures.unpaidOrder(server, "301", 1);
        }
        ListView list = openTab("", R.id.rv_real_order_all);
        View screen = list.getRootView();
        ((EditText) screen.findViewById(R.id.edit_query)).setText("坚果");
        screen.findViewById(R.id.img_serch_jing).performClick();
        waitFor(() -> list.getAdapter().getCount() == 10);
        pullUp(list);
        waitFor(() -> list.getAdapter().getCount() > 10);
        // The total after the second page is kept, so the search repeated below can be checked
        // against it.
        int found = list.getAdapter().getCount();
        // The page after the last ends paging.
        pullUp(list);
        // The pull past the last page must produce the no-more-data toast.
        waitFor(() -> ShadowToast.showedToast("没有更多数据了"));
        // Searching again with the same keyword must start over at the first page of 10.
        screen.findViewById(R.id.img_serch_jing).performClick();
        waitFor(() -> list.getAdapter().getCount() == 10);
        pullUp(list);
        // Getting back the earlier total shows that paging resumed after the end had been reached.
        waitFor(() -> list.getAdapter().getCount() == found);
    }
}
