/*
 * Signs in, opens the footprints screen and checks that two viewed goods are listed. It then taps
 * the top-right action and waits for the cleared toast. A freshly built screen must then show no
 * history, which proves the clear was stored on the backend and not just removed from the old
 * view.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Footprints list the goods viewed; clearing them empties the history. */
public class MyFootActivityTest extends BackendTest {

    @Test
    public void clearingTheHistoryEmptiesIt() throws Exception {
        signIn();
        MyFootActivity screen = Robolectric.buildActivity(MyFootActivity.class).setup().get();
        // The decor view is captured once; texts under it are read again on each poll, so later
        // changes are still seen.
        View root = screen.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("每日坚果 750g"));
        assertTrue(texts(root).contains("轻薄笔记本 14英寸"));
        screen.findViewById(R.id.top_right_text).performClick();
        waitFor(() -> "浏览记录已清除".equals(ShadowToast.getTextOfLatestToast()));

        MyFootActivity again = Robolectric.buildActivity(MyFootActivity.class).setup().get();
        // The new screen shows this layout once its load has finished; waiting for it keeps the
        // absence check below from passing just because nothing has loaded yet.
        waitFor(() -> again.findViewById(R.id.ll_my_order).getVisibility() == View.VISIBLE);
        assertFalse(texts(again.getWindow().getDecorView()).contains("每日坚果 750g"));
    }
}
