package com.weltabex.shops.utils;

import android.content.Context;

import com.moon.baselibrary.utils.SharedPreferencesUtil;

/**
 * Login state (read from the "key"/"user_key"/"user_id" preferences the login screens save) and
 * the static flags screens use to pass state to each other.
 */
public class Constants {
    /** Preference and extra keys. */
    public static final String SEND_ADDRESS = "send_address";
    public static final String SEND_ADDRESS_CITY_ID = "send_address_city_id";
    public static final String IS_HAS_GOODS = "is_has_goods";

    /** MainActivity switches to this tab on its next onResume, then clears the flag. */
    public static boolean TO_HOME = false;
    public static boolean TO_CLASSIFY = false;
    public static boolean TO_CART = false;
    public static boolean TO_MY = false;

    /** 1 physical goods, 2 virtual goods, 3 vending-machine order (read by the pay result screen). */
    public static int GOODS_TYPE = 1;
    /** Spec dialog mode: 1 choose only, 2 add to cart, 3 buy now. */
    public static int GOODS_CHOOSE_TYPE = 1;
    /** Selected tab of the physical order list. */
    public static int PAGE_POSITION = 0;

    /** Search keyword of the physical and virtual order lists. */
    public static String ORDER_KEY = "";
    public static String ORDER_KEY_V = "";

    public static boolean IS_ORDER_TO_JUMP = false;
    public static boolean FRESH_ORDER_LIST = false;
    public static boolean IS_ADD_EVALUATE = false;
    public static boolean IS_RETURN_MONEY = false;
    public static boolean ORDER_STATUS = false;
    public static boolean NUM_WAIT_PAY_ORDER = false;
    public static boolean NUM_WAIT_SEND = false;
    /** The enterprise confirm dialog is shown once per run. */
    public static boolean BUSINESS_CONFIRM_FIRST = true;

    /** Session key (k) of the logged-in user, "" when logged out. */
    public static String getKey(Context context) {
        return String.valueOf(SharedPreferencesUtil.get("key", ""));
    }

    /** The same session key as saved under "user_key" (sent as k/ks to the pay centre). */
    public static String getK(Context context) {
        Object k = SharedPreferencesUtil.get("user_key", "");
        if ("".equals(k)) {
            k = SharedPreferencesUtil.get("key", "");
        }
        return String.valueOf(k);
    }

    /** User id (u) of the logged-in user, "" when logged out. */
    public static String getUserId(Context context) {
        return String.valueOf(SharedPreferencesUtil.get("user_id", ""));
    }
}
