// Replacement for the com.moon.baselibrary private base library (not served by any registry): only the members this app calls.
package com.moon.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store in the app's SharedPreferences file "share_data". init must be called once (from
 * the Application) before use.
 */
public class SharedPreferencesUtil {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sPrefs;

    public static void init(Context context) {
        sPrefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Long or Float as that type; any other object is stored
     * as its toString(). A null value removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sPrefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Returns the stored value as saved (whatever its type), or defaultValue when the key is absent.
     */
    public static Object get(String key, Object defaultValue) {
        Object value = sPrefs.getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public static boolean contains(String key) {
        return sPrefs.contains(key);
    }

    public static void remove(String key) {
        sPrefs.edit().remove(key).apply();
    }

    public static void clear() {
        sPrefs.edit().clear().apply();
    }
}
