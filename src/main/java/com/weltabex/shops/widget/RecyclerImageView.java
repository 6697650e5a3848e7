package com.weltabex.shops.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that takes its picture off the view when it leaves the window and puts it back if
 * the view returns without being bound again. The owner loads the image again when it binds the view.
 */
public class RecyclerImageView extends AppCompatImageView {

    private Drawable mDetachedDrawable;

    public RecyclerImageView(Context context) {
        super(context);
    }

    public RecyclerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The kept picture comes back only if nothing was set while detached. It is released
        // either way.
        if (getDrawable() == null && mDetachedDrawable != null) {
            setImageDrawable(mDetachedDrawable);
        }
        mDetachedDrawable = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Drawable drawable = getDrawable();
        // The overridden setImageDrawable clears mDetachedDrawable, so the picture must be stored
        // after this call, not before.
        setImageDrawable(null);
        mDetachedDrawable = drawable;
    }

    /** A picture set while detached (the owner binding the view again) replaces the kept one. */
    @Override
    public void setImageDrawable(Drawable drawable) {
        mDetachedDrawable = null;
        super.setImageDrawable(drawable);
    }
}
