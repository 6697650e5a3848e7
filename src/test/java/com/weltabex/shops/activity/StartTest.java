package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The launcher splash leads to MainActivity, whose home tab shows the server's page and whose four tabs open. */
public class StartTest extends BackendTest {

    @Test
    public void startShowsTheHomePageAndTheFourTabs() throws Exception {
        StartWaitActivity splash = Robolectric.buildActivity(StartWaitActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("start", next.getStringExtra("tag"));

        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> texts(main.findViewById(R.id.home_container)).contains("热卖推荐"));

        main.rbClassify.performClick();
        main.rbCart.performClick();
        main.rbMy.performClick();
        waitFor(() -> !texts(main.findViewById(R.id.home_container)).isEmpty());
        assertTrue(main.getSupportFragmentManager().getFragments().size() >= 4);
    }
}
