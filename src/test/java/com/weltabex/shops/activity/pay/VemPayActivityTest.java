package com.weltabex.shops.activity.pay;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.dialog.PayMethodDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Buying from a vending machine by scanning its code (the home scan passes the URL). */
public class VemPayActivityTest extends BackendTest {

    @Test
    public void scanningAMachineShowsItsGoodsAndPayingOpensThePayDialog() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VemPayActivity.class)
                .putExtra("url", "https://vem.shop.example/buy?pid=1&mid=VM01&sid=1&pri=69.90");
        final VemPayActivity activity = Robolectric.buildActivity(VemPayActivity.class, intent).setup().get();
        final TextView amount = activity.findViewById(R.id.pay_amount);
        waitFor(() -> amount.getText().toString().startsWith("合计"));
        assertEquals("一号楼自助售货机", ((TextView) activity.findViewById(R.id.shop_name)).getText().toString());
        assertEquals("每日坚果 750g", ((TextView) activity.findViewById(R.id.good_name)).getText().toString());
        assertEquals("合计：69.90", amount.getText().toString());

        activity.findViewById(R.id.commit).performClick();
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof com.weltabex.shops.dialog.PayMethodDialog && d.isShowing()) return true;
            }
            return false;
        });
    }
}
