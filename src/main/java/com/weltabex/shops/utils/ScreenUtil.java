/*
 * Reads the display size in pixels and switches an activity's status bar between a colored bar
 * with content drawn under it and the theme's default bar. Sizes come either from the static
 * fields that initiScreenParam fills, or fresh from the display metrics on each getWidth or
 * getHeight call. setStatusBarColor and reset work as a pair, and both return without change for a
 * non-Activity context or below Lollipop.
 */
package com.weltabex.shops.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ScreenUtil {
    /** Screen size in px, filled by initiScreenParam. */
    public static int WIDTH_SCREEN = 0;
    /**
     * Both stay 0 until initiScreenParam runs, and nothing here updates them again after that
     * call.
     */
    public static int HEIGHT_SCREEN = 0;

    public static void initiScreenParam(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WIDTH_SCREEN = dm.widthPixels;
        HEIGHT_SCREEN = dm.heightPixels;
    }

    /**
     * Reads the metrics on every call, so it reflects the current configuration, unlike
     * WIDTH_SCREEN.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return getWidth(context);
    }

    /**
     * Draws the activity under a status bar of the given color (0 / transparent gives the
     * immersive look the home, cart and classify tabs use).
     */
    public static void setStatusBarColor(Context context, int color) {
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        // Translucent status must be off and bar-background drawing on, or the color set below
        // would not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // insets steady while bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    /** Undoes setStatusBarColor: content below the status bar again, in the theme's color. */
    public static void reset(Context context) {
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Activity activity = (Activity) context;
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.statusBarColor});
        // Falls back to opaque black when the theme defines no statusBarColor.
        int color = a.getColor(0, 0xFF000000);
        a.recycle();
        window.setStatusBarColor(color);
    }
}
