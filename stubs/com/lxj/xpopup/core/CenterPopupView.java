// Replacement for the XPopup 2.x library (not served by any registry): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * A popup whose content sits in the middle of the screen, with a margin on both sides.
 */
public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.leftMargin = lp.rightMargin = (int) (30 * context.getResources().getDisplayMetrics().density);
    }
}
