/*
 * Exercises ActivityGoodsDetail under Robolectric against the BackendTest server. open passes the
 * goods_id extra and waits for an evaluation text, after which tests click the favourite, cart,
 * buy-now and number controls. They then read texts, dialogs, toasts and started intents. Each
 * dialog is taken from ShadowDialog.getLatestDialog right after the click that shows it, and click
 * idles the main looper around a tap so the dialog is drawn first. Cart and favourite changes are
 * checked on the server through Fixtures or by opening the page again; signed-out flows end at the
 * recorded MyLogin intent.
 */
package com.weltabex.shops.activity.activity_goods_shop_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.bean.GoodsDiscussBean;
import com.weltabex.shops.activity.order.OrderConfirmActivity;
import com.weltabex.shops.activity.activity_user_info.MyLogin;

import com.moon.baselibrary.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Fixtures;

/** The goods detail page as the home page, lists and the shop open it (extra goods_id). */
public class ActivityGoodsDetailTest extends BackendTest {

    /**
     * The wait for the evaluation "很新鲜，孩子爱吃" marks the page as loaded, so any goods id passed here
     * must have that evaluation among the first ones shown.
     */
    private static ActivityGoodsDetail open(String goodsId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGoodsDetail.class).putExtra("goods_id", goodsId);
        final ActivityGoodsDetail detail = Robolectric.buildActivity(ActivityGoodsDetail.class, intent).setup().visible().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("很新鲜，孩子爱吃"));
        return detail;
    }

    @Test
    public void detailShowsPriceStockStoreAndFirstEvaluations() throws Exception {
        // goods_id is given as a JSON array holding one object with goods_id 301; the page must
        // accept this form as well as the bare id.
        ActivityGoodsDetail detail = open("[{\"goods_id\":\"301\"}]");
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "商城价：￥69.90", "有货", "30袋装")));
    }

    @Test
    public void unknownGoodsShowsTheServersMessage() throws Exception {
        // Goods "999" is unknown to the server. The activity is built without visible() because
        // only the error text and the dialog are read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGoodsDetail.class).putExtra("goods_id", "999");
        final ActivityGoodsDetail detail = Robolectric.buildActivity(ActivityGoodsDetail.class, intent).setup().get();
        final TextView error = detail.findViewById(R.id.error_layout);
        waitFor(() -> "该商品不存在或已下架".equals(error.getText().toString()));
        // After the failure message, the latest dialog must still be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void chosenDeliveryAreaShowsItsStockAndFreight() throws Exception {
        // What the area picker stores (FragmentGoodsDetail.onAddressSelect) and the next detail request sends.
        SharedPreferencesUtil.put("district_id", "3");
        // district_id "3" is stored before the activity is built, so the first detail request
        // already carries it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGoodsDetail.class).putExtra("goods_id", "302");
        final ActivityGoodsDetail detail = Robolectric.buildActivity(ActivityGoodsDetail.class, intent).setup().visible().get();
        // The district name "朝阳区" in the reply marks the area-specific answer; its stock and
        // freight ￥8.00 are then checked.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("朝阳区"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("有货", "运费：￥8.00")));
    }

    @Test
    public void evaluationTabsFilterByScore() throws Exception {
        final ActivityGoodsDetail detail = open("301");
        // getItem(2) is called before contents looks up the 评价 tab's list, and the wait then
        // expects the unfavourable evaluation to be in it.
        detail.getItem(2);
        waitFor(() -> contents(detail).contains("物流太慢"));
        // rb_dis_good filters the list by score, and the list must then hold exactly the one
        // favourable evaluation.
        detail.findViewById(R.id.rb_dis_good).performClick();
        waitFor(() -> contents(detail).equals(java.util.Arrays.asList("很新鲜，孩子爱吃")));
    }

    /** The evaluations the 评价 tab's list holds. */
    private static java.util.List<String> contents(ActivityGoodsDetail detail) {
        // The list is empty while the tab, its ListView or the adapter is still missing, so a
        // waitFor on it keeps polling instead of throwing.
        java.util.List<String> out = new java.util.ArrayList<>();
        android.view.View tab = detail.findViewById(R.id.fragment_goods_detail_discuss_container);
        android.widget.ListView list = tab == null ? null : tab.findViewById(R.id.dis_listview);
        // The loop condition checks list and adapter again on every pass, so a view that is not
        // yet there ends the loop with no items.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Every adapter item is cast to GoodsDiscussBean, and only its content text is kept.
            out.add(((GoodsDiscussBean) list.getAdapter().getItem(i)).getContent());
        }
        return out;
    }

    @Test
    public void favouriteTogglesTheHeart() throws Exception {
        signIn();
        final ActivityGoodsDetail detail = open("301");
        final TextView label = detail.findViewById(R.id.tv_focus_goods);
        // The page starts as not a favourite ("收藏") for the signed-in user.
        assertEquals("收藏", label.getText().toString());
        detail.findViewById(R.id.AL_like_goods).performClick();
        waitFor(() -> "已收藏".equals(label.getText().toString()));
        // A second page for the same goods reads the favourite state from the server, which shows
        // the click was stored and not just drawn.
        final ActivityGoodsDetail again = open("301");
        assertEquals("已收藏", ((TextView) again.findViewById(R.id.tv_focus_goods)).getText().toString());
        // Tapping again removes the favourite, and the label goes back to "收藏".
        again.findViewById(R.id.AL_like_goods).performClick();
        waitFor(() -> "收藏".equals(((TextView) again.findViewById(R.id.tv_focus_goods)).getText().toString()));
    }

    @Test
    public void addToCartThenBuyNowOpensOrderConfirmWithThatCartLine() throws Exception {
        signIn();
        final ActivityGoodsDetail detail = open("301");
        // The cart button opens the spec and number dialog. tv_number_add raises the count before
        // rel_sure sends the cart request.
        detail.findViewById(R.id.tv_join_shopping_cart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_number_add));
        click(dialog.findViewById(R.id.rel_sure));
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));

        // A second spec value chosen in the dialog puts that goods in the cart.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGoodsDetail.class).putExtra("goods_id", "201");
        // Goods 201 offers the spec values "128G" and "256G".
        final ActivityGoodsDetail phone = Robolectric.buildActivity(ActivityGoodsDetail.class, intent).setup().visible().get();
        waitFor(() -> texts(phone.getWindow().getDecorView()).contains("128G"));
        phone.findViewById(R.id.tv_join_shopping_cart).performClick();
        Dialog specs = ShadowDialog.getLatestDialog();
        waitFor(() -> texts(specs.getWindow().getDecorView()).contains("256G"));
        // The tap goes to the parent of the view labelled "256G". The cart check then expects
        // goods "202", so the chosen spec value picks a different goods id.
        click((android.view.View) withText(specs.getWindow().getDecorView(), "256G").getParent());
        click(specs.findViewById(R.id.rel_sure));
        waitFor(() -> Fixtures.inCartGoods(server, "202"));

        // Buy now on the first page opens the same dialog, and rel_sure sends the request that
        // leads to OrderConfirmActivity.
        detail.findViewById(R.id.tv_buy_now).performClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rel_sure));
        // peekNextStartedActivity leaves the intent queued for the getNextStartedActivity call
        // that follows, and the start only happens after the server replies.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The order confirm screen must receive a non-empty cart_id for the line that buy now
        // created.
        assertFalse(next.getStringExtra("cart_id").isEmpty());
    }

    @Test
    public void theNumberDialogAsksForANumberWhenItsFieldIsEmptied() throws Exception {
        final ActivityGoodsDetail detail = open("301");
        detail.findViewById(R.id.tv_join_shopping_cart).performClick();
        // Tapping tv_number in the spec dialog opens a second dialog for typing the count, which
        // becomes the latest dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_number));
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_number)).setText("");
        // Reducing an emptied field must ask for a number rather than parse "".
        number.findViewById(R.id.tv_reduce).performClick();
        assertEquals("请输入商品数量", ShadowToast.getTextOfLatestToast());
    }

    /** A tap once the dialog has been drawn (its buttons ignore a second tap within the same frame). */
    private static void click(android.view.View view) {
        // Idling first runs pending layout and draw work, so this tap does not land in the same
        // frame as the one that showed the dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
        // Idling again runs the work the tap queued before the test reads the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void loggedOutFavouriteOrCartOpensLogin() throws Exception {
        // No signIn here, so both actions must stop at the login screen.
        final ActivityGoodsDetail detail = open("301");
        detail.findViewById(R.id.AL_like_goods).performClick();
        // getNextStartedActivity takes this intent off the queue, so the second assertion sees
        // only the start caused by the cart confirm.
        assertEquals(MyLogin.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.tv_join_shopping_cart).performClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rel_sure));
        assertEquals(MyLogin.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
