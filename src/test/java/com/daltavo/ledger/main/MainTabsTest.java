/*
 * Checks the main screen's tabs against the app's data: the Home lists and pull to refresh, the
 * "more" links, the three Category pages, the Daily quotes, and the loading and empty states. Each
 * test opens the screen with AppStart.main(), and close() destroys it after the test so its
 * EventBus subscribers go away. texts() collects the visible text under a view; page() and
 * category() find fragments by the tags their managers give them. pull() sends a drag gesture and
 * then runs the spinner's animation callback itself, because Robolectric never draws.
 */
package com.daltavo.ledger.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.daltavo.ledger.AppStart;
import com.daltavo.ledger.R;
import com.daltavo.ledger.widget.EmptyView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Set by each test and read by close(); null when no screen is open.
     */
    private MainActivity main;

    /** Closes the main screen, so its EventBus subscribers leave with it. */
    @After
    public void close() {
        if (main != null) {
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            instrumentation.callActivityOnPause(main);
            instrumentation.callActivityOnStop(main);
            instrumentation.callActivityOnDestroy(main);
            // Clearing it makes a second close() do nothing, as after the loop in the "more" link
            // test.
            main = null;
        }
    }

    // J2
    @Test
    public void homeListsFourOfEachAndPullToRefreshRefillsThem() throws Exception {
        main = AppStart.main();
        SwipeRefreshLayout refresh = main.findViewById(R.id.sr_home);
        assertFalse(refresh.isRefreshing());
        assertFourRows();
        List<String> texts = texts(main.findViewById(R.id.fl_content));
        assertTrue(texts.contains("天气篇（Weather）"));
        assertTrue(texts.contains("Its His Fault  是他的错"));
        assertTrue(texts.contains("我看见（I See）"));

        // After the refresh, each list must again hold and lay out four rows.
        pull(refresh);
        AppStart.idle(600);
        assertFalse(refresh.isRefreshing());
        assertFourRows();
    }

    // J3
    @Test
    public void eachMoreLinkOpensItsCategoryPageOnTheFirstTap() {
        int[] links = {R.id.tv_more_word, R.id.tv_more_book, R.id.tv_more_story};
        for (int page = 0; page < links.length; page++) {
            // A new main screen for each link, closed at the end of the round so that subscribers
            // do not pile up across rounds.
            main = AppStart.main();
            main.findViewById(links[page]).performClick();
            AppStart.idle(600);
            assertTrue(main.rdoBtn_contacts.isChecked());
            // The link's index is the page it must open: word 0, book 1, story 2.
            assertEquals(page, ((ViewPager) main.findViewById(R.id.vp_fragment_category)).getCurrentItem());
            close();
        }
    }

    // J4
    @Test
    public void categoryTabsListWordsBooksAndStories() {
        main = AppStart.main();
        main.rdoBtn_contacts.performClick();
        AppStart.idle(600);
        TabLayout tabs = main.findViewById(R.id.tl_fragment_category);
        String[] titles = {"英语天地", "英语绘本", "英语故事"};
        String[] firstItems = {"天气篇（Weather）", "我看见（I See）", "Its His Fault  是他的错"};
        // The expected item counts of the three tabs, in tab order.
        int[] counts = {10, 10, 20};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            // Selecting the tab and then idling 600 ms lets its page load before the checks.
            tabs.getTabAt(i).select();
            AppStart.idle(600);
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            View page = page(i);
            assertEquals(counts[i], ((RecyclerView) page.findViewById(R.id.rlv_fragment_word)).getAdapter().getItemCount());
            assertTrue(texts(page).contains(firstItems[i]));
        }
    }

    // J5
    @Test
    public void dailyListsTwentyTwoQuotesInEnglishAndChinese() {
        main = AppStart.main();
        main.rdoBtn_message.performClick();
        AppStart.idle(600);
        RecyclerView list = main.findViewById(R.id.rlv_fragment_story);
        assertEquals(22, list.getAdapter().getItemCount());
        List<String> texts = texts(list);
        assertTrue(texts.contains("The foundation of knowledge must be laid by reading. General principles must come from books, which, however, must be brought to the test of real life."));
        assertTrue(texts.contains("读书是积累知识的基础。基础原理来源于书本，但须经实际生活的检验。"));
    }

    /** The wait before the lists show says "loading", not "no data" (Category pages and Daily). */
    @Test
    public void categoryAndDailyShowLoadingWhileTheyWait() {
        main = AppStart.main();
        main.rdoBtn_contacts.performClick();
        // 100 ms is still inside the 500 ms loading wait, so every page must show the loading
        // text.
        AppStart.idle(100);
        for (int i = 0; i < 3; i++) {
            assertLoading(page(i).findViewById(R.id.ev_fragment_word));
        }
        main.rdoBtn_message.performClick();
        AppStart.idle(100);
        assertLoading(main.findViewById(R.id.ev_no_data));
        // 100 + 500 = 600 ms is past the wait, so Daily has its list and the empty view is gone.
        AppStart.idle(500);
        assertEquals(View.GONE, main.findViewById(R.id.ev_no_data).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlv_fragment_story).getVisibility());
    }

    /** The Category tab's view built again (its fragment detached and attached): its pages show their lists. */
    @Test
    public void categoryPagesShowAgainWhenTheirTabIsBuiltAgain() {
        main = AppStart.main();
        main.rdoBtn_contacts.performClick();
        AppStart.idle(600);
        Fragment category = category();
        // commitNow runs both steps at once: detach destroys the fragment's view and attach builds
        // it again.
        main.getSupportFragmentManager().beginTransaction().detach(category).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(category).commitNow();
        AppStart.idle(600);
        assertTrue(texts(main.findViewById(R.id.vp_fragment_category)).contains("天气篇（Weather）"));
    }

    /** A load that ends with nothing after the loading state shows the empty tip, not a blank or a spinner. */
    @Test
    public void emptyViewShowsItsTipAfterLoading() {
        main = AppStart.main();
        main.rdoBtn_contacts.performClick();
        AppStart.idle(100);
        EmptyView empty = page(0).findViewById(R.id.ev_fragment_word);
        String tip = main.getString(R.string.data_get_empty);
        // Both ways of reaching the empty state, directly and after loading, must leave only the
        // tip.
        empty.showEmptyData();
        assertEquals(Arrays.asList(tip), texts(empty));
        empty.showLoadingView();
        empty.showEmptyDataView(R.string.data_get_empty);
        assertEquals(Arrays.asList(tip), texts(empty));
    }

    private void assertLoading(View emptyView) {
        List<String> texts = texts(emptyView);
        // The collected texts serve as the failure message.
        assertTrue(texts.toString(), texts.contains("正在加载..."));
        assertFalse(texts.contains(main.getString(R.string.data_get_empty)));
    }

    private void assertFourRows() {
        for (int id : new int[]{R.id.rlv_home_hot, R.id.rlv_home_recommend, R.id.rlv_home_book}) {
            RecyclerView list = main.findViewById(id);
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(4, list.getAdapter().getItemCount());
            // A child count of four means that every row is laid out, not only counted by the
            // adapter.
            assertEquals(4, list.getChildCount());
        }
    }

    /** The Category page at the position, as the tab's ViewPager (FragmentPagerAdapter) added it. */
    private View page(int position) {
        Fragment fragment = category().getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_fragment_category + ":" + position);
        return fragment.getView();
    }

    /** The Category tab's fragment, as MainFragmentManager added it. */
    private Fragment category() {
        return main.getSupportFragmentManager().findFragmentByTag("CommunityFragment");
    }

    /**
     * A finger drags down from the top of the list and lets go. Robolectric never draws, so the
     * spinner's end-of-animation callback (which calls the refresh listener) is run by hand.
     */
    private static void pull(SwipeRefreshLayout view) throws Exception {
        // All events share the down time t: the finger goes down at y 10 and moves in 16 steps of
        // 40 px to 640, with event times rising with y, and lifts at t + 700. The isRefreshing
        // assert checks that this drag was far enough.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 640; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 640, 0));
        assertTrue(view.isRefreshing());
        // View.onAnimationEnd is protected, so reflection is used; it is called on the ImageView
        // children, the spinner circle.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof ImageView) {
                animationEnd.invoke(view.getChildAt(i));
            }
        }
    }

    /** Texts of the TextViews the user can see under the view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not visible ends the walk, so its children are skipped too; empty
        // TextViews add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
