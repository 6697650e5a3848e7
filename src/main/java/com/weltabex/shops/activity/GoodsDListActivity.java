/*
 * Shows one home block's goods as a pull-to-refresh, load-more list. Each request posts the
 * block's layout id, its goods type and a 1-based page of 10, and the reply fills itemsList, which
 * is shared with the adapter. Refresh resets to page 1 and replaces the rows, while load more
 * increments curpage and appends. An empty page disables further loading, and a failed later page
 * rolls curpage back so the same page is requested again.
 */
package com.weltabex.shops.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.moon.baselibrary.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.AdapterGoodsDList;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.home_new.GoodsDList;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * "查看更多" of a home goods-D block (best goods / power goods): the block's goods as a paged
 * list. Extras: list_title, mb_tpl_layout_id, goods_type (GoodsDBean.BESTGOODS / POWGOODS).
 */
public class GoodsDListActivity extends BasicActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvGoods;
    private TextView tvNoMessage;
    private AdapterGoodsDList adapter;
    private List<GoodsDList.DataBean.ItemsBean> itemsList = new ArrayList<>();
    private String layoutId;
    private String goodsType;
    private int curpage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_d_list;
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        rvGoods = findViewById(R.id.rv_goods_d);
        tvNoMessage = findViewById(R.id.tv_no_message);
        // A missing title becomes an empty top-bar text.
        String title = getIntent().getStringExtra("list_title");
        InitTopBar.initiTopText(this, title == null ? "" : title);
        // Both extras may be null. getData sends "" in their place.
        layoutId = getIntent().getStringExtra("mb_tpl_layout_id");
        goodsType = getIntent().getStringExtra("goods_type");
        adapter = new AdapterGoodsDList(this, itemsList);
        rvGoods.setLayoutManager(new CustomLinearLayoutManager(this));
        rvGoods.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                curpage = 1;
                getData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                curpage++;
                getData(false);
            }
        });
    }

    @Override
    protected void initData() {
        getData(true);
    }

    private void getData(boolean showLoading) {
        // Captured so that the callbacks act on the page this request asked for, even if curpage
        // changes before the reply.
        final int page = curpage;
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Index&met=goodsDList&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("mb_tpl_layout_id", layoutId == null ? "" : layoutId)
                .addParams("goods_type", goodsType == null ? "" : goodsType)
                .addParams("curpage", String.valueOf(page))
                .addParams("pagesize", "10")
                .build()
                .execute(new MyStringCallback(mContext, showLoading) {
            @Override
            public void onResponse(String response, int id) {
                if (page == 1) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(true);
                    // Page 1 clears the rows before the status check. A non-200 reply to a refresh
                    // therefore leaves the list empty and shows the empty text.
                    itemsList.clear();
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (JsonMessage.jsonStatus(response) == 200) {
                    GoodsDList bean = JSON.parseObject(response, GoodsDList.class);
                    List<GoodsDList.DataBean.ItemsBean> items =
                            bean == null || bean.getData() == null ? null : bean.getData().getItems();
                    if (items == null || items.isEmpty()) {
                        // Load more stays off until the next page-1 reply turns it back on.
                        refreshLayout.setEnableLoadMore(false);
                        if (page > 1) {
                            ToastUtils.show("没有更多数据了");
                        }
                    } else {
                        itemsList.addAll(items);
                    }
                } else {
                    ToastUtils.show(JsonMessage.jsonMsg(response));
                }
                adapter.notifyDataSetChanged();
                // The empty text follows the row count on every page, not just the first.
                tvNoMessage.setVisibility(itemsList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    // Undoes the increment from onLoadMore. For example, if page 4 fails, curpage
                    // returns to 3 and the next pull requests 4 again.
                    curpage = page - 1;
                    refreshLayout.finishLoadMore();
                }
                tvNoMessage.setVisibility(itemsList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
