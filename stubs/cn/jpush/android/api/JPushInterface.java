// Replacement for the JPush SDK (not served by any registry): only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the push service: there is no push connection in this build, so aliases are not
 * sent anywhere and no push broadcast (cn.jpush.android.intent.*) is ever delivered.
 */
public class JPushInterface {

    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
