/*
 * Draws five stars and lets the user set a whole-star score by touch. setStar clamps the score and
 * redraws. onDraw asks starSize for a side length, builds each star outline with buildStar, paints
 * it grey and then paints the filled part gold. onTouchEvent maps the touch x to a star slot,
 * stores the result through setStar and tells the listener only when the score changes.
 */
package com.weltabex.shops.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five-star rating bar. setStar shows a score (fractions fill part of a star). While clickable, a
 * touch or drag sets a whole-star score from 1 to 5 and reports it to OnRatingChangeListener.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB400");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    /**
     * Starts at STAR_COUNT, so a bar with no setStar call shows all five stars filled.
     */
    private float star = STAR_COUNT;
    private final float defaultSize;
    private final float gap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Default star side is 18dp and the gap is 4dp, turned into pixels; with density 2 that is
        // 36px and 8px.
        defaultSize = 18 * density;
        gap = 4 * density;
        // Touch input is on by default; setClickable(false) makes onTouchEvent return false, so
        // the bar only displays.
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public void setStar(float star) {
        // Clamps to 0..5, so 7 shows five full stars and -1 shows none.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    private float starSize() {
        // Each star gets an equal share of the content width left after the four gaps; width 200,
        // no padding and gap 8 give (200-32)/5 = 33.6.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (STAR_COUNT - 1)) / STAR_COUNT;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Uses the smaller side so stars stay square, clamped at 0 for very small views; with a
        // content height of 30 the side is 30 and the row sits left-aligned.
        return Math.max(0, Math.min(byWidth, byHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five default-size stars and four gaps plus padding (36*5+8*4 = 212 at density
        // 2); resolveSize lets an exact or at-most parent size win.
        int w = (int) (defaultSize * STAR_COUNT + gap * (STAR_COUNT - 1)) + getPaddingLeft() + getPaddingRight();
        int h = (int) defaultSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left, top, size);
            paint.setColor(COLOR_OFF);
            canvas.drawPath(starPath, paint);
            // Fraction of star i to paint gold: with star 3.5, i=3 gives 0.5 and i=4 gives 0
            // (skipped).
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.save();
                // The clip grows from the star's left edge, so a half score fills the left half;
                // save/restore keeps the clip from reaching the next star.
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(COLOR_ON);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    /** Five-pointed star inside the square at (left, top) with side size. */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2, cy = top + size / 2;
        float outer = size / 2, inner = outer * 0.4f;
        // Ten vertices 36° apart, starting at -90° so the first point is at the top; even k use
        // the outer radius and odd k the inner (0.4 of outer).
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float size = starSize();
            float x = event.getX() - getPaddingLeft();
            // Each slot is size+gap wide; with size 36 and gap 8, x=50 gives ceil(50/44.0)=2, and
            // x at or left of the padding gives 0 or less, which the next line raises to 1.
            int rating = (int) Math.ceil(x / (size + gap));
            rating = Math.max(1, Math.min(STAR_COUNT, rating));
            // Compares the whole-star rating with the stored float, so a shown 3.5 followed by a
            // touch on star 3 still counts as a change.
            if (rating != star) {
                setStar(rating);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(rating);
                }
            }
            if (action == MotionEvent.ACTION_DOWN) {
                // Stops a scrolling parent from taking over the gesture, so a drag keeps changing
                // the score.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returns true for every action while clickable so the view keeps receiving the rest of
        // the gesture.
        return true;
    }
}
