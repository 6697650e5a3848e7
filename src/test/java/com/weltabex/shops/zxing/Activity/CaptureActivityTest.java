package com.weltabex.shops.zxing.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.MainActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.activity.activity_user_info.MyLogin;
import com.weltabex.shops.activity.activity_user_info.PointRechargeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Scanning: the scanner decodes a QR picture (in place of a camera frame) and hands the text to the screen that asked. */
public class CaptureActivityTest extends BackendTest {

    /** The picture of a QR code holding text, as zxing draws it. */
    private static Bitmap qr(String text) throws Exception {
        // The code is drawn 240×240 pixel for pixel, with set modules black and the quiet zone
        // included.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /** Runs the scanner the caller just started on a QR of text and hands its result back to the caller. */
    private static void scan(Activity caller, String text) throws Exception {
        final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Each poll consumes one request-for-result entry. Entries without a component, such as a
        // permission request, are dropped, and the next poll takes the following one.
        waitFor(() -> { // past the start-up permission request; the camera permission check runs off the main thread
            started[0] = shadowOf(caller).getNextStartedActivityForResult();
            return started[0] != null && started[0].intent.getComponent() != null;
        });
        ShadowActivity.IntentForResult request = started[0];
        assertEquals(CaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        // testFrame is static and must be set before the scanner is built. The scanner decodes it
        // during setup and finishes with RESULT_OK.
        CaptureActivity.testFrame = qr(text);
        ActivityController<CaptureActivity> scanner = Robolectric.buildActivity(CaptureActivity.class, request.intent).setup();
        assertTrue(scanner.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner.get()).getResultCode());
        // The result goes back through the caller's onActivityResult, using the caller's original
        // request intent.
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scanner.get()).getResultIntent());
    }

    @Test
    public void homeScanOfAnInvitationOpensLoginWithTheReferrerAndOfAGoodsLinkTheGoods() throws Exception {
        // The camera permission is granted up front so the home scan button can start the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_scan).performClick();
        scan(main, "https://ucenter.shop.example/index.php?ctl=Login&act=reg&uid=10002");
        // The referrer uid is kept in preferences. The login screen only gets a boolean uid flag.
        assertEquals("10002", SharedPreferencesUtil.get("uid", ""));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(MyLogin.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("uid", false));

        // Drains any leftover request-for-result entries so that the next scan finds the new
        // scanner request and not an older one.
        while (shadowOf(main).getNextStartedActivityForResult() != null) { // the login is no scanner
        }
        main.findViewById(R.id.ll_scan).performClick(); // a goods link opens the goods
        scan(main, "https://wap.shop.example/tmpl/product_detail.html?goods_id=301");
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityGoodsDetail.class.getName(), goods.getComponent().getClassName());
        assertEquals("301", goods.getStringExtra("goods_id"));
    }

    @Test
    public void pointRechargeScanSendsTheCardCodeAndShowsTheAnswer() throws Exception {
        signIn();
        PointRechargeActivity recharge = Robolectric.buildActivity(PointRechargeActivity.class).setup().get();
        recharge.findViewById(R.id.right_img).performClick();
        scan(recharge, "code://NOSUCHCARD");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null); // the recharge centre's answer for an unknown card
    }
}
