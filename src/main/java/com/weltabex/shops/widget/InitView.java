package com.weltabex.shops.widget;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up shared by the bottom sheet style dialogs.
 */
public class InitView {

    /** Puts the dialog at the bottom of the screen, full width; call before show(). */
    public static void initBottomDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        // With no window there is nothing to place.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The changed attributes take effect only through setAttributes. WRAP_CONTENT lets the
        // content decide the sheet's height.
        window.setAttributes(lp);
    }
}
