/*
 * Loads recommended goods for the goods id held by the host ActivityGoodsDetail and shows them in
 * a grid through AdapterGoodsLikeGrid. initViews looks up the grid and the scroll view. Then
 * initData, while isFirstCreated is set, reads the id, starts the POST request and hooks the
 * scroll view into scroll-tracking fields that live on the activity. The response callback parses
 * the JSON and installs the adapter only when both the parsed object and its list are non-null.
 */
package com.weltabex.shops.fragment.fragment_goods_info;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.adapter.AdapterGoodsLikeGrid;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.goods.BeanCommodityDetails;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.widget.MyGridView;
import com.weltabex.shops.widget.MyScrollView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class FragmentGoodsDetailRecommend extends BasicFragment {

    private BeanCommodityDetails commodityDetails;
    private MyScrollView recommendScrollView;
    private String goods_id;
    /**
     * Set to true each time getLayoutResource supplies the layout, and initData runs its setup
     * only while it is true.
     */
    boolean isFirstCreated;
    private MyGridView mGoodsGrid;
    private AdapterGoodsLikeGrid adapterGoodsLikeGrid;
    List<BeanCommodityDetails.DataBean.GoodsCommendListBean> goods_commend_list;

    @Override
    protected int getLayoutResource() {
        isFirstCreated = true;
        return R.layout.fragment_goods_detail_recommend;
    }

    @Override
    protected void initViews() {
        mGoodsGrid = rootView.findViewById(R.id.goods_like_grid);
        recommendScrollView = rootView.findViewById(R.id.recommendScrollView);
    }

    @Override
    protected void initData() {
        if(isFirstCreated) {
            // The host must be an ActivityGoodsDetail or this cast throws ClassCastException. The
            // scroll listener below captures this same activity instance.
            final ActivityGoodsDetail activity = (ActivityGoodsDetail) getActivity();
            goods_id = activity.goodsId;
            getData();

            recommendScrollView.setScrollListener(new MyScrollView.ScrollListener() {
                @Override
                public void onScrollChanged(MyScrollView webView, int x, int y, int oldx, int oldy) {
                    // A lastScrollUpdate of -1 means no scrollerTask is queued, so a burst of
                    // scroll events posts the task only once, delayMillis later. Every event then
                    // stamps the latest scroll time, and nothing here sets the field back to -1.
                    if (activity.lastScrollUpdate == -1){
                        activity.handler.postDelayed(activity.scrollerTask, activity.delayMillis);
                    }
                    activity.lastScrollUpdate = System.currentTimeMillis();
                }
            });
        }

    }

    @Override
    protected void initEvents() {

    }

    private void getData(){

        // With a null or empty id, no request is sent and the grid stays empty.
        if(goods_id == null || "".equals(goods_id)) return;
        OkHttpUtils.post().url("https://shop.example/?ctl=Goods_Goods&met=goodsrec&typ=json")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .addParams("goods_id", goods_id)
                .build()
                .execute(new MyStringCallback(mContext, false) {
                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        commodityDetails = ParseString.parseGoodsDetails(response);

                        // A null parse result or a null list leaves the grid as it was, and each
                        // successful response builds a new adapter over the returned list.
                        if (commodityDetails != null) {
                             goods_commend_list = commodityDetails.getData().getGoods_commend_list();

                             //设置猜你喜欢
                            if (goods_commend_list != null) {
                                adapterGoodsLikeGrid = new AdapterGoodsLikeGrid(getActivity(),goods_commend_list);
                                mGoodsGrid.setAdapter(adapterGoodsLikeGrid);
                            }
                        }

                    }
                });
    }
}
