/*
 * Drives the app as a host would, under Robolectric. It overrides the config URL from a system
 * property, starts the splash activity and waits for the config fetch to change appId. It then
 * runs the main looper past the splash delay and follows each started activity in turn, building
 * and screenshotting it. The loop ends when an activity starts no further activity, and the loaded
 * config fields are printed last.
 */
package com.ralmerex.blackpinkpianogame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Start example (see README): does the host's part. Points the config URL at the setting
 * config.url, starts the launcher activity, lets the clock run past the splash, and saves a
 * screenshot of each screen reached under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartExample {

    @Test
    public void start() throws Exception {
        // When the config.url property is unset, the current static value is kept.
        SplashActivity.configUrl = System.getProperty("config.url", SplashActivity.configUrl);
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        screenshot(activity, "splash");
        // Polls up to 100 times, 100 ms apart (about 10 seconds), while appId is still "0"; after
        // the last try it goes on regardless.
        for (int i = 0; i < 100 && SplashActivity.appId.equals("0"); i++) {
            Thread.sleep(100);
        }
        // Advancing the paused main looper 3 seconds lets delayed work queued by the splash run;
        // any activity it starts is recorded by the shadow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            // Each recorded intent is resolved by its component's class name and passed to the
            // builder, so its extras reach the new activity.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screenshot(activity, activity.getClass().getSimpleName());
            next = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Config loaded: appName=" + SplashActivity.appName + " appStatus="
                + SplashActivity.appStatus + " bannerId=" + SplashActivity.bannerId);
    }

    /**
     * Draws the window's decor view into an ARGB bitmap of the view's current size. The activity
     * must already be laid out by setup(), since createBitmap throws on a zero width or height.
     */
    private static void screenshot(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens/ on first use; the name becomes the file name, so a repeated
        // activity class overwrites its earlier shot.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file);
    }
}
