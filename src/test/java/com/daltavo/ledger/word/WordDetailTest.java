/*
 * Checks the detail screen from two entry points: a Home hot-word category shows a paging banner
 * of its words, and a Category-tab story shows its text block instead. The banner test lets the
 * five-second page timer fire, then draws the screen twice so the pager's scroll can move on.
 * assertPage finds the page whose left edge equals the pager's scroll offset and compares its
 * texts and image with the expected word item.
 */
package com.daltavo.ledger.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavo.frame_ui.bitebi.StoryBean;
import com.daltavo.frame_ui.bitebi.WordBean;
import com.daltavo.frame_ui.bitebi.WordItemBean;
import com.daltavo.ledger.AppStart;
import com.daltavo.ledger.R;
import com.daltavo.ledger.banner.MyBannerViewPager;
import com.daltavo.ledger.category.fragment.StoryItemFragment;
import com.daltavo.ledger.main.MainActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordDetailTest {


    /** J6: Home's first hot word category (10 words) pages through its words; back closes. */
    @Test
    public void wordCategoryPagesThroughItsItems() {
        MainActivity main = AppStart.main();
        RecyclerView hot = main.findViewById(R.id.rlv_home_hot);
        hot.getChildAt(0).performClick();
        WordDetailActivity detail = AppStart.next(main, WordDetailActivity.class);
        // The words the pages are compared against come from the wordBean extra the screen was
        // started with.
        WordBean word = (WordBean) detail.getIntent().getSerializableExtra("wordBean");
        MyBannerViewPager banner = detail.findViewById(R.id.mBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A word category shows the banner and hides the story text view.
        assertEquals(View.GONE, detail.findViewById(R.id.sv_story_detail).getVisibility());

        assertPage(banner, word.mWordItemBeanList.get(0));
        // the 5 s timer turns the page; its scroll runs as frames are drawn
        AppStart.idle(5000);
        drawFrames(detail.getWindow().getDecorView());
        // Page 1 must now be in view, so the category needs at least two words.
        assertPage(banner, word.mWordItemBeanList.get(1));

        detail.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());
    }

    /** J7: a story from the Category tab's story page shows its title, date and HTML text. */
    @Test
    public void storyFromCategoryShowsItsText() {
        MainActivity main = AppStart.main();
        main.findViewById(R.id.rdoBtn_contacts).performClick();
        AppStart.idle(600);
        TabLayout tabs = main.findViewById(R.id.tl_fragment_category);
        // Tab index 2 holds the story page; the idle lets its fragment attach and fill its list.
        tabs.getTabAt(2).select();
        AppStart.idle(600);
        RecyclerView stories = null;
        // The category fragment is found by its tag, and its child fragment manager holds the tab
        // pages.
        Fragment category = main.getSupportFragmentManager().findFragmentByTag("CommunityFragment");
        // If several StoryItemFragments exist the last one wins; if there are none, stories stays
        // null and the click below throws.
        for (Fragment f : category.getChildFragmentManager().getFragments()) {
            if (f instanceof StoryItemFragment) {
                stories = f.getView().findViewById(R.id.rlv_fragment_word);
            }
        }
        // Item 1 opens the detail screen; the story is read back from the storyBean extra for
        // comparison.
        stories.getChildAt(1).performClick();
        WordDetailActivity detail = AppStart.next(main, WordDetailActivity.class);
        StoryBean story = (StoryBean) detail.getIntent().getSerializableExtra("storyBean");

        assertEquals(View.GONE, detail.findViewById(R.id.mBanner).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sv_story_detail).getVisibility());
        assertEquals(story.title, text(detail, R.id.tv_detail_title));
        assertEquals(story.datetime, text(detail, R.id.tv_detail_datetime));
        String content = text(detail, R.id.tv_detail_content);
        // The content must be rendered HTML: the sentence is present and no literal <br> tag
        // remains.
        assertTrue(content, content.contains("Tom is an old man."));
        assertTrue(content, !content.contains("<br>"));
    }

    /** The page the pager shows now: its left edge is where the pager has scrolled to. */
    private static void assertPage(MyBannerViewPager banner, WordItemBean item) {
        View page = null;
        for (int i = 0; i < banner.getChildCount(); i++) {
            // The child whose left edge equals the scroll offset is the page in view; with no
            // match page stays null and the assertion reports the offset.
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                page = banner.getChildAt(i);
            }
        }
        assertNotNull("no page at scroll " + banner.getScrollX(), page);
        assertEquals(item.contentEn, ((TextView) page.findViewById(R.id.tv_item_content_en)).getText().toString());
        assertEquals(item.contentZh, ((TextView) page.findViewById(R.id.tv_item_content_zh)).getText().toString());
        // A null drawable would mean the page image was never set.
        assertNotNull(((ImageView) page.findViewById(R.id.img)).getDrawable());
    }

    private static void drawFrames(View screen) {
        // The bitmap matches the laid-out decor view; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Each pass draws the whole view tree, which runs the pager's computeScroll, then advances
        // the looper 20 ms.
        for (int i = 0; i < 2; i++) {
            screen.draw(new Canvas(bitmap));
            AppStart.idle(20);
        }
    }

    private static String text(WordDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
