package com.weltabex.shops.activity.JD;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The JD home shows its menu and the goods of the first category, and a category tap shows that one's goods. */
public class JDHomeActivityTest extends BackendTest {

    @Test
    public void categoryTabShowsItsGoods() throws Exception {
        JDHomeActivity jd = Robolectric.buildActivity(JDHomeActivity.class).setup().get();
        final View page = jd.getWindow().getDecorView();
        final View goods = jd.findViewById(R.id.gv_goods);
        final ViewGroup cats = jd.findViewById(R.id.ll_cats);
        // The menu, the categories and the first category's goods come in three replies.
        waitFor(() -> texts(goods).contains("智能手机 X1") && texts(page).contains("零食") && cats.getChildCount() > 1);

        // Child 0 is the first category, already shown, so child 1 is the next; its goods must
        // replace the phone.
        cats.getChildAt(1).performClick();
        waitFor(() -> texts(goods).contains("每日坚果 750g"));
        assertFalse(texts(goods).contains("智能手机 X1"));
    }
}
