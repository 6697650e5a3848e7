/*
 * Starts from the About screen while signed out and opens the help centre from its help row. It
 * waits for the grouped articles to load and taps the first article row. The detail screen is
 * built from the intent that tap started, and it must show the article's full text.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** About opens the help centre, whose articles are grouped and open to their text. */
public class UserHelpActivityTest extends BackendTest {

    @Test
    public void helpArticleOpensFromAbout() throws Exception {
        // No signIn: the help pages must open without a session.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.userHelp).performClick();
        Intent help = shadowOf(about).getNextStartedActivity();
        UserHelpActivity screen = Robolectric.buildActivity(UserHelpActivity.class, help).setup().get();
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("如何下单"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("购物指南"));

        ExpandableListView list = screen.findViewById(R.id.expandableListView);
        // In an ExpandableListView, flat position 0 is the first group header, so position 1 is
        // the first row beneath it; its id is taken from the list so the click matches what a real
        // tap would report.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserHelpDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is built from the started intent so it reads the article id exactly as
        // the list passed it.
        UserHelpDetailActivity detail = Robolectric.buildActivity(UserHelpDetailActivity.class, next).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("选好商品加入购物车，在购物车结算并提交订单。"));
    }
}
