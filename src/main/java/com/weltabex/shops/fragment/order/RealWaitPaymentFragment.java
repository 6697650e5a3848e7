/*
 * Lists the buyer's physical orders with status "wait_pay", one page of offset-based results at a
 * time. After initViews registers on EventBus and looks up the views, initEvents wires
 * pull-to-refresh, which resets firstRow to 0, and load-more, which raises it by 10. initData then
 * fetches the first page. Every reply reaches addDatas through AllOrderCallBack. A first page
 * replaces mItems, while later pages append to it. A RefreshEvent restarts from offset 0 on the
 * main thread.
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
 * 实物订单 待付款
 */
public class RealWaitPaymentFragment extends BasicFragment {

    /**
     * Last parsed reply; replaced by each successful response in addDatas.
     */
    private RealAllOrderBean RealAllOrderBean;

    /**
     * Offset of the first row to fetch; 0, 10, 20 and so on as load-more pages advance.
     */
    private int firstRow;
    /**
     * Backing rows for the list, kept across pages until a first-page reply clears them.
     */
    private List<RealAllOrderBean.DataBean.ItemsBean> mItems = new ArrayList<>();
    /**
     * Created lazily on the first reply that has rows.
     */
    private AdapterRealAllOrder adapterRealAllOrder;

    /**
     * Empty-state layout, shown in place of the list when the first page has no orders.
     */
    private LinearLayout noPayment;
    private ListView lvRealWaitPaymentOrder;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_real_wait_payment;
    }

    @Override
    protected void initViews() {
        // Guarded because EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        this.noPayment = rootView.findViewById(R.id.ll_my_order);
        this.lvRealWaitPaymentOrder = rootView.findViewById(R.id.rv_real_order_wait_payment);
        this.refreshLayout = rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh starts over at offset 0 and lifts any end-of-list block set by
                // an empty later page.
                firstRow = 0;
                RealWaitPaymentFragment.this.refreshLayout.setEnableLoadMore(true);
                getWaitPaymentDatas(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after two load-mores firstRow is 20; if that request fails, onFailure
                // puts it back to 10.
                firstRow += 10;
                getWaitPaymentDatas(false);
            }
        });
    }

    @Override
    protected void initData() {
        // The initial load is the only call that passes true to MyStringCallback.
        getWaitPaymentDatas(true);
    }

    /**
     * 实物待付款
     */
    private void getWaitPaymentDatas(boolean isLoading) {
        // Posts the offset, the key and user id from Constants, the wait_pay status and the order
        // key, then parses the reply in AllOrderCallBack.
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Buyer_Order&met=physical&typ=json")
                .addParams("firstRow", String.valueOf(firstRow))
                .addParams("k", Constants.getKey(getActivity()))
                .addParams("u", Constants.getUserId(getActivity()))
                .addParams("status", "wait_pay")
                .addParams("orderkey", Constants.ORDER_KEY)
                .build()
                .execute(new AllOrderCallBack(mContext, isLoading));
    }

    private void addDatas(String response) {
        RealAllOrderBean = JSON.parseObject(response, RealAllOrderBean.class);
        List<RealAllOrderBean.DataBean.ItemsBean> items = RealAllOrderBean.getData().getItems();
        // A null or empty items list is handled the same way: on the first page it shows the empty
        // layout, and on a later page it ends load-more and disables further loading until a
        // refresh.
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
        // At offset 0 the list is made visible again and old rows are cleared, so a refresh never
        // shows stale orders beneath the new ones.
        if (firstRow == 0) {
            lvRealWaitPaymentOrder.setVisibility(View.VISIBLE);
            noPayment.setVisibility(View.GONE);
            mItems.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }

        mItems.addAll(items);
        // The first non-empty reply builds the adapter over mItems; later replies only notify it,
        // since mItems was filled in place.
        if (adapterRealAllOrder != null)
            adapterRealAllOrder.notifyDataSetChanged();
        else {

            adapterRealAllOrder = new AdapterRealAllOrder(getActivity(), mItems);
            lvRealWaitPaymentOrder.setAdapter(adapterRealAllOrder);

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
            // When the first page fails, only the refresh spinner is stopped; previously shown
            // rows remain.
            if (firstRow == 0) {
                refreshLayout.finishRefresh();
            } else {
                // Steps the offset back so the next load-more asks for the same page again.
                firstRow -= 10;
                refreshLayout.finishLoadMore();
            }
        }
    }

    //eventbus刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (event.isRefresh()) {
            // Reloads from the start and turns load-more back on, as a pull-to-refresh does.
            firstRow = 0;
            refreshLayout.setEnableLoadMore(true);
            getWaitPaymentDatas(false);
        }

    }


    //取消EventBus注册
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews; without it EventBus would keep delivering events
        // to this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
