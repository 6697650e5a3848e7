/*
 * Fills the real-name form, then attaches the same generated photo to both ID-card slots. Each
 * slot is tapped first, and the picker's reply is then delivered through onActivityResult. After
 * each photo the test waits for the screen's dialog to close before going on. Submitting must
 * finish the screen with result code 111, and a freshly loaded profile must then show the
 * verification as under review.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Real-name verification uploads both ID photos and submits; the profile then shows it under review. */
public class VerifiedActivityTest extends BackendTest {

    @Test
    public void submittedVerificationIsUnderReview() throws Exception {
        signIn();
        VerifiedActivity screen = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.user_realname)).setText("张三");
        ((EditText) screen.findViewById(R.id.user_identity_card)).setText("11010519491231002X");
        ((EditText) screen.findViewById(R.id.user_identity_start_time)).setText("2015-01-01");
        ((EditText) screen.findViewById(R.id.user_identity_end_time)).setText("2035-01-01");
        // The face slot already holds an image before any upload, so the check below depends on
        // the upload finishing, not on the slot being empty.
        assertNotNull(((ImageView) screen.findViewById(R.id.user_identity_face_logo)).getDrawable());
        Intent photo = new Intent().setData(Uri.fromFile(photo()));
        // Tapping the slot first tells the screen which side the next picked photo belongs to; the
        // same result delivered after the other tap fills the other side.
        screen.findViewById(R.id.user_identity_face_logo).performClick();
        // Request code 11 with RESULT_OK and a file URI stands in for the system image picker
        // returning a chosen photo.
        screen.onActivityResult(11, Activity.RESULT_OK, photo);
        // The screen shows a dialog while it handles the photo; waiting for it to close keeps the
        // next step from racing the upload.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(R.id.user_identity_font_logo).performClick();
        screen.onActivityResult(11, Activity.RESULT_OK, photo);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(R.id.verifiedCommit).performClick();
        waitFor(screen::isFinishing);
        // Result code 111 is what the caller sees when the form was submitted.
        assertEquals(111, shadowOf(screen).getResultCode());

        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView verified = info.findViewById(R.id.verified);
        waitFor(() -> "审核中".equals(verified.getText().toString()));
    }

    /**
     * Writes a small real JPEG to a temporary file, so the screen can decode and upload an actual
     * image.
     */
    private static File photo() throws Exception {
        File file = File.createTempFile("idcard", ".jpg");
        // An 8x8 ARGB_8888 bitmap at quality 90 gives a valid JPEG of only a few hundred bytes.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
