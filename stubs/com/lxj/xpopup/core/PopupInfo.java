// Replacement for the XPopup 2.x library (not served by any registry): only the members this app calls.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupType;

/**
 * The options a popup is shown with, set through XPopup.Builder.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** Whether the confirm buttons dismiss the popup after calling their listener. */
    public Boolean autoDismiss = true;
    public Boolean isMoveUpToKeyboard = true;
    /** Null keeps the placement of the popup class. */
    public PopupType popupType;
}
