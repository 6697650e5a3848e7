/*
 * Lists the user's virtual orders whose status is wait_confirm_goods, paging by a firstRow offset
 * that moves in steps of 10 through pull-to-refresh and load-more. Every request carries the
 * stored key, the user id and the shared keyword from Constants.ORDER_KEY_V. The response callback
 * either resets the list to the first page or appends a later page. On a virtual RefreshEvent the
 * fragment empties its rows at once, redraws, and reloads from offset 0. EventBus registration
 * runs from initViews until onDestroy.
 */
package com.weltabex.shops.fragment.order;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.AdapterRealAllOrder;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.RealAllOrderBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.RefreshEvent;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.utils.Constants;
import com.moon.baselibrary.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VirtualWaitUseFragment extends BasicFragment {
    RealAllOrderBean RealAllOrderBean;
    private ListView lvRealWaitPaymentOrder;
    private LinearLayout noPayment;

    private AdapterRealAllOrder adapterRealAllOrder;
    private SmartRefreshLayout refreshLayout;

    /**
     * Offset of the next page. For example, 0, then 10, then 20 after two load-mores. onFailure
     * steps it back by 10 after a failed load-more.
     */
    private int firstRow = 0;

    /**
     * Shared with the adapter once it exists, so every change here must be followed by
     * notifyDataSetChanged to appear on screen.
     */
    private List<RealAllOrderBean.DataBean.ItemsBean> mItems = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_virtual_wait_use;
    }

    @Override
    protected void initViews() {
        // Registers only once, even if initViews runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        noPayment = (LinearLayout) rootView.findViewById(R.id.ll_my_order);

        lvRealWaitPaymentOrder = (ListView) rootView.findViewById(R.id.rv_virtual_order_wait_use);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                firstRow = 0;
                // Undoes the end-of-data state set when a later page returned no rows.
                refreshLayout.setEnableLoadMore(true);
                getVirtualAllOrderDatas(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The offset advances before the request, so the callback sees the new value when
                // choosing between replacing and appending.
                firstRow += 10;
                getVirtualAllOrderDatas(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Unlike the awaiting-payment page, the first load passes false for the progress flag.
        getVirtualAllOrderDatas(false);
    }

    private void getVirtualAllOrderDatas(boolean isShow) {
        OkHttpUtils
                .post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Order&met=virtual&typ=json")
                .addParams("firstRow", String.valueOf(firstRow))
                .addParams("k", Constants.getKey(getActivity()))
                .addParams("status", "wait_confirm_goods")
                .addParams("u", Constants.getUserId(getActivity()))
                .addParams("keyword", Constants.ORDER_KEY_V)
                .build()
                .execute(new AllOrderCallBack(mContext, isShow));
    }

    private void addDatas(String response) {
        // The parsed bean is stored in the field. A failure while parsing or reading it ends in
        // the catch in onResponse.
        RealAllOrderBean = JSON.parseObject(response, RealAllOrderBean.class);
        List<RealAllOrderBean.DataBean.ItemsBean> items = RealAllOrderBean.getData().getItems();
        if (items != null && items.size() != 0) {
            // At offset 0 the old rows are cleared before the new page is added, and the list view
            // replaces the empty view.
            if (firstRow == 0) {
                lvRealWaitPaymentOrder.setVisibility(View.VISIBLE);
                noPayment.setVisibility(View.GONE);
                mItems.clear();
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            mItems.addAll(items);
            // The first non-empty response creates the adapter with mItems. Every later one only
            // notifies it.
            if (adapterRealAllOrder != null) {
                adapterRealAllOrder.notifyDataSetChanged();
            } else {
                adapterRealAllOrder = new AdapterRealAllOrder(getActivity(), mItems);
                lvRealWaitPaymentOrder.setAdapter(adapterRealAllOrder);
            }
        } else {
            // No rows at offset 0 means no orders at all, so the empty view is shown. No rows
            // later means the end of the data: load-more stops and a toast is shown.
            if (firstRow == 0) {
                noPayment.setVisibility(View.VISIBLE);
                lvRealWaitPaymentOrder.setVisibility(View.GONE);
                refreshLayout.finishRefresh();

            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("没有更多数据了");
            }
        }
    }

    /**
     * Every branch ends the refresh or load-more spinner that matches the current offset.
     */
    private class AllOrderCallBack extends MyStringCallback {
        public AllOrderCallBack(Context mContext, boolean isShowProgress) {
            super(mContext, isShowProgress);
        }

        @Override
        public void onResponse(String response, int id) {
            try {
                if (ParseString.parseStatus(response)) {
                    addDatas(response);
                } else if (firstRow == 0) {
                    // A failure status on the first page switches to the empty view.
                    noPayment.setVisibility(View.VISIBLE);
                    lvRealWaitPaymentOrder.setVisibility(View.GONE);
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            } catch (Exception ignored) {
            }

        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            // A failed first page only stops the spinner. A failed later page rolls the offset
            // back, so 30 returns to 20 and the next load-more asks for the same rows.
            if (firstRow == 0) {
                refreshLayout.finishRefresh();
            } else {
                firstRow -= 10;
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Runs on the main thread. The rows are cleared and redrawn before the reload, so the list is
     * empty while the new keyword's results load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent even) {
        if (even.isVirtualRefresh()) {
            firstRow = 0;
            refreshLayout.setEnableLoadMore(true);
            mItems.clear();
            if (adapterRealAllOrder != null) {
                adapterRealAllOrder.notifyDataSetChanged();
            }
            getVirtualAllOrderDatas(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in initViews.
        EventBus.getDefault().unregister(this);
    }
}
