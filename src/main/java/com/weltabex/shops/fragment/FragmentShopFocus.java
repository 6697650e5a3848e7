/*
 * Shows the user's favourite shops as a paged list backed by server requests. initViews finds the
 * views and registers a receiver for the shop_focus broadcast, initEvents builds the adapter and
 * wires pull-to-refresh and load-more, and initData requests the first page. getShopFocusData
 * posts the current firstRow and listRows, FocusShopCallBack passes the reply to addData, and
 * addData replaces or extends mItems depending on whether firstRow is 0. Each row can open the
 * shop page or delete the favourite on the server, removing the row locally when that succeeds.
 */
package com.weltabex.shops.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.ShopDetailsActivity;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.FocusShopBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.moon.baselibrary.listener.ViewOneClickListener;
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

/**商铺收藏*/
public class FragmentShopFocus extends BasicFragment {
    private RecyclerView rvGoodsFoucs;
    private FocusShopBean mBeanFocusShop;
    /**
     * Backing list shared with the adapter; addData and the delete callback change it in place and
     * then notify the adapter.
     */
    private List<FocusShopBean.DataBean.ItemsBeanX> mItems = new ArrayList<>();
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
        rvGoodsFoucs = rootView.findViewById(R.id.rv_foucs_shop);
        tv_no_message = rootView.findViewById(R.id.tv_no_message);
        //设置布局
        LinearLayoutManager manager = new CustomLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoodsFoucs.setLayoutManager(manager);

        mMyBroadCastReceiver = new MyBroadCastReceiver();
        IntentFilter filter = new IntentFilter("shop_focus");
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
                // Refresh does not touch load-more itself; addData re-enables it when firstRow is
                // 0.
                firstRow = 0;
                //加载的页面
                getShopFocusData();
            }
        });
        //组件加载，下一页
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Advances before sending; after pages at 0 and 10, the next request asks for rows
                // from 20.
                firstRow += listRows;
                //加载下一页
                getShopFocusData();
            }
        });


    }

    @Override
    protected void initData() {
        getShopFocusData();
    }

    private void initAdapter() {
        // Rows reuse the goods layout ids: the name view shows the shop name and the price view
        // shows the shop's collect value.
        adapter = new CommonAdapter<FocusShopBean.DataBean.ItemsBeanX>(mContext, R.layout.item_focus_shop, mItems) {
            @Override
            protected void convert(ViewHolder holder, final FocusShopBean.DataBean.ItemsBeanX itemsBeanX, final int position) {
                TextViewLeftImage.textViewLeftImage(mContext,((TextView) holder.getView(R.id.tv_focus_goods_name)),itemsBeanX.getShop_name());
                holder.setText(R.id.tv_focus_goods_price,String.valueOf(itemsBeanX.getShop().getShop_collect()));


                String url = itemsBeanX.getShop().getShop_logo();


                // A null or empty logo falls back to the default image.
                if(url != null && !url .equals("")) {
                    ImageLoadUtil.load(mContext,url,(ImageView) holder.getView(R.id.iv_focus_goods_img));
                } else {
                    // 加载默认错误图片
                    int defaultImgSize = AppUtil.dp2px(mContext, 80.0F);
                    // The placeholder is loaded at 80 dp square, converted to pixels by
                    // AppUtil.dp2px.
                    ImageLoadUtil.loadResize(mContext, R.drawable.error_200x200, (ImageView) holder.getView(R.id.iv_focus_goods_img), defaultImgSize, defaultImgSize);
                }
                holder.setOnClickListener(R.id.content, new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View view) {
                        //跳转到店铺详情
                        Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                        // The shop id is passed to the shop screen under the goods_member_id
                        // extra.
                        intent.putExtra("goods_member_id",itemsBeanX.getShop_id());
                        startActivity(intent);
                    }
                });
                // Deletes on the server first; the row is removed locally only after the reply
                // reports success.
                holder.setOnClickListener(R.id.tv_del_address, new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View view) {
                        //删除也是调接口
                        OkHttpUtils.post()
                                .url("https://www.shop.example/index.php?ctl=Buyer_Favorites&met=delFavoritesShop&typ=json")
                                .addParams("id",itemsBeanX.getShop_id())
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
     * Callback for list fetches: it hides the wait overlay and then either shows the error text or
     * hands the reply to addData.
     */
    private class FocusShopCallBack extends MyStringCallback {
        public FocusShopCallBack(Context context, boolean isShowDialog) {
            super(context, isShowDialog);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            try {
                // Both indicators are finished whichever gesture started the request, and firstRow
                // is left as it is.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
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
     * 获取店铺收藏数据
     */
    private void getShopFocusData() {
        // Reads firstRow while building the request, so callers set the offset before calling.
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Favorites&met=favoritesShop&typ=json")
                .addParams("listRows",String.valueOf(listRows))
                .addParams("firstRow",String.valueOf(firstRow))
                .addParams("u",Constants.getUserId(getActivity()))
                .addParams("k",Constants.getKey(getActivity()))
                .build()
                .execute(new FocusShopCallBack(mContext,true));
    }

    /**
     * Page one (firstRow 0) replaces the list, later pages append, and an empty page disables
     * load-more.
     */
    private void addData(String data) {
        //Json解析
        mBeanFocusShop = JSON.parseObject(data, FocusShopBean.class);

        // A reply without a data object throws here, before anything is cleared, so the list stays
        // as it was.
        List<FocusShopBean.DataBean.ItemsBeanX> itemsBeanX= mBeanFocusShop.getData().getItems();
        if(firstRow == 0) {
            refreshLayout.setEnableLoadMore(true);
            mItems.clear();
            refreshLayout.finishRefresh();
        }
        else {
            refreshLayout.finishLoadMore();
        }

        // For example, if the page at offset 30 comes back empty, load-more is switched off until
        // a refresh re-enables it.
        if(itemsBeanX == null || itemsBeanX.size() == 0) {
            refreshLayout.setEnableLoadMore(false);
        }
        else {
            mItems.addAll(itemsBeanX);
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
        return R.layout.fragment_fragment_shop_focus;
    }


    private MyBroadCastReceiver mMyBroadCastReceiver;

    /**
     * Any shop_focus broadcast reloads from page one; addData then clears and refills the list.
     */
    public class MyBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //请求一次
            firstRow = 0;
            getShopFocusData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in initViews.
        super.onDestroy();
        //销毁广播
        getActivity().unregisterReceiver(mMyBroadCastReceiver);

    }
}
