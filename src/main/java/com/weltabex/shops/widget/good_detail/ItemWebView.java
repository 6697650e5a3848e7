/*
 * A WebView that notifies an OnScrollChanged listener after each change of its scroll position.
 */
package com.weltabex.shops.widget.good_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView of the goods picture-text details that reports every scroll to OnScrollChanged.
 */
public class ItemWebView extends WebView {

    private OnScrollChanged onScrollChanged;

    public interface OnScrollChanged {
        /**
         * Carries no offsets; the listener must read the scroll position itself.
         */
        void onScrollChanged();
    }

    public ItemWebView(Context context) {
        super(context);
    }

    public ItemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        this.onScrollChanged = onScrollChanged;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Runs the WebView's own handling first, then notifies the listener if one is set.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChanged != null) {
            onScrollChanged.onScrollChanged();
        }
    }
}
