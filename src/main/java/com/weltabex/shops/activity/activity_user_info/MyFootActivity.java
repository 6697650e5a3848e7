/*
 * Shows the signed-in user's browsing history of goods as a paged list with pull-to-refresh,
 * load-more, per-item delete and clear-all. initData makes the first fetch. Refresh resets
 * firstRow to 1 and load-more increments it; both then call getMyFootData. Its MyFootCallBack
 * parses the reply through parseMyFoot and either replaces or appends to mItemsList, which is the
 * list the adapter draws. firstRow is state shared by the listeners and the callback: it picks
 * replace or append, and a failed load-more rolls it back. Delete and clear-all post to the server
 * and change mItemsList only after a success status.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.BeanMyFoot;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.moon.baselibrary.listener.ViewOneClickListener;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyFootActivity extends BasicActivity {

    private RecyclerView rvMyFoot;
    /**
     * Backing list handed to the adapter. Each change to it is followed by notifyDataSetChanged so
     * the RecyclerView redraws.
     */
    private List<BeanMyFoot> mItemsList = new ArrayList<>();
    private CommonAdapter adapterMyFoot;
    private LinearLayout noPayment;
    private SmartRefreshLayout refreshLayout;
    private TextView clearData;
    /**
     * Loading overlay, shown from initView until the first fetch answers with either success or
     * failure.
     */
    private View waitLayout;
    /**
     * One-based page index sent as curpage. The value 1 also tells MyFootCallBack to replace the
     * list instead of appending, e.g. after two load-mores it is 3 and results are appended.
     */
    private int firstRow = 1;

    @Override
    public void initView() {
        // The right-hand top-bar text is looked up below as clearData and works as the clear-all
        // button.
        InitTopBar.initiTopText(this, "我的足迹", "清空");
        noPayment = findViewById(R.id.ll_my_order);
        refreshLayout = findViewById(R.id.refreshLayout);
        clearData = findViewById(R.id.top_right_text);
        waitLayout = findViewById(R.id.wait_layout);
        waitLayout.setVisibility(View.VISIBLE);
        rvMyFoot = findViewById(R.id.rv_my_foot);
    }

    @Override
    protected void initEvents() {
        // initAdapter must run before setAdapter, because adapterMyFoot stays null until it does.
        rvMyFoot.setLayoutManager(new CustomLinearLayoutManager(mContext));
        initAdapter();
        rvMyFoot.setAdapter(adapterMyFoot);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more, which MyFootCallBack turns off once a later page comes
                // back empty.
                refreshLayout.setEnableLoadMore(true);
                firstRow = 1;
                getMyFootData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, onFailure steps
                // it back, so a retry asks for the same page.
                firstRow = firstRow + 1;
                getMyFootData();
            }
        });
        clearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear-all posts only key and user id, with no common_id. The list and empty view
                // change only when ClearMyFootCallBack sees status "200".
                OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Buyer_Favorites&met=delFootPrint&typ=json")
                        .addParams("k", Constants.getKey(getApplicationContext()))
                        .addParams("u", Constants.getUserId(getApplicationContext()))
                        .build()
                        .execute(new ClearMyFootCallBack(MyFootActivity.this,true));
            }
        });
    }

    @Override
    protected void initData() {
        getMyFootData();
    }

    private void initAdapter() {
        // Each row binds name (through TextViewLeftImage), price and image, plus two click
        // targets: the whole row and a delete button.
        adapterMyFoot = new CommonAdapter<BeanMyFoot>(mContext, R.layout.item_focus_goods, mItemsList) {
            @Override
            protected void convert(ViewHolder holder, final BeanMyFoot beanMyFoot, final int position) {
                TextViewLeftImage.textViewLeftImage(mContext, ((TextView) holder.getView(R.id.tv_focus_goods_name)), beanMyFoot.getGoods_name());
                holder.setText(R.id.tv_focus_goods_price, beanMyFoot.getGoods_price());
                ImageLoadUtil.load(mContext, beanMyFoot.getGoods_img(), (ImageView) holder.getView(R.id.iv_focus_goods_img));
                holder.setOnClickListener(R.id.content, new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View v) {
                        Intent intent = new Intent(mContext, ActivityGoodsDetail.class);
                        // The goods id travels to the detail screen under the extra "c_id".
                        intent.putExtra("c_id", beanMyFoot.getGoods_id());
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener(R.id.tv_del_address, new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View v) {
                        // Same endpoint as clear-all, but common_id narrows the deletion to this
                        // one goods.
                        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Buyer_Favorites&met=delFootPrint&typ=json")
                                .addParams("k", Constants.getKey(mContext))
                                .addParams("u", Constants.getUserId(mContext))
                                .addParams("common_id", beanMyFoot.getGoods_id())
                                .build().execute(new MyStringCallback(mContext,true) {
                            @Override
                            public void onFailure(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // On success the row is dropped locally by its bound position
                                // instead of refetching the page.
                                if (ParseString.parseStatus(response)) {
                                    mItemsList.remove(position);
                                    adapterMyFoot.notifyDataSetChanged();
                                } else {
                                    ToastUtils.show("删除收藏失败");
                                }
                            }
                        });
                    }
                });
            }
        };
    }

    private void getMyFootData() {
        // Asks for pages of 10 items ("page") at index curpage. Here the key is URL-encoded before
        // sending.
        OkHttpUtils.get().url("https://www.shop.example/index.php?ctl=Buyer_Favorites&met=footprintwap&typ=json")
                .addParams("k", StringUtil.getURLEncoderString(Constants.getKey(this)))
                .addParams("u", Constants.getUserId(this))
                .addParams("page", "10")
                .addParams("curpage", String.valueOf(firstRow))
                .build().execute(new MyFootCallBack(this));
    }

    private class MyFootCallBack extends MyStringCallback {
        public MyFootCallBack(Context context) {
            super(context);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            // On failure the spinner and loading overlay are hidden, a load-more page is rolled
            // back, and the current list stays as it was.
            refreshLayout.closeHeaderOrFooter();
            if (firstRow > 1) {
                firstRow = firstRow - 1;
            }
            waitLayout.setVisibility(View.GONE);
        }

        @Override
        public void onResponse(String response, int id) {
            // Header and footer are both closed, so this works whether a refresh or a load-more
            // triggered the request.
            refreshLayout.closeHeaderOrFooter();
            waitLayout.setVisibility(View.GONE);
            // Parsing into a fresh list first lets an empty page be told apart from items already
            // shown.
            List<BeanMyFoot> items = new ArrayList<>();
            parseMyFoot(response, items);
            if (items.size() != 0) {
                // Page 1 means an initial load or a refresh: the contents are replaced, the list
                // is shown and the clear button is enabled in gray.
                if (firstRow == 1) {
                    rvMyFoot.setVisibility(View.VISIBLE);
                    noPayment.setVisibility(View.GONE);
                    clearData.setTextColor(Color.GRAY);
                    clearData.setEnabled(true);
                    mItemsList.clear();
                    mItemsList.addAll(items);
                } else {
                    mItemsList.addAll(items);
                }
                adapterMyFoot.notifyDataSetChanged();
            } else {
                // An empty first page shows the no-data view and dims and disables the clear
                // button.
                if (firstRow == 1) {
                    //没有数据显示无数据界面
                    noPayment.setVisibility(View.VISIBLE);
                    rvMyFoot.setVisibility(View.GONE);
                    clearData.setTextColor(Color.LTGRAY);
                    clearData.setEnabled(false);
                } else {
                    // An empty later page stops load-more until the next pull-to-refresh turns it
                    // back on.
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("没有更多数据了");
                }
            }
        }
    }

    /**
     * Walks data.arr.items and turns each item's common_image, common_name, common_price and
     * common_id into a BeanMyFoot, in that argument order. If the items array is missing or empty,
     * nothing is added, and the callback treats that as no data.
     */
    private void parseMyFoot(String response, List<BeanMyFoot> items) {
        JSONObject jsonObject = JSON.parseObject(response);
        JSONObject dataObj = jsonObject.getJSONObject("data");
        JSONObject arr = dataObj.getJSONObject("arr");
        JSONArray itemsArr = arr.getJSONArray("items");
        if (itemsArr != null && itemsArr.size() > 0) {
            for (int i = 0; i < itemsArr.size(); i++) {
                JSONObject itemObj = itemsArr.getJSONObject(i);
                String common_image = itemObj.getString("common_image");
                String common_name = itemObj.getString("common_name");
                String common_price = itemObj.getString("common_price");
                String common_id = itemObj.getString("common_id");
                BeanMyFoot itemBean = new BeanMyFoot(common_image, common_name, common_price,common_id);
                items.add(itemBean);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_foot;
    }

    private class ClearMyFootCallBack extends MyStringCallback{

        public ClearMyFootCallBack(Context context, boolean isShowProgress) {
            super(context, isShowProgress);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }

        @Override
        public void onResponse(String response, int id) {
            // Status is read as a string and compared with "200". Any other value, including a
            // missing status, shows the failure toast.
            com.alibaba.fastjson.JSONObject resObj = com.alibaba.fastjson.JSON.parseObject(response);
            String status = resObj.getString("status");
            if ("200".equals(status)){
                ToastUtils.show("浏览记录已清除");
                // Leaves the screen in the same empty state as an empty first page.
                mItemsList.clear();
                adapterMyFoot.notifyDataSetChanged();
                noPayment.setVisibility(View.VISIBLE);
                rvMyFoot.setVisibility(View.GONE);
                clearData.setTextColor(Color.LTGRAY);
                clearData.setEnabled(false);
            }else {
                ToastUtils.show("浏览记录清除失败");
            }
        }
    }
}
