/*
 * Opens VenueActivity for page_id 7 against the test backend. It checks that the module area lists
 * goods, that the header shows the page's title from the server, and that the header's search
 * starts SearchActivity with the venue's category.
 */
package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A campaign page is built from the modules the server holds for its page_id; its header searches as it says. */
public class VenueActivityTest extends BackendTest {

    @Test
    public void campaignPageShowsItsHeaderAndGoods() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VenueActivity.class)
                .putExtra("page_id", "7").putExtra("title", "会场");
        final VenueActivity venue = Robolectric.buildActivity(VenueActivity.class, intent).setup().get();
        final View modules = venue.findViewById(R.id.LL_homeF_data);
        waitFor(() -> texts(modules).contains("智能手机 X1"));
        assertTrue(texts(modules).contains("轻薄笔记本 14英寸"));
        // The header shows 数码会场 and not the title extra 会场 that came in the intent.
        assertEquals("数码会场", ((TextView) venue.findViewById(R.id.top_text)).getText().toString());

        venue.findViewById(R.id.right_img).performClick(); // the header's search, within the venue's category
        // The search starts at once on the click, so the started intent can be read straight away.
        Intent search = shadowOf(venue).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The intent carried only page_id and title, so this cat_id must come from the page's
        // data.
        assertEquals("1", search.getStringExtra("cat_id"));
    }
}
