/*
 * Shows a paged list of return requests fetched with state "2", with pull-to-refresh and load-more
 * from a SmartRefreshLayout moving the firstRow offset in steps of 10. A refresh, or a
 * ReturnRefundEvent whose isRefund() is false, resets the offset to 0 and reloads. Each reply goes
 * through ReturnGoodsCallBack. A successful reply goes to addDatas, which replaces mItems at
 * offset 0 and appends otherwise. A failed request goes to onLoadFailed, which ends the animation
 * and rolls the offset back. mItems is shared with the adapter, so it is changed in place and then
 * notified, and tapping a row opens RefundDetailActivity with the row id and type 2.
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
import com.weltabex.shops.adapter.AdapterReturnGoods;
import com.weltabex.shops.adapter.recycler.MultiItemTypeAdapter;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.BeanReturnGoods;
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

public class ReturnGoodsListFragment extends BasicFragment {

    private RecyclerView lvRealAllOrder;
    private BeanReturnGoods RealAllOrderBean;
    private AdapterReturnGoods adapterRealAllOrder;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout noPayment;
    private View waitLayout;


    /**
     * Row offset sent as firstRow, always a multiple of 10: for example 0, then 10 and 20 after
     * two load-mores.
     */
    private int firstRow = 0;
    /**
     * Handed to the adapter by reference, so it is cleared and filled in place rather than
     * replaced.
     */
    private List<BeanReturnGoods.DataBean.ItemsBean> mItems = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_return_goods_list;
    }

    @Override
    protected void initViews() {
        // The guard keeps a repeated initViews from registering twice, which EventBus rejects; the
        // registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        waitLayout = rootView.findViewById(R.id.wait_layout);
        // Stays visible until the first response or failure hides it in ReturnGoodsCallBack.
        waitLayout.setVisibility(View.VISIBLE);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        noPayment = rootView.findViewById(R.id.ll_my_order);
        lvRealAllOrder = rootView.findViewById(R.id.rv_return_goods_order);
    }

    @Override
    protected void initEvents() {

        // Uses refreshLayout and lvRealAllOrder, so initViews must have bound them before this
        // runs.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables paging that an empty later page switched off in addDatas.
                refreshLayout.setEnableLoadMore(true);
                firstRow = 0;
                getReturnGoodsDatas(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Advances before the request; onLoadFailed subtracts 10 again if it fails, so the
                // next load-more asks for the same page.
                firstRow = firstRow + 10;
                getReturnGoodsDatas(false);
            }
        });

        lvRealAllOrder.setLayoutManager(new CustomLinearLayoutManager(mContext));
        lvRealAllOrder.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.HORIZONTAL, AppUtil.dp2px(mContext, 10), 0));
        adapterRealAllOrder = new AdapterReturnGoods(mContext,mItems);
        adapterRealAllOrder.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, RefundDetailActivity.class);
                // position indexes mItems directly, which lines up with the adapter because both
                // use the same list.
                intent.putExtra("order_id",String.valueOf(mItems.get(position).getId()));
                intent.putExtra("type",2);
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
        // Only this first load passes true to MyStringCallback; refreshes, load-mores and events
        // pass false.
        getReturnGoodsDatas(true);
    }

    /**
     * Posts state "2", the current offset, and the key and user id read from Constants; the reply
     * arrives in ReturnGoodsCallBack.
     */
    private void getReturnGoodsDatas(boolean isShow) {
        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Buyer_Service_Return&met=index&typ=json")
                .addParams("state", "2")
                .addParams("firstRow", String.valueOf(firstRow))
                .addParams("k", Constants.getKey(getActivity()))
                .addParams("u", Constants.getUserId(getActivity()))
                .build()
                .execute(new ReturnGoodsCallBack(mContext, isShow));
    }

    /**
     * Parses one page. firstRow == 0 replaces the list, anything else appends. An empty page at
     * offset 0 shows the empty view; an empty later page ends paging and shows a toast. A response
     * without a data object is handled like a failed request.
     */
    private void addDatas(String response) {
        List<BeanReturnGoods.DataBean.ItemsBean> items;
        try {
            RealAllOrderBean = JSON.parseObject(response, BeanReturnGoods.class);
            // A reply without a data object throws here and lands in the catch, just like
            // malformed JSON.
            items = RealAllOrderBean.getData().getItems();
        } catch (Exception e) {
            onLoadFailed();
            return;
        }
        if (items == null || items.size() == 0) {
            if (firstRow == 0) {
                mItems.clear();
                if (adapterRealAllOrder != null) {
                    adapterRealAllOrder.notifyDataSetChanged();
                }
                noPayment.setVisibility(View.VISIBLE);
                lvRealAllOrder.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
                // Stops further load-more until a pull-to-refresh turns it back on.
                refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("没有更多数据了");
            }
        } else {
            if (firstRow == 0) {
                lvRealAllOrder.setVisibility(View.VISIBLE);
                noPayment.setVisibility(View.GONE);
                // Clearing only once a first page arrives keeps old rows on screen until
                // new ones replace them.
                mItems.clear();
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            mItems.addAll(items);
            if (adapterRealAllOrder != null) {
                adapterRealAllOrder.notifyDataSetChanged();
            } else {
                adapterRealAllOrder = new AdapterReturnGoods(getActivity(), mItems);
                lvRealAllOrder.setAdapter(adapterRealAllOrder);
            }
        }
    }

    /**
     * Ends whichever animation matches the offset; for a later page it also undoes the +10, so a
     * failed request at 30 leaves firstRow at 20.
     */
    private void onLoadFailed() {
        if (firstRow == 0) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            firstRow = firstRow - 10;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ReturnRefundEvent event) {
        // ReturnMoneyListFragment reacts to the same event type; this list reloads only when
        // isRefund() is false.
        if (!event.isRefund()) {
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
            // Hides the loading view on any reply, whatever its content.
            waitLayout.setVisibility(View.GONE);
            ReturnGoodsListFragment.this.addDatas(response);
            // Runs after addDatas and sets visibility from what mItems now holds, so a parse
            // failure still shows the empty view when no rows are loaded and keeps earlier rows on
            // screen otherwise.
            if (mItems.size() == 0) {
                noPayment.setVisibility(View.VISIBLE);
                    lvRealAllOrder.setVisibility(View.GONE);
            } else {
                    lvRealAllOrder.setVisibility(View.VISIBLE);
                noPayment.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            waitLayout.setVisibility(View.GONE);
            ReturnGoodsListFragment.this.onLoadFailed();
        }
    }

}
