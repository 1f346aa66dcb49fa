/*
 * Checks the first launch step by step: the agreement dialog is showing, tapping agree starts
 * MainActivity and finishes LaunchActivity, and the main screen opens on the home tab. Unlike
 * AppStart.main(), a missing dialog fails the test here.
 */
package com.daltavo.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.daltavo.ledger.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunAgreementLeadsToHomeTab() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_agree_user_protocol).performClick();
        // Robolectric only records the start, so the test builds MainActivity itself from the
        // recorded intent.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // LaunchActivity must finish so that it does not stay under the main screen.
        assertTrue(controller.get().isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.rdoBtn_home.isChecked());
    }
}
