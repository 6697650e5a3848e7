// Replacement for the ZDialog library (cc.ibooker.zdialoglib, not served by any registry): only the members this app calls.
package cc.ibooker.zdialoglib;

import android.net.Uri;

/** Holds where the last camera shot is written; set by ChoosePictrueDialog.startPhoto(). */
public class ChoosePictrueUtil {
    public static Uri photoUri;
}
