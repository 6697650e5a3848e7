/*
 * Shows a paged list of return requests fetched with state "1", with pull-to-refresh and load-more
 * stepping the firstRow offset by 10. A refresh, or a ReturnRefundEvent whose isRefund() is true,
 * resets the offset to 0 and reloads. Each reply goes through ReturnGoodsCallBack to addDatas,
 * which replaces mItems at offset 0 and appends otherwise. A failed request only ends the
 * animation and rolls the offset back, and rows open RefundDetailActivity with type 1.
 */
package com.weltabex.shops.fragment.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.order.RefundDetailActivity;
import com.weltabex.shops.adapter.AdapterReturnMoney;
import com.weltabex.shops.adapter.recycler.MultiItemTypeAdapter;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.order.BeanReturnMoney;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.ReturnRefundEvent;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.weltabex.shops.widget.RecyclerViewDivider;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.AppUtil;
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

public class ReturnMoneyListFragment extends BasicFragment {

    private RecyclerView lvRealAllOrder;
    private BeanReturnMoney RealAllOrderBean;
    private AdapterReturnMoney adapterRealAllOrder;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout noPayment;


    /**
     * Offset of the next page requested; it moves in steps of 10 and is reset to 0 by refreshes
     * and events.
     */
    private int firstRow = 0;
    /**
     * Shared with the adapter by reference, so updates happen in place and are followed by
     * notifyDataSetChanged.
     */
    private List<BeanReturnMoney.DataBean.ItemsBean> mItems = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_return_money_list;
    }

    @Override
    protected void initViews() {
        // The guard avoids a second registration, which EventBus would refuse; it is undone in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        noPayment = rootView.findViewById(R.id.ll_my_order);
        lvRealAllOrder = rootView.findViewById(R.id.rv_return_money_order);
    }

    @Override
    protected void initEvents() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Turns paging back on after an empty later page disabled it in addDatas.
                refreshLayout.setEnableLoadMore(true);
                firstRow = 0;
                getReturnGoodsDatas(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Incremented before the request; onFailure subtracts 10, so a failed load-more is
                // retried at the same offset.
                firstRow = firstRow + 10;
                getReturnGoodsDatas(false);
            }
        });
        lvRealAllOrder.setLayoutManager(new CustomLinearLayoutManager(mContext));
        lvRealAllOrder.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.HORIZONTAL, AppUtil.dp2px(mContext, 10), 0));

        adapterRealAllOrder = new AdapterReturnMoney(mContext,mItems);
        adapterRealAllOrder.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, RefundDetailActivity.class);
                intent.putExtra("order_id",String.valueOf(mItems.get(position).getId()));
                // The row id goes out as a string under order_id, as in ReturnGoodsListFragment,
                // but with type 1 instead of 2.
                intent.putExtra("type",1);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        lvRealAllOrder.setAdapter(adapterRealAllOrder);

    }

    @Override
    protected void initData() {
        // The initial load passes true to MyStringCallback; every later request passes false.
        getReturnGoodsDatas(true);
    }


    private void getReturnGoodsDatas(boolean isShow) {
        // Same endpoint as ReturnGoodsListFragment, told apart only by state "1".
        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Buyer_Service_Return&met=index&typ=json")
                .addParams("state", "1")
                .addParams("firstRow", String.valueOf(firstRow))
                .addParams("k", Constants.getKey(getActivity()))
                .addParams("u", Constants.getUserId(getActivity()))
                .build()
                .execute(new ReturnGoodsCallBack(mContext, isShow));
    }

    private void addDatas(String response) {
        RealAllOrderBean = JSON.parseObject(response, BeanReturnMoney.class);
        List<BeanReturnMoney.DataBean.ItemsBean> items = RealAllOrderBean.getData().getItems();
        if (items == null || items.size() == 0) {
            // At offset 0 an empty reply swaps the list for the empty view; on a later page it
            // ends paging with a toast.
            if (firstRow == 0) {
                noPayment.setVisibility(View.VISIBLE);
                lvRealAllOrder.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("没有更多数据了");
            }
        } else {
            if (firstRow == 0) {
                lvRealAllOrder.setVisibility(View.VISIBLE);
                noPayment.setVisibility(View.GONE);
                // Cleared only once a non-empty first page arrives, so a refresh keeps the old
                // rows on screen until replacements come.
                mItems.clear();
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            mItems.addAll(items);
            if (adapterRealAllOrder != null) {
                adapterRealAllOrder.notifyDataSetChanged();
            } else {
                adapterRealAllOrder = new AdapterReturnMoney(getActivity(), mItems);
                lvRealAllOrder.setAdapter(adapterRealAllOrder);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ReturnRefundEvent event) {
        // Reloads only on refund events; ReturnGoodsListFragment handles the opposite case.
        if (event.isRefund()) {
            firstRow = 0;
            getReturnGoodsDatas(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private class ReturnGoodsCallBack extends MyStringCallback {

        public ReturnGoodsCallBack(Context context, boolean isShow) {
            super(context, isShow);
        }

        @Override
        public void onResponse(String response, int id) {
            // This list has no wait view, so every visibility change happens inside addDatas.
            ReturnMoneyListFragment.this.addDatas(response);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            // At offset 0 only the refresh animation ends; for a later page the offset drops back,
            // for example from 20 to 10.
            if (firstRow == 0) {
                refreshLayout.finishRefresh();
            } else {
                firstRow = firstRow - 10;
                refreshLayout.finishLoadMore();
            }
        }
    }

}
