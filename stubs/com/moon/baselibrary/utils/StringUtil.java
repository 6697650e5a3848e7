// Replacement for the com.moon.baselibrary private base library (not served by any registry): only the members this app calls.
package com.moon.baselibrary.utils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class StringUtil {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * URL-encodes as UTF-8 (application/x-www-form-urlencoded); null gives "".
     */
    public static String getURLEncoderString(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * URL-decodes as UTF-8; null gives "".
     */
    public static String urlToString(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The raw value of the query parameter name in url, up to the next '&' (a '#' fragment is
     * kept, not decoded), or null when the url has no such parameter.
     */
    public static String getValueByNameFromUrl(String url, String name) {
        if (url == null || name == null) {
            return null;
        }
        int start = url.indexOf('?');
        String query = start >= 0 ? url.substring(start + 1) : url;
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    /**
     * The number rounded half-up to two decimals; null, empty or non-numeric text gives 0.
     */
    public static double keep2AfterPoint(String number) {
        if (number == null) {
            return 0;
        }
        try {
            return new BigDecimal(number.trim()).setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The file extension with its dot from the last path segment, e.g. ".jpg" for
     * "https://host/a/b.jpg"; "" when there is none.
     */
    public static String getStringSuffix(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }
}
