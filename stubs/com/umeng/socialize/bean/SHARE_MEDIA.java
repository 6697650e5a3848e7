// Replacement for the Umeng U-Share SDK (not served by any registry): only the members this app calls.
package com.umeng.socialize.bean;

/** Share platforms the app lists. */
public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
