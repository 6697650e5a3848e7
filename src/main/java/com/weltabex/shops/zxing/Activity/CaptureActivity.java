/*
 * The camera is replaced: the camera is a device and is not rebuilt here. Instead of a live camera
 * feed this scanner decodes one still picture, taken from (in this order) the static hook
 * testFrame, the Intent extra "image" (a file path or a content:// / file:// uri), or a picture
 * the user picks from the gallery. Decoding uses zxing core.
 */
package com.weltabex.shops.zxing.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.utils.InitTopBar;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫. Callers start it for a result (request 110) and read the decoded text from the extra
 * "url" (RESULT_OK); backing out returns no Intent. The extra "ignoreOurUrl" (RefundDetailActivity,
 * scanning a waybill number) asks for the raw text: every result is returned raw here, since each
 * caller dispatches the text itself.
 */
public class CaptureActivity extends BasicActivity {

    /** Extra: path or uri of the picture to decode in place of a camera frame. */
    public static final String EXTRA_IMAGE = "image";

    /** Hook for tests: a picture decoded at start in place of a camera frame (used once). */
    public static Bitmap testFrame;

    /**
     * This screen's own request code for the gallery pick, separate from the caller's 110.
     */
    private static final int REQUEST_PICK = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "扫一扫");
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.tv_pick_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK);
            }
        });
    }

    @Override
    protected void initData() {
        Bitmap frame = testFrame;
        // Cleared before use, so a test picture is decoded only once, even if decoding fails.
        testFrame = null;
        String image = getIntent().getStringExtra(EXTRA_IMAGE);
        // The Intent picture is read only when no test frame was set.
        if (frame == null && !StringUtil.isNullOrEmpty(image)) {
            frame = loadBitmap(image);
        }
        if (frame != null) {
            // With no picture, the screen waits for a gallery pick.
            handleFrame(frame);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick leaves the screen open.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The picked uri is a content: or file: string, so loadBitmap reads it through the
            // ContentResolver.
            handleFrame(loadBitmap(data.getData().toString()));
        }
    }

    /** Returns the decoded text to the caller, or stays open with a toast when nothing is found. */
    private void handleFrame(Bitmap frame) {
        String text;
        try {
            // A large picture can exhaust memory during decode; that is treated as nothing found.
            text = frame == null ? null : decode(frame);
        } catch (OutOfMemoryError e) {
            text = null;
        }
        if (text == null) {
            // Stays open so another picture can be picked.
            ToastUtils.show("未识别到二维码");
            return;
        }
        Intent data = new Intent();
        // Any decoded text goes under "url", whether or not it is a URL.
        data.putExtra("url", text);
        setResult(RESULT_OK, data);
        finish();
    }

    private Bitmap loadBitmap(String image) {
        // Uris go through the ContentResolver; anything else is taken as a file path. Any failure
        // gives null.
        if (image.startsWith("content:") || image.startsWith("file:")) {
            try {
                InputStream in = getContentResolver().openInputStream(Uri.parse(image));
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
            } catch (Exception | OutOfMemoryError e) {
                return null;
            }
        }
        try {
            return BitmapFactory.decodeFile(image);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Decodes a QR code or barcode in the picture; null when none is found.
     */
    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: 4000×3000 needs 12M ints, 48MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER trades speed for a more thorough search.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (ReaderException e) {
            try {
                // A second attempt on the same pixels with a different thresholding method.
                Result result = reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints);
                return result.getText();
            } catch (ReaderException e1) {
                // Both binarizers failing means no code was found.
                return null;
            }
        }
    }
}
