/*
 * Tests the update check at start, with a local AppServer offering an APK through offerUpdate.
 * MainActivity shows the update dialog, and confirming it starts a download that reports progress
 * in a notification and ends by starting the installer intent. The DeviceStorage shadow rewrites
 * the download directory from the device path into Robolectric's external storage, then calls the
 * real FsManager.saveFile; the Config line instruments that package so the shadow applies.
 * holdDownloadsAfter stops the transfer at a byte count so that progress can be read part way
 * through, and resumeDownloads lets it finish.
 */
package com.daltavo.ledger.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.daltavo.appserver.AppServer;
import com.daltavo.frame_bus.api.result.DownloadResult;
import com.daltavo.frame_bus.fs.FsManager;
import com.daltavo.frame_ui.buiness.auth.AuthModel;
import com.daltavo.ledger.AppStart;
import com.daltavo.ledger.R;

import io.reactivex.FlowableEmitter;

import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;
import java.util.regex.Matcher;

/**
 * J18: the version check at start, the update dialog, the download with notification progress
 * and the install prompt, against the app server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.daltavo.frame_bus.fs", shadows = AppUpdateTest.DeviceStorage.class)
public class AppUpdateTest {

    private AppServer mServer;
    private File mApk;
    private byte[] mBytes;

    @Before
    public void setUp() throws Exception {
        // the app's notification helper keeps the context of this JVM's first test
        ReflectionHelpers.setStaticField(com.daltavo.frame_ui.push.NotificationManager.class, "manager", null);
        // 64 KiB of bytes from the fixed seed 7, the same on every run, compared byte for byte
        // after the download.
        mBytes = new byte[64 * 1024];
        new Random(7).nextBytes(mBytes);
        // The APK file lives in Robolectric's temp directory, where the server reads it from.
        mApk = RuntimeEnvironment.getTempDirectory().create("appserver").resolve("ledger-2.apk").toFile();
        Files.write(mApk.toPath(), mBytes);
        mServer = AppServer.start();
        new AuthModel().changeServer(mServer.url());
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void confirmDownloadsWithProgressThenInstalls() throws Exception {
        // Offers version 2, not forced, so the dialog keeps its cancel button.
        mServer.offerUpdate(mApk, 2, false);
        // Holding after 16 KiB of the 64 KiB gives 16/64 = 25 percent, the progress the
        // notification must show.
        mServer.holdDownloadsAfter(16 * 1024);
        MainActivity main = AppStart.main();

        Dialog dialog = updateDialog();
        assertEquals(main.getString(R.string.app_update_title), text(dialog, R.id.tv_title));
        assertEquals(main.getString(R.string.app_update_content), text(dialog, R.id.tv_content));
        assertEquals(main.getString(R.string.public_cancel), text(dialog, R.id.tv_dialog_common_cancel));
        dialog.findViewById(R.id.tv_dialog_common_ok).performClick();

        // a quarter of the file has come: the notification shows it
        ShadowNotificationManager notifications = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
        // Polls until exactly one notification exists and its progress extra reads 25.
        AppStart.waitFor(() -> notifications.size() == 1 && notifications.getAllNotifications().get(0).extras.getInt(Notification.EXTRA_PROGRESS) == 25);
        assertEquals(main.getString(R.string.notify_app_update_download, 25),
                notifications.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        mServer.resumeDownloads();
        Application app = main.getApplication();
        // peek leaves the intent in place, so getNextStartedActivity on the next line returns that
        // same intent.
        AppStart.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The content URI wraps the device path, and the file name begins with the offered
        // version, 2.
        assertEquals("content://com.lianheng.hisir.fileprovider/root/storage/emulated/0/2_hisir.apk", install.getData().toString());
        // device() maps the same path to the place where the shadow actually wrote the file.
        assertArrayEquals(mBytes, Files.readAllBytes(new File(device("/storage/emulated/0/2_hisir.apk")).toPath()));

        // the finished notification opens the installer too
        Notification done = notifications.getAllNotifications().get(0);
        // The same notification, updated, now shows the finished text.
        assertEquals(main.getString(R.string.notify_app_update_finish), done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's tap intent carries the same data URI, so it opens the same installer.
        assertEquals(install.getData(), shadowOf(done.contentIntent).getSavedIntent().getData());
    }

    @Test
    public void forcedUpdateHasNoCancel() {
        // A forced offer, version 3, must leave no way to dismiss the dialog.
        mServer.offerUpdate(mApk, 3, true);
        AppStart.main();

        Dialog dialog = updateDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_dialog_common_cancel).getVisibility());
        // Not cancelable, so back or an outside tap cannot dismiss it either.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void serverDownShowsNoDialog() {
        // Stopped before the start, so the version check fails.
        mServer.stop();
        MainActivity main = AppStart.main();
        // Twenty rounds of 50 ms looper time and 50 ms real time, about one second of each, give
        // the failed check time to end; there is no condition to poll for.
        for (int i = 0; i < 20; i++) {
            AppStart.idle(50);
            AppStart.sleep(50);
        }
        // The latest dialog must be closed, so no update dialog came up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
    }

    /** Waits for the update dialog (the common dialog, after the agreement one). */
    private static Dialog updateDialog() {
        // tv_title tells the update dialog apart from the agreement dialog, which is also showing
        // early on.
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The device's /storage/emulated/0 is Robolectric's external storage directory. */
    static String device(String path) {
        // The anchored pattern only rewrites a leading prefix, for example
        // "/storage/emulated/0/a.apk" becomes the external directory plus "/a.apk"; other paths
        // are returned unchanged. quoteReplacement keeps any $ or \ in the directory from being
        // read as group references.
        return path.replaceFirst("^/storage/emulated/0", Matcher.quoteReplacement(Environment.getExternalStorageDirectory().getPath()));
    }

    /**
     * Storage of the test device: FsManager writes the download where MainPresenter puts it
     * (/storage/emulated/0), which here lies in Robolectric's temp dirs, not on the host.
     */
    @Implements(value = FsManager.class, isInAndroidSdk = false)
    public static class DeviceStorage {

        /**
         * The FsManager instance this shadow stands in for.
         */
        @RealObject
        private FsManager mReal;

        @Implementation
        protected File saveFile(ResponseBody response, DownloadResult downloadResult, FlowableEmitter<DownloadResult> emitter) throws IOException {
            // fileDir is changed in place on the shared result object, so the real method and
            // anyone reading the result later see the new directory.
            downloadResult.fileDir = device(downloadResult.fileDir);
            // The @Direct call runs FsManager's own saveFile and not this shadow again, so the
            // call does not loop.
            return reflector(FsManagerReflector.class, mReal).saveFile(response, downloadResult, emitter);
        }
    }

    /**
     * Reflector used only to reach FsManager's own saveFile.
     */
    @ForType(FsManager.class)
    interface FsManagerReflector {

        @Direct
        File saveFile(ResponseBody response, DownloadResult downloadResult, FlowableEmitter<DownloadResult> emitter) throws IOException;
    }
}
