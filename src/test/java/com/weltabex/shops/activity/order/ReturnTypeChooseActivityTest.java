package com.weltabex.shops.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Fixtures;

/** Applying for a refund of one goods line of a shipped order, from the after-sales entry of its row in the detail. */
public class ReturnTypeChooseActivityTest extends BackendTest {

    @Test
    public void refundOnlyAppliesWithTheChosenReason() throws Exception {
        signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_id", Fixtures.SHIPPED_ORDER);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        // The row's after-sales entry exists only after the order's goods rows are inflated, so it
        // can be null before then.
        waitFor(() -> detail.findViewById(R.id.tv_real_all_order_list_return_goods) != null
                && detail.findViewById(R.id.tv_real_all_order_list_return_goods).isShown());
        TextView entry = detail.findViewById(R.id.tv_real_all_order_list_return_goods);
        assertEquals("申请退货", entry.getText().toString());
        entry.performClick();
        // Robolectric does not launch started activities. Each next screen is built from the
        // intent the previous one started, so the extras passed along are tested too.
        ReturnTypeChooseActivity choose = Robolectric.buildActivity(ReturnTypeChooseActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        choose.findViewById(R.id.onlyReturnLayout).performClick();

        final ApplyDrawbackActivity apply = Robolectric.buildActivity(ApplyDrawbackActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(apply.getWindow().getDecorView()).contains("￥3598.00"));
        apply.findViewById(R.id.ll_drawback_reason).performClick();
        // The reasons list is a popup window, not a dialog, so it is found through the application
        // shadow.
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = reasons.getContentView().findViewById(R.id.rv_drawback_goods_reason);
        // Picking any reason is enough here; submitting with none is refused, as the next test
        // shows.
        shadowOf(list).performItemClick(1);
        ((CheckBox) apply.findViewById(R.id.protocolCheckBox)).setChecked(true);
        // Idle so the chosen reason and the ticked box are applied before confirm reads them.
        shadowOf(Looper.getMainLooper()).idle();
        apply.findViewById(R.id.tv_drawback_confirm).performClick();

        waitFor(apply::isFinishing);
        assertEquals("退款申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submittingWithoutAReasonIsRefused() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyDrawbackActivity.class)
                .putExtra("order_id", "DD202401050001").putExtra("gid", "DD202401050001-1").putExtra("isReceived", "0");
        final ApplyDrawbackActivity apply = Robolectric.buildActivity(ApplyDrawbackActivity.class, intent).setup().get();
        waitFor(() -> texts(apply.getWindow().getDecorView()).contains("￥3598.00"));
        apply.findViewById(R.id.tv_drawback_confirm).performClick();
        // The toast is read without waiting, so the refusal happens within the click.
        assertEquals("请选择申请原因", ShadowToast.getTextOfLatestToast());
        assertTrue(!apply.isFinishing());
    }
}
