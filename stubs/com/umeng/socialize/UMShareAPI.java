// Replacement for the Umeng U-Share SDK (not served by any registry): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the share SDK entry point. No platform client is ever started, so there is no
 * activity result to hand on; asked for a platform's user, it answers at once with one fixed user
 * of that platform (the same on every call).
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String name = platform.name().toLowerCase(Locale.ROOT);
        Map<String, String> user = new HashMap<>();
        user.put("name", platform == SHARE_MEDIA.QQ ? "QQ小明" : "微信小明");
        user.put("iconurl", "https://img.shop.example/" + name + "/avatar1.png");
        user.put("accessToken", name + "-token-1");
        // Both callbacks run before getPlatformInfo returns, whereas the SDK answers later, after
        // the platform app replies.
        listener.onStart(platform);
        listener.onComplete(platform, 2, user); // 2: the SDK's ACTION_GET_PROFILE
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
