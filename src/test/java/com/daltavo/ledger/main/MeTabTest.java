/*
 * Checks that the Me tab's title shows the app name while no user name is stored, then shows the
 * stored name once a LoginBean is posted on the default EventBus. The tab is opened and left to
 * settle before its title view is read, and the second check follows the post with no idle, so the
 * title must change while the post itself runs.
 */
package com.daltavo.ledger.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.bean.eventbus.LoginBean;
import com.daltavo.ledger.AppStart;
import com.daltavo.ledger.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A class of its own: FrameB keeps the first Application's preferences for the whole JVM, so the
 * user name must be written in the test that starts the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    // J10
    @Test
    public void meShowsAppNameWithoutUserAndTheUserNameOnceSet() {
        MainActivity main = AppStart.main();
        main.rdoBtn_me.performClick();
        // Waits out the tab switch so the Me page exists before its title view is looked up.
        AppStart.idle(600);
        TextView name = main.findViewById(R.id.tv_app_name);
        assertEquals(main.getString(R.string.app_name), name.getText().toString());
        // what the login screen does after a successful login
        CommonDataCenter.get().setUserName("Mia Chen");
        // The assertion follows straight after the post with no idle in between, so the subscriber
        // must update the text during the post itself.
        EventBus.getDefault().post(new LoginBean());
        assertEquals("Mia Chen", name.getText().toString());
    }
}
