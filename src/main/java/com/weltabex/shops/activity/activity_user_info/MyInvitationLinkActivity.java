/*
 * Shows a QR code for the user's invitation registration link, built from the current user id.
 * initView sizes a square bitmap to half the screen width, and generateBitmap encodes the link
 * into black and white pixels. addLogo then draws the app logo, scaled down, onto the centre of a
 * new bitmap, and the result is shown in the image view. The logo bitmap is recycled only after
 * addLogo has drawn from it.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InitTopBar;

import java.util.HashMap;
import java.util.Map;

public class MyInvitationLinkActivity extends BasicActivity {

    private ImageView iv_QR_code;

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "邀请链接");
        iv_QR_code = (ImageView) findViewById(R.id.iv_QR_code);

        // The same value is used for width and height, so on a screen 1080 pixels wide the code is
        // 540 by 540.
        int px = getWidth();
        Bitmap mBitmap = generateBitmap("https://ucenter.shop.example/index.php?ctl=Login&act=reg&uid=" + Constants.getUserId(this), px, px);
        Bitmap mBitmapLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        // If generation failed, mBitmap is null and addLogo returns null, so the image view is
        // given a null bitmap.
        Bitmap resultMap = addLogo(mBitmap, mBitmapLogo);
        // This must come after addLogo, because addLogo reads the logo's pixels while drawing it
        // into the new bitmap.
        mBitmapLogo.recycle();
        iv_QR_code.setImageBitmap(resultMap);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {

    }

    /**
     * 生成二维码Bitmap
     *
     * @param content   内容
     * @param widthPix  图片宽度
     * @param heightPix 图片高度
     * @return 二维码Bitmap，生成失败时为null
     */
    private Bitmap generateBitmap(String content, int widthPix, int heightPix) {
        try {
            QRCodeWriter writer = new QRCodeWriter();
            Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
            // 字符转码格式设置
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 空白边距设置
            hst.put(EncodeHintType.MARGIN, 0);
            // Encoding can throw WriterException, which is caught below, and then the method
            // returns null.
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            // The buffer is row-major: pixel (x, y) sits at index y * widthPix + x, which matches
            // the stride widthPix passed to createBitmap.
            int[] pixels = new int[widthPix * heightPix];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        // Set modules become 0, which shows as black once alpha is dropped by
                        // RGB_565. Clear modules become opaque white.
                        pixels[y * widthPix + x] = 0;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用RGB_565
            return Bitmap.createBitmap(pixels, 0, widthPix, widthPix, heightPix, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除多余的白边
     *
     * @param matrix
     * @return
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // getEnclosingRectangle gives left, top, width and height of the set bits. The copy below
        // reads from that offset, so the result starts at the top-left set bit.
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    /**
     * 在二维码manager图片中心加入logo图片
     *
     * @param manger 要加logo的Bitmap
     * @param logo   logo图片的Bitmap
     * @return 完成添加logoBitmap的二维码Bitmap
     */
    private Bitmap addLogo(Bitmap manger, Bitmap logo) {
        // A null code bitmap is passed through as null. A null or zero-sized logo returns the code
        // unchanged, with no new bitmap made.
        if (manger == null) {
            return null;
        }
        if (logo == null) {
            return manger;
        }

        //获取图片的宽高
        int mWidth = manger.getWidth();
        int mHeight = manger.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        if (mWidth == 0 || mHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return manger;
        }
        //logo大小为二维码整体大小的5分之1，也就是便于识别最大的大小
        float scaleFactor = (mWidth * 1.0f / 5 / logoWidth);
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            // The code is drawn before the canvas is scaled, so it stays at full size.
            canvas.drawBitmap(manger, 0, 0, null);
            // Scaling is about the bitmap centre and the logo is placed where it would be centred
            // unscaled, so it stays centred. For example, with a 540 code and a 200 logo, x 170
            // maps to 270 + (170 - 270) * 0.54 = 216 and x 370 maps to 324.
            canvas.scale(scaleFactor, scaleFactor, mWidth / 2, mHeight / 2);
            canvas.drawBitmap(logo, (mWidth - logoWidth) / 2, (mHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

    /*屏幕宽的一半*/
    private int getWidth() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels / 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invitation_link;
    }

}
