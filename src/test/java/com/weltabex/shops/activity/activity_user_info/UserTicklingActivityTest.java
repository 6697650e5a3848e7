/*
 * Checks that the feedback row in settings leads to the feedback form when signed in and to login
 * when signed out. When signed in, the form is built from the intent settings started, the text is
 * typed and sent, and success is the screen finishing with the success toast.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Feedback is opened from settings once signed in, and sent feedback closes the screen. */
public class UserTicklingActivityTest extends BackendTest {

    @Test
    public void sentFeedbackClosesTheScreen() throws Exception {
        signIn();
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        // The same row that opens feedback when signed in sends a signed-out user to login, so
        // signIn must come first.
        settings.findViewById(R.id.rl_user_ticking).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        UserTicklingActivity screen = Robolectric.buildActivity(UserTicklingActivity.class, next).setup().get();
        ((EditText) screen.findViewById(R.id.et_user_ticking)).setText("希望增加更多坚果品类");
        screen.findViewById(R.id.tv_user_ticking_commit).performClick();
        waitFor(screen::isFinishing);
        // The toast is checked only after finishing, by which time the send reply has been
        // handled.
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWhenSignedOutOpensLogin() throws Exception {
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_user_ticking).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Only the end of the class name is compared here, so this check also holds for any
        // package the login screen lives in.
        assertTrue(next.getComponent().getClassName().endsWith("MyLogin"));
    }
}
