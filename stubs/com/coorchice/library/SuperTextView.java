// Replacement for the SuperTextView library (com.coorchice.library, not served by any registry): only the members this app calls.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose background can be turned into a solid rounded rectangle with setCorner (radius
 * in pixels) and setSolid (fill colour). Until one of them is called the layout's background is
 * kept.
 */
public class SuperTextView extends TextView {

    private GradientDrawable shape;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCorner(float corner) {
        shape().setCornerRadius(corner);
    }

    public void setSolid(int color) {
        shape().setColor(color);
    }

    private GradientDrawable shape() {
        if (shape == null) {
            shape = new GradientDrawable();
            setBackground(shape);
        }
        return shape;
    }
}
