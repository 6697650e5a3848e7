/*
 * Shows orders filtered by the status "order_payed" in a pull-to-refresh list paged by a row
 * offset that moves in steps of ten. A first load, a pull refresh or a RefreshEvent from the
 * search box requests row 0. Load-more raises firstRow before posting. Every request goes through
 * getAlreadyPaymentDatas to AllOrderCallBack. On success addDatas parses the JSON, then either
 * replaces or extends mItems depending on firstRow and ends the matching animation. On failure,
 * the callback undoes the offset step.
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

public class RealAlreadyPaymentFragment extends BasicFragment {

    /**
     * Kept as one list for the adapter's life: cleared and refilled on a first page, appended to
     * on later pages.
     */
    private List<RealAllOrderBean.DataBean.ItemsBean> mItems = new ArrayList<>();
    private ListView lvRealWaitPaymentOrder;
    private AdapterRealAllOrder adapterRealAllOrder;
    /**
     * Offset of the first row requested. It is 0 for any refresh, and each load-more adds 10. The
     * failure path and addDatas read it to know which kind of request finished.
     */
    private int firstRow;
    private LinearLayout noPayment;
    private RealAllOrderBean RealAllOrderBean;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_real_already_payment;
    }

    @Override
    protected void initViews() {
        // The guard avoids a second registration, which EventBus would reject with an exception;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        noPayment = (LinearLayout) rootView.findViewById(R.id.ll_my_order);//没有已支付订单时显示
        lvRealWaitPaymentOrder = rootView.findViewById(R.id.rv_real_order_already_payment);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Returning to row 0 and re-enabling load-more reverses the disable set when a
                // load-more came back empty.
                firstRow=0;
                RealAlreadyPaymentFragment.this.refreshLayout.setEnableLoadMore(true);
                getAlreadyPaymentDatas(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; a failed request steps it back again.
                firstRow =firstRow+10;
                getAlreadyPaymentDatas(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Only this first request passes true for isShow to MyStringCallback.
        getAlreadyPaymentDatas(true);
    }


    /**
     * Sends the same parameters as the all-orders list plus the status filter. firstRow and the
     * search text in Constants.ORDER_KEY are read at call time, so callers set them first.
     */
    private void getAlreadyPaymentDatas(boolean isShow) {
        OkHttpUtils
                .post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Order&met=physical&typ=json")
                .addParams("firstRow", String.valueOf(firstRow))
                .addParams("k", Constants.getKey(getActivity()))
                .addParams("status", "order_payed")
                .addParams("u", Constants.getUserId(getActivity()))
                .addParams("orderkey", Constants.ORDER_KEY)
                .build()
                .execute(new AllOrderCallBack(mContext,isShow));
    }

    private class AllOrderCallBack extends MyStringCallback {
        public AllOrderCallBack(Context mContext,boolean isShow) {
            super(mContext,isShow);
        }

        @Override
        public void onFailure(Call call, Exception e, int i) {
            // Row 0 means a refresh or first load failed, so only that animation stops. Otherwise
            // the load-more step is undone, for example 30 back to 20, so a retry asks for the
            // same rows.
            if (firstRow == 0) {
                refreshLayout.finishRefresh();
            } else {
                firstRow = firstRow - 10;
                refreshLayout.finishLoadMore();
            }
            ToastUtils.show("加载失败，请重试");
        }

        @Override
        public void onResponse(String response, int i) {
            addDatas(response);
        }
    }

    private void addDatas(String response) {
        RealAllOrderBean = JSON.parseObject(response, RealAllOrderBean.class);
        List<RealAllOrderBean.DataBean.ItemsBean> items = RealAllOrderBean.getData().getItems();
        // An empty or null list at row 0 swaps in the empty-state layout. Past row 0 it ends
        // paging: load-more is disabled until a refresh or RefreshEvent, and firstRow keeps the
        // empty offset.
        if (items == null || items.size() == 0) {
            if (firstRow == 0) {
                noPayment.setVisibility(View.VISIBLE);
                lvRealWaitPaymentOrder.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("没有更多数据了");
            }
        } else {
            // Clearing before appending makes a refresh or a new search replace the shown rows
            // rather than add to them.
            if (firstRow==0) {
                lvRealWaitPaymentOrder.setVisibility(View.VISIBLE);
                noPayment.setVisibility(View.GONE);
                mItems.clear();
                refreshLayout.finishRefresh();
            }else {
                refreshLayout.finishLoadMore();
            }
                mItems.addAll(items);
                // The adapter is created on the first non-empty response; after that, only a
                // data-change notification is needed because mItems is changed in place.
                if (adapterRealAllOrder != null) {
                    adapterRealAllOrder.notifyDataSetChanged();
                } else {
                    adapterRealAllOrder = new AdapterRealAllOrder(getActivity(), mItems);
                    lvRealWaitPaymentOrder.setAdapter(adapterRealAllOrder);
                }

        }
    }
    /**
     * Delivered on the main thread since it touches refreshLayout. Only events with isRefresh true
     * trigger a reload from row 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (event.isRefresh()) {
            firstRow = 0;
            refreshLayout.setEnableLoadMore(true);
            getAlreadyPaymentDatas(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initViews; without it the destroyed fragment would still receive
        // RefreshEvents.
        EventBus.getDefault().unregister(this);
    }

}
