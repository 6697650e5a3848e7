// Replacement for the com.moon.baselibrary private base library (not served by any registry): only the members this app calls.
package com.moon.baselibrary.utils;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public class HtmlUtil {

    public static Spanned strToHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
