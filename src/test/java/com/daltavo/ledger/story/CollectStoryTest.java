/*
 * Follows a story's collect flag from the Home list through the detail screen into My collection
 * and the saved preferences. The detail screen finishes with RESULT_OK and the list position after
 * the flag changes, and with RESULT_CANCELED when it does not; the test hands each result to the
 * opener by hand before checking. storedCollect parses the saved story list with Gson to confirm
 * the flag was saved. The second test reads a story without collecting it and checks that the
 * collection screen shows its empty view.
 */
package com.daltavo.ledger.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavo.frame_bus.data.PersistenceData;
import com.daltavo.frame_ui.bitebi.StoryBean;
import com.daltavo.ledger.AppStart;
import com.daltavo.ledger.R;
import com.daltavo.ledger.main.MainActivity;
import com.daltavo.ledger.mine.MyCollectActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectStoryTest {


    /** J8: collect a Home story, find it in My collection, un-collect it there: the list empties. */
    @Test
    public void storyCollectedFromHomeIsListedUntilUncollected() {
        MainActivity main = AppStart.main();
        RecyclerView home = main.findViewById(R.id.rlv_home_recommend);
        // Item 1 rather than 0, so the pos check below cannot pass on a default of 0.
        home.getChildAt(1).performClick();
        StoryDetailActivity detail = AppStart.next(main, StoryDetailActivity.class);
        // The title comes from the story the detail screen was given, so the test does not depend
        // on which story sits at position 1.
        String title = ((StoryBean) detail.getIntent().getSerializableExtra("storyBean")).title;
        TextView collect = detail.findViewById(R.id.tv_collect);
        assertFalse(collect.isSelected());
        collect.performClick();
        assertTrue(collect.isSelected());
        detail.findViewById(R.id.iv_back).performClick();
        ShadowActivity shadow = shadowOf(detail);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // -1 is only the fallback for a missing extra; the screen must return the tapped position
        // 1.
        assertEquals(1, shadow.getResultIntent().getIntExtra("pos", -1));
        // Robolectric records the result but does not deliver it, so MainActivity receives it here
        // before the saved flag and the Me tab are checked.
        shadowOf(main).receiveResult(detail.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        assertTrue(storedCollect(title));

        main.findViewById(R.id.rdoBtn_me).performClick();
        // Lets the Me tab build before its collect row is looked up.
        AppStart.idle(600);
        main.findViewById(R.id.rlt_mine_collect).performClick();
        MyCollectActivity mine = AppStart.next(main, MyCollectActivity.class);
        RecyclerView list = mine.findViewById(R.id.rlv_mine_collect);
        View empty = mine.findViewById(R.id.ev_mine_collect);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        // One item only: the story collected above.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(title, ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_title)).getText().toString());

        list.getChildAt(0).performClick();
        StoryDetailActivity again = AppStart.next(mine, StoryDetailActivity.class);
        TextView collect2 = again.findViewById(R.id.tv_collect);
        assertTrue(collect2.isSelected());
        collect2.performClick();
        assertFalse(collect2.isSelected());
        again.findViewById(R.id.iv_back).performClick();
        // The count, list visibility and empty view are checked straight after this delivery, so
        // MyCollectActivity must update its list while handling the result.
        shadowOf(mine).receiveResult(again.getIntent(), shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The un-collect must also be saved, not only shown.
        assertFalse(storedCollect(title));
    }

    /** Reading a story without collecting it gives no result, and My collection stays empty. */
    @Test
    public void storyReadWithoutCollectingLeavesCollectionEmpty() {
        MainActivity main = AppStart.main();
        ((RecyclerView) main.findViewById(R.id.rlv_home_recommend)).getChildAt(0).performClick();
        StoryDetailActivity detail = AppStart.next(main, StoryDetailActivity.class);
        detail.findViewById(R.id.iv_back).performClick();
        // Backing out without collecting sets no result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
        // Null data matches what a canceled return carries.
        shadowOf(main).receiveResult(detail.getIntent(), Activity.RESULT_CANCELED, null);

        main.findViewById(R.id.rdoBtn_me).performClick();
        AppStart.idle(600);
        main.findViewById(R.id.rlt_mine_collect).performClick();
        MyCollectActivity mine = AppStart.next(main, MyCollectActivity.class);
        assertEquals(View.GONE, mine.findViewById(R.id.rlv_mine_collect).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ev_mine_collect).getVisibility());
    }

    /** The collect flag as saved for the next start (CommonDataCenter's "story_data"). */
    private static boolean storedCollect(String title) {
        // Reads the story_data key from the login_info preferences file, with an empty string as
        // the default when nothing was saved.
        String json = (String) PersistenceData.getSharedPreferences("story_data", "", "login_info");
        // The anonymous TypeToken subclass keeps the List<StoryBean> type at run time, so Gson
        // builds StoryBean objects rather than maps.
        List<StoryBean> stored = new Gson().fromJson(json, new TypeToken<List<StoryBean>>() {
        }.getType());
        for (StoryBean story : stored) {
            if (story.title.equals(title)) {
                return story.collect;
            }
        }
        // A title missing from the saved list fails the test instead of counting as not collected.
        throw new AssertionError("not stored: " + title);
    }
}
