/*
 * Tests the after-sales path from OrderDetailActivity through ReturnTypeChooseActivity to
 * ApplyDrawbackActivity, and the apply form on its own, under Robolectric with the BackendTest
 * server. openApply builds the form from order_id, a gid of the order id plus "-1" and isReceived,
 * and waits for the amount to show. submitWithAReason picks a reason, ticks the protocol and
 * submits. Results are checked through toasts, view visibility and the refund the server keeps for
 * the goods line.
 */
package com.weltabex.shops.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.Fixtures;

/** Applying for a refund of one goods line of a shipped order, from the after-sales entry of its row in the detail. */
public class ReturnTypeChooseActivityTest extends BackendTest {

    @Test
    public void refundOnlyAppliesWithTheChosenReason() throws Exception {
        signIn();
        // SHIPPED_ORDER is the seeded order that has shipped and awaits receipt.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_id", Fixtures.SHIPPED_ORDER);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        // The row and its after-sales entry are built only after the reply, so the wait first
        // checks that the view exists and then that it is shown.
        waitFor(() -> detail.findViewById(R.id.tv_real_all_order_list_return_goods) != null
                && detail.findViewById(R.id.tv_real_all_order_list_return_goods).isShown());
        TextView entry = detail.findViewById(R.id.tv_real_all_order_list_return_goods);
        // A shipped physical order offers a return, labelled "申请退货".
        assertEquals("申请退货", entry.getText().toString());
        entry.performClick();
        ReturnTypeChooseActivity choose = Robolectric.buildActivity(ReturnTypeChooseActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // onlyReturnLayout is the refund-only choice, and it starts the apply form with the extras
        // the row passed on.
        choose.findViewById(R.id.onlyReturnLayout).performClick();

        final ApplyDrawbackActivity apply = Robolectric.buildActivity(ApplyDrawbackActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        // "￥3598.00" in the form marks that the goods line has loaded.
        waitFor(() -> texts(apply.getWindow().getDecorView()).contains("￥3598.00"));
        submitWithAReason(apply);

        waitFor(apply::isFinishing);
        assertEquals("退款申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submittingWithoutAReasonIsRefused() throws Exception {
        signIn();
        // The form is built straight from the seeded order with gid "DD202401050001-1" and
        // isReceived "0", with no list or choose screen in between.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyDrawbackActivity.class)
                .putExtra("order_id", "DD202401050001").putExtra("gid", "DD202401050001-1").putExtra("isReceived", "0");
        final ApplyDrawbackActivity apply = Robolectric.buildActivity(ApplyDrawbackActivity.class, intent).setup().get();
        waitFor(() -> texts(apply.getWindow().getDecorView()).contains("￥3598.00"));
        // With no reason picked, the confirm click is refused locally by the "请选择申请原因" toast, and
        // the form stays open.
        apply.findViewById(R.id.tv_drawback_confirm).performClick();
        assertEquals("请选择申请原因", ShadowToast.getTextOfLatestToast());
        assertTrue(!apply.isFinishing());
    }

    @Test
    public void aRefundEditedDownToNothingAsksForNoCash() throws Exception {
        signIn();
        String order = Fixtures.shippedOrder(server, "301", 1);
        // The form is opened without the choose screen, so the refund-only flag that screen would
        // set is set here before the form is built.
        Constants.IS_RETURN_MONEY = true; // 仅退款, as the choose screen sets it
        ApplyDrawbackActivity apply = openApply(order, "0");
        // change_money opens a dialog for the amount, and "0" entered there must show as "￥0.00".
        apply.findViewById(R.id.change_money).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_number)).setText("0");
        edit.findViewById(R.id.yes).performClick();
        waitFor(() -> texts(apply.getWindow().getDecorView()).contains("￥0.00"));
        submitWithAReason(apply);
        waitFor(apply::isFinishing);
        // The server keeps the refund for goods line order + "-1" with return_cash "0.00".
        assertEquals("0.00", Fixtures.liveReturn(server, order + "-1").getString("return_cash"));
    }

    @Test
    public void aNewPictureForAFilledSlotReplacesItsPicture() throws Exception {
        signIn();
        ApplyDrawbackActivity apply = openApply(Fixtures.shippedOrder(server, "301", 1), "0");
        // A 4×4 PNG written to a temp file serves as the picture returned by the picker.
        File picture = File.createTempFile("voucher", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both rounds tap the first slot and then deliver the picture to onActivityResult with
        // request code 11.
        for (int i = 0; i < 2; i++) {
            apply.findViewById(R.id.good_image1).performClick();
            apply.onActivityResult(11, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            letRepliesArrive();
        }
        // After two pictures for slot 1, only slot 1 shows its clear button, so the second picture
        // replaced the first instead of filling slot 2.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.good_image1_clear).getVisibility());
        assertNotEquals(View.VISIBLE, apply.findViewById(R.id.good_image2_clear).getVisibility());
    }

    @Test
    public void theQuantityDialogAsksForANumberWhenItsFieldIsEmptied() throws Exception {
        signIn();
        // Two pieces with isReceived "1" give the quantity dialog a count it can reduce.
        ApplyDrawbackActivity apply = openApply(Fixtures.shippedOrder(server, "301", 2), "1");
        apply.findViewById(R.id.tv_number).performClick();
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_number)).setText("");
        // Reducing an emptied field must ask for a number rather than parse "".
        number.findViewById(R.id.tv_reduce).performClick();
        assertEquals("请输入商品数量", ShadowToast.getTextOfLatestToast());
    }

    /** Picks the second reason from the popup, accepts the protocol and submits the form. */
    private static void submitWithAReason(ApplyDrawbackActivity apply) {
        // The reason row opens a PopupWindow, and its ListView holds the reasons;
        // performItemClick(1) chooses the second one.
        apply.findViewById(R.id.ll_drawback_reason).performClick();
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = reasons.getContentView().findViewById(R.id.rv_drawback_goods_reason);
        shadowOf(list).performItemClick(1);
        ((CheckBox) apply.findViewById(R.id.protocolCheckBox)).setChecked(true);
        // Idling runs the work queued by the item click and the checkbox before the confirm tap
        // reads the form.
        shadowOf(Looper.getMainLooper()).idle();
        apply.findViewById(R.id.tv_drawback_confirm).performClick();
    }

        /** The apply form of the order's only goods line, once it has loaded. */
    private static ApplyDrawbackActivity openApply(String orderId, String isReceived) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyDrawbackActivity.class)
                .putExtra("order_id", orderId).putExtra("gid", orderId + "-1").putExtra("isReceived", isReceived);
        ApplyDrawbackActivity apply = Robolectric.buildActivity(ApplyDrawbackActivity.class, intent).setup().get();
        // tv_money starts with "￥" only once the goods line has been filled in from the reply.
        waitFor(() -> ((TextView) apply.findViewById(R.id.tv_money)).getText().toString().startsWith("￥"));
        return apply;
    }
}
