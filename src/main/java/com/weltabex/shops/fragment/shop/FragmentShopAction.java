/*
 * Loads the shop's promotions and shows them in two list views, or an empty-state text when none
 * are active. getShopActionData posts the key, the user id and shopId to the promotion endpoint;
 * shopId is read from the hosting activity's intent in initViews, so that step must run before the
 * request is sent. ShopPromotionCallBack passes the response body to addData. addData parses it
 * with fastjson and fills the two lists. It keeps only entries whose state is "1" and gives each
 * list to its own AdapterShopAction.
 */
package com.weltabex.shops.fragment.shop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.AdapterShopAction;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.BeanShopAction;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.widget.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentShopAction extends BasicFragment {

    @BindView(R.id.lv_mansong)
    MyListView lvMansong;
    @BindView(R.id.lv_xianshi)
    MyListView lvXianshi;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Filled by addData and passed directly to the adapters, so each adapter shows these same list
     * instances.
     */
    private List<BeanShopAction.MansongBean> mansongs = new ArrayList<>();
    private List<BeanShopAction.XianshiBean> xianshis = new ArrayList<>();
    private AdapterShopAction manSongAdapter;
    private AdapterShopAction xianShiAdapter;
    private BeanShopAction beanShopAction;
    private String shopId;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fragment_shop_action;
    }

    @Override
    protected void initViews() {
        // Sent as shop_id in getShopActionData; comes from the intent extra set by whoever started
        // the hosting activity.
        shopId = getActivity().getIntent().getStringExtra("goods_member_id");
    }

    @Override
    protected void initData() {
        getShopActionData();
    }

    @Override
    protected void initEvents() {

    }

    //店铺促销
    private void getShopActionData() {
        // The false passed to the callback is its progress-dialog flag, so this request shows no
        // dialog.
        OkHttpUtils.post().url("https://shop.example/index.php?ctl=Shop&met=getShopPromotion&typ=json")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .addParams("shop_id", shopId)
                .build()
                .execute(new ShopPromotionCallBack(mContext, false));

    }

    private class ShopPromotionCallBack extends MyStringCallback {
        public ShopPromotionCallBack(Context context, boolean isShowProgressDialog) {
            super(context, isShowProgressDialog);
        }

        @Override
        public void onFailure(Call call, Exception e, int mId) {

        }

        @Override
        public void onResponse(String response, int mId) {
            // Any exception from parsing, a missing data or promotion object, or view binding is
            // caught and dropped here. The screen then keeps whatever addData had done before it
            // threw.
            try {
                addData(response);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void addData(String response) {
        beanShopAction = JSON.parseObject(response, BeanShopAction.class);
        // A response without data or promotion throws NullPointerException on this line;
        // onResponse catches it.
        BeanShopAction.DataBean.PromotionBean promotion = beanShopAction.getData().getPromotion();

        mansongs.addAll(promotion.getMansong());
        xianshis.addAll(promotion.getXianshi());

        // keep only promotions whose state is "1"
        for (int i = mansongs.size() - 1; i > -1; i--) {
            // Walking from the end keeps remove(i) from shifting entries that have not been
            // checked yet. With three entries, removing index 2 leaves indices 0 and 1 in place. A
            // null state throws here, and the callback swallows it.
            if (!mansongs.get(i).getMansong_state().equals("1")) {
                mansongs.remove(i);
            }
        }
        for (int i = xianshis.size() - 1; i > -1; i--) {
            if (!xianshis.get(i).getDiscount_state().equals("1")) {
                xianshis.remove(i);
            }
        }
        // The adapters are created only when at least one filtered list has entries; otherwise the
        // empty text is the only change.
        if (xianshis.size() == 0 && mansongs.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            // Each adapter gets one real list and null in the other slot. The boolean is true only
            // for the mansong adapter.
            manSongAdapter = new AdapterShopAction(getContext(), mansongs, null, true);
            lvMansong.setAdapter(manSongAdapter);
            xianShiAdapter = new AdapterShopAction(getContext(), null, xianshis, false);
            lvXianshi.setAdapter(xianShiAdapter);
        }

    }
}
