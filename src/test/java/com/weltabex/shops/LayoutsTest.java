/*
 * Inflates each of the app's own layouts once, into a throwaway parent, in a bare
 * AppCompatActivity given the app theme. It gathers every failure instead of stopping at the
 * first, so one assertion reports all broken layouts together.
 */
package com.weltabex.shops;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app (src/main/res/layout) inflates in an activity with the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // R.layout also holds layouts merged in from libraries, so a name is checked only if
            // it has a file in the app's own layout folder, resolved against the working
            // directory.
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) continue; // a library's
            try {
                inflater.inflate(field.getInt(null), new FrameLayout(activity), false);
            } catch (Exception e) {
                // Inflation errors arrive wrapped, so the innermost cause is kept because it names
                // the real problem.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(field.getName() + ": " + cause);
            }
        }
        // The message lists one failure per line, so a failing run shows every broken layout at
        // once.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
