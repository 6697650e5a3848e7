// Replacement for the XPopup 2.x library (not served by any registry): only the members this app calls.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
