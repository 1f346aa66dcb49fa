/*
 * Robolectric tests of shared base behaviour, run on the MainActivity from AppStart.main() and the
 * BaseFragment visible on its Home tab. They cover permission requests and their callbacks, toasts
 * from worker threads, the loading dialog and the AppLifecycleCallback stack. They also cover 401
 * handling in UiHttpInterceptor and CrashLocalLogHandler passing crashes on to the earlier default
 * handler. Helpers find the visible fragment, answer the last permission prompt as granted and run
 * a call off the main thread.
 */
package com.daltavo.frame_ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.daltavo.frame_ui.crash.CrashLocalLogHandler;
import com.daltavo.ledger.AppStart;
import com.daltavo.ledger.R;
import com.daltavo.ledger.auth.LoginActivity;
import com.daltavo.ledger.main.MainActivity;
import com.daltavo.ledger.mine.AboutUsActivity;
import com.daltavo.ledger.mine.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The base screen, fragment, activity stack, HTTP interceptor and crash handler, on the app's
 * main screen (Home tab).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    @Test
    public void grantedPermissionsRunTheRunnableOfTheirCode() {
        MainActivity main = AppStart.main();
        BaseFragment<?> home = home(main);
        boolean[] ran = new boolean[3];
        // Each runnable is tied to its request code, here 2 for the activity and 7 for the
        // fragment.
        main.requestPermission(2, new String[]{Manifest.permission.CAMERA}, () -> ran[0] = true);
        grantLastRequest(main);
        assertTrue(ran[0]);
        home.requestPermission(7, new String[]{Manifest.permission.RECORD_AUDIO}, () -> ran[1] = true);
        // The fragment's request is answered through the activity as well, because its prompt is
        // recorded on the activity's shadow.
        grantLastRequest(main);
        assertTrue(ran[1]);

        // an earlier permission denied: the runnable does not run, whatever the last one says
        String[] pers = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION};
        home.requestPermission(8, pers, () -> ran[2] = true);
        // This result is fed to the fragment directly instead of going through the prompt.
        home.onRequestPermissionsResult(8, pers, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertFalse(ran[2]);
    }

    @Test
    public void toastsFromABackgroundThreadShowAndReturn() throws Exception {
        MainActivity main = AppStart.main();
        BaseFragment<?> home = home(main);
        // Each of the four toast calls must return within 5 seconds and leave its own text as the
        // latest toast.
        offMain(() -> main.toast("a"), "a");
        offMain(() -> main.toastCenter("b"), "b");
        offMain(() -> home.toast("c"), "c");
        offMain(() -> home.toastCenter("d"), "d");
    }

    @Test
    public void hideDialogClosesTheLoadingDialogShownTwice() {
        MainActivity main = AppStart.main();
        // The same loading dialog is asked for twice before one hide.
        main.waitDialog(4, false);
        main.waitDialog(4, false);
        main.hideDialog();
        BaseFragment<?> home = home(main);
        home.waitDialog(4, false);
        home.waitDialog(4, false);
        home.hideDialog();
        // Every dialog shown during the test, any second one included, must be closed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void finishBeforeKeepsOnlyTheMainScreen() {
        MainActivity main = AppStart.main();
        // Real navigation makes three live activities: the me tab, then settings, then about us.
        main.rdoBtn_me.performClick();
        AppStart.idle(400);
        main.findViewById(R.id.rlt_setting).performClick();
        SettingActivity setting = AppStart.next(main, SettingActivity.class);
        AppStart.sleep(310);
        setting.findViewById(R.id.rlt_about_us).performClick();
        AboutUsActivity about = AppStart.next(setting, AboutUsActivity.class);

        // A fresh stack filled by hand in launch order, separate from the one the app registers.
        AppLifecycleCallback stack = new AppLifecycleCallback();
        stack.addActivity(main);
        stack.addActivity(setting);
        stack.addActivity(about);
        // With null, everything but the first tracked activity is finished, and main becomes the
        // top.
        stack.finishActivityBeforeNow(null);
        assertTrue(setting.isFinishing());
        assertTrue(about.isFinishing());
        assertFalse(main.isFinishing());
        assertSame(main, stack.getTopActivity());

        // the one tracked screen is the one to keep
        stack.finishActivityBefore(main);
        assertSame(main, stack.getTopActivity());
    }

    @Test
    public void invalidTokenSendsToLoginWithLoggingOff() throws Exception {
        MainActivity main = AppStart.main();
        // Added first, this interceptor sees the response the next interceptor builds.
        UiHttpInterceptor interceptor = new UiHttpInterceptor("test", false);
        interceptor.setIView(home(main));
        String body = "{\"error\":\"invalid_token\"}";
        // The second interceptor answers every call itself with a 401 and the invalid_token JSON,
        // so nothing goes to the network.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor)
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
                        .body(ResponseBody.create(MediaType.get("application/json"), body)).build())
                .build();
        try (Response response = client.newCall(new Request.Builder().url("http://localhost/user/info/queryUser").build()).execute()) {
            // The caller must still be able to read the body after the interceptor has looked at
            // it.
            assertEquals(body, response.body().string());
        }
        // The invalid token must lead main to start LoginActivity.
        AppStart.next(main, LoginActivity.class);
    }

    @Test
    public void uncaughtExceptionGoesOnToTheHandlerBefore() {
        // The global handler is saved here and restored in finally, so other tests keep theirs.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> seen = new ArrayList<>();
        // A recording handler is made the default before the crash handler is created, so it is
        // the handler the crash handler wraps.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> seen.add(e));
        try {
            // made while the platform's handler is the default, as when the app starts
            CrashLocalLogHandler handler = ReflectionHelpers.callConstructor(CrashLocalLogHandler.class);
            Throwable boom = new IllegalStateException("boom");
            handler.uncaughtException(Thread.currentThread(), boom);
            // The same Throwable must reach the earlier handler exactly once.
            assertEquals(1, seen.size());
            assertSame(boom, seen.get(0));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** The fragment on the Home tab. */
    private static BaseFragment<?> home(MainActivity main) {
        // Returns the first visible BaseFragment, and fails the test when none is shown.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && fragment.isVisible()) {
                return (BaseFragment<?>) fragment;
            }
        }
        throw new AssertionError("no fragment shown");
    }

    /** The user grants what the activity asked for last, and the system's prompt answers. */
    private static void grantLastRequest(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Granting in the shadow application makes later permission checks pass.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                // all PERMISSION_GRANTED (0)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[request.requestedPermissions.length]);
        // Feeds the answer back as the result of the activity the request started, which is how a
        // permission prompt replies.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
    }

    /** Runs the call on a thread of its own: it returns, and the toast shows on the main thread. */
    private static void offMain(Runnable call, String text) throws InterruptedException {
        Thread thread = new Thread(call);
        // As a daemon, a thread that never ends cannot keep the test JVM alive.
        thread.setDaemon(true);
        thread.start();
        // Waits at most 5 seconds; a thread still alive means the call blocked.
        thread.join(5000);
        assertFalse(text + " still waiting", thread.isAlive());
        // The toast is shown through the main looper, so that looper is run before the check.
        AppStart.idle(100);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
