/*
 * Shows a paged list of the user's coupons for one state, which newInstance passes in. initViews
 * reads the state and sets the matching empty message, and initData makes the first request. The
 * pull-to-refresh and load-more listeners reset or advance curpage and then call getData again.
 * getData builds a GET URL from the stored key, user id, state and curpage. addData parses the
 * reply, then either replaces the list (page 1) or appends to it, and switches between the list
 * and the empty layout. The curpage field is shared by all these paths and decides whether a reply
 * is handled as a refresh or as a load-more.
 */
package com.weltabex.shops.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.GoodsClassifyActivity;
import com.weltabex.shops.adapter.coupons.MyCouponsListViewAdapter;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.coupons.Items;
import com.weltabex.shops.bean.coupons.MyCoupons;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.JsonMessage;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 *  全部优惠劵fragment
 */

public class MyCouponsAllFragment extends BasicFragment {
    /**
     * Created on the first non-empty reply and then reused; it wraps the same data list, so later
     * addAll calls only need notifyDataSetChanged.
     */
    MyCouponsListViewAdapter adapter;

    List<Items> data = new ArrayList<>();

    /**
     * Page number sent to the server, starting at 1; addData and onFailure compare it with 1 to
     * tell a refresh from a load-more.
     */
    private int curpage = 1;
    private String state = "1";

    ListView myCouponsListView;

    TextView no_coupon_message;

    SmartRefreshLayout refreshLayout;

    LinearLayout ll_my_coupons;

    LinearLayout waitLayout;

    /**
     * The state goes into the arguments bundle, which Android restores when it recreates the
     * fragment; initViews reads it back from there.
     */
    public static MyCouponsAllFragment newInstance(String state) {
        MyCouponsAllFragment fragment = new MyCouponsAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_coupons;
    }

    @Override
    protected void initViews() {
        // Expects arguments set by newInstance; the state chooses the empty message below and is
        // sent with each request.
        state = getArguments().getString("state");

        waitLayout = rootView.findViewById(R.id.wait_layout);
        // The loading overlay stays visible until the first reply or failure hides it.
        waitLayout.setVisibility(View.VISIBLE);


        myCouponsListView = rootView.findViewById(R.id.myCouponsListView);
        ll_my_coupons = rootView.findViewById(R.id.ll_my_coupons);

        no_coupon_message = rootView.findViewById(R.id.no_coupon_message);

        switch (state) {
            case "1"://预发放
                no_coupon_message.setText("你还没有预发放消费券");
                break;
            case "3"://可用
                no_coupon_message.setText("你还没有可用消费券");
                break;
            case "4"://已使用
                no_coupon_message.setText("你还没有已使用消费券");
                break;
            case "5"://已过期
                no_coupon_message.setText("你还没有已过期消费券");
                break;
            // Any other state leaves the layout's own empty text unchanged.
            default:
                break;
        }

        refreshLayout = rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // A refresh restarts at page 1 and re-enables load-more, which addData turns off
                // once a later page comes back empty.
                curpage = 1;
                layout.setEnableLoadMore(true);
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Incremented before the request and rolled back if the request fails.
                curpage++;
                getData();
            }
        });
        myCouponsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only items whose coupon_state is "3" open the goods list, and taps on other
                // items do nothing; the coupon's consumer_id is passed as goods_member_id along
                // with state 2.
                if (data.get(position).getCoupon_state().equals("3")) {
                    Intent intent = new Intent(getActivity(), GoodsClassifyActivity.class);
                    intent.putExtra("goods_member_id", data.get(position).getConsumer_id());
                    intent.putExtra("state", 2);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // page=10 is the page size and curpage the page number, so curpage 3 asks for the third
        // batch of up to 10 coupons; the key is URL-encoded because it goes into the query string.
        String url = "https://www.shop-host.example//index.php?ctl=Buyer_Coupon&met=index&typ=json&coupon_type=2&k="
                + StringUtil.getURLEncoderString(Constants.getKey(getActivity())) + "&u=" + Constants.getUserId(getActivity())
                + "&state=" + state
                + "&page=10" + "&curpage=" + String.valueOf(curpage);

        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MyStringCallback(mContext) {
                    @Override
                    public void onResponse(String response, int id) {
                        waitLayout.setVisibility(View.GONE);
                        addData(response);
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        // The views are null-checked; a failed load-more at curpage 3 drops back
                        // to 2 so the next load-more retries page 3, while a failed page-1 request
                        // just ends the refresh spinner.
                        if (waitLayout != null) {
                            waitLayout.setVisibility(View.GONE);
                        }
                        if (curpage > 1) {
                            curpage--;
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                        } else if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void addData(String json) {
        // A reply whose status is not 200 leaves the shown list as it is.
        if (JsonMessage.jsonStatus(json) != 200) {
            return;
        }
        MyCoupons coupons = JSON.parseObject(json, MyCoupons.class);
        if (coupons == null || coupons.getStatus() != 200) {
            return;
        }

        List<Items> items = coupons.getData().getItems();
        // An empty page 1 swaps the list for the empty layout; an empty later page means the end
        // was reached, so load-more stays disabled until the next refresh.
        if (items == null || items.size() == 0) {
            if (curpage == 1) {
                ll_my_coupons.setVisibility(View.VISIBLE);
                myCouponsListView.setVisibility(View.GONE);
                refreshLayout.finishRefresh();

            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("没有更多数据了");
            }
            return;
        }

        // Page 1 replaces the old contents so a refresh never duplicates items; later pages are
        // appended.
        if (curpage == 1) {
            myCouponsListView.setVisibility(View.VISIBLE);
            ll_my_coupons.setVisibility(View.GONE);
            data.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        data.addAll(items);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new MyCouponsListViewAdapter(getActivity(), data);
            myCouponsListView.setAdapter(adapter);
        }
    }
}
