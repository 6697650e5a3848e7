package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The search page offers the server's hot words, suggestions and the history, and sends a goods search to the goods list. */
public class SearchActivityTest extends BackendTest {

    @Test
    public void searchShowsHotWordsAndOpensTheGoodsList() throws Exception {
        final SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Hot words arrive from the server, so the test waits for one before typing.
        waitFor(() -> texts(search.getWindow().getDecorView()).contains("智能手机"));
        ((EditText) search.findViewById(R.id.edit_query)).setText("坚果");
        final View suggestions = search.findViewById(R.id.searchRecyclerView);
        // The suggestions come from a request sent for the typed word, so they show only after a
        // reply.
        waitFor(() -> texts(suggestions).contains("每日坚果 750g"));
        search.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(GoodsClassifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("坚果", next.getStringExtra("key_word"));

        // Hot words, the history (now holding the search) and the suggestions all have room on the screen.
        final View history = search.findViewById(R.id.history_labels);
        // idleFor advances the main looper's clock, so work posted up to 50 ms later runs. Without
        // it the history may not yet hold the search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(texts(history).contains("坚果"));
        for (View list : new View[]{search.findViewById(R.id.hot_labels), history, suggestions}) {
            // A height of zero means the list is present but squeezed off the screen.
            assertTrue(list.getHeight() > 0);
        }
    }
}
