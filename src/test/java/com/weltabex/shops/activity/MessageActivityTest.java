/*
 * Signs in, stores the user name that the chat needs, opens the chat list and waits for its
 * conversations from the backend. It then opens the first conversation, waits for the seller's
 * greeting, sends a message and waits until the message shows in the log.
 */
package com.weltabex.shops.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.CustomerService2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The chat list and a conversation with a seller. */
public class MessageActivityTest extends BackendTest {

    @Test
    public void aConversationOpensFromTheListAndTakesAMessage() throws Exception {
        signIn();
        // The IM user is the user name, which the "my" page stores once it has loaded the user.
        SharedPreferencesUtil.put("user_name", "demo");
        final MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        final ListView talks = messages.findViewById(R.id.lv_message);
        // ListView children exist only after the reply fills the adapter and the list lays out, so
        // a count above zero means rows are on screen.
        waitFor(() -> talks.getChildCount() > 0);
        assertTrue(texts(talks).contains("自营旗舰店"));

        // The click goes to the row's content view, and the chat screen is then built from the
        // intent that this click recorded.
        talks.getChildAt(0).findViewById(R.id.content).performClick();
        final CustomerService2Activity chat = Robolectric.buildActivity(CustomerService2Activity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        final ListView log = chat.findViewById(R.id.lv_chat);
        waitFor(() -> texts(log).contains("您好，有什么可以帮您？"));
        ((EditText) chat.findViewById(R.id.et_chat_content)).setText("请问什么时候发货？");
        chat.findViewById(R.id.tv_chat_send).performClick();
        // The sent text is waited for instead of asserted at once, so the test holds whether it
        // shows at once or only after a reply.
        waitFor(() -> texts(log).contains("请问什么时候发货？"));
    }
}
