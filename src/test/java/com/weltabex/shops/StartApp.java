package com.weltabex.shops;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.weltabex.shops.activity.MainActivity;
import com.weltabex.shops.activity.StartWaitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app as its users meet it: the backend replacement, then the launcher StartWaitActivity, which opens
 * MainActivity. Prints each tab's visible texts and writes target/mainactivity.png (the home tab). Not part of the
 * test suite (its name matches no surefire include); run it with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp extends BackendTest {

    @Test
    public void startTheApp() throws Exception {
        StartWaitActivity splash = Robolectric.buildActivity(StartWaitActivity.class).setup().get();
        // Robolectric records the intent the splash starts but does not launch it, so MainActivity
        // is built here from that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // rootLayout gets its children only after the home reply is in.
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.rootLayout)).getChildCount() > 0);
        show(main, main.rbHome);
        File png = new File("target/mainactivity.png");
        png.getParentFile().mkdirs();
        View root = main.getWindow().getDecorView();
        // The qualifiers give a 360×720 dp window at xhdpi (2 px per dp), about 720 × 1440 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode is what makes draw put real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of MainActivity (home tab): " + png.getAbsolutePath());
        for (RadioButton tab : new RadioButton[]{main.rbClassify, main.rbCart, main.rbMy}) {
            tab.performClick();
            show(main, tab);
        }
    }

    /** Lets replies arrive and the screen lay out, then prints the tab's visible texts. */
    private static void show(MainActivity main, RadioButton tab) throws Exception {
        // This is a fixed 3 s rather than a condition, because each tab waits on different replies
        // and the printout only informs.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            // idleFor also advances the looper clock, so delayed posts run. The real sleep lets
            // OkHttp's threads deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        System.out.println("== " + tab.getText() + ": " + texts(main.findViewById(R.id.home_container)));
    }
}
