/*
 * Lists the user's site messages in a pull-to-refresh, load-more list, one page at a time. Every
 * fetch posts the user key and id plus curpage to the message endpoint. onResume resets to page 1
 * and fetches with loadDialog true, while pull-to-refresh resets to page 1 and load-more advances
 * curpage, both fetching with false. Page 1 responses replace the shared items list and later
 * pages append to it; the adapter renders from that list, and tapping a row opens the detail
 * screen with that message's id.
 */
package com.weltabex.shops.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.station_letter.Data;
import com.weltabex.shops.bean.station_letter.Items;
import com.weltabex.shops.bean.station_letter.StationLetterBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.HolderUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StationLetterActivity extends BasicActivity {

    /**
     * Page number sent as curpage: it starts at 1, is raised by load-more and is stepped back when
     * that page fails.
     */
    private int curpage = 1;
    private ListView listView;
    private ListViewAdapter adapter;
    private LinearLayout waitLayout;
    private SmartRefreshLayout refreshLayout;
    /**
     * Backing data for the adapter; it is changed only in onResponse, always before
     * notifyDataSetChanged.
     */
    private List<Items> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_station_letter;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(StationLetterActivity.this, "站内信");
        waitLayout = (LinearLayout) findViewById(R.id.wait_layout);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        listView = (ListView) findViewById(R.id.listView);
    }

    @Override
    protected void initEvents() {
        adapter = new ListViewAdapter();
        listView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is switched back on whenever the list starts over from page 1.
                refreshlayout.setEnableLoadMore(true);
                curpage = 1;
                getData(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                curpage++;
                getData(false);
            }
        });
    }

    @Override
    protected void initData() {
        // The overlay shown here is hidden again by either callback of getData.
        waitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * loadDialog is only handed to MyStringCallback. The callbacks read curpage as it stands when
     * the reply arrives, not as it was when the request was sent. The request carries a fixed 10
     * under page and the page number under curpage.
     */
    private void getData(boolean loadDialog) {
        OkHttpUtils
                .post()
                .url("https://www.shop.example//index.php?ctl=Buyer_Message&met=getWapMessage&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("page", "10")
                .addParams("curpage", String.valueOf(curpage))
                .build()
                .execute(new MyStringCallback(mContext, loadDialog) {
                    @Override
                    public void onResponse(String response, int id) {
                        // Replies that arrive after the activity has started finishing leave the
                        // overlay, the list and the refresh indicators alone.
                        if (!StationLetterActivity.this.isFinishing()) {
                            waitLayout.setVisibility(View.GONE);
                            try {
                                StationLetterBean stationLetterBean = JSON.parseObject(response, StationLetterBean.class);
                                Data data = stationLetterBean.getData();
                                // Page 1 replaces the list, e.g. a refresh after three loaded
                                // pages clears all of them before page 1 is added; any later page
                                // appends.
                                if (curpage == 1) {
                                    items.clear();
                                    // With no data object, the list stays empty.
                                    if (data != null) {
                                        items.addAll(data.getItems());
                                        refreshLayout.finishRefresh();
                                    }
                                } else {
                                    if (data != null) {
                                        items.addAll(data.getItems());
                                        refreshLayout.finishLoadMore();
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                        // Runs for every reply, including ones that failed to parse or came in
                        // while finishing, so the rows are redrawn from whatever items currently
                        // holds.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        if (!StationLetterActivity.this.isFinishing()) {
                            waitLayout.setVisibility(View.GONE);
                            // On failure the matching indicator is finished; a failed later page
                            // is stepped back so it is requested again.
                            if (curpage > 1) {
                                curpage--;
                                refreshLayout.finishLoadMore();
                            } else {
                                refreshLayout.finishRefresh();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back into view it reloads from page 1 with loadDialog true,
        // dropping any later pages.
        curpage = 1;
        getData(true);
    }

    private class ListViewAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is passed in; HolderUtil.getView then
            // finds the child views on either kind of row.
            if (convertView == null) {
                convertView = LayoutInflater.from(StationLetterActivity.this).inflate(R.layout.item_listview_station_letter, null);
            }
            RelativeLayout contentLayout = (RelativeLayout) HolderUtil.getView(convertView, R.id.contentLayout);
            TextView title = (TextView) HolderUtil.getView(convertView, R.id.title);
            TextView isRead = (TextView) HolderUtil.getView(convertView, R.id.isRead);
            TextView content = (TextView) HolderUtil.getView(convertView, R.id.content);
            TextView time = (TextView) HolderUtil.getView(convertView, R.id.time);
            title.setText(items.get(position).getMessage_title());
            content.setText(items.get(position).getMessage_content());
            time.setText(items.get(position).getMessage_create_time());
            // A message_islook of "0" colors the label red; any other value uses black_content.
            if (items.get(position).getMessage_islook().equals("0")) {
                isRead.setTextColor(getResources().getColor(R.color.red));
            } else {
                isRead.setTextColor(getResources().getColor(R.color.black_content));
            }
            isRead.setText("[" + items.get(position).getIs_look_label() + "]");
            // The listener is set again on every bind, so a recycled row opens the message for its
            // current position.
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(StationLetterActivity.this, StationLetterDetialActivity.class);
                    i.putExtra("Message_id", items.get(position).getMessage_id());
                    startActivity(i);
                }
            });
            return convertView;
        }
    }
}
