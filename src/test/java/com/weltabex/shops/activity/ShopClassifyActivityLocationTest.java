package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Nearby shops without a location fix (no location service here): the app still asks for shops and lists them, nearest
 * to the coordinates it sent first.
 */
public class ShopClassifyActivityLocationTest extends BackendTest {

    @Test
    public void nearbyWithoutAFixStillListsShops() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopClassifyActivity.class).putExtra("key_word", "");
        ShopClassifyActivity street = Robolectric.buildActivity(ShopClassifyActivity.class, intent).setup().get();
        final ListView shops = street.findViewById(R.id.goods_listView);
        waitFor(() -> texts(shops).contains("自营旗舰店"));
        // This is cleared so the toast check at the end sees only what follows the nearby tap.
        ShadowToast.reset();
        street.findViewById(R.id.tv_nearby).performClick();
        // This runs the click's posted work, so the loading dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        final Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog closing marks the nearby reply as handled.
        waitFor(() -> !loading.isShowing());
        // Nearest first from the point the app sent (the stand-in's "unknown" 0, 0): Haikou's shop before Nanjing's.
        List<String> t = texts(shops);
        // The order comes from the coordinates sent without a fix, so the shop nearest them is
        // first.
        assertTrue(t.contains("自营旗舰店") && t.indexOf("田园食品专营店") < t.indexOf("自营旗舰店"));
        assertEquals(View.VISIBLE, shops.getVisibility());
        // The failure toast would mean the page gave up rather than asking with the coordinates it
        // had.
        assertNotEquals("获取地理位置失败", ShadowToast.getTextOfLatestToast());
    }
}
