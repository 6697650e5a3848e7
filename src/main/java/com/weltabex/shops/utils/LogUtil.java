package com.weltabex.shops.utils;

import android.util.Log;

/**
 * App log under one tag; set isDebug to false to silence it.
 */
public class LogUtil {
    private static final String TAG = "shops";
    public static boolean isDebug = true;

    public static void i(String msg) {
        if (isDebug) Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (isDebug) Log.e(TAG, String.valueOf(msg));
    }

    public static void LogMy(String msg) {
        if (isDebug) Log.d(TAG, String.valueOf(msg));
    }
}
