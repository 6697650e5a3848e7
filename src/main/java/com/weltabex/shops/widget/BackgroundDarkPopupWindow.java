package com.weltabex.shops.widget;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * PopupWindow that dims the screen behind it while it shows. The dimmed area is the whole window,
 * or only the part below a view after darkBelow(view); setDarkColor picks the colour (none when
 * never set) and a setDarkStyle other than -1 fades the dimming in.
 */
public class BackgroundDarkPopupWindow extends PopupWindow {

    /**
     * 0, the default, means showDark adds no dim view at all.
     */
    private int darkColor;
    /**
     * -1 means no fade. Every other value gives the same 200 ms fade.
     */
    private int darkStyle = -1;
    private View darkBelowView;
    private View darkView;

    public BackgroundDarkPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public void setDarkColor(int darkColor) {
        this.darkColor = darkColor;
    }

    public void setDarkStyle(int darkStyle) {
        this.darkStyle = darkStyle;
    }

    /** Dims the whole window again (undoes darkBelow). */
    public void resetDarkPosition() {
        darkBelowView = null;
    }

    /** Leaves the screen above the bottom edge of view undimmed. */
    public void darkBelow(View view) {
        darkBelowView = view;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        showDark(anchor);
        // Only this form and showAtLocation add the dimming. A direct call to the four-argument
        // showAsDropDown shows no dim view.
        super.showAsDropDown(anchor, xoff, yoff, Gravity.TOP | Gravity.START);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        showDark(parent);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // The dim view lives in the activity's root, not in the popup, so it has to be removed by
        // hand. Clearing the field lets the next show add it again.
        if (darkView != null && darkView.getParent() instanceof ViewGroup) {
            ((ViewGroup) darkView.getParent()).removeView(darkView);
        }
        darkView = null;
        super.dismiss();
    }

    private void showDark(View anchor) {
        View root = anchor.getRootView();
        // No colour, a dim view already present (which would otherwise stack on a repeated show),
        // a root that is not a FrameLayout, or a detached root: the popup then shows undimmed.
        if (darkColor == 0 || darkView != null || !(root instanceof FrameLayout) || !root.isAttachedToWindow()) {
            return;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (darkBelowView != null) {
            Rect below = new Rect();
            Rect rootRect = new Rect();
            darkBelowView.getGlobalVisibleRect(below);
            root.getGlobalVisibleRect(rootRect);
            // This turns global coordinates into the root's. With the anchor bottom at y=300 and
            // the root top at 0, the dim view starts 300 px down.
            lp.topMargin = below.bottom - rootRect.top;
        }
        darkView = new View(anchor.getContext());
        darkView.setBackgroundColor(darkColor);
        ((FrameLayout) root).addView(darkView, lp);
        if (darkStyle != -1) {
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(200);
            darkView.startAnimation(fade);
        }
    }
}
