/*
 * Shows one site message, whose id arrives in the Message_id extra. initData reads that id, shows
 * the waiting overlay and posts it, with the user key and id, to the detail endpoint. The reply is
 * parsed into the same bean the message list uses, and only its first item fills the title,
 * content and time views; the overlay is hidden on both success and failure.
 */
package com.weltabex.shops.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.station_letter.Data;
import com.weltabex.shops.bean.station_letter.Items;
import com.weltabex.shops.bean.station_letter.StationLetterBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InitTopBar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StationLetterDetialActivity extends BasicActivity {

    /**
     * Read once in initData and sent as message_id; it is null if the launching intent lacked the
     * extra.
     */
    private String message_id;
    private LinearLayout waitLayout;
    private TextView title;
    private TextView isRead;
    private TextView content;
    private TextView time;
    /**
     * Holds the parsed items only so that the first one can be read; it is cleared at the start of
     * each fetch.
     */
    private List<Items> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_station_letter_detial;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(StationLetterDetialActivity.this, "站内信详情");
        waitLayout = (LinearLayout) findViewById(R.id.wait_layout);
        title = (TextView) findViewById(R.id.title);
        isRead = (TextView) findViewById(R.id.isRead);
        content = (TextView) findViewById(R.id.content);
        time = (TextView) findViewById(R.id.time);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {
        Intent i = getIntent();
        message_id = i.getStringExtra("Message_id");
        waitLayout.setVisibility(View.VISIBLE);
        getData();
    }

    private void getData() {
        // Clearing first makes sure item 0 comes from this fetch rather than an earlier one.
        items.clear();
        // Sends page 10 and curpage 1 alongside message_id, the same paging fields the list screen
        // uses.
        OkHttpUtils.post()
                .url("https://www.shop.example//index.php?ctl=Buyer_Message&met=getWapMessageDetail&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("message_id", message_id)
                .addParams("page", "10")
                .addParams("curpage", "1")
                .build()
                .execute(new MyStringCallback(mContext) {
                    @Override
                    public void onResponse(String response, int id) {
                        if (!StationLetterDetialActivity.this.isFinishing()) {
                            waitLayout.setVisibility(View.GONE);
                            try {
                                StationLetterBean stationLetterBean = JSON.parseObject(response, StationLetterBean.class);
                                Data data = stationLetterBean.getData();
                                if (data != null) {
                                    items.addAll(data.getItems());
                                    // An empty items array leaves the views as they are, and a
                                    // parse error is swallowed with the same result.
                                    if (items.size() > 0) {
                                        title.setText(items.get(0).getMessage_title());
                                        content.setText(items.get(0).getMessage_content());
                                        time.setText(items.get(0).getMessage_create_time());
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        // A failure only hides the overlay and leaves the text views unchanged.
                        if (!StationLetterDetialActivity.this.isFinishing()) {
                            waitLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
