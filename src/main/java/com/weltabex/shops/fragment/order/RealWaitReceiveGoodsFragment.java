/*
 * Loads the buyer's physical orders with status "wait_confirm_goods" into a list that pages
 * forward in steps of 10 rows. initViews registers on EventBus, sets Constants.GOODS_TYPE and
 * finds the views. initEvents then hooks pull-to-refresh and load-more, and initData issues the
 * first request. Replies pass through AllOrderCallBack into addDatas, which wraps its parsing and
 * list updates in a try block so that a bad reply falls back to the empty layout. RefreshEvent
 * reloads from offset 0.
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

/**
 * 实物订单 待收货
 */
public class RealWaitReceiveGoodsFragment extends BasicFragment {
    /**
     * Most recent parsed reply, overwritten on every successful response.
     */
    private RealAllOrderBean RealAllOrderBean;

    /**
     * Offset sent as firstRow; 0 is the first page and each load-more adds 10.
     */
    private int firstRow;
    /**
     * Rows accumulated across pages; cleared only when a first-page reply with rows arrives.
     */
    private List<RealAllOrderBean.DataBean.ItemsBean> mItems = new ArrayList<>();
    /**
     * Null until the first reply that contains rows.
     */
    private AdapterRealAllOrder adapterRealAllOrder;

    private LinearLayout noPayment;
    private ListView lvRealWaitPaymentOrder;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_real_wait_receive_goods;
    }

    @Override
    protected void initViews() {
        // Registering twice would make EventBus throw, so the fragment registers only when not
        // already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Writes 1 into the static Constants.GOODS_TYPE each time the views are set up; being
        // static, the value outlives this fragment.
        Constants.GOODS_TYPE = 1;
        this.noPayment = rootView.findViewById(R.id.ll_my_order);
        this.lvRealWaitPaymentOrder = rootView.findViewById(R.id.rv_real_order_wait_receive);
        this.refreshLayout = rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts again from the first page and re-enables load-more, which an empty later
                // page may have turned off.
                firstRow = 0;
                RealWaitReceiveGoodsFragment.this.refreshLayout.setEnableLoadMore(true);
                getWaitReceiveDatas(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next offset before requesting, e.g. 10 to 20; onFailure undoes this
                // if the request fails.
                firstRow += 10;
                getWaitReceiveDatas(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Only this initial request passes true to MyStringCallback; the other paths pass false.
        getWaitReceiveDatas(true);
    }

    /**
     * 实物待收货
     */
    private void getWaitReceiveDatas(boolean isLoading) {
        // Sends the offset, key, user id, wait_confirm_goods status and order key; the reply goes
        // to AllOrderCallBack.
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Buyer_Order&met=physical&typ=json")
                .addParams("firstRow", String.valueOf(firstRow))
                .addParams("k", Constants.getKey(getActivity()))
                .addParams("status", "wait_confirm_goods")
                .addParams("u", Constants.getUserId(getActivity()))
                .addParams("orderkey", Constants.ORDER_KEY)
                .build()
                .execute(new AllOrderCallBack(mContext, isLoading));
    }

    private void addDatas(String response) {
        // Any exception raised while parsing the reply or reading data.items, including a null
        // data object, lands in the catch below.
        try {
            RealAllOrderBean = JSON.parseObject(response, RealAllOrderBean.class);
            List<RealAllOrderBean.DataBean.ItemsBean> items = RealAllOrderBean.getData().getItems();
            // An empty first page shows the empty layout. An empty later page ends load-more,
            // shows a toast and disables load-more until a refresh; firstRow keeps its advanced
            // value.
            if (items == null || items.size() == 0) {
                if (firstRow == 0) {
                    noPayment.setVisibility(View.VISIBLE);
                    lvRealWaitPaymentOrder.setVisibility(View.GONE);
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                    //已经到最后一页了
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("没有更多数据了");

                }
                return;
            }
            // Offset 0 means a refresh: show the list, drop old rows, then add the new page; other
            // offsets only append.
            if (firstRow == 0) {
                lvRealWaitPaymentOrder.setVisibility(View.VISIBLE);
                noPayment.setVisibility(View.GONE);
                mItems.clear();
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }

            mItems.addAll(items);
            // mItems is given to the adapter once; later pages change it in place and only notify
            // the adapter.
            if (adapterRealAllOrder != null)
                adapterRealAllOrder.notifyDataSetChanged();
            else {

                adapterRealAllOrder = new AdapterRealAllOrder(getActivity(), mItems);
                lvRealWaitPaymentOrder.setAdapter(adapterRealAllOrder);

            }
        } catch (Exception e) {
            // Shows the empty layout and calls finishRefresh whether a refresh or a load-more was
            // running; firstRow is left unchanged.
            noPayment.setVisibility(View.VISIBLE);
            lvRealWaitPaymentOrder.setVisibility(View.GONE);
            refreshLayout.finishRefresh();
        }

    }

    private class AllOrderCallBack extends MyStringCallback {

        public AllOrderCallBack(Context ctx, boolean isLoading) {
            super(ctx, isLoading);
        }

        @Override
        public void onResponse(String response, int id) {
            addDatas(response);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            if (firstRow == 0) {
                refreshLayout.finishRefresh();
            } else {
                // Undoes the 10 added in onLoadMore, so a failed load at 20 returns to 10 and the
                // next load-more asks for 20 again.
                firstRow -= 10;
                refreshLayout.finishLoadMore();
            }
        }
    }

    //eventbus刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (event.isRefresh()) {
            // Reloads from the start and re-enables load-more.
            firstRow = 0;
            refreshLayout.setEnableLoadMore(true);
            getWaitReceiveDatas(false);
        }

    }


    //取消EventBus注册
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews so RefreshEvent stops reaching this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
