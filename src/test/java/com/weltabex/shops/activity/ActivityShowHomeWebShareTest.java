package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.weltabex.shops.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sharing a web page: the share board (no platform app here) reports the share cancelled, and the page says so. */
@RunWith(RobolectricTestRunner.class)
public class ActivityShowHomeWebShareTest {

    @Test
    public void cancelledShareShowsItsToast() {
        Intent intent = new Intent().putExtra("home_url", "https://www.example.org/a.html").putExtra("title", "活动");
        ActivityShowHomeWeb page = Robolectric.buildActivity(ActivityShowHomeWeb.class, intent).setup().get();
        // No platform app is installed, so the share board reports the share cancelled. The toast
        // shows only after the looper runs.
        page.findViewById(R.id.right_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享取消了", ShadowToast.getTextOfLatestToast());
    }
}
