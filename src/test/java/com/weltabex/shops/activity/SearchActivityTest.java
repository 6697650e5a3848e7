package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The search page offers the server's hot words and sends a goods search to the goods list. */
public class SearchActivityTest extends BackendTest {

    @Test
    public void searchShowsHotWordsAndOpensTheGoodsList() throws Exception {
        final SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitFor(() -> texts(search.getWindow().getDecorView()).contains("智能手机"));
        ((EditText) search.findViewById(R.id.edit_query)).setText("坚果");
        search.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(GoodsClassifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("坚果", next.getStringExtra("key_word"));
    }
}
