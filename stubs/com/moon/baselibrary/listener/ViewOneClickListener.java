// Replacement for the com.moon.baselibrary private base library (not served by any registry): only the members this app calls.
package com.moon.baselibrary.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a click coming within 500 ms of the last accepted one.
 */
public abstract class ViewOneClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL_MS = 500;

    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        OnViewClick(v);
    }

    protected abstract void OnViewClick(View v);
}
