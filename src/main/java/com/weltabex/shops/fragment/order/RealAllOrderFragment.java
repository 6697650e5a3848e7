/*
 * Shows orders fetched from the buyer-order endpoint with no status filter, in a pull-to-refresh
 * list whose offset moves in steps of ten rows. The first initData call, a pull refresh or a
 * RefreshEvent from the search box starts at row 0. Load-more raises firstRow before posting. Each
 * POST built in getAllOrderDatas ends in AllOrderCallBack, which sends successful JSON to
 * addDatas. addDatas uses firstRow to decide whether the page replaces or extends mItems, and
 * every path must finish the matching refresh or load-more animation.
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

public class RealAllOrderFragment extends BasicFragment {

    /**
     * Backing list for the adapter. A first page (firstRow 0) clears it and later pages append to
     * it, so it is changed in place rather than replaced.
     */
    private List<RealAllOrderBean.DataBean.ItemsBean> mItems = new ArrayList<>();
    private ListView lvRealAllOrder;
    private AdapterRealAllOrder adapterRealAllOrder;
    /**
     * Row offset sent to the server: 0 for a first page, then 10, 20 and so on as load-more
     * proceeds. The request builder, the failure handler and addDatas all read it to tell a
     * refresh from a load-more.
     */
    private int firstRow;
    private LinearLayout noPayment;
    private RealAllOrderBean RealAllOrderBean;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_real_all_order;
    }

    @Override
    protected void initViews() {
        // The guard stops a repeated initViews call from registering twice, which EventBus rejects
        // with an exception; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        noPayment = (LinearLayout) rootView.findViewById(R.id.ll_my_order);//没有订单时显示
        lvRealAllOrder = rootView.findViewById(R.id.rv_real_order_all);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 and re-enabling load-more undoes the disable that addDatas
                // applies after an empty load-more page.
                firstRow=0;
                RealAllOrderFragment.this.refreshLayout.setEnableLoadMore(true);
                getAllOrderDatas(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request; a failed load-more steps it back so the same rows
                // are fetched again.
                firstRow =firstRow+10;
                getAllOrderDatas(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Only this first load passes true for isShow to MyStringCallback; refresh and load-more
        // pass false.
        getAllOrderDatas(true);
    }

    /**
     * Constants.ORDER_KEY is read at call time, so a reload triggered after a search carries the
     * new text. firstRow must already hold the wanted offset.
     */
    private void getAllOrderDatas(boolean isShow) {
        OkHttpUtils
                .post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Order&met=physical&typ=json")
                .addParams("firstRow", String.valueOf(firstRow))
                .addParams("k", Constants.getKey(getActivity()))
                .addParams("u", Constants.getUserId(getActivity()))
                .addParams("orderkey", Constants.ORDER_KEY)
                .build()
                .execute(new AllOrderCallBack(mContext,isShow));
    }

    /**
     * Runs on the main thread because it touches refreshLayout. A false event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (event.isRefresh()) {
            firstRow = 0;
            refreshLayout.setEnableLoadMore(true);
            getAllOrderDatas(false);
        }
    }

    private class AllOrderCallBack extends MyStringCallback {
        public AllOrderCallBack(Context mContext,boolean isShow) {
            super(mContext,isShow);
        }

        @Override
        public void onFailure(Call call, Exception e, int i) {
            // A positive offset means a load-more failed. For example, firstRow 20 goes back to
            // 10, so the next load-more asks for 20 again. Row 0 only comes from a first load or a
            // refresh, so only the refresh animation is stopped.
            if (firstRow > 0) {
                firstRow = firstRow - 10;
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
            ToastUtils.show("网络异常，请稍后重试");
        }

        @Override
        public void onResponse(String response, int i) {
            addDatas(response);
        }
    }

    private void addDatas(String response) {
        RealAllOrderBean = JSON.parseObject(response, RealAllOrderBean.class);
        List<RealAllOrderBean.DataBean.ItemsBean> items = RealAllOrderBean.getData().getItems();
        // Null and empty lists are handled alike. At row 0 the empty-state layout replaces the
        // list. Past row 0, load-more is switched off until a refresh or RefreshEvent re-enables
        // it, and firstRow stays at the empty offset.
        if (items == null || items.size() == 0) {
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
            // A first page clears the old rows before appending, so a refresh or new search
            // replaces the list instead of duplicating it.
            if (firstRow==0) {
                lvRealAllOrder.setVisibility(View.VISIBLE);
                noPayment.setVisibility(View.GONE);
                mItems.clear();
                refreshLayout.finishRefresh();
            }else {
                refreshLayout.finishLoadMore();
            }
                mItems.addAll(items);
                // The adapter is built on the first non-empty response only; later responses just
                // notify it.
                if (adapterRealAllOrder != null) {
                    adapterRealAllOrder.notifyDataSetChanged();
                } else {
                    adapterRealAllOrder = new AdapterRealAllOrder(getActivity(), mItems);
                    lvRealAllOrder.setAdapter(adapterRealAllOrder);
                }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initViews so the destroyed fragment stops receiving
        // RefreshEvents.
        EventBus.getDefault().unregister(this);
    }
}
