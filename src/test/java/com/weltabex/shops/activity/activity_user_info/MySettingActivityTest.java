/*
 * Exercises two settings actions. Logging out finishes the screen, shows the success toast and
 * leaves no stored session. The cache test writes a 2048-byte file into the image-cache directory
 * before the screen is built, so the size label is computed with that file present. It then clears
 * the cache and checks that the label drops to zero.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Settings show the image cache size and clear it; logging out ends the session and clears what the app stored of it. */
public class MySettingActivityTest extends BackendTest {

    @Test
    public void logoutClearsTheSession() throws Exception {
        signIn();
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_exit_login).performClick();
        waitFor(settings::isFinishing);
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Utils.checkLogin(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        // The file goes into the same subdirectory of the app cache that ImageLoadUtil uses;
        // mkdirs is needed because a fresh test app has no such directory.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), ImageLoadUtil.IMAGE_CACHE);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "cached"))) {
            // A zero-filled 2048-byte array gives an exact size: 2048 / 1024 = 2.00, shown as
            // 2.00KB.
            out.write(new byte[2048]);
        }
        MySettingActivity screen = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        // The size label is filled in later on the main looper; advancing Robolectric's paused
        // clock by one second runs those posted tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView cache = screen.findViewById(R.id.tv_clearCache);
        assertEquals("清空缓存（2.00KB）", cache.getText().toString());
        cache.performClick();
        // The toast is checked straight after the click, so it is shown synchronously while the
        // label update waits for the next idle.
        assertEquals("清除成功！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With the only file gone the size is 0, which the screen formats as 0.0Byte.
        assertEquals("清空缓存（0.0Byte）", cache.getText().toString());
    }
}
