/*
 * Runs as a single test. The launch activity is built from the package's launch intent and its
 * latest dialog is answered with agree. The activity it starts next is then built and given a
 * second of main-looper time. Its window is printed as text and rendered to PNG. The qualifiers
 * fix the screen at 360x640 dp at xhdpi, twice the base density, so the image is 720x1280 px.
 * NATIVE graphics mode makes draw produce real pixels.
 */
package com.daltavo.ledger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric as the launcher would (README: mvn -B -q test -Dtest=AppHost):
 * LaunchActivity, the first-run agreement, then MainActivity. Prints the texts on screen and
 * writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    @Test
    public void start() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The launcher intent brings up the same activity a tap on the app icon would.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        // The latest dialog is taken to be the agreement that LaunchActivity shows on first run.
        Dialog agreement = ShadowDialog.getLatestDialog();
        System.out.println("== " + launch.getClass().getSimpleName() + ": dialog");
        printTexts(agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.btn_agree_user_protocol).performClick();
        // The next activity is found by the class name in the intent LaunchActivity started and is
        // then built on its own.
        Activity main = Robolectric.buildActivity(Class.forName(shadowOf(launch).getNextStartedActivity().getComponent().getClassName()).asSubclass(Activity.class)).setup().get();
        // One second of main-looper time lets delayed posts from the first screen run before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName());
        printTexts(screen);
        // The bitmap matches the decor view's laid-out size. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or the stream cannot open.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen drawn to " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews, so their labels are printed too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so texts print depth-first in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
