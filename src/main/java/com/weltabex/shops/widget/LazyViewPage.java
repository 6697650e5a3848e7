package com.weltabex.shops.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager used by the order and shop tab pages. It reads its adapter's page count lazily, when
 * it is attached to the window, so pages added to the adapter's list after setAdapter (as
 * VirtualOrderFragment does) are picked up. setScanScroll(false) stops finger swiping, so pages
 * change only through setCurrentItem (the tab headers).
 */
public class LazyViewPage extends ViewPager {

    private boolean scanScroll = true;

    /** Page listener type the tab hosts implement; it is a plain ViewPager listener. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public LazyViewPage(Context context) {
        super(context);
    }

    public LazyViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This takes only the nested type. Like ViewPager's deprecated setter, it replaces the one
     * listener rather than adding another.
     */
    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        super.setOnPageChangeListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        if (getAdapter() != null) {
            // This runs before super and on every reattach, so the page count is read again each
            // time.
            getAdapter().notifyDataSetChanged();
        }
        super.onAttachedToWindow();
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, both methods return false. Children still get their touches, and
        // setCurrentItem still changes pages.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }
}
