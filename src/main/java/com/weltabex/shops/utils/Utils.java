package com.weltabex.shops.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.weltabex.shops.activity.activity_user_info.MyLogin;

import java.security.SecureRandom;

public class Utils {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    /**
     * The pool has 62 characters: lower case, upper case and digits.
     */
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * Returns true when the user is NOT logged in (no saved key or user id), so callers write
     * {@code if (Utils.checkLogin(ctx)) Utils.login(ctx);}.
     */
    public static boolean checkLogin(Context context) {
        return TextUtils.isEmpty(Constants.getKey(context)) || TextUtils.isEmpty(Constants.getUserId(context));
    }

    /** Opens the login screen. */
    public static void login(Context context) {
        Intent intent = new Intent(context, MyLogin.class);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** NETWORK_NONE, NETWORK_WIFI or NETWORK_MOBILE for the active connection. */
    @SuppressWarnings("deprecation")
    public static int getNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Every connected type other than Wi-Fi, ethernet included, is reported as NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    /** Random letters and digits of the given length. */
    public static String getRandomString(int length) {
        // Length 0 gives an empty string. A negative length makes the StringBuilder constructor
        // throw.
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
