// Replacement for the com.moon.baselibrary private base library (not served by any registry): only the members this app calls.
package com.moon.baselibrary.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class ColorUtil {

    /**
     * Parses "#rrggbb" or "#aarrggbb".
     */
    public static int HextoColor(String hex) {
        return Color.parseColor(hex.trim());
    }

    public static int getResourcesColor(Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
