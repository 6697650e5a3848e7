package com.weltabex.shops.widget.swipe;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * Swipe-to-reveal for the rows of a list. A swipeable row is a ViewGroup whose last child is the
 * front (the normal row content, covering the row) and whose other children are the action buttons
 * lying under its right end. Dragging the front left uncovers the buttons; it stays open past half
 * their width. Only one row is open at a time, and a touch anywhere but on its buttons closes it.
 */
final class SwipeHelper {

    /** The list handles the event as usual. */
    static final int PASS = 0;
    /** The helper used the event; the list must not handle it. */
    static final int CONSUME = 1;
    /** A swipe just started: the list must cancel what it was doing with this gesture. */
    static final int TAKE_OVER = 2;

    interface RowFilter {
        boolean canSwipe(int position);
    }

    private final AbsListView list;
    private final RowFilter filter;
    private final int touchSlop;

    /**
     * Front view of the row left open. Rows are recycled views, which is why the lists close it
     * when data changes.
     */
    private View openFront;
    private int openMenuWidth;
    private View front;
    private int menuWidth;
    private float downX, downY, startTranslation;
    private boolean dragging, closing, decided;

    SwipeHelper(AbsListView list, RowFilter filter) {
        this.list = list;
        this.filter = filter;
        touchSlop = ViewConfiguration.get(list.getContext()).getScaledTouchSlop();
    }

    int onTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each DOWN resets the gesture state.
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                closing = false;
                decided = false;
                front = null;
                View row = rowAt(ev.getX(), ev.getY());
                if (openFront != null) {
                    // A touch on the open row's uncovered buttons passes through, so the button
                    // gets its click.
                    if (row != null && frontOf(row) == openFront && ev.getX() >= row.getRight() - openMenuWidth) {
                        return PASS;
                    }
                    // Any other touch closes the open row, and the rest of this gesture is
                    // swallowed so it neither clicks nor scrolls.
                    close(true);
                    closing = true;
                    return CONSUME;
                }
                if (row != null) {
                    front = frontOf(row);
                    menuWidth = menuWidthOf(row);
                    // With no visible button there is nothing to uncover, so the row is not
                    // swiped.
                    if (menuWidth <= 0) {
                        front = null;
                    }
                }
                return PASS;
            case MotionEvent.ACTION_MOVE:
                if (closing) {
                    return CONSUME;
                }
                if (dragging) {
                    // The front follows the finger from where it started, clamped to [-menuWidth,
                    // 0]. With menuWidth 200, start 0 and dx -250 it sits at -200.
                    float tx = startTranslation + ev.getX() - downX;
                    front.setTranslationX(Math.max(-menuWidth, Math.min(0, tx)));
                    return CONSUME;
                }
                if (front != null && !decided) {
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    // Vertical movement past the slop settles the gesture as a scroll; no swipe
                    // starts until the next DOWN.
                    if (Math.abs(dy) > touchSlop && Math.abs(dy) >= Math.abs(dx)) {
                        decided = true;
                    } else if (Math.abs(dx) > touchSlop) {
                        decided = true;
                        dragging = true;
                        startTranslation = front.getTranslationX();
                        if (list.getParent() != null) {
                            // Stops a scrolling parent from stealing the horizontal drag.
                            list.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        return TAKE_OVER;
                    }
                }
                return PASS;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (closing) {
                    closing = false;
                    return CONSUME;
                }
                if (dragging) {
                    dragging = false;
                    // Snaps open past half the button width: with menuWidth 200 it opens at -120
                    // and closes at -80. CANCEL ends a drag the same way.
                    if (front.getTranslationX() < -menuWidth / 2f) {
                        front.animate().translationX(-menuWidth).setDuration(150).start();
                        openFront = front;
                        openMenuWidth = menuWidth;
                    } else {
                        front.animate().translationX(0).setDuration(150).start();
                    }
                    return CONSUME;
                }
                return PASS;
            default:
                // Other actions, such as a second pointer, follow whatever the gesture already is.
                return dragging || closing ? CONSUME : PASS;
        }
    }

    /** Closes the open row, if any; animated or at once (for instance after a data change). */
    void close(boolean animate) {
        if (openFront == null) {
            return;
        }
        if (animate) {
            openFront.animate().translationX(0).setDuration(150).start();
        } else {
            // Cancel a running animation first, or it would move the front away again after the
            // reset.
            openFront.animate().cancel();
            openFront.setTranslationX(0);
        }
        openFront = null;
    }

    private View rowAt(float x, float y) {
        int position = list.pointToPosition((int) x, (int) y);
        if (position == AbsListView.INVALID_POSITION || !filter.canSwipe(position)) {
            return null;
        }
        // getChildAt takes an index among the visible children, hence the offset.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static View frontOf(View row) {
        // Needs a front plus at least one button; the last child is drawn on top.
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() >= 2) {
            ViewGroup group = (ViewGroup) row;
            return group.getChildAt(group.getChildCount() - 1);
        }
        return null;
    }

    /** Width from the left edge of the leftmost visible button to the row's right end. */
    private static int menuWidthOf(View row) {
        if (!(row instanceof ViewGroup)) {
            return 0;
        }
        ViewGroup group = (ViewGroup) row;
        // Starting at the full width makes a row with no visible button give 0. Width 1080 with
        // buttons at left 880 and 980 gives 200.
        int minLeft = group.getWidth();
        for (int i = 0; i < group.getChildCount() - 1; i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                minLeft = Math.min(minLeft, child.getLeft());
            }
        }
        return group.getWidth() - minLeft;
    }
}
