/*
 * Prepends a drawable icon to a TextView's HTML text when the text carries either of two bracketed
 * tags, and otherwise renders the text as plain HTML; it also trims decimal price strings. The
 * image source is the drawable's resource id written as a number, which the ImageGetter parses
 * back into an id and loads from the Context's resources.
 */
package com.weltabex.shops.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.weltabex.shops.R;

public class TextViewLeftImage {

    public static void textViewLeftImage(final Context context, TextView tv, String imgSrt) {

        if (imgSrt == null) return;

        if (imgSrt.contains("[京东直供]") || imgSrt.contains("[网易严选]")) {

            int resId = R.drawable.netease_self_operated;
            if (imgSrt.contains("[网易严选]")) {
                resId = R.drawable.netease_self_operated;
            } else {
                resId = R.drawable.jd_self_operated;
            }

            // substring(6) drops the first six characters, the length of either tag, so the tag is
            // expected at the very start; e.g. "[网易严选]Towel" becomes the icon followed by "Towel".
            String html2 = "<img src='" + resId + "'/>" + imgSrt.substring(6);
            Spanned text = Html.fromHtml(html2, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // source is the number written into src above, so parsing it gives back the
                    // resource id.
                    int id = Integer.parseInt(source);
                    Drawable d = context.getResources().getDrawable(id);
                    // A Drawable's bounds start empty, so without this the icon would draw
                    // nothing.
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    return d;
                }
            }, null);

            tv.setText(text);
        } else {
            tv.setText(Html.fromHtml(imgSrt));
        }

    }

    /**
     * Same as the three-argument overload, except the icon is sized to width by heigh pixels
     * instead of its intrinsic size.
     */
    public static void textViewLeftImage(final Context context, TextView tv, String imgSrt, final int width, final int heigh) {

        if (imgSrt == null) return;

        if (imgSrt.contains("[京东直供]") || imgSrt.contains("[网易严选]")) {

            int resId = R.drawable.netease_self_operated;
            if (imgSrt.contains("[网易严选]")) {
                resId = R.drawable.netease_self_operated;
            } else {
                resId = R.drawable.jd_self_operated;
            }

            String html2 = "<img src='" + resId + "'/>" + imgSrt.substring(6);
            Spanned text = Html.fromHtml(html2, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    int id = Integer.parseInt(source);
                    Drawable d = context.getResources().getDrawable(id);
                    d.setBounds(0, 0, width, heigh);
                    return d;
                }
            }, null);

            tv.setText(text);
        } else {
            tv.setText(Html.fromHtml(imgSrt));
        }

    }

    /**
     * Keeps everything before the first ".", so "12.50" gives "12元". A string with no "." makes
     * indexOf return -1, and substring then throws StringIndexOutOfBoundsException. The two
     * methods below share this rule and give "￥12" and "12".
     */
    public static String couponToInt(String num) {
        String coupon = num.substring(0, num.indexOf("."));
        return coupon + "元";
    }

    public static String couponToInt1(String num) {
        String coupon = num.substring(0, num.indexOf("."));
        return "￥" + coupon;
    }

    public static String couponToInt2(String num) {
        return num.substring(0, num.indexOf("."));
    }

}
