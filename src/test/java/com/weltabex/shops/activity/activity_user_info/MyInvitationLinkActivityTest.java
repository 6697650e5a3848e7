/*
 * Signs in, opens the invitation screen and reads the QR bitmap straight from its ImageView. It
 * decodes that bitmap with ZXing and compares the text to the expected registration link carrying
 * user id 10001. NATIVE graphics mode makes Robolectric render real pixel data into bitmaps, which
 * the decoder needs in order to find the code.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/** The invitation QR code carries the registration link with the user's id. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyInvitationLinkActivityTest extends BackendTest {

    @Test
    public void qrCodeDecodesToTheRegistrationLink() throws Exception {
        signIn();
        MyInvitationLinkActivity screen = Robolectric.buildActivity(MyInvitationLinkActivity.class).setup().get();
        // The QR image must be set as a BitmapDrawable by the time setup returns; the test does
        // not wait for it.
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_QR_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // The stride equals the width, so rows are packed end to end; for example, a
        // 300-pixel-wide image fills indexes 0 to 299 with its first row.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // RGBLuminanceSource turns the ARGB ints into luminance, and HybridBinarizer thresholds
        // them locally into black and white modules.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // TRY_HARDER makes the reader spend more effort locating the code, which helps with a
        // generated image that has no photo margins.
        String text = new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        assertEquals("https://ucenter.shop.example/index.php?ctl=Login&act=reg&uid=10001", text);
    }
}
