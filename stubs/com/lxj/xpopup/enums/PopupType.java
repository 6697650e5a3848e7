// Replacement for the XPopup 2.x library (not served by any registry): only the members this app calls.
package com.lxj.xpopup.enums;

/**
 * Where a popup sits; only Center is used by the app (it centres the popup's content).
 */
public enum PopupType {
    Center
}
