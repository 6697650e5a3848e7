// Replacement for the XBanner androidx library (not served by any registry): only the members this app calls.
package com.stx.xhb.androidx.entity;

/**
 * A banner item; getXBannerUrl() is the picture it shows.
 */
public abstract class SimpleBannerInfo {

    public SimpleBannerInfo() {
    }

    public abstract Object getXBannerUrl();
}
