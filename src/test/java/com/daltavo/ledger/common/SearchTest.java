/*
 * Opens SearchActivity from the home search box and checks what it lists and what a tap does.
 * search() sets the query, fires the keyboard's search action, and collects the English text of
 * every row, checking that every adapter item is laid out. tapAndHear() taps a row and reads the
 * text Robolectric's TextToSpeech shadow was last asked to speak, and playCount() reads the row's
 * counter. The second test takes the activity through pause, stop, restart, start and resume, in
 * the order the system uses, before it taps.
 */
package com.daltavo.ledger.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.daltavo.ledger.AppStart;
import com.daltavo.ledger.R;
import com.daltavo.ledger.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    // J9
    @Test
    public void searchListsMatchingWordsAndATapSpeaksAndCounts() {
        SearchActivity search = openSearch();
        // A Chinese query finds its entry too; an empty query and a query with no match both list
        // nothing.
        assertEquals(Arrays.asList("sandstorm", "storm"), search(search, "storm"));
        assertEquals(Arrays.asList("mother"), search(search, "妈妈"));
        assertEquals(new ArrayList<String>(), search(search, ""));
        assertEquals(new ArrayList<String>(), search(search, "xyzzy"));

        // Searching again puts the "storm" results back, so that row 1 is "storm" for the tap.
        search(search, "storm");
        assertEquals("共87次播放", playCount(search, 1));
        assertEquals("storm", tapAndHear(search, 1));
        // One tap adds one play: the count goes from 87 to 88.
        assertEquals("共88次播放", playCount(search, 1));
    }

    /** Leaving the app stops and shuts down text-to-speech; back on the screen a tap speaks again. */
    @Test
    public void aTapStillSpeaksAfterLeavingAndComingBack() {
        SearchActivity search = openSearch();
        search(search, "thunder");
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(search);
        instrumentation.callActivityOnStop(search);
        instrumentation.callActivityOnRestart(search);
        instrumentation.callActivityOnStart(search);
        instrumentation.callActivityOnResume(search);
        // Row 0 of the "thunder" results must still be spoken after the full leave-and-return
        // cycle.
        assertEquals("thunder", tapAndHear(search, 0));
    }

    private static SearchActivity openSearch() {
        MainActivity main = AppStart.main();
        main.findViewById(R.id.tv_home_search).performClick();
        return AppStart.next(main, SearchActivity.class);
    }

    /** Types the text, presses the keyboard's search key and returns the English lines listed. */
    private static List<String> search(SearchActivity search, String text) {
        EditText input = search.findViewById(R.id.ev_search);
        input.setText(text);
        // onEditorAction delivers the search action as the keyboard would; the 100 ms idle lets
        // the list update.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.idle(100);
        RecyclerView list = search.findViewById(R.id.rlv_search);
        List<String> english = new ArrayList<>();
        // Only laid-out children are read, which is why the adapter count is compared with them
        // below.
        for (int i = 0; i < list.getChildCount(); i++) {
            english.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_item_content_en)).getText().toString());
        }
        // Equal counts mean that no result lies unread outside the laid-out rows.
        assertEquals(list.getAdapter().getItemCount(), english.size());
        return english;
    }

    private static String playCount(SearchActivity search, int position) {
        return ((TextView) row(search, position).findViewById(R.id.tv_item_play_count)).getText().toString();
    }

    /** Taps the row and returns what text-to-speech was last asked to say. */
    private static String tapAndHear(SearchActivity search, int position) {
        row(search, position).performClick();
        AppStart.idle(100);
        // Robolectric's shadow keeps the engine created most recently and the text passed to its
        // last speak call.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return shadowOf(tts).getLastSpokenText();
    }

    private static View row(SearchActivity search, int position) {
        RecyclerView list = search.findViewById(R.id.rlv_search);
        // The position must be a row that is laid out; for any other position
        // findViewHolderForAdapterPosition gives null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
