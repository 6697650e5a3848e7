/*
 * Stacks its first two children vertically, each measured to exactly the layout's size, and moves
 * both together with translationY: offset 0 shows the first page and minus the height shows the
 * second. Interception starts a drag only for a mostly vertical move past the touch slop that the
 * current page can no longer scroll in, and onTouchEvent then moves the pages with the finger
 * within those two limits. On release, animateTo settles on whichever page the pull reached, and a
 * page change updates status and notifies the listener straight away.
 */
package com.weltabex.shops.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two full-height pages on top of each other: the first child (goods summary) and, below it, the
 * second child (picture-text details). Pulling up at the end of the first page slides the details
 * in (Status.OPEN); pulling down at the top of the details slides them out (Status.CLOSE). Each
 * change is reported to OnSlideDetailsListener.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        OPEN, CLOSE
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    /** Share of the height a pull must pass to switch pages. */
    private static final float SWITCH_RATIO = 0.2f;

    private final int touchSlop;
    /**
     * CLOSE means the first page is showing; onLayout re-applies the matching offset so a
     * re-layout keeps the current page.
     */
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener listener;
    private float downX, downY;
    private boolean dragging;
    /**
     * Current translationY of all children, kept between -height and 0.
     */
    private float offset;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int w = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Exact specs make each page fill the whole layout, whatever size the child asks for.
        int h = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        // Only the first two children are placed; the second starts one full height below the
        // first.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        // Without this, a re-layout while OPEN would leave the offset unchanged, so after a resize
        // the details page would no longer line up with the new height.
        applyOffset(status == Status.OPEN ? -height : 0);
    }

    private void applyOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    /** True when the view, or one of its visible descendants, can still scroll in direction. */
    private static boolean canScroll(View view, int direction) {
        // Hidden or gone views count as unable to scroll, so an invisible inner list does not
        // block a switch; the recursion lets a list nested deep in the page count too.
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean shouldDrag(float dx, float dy) {
        // Rejects moves no longer than the slop and moves more horizontal than vertical: dx 30
        // with dy 20 stays with the children.
        if (getChildCount() < 2 || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        if (status == Status.CLOSE) {
            // An upward pull (negative dy) on the first page starts a drag only once that page
            // cannot scroll any further down.
            return dy < 0 && !canScroll(getChildAt(0), 1);
        }
        // On the details page, a downward pull starts a drag only when the details are back at
        // their top.
        return dy > 0 && !canScroll(getChildAt(1), -1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && shouldDrag(ev.getX() - downX, ev.getY() - downY)) {
                    dragging = true;
                    // downY resets to where the drag begins, so the slop distance does not show up
                    // as a jump.
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Returning true takes the gesture from the children, and later moves then arrive in
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getHeight();
        float base = status == Status.OPEN ? -height : 0;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claiming DOWN keeps the rest of the gesture coming here when no child took the
                // touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && shouldDrag(ev.getX() - downX, ev.getY() - downY)) {
                    dragging = true;
                    downY = ev.getY();
                }
                if (dragging) {
                    // Keeps ancestors, such as an outer pager, from taking the gesture over
                    // mid-drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Clamped to [-height, 0]: with height 1000 and the first page showing, a
                    // 300px upward pull gives -300, and any pull past 1000px stops at -1000.
                    applyOffset(Math.max(-height, Math.min(0, base + ev.getY() - downY)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Switches when the pull moved more than 20% of the height from the resting
                    // offset: with height 1000, a 250px pull switches and a 150px pull springs
                    // back.
                    boolean switchPage = Math.abs(offset - base) > height * SWITCH_RATIO;
                    Status target = switchPage ? (status == Status.OPEN ? Status.CLOSE : Status.OPEN) : status;
                    animateTo(target);
                }
                return true;
            default:
                return true;
        }
    }

    private void animateTo(final Status target) {
        // Starts from the current offset, so a release mid-drag carries on smoothly from there.
        ValueAnimator animator = ValueAnimator.ofFloat(offset, target == Status.OPEN ? -getHeight() : 0);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
        // Status and listener change when the animation starts, not when it ends; a spring-back
        // reports nothing.
        if (target != status) {
            status = target;
            if (listener != null) {
                listener.onStatucChanged(status);
            }
        }
    }
}
