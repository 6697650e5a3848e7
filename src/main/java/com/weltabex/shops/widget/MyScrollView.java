/*
 * ScrollView that reports each scroll offset change to a single optional listener. Each report
 * carries the view and its new and previous x and y offsets, and NoChangeScrollView builds on this
 * class.
 */
package com.weltabex.shops.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    //自定义MyScrollView ，使ScrollView能够监听到当前滑动的位置
    public MyScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private ScrollListener mScrollListener = null;

    public interface ScrollListener {
        void onScrollChanged(MyScrollView scrollview, int x, int y, int oldx, int oldy);
    }

    /**
     * Replaces any earlier listener; passing null switches the callbacks off.
     */
    public void setScrollListener(ScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, the scroll change is handled by the base class alone.
        if (mScrollListener != null) {
            mScrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
