/*
 * Shows the user's favourite goods as a paged list that is loaded, extended and trimmed through
 * server calls. initViews finds the views and registers a receiver for the goods_focus broadcast,
 * initEvents builds the adapter and wires pull-to-refresh and load-more, and initData requests the
 * first page. Every fetch posts firstRow and listRows, and FocusGoodsCallBack hands the reply to
 * addData, which clears the list when firstRow is 0 and appends otherwise. The listeners,
 * callbacks and receiver all share firstRow, mItems and the refresh layout, so each request uses
 * whatever offset is current when it is sent.
 */
package com.weltabex.shops.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.FocusGoodsBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.moon.baselibrary.listener.ViewOneClickListener;
import com.moon.baselibrary.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentGoodsFoucs extends BasicFragment {
    private RecyclerView rvGoodsFoucs;
    /**
     * Holds only the most recently parsed response.
     */
    private FocusGoodsBean mBeanFocusGoods;
    /**
     * Backing list shared with the adapter; addData and the delete callback change it in place and
     * then notify the adapter.
     */
    private List<FocusGoodsBean.DataBean.ItemsBean> mItems = new ArrayList<>();
    private CommonAdapter adapter;

    //分页的参数
    private int firstRow = 0;
    /**
     * Page size and also the step firstRow moves by, so pages start at offsets 0, 10, 20 and so
     * on.
     */
    private int listRows = 10;
    private TextView tv_no_message;
    private SmartRefreshLayout refreshLayout;

    /**
     * Loading overlay, shown from initViews until the first response or failure hides it.
     */
    private View waitLayout;
    @Override
    protected void initViews() {
        waitLayout = rootView.findViewById(R.id.wait_layout);
        waitLayout.setVisibility(View.VISIBLE);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        rvGoodsFoucs = rootView.findViewById(R.id.rv_foucs_goods);
        tv_no_message = rootView.findViewById(R.id.tv_no_message);
        //设置布局
        rvGoodsFoucs.setLayoutManager(new CustomLinearLayoutManager(getActivity()));


        mMyBroadCastReceiver = new MyBroadCastReceiver();
        IntentFilter filter = new IntentFilter("goods_focus");
        // Registered on the activity here and unregistered in onDestroy, so these two calls must
        // stay paired.
        getActivity().registerReceiver(mMyBroadCastReceiver, filter);
    }

    @Override
    protected void initEvents() {
        initAdapter();
        rvGoodsFoucs.setAdapter(adapter);

        //组件刷新，第一页
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Setting 0 makes addData treat the reply as page one and replace the list.
                firstRow = 0;
                // Re-enabled because addData switches load-more off after an empty page.
                refreshLayout.setEnableLoadMore(true);
                //加载的页面
                getGoodsFocusData();
            }
        });
        //组件加载，下一页
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Advanced before the request; a failed load moves firstRow back to the previous
                // page.
                firstRow += listRows;
                //加载下一页
                getGoodsFocusData();
            }
        });


    }

    @Override
    protected void initData() {
        getGoodsFocusData();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<FocusGoodsBean.DataBean.ItemsBean>(mContext, R.layout.item_focus_goods, mItems) {
            @Override
            protected void convert(ViewHolder holder, final FocusGoodsBean.DataBean.ItemsBean itemsBean, final int position) {
                TextViewLeftImage.textViewLeftImage(mContext,((TextView) holder.getView(R.id.tv_focus_goods_name)),itemsBean.getDetail().getGoods_name());
                holder.setText(R.id.tv_focus_goods_price,String.valueOf(itemsBean.getDetail().getGoods_price()));
                if(!TextUtils.isEmpty(itemsBean.getDetail().getGoods_image())) {
                    ImageLoadUtil.load(mContext,itemsBean.getDetail().getGoods_image(),(ImageView) holder.getView(R.id.iv_focus_goods_img));
                }
                holder.setOnClickListener(R.id.content, new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View view) {
                        //跳转到商详
                        Intent intent = new Intent(mContext, ActivityGoodsDetail.class);
                        // The detail screen receives the goods id as a string, a fixed source
                        // value and the favourites record id.
                        intent.putExtra("goods_id",String.valueOf(itemsBean.getGoods_id()));
                        intent.putExtra("source", "1006");
                        intent.putExtra("sourceDesc", itemsBean.getFavorites_goods_id());

                        startActivity(intent);
                    }
                });
                // Deletes on the server first; the row is removed locally only after the reply
                // reports success.
                holder.setOnClickListener(R.id.tv_del_address, new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View view) {
                        //先删除
                        OkHttpUtils.post()
                                .url("https://www.shop.example/index.php?ctl=Buyer_Favorites&met=delFavoritesGoods&typ=json")
                                .addParams("id",itemsBean.getGoods_id())
                                .addParams("k", Constants.getKey(mContext))
                                .addParams("u", Constants.getUserId(mContext))
                                .build()
                                .execute(new MyStringCallback(mContext,true) {
                                    @Override
                                    public void onResponse(String response, int id) {
                                        // position is the index this row had when it was bound; on
                                        // success that entry is removed and the whole list is
                                        // redrawn.
                                        if(ParseString.parseStatus(response)) {
                                            //删除的position
                                            mItems.remove(position);
                                            //刷新列表
                                            adapter.notifyDataSetChanged();
                                        }
                                        else {
                                            ToastUtils.show("删除收藏失败");
                                        }
                                    }

                                    // A failed delete request leaves the list unchanged and shows
                                    // no message.
                                    @Override
                                    public void onFailure(Call call, Exception e, int id) {

                                    }
                                });

                    }
                });

            }
        };
    }

    /**
     * Callback for list fetches: it finishes whichever indicator is pending, chosen by firstRow,
     * and hides the wait overlay.
     */
    private class FocusGoodsCallBack extends MyStringCallback {
        public FocusGoodsCallBack(Context context, boolean isShowDialog) {
            super(context, isShowDialog);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            // Any exception while updating the views is caught and dropped here.
            try {
                // firstRow 0 means the request was a refresh, so only the refresh indicator is
                // finished.
                if(firstRow == 0) {
                    refreshLayout.finishRefresh();
                }
                else {
                    // Example: a failed load at offset 20 sets firstRow back to 10, so the next
                    // load-more asks for 20 again.
                    firstRow -= listRows;
                    refreshLayout.finishLoadMore();
                }
                waitLayout.setVisibility(View.GONE);
                // addData only toggles this view's visibility, so the text set here stays for
                // later empty results too.
                tv_no_message.setText("哎呀，出错了");
                tv_no_message.setVisibility(View.VISIBLE);
            }
            catch (Exception e1) {

            }
        }

        @Override
        public void onResponse(String response, int id) {
            try {
                // Hidden before parsing, so the overlay goes away even when addData throws and the
                // exception is caught below.
                waitLayout.setVisibility(View.GONE);
                addData(response);
            }
            catch (Exception e) {

            }
        }
    }

    /**
     * 获取商品收藏数据
     */

    private void getGoodsFocusData() {
        // Reads firstRow while building the request, so callers set the offset before calling.
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Favorites&met=favoritesGoods&typ=json")
                .addParams("listRows",String.valueOf(listRows))
                .addParams("firstRow",String.valueOf(firstRow))
                .addParams("k",Constants.getKey(getActivity()))
                .addParams("u", Constants.getUserId(getActivity()))
                .build()
                .execute(new FocusGoodsCallBack(mContext,true));
    }

    /**
     * 加入列表，并展示数据，刷新
     */
    private void addData(String data) {
        //Json解析
        mBeanFocusGoods = JSON.parseObject(data, FocusGoodsBean.class);

        // A reply without a data object throws here, before anything is cleared, so the list stays
        // as it was.
        List<FocusGoodsBean.DataBean.ItemsBean> items = mBeanFocusGoods.getData().getItems();
        // Page one replaces the list: load-more is re-enabled and old items are cleared before new
        // ones are added.
        if(firstRow == 0) {
            refreshLayout.setEnableLoadMore(true);
            mItems.clear();
            refreshLayout.finishRefresh();
        }
        else {
            refreshLayout.finishLoadMore();
        }

        // An empty or missing page switches load-more off; for example, if the page at offset 30
        // comes back empty, no further load-more fires until a refresh re-enables it.
        if(items == null || items.size() == 0) {
            refreshLayout.setEnableLoadMore(false);
        }
        else {
            mItems.addAll(items);
        }

        // Decided by the total held, not by the page just fetched, so an empty later page still
        // leaves earlier rows visible.
        if(mItems.size()>0) {
            adapter.notifyDataSetChanged();
            rvGoodsFoucs.setVisibility(View.VISIBLE);
            tv_no_message.setVisibility(View.GONE);
        }
        else {
            rvGoodsFoucs.setVisibility(View.GONE);
            tv_no_message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fragment_goods_foucs;
    }

    private MyBroadCastReceiver mMyBroadCastReceiver;

    @Override
    public void onDestroy() {
        // Pairs with the registration in initViews.
        getActivity().unregisterReceiver(mMyBroadCastReceiver);
        super.onDestroy();
    }
    /**
     * Any goods_focus broadcast reloads from page one; addData then clears and refills the list.
     */
    public class MyBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //请求一次
            firstRow = 0;
            getGoodsFocusData();
        }
    }
}
