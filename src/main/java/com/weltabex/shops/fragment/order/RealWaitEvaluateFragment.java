/*
 * Shows the buyer's physical orders with status "finish" as a paged list with pull-to-refresh and
 * load-more. initViews registers on EventBus and finds the views, so it must run before initEvents
 * attaches listeners and before initData sends the first request. Each request goes through
 * getWaitEvaluateDatas with the current firstRow offset. AllOrderCallBack passes the reply to
 * addDatas, which replaces or extends mItems and ends the running refresh or load-more animation.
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
 * 实物订单待评价
 */
public class RealWaitEvaluateFragment extends BasicFragment {
    private RealAllOrderBean RealAllOrderBean;

    /**
     * Row offset sent as firstRow: 0 asks for the first page and each load-more adds 10, so the
     * third page is requested with 20.
     */
    private int firstRow;
    /**
     * Rows shown so far; a first-page reply clears it and later pages append to it.
     */
    private List<RealAllOrderBean.DataBean.ItemsBean> mItems = new ArrayList<>();
    /**
     * Stays null until the first non-empty reply, when it is created around mItems.
     */
    private AdapterRealAllOrder adapterRealAllOrder;

    private LinearLayout noPayment;
    private ListView lvRealWaitPaymentOrder;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_real_wait_evaluate;
    }

    @Override
    protected void initViews() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initViews from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        this.noPayment = rootView.findViewById(R.id.ll_my_order);
        this.lvRealWaitPaymentOrder = rootView.findViewById(R.id.rv_real_order_wait_evaluate);
        this.refreshLayout = rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    protected void initEvents() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page, and load-more is re-enabled because an empty later page
                // may have switched it off.
                firstRow = 0;
                RealWaitEvaluateFragment.this.refreshLayout.setEnableLoadMore(true);
                getWaitEvaluateDatas(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so the request carries the next offset; onFailure
                // steps it back by the same 10.
                firstRow += 10;
                getWaitEvaluateDatas(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Only this first load passes true; refresh, load-more and RefreshEvent pass false, and
        // the flag goes straight to MyStringCallback.
        getWaitEvaluateDatas(true);
    }


    private void getWaitEvaluateDatas(boolean isLoading) {
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Buyer_Order&met=physical&typ=json")
                .addParams("firstRow", String .valueOf(firstRow))
                .addParams("k", Constants.getKey(getActivity()))
                .addParams("status", "finish")
                .addParams("u", Constants.getUserId(getActivity()))
                .addParams("orderkey", Constants.ORDER_KEY)
                .build()
                .execute(new AllOrderCallBack(mContext, isLoading));
    }

    private void addDatas(String response) {
        RealAllOrderBean = JSON.parseObject(response, RealAllOrderBean.class);
        List<RealAllOrderBean.DataBean.ItemsBean> items = RealAllOrderBean.getData().getItems();
        if (items == null || items.size() == 0) {
            // An empty first page means there are no orders, so the empty layout replaces the
            // list. An empty later page means the end was reached, so load-more stays off until
            // the next refresh, and firstRow keeps its advanced value.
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
        // Offset 0 is a refresh, so old rows are dropped before the new page is added; any other
        // offset appends.
        if (firstRow == 0) {
            lvRealWaitPaymentOrder.setVisibility(View.VISIBLE);
            noPayment.setVisibility(View.GONE);
            mItems.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }

        mItems.addAll(items);
        // mItems is handed to the adapter once and afterwards only changed in place, so later
        // pages just need notifyDataSetChanged.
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
            // A failed first page only stops the refresh animation; the rows already shown stay as
            // they were.
            if (firstRow == 0) {
                refreshLayout.finishRefresh();
            } else {
                // Undo the offset advance so the next load-more asks for the same page again.
                firstRow -= 10;
                refreshLayout.finishLoadMore();
            }
        }
    }

    //eventbus刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Restarts from the first page and re-enables load-more the way a pull-to-refresh does.
        if (event.isRefresh()){
            firstRow = 0;
            refreshLayout.setEnableLoadMore(true);
            getWaitEvaluateDatas(false);
        }

    }


    //取消EventBus注册
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews so RefreshEvent is no longer delivered to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
