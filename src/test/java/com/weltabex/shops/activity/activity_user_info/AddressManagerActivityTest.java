/*
 * Signs in with no addresses, adds one through ActivityAddAddress and its four-level region
 * picker, and hands the add screen's result back to the manager by hand. The list must then hold
 * the new address. A second manager, opened with address 1 as when choosing for an order, must set
 * result 103 when the name is tapped. listIn finds the picker's ListView by walking the dialog's
 * view tree depth first.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.ActivityAddAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A delivery address added with the province → city → county → street picker shows in the address list. */
public class AddressManagerActivityTest extends BackendTest {

    @Test
    public void addedAddressIsListed() throws Exception {
        signIn();
        // The second manager below is a copy of this intent with only the address extra changed,
        // from 0 to 1.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class).putExtra("address", "0");
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class, start).setup().get();
        // no_data_layout showing means the empty list has loaded, so the add button is pressed
        // from a known state.
        waitFor(() -> manager.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        manager.findViewById(R.id.tv_add_address).performClick();
        Intent next = shadowOf(manager).getNextStartedActivity();

        ActivityAddAddress add = Robolectric.buildActivity(ActivityAddAddress.class, next).setup().get();
        ((EditText) add.findViewById(R.id.et_user_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_user_phone)).setText("13911112222");
        ((EditText) add.findViewById(R.id.et_user_address)).setText("工体北路1号");
        add.findViewById(R.id.tv_address_location).performClick();
        // The ListView is found by searching the dialog's decor view, so the test does not depend
        // on the dialog's layout ids.
        ListView picker = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // shown holds the first item of the level just picked, so each wait can tell that the next
        // level has replaced it.
        Object shown = null;
        for (int level = 0; level < 4; level++) {
            // The lambda cannot capture shown, which changes every round, so a final copy is made
            // for it.
            final Object before = shown;
            // The != test compares references: the next level's first item must be a different
            // object, even if its text were equal.
            waitFor(() -> picker.getAdapter().getCount() > 0 && picker.getAdapter().getItem(0) != before);
            shown = picker.getAdapter().getItem(0);
            // Row 0 is picked at each level, with a null view and id 0. After four levels the
            // location reads 北京市 北京市 朝阳区 三里屯街道.
            picker.performItemClick(null, 0, 0);
        }
        assertEquals("北京市 北京市 朝阳区 三里屯街道", ((TextView) add.findViewById(R.id.tv_address_location)).getText().toString());
        add.findViewById(R.id.tv_save_address).performClick();
        // isFinishing turning true shows the add screen has closed after the save.
        waitFor(add::isFinishing);

        // Robolectric does not pass results between activities built on their own, so the add
        // screen's result code and intent are delivered to the manager by hand.
        shadowOf(manager).receiveResult(next, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        ListView list = manager.findViewById(R.id.list_address);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // getView is called directly on the adapter, so the check does not depend on the ListView
        // having laid-out children.
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("李四"));

        // Choosing for an order (address "1"), a tap on the name reaches the view that picks the address.
        AddressManagerActivity choose = Robolectric.buildActivity(AddressManagerActivity.class,
                new Intent(start).putExtra("address", "1")).setup().get();
        ListView rows = choose.findViewById(R.id.list_address);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        // The name view itself may not take clicks, so the loop climbs to the first clickable
        // parent and clicks that.
        View tapped = rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_user_name);
        while (!tapped.isClickable()) tapped = (View) tapped.getParent();
        tapped.performClick();
        // The result code is read from the manager's shadow right after the tap.
        assertEquals(103, shadowOf(choose).getResultCode());
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * ListView found, or null when the tree has none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
