/*
 * Runs as a JUnit method but serves as a launcher. It starts the Backend, signs in when the system
 * property launch.signIn is true, and opens SplashActivity. It then follows each screen the app
 * starts until none comes, prints the visible texts and writes a PNG of the last screen. The
 * qualifiers fix the screen at 360 by 640 dp at xhdpi, twice the base density, which is 720 by
 * 1280 pixels.
 */
package com.cytevik.standin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevik.customer.screen.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** The app's start as Launcher runs it (not a test: surefire does not pick this name up). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScreen {

    @Test
    public void launch() throws Exception {
        Backend backend = AppStart.startBackend();
        // Boolean.getBoolean is true only when the system property exists and equals "true",
        // ignoring case.
        if (Boolean.getBoolean("launch.signIn")) {
            AppStart.signIn("maya.lind", "Sirius#2024");
        }
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash waits for the stand-in; later screens go on at once or not at all.
        for (Intent next = AppStart.next(60000); next != null; next = AppStart.next(3000)) {
            try {
                screen = AppStart.open(next);
            } catch (ClassNotFoundException e) {
                System.out.println("The app opens " + e.getMessage() + ", which this build leaves out.");
                break;
            }
        }
        // Two seconds of idling lets pending answers fill the screen before its texts and picture
        // are taken.
        AppStart.settle(2000);

        View decor = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(decor);
        // The output path comes from the launch.screenshot property, defaulting to
        // target/launch-screen.png.
        File file = new File(System.getProperty("launch.screenshot", "target/launch-screen.png"));
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        backend.shutdown();
    }

    private static void printTexts(View view) {
        // Hidden views are skipped with their whole subtree, since isShown is false for every
        // child of a hidden view.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
