/*
 * Loads the signed-in user's cash coupons for one state from the server, page by page, and shows
 * them in a list with pull-to-refresh and load-more. newInstance stores the state code in the
 * arguments, initViews reads it and picks the empty-list message, and initData asks for the first
 * page. The refresh listener resets curpage to 1 and the load-more listener advances it; both call
 * getData, whose response goes to addData. addData replaces or extends the shared data list the
 * adapter holds. curpage and data are shared by the listeners, the network callback and the
 * adapter.
 */
package com.weltabex.shops.fragment.voucher;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.AdapterMyCashCoupons;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.order.CashCoupons;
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
 * 现金券 of one state (3 可用, 1 预发放, 5 已过期, 4 已使用), paged like MyCouponsAllFragment but
 * with coupon_type=1 and AdapterMyCashCoupons. Uses the same layout, fragment_coupons.
 */
public class FragmentCashCoupons extends BasicFragment {

    private AdapterMyCashCoupons adapter;
    /**
     * The one list instance handed to the adapter; addData only clears and appends to it and never
     * reassigns it, so notifyDataSetChanged shows its new contents.
     */
    private List<CashCoupons> data = new ArrayList<>();
    /**
     * 1-based page index sent as curpage. Load-more raises it before the request and the failure
     * handler lowers it again.
     */
    private int curpage = 1;
    /**
     * Default only until initViews replaces it with the "state" argument.
     */
    private String state = "3";

    private ListView listView;
    private TextView noCouponMessage;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout emptyLayout;
    private LinearLayout waitLayout;

    /**
     * The switch in initViews gives a message for the codes "1", "3", "4" and "5".
     */
    public static FragmentCashCoupons newInstance(String state) {
        FragmentCashCoupons fragment = new FragmentCashCoupons();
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
        // With a code other than the four the switch handles, the default branch keeps whatever
        // text the layout gives no_coupon_message.
        state = getArguments().getString("state");
        waitLayout = rootView.findViewById(R.id.wait_layout);
        // Stays visible until the first response or failure hides it.
        waitLayout.setVisibility(View.VISIBLE);
        listView = rootView.findViewById(R.id.myCouponsListView);
        emptyLayout = rootView.findViewById(R.id.ll_my_coupons);
        noCouponMessage = rootView.findViewById(R.id.no_coupon_message);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        switch (state) {
            case "1":
                noCouponMessage.setText("你还没有预发放现金券");
                break;
            case "3":
                noCouponMessage.setText("你还没有可用现金券");
                break;
            case "4":
                noCouponMessage.setText("你还没有已使用现金券");
                break;
            case "5":
                noCouponMessage.setText("你还没有已过期现金券");
                break;
            default:
                break;
        }
        // The adapter keeps the same list that addData fills later.
        adapter = new AdapterMyCashCoupons(getActivity(), data);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Re-enabling load-more here undoes the switch-off that addData makes when a later
                // page comes back empty.
                curpage = 1;
                layout.setEnableLoadMore(true);
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Example: curpage 1 becomes 2 and page 2 is requested; if that request fails,
                // onFailure sets curpage back to 1, so the next load-more asks for page 2 again.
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
        // The query carries coupon_type=1, the URL-encoded key, the user id, the state, page=10
        // and the current curpage.
        String url = "https://www.shop-host.example//index.php?ctl=Buyer_Coupon&met=index&typ=json&coupon_type=1&k="
                + StringUtil.getURLEncoderString(Constants.getKey(getActivity())) + "&u=" + Constants.getUserId(getActivity())
                + "&state=" + state
                + "&page=10" + "&curpage=" + curpage;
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
                        if (waitLayout != null) {
                            waitLayout.setVisibility(View.GONE);
                        }
                        // Undoes the load-more increment so a failed page can be requested again.
                        // Page 1 is never lowered below 1.
                        if (curpage > 1) {
                            curpage--;
                        }
                        // Both are finished because this handler does not know whether a refresh
                        // or a load-more started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void addData(String json) {
        List<CashCoupons> items = null;
        // Any status other than 200 leaves items null and is handled like an empty page.
        if (JsonMessage.jsonStatus(json) == 200) {
            JSONObject dataObject = JSON.parseObject(json).getJSONObject("data");
            // A missing "data" object or "items" array also gives null items, not an exception.
            JSONArray array = dataObject == null ? null : dataObject.getJSONArray("items");
            items = array == null ? null : array.toJavaList(CashCoupons.class);
        }
        // Page 1 comes from the first load or from a refresh, so it replaces the list. Later pages
        // are appended after finishing the load-more animation.
        if (curpage == 1) {
            refreshLayout.finishRefresh();
            data.clear();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (items == null || items.isEmpty()) {
            // An empty first page only empties the list. An empty later page turns load-more off
            // and shows a toast; onRefresh turns it back on.
            if (curpage > 1) {
                refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("没有更多数据了");
            }
        } else {
            data.addAll(items);
        }
        // Decided after merging. Example: a refresh that returns no items clears data, so the
        // empty layout and message show and the list hides.
        boolean empty = data.isEmpty();
        emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        noCouponMessage.setVisibility(empty ? View.VISIBLE : View.GONE);
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }
}
