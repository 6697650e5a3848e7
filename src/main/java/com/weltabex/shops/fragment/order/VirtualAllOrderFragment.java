/*
 * Shows all orders for virtual goods in a ListView, filtered by Constants.ORDER_KEY_V, with
 * pull-to-refresh and load-more moving the firstRow offset in steps of 10. AllOrderCallBack checks
 * the reply's status with ParseString.parseStatus before addDatas parses it into mItems, replacing
 * the rows at offset 0 and appending otherwise. No adapter is created up front: the first
 * non-empty page creates one and attaches it to the list. A RefreshEvent with isVirtualRefresh()
 * true reloads from offset 0.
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

/**
 * 虚拟商品全部订单
 */
public class VirtualAllOrderFragment extends BasicFragment {

    private ListView lvRealWaitPaymentOrder;
    /**
     * Holds the last parsed reply and shares its name with its type, so RealAllOrderBean.getData()
     * reads this field while RealAllOrderBean.class still names the type.
     */
    RealAllOrderBean RealAllOrderBean;
    /**
     * Stays null until the first non-empty page, when addDatas builds it around mItems.
     */
    private AdapterRealAllOrder adapterRealAllOrder;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout noPayment;


    /**
     * Offset of the requested page; 0 means a fresh first page.
     */
    private int firstRow = 0;
    private List<RealAllOrderBean.DataBean.ItemsBean> mItems = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_virtual_all_order;
    }

    @Override
    protected void initViews() {
        // Guarded so a repeated initViews does not register twice; unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        noPayment = rootView.findViewById(R.id.ll_my_order);
        lvRealWaitPaymentOrder = rootView.findViewById(R.id.rv_virtual_order_all);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);

    }

    @Override
    protected void initEvents() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                firstRow = 0;
                // Re-enables paging that addDatas turns off when a later page comes back empty.
                VirtualAllOrderFragment.this.refreshLayout.setEnableLoadMore(true);
                getVirtualAllOrderDatas(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves ahead before the request; onFailure undoes the step if the request fails.
                firstRow = firstRow + 10;
                getVirtualAllOrderDatas(false);
            }
        });

    }

    @Override
    protected void initData() {
        // Unlike the return lists, the first load also passes false to MyStringCallback.
        getVirtualAllOrderDatas( false);
    }

    private void getVirtualAllOrderDatas(boolean isShow) {

        // Sends the offset, the key and user id from Constants, and the keyword
        // Constants.ORDER_KEY_V.
        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Buyer_Order&met=virtual&typ=json")
                .addParams("firstRow", String.valueOf(firstRow))
                .addParams("k", Constants.getKey(getActivity()))
                .addParams("u", Constants.getUserId(getActivity()))
                .addParams("keyword", Constants.ORDER_KEY_V)
                .build()
                .execute(new AllOrderCallBack(mContext, isShow));
    }

    private void addDatas(String response) {
        RealAllOrderBean = JSON.parseObject(response, RealAllOrderBean.class);
        List<RealAllOrderBean.DataBean.ItemsBean> items = RealAllOrderBean.getData().getItems();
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
            if (firstRow == 0) {
                lvRealWaitPaymentOrder.setVisibility(View.VISIBLE);
                noPayment.setVisibility(View.GONE);
                // Cleared only once a non-empty first page arrives, so refreshed rows are replaced
                // rather than blanked first.
                mItems.clear();
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            mItems.addAll(items);
            // The first non-empty page takes the else branch because no adapter is set before it;
            // later pages only notify.
            if (null != adapterRealAllOrder) {
                adapterRealAllOrder.notifyDataSetChanged();
            } else {
                adapterRealAllOrder = new AdapterRealAllOrder(getActivity(), mItems);
                lvRealWaitPaymentOrder.setAdapter(adapterRealAllOrder);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (event.isVirtualRefresh()) {
            firstRow = 0;
            // Paging is re-enabled as on pull-to-refresh, since a reload from offset 0 may have
            // more pages again.
            refreshLayout.setEnableLoadMore(true);
            getVirtualAllOrderDatas(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private class AllOrderCallBack extends MyStringCallback {

        public AllOrderCallBack(Context context, boolean isShow) {
            super(context, isShow);
        }

        @Override
        public void onResponse(String response, int id) {
            try {
                // A failed status on the first page shows the empty view; mItems and firstRow are
                // left untouched.
                if (ParseString.parseStatus(response)) {
                    addDatas(response);
                } else if (firstRow == 0) {
                    noPayment.setVisibility(View.VISIBLE);
                    lvRealWaitPaymentOrder.setVisibility(View.GONE);
                    refreshLayout.finishRefresh();
                } else {
                    // A failed status on a later page only ends the animation; firstRow keeps its
                    // advanced value.
                    refreshLayout.finishLoadMore();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            // A transport failure at offset 0 just ends the refresh; on a later page the offset
            // steps back, for example from 30 to 20, so the next load-more retries it.
            if (firstRow == 0) {
                refreshLayout.finishRefresh();
            } else {
                firstRow = firstRow - 10;
                refreshLayout.finishLoadMore();
            }
        }
    }

}
