/*
 * Signs in, lists the station letters, opens the first one through its detail activity and then
 * builds a new list activity. A fresh activity no longer shows the unread marker, so the read
 * state must be kept on the backend and not in the first screen.
 */
package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Letters are listed with their read state; opening one shows it and marks it read. */
public class StationLetterActivityTest extends BackendTest {

    @Test
    public void openedLetterIsShownAndMarkedRead() throws Exception {
        signIn();
        StationLetterActivity screen = Robolectric.buildActivity(StationLetterActivity.class).setup().get();
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("欢迎"));
        // Before any letter is opened, at least one carries [未读].
        assertTrue(texts(screen.getWindow().getDecorView()).contains("[未读]"));

        ListView list = screen.findViewById(R.id.listView);
        View row = list.getChildAt(0);
        // The click goes to contentLayout inside the row, not to the row itself.
        row.findViewById(R.id.contentLayout).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The first letter has id 1, passed in the Message_id extra.
        assertEquals("1", next.getStringExtra("Message_id"));
        StationLetterDetialActivity detail = Robolectric.buildActivity(StationLetterDetialActivity.class, next).setup().get();
        // This wait must finish, with the letter's text shown, before the list is built again.
        // Otherwise the marker check below could run before the letter is marked read.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("欢迎来到商城。"));

        StationLetterActivity again = Robolectric.buildActivity(StationLetterActivity.class).setup().get();
        waitFor(() -> texts(again.getWindow().getDecorView()).contains("欢迎"));
        assertTrue(!texts(again.getWindow().getDecorView()).contains("[未读]"));
    }
}
