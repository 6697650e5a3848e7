/*
 * Lists the user's virtual orders whose status is wait_pay, with pull-to-refresh and load-more.
 * The offset firstRow starts at 0 and moves in steps of 10. Each request sends the offset together
 * with the stored key, the user id and the shared search keyword. The callback replaces the list
 * when the offset is 0 and appends to it otherwise. A RefreshEvent flagged as virtual, posted by
 * the parent screen's search, resets the offset and reloads. The fragment registers with EventBus
 * in initViews and unregisters in onDestroy.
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

public class VirtualWaitPaymentFragment extends BasicFragment {
    private ListView lvRealWaitPaymentOrder;
    private LinearLayout noPayment;

    private AdapterRealAllOrder adapterRealAllOrder;

    RealAllOrderBean RealAllOrderBean;
    private SmartRefreshLayout refreshLayout;

    /**
     * Row offset of the next page to request, advanced by 10 per load-more. After two load-mores
     * it is 20.
     */
    private int firstRow = 0;

    /**
     * This same list instance goes to the adapter on the first non-empty response, so later clear
     * and addAll calls reach the ListView through notifyDataSetChanged.
     */
    private List<RealAllOrderBean.DataBean.ItemsBean> mItems = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_virtual_wait_payment;
    }

    @Override
    protected void initViews() {
        // The guard keeps a second initViews call on the same instance from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        noPayment = (LinearLayout) rootView.findViewById(R.id.ll_my_order);

        lvRealWaitPaymentOrder = (ListView) rootView.findViewById(R.id.rv_virtual_order_wait_payment);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);

    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                firstRow = 0;
                // Load-more may have been turned off when a later page came back empty. A refresh
                // turns it back on.
                refreshLayout.setEnableLoadMore(true);
                getVirtualAllOrderDatas(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The offset advances before the request is sent, and onFailure undoes the step if
                // the request fails.
                firstRow += 10;
                getVirtualAllOrderDatas(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Only this first load passes true, which is handed to MyStringCallback as isShowProgress.
        // Refreshes and load-mores pass false.
        getVirtualAllOrderDatas(true);
    }

    private void getVirtualAllOrderDatas(boolean isShow) {
        OkHttpUtils
                .post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Order&met=virtual&typ=json")
                .addParams("firstRow", String.valueOf(firstRow))
                .addParams("k", Constants.getKey(getActivity()))
                .addParams("status", "wait_pay")
                .addParams("u", Constants.getUserId(getActivity()))
                .addParams("keyword", Constants.ORDER_KEY_V)
                .build()
                .execute(new AllOrderCallBack(mContext, isShow));
    }

    private void addDatas(String response) {
        // The parsed bean is kept in the field. Any exception thrown while reading it ends in the
        // catch in onResponse.
        RealAllOrderBean = JSON.parseObject(response, RealAllOrderBean.class);
        List<RealAllOrderBean.DataBean.ItemsBean> items = RealAllOrderBean.getData().getItems();
        if (items != null && items.size() != 0) {
            // Offset 0 means a fresh first page: old rows are dropped and the list view replaces
            // the empty view.
            if (firstRow == 0) {
                lvRealWaitPaymentOrder.setVisibility(View.VISIBLE);
                noPayment.setVisibility(View.GONE);
                mItems.clear();
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            // Because the clear above runs first, at offset 0 the list ends up holding exactly the
            // returned page.
            mItems.addAll(items);
            // The adapter is created once and then only notified.
            if (adapterRealAllOrder != null) {
                adapterRealAllOrder.notifyDataSetChanged();
            } else {
                adapterRealAllOrder = new AdapterRealAllOrder(getActivity(), mItems);
                lvRealWaitPaymentOrder.setAdapter(adapterRealAllOrder);
            }
        } else {
            // An empty first page shows the empty view. An empty later page marks the end of the
            // data: load-more is disabled and a toast is shown until the next refresh.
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
                    // A response with a failure status on the first page shows the empty view.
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
            // On the first page this only stops the refresh spinner. On a later page the offset
            // steps back by 10, so a retry asks for the same rows: 20 goes back to 10.
            if (firstRow == 0) {
                refreshLayout.finishRefresh();
            } else {
                firstRow -= 10;
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Delivered on the main thread. The offset is reset but mItems is kept until addDatas clears
     * it when a non-empty first page arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent even) {
        if (even.isVirtualRefresh()) {
            firstRow = 0;
            refreshLayout.setEnableLoadMore(true);
            getVirtualAllOrderDatas(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the registration made in initViews, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
