/*
 * Drives the purchase-request flow end to end: sign in, fill in goods, quantity and price, submit,
 * then open the request list from the form screen's top-right link. The list screen is built from
 * the intent the form screen itself started. The check therefore covers both the navigation and
 * the stored request, which must appear with its awaiting-reply status.
 */
package com.weltabex.shops.activity.activity_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A submitted purchase request appears in the request list, awaiting a reply. */
public class MyBuyingActivityTest extends BackendTest {

    @Test
    public void submittedRequestIsListedAwaitingAReply() throws Exception {
        signIn();
        MyBuyingActivity screen = Robolectric.buildActivity(MyBuyingActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.goods_info)).setText("山海数码 平板 10英寸");
        ((EditText) screen.findViewById(R.id.goods_num)).setText("3");
        ((EditText) screen.findViewById(R.id.goods_price)).setText("1500");
        screen.findViewById(R.id.tv_commit).performClick();
        // The submit reply arrives asynchronously, so the test waits on the toast rather than
        // checking straight after the click.
        waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));

        screen.findViewById(R.id.top_right_text).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Robolectric records started activities without launching them; the captured intent is
        // checked for its target and then used to build the list screen with whatever extras it
        // carries.
        assertEquals(MyBuyingListActivity.class.getName(), next.getComponent().getClassName());
        MyBuyingListActivity list = Robolectric.buildActivity(MyBuyingListActivity.class, next).setup().get();
        // The list fills only after its own request returns, so the reply status is asserted only
        // once the goods line has shown up.
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("商品名称：山海数码 平板 10英寸"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("回复内容：等待回复"));
    }
}
