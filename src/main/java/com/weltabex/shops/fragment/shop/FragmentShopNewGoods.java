/*
 * Shows a shop's newest goods in a two-column grid that supports pull-to-refresh and paged
 * load-more. The first data load and both gestures call getShopNewGoodsData. That method posts the
 * current page number, a page size of 10 and the shop id taken from the hosting activity's intent.
 * The callback hands successful responses to addData and, on failure, only stops the indicator.
 * curpage is the state these paths share: a refresh sets it to 1, load-more raises it, and addData
 * uses it to decide whether to replace or append to dataList.
 */
package com.weltabex.shops.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.adapter.AdapterShopNewGoods;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.BeanShopNewGoods;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.widget.CustomGridLayoutManager;
import com.weltabex.shops.widget.DividerGridItemDecoration;
import com.moon.baselibrary.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentShopNewGoods extends BasicFragment {
    private SmartRefreshLayout refreshLayout;
    private TextView tv_time, noNewGoods;//noNewGoods暂无上新
    private RecyclerView gv_new_goods;

    private String shopId;
    private BeanShopNewGoods beanShopNewGoods;
    /**
     * addData changes this list in place and then calls notifyDataSetChanged on the adapter built
     * from it, so the field must not be reassigned to a new list.
     */
    private List<BeanShopNewGoods.DataBean.ItemsBean> dataList = new ArrayList<>();
    private AdapterShopNewGoods adapterShopNewGoods;
    /**
     * Page number sent with each request; while it is 1, the next response replaces the list
     * rather than appending.
     */
    private int curpage = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fragment_shop_new_goods;
    }

    @Override
    protected void initViews() {
        // Relies on the hosting activity having been started with a goods_member_id extra. shopId
        // is sent as the id parameter of every request.
        shopId = getActivity().getIntent().getStringExtra("goods_member_id");
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        gv_new_goods = rootView.findViewById(R.id.gv_new_goods);
        noNewGoods = rootView.findViewById(R.id.tv_shop_new_no_message);
        tv_time = rootView.findViewById(R.id.tv_time);
    }

    @Override
    protected void initEvents() {
        // Uses the views found in initViews, so that method must have run first.
        gv_new_goods.setLayoutManager(new CustomGridLayoutManager(getActivity().getApplicationContext(),2));
        gv_new_goods.addItemDecoration(new DividerGridItemDecoration(getActivity().getApplicationContext()));
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes addData clear the list and turn load-more back on,
                // which an earlier empty page may have turned off.
                curpage = 1;
                getShopNewGoodsData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request and lowered again if the request fails.
                curpage++;
                getShopNewGoodsData();
            }
        });
        adapterShopNewGoods = new AdapterShopNewGoods(getContext(), dataList);
        gv_new_goods.setAdapter(adapterShopNewGoods);
    }

    @Override
    protected void initData() {
        getShopNewGoodsData();
    }

    //商品上新数据
    private void getShopNewGoodsData() {
        // Asks the server for items sorted by common_sell_time in descending order. page carries
        // the page size and curpage the page number; the callback is created with
        // needShowLoadingDialog set to true.
        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Shop&met=goodsList&typ=json")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .addParams("id", shopId)
                .addParams("order", "common_sell_time")
                .addParams("sort", "desc")
                .addParams("curpage", curpage+"")
                .addParams("page", "10")
                .build()
                .execute(new ShopNewGoodsCallBack(mContext, true));
    }

    /**
     * Page 1 replaces the list and finishes the refresh indicator, while any later page appends
     * and finishes the load-more indicator. Example: with curpage 2 and page 1 already shown, ten
     * valid items are appended after it. A later page that comes back empty turns load-more off
     * instead.
     */
    private void addData(String response) {
        beanShopNewGoods = JSON.parseObject(response, BeanShopNewGoods.class);
        List<BeanShopNewGoods.DataBean.ItemsBean> list = beanShopNewGoods.getData().getItems();
        if(curpage == 1) {
            dataList.clear();
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(true);
        }
        else {
            refreshLayout.finishLoadMore();
        }
        if(list != null && list.size() > 0) {
            //移除没有商品信息的条目
            for (int i=list.size()-1; i>=0; i--) {
                // The loop walks backwards so that removing index i does not shift items still
                // waiting to be checked. An item stays only if it has a non-empty goods_id list
                // and a cur_goods with a non-empty goods_id, which onItemClick later relies on.
                if(list.get(i).getGoods_id() == null || list.get(i).getGoods_id().size() == 0
                        || list.get(i).getCur_goods() == null
                        || StringUtil.isNullOrEmpty(list.get(i).getCur_goods().getGoods_id())) {
                    list.remove(i);
                }
            }
            dataList.addAll(list);
            adapterShopNewGoods.notifyDataSetChanged();
            noNewGoods.setVisibility(View.GONE);
            if(dataList.size() > 0) {
                // Labels the list with the add time of the first shown item followed by a fixed
                // suffix.
                tv_time.setText(dataList.get(0).getCommon_add_time()+" 本店上新");
            }
        }
        else {
            // An empty or missing page with nothing shown displays the no-new-goods text. With
            // items already shown, it keeps them and disables load-more, so no further pages are
            // requested until a refresh.
            if(dataList.size() == 0) {
                noNewGoods.setVisibility(View.VISIBLE);
            }
            else {
                noNewGoods.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // The listener is set again on every response. It reads dataList at click time, so it sees
        // the items current at that moment.
        adapterShopNewGoods.setOnItemClickListener(new AdapterShopNewGoods.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bounds check rejects a position outside the current list. Every item in
                // dataList passed the filter in addData, so its cur_goods and cur_goods goods_id
                // are present for the extras below.
                if(position < dataList.size() && dataList.get(position).getGoods_id() != null
                        && dataList.get(position).getGoods_id().size() > 0) {
                    Intent intent = new Intent(getActivity(), ActivityGoodsDetail.class);
                    intent.putExtra("goods_id", dataList.get(position).getCur_goods().getGoods_id());
                    // Passes a fixed source code, and the item's shop id as sourceDesc, to the
                    // detail screen.
                    intent.putExtra("source", "1008");
                    intent.putExtra("sourceDesc", dataList.get(position).getCur_goods().getShop_id());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    //接口回调
    private class ShopNewGoodsCallBack extends MyStringCallback {

        public ShopNewGoodsCallBack(Context context, boolean needShowLoadingDialog) {
            super(context, needShowLoadingDialog);
        }

        @Override
        public void onResponse(String response, int id) {
            // Every successful response, whether for page 1 or a later page, goes through addData.
            addData(response);
        }

        /**
         * Finishes the refresh or load-more indicator and undoes the page step of a failed load-more.
         */
        @Override
        public void onFailure(Call call, Exception e, int id) {
            // Example: with pages 1 and 2 shown, a load-more raises curpage to 3. If that request
            // fails it drops back to 2, so the next load-more asks for page 3 again. A failed
            // page-1 request leaves the list as it was.
            if(curpage == 1) {
                refreshLayout.finishRefresh();
            }
            else {
                curpage--;
                refreshLayout.finishLoadMore();
            }
        }
    }
}
