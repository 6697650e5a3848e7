/*
 * Lists the user's points history page by page, with pull-to-refresh and load-more. getData posts
 * the login key, user id, page number and a page size of 20. setData then merges the parsed
 * MyPoint into itemsList, which the inner adapter reads directly. curpage is shared state: refresh
 * resets it to 1 and load-more increments it before requesting. getData, setData and onFailure
 * each branch on whether it is 1, choosing between clearing the list and finishing the refresh, or
 * appending and finishing the load-more. point_type, taken from the intent, picks which total is
 * shown.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.point.Items;
import com.weltabex.shops.bean.point.MyPoint;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.HolderUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.widget.ListViewInScrollView;
import com.moon.baselibrary.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyPointActivity extends BasicActivity {

    private SmartRefreshLayout refreshLayout;
    private ListViewInScrollView listView;
    private ListViewAdapter adapter;
    private TextView totalPoint, message;
    private MyPoint myPoint;
    /**
     * Holds items from every page loaded so far. The adapter reads it directly, so changes are
     * followed by notifyDataSetChanged.
     */
    private List<Items> itemsList = new ArrayList<>();
    private int curpage = 1;
    /**
     * Defaults to 2 when the intent has no extra. A value of 2 shows the user_conpoints total, and
     * any other value shows staff_points.
     */
    private int point_type = 2;

    @Override
    protected void initView() {
        point_type = getIntent().getIntExtra("point_type", 2);
        InitTopBar.initiTopText(this, "积分明细");
        totalPoint = (TextView) findViewById(R.id.tv_totalPoints);
        message = (TextView) findViewById(R.id.message);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        listView = (ListViewInScrollView) findViewById(R.id.listView);
    }

    @Override
    protected void initEvents() {
        adapter = new ListViewAdapter();
        listView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curpage = 1;
                // Load-more is switched back on here because setData turns it off when an empty
                // page arrives after page 1.
                MyPointActivity.this.refreshLayout.setEnableLoadMore(true);
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is incremented before the request, and a failed request rolls it
                // back.
                curpage++;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // Starting again from page 1 drops the accumulated items and resets the total to 0 before
        // the request, so both are rebuilt from the response.
        if (curpage == 1) {
            itemsList.clear();
            totalPoint.setText("0");
        }

        String url = "https://www.shop.example/index.php?ctl=Buyer_Points&met=points&typ=json";
        OkHttpUtils.post()
                .url(url)
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("curpage", curpage + "")
                .addParams("page", "20")
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        // The parsed result replaces the previous page's myPoint, and setData
                        // handles it being null.
                        myPoint = JSON.parseObject(response, MyPoint.class);
                        setData();
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        // A failed page 1 only finishes the refresh. A later page steps curpage
                        // back so the next pull asks for the same page; for example, a failed page
                        // 3 returns curpage to 2, and the next load-more requests 3 again.
                        if (curpage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            curpage--;
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void setData() {
        // When the response cannot be parsed, the list is cleared, the empty message is shown and
        // the refresh or load-more indicator is finished.
        if (myPoint == null) {
            itemsList.clear();
            message.setVisibility(View.VISIBLE);
            if (curpage == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.notifyDataSetChanged();
            return;
        }

        // An empty page means different things by page. On page 1 there are no records, so the
        // empty message is shown. After page 1 it means the end has been reached, so load-more
        // stays disabled until the next refresh.
        List<Items> items = myPoint.getData().getItems();
        if (items == null || items.size() == 0) {
            if (curpage == 1) {
                refreshLayout.finishRefresh();
                message.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("没有更多数据了");
            }
        } else {
            message.setVisibility(View.GONE);
            // The total is read only from the first page's response. Later pages leave it
            // unchanged.
            if (curpage == 1) {
                itemsList.clear();
                refreshLayout.finishRefresh();
                if (point_type == 2) {
                    totalPoint.setText(myPoint.getData().getPoint().getUser_conpoints() + "");
                } else {
                    totalPoint.setText(myPoint.getData().getPoint().getStaff_points() + "");
                }
            } else {
                refreshLayout.finishLoadMore();
            }
            // Items are appended, so pages accumulate in the order they were requested.
            itemsList.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }


    private class ListViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return itemsList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when there is no view to reuse. The child views are looked up
            // from convertView through HolderUtil on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_listview_my_point, null);
            }
            Items items = itemsList.get(position);
            TextView points_log_desc = (TextView) HolderUtil.getView(convertView, R.id.points_log_desc);
            TextView points_log_time = (TextView) HolderUtil.getView(convertView, R.id.points_log_time);
            TextView points_log_points = (TextView) HolderUtil.getView(convertView, R.id.points_log_points);

            points_log_desc.setText(items.getPoints_log_desc());
            points_log_time.setText(items.getPoints_log_time());
            // The colour is chosen from whether the text contains a minus sign, so "-50" is blue
            // and "30" is red. It is set on every call because a reused row keeps its previous
            // colour.
            String pointStr = items.getPoints_log_points();
            // 扣减的积分显示为蓝色，增加的显示为红色
            if (pointStr.contains("-")) {
                points_log_points.setTextColor(Color.parseColor("#0066FF"));
            } else {
                points_log_points.setTextColor(getResources().getColor(R.color.red));
            }
            points_log_points.setText(pointStr);

            return convertView;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_point;
    }
}
