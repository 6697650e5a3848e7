/*
 * Loads the signed-in user's coupons for one shop and lists them, showing a coupon's description
 * in a dialog when it is tapped. initView reads the shop id from the intent and attaches the
 * adapter to the shared data list. initData then posts the request, and its callback refills that
 * same list in place and refreshes the adapter, so the adapter never needs replacing. A response
 * with no items, or a failed request, leaves the empty-state text visible.
 */
package com.weltabex.shops.activity.activity_goods_shop_info;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.AdapterMyCashCoupons;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.order.CashCoupons;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.VoucherUseDialog;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The user's usable cash coupons of one shop (extra goods_member_id = shop id). Tapping a coupon
 * shows its rules in VoucherUseDialog; "use" goes back to the shop to buy.
 */
public class ShopVoucherActivity extends BasicActivity {

    TextView topText;
    ListView lvVoucher;
    TextView tvEmpty;

    /**
     * Shared with the adapter by reference, so it is only cleared and refilled, never reassigned;
     * a new list would leave the adapter showing the old one.
     */
    private List<CashCoupons> data = new ArrayList<>();
    private AdapterMyCashCoupons adapter;
    private String shopId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_voucher;
    }

    /**
     * Finishes for whichever view is clicked, without checking its id.
     */
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void initView() {
        topText.setText("店铺优惠券");
        // May be null when the extra is absent; the request then sends an empty shop_id.
        shopId = getIntent().getStringExtra("goods_member_id");
        adapter = new AdapterMyCashCoupons(this, data);
        lvVoucher.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        lvVoucher.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String desc = data.get(position).getCoupon_desc();
                // A missing description is passed as an empty string, so the dialog always gets
                // text.
                VoucherUseDialog dialog = new VoucherUseDialog(ShopVoucherActivity.this, 0, desc == null ? "" : desc);
                dialog.setVoucherUserListener(new VoucherUseDialog.VoucherUserListener() {
                    @Override
                    public void onVoucherUser() {
                        finish();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    protected void initData() {
        // When checkLogin returns true, the login screen is opened and this one closes before any
        // request is made.
        if (Utils.checkLogin(mContext)) {
            Utils.login(this);
            finish();
            return;
        }
        // coupon_type and state are fixed filters sent with every request; only the key, user and
        // shop vary.
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Coupon&met=index&typ=json")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .addParams("coupon_type", "1")
                .addParams("state", "3")
                .addParams("shop_id", shopId == null ? "" : shopId)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        // Cleared before the status check, so a non-200 answer shows an empty list
                        // rather than stale coupons.
                        data.clear();
                        if (JsonMessage.jsonStatus(response) == 200) {
                            JSONObject dataObject = JSON.parseObject(response).getJSONObject("data");
                            // A missing data object or a missing items array leaves the list empty
                            // instead of throwing.
                            JSONArray items = dataObject == null ? null : dataObject.getJSONArray("items");
                            if (items != null) {
                                data.addAll(items.toJavaList(CashCoupons.class));
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Shown exactly when nothing was added, for example a status of 200 with
                        // an empty items array.
                        tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }
}
