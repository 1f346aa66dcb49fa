/*
 * Drives the in-app language switch twice, English then Chinese, and checks the bottom tab labels
 * after each restart. A SecurityManager installed before each test turns the app's System.exit
 * into a SecurityException, and it is removed after the test. choose walks Me, Settings and
 * Language, saves, expects that exception while the looper runs, then restores the device
 * qualifiers and follows the started activities back to a fresh MainActivity. The second call
 * starts from the MainActivity the first call returned.
 */
package com.daltavo.ledger.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.daltavo.ledger.AppStart;
import com.daltavo.ledger.LaunchActivity;
import com.daltavo.ledger.R;
import com.daltavo.ledger.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.Permission;

/**
 * J16 on a phone whose own language is Chinese: Me -> Settings -> Language, save, and the app
 * restarts through LaunchActivity in the chosen language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class ChangeLanguageTest {

    /** ChangeLanguageActivity ends the process with System.exit after the restart: stop it here. */
    @Before
    public void stopExit() {
        // Every other permission check is allowed, so only exiting is blocked; without the empty
        // override the default manager could refuse ordinary operations the test runner performs.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // choose checks that the message starts with System.exit, which tells this exit
                // apart from any other SecurityException.
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
    }

    @After
    public void allowExit() {
        // Removing the manager lets later tests in the same JVM run without the exit block.
        System.setSecurityManager(null);
    }

    @Test
    public void englishThenChineseShowAfterRestart() {
        // The first call starts from a freshly launched app.
        MainActivity main = choose(AppStart.main(), R.id.rb_change_english);
        assertEquals("Home", main.rdoBtn_home.getText().toString());
        assertEquals("Me", main.rdoBtn_me.getText().toString());

        main = choose(main, R.id.rb_change_chinese);
        assertEquals("首页", main.rdoBtn_home.getText().toString());
        assertEquals("我的", main.rdoBtn_me.getText().toString());
    }

    /** Me -> Settings -> Language, pick the button, save; then the restart the app asks for. */
    private static MainActivity choose(MainActivity main, int button) {
        // Each step builds the next activity from the intent the previous one started, so these
        // clicks must happen in this order.
        main.rdoBtn_me.performClick();
        AppStart.idle(400);
        main.findViewById(R.id.rlt_setting).performClick();
        SettingActivity setting = AppStart.next(main, SettingActivity.class);
        setting.findViewById(R.id.rlt_change_language).performClick();
        ChangeLanguageActivity language = AppStart.next(setting, ChangeLanguageActivity.class);
        language.findViewById(button).performClick();
        language.findViewById(R.id.tv_submit_action_toolbar).performClick();
        try {
            // The restart and exit run from queued work, so only advancing the looper reaches the
            // blocked exit; reaching fail means no exit was attempted.
            AppStart.idle(600);
            fail("the app should restart and exit");
        } catch (SecurityException exit) {
            assertTrue(exit.getMessage().startsWith("System.exit"));
        }
        // the new process starts in the phone's own language
        RuntimeEnvironment.setQualifiers("+zh-rCN");
        // LaunchActivity is built from the intent the language screen started before exiting, then
        // MainActivity from the one LaunchActivity starts.
        LaunchActivity launch = AppStart.next(language, LaunchActivity.class);
        return AppStart.next(launch, MainActivity.class);
    }
}
