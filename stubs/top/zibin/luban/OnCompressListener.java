// Replacement for the Luban library (not served by any registry): only the members this app calls.
package top.zibin.luban;

import java.io.File;

/** Progress of one compression; all calls arrive on the main thread. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
