package com.weltabex.shops.utils;

import android.content.Context;

import java.io.File;

/**
 * App-private folders. The splash ("wait") folder holds the downloaded start-page image.
 */
public class FileUtilMy {
    private static FileUtilMy instance;

    public static synchronized FileUtilMy getInstance() {
        if (instance == null) {
            instance = new FileUtilMy();
        }
        return instance;
    }

    /** Path of the splash image folder, created if missing. */
    public String getDirectoryWait(Context context) {
        File dir = new File(context.getFilesDir(), "wait");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
