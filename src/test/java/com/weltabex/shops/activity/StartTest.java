/*
 * Runs the app's start path against the test backend: StartWaitActivity is built, and the intent
 * it starts is fed to MainActivity, whose home container is checked for server content. The first
 * test also presses the classify, cart and my tabs and checks that no UpdateDialog appears. The
 * second lowers the installed versionName to 0.9 so that the server's version is newer. It then
 * confirms the forced update and checks the install intent and the saved apk against the file
 * under stubs/server, byte for byte.
 */
package com.weltabex.shops.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * The launcher splash leads to MainActivity, whose home tab shows the server's page and whose four tabs open; an
 * installed version below the server's is made to update.
 */
public class StartTest extends BackendTest {

    @Test
    public void startShowsTheHomePageAndTheFourTabs() throws Exception {
        StartWaitActivity splash = Robolectric.buildActivity(StartWaitActivity.class).setup().get();
        // The splash has already started MainActivity by the end of setup, so its intent can be
        // read with no waiting.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("start", next.getStringExtra("tag"));

        // The splash's own intent is reused, so MainActivity gets the tag start extra as it does
        // in a real launch.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> texts(main.findViewById(R.id.home_container)).contains("热卖推荐"));

        // Pressing each tab should add that tab's fragment, which is why at least four fragments,
        // the home one included, are expected below.
        main.rbClassify.performClick();
        main.rbCart.performClick();
        main.rbMy.performClick();
        waitFor(() -> !texts(main.findViewById(R.id.home_container)).isEmpty());
        assertTrue(main.getSupportFragmentManager().getFragments().size() >= 4);
        // Letting pending replies arrive first gives a version check the chance to open its dialog
        // before the negative check runs.
        letRepliesArrive();
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog); // the server's version is this one
    }

    @Test
    public void anOlderVersionMustUpdateAndConfirmHandsTheDownloadToTheInstaller() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The shadow package info is changed before the splash is built, so the app reads 0.9,
        // below the server's V1.0.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(app).versionName = "0.9";
        StartWaitActivity splash = Robolectric.buildActivity(StartWaitActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        List<String> t = texts(update.getWindow().getDecorView());
        // The list must match exactly, so a second button or any extra text would fail this check.
        assertEquals(Arrays.asList("V1.0", "1. 新增企业采购专区\n2. 修复已知问题", "立即更新"), t); // forced: no 以后再说

        update.findViewById(R.id.yes).performClick();
        // Each getNextStartedActivity call takes one intent off the queue, so the loop passes over
        // earlier starts until an ACTION_VIEW intent appears; the array lets the lambda keep it.
        final Intent[] install = new Intent[1]; // past the start's permission request
        waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        // This is the MIME type Android uses for apk packages, so the intent goes to the package
        // installer.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(install[0].getData().toString().endsWith("/yuanfengBBC/apk/weltabex-shops.apk"));
        // The file is looked up under the external storage root at yuanfengBBC/apk, the same path
        // the intent's data ends with.
        File apk = new File(Environment.getExternalStorageDirectory(), "yuanfengBBC/apk/weltabex-shops.apk");
        // The stubs/server path is resolved against the working directory of the test run.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/weltabex-shops.apk").toPath()), Files.readAllBytes(apk.toPath()));
    }
}
