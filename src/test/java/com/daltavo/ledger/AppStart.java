/*
 * Launches the app in Robolectric the way the launcher does, and gives tests ways to move the main
 * looper and the real clock forward. main() clears FrameB's cached persistence data, builds
 * LaunchActivity from the launch intent, taps agree if the agreement dialog is up, then hands over
 * to next(). next() checks the intent the previous screen started and builds that activity.
 * waitFor() alternates looper time with real sleeps, so results that background threads post back
 * to the main looper get delivered. Tests call main() first, then next() for each screen they
 * open, with idle() or waitFor() between actions.
 */
package com.daltavo.ledger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.daltavo.frame_bus.FrameB;
import com.daltavo.ledger.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the app the way the launcher does and follows the screens it opens.
 */
public final class AppStart {

    /**
     * Static helpers only; never instantiated.
     */
    private AppStart() {
    }

    /**
     * LaunchActivity from the launcher intent, the first-run agreement accepted, then the main
     * screen, with its 500 ms loading waits run out.
     */
    public static MainActivity main() {
        // FrameB.sp() keeps the Application of the class's first test while reads go through the
        // current one: let it follow this test's Application
        ReflectionHelpers.setField(FrameB.get(), "mPersistenceData", null);
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launchActivity = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // A missing or already closed dialog gets no tap, and next() still requires MainActivity
        // to have been started.
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.btn_agree_user_protocol).performClick();
        }
        // The intent LaunchActivity recorded when it was started, or after agree was tapped, names
        // the next screen.
        return next(launchActivity, MainActivity.class);
    }

    /**
     * Builds and shows the activity that {@code from} started last, then lets pending work run.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Null means nothing was started, and a different class fails too; getNextStartedActivity
        // consumes the intent, so each call sees the next one in order.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // 600 ms of looper time is enough for the screens' 500 ms loading waits to run out.
        idle(600);
        return activity;
    }

    /** Runs the main looper forward by the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper while the app works on its background threads, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds of real time, measured with the monotonic nanoTime clock.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out");
            }
            // Each round gives 20 ms of looper time and 20 ms of real time to background threads,
            // so the 10 s deadline allows about 250 rounds.
            idle(20);
            sleep(20);
        }
    }

    /** Real time passes (the taps' 300 ms guard reads the wall clock). */
    public static void sleep(long millis) {
        try {
            // An interrupt becomes a test failure rather than a wait that ends early without
            // notice.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
