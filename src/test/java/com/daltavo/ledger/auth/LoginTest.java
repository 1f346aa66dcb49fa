/*
 * Runs the login flow from a real start against a local AppServer that the app is switched to
 * through AuthModel.changeServer. Each test opens the main screen with AppStart, reaches
 * LoginActivity through logOut(), and fills and sends the form with submit(). backToMain() then
 * delivers the intent that the finished login started to the MainActivity already running. Users,
 * sent SMS codes and renames are set and read through mServer, which is created in setUp and
 * stopped in tearDown. withText() finds controls that the tests can only tell apart by their
 * label.
 */
package com.daltavo.ledger.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.daltavo.appserver.AppServer;
import com.daltavo.frame_bus.FrameB;
import com.daltavo.frame_bus.data.PersistenceData;
import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.buiness.auth.AuthModel;
import com.daltavo.ledger.AppStart;
import com.daltavo.ledger.R;
import com.daltavo.ledger.main.MainActivity;
import com.daltavo.ledger.mine.SettingActivity;
import com.daltavo.ledger.widget.CodeEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


/**
 * J17: log in against the app server stand-in, from the app's start as a user goes there
 * (Me -> Settings -> log out -> login screen).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Phone numbers are the account keys: they are passed to addUser and typed into the phone
     * field.
     */
    private static final String ALICE = "13800000001";
    private static final String BOB = "13800000002";

    /**
     * A new server for each test; the app is pointed at its url.
     */
    private AppServer mServer;

    @Before
    public void setUp() throws Exception {
        // FrameB.sp() keeps the Application of this JVM's first test, while its reads go through
        // the current one: start each test with a fresh one
        ReflectionHelpers.setField(FrameB.get(), "mPersistenceData", null);
        // The server has to be started before url() can be given to changeServer.
        mServer = AppServer.start();
        mServer.addUser(ALICE, "alice-pw", "Alice");
        mServer.addUser(BOB, "bob-pw", "Bob");
        // the app's own switch of ApiConfig.HOST (stored in "server_config"/"host")
        new AuthModel().changeServer(mServer.url());
    }

    @After
    public void tearDown() {
        // Stopping it after every test leaves each test with only the server it started.
        mServer.stop();
    }

    @Test
    public void twoUsersLogInInTurnAndMeShowsEach() {
        MainActivity main = AppStart.main();
        LoginActivity login = logOut(main);

        // Alice: phone + password
        submit(login, ALICE, "alice-pw");
        // Waits until LoginActivity finishes, then brings the main screen back before the Me tab
        // is read.
        backToMain(login, main);
        assertEquals("Alice", meName(main));

        // Bob: phone + SMS code
        login = logOut(main);
        // Switches to code mode; the get-code button sits inside the password widget, so withText
        // finds it by its label.
        login.findViewById(R.id.tv_login_switch).performClick();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(BOB);
        withText(login.findViewById(R.id.cet_login_password), login.getString(R.string.login_input_get_code)).performClick();
        // The code is sent off the main thread, so the test polls until the server has recorded
        // one for the number, then enters it like a password.
        AppStart.waitFor(() -> mServer.smsCodeSentTo(BOB) != null);
        submit(login, BOB, mServer.smsCodeSentTo(BOB));
        backToMain(login, main);
        assertEquals("Bob", meName(main));
    }

    @Test
    public void emptyPhoneGivesToast() {
        LoginActivity login = logOut(AppStart.main());
        // An empty phone is rejected before any request is made, so the toast is already there
        // without a wait.
        submit(login, "", "alice-pw");
        assertEquals(login.getString(com.daltavo.frame_ui.R.string.toast_input_full_login_info), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsFailure() {
        LoginActivity login = logOut(AppStart.main());
        submit(login, ALICE, "wrong");
        // The failure toast arrives after the request returns on another thread; String.valueOf
        // turns a null toast text into "null" so that startsWith can run.
        AppStart.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP"));
        assertEquals("HTTP 400 Bad Request", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A failed login leaves no one logged in.
        assertFalse(CommonDataCenter.get().isLogged());
    }

    /** A code countdown cut short by password mode starts again from 59 s on the next request. */
    @Test
    public void codeCountdownStartsAgainFromFiftyNineAfterPasswordMode() {
        LoginActivity login = logOut(AppStart.main());
        View switchMode = login.findViewById(R.id.tv_login_switch);
        switchMode.performClick();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(BOB);
        TextView code = (TextView) withText(login.findViewById(R.id.cet_login_password), login.getString(R.string.login_input_get_code));
        code.performClick();
        // Waits for the first tick, then 10 000 ms of looper time moves the countdown ten steps,
        // from 59s to 49s.
        AppStart.waitFor(() -> "59s".equals(code.getText().toString()));
        AppStart.idle(10_000);
        assertEquals("49s", code.getText().toString());

        // Each 350 ms sleep passes the 300 ms tap guard, so both taps on the switch count:
        // password mode and back, which must restart the countdown at 59s on the same TextView
        // instead of going on from 49s.
        AppStart.sleep(350);
        switchMode.performClick();
        AppStart.sleep(350);
        switchMode.performClick();
        code.performClick();
        // Waits until the label is a countdown again, whatever its number.
        AppStart.waitFor(() -> code.getText().toString().endsWith("s"));
        assertEquals("59s", code.getText().toString());
    }

    /**
     * A restart with a stored login: checkLogin restores the user's token from storage and
     * refreshes the user from the server with it.
     */
    @Test
    public void checkLoginRestoresLoggedInUser() {
        MainActivity main = AppStart.main();
        LoginActivity login = logOut(main);
        submit(login, ALICE, "alice-pw");
        backToMain(login, main);
        String token = PersistenceData.getAccessToken();
        // what a new process starts with
        FrameB.get().sp().refreshAccessToken(null);
        // A name changed only on the server proves that checkLogin fetched the user again rather
        // than keeping the name held in memory.
        mServer.rename(ALICE, "Alice Smith");

        main.getPresenter().checkLogin();
        AppStart.waitFor(() -> "Alice Smith".equals(CommonDataCenter.get().getUserName()));
        // The token was restored from storage, so it equals the one saved by the login.
        assertEquals(token, PersistenceData.getAccessToken());
    }

    /** Me tab -> Settings -> log out, confirmed: the login screen opens. */
    private static LoginActivity logOut(MainActivity main) {
        // Each step idles 600 ms so the tab or screen has loaded before the next tap.
        main.rdoBtn_me.performClick();
        AppStart.idle(600);
        main.findViewById(R.id.rlt_setting).performClick();
        SettingActivity settings = AppStart.next(main, SettingActivity.class);
        settings.findViewById(R.id.tv_quit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Only the confirm button inside the dialog logs out; the quit tap alone only opens the
        // dialog.
        confirm.findViewById(R.id.tv_dialog_common_ok).performClick();
        AppStart.idle(600);
        // Settings must be closing, and it must have started LoginActivity, which next() checks.
        assertTrue(settings.isFinishing());
        return AppStart.next(settings, LoginActivity.class);
    }

    /**
     * Sets both fields directly instead of typing them, then taps submit; callers wait for the
     * result themselves.
     */
    private static void submit(LoginActivity login, String phone, String secret) {
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((CodeEditText) login.findViewById(R.id.cet_login_password)).setInputString(secret);
        // BaseActivity drops a tap that comes within 300 ms (wall clock) of the last one
        AppStart.sleep(350);
        login.findViewById(R.id.tv_login_submit).performClick();
    }

    /** Waits for the login to finish, then brings the running main screen to the front. */
    private static void backToMain(LoginActivity login, MainActivity main) {
        AppStart.waitFor(login::isFinishing);
        // The intent the login started on success has to target MainActivity.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The intent goes to the running MainActivity through onNewIntent instead of building a
        // new one, as when an existing main screen is brought to the front.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent);
        AppStart.idle(600);
    }

    /** Taps the Me tab and reads the user name shown there. */
    private static String meName(MainActivity main) {
        main.rdoBtn_me.performClick();
        AppStart.idle(600);
        return ((TextView) main.findViewById(R.id.tv_app_name)).getText().toString();
    }

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * whose text equals the label exactly.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing under the view carries the label.
        return null;
    }
}
