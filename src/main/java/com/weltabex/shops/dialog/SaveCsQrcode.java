package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.weltabex.shops.R;

/**
 * Bottom sheet offered on a long press of the service QR code: "保存图片" runs saveQrcode(), which
 * the caller implements, then closes; "取消" just closes.
 */
public abstract class SaveCsQrcode extends Dialog {

    public SaveCsQrcode(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_save_cs_qrcode);
        // The sheet sits at the bottom at full width. getWindow() can return null, hence the
        // check.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveQrcode runs first on the click's thread. The sheet closes only after it
                // returns.
                saveQrcode();
                dismiss();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public abstract void saveQrcode();
}
