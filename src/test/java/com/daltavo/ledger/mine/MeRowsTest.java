/*
 * Exercises the Me tab rows for feedback, clearing the cache and the policy pages, plus the links
 * in the first-run agreement dialog in three languages. meTab opens the tab, tap waits out the
 * tab's repeat-tap guard before clicking, and open builds the activity the tap started. loaded
 * reads the last URL a page's WebView was given, which gives either the page chosen or the script
 * call made after loading, depending on when it is read. Toasts are checked through Robolectric's
 * record of the latest toast, so each check reads what the last action showed.
 */
package com.daltavo.ledger.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.ledger.AppStart;
import com.daltavo.ledger.LaunchActivity;
import com.daltavo.ledger.R;
import com.daltavo.ledger.dialog.ProtocolClick;
import com.daltavo.ledger.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * J12 feedback, J13 clear cache and J14 privacy policy / user agreement, from the Me tab (and the
 * first-run agreement dialog's links).
 */
@RunWith(RobolectricTestRunner.class)
public class MeRowsTest {

    @Test
    public void feedbackCountsAndSubmits() throws Exception {
        MainActivity main = meTab();
        SuggestionFeedbackActivity feedback = open(main, R.id.rlt_advice, SuggestionFeedbackActivity.class);
        // An empty submit must warn and leave the screen open.
        feedback.findViewById(R.id.tv_submit_action_toolbar).performClick();
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        // The counter shows length over the limit: the 20-character text gives 20/120.
        send(feedback, "More stories, please", "20/120");

        // A new screen is opened because the first one has finished; 130 characters are typed but
        // the counter reads 120/120, the limit.
        send(open(main, R.id.rlt_advice, SuggestionFeedbackActivity.class), "a".repeat(130), "120/120");
    }

    private static void send(SuggestionFeedbackActivity feedback, String text, String count) {
        ((EditText) feedback.findViewById(R.id.et_suggestion_feedback)).setText(text);
        assertEquals(count, ((TextView) feedback.findViewById(R.id.tv_suggestion_feedback)).getText().toString());
        feedback.findViewById(R.id.tv_submit_action_toolbar).performClick();
        // Not finished right after the tap: the screen closes only after a delay, which the 500 ms
        // idle covers.
        assertFalse(feedback.isFinishing());
        AppStart.idle(500);
        assertEquals("Submitted, thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void clearCacheAsksFirst() throws Exception {
        MainActivity main = meTab();
        // Comparing the toast count before and after proves cancel shows no toast, whatever
        // earlier tests left in the record.
        int toasts = ShadowToast.shownToastCount();
        askToClear(main).findViewById(R.id.tv_dialog_common_cancel).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
        Dialog ask = askToClear(main);
        ask.findViewById(R.id.tv_dialog_common_ok).performClick();
        // The OK tap itself must dismiss the dialog before the toast is checked.
        assertFalse(ask.isShowing());
        assertEquals("已清理", ShadowToast.getTextOfLatestToast());
    }

    private static Dialog askToClear(MainActivity main) throws InterruptedException {
        tap(main, R.id.rlt_clear_cache);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Checking the question confirms the latest dialog is the clear-cache one and not a
        // leftover from earlier.
        assertEquals("确定要清除缓存吗？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        return ask;
    }

    @Test
    public void privacyPolicyAndUserAgreementShowTheirPages() throws Exception {
        MainActivity main = meTab();
        PrivacyPolicyActivity policy = open(main, R.id.rlt_secret, PrivacyPolicyActivity.class);
        assertEquals("Privacy Policy", ((TextView) policy.findViewById(R.id.tv_center_title_toolbar)).getText().toString());
        // Both rows open PrivacyPolicyActivity; only the toolbar title and the asset page differ.
        assertEquals("file:///android_asset/private.html", loaded(policy));
        PrivacyPolicyActivity agreement = open(main, R.id.rlt_user_protocol, PrivacyPolicyActivity.class);
        assertEquals("User Agreement", ((TextView) agreement.findViewById(R.id.tv_center_title_toolbar)).getText().toString());
        assertEquals("file:///android_asset/user.html", loaded(agreement));

        // once loaded, the activity hands the app name to the page's script function
        for (String page : new String[]{"private.html", "user.html"}) {
            // Each asset must define getAppName with one argument, because the activity's script
            // call after loading names that function.
            try (InputStream in = main.getAssets().open(page)) {
                assertTrue(page, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("function getAppName(name)"));
            }
        }
        WebView web = agreement.findViewById(R.id.wv_privacy_policy);
        // Robolectric does not run the page, so the test calls the activity's client directly,
        // passing the URL it had loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, loaded(agreement));
        // The script call replaces the page as the last loaded URL, which is why loaded now
        // returns it.
        assertEquals("javascript:getAppName('Ledger');", loaded(agreement));
    }

    /** The first-run dialog links open the same pages; in each language they cover their words. */
    @Test
    public void agreementLinksOpenThePages() {
        link("id", "Syarat", "Privat");
        link("zh_CN", "《用户协议》", "《隐私政策》");
        // English last: the stored choice stays for this class's other tests
        LaunchActivity launch = link("en_US", "T & Cs", "Policy");
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content_user_protocol);
        ProtocolClick[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ProtocolClick.class);
        // links[0] is the agreement span and links[1] the policy span, as the en_US call checked;
        // each click starts PrivacyPolicyActivity from LaunchActivity.
        links[0].onClick(content);
        assertEquals("file:///android_asset/user.html", loaded(AppStart.next(launch, PrivacyPolicyActivity.class)));
        links[1].onClick(content);
        assertEquals("file:///android_asset/private.html", loaded(AppStart.next(launch, PrivacyPolicyActivity.class)));
    }

    private static LaunchActivity link(String language, String agreement, String policy) {
        // The language is stored before the launch, so LaunchActivity uses it when it builds the
        // dialog.
        CommonDataCenter.get().setLanguageInApp(language);
        Context context = ApplicationProvider.getApplicationContext();
        // The package manager's launcher intent is the one a device would use to start the app.
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, start).setup().get();
        Spanned text = (Spanned) ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content_user_protocol)).getText();
        ProtocolClick[] links = text.getSpans(0, text.length(), ProtocolClick.class);
        // The language doubles as the assertion message, so a failure names the language that
        // broke.
        assertEquals(language, 2, links.length);
        // Span start and end cut out the linked words, so each link must cover exactly the given
        // words and no more.
        assertEquals(language, agreement, text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals(language, policy, text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        return launch;
    }

    private static String loaded(PrivacyPolicyActivity activity) {
        // Returns the last URL loaded into the page's WebView.
        return shadowOf((WebView) activity.findViewById(R.id.wv_privacy_policy)).getLastLoadedUrl();
    }

    private static MainActivity meTab() {
        MainActivity main = AppStart.main();
        main.rdoBtn_me.performClick();
        AppStart.idle(400);
        return main;
    }

    /** Taps a row of the Me tab and builds the screen it opens. */
    private static <T extends Activity> T open(MainActivity main, int row, Class<T> type) throws InterruptedException {
        tap(main, row);
        return AppStart.next(main, type);
    }

    /** The Me tab drops a tap within 300 ms (wall clock) of the one before: wait that out first. */
    private static void tap(MainActivity main, int row) throws InterruptedException {
        // A real sleep rather than a looper idle, because idling would not move the clock the
        // guard reads.
        Thread.sleep(310);
        main.findViewById(row).performClick();
    }
}
