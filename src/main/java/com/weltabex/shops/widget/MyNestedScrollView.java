/*
 * NestedScrollView that forwards every scroll position change to one optional listener. The
 * listener is passed the view itself with the new and old offsets, after the base class has
 * handled the change.
 */
package com.weltabex.shops.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {

  public MyNestedScrollView(Context context) {
    super(context);
  }

  //自定义MyNestedScrollView ，使ScrollView能够监听到当前滑动的位置
  public MyNestedScrollView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public MyNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Only one listener is held; setScrollListener replaces it, and null stops the callbacks.
   */
  private ScrollListener mScrollListener = null;

  public interface ScrollListener {
    void onScrollChanged(MyNestedScrollView scrollview, int x, int y, int oldx, int oldy);
  }

  public void setScrollListener(ScrollListener scrollListener) {
    mScrollListener = scrollListener;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (mScrollListener != null) {
      mScrollListener.onScrollChanged(this, l, t, oldl, oldt);
    }
  }
}
