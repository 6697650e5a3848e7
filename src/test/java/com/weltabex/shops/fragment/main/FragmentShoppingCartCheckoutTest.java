/*
 * Two cart-screen tests against the test backend, each signing in and seeding the server cart
 * before ShoppingCartActivity is built. The first selects every line and checks the cart_id extra
 * of the OrderConfirmActivity it starts. The second enters edit mode, empties a line's number
 * dialog and checks the toast that adding then gives.
 */
package com.weltabex.shops.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.ShoppingCartActivity;
import com.weltabex.shops.activity.order.OrderConfirmActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Fixtures;

/**
 * 去结算 in the cart asks the server which chosen lines can be bought, then opens the order confirm page with them;
 * the number dialog asks for a number when its field is emptied.
 */
public class FragmentShoppingCartCheckoutTest extends BackendTest {

    @Test
    public void checkoutOpensOrderConfirmWithTheChosenCartLines() throws Exception {
        signIn();
        String a = Fixtures.putInCart(server, "201", 1);
        String b = Fixtures.putInCart(server, "301", 2);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // 去结算(0) together with a shown select-all box means the lines have loaded and none is
        // chosen yet, so one click selects both.
        waitFor(() -> texts(cart.getWindow().getDecorView()).contains("去结算(0)") && cart.findViewById(R.id.ck_select_all).isShown());
        cart.findViewById(R.id.ck_select_all).performClick();
        cart.findViewById(R.id.tv_goto_pay).performClick();
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The order of ids in cart_id is not fixed, so they are sorted through a TreeSet before
        // comparing; the expected a + "," + b therefore has to be in sorted string order as well.
        assertEquals(a + "," + b, String.join(",", new java.util.TreeSet<>(java.util.Arrays.asList(next.getStringExtra("cart_id").split(",")))));
    }

    @Test
    public void theNumberDialogAsksForANumberWhenItsFieldIsEmptied() throws Exception {
        signIn();
        Fixtures.putInCart(server, "201", 1);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        waitFor(() -> texts(cart.getWindow().getDecorView()).contains("编辑") && cart.findViewById(R.id.ck_select_all).isShown());
        cart.findViewById(R.id.right_text).performClick();
        // Idling lets the switch to edit mode lay out the number controls before one of them is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        cart.findViewById(R.id.tv_cart_goods_item_num_1).performClick();
        // The latest dialog is the number dialog that the click on the quantity just opened.
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_number)).setText("");
        number.findViewById(R.id.tv_add).performClick();
        // With an empty field, tv_add shows this toast instead of changing the number.
        assertEquals("请输入商品数量", ShadowToast.getTextOfLatestToast());
    }
}
