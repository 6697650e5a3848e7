// Replacement for the BadgeView library (q.rorbin.badgeview, not served by any registry): only the members this app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A number badge drawn over a target view. bindTarget puts this view in the overlay of the target
 * (or, when the target is not a ViewGroup, of its parent), so the target stays where it is and
 * keeps its clicks. The badge sits in the corner given by the badge gravity, moved inwards by the
 * gravity offset; a number of 0 or less hides it, and numbers above 99 show as "99+".
 */
public class QBadgeView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private View target;
    private ViewGroup host;
    private int number;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float padding;
    private float offset;

    private final OnLayoutChangeListener targetLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            place();
        }
    };

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.parseColor("#FFE84E40"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(px(11, true));
        padding = px(5, true);
        offset = px(1, true);
    }

    public void bindTarget(View target) {
        if (this.target != null) {
            this.target.removeOnLayoutChangeListener(targetLayoutListener);
            host.getOverlay().remove(this);
        }
        this.target = target;
        host = target instanceof ViewGroup ? (ViewGroup) target : (ViewGroup) target.getParent();
        host.getOverlay().add(this);
        target.addOnLayoutChangeListener(targetLayoutListener);
        place();
    }

    public void setBadgeNumber(int number) {
        this.number = number;
        place();
    }

    public void setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        place();
    }

    public void setBadgeTextSize(float size, boolean isDpValue) {
        textPaint.setTextSize(px(size, isDpValue));
        place();
    }

    public void setBadgePadding(float padding, boolean isDpValue) {
        this.padding = px(padding, isDpValue);
        place();
    }

    public void setGravityOffset(float offset, boolean isDpValue) {
        this.offset = px(offset, isDpValue);
        place();
    }

    public void setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    private String text() {
        return number > 99 ? "99+" : String.valueOf(number);
    }

    /** Lays this view out over the target's corner, in the host's coordinates. */
    private void place() {
        if (target == null) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent + 2 * padding);
        int width = Math.max(height, (int) Math.ceil(textPaint.measureText(text()) + 2 * padding));
        Rect container = target == host
                ? new Rect(0, 0, target.getWidth(), target.getHeight())
                : new Rect(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        Rect out = new Rect();
        Gravity.apply(badgeGravity, width, height, container, (int) offset, (int) offset, out,
                host.getLayoutDirection());
        layout(out.left, out.top, out.right, out.bottom);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number <= 0) {
            return;
        }
        badgeRect.set(0, 0, getWidth(), getHeight());
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(badgeRect, radius, radius, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text(), getWidth() / 2f, baseline, textPaint);
    }

    private float px(float value, boolean isDpValue) {
        return isDpValue
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics())
                : value;
    }
}
