/*
 * A Robolectric test that walks the app from the splash screen to the main screen and writes a PNG
 * of each. start runs every step between AppServer.start and AppServer.stop, and the finally block
 * stops the server even when a step throws. save renders an activity's decor view into a bitmap
 * and writes it to a screens folder under the working directory.
 */
package com.alletix.plankworkout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alletix.plankworkout.activity.MainActivity;
import com.alletix.plankworkout.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.AppServer;

/**
 * The start: does the host's part under Robolectric. It starts the app's server stand-in, opens the
 * manifest's launcher activity, gives it focus, follows the intent it starts and saves each screen
 * under target/screens/. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        AppServer.start();
        try {
            // setup drives the activity through create, start, resume and becoming visible; focus
            // is given afterwards because setup does not give it.
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            splash.windowFocusChanged(true);
            save(splash.get(), "splash");

            Intent next = null;
            // Polls every 100 ms for up to 10 seconds, because the splash starts the next activity
            // only after setup returns. If nothing is started, next stays null and MainActivity is
            // built with a null intent.
            long deadline = System.currentTimeMillis() + 10000;
            while (next == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(100);
                next = shadowOf(splash.get()).getNextStartedActivity();
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Idling the main looper runs work posted during setup before the snapshot is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            save(main, "main");
            // Lets background work run for one more second before the finally block stops the
            // server.
            Thread.sleep(1000);
        } finally {
            AppServer.stop();
        }
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already have a size; a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + new File(dir, name + ".png").getAbsolutePath());
    }
}
