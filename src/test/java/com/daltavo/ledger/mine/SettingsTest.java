/*
 * Checks Settings: the version row's toast, the About us page, and logging out, which clears the
 * logged flag but keeps the stored name. Its package-private helpers are shared with
 * DeactivateTest: settings opens the screen from the Me tab, tap waits out the repeat-tap guard,
 * confirm accepts the question a row asks while the user is logged in, and loggedOut waits for the
 * closing delay and checks that login follows.
 */
package com.daltavo.ledger.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.ledger.AppStart;
import com.daltavo.ledger.R;
import com.daltavo.ledger.auth.LoginActivity;
import com.daltavo.ledger.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J15 from the Me tab: version, About us, and log out, which keeps the user's data.
 * (A class of its own: the app's stored values must be read back within the JVM's first test.)
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void versionAboutUsAndLogOut() throws Exception {
        // The user is logged in and named before Settings opens, because confirm asserts the flag
        // and the name is checked after logging out.
        CommonDataCenter.get().setLogged(true);
        CommonDataCenter.get().setUserName("Amy");
        SettingActivity setting = settings();
        tap(setting, R.id.rlt_version);
        assertEquals("已是最新版本！", ShadowToast.getTextOfLatestToast());
        tap(setting, R.id.rlt_about_us);
        AboutUsActivity about = AppStart.next(setting, AboutUsActivity.class);
        assertEquals("About us", ((TextView) about.findViewById(R.id.tv_center_title_toolbar)).getText().toString());

        confirm(setting, R.id.tv_quit, "确定要退出登录吗？");
        assertFalse(CommonDataCenter.get().isLogged());
        // The name survives logging out; this is what sets it apart from deactivating.
        assertEquals("Amy", CommonDataCenter.get().getUserName());
        loggedOut(setting, "已退出登录");
    }

    /** Me -> Settings. */
    static SettingActivity settings() {
        MainActivity main = AppStart.main();
        main.rdoBtn_me.performClick();
        AppStart.idle(400);
        main.findViewById(R.id.rlt_setting).performClick();
        return AppStart.next(main, SettingActivity.class);
    }

    /** Settings drops a tap within 300 ms (wall clock) of the one before: wait that out first. */
    static void tap(SettingActivity setting, int row) throws InterruptedException {
        Thread.sleep(310);
        setting.findViewById(row).performClick();
    }

    /** Taps the row and confirms the question it asks. */
    static void confirm(SettingActivity setting, int row, String question) throws InterruptedException {
        // Both callers act on a logged-in user, so a failure here points at the setup rather than
        // the dialog.
        assertTrue(CommonDataCenter.get().isLogged());
        tap(setting, row);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Matching the question ensures OK is tapped on this row's dialog and not a leftover one.
        assertEquals(question, ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        ask.findViewById(R.id.tv_dialog_common_ok).performClick();
    }

    /** After the wait: the toast, and the login screen instead of settings. */
    static void loggedOut(SettingActivity setting, String toast) {
        // 500 ms covers the delay before the toast appears and settings closes.
        AppStart.idle(500);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());
        // Builds LoginActivity from the intent settings started, so the move to the login screen
        // is followed through.
        AppStart.next(setting, LoginActivity.class);
    }
}
