/*
 * Shows and extends a text chat between the signed-in user and one IM account. getChatLog fetches
 * the first page of up to fifty messages for the pair into messages, which ChatAdapter renders;
 * send posts one message and, when the server accepts it, calls getChatLog again so the list is
 * reloaded rather than appended to. userName, chatUser, goodsId and orderId are read once in
 * initView and reused by both requests.
 */
package com.weltabex.shops.activity.activity_goods_shop_info;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.InputUtil;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * IM chat with a shop or the platform service. Extras: self_shop_im (the IM account to talk to;
 * the platform service "juntuo" when absent), goods_id or order_id (what the chat is about, sent
 * with each message). The IM user is the user_name preference, as in MessageActivity.
 */
public class CustomerService2Activity extends BasicActivity {

    /**
     * Ends in met=, so each request appends its method name.
     */
    private static final String IM_HOST = "https://im.mall.example/index.php?ctl=Api_Chatlog&typ=json&met=";

    private ListView lvChat;
    private EditText etContent;
    private ChatAdapter adapter;
    /**
     * Raw message objects from the server; replaced wholesale by each successful getChatLog.
     */
    private List<JSONObject> messages = new ArrayList<>();
    private String userName;
    private String chatUser;
    private String goodsId;
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service2;
    }

    @Override
    protected void initView() {
        lvChat = findViewById(R.id.lv_chat);
        etContent = findViewById(R.id.et_chat_content);
        // Also the sender name that ChatAdapter compares from_user against.
        userName = String.valueOf(SharedPreferencesUtil.get("user_name", ""));
        chatUser = getIntent().getStringExtra("self_shop_im");
        // An absent or empty extra falls back to the platform account.
        if (chatUser == null || chatUser.isEmpty()) {
            chatUser = "juntuo";
        }
        goodsId = getIntent().getStringExtra("goods_id");
        orderId = getIntent().getStringExtra("order_id");
        InitTopBar.initiTopText(this, "在线客服");
        adapter = new ChatAdapter();
        lvChat.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.tv_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    @Override
    protected void initData() {
        // When checkLogin returns true the login screen opens and this activity closes without
        // loading the log.
        if (Utils.checkLogin(this)) {
            Utils.login(this);
            finish();
            return;
        }
        getChatLog();
    }

    private void getChatLog() {
        // Always page 1 with 50 rows; messages beyond that page are never loaded.
        OkHttpUtils.post()
                .url(IM_HOST + "getChatlog")
                .addParams("u", userName)
                .addParams("t", chatUser)
                .addParams("page", "1")
                .addParams("rows", "50")
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        // A non-200 reply leaves the shown messages unchanged.
                        if (JsonMessage.jsonStatus(response) != 200) {
                            return;
                        }
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        JSONArray items = data == null ? null : data.getJSONArray("items");
                        // The list is cleared only after a 200 reply, so a failed reload keeps the
                        // old messages and a successful one never duplicates them.
                        messages.clear();
                        if (items != null) {
                            for (int i = 0; i < items.size(); i++) {
                                messages.add(items.getJSONObject(i));
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Scrolls to the last row of the reloaded list.
                        lvChat.setSelection(messages.size() - 1);
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    private void send() {
        final String content = etContent.getText().toString().trim();
        // Trimming first means whitespace-only input is rejected with a toast.
        if (content.isEmpty()) {
            ToastUtils.show("请输入消息内容");
            return;
        }
        PostFormBuilder builder = OkHttpUtils.post()
                .url(IM_HOST + "addChatlog")
                .addParams("u", userName)
                .addParams("t", chatUser)
                .addParams("content", content);
        // goods_id and order_id are sent only when their extras were given; both may be sent
        // together.
        if (goodsId != null) {
            builder.addParams("goods_id", goodsId);
        }
        if (orderId != null) {
            builder.addParams("order_id", orderId);
        }
        builder.build().execute(new MyStringCallback(mContext, false) {
            @Override
            public void onResponse(String response, int id) {
                // On success the box is cleared and the log reloaded to show the sent message; on
                // any other status the text stays for another try and the server's message is
                // shown.
                if (JsonMessage.jsonStatus(response) == 200) {
                    etContent.setText("");
                    InputUtil.hideKeyboard(CustomerService2Activity.this);
                    getChatLog();
                } else {
                    ToastUtils.show(JsonMessage.jsonMsg(response));
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {
                // A transport failure also keeps the typed text.
                ToastUtils.show("发送失败");
            }
        });
    }

    /** One row per message: time above, text right-aligned when the user sent it. */
    private class ChatAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are reused, so time, text and alignment are all reset on each bind.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chat_message, parent, false);
            }
            JSONObject message = messages.get(position);
            TextView tvTime = convertView.findViewById(R.id.tv_chat_time);
            TextView tvContent = convertView.findViewById(R.id.tv_chat_content);
            // Calling equals on userName means a null from_user counts as not sent by the user and
            // aligns to the start.
            boolean mine = userName.equals(message.getString("from_user"));
            tvTime.setText(message.getString("create_time"));
            tvContent.setText(message.getString("content"));
            tvContent.setGravity(mine ? Gravity.END : Gravity.START);
            return convertView;
        }
    }
}
