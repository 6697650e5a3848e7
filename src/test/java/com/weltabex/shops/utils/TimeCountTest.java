package com.weltabex.shops.utils;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The flash-sale countdown on the home page splits the time left into days, hours, minutes and seconds. */
@RunWith(RobolectricTestRunner.class)
public class TimeCountTest {

    @Test
    public void ticksShowTheTimeLeftInEachFormat() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        // 90061000 ms = 86400000 + 3600000 + 60000 + 1000, which is 1 day, 1 hour, 1 minute and 1
        // second. onTick is called directly, so the start value 0 and the 1000 interval do not
        // matter here.
        new TimeCount(0, 1000, text, 0).onTick(90061000L);
        assertEquals("1天1小时 1分 1秒", text.getText().toString());
        // Format 1 folds days into hours, so the same time shows as 25:01:01.
        new TimeCount(0, 1000, text, 1).onTick(90061000L);
        assertEquals("25:01:01 后结束", text.getText().toString());
    }
}
