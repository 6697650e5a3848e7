package com.weltabex.shops.utils;

/**
 * Guards against double taps: a second click on the same view id within INTERVAL ms counts as
 * fast.
 */
public class ClickEventUtils {
    private static final long INTERVAL = 800;
    private static long lastClickTime;
    private static int lastId = -1;

    public static synchronized boolean isFastDoubleClick(int id) {
        long time = System.currentTimeMillis();
        boolean fast = id == lastId && time - lastClickTime < INTERVAL;
        lastId = id;
        lastClickTime = time;
        return fast;
    }
}
