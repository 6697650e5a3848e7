// Replacement for the JDAddressSelector library (not served by any registry): only the members this app calls.
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Untitled dialog that holds an address selector. Subclasses build the AddressSelector, set its
 * view as content and pass the listener on by overriding setOnAddressSelectedListener.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Unlike the real dialog, this one sets no bottom gravity or window size, so the window
        // keeps the theme's placement.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BottomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * This base dialog owns no selector, so it keeps nothing; subclasses that own one override this.
     */
    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
    }
}
