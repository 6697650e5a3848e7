/*
 * Shows a list of gift card exchanges loaded from a server call that posts the key and user id
 * taken from Constants. initData makes the first request, and the refresh listener set in
 * initEvents repeats it. Both go through getData, whose callback either shows the list with a
 * freshly built adapter or shows ll_my_voucher instead when the call fails or returns no entries.
 * Each row shows one entry's card, goods and exchange details, plus a logistics link that opens
 * SeelogisticsActivity only when the entry has a shipping number.
 */
package com.weltabex.shops.activity.gift_card;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.order.SeelogisticsActivity;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.gift_card.GiftListData;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.ScreenUtil;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.moon.baselibrary.utils.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class GiftCardListActivity extends BasicActivity {

    @BindView(R.id.giftCardRecyclerView)
    RecyclerView giftCardRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ll_my_voucher)
    LinearLayout ll_my_voucher;

    /**
     * Null until the first non-empty response. After that, initAdapter replaces it on every
     * non-empty response.
     */
    private CommonAdapter adapter;

    /**
     * Latest parsed response. initAdapter reads its data list, so this field must be set before
     * that call.
     */
    private GiftListData giftListData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_card_list;
    }

    @Override
    protected void initView() {
        ScreenUtil.setStatusBarColor(this, Color.parseColor("#C6191C"));

        // Only the layout manager is set here. The adapter is attached later, once data arrives.
        giftCardRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext));
    }

    @Override
    protected void initEvents() {
        // The request carries no page parameter, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh passes false for MyCallback's dialog flag, while the first load in
                // initData passes true.
                getData(false);
            }
        });
    }

    @Override
    protected void initData() {
        getData(true);
    }

    @OnClick({R.id.iv_back})
    public void onViewsClick(View view) {
        // Only iv_back is routed here. Any other id falls through the switch and nothing happens.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void getData(boolean isShowDialog) {
        // MyCallback parses the response body into GiftListData before onResponse runs.
        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=JD&met=getGiftList&typ=json").addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .build().execute(new MyCallback<GiftListData>(mContext, GiftListData.class, isShowDialog) {

            @Override
            public void onFailure(Call call, Exception e, int i) {
                // The refresh indicator is stopped on both outcomes. A failure shows the same
                // ll_my_voucher view that an empty result does.
                refreshLayout.finishRefresh();
                giftCardRecyclerView.setVisibility(View.GONE);
                ll_my_voucher.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(GiftListData giftListData, int i) {
                refreshLayout.finishRefresh();

                // The response replaces the stored list before the adapter is built; each adapter
                // captures the list of the response it was built from.
                GiftCardListActivity.this.giftListData = giftListData;

                // A null response or an empty list shows ll_my_voucher. For example, three entries
                // make the list visible and hide ll_my_voucher.
                if (GiftCardListActivity.this.giftListData == null || GiftCardListActivity.this.giftListData.getData().size() == 0) {
                    giftCardRecyclerView.setVisibility(View.GONE);
                    ll_my_voucher.setVisibility(View.VISIBLE);
                } else {
                    giftCardRecyclerView.setVisibility(View.VISIBLE);
                    ll_my_voucher.setVisibility(View.GONE);

                    // The adapter is rebuilt on every non-empty response, so it always holds the
                    // latest list.
                    initAdapter();
                    giftCardRecyclerView.setAdapter(adapter);
                }
            }
        });
    }

    private void initAdapter() {
        // Each row is inflated from item_gift_card. convert runs every time a row is bound,
        // including when a recycled row is reused for another entry.
        adapter = new CommonAdapter<GiftListData.DataBean>(mContext, R.layout.item_gift_card, giftListData.getData()) {
            @Override
            protected void convert(ViewHolder holder, GiftListData.DataBean dataBean, int position) {
                holder.setText(R.id.card_name, dataBean.getCard_name());
                // Each value is joined after a fixed prefix by string concatenation, so a getter
                // that returns null shows up as the text null.
                holder.setText(R.id.good_name, "商品：" + dataBean.getGoods_name());
                holder.setText(R.id.exchange_time, "兑换时间：" + dataBean.getCard_time());
                holder.setText(R.id.good_num, "数量：" + dataBean.getGoods_num());
                holder.setText(R.id.card_code, "兑换券：" + dataBean.getCard_code());

                // A null or empty picture address loads the error_200x200 drawable in place of a
                // remote image.
                if (StringUtil.isNullOrEmpty(dataBean.getGoods_pic())) {
                    ImageLoadUtil.load(mContext, R.drawable.error_200x200, ((ImageView) holder.getView(R.id.good_pic)));
                } else {
                    ImageLoadUtil.load(mContext, dataBean.getGoods_pic(), ((ImageView) holder.getView(R.id.good_pic)));
                }

                //查看物流
                if (StringUtil.isNullOrEmpty(dataBean.getEx_num())) {
                    // The label depends only on whether the entry's shipping number is null or
                    // empty.
                    holder.setText(R.id.lookLogistics, "未发货");
                } else {
                    holder.setText(R.id.lookLogistics, "查看物流");
                }
                // The listener is set again on every bind, so a recycled row always acts on its
                // current dataBean. Rows without a shipping number keep a listener that does
                // nothing.
                holder.setOnClickListener(R.id.lookLogistics, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtil.isNullOrEmpty(dataBean.getEx_num())) {
                            // SeelogisticsActivity receives the express name, express id and
                            // shipping number under these three extra keys.
                            Intent intent = new Intent(mContext, SeelogisticsActivity.class);
                            intent.putExtra("express_name", dataBean.getEx_name());
                            intent.putExtra("express_id", dataBean.getEx_id());
                            intent.putExtra("shipping_code", dataBean.getEx_num());
                            startActivity(intent);
                        }
                    }
                });

            }
        };
    }

}
