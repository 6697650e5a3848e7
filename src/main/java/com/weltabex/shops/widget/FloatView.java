package com.weltabex.shops.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating button over a scrolling page (the online-service entry). A tap goes to
 * OnFloatViewClick; hideHalf(true) slides it half out past the nearer side edge while the page
 * scrolls, hideHalf(false) brings it back.
 */
public class FloatView extends AppCompatImageView {

    private OnFloatViewClick onFloatViewClick;

    public interface OnFloatViewClick {
        void onFloatViewClick();
    }

    public FloatView(Context context) {
        this(context, null);
    }

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taps before a listener is set do nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFloatViewClick != null) {
                    onFloatViewClick.onFloatViewClick();
                }
            }
        });
    }

    public void setOnFloatViewClick(OnFloatViewClick onFloatViewClick) {
        this.onFloatViewClick = onFloatViewClick;
    }

    public void hideHalf(boolean hide) {
        float target = 0;
        if (hide) {
            View parent = (View) getParent();
            // The side comes from the view's centre against the parent's centre. Left 950 and
            // width 100 in a 1080 parent give a centre of 1000, so the view slides 50 px right.
            // With no parent it counts as right.
            boolean rightSide = parent == null || getLeft() + getWidth() / 2 >= parent.getWidth() / 2;
            target = rightSide ? getWidth() / 2f : -getWidth() / 2f;
        }
        // Translation is relative to the layout position, so hideHalf(false) goes back to 0 from
        // wherever it is.
        animate().translationX(target).alpha(hide ? 0.6f : 1f).setDuration(200).start();
    }
}
