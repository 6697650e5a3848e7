/*
 * Shows each shipment of a split order. initView reads a MultiExpBean and the jd_order_id from the
 * intent, shows the order id, and builds an adapter with one row per parcel: carrier, waybill
 * number and a nested list of that parcel's goods. initEvents then attaches the adapter, so it
 * relies on initView having run first. Tapping a parcel opens SeelogisticsActivity with that
 * parcel's carrier id, name and waybill, plus the order id and the jd_order_id passed through
 * unchanged.
 */
package com.weltabex.shops.activity.order;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.MultiItemTypeAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.order.MultiExpBean;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.widget.CustomLinearLayoutManager;

/**
 * 多件物流  展示
 */
public class SeeLogisticsListActivity extends BasicActivity {
    /**
     * Filled by the generated SeeLogisticsListActivity_ViewBinding, which assigns these fields
     * directly, so they cannot be private.
     */
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.tv_order_id)
    AppCompatTextView tv_order_id;
    /**
     * Read once in initView. The adapter and the click handler both index its corder_list by the
     * same position, so the list must not change after the adapter is built.
     */
    private MultiExpBean multiExpBean;
    private CommonAdapter commonAdapter;
    /**
     * Not used on this screen; it is only forwarded to the detail screen. It is null when the
     * caller did not supply it.
     */
    private String jd_order_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seelogistics_list;
    }

    /**
     * Nothing to load here, because all data arrives with the intent.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "分单物流");
        jd_order_id = getIntent().getStringExtra("jd_order_id");
        // 获取多件物流信息
        multiExpBean = (MultiExpBean) getIntent().getSerializableExtra("multiExpBean");

        // Callers must put a MultiExpBean with non-null data under "multiExpBean". This line and
        // initAdapter call getData() on it without a check.
        tv_order_id.setText("订单号：" + multiExpBean.getData().getOrder_id());

        orderRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        // Only builds the adapter; initEvents attaches it to the RecyclerView.
        initAdapter();
    }

    @Override
    protected void initEvents() {
        orderRecyclerView.setAdapter(commonAdapter);
    }

    private void initAdapter() {
        // One row per entry of corder_list, so a list of three parcels gives three rows.
        commonAdapter = new CommonAdapter<MultiExpBean.DataBean.CorderListBean>(this
                , R.layout.item_seelogistics_list
                , multiExpBean.getData().getCorder_list()) {
            @Override
            protected void convert(final ViewHolder holder, MultiExpBean.DataBean.CorderListBean model, int position) {
                holder.setText(R.id.tv_express_name, "物流公司：" + model.getExpress_name());
                holder.setText(R.id.tv_shipping_code, "运单号：" + model.getShipping_code());
                // Every parcel row holds its own RecyclerView. Its layout manager and adapter are
                // replaced on each bind, so a recycled row shows the goods of the parcel now
                // bound, not the one bound before.
                RecyclerView rev_goods_embedded = holder.getView(R.id.goodsRecyclerView);
                rev_goods_embedded.setLayoutManager(new CustomLinearLayoutManager(mContext));

                rev_goods_embedded.setAdapter(new CommonAdapter<MultiExpBean.DataBean.CorderListBean.GoodsListBean>
                        (mContext, R.layout.item_seelogistics_list_goods, model.getGoods_list()) {
                    @Override
                    protected void convert(ViewHolder goodsHolder
                            , MultiExpBean.DataBean.CorderListBean.GoodsListBean model
                            , int position) {
                        ImageLoadUtil.load(mContext, model.getGoods_image(), (ImageView) goodsHolder.getView(R.id.goods_image));
                        goodsHolder.setText(R.id.goods_name, model.getGoods_name());
                        goodsHolder.setText(R.id.goods_spec, model.getGoods_spec());

                        // 将商品区域的触摸事件转交给外层条目，以便点击跳转
                        goodsHolder.getConvertView().setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Each touch on a goods row is replayed on the outer parcel row,
                                // and the outer row's result is returned. This lets the parcel's
                                // item click fire even when the tap lands on a product.
                                return holder.itemView.onTouchEvent(event);
                            }
                        });
                    }
                });
            }
        };
        // Position is the parcel's index in corder_list, the same list the adapter was built from.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, SeelogisticsActivity.class);
                // The same waybill is sent under both order_shipping_code and shipping_code.
                // SeelogisticsActivity shows shipping_code first and falls back to
                // order_shipping_code, and only shipping_code goes into its request.
                intent.putExtra("order_shipping_code", multiExpBean.getData().getCorder_list().get(position).getShipping_code());
                intent.putExtra("express_name", multiExpBean.getData().getCorder_list().get(position).getExpress_name());
                // 添加传递参数
                intent.putExtra("order_id", multiExpBean.getData().getOrder_id());
                // SeelogisticsActivity reads this with getStringExtra. Under Android's Intent
                // rules it therefore arrives only if it was stored as a String; otherwise the
                // detail screen gets null and sends an empty string.
                intent.putExtra("express_id", multiExpBean.getData().getCorder_list().get(position).getExpress_id());
                intent.putExtra("shipping_code", multiExpBean.getData().getCorder_list().get(position).getShipping_code());
                intent.putExtra("jd_order_id", jd_order_id);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long clicks are not consumed and do nothing here.
                return false;
            }
        });
    }

}
