/*
 * Signs in and opens the profile, waiting for the account's name and checking the mobile number
 * and field labels. It edits the nickname on its own screen and hands that screen's result back to
 * the profile by hand. It then picks a gender from the dialog and saves. A freshly built profile
 * must show both values, which proves they were stored on the backend rather than held only in the
 * old views.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The profile shows the account's data; a nickname edited on its own screen and a gender picked are saved and shown next time. */
public class UserInfoActivityTest extends BackendTest {

    @Test
    public void editedNicknameAndGenderAreSaved() throws Exception {
        signIn();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView userName = info.findViewById(R.id.userName);
        // The profile fills after its request returns; the name is the signal that loading has
        // finished.
        waitFor(() -> "demo".equals(userName.getText().toString()));
        assertEquals("13800000000", ((TextView) info.findViewById(R.id.userPhone)).getText().toString());
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(Arrays.asList("头像", "昵称", "性别", "生日", "手机号")));

        info.findViewById(R.id.layout_nickName).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        // The nickname screen is built from the intent the profile started, keeping whatever
        // extras the profile put on it.
        UserInfoNicknameActivity nickname = Robolectric.buildActivity(UserInfoNicknameActivity.class, next).setup().get();
        ((EditText) nickname.findViewById(R.id.nickName)).setText("小演");
        nickname.findViewById(R.id.top_right_text).performClick();
        // Robolectric does not pass results between separately built activities, so the nickname
        // screen's result code and intent are fed back to the profile manually.
        shadowOf(info).receiveResult(next, shadowOf(nickname).getResultCode(), shadowOf(nickname).getResultIntent());
        info.findViewById(R.id.layout_userSex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sexFemale).performClick();
        // The gender label changes as soon as the dialog option is tapped, before anything is
        // saved.
        assertEquals("女", ((TextView) info.findViewById(R.id.userSex)).getText().toString());
        info.findViewById(R.id.top_right_text).performClick();
        waitFor(info::isFinishing);

        // A new instance reloads from the server; the old screen has already finished, so nothing
        // is reused from it.
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView nick = again.findViewById(R.id.nickName);
        waitFor(() -> "小演".equals(nick.getText().toString()));
        assertEquals("女", ((TextView) again.findViewById(R.id.userSex)).getText().toString());
    }
}
