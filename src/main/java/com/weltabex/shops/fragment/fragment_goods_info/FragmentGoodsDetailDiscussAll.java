/*
 * Shows a paged list of reviews for one goods item, filtered by the type passed in the "key"
 * argument. initViews binds the list to an adapter backed by goodsDiscussBeanList and reads the
 * goods id from the host activity's intent. initData, pull-to-refresh and load-more all call
 * getGoodsDiscuss, which posts the goods id, type and page number to the server.
 * GoodsDiscussCallBack parses the reply and replaces the list (page 1) or appends to it, or shows
 * the empty view when page 1 is empty. The page field is shared by these paths and decides how
 * each reply is handled.
 */
package com.weltabex.shops.fragment.fragment_goods_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.adapter.AdapterGoodsDetailDiscuss;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.GoodsDiscussBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.http.ParseString;
import com.moon.baselibrary.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentGoodsDetailDiscussAll extends BasicFragment {
    private ListView listView;
    private View waitView;
    private SmartRefreshLayout refreshLayout;
    private AdapterGoodsDetailDiscuss adapterGoodsDetailDiscuss;
    private String goodsId;
    protected  String type;
    /**
     * Page number, starting at 1; rows is the page size sent as "page", so page 2 asks for reviews
     * 11 to 20.
     */
    private int page = 1;
    private int rows = 10;
    /**
     * Shared with the adapter, so changes made here show up after notifyDataSetChanged.
     */
    List<GoodsDiscussBean> goodsDiscussBeanList = new ArrayList<>();
    private LinearLayout noPayment;


    @Override
    protected void initViews() {
        listView = (ListView) rootView.findViewById(R.id.dis_listview);
        waitView = rootView.findViewById(R.id.wait_layout);
        waitView.setVisibility(View.VISIBLE);
        noPayment = (LinearLayout)rootView.findViewById(R.id.ll_empty_view);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        adapterGoodsDetailDiscuss = new AdapterGoodsDetailDiscuss(getActivity(), goodsDiscussBeanList);
        listView.setAdapter(adapterGoodsDetailDiscuss);
        Bundle arguments = getArguments();
        // Expects arguments with "key" set, as the parent tabs provide; the value is sent
        // unchanged as the "type" parameter.
        type = arguments.getString("key");

        setType(type);
        Intent intent = getActivity().getIntent();
        goodsId = intent.getStringExtra("goods_id");
        // goods_id may arrive as a JSON array of objects; take the first one's id
        if(goodsId!= null && goodsId.contains("[{")){
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(goodsId);
                goodsId = ((JSONObject) jsonArray.get(0)).getString("goods_id");
            } catch (JSONException e) {
                // If parsing fails, goodsId keeps the raw string and is sent as it is.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initEvents() {
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // A refresh restarts at page 1 and re-enables load-more, which an empty later page
                // turns off.
                page = 1;
                refreshLayout.setEnableLoadMore(true);
                getGoodsDiscuss();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                page++;
                getGoodsDiscuss();
            }
        });

        ActivityGoodsDetail activity = (ActivityGoodsDetail) getActivity();

    }

    @Override
    protected void initData() {
        getGoodsDiscuss();
    }

    private void getGoodsDiscuss() {
        // Without a goods id no request is sent, so no callback runs for this call.
        if(goodsId== null){
            return;
        }
        OkHttpUtils.post().url("https://www.shop-host.example/index.php?ctl=Goods_Goods&met=getGoodsEvaluationList&typ=json")
                .addParams("goods_id", goodsId)
                .addParams("type", type)
                .addParams("curpage", ""+page)
                .addParams("page", ""+rows)
                .addParams("sou", "wap")
                .build()
                .execute(new GoodsDiscussCallBack(mContext,false));
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_goods_discuss;
    }

    public String setType(String key){
        return key;
    }

    private class GoodsDiscussCallBack extends MyStringCallback{

        public GoodsDiscussCallBack(Context context, boolean is) {
            super(context, is);
        }


        @Override
        public void onFailure(Call call, Exception e, int id) {
            // A failed request ends both spinners, and page keeps whatever value the listener gave
            // it.
            waitView.setVisibility(View.GONE);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        @Override
        public void onResponse(String response, int id) {
            waitView.setVisibility(View.GONE);
            // The reply is parsed into a fresh list so an empty page can be detected before the
            // shown data is touched.
            List<GoodsDiscussBean> goodsDiscussBeans = new ArrayList<>();
            ParseString.parseEvaluation(response,goodsDiscussBeans);
            // An empty page 1 shows the empty view; an empty later page marks the end and disables
            // load-more.
            if(goodsDiscussBeans.size() ==0){
                if(page==1){
                    noPayment.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    refreshLayout.finishRefresh();
                }else{
                    refreshLayout.finishLoadMore();
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("没有更多数据了");
                }
                return;
            }
            // Page 1 clears the old reviews first so a refresh does not duplicate them; later
            // pages are appended.
            if(page==1){
                listView.setVisibility(View.VISIBLE);
                noPayment.setVisibility(View.GONE);
                goodsDiscussBeanList.clear();
                refreshLayout.finishRefresh();
            }else{
                refreshLayout.finishLoadMore();
            }

            goodsDiscussBeanList.addAll(goodsDiscussBeans);
            adapterGoodsDetailDiscuss.notifyDataSetChanged();
        }
    }
}
