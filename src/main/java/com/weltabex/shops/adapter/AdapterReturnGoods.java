/*
 * Binds return records of BeanReturnGoods into CommonAdapter rows showing the seller account,
 * refund amount, state text, quantity, time and order number, followed by a goods area. When a
 * record carries a goods list, a nested RecyclerView in the row gets its own CommonAdapter over
 * those goods. Otherwise a single goods block is filled from the record's own order_goods fields.
 * A tap on any nested goods row is passed to this adapter's item-click listener as a tap on the
 * outer row.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.MultiItemTypeAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.bean.BeanReturnGoods;
import com.weltabex.shops.utils.FormatStr;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.widget.CustomLinearLayoutManager;

import java.math.BigDecimal;
import java.util.List;

/**
 * 退货适配器
 */

public class AdapterReturnGoods extends CommonAdapter<BeanReturnGoods.DataBean.ItemsBean> {

    /**
     * Also read by the nested goods adapter, which reaches it through AdapterReturnGoods.this.
     */
    private Context context;

    public AdapterReturnGoods(Context context, List<BeanReturnGoods.DataBean.ItemsBean> list){
        super(context, R.layout.item_return_goods_order, list);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final BeanReturnGoods.DataBean.ItemsBean bean, final int position) {
        TextViewLeftImage.textViewLeftImage(context, (TextView) holder.getView(R.id.iv_dianpu_name_return_money),bean.getSeller_user_account());
        // The amount goes through BigDecimal and FormatStr.keep2AfterPoint before the yuan sign is
        // added; the goods prices below are formatted the same way.
        holder.setText(R.id.tv_return_money_total,"￥"+ FormatStr.keep2AfterPoint(new BigDecimal(bean.getReturn_cash())));
        holder.setText(R.id.tv_my_order_state,bean.getReturn_state_text());
        holder.setText(R.id.tv_return_goods_num,"x"+bean.getOrder_goods_num());
        holder.setText(R.id.tv_return_money_time,bean.getReturn_add_time());
        holder.setText(R.id.tv_return_money_order_num,bean.getOrder_number());


        // Both branches set the visibility of the nested list and of the single-goods block,
        // because a recycled row may last have shown the other kind of record.
        if (bean.getGoods() !=null && bean.getGoods().size() > 0){
            final RecyclerView rv_k = (RecyclerView) holder.getView(R.id.goodsRecyclerView);
            rv_k.setVisibility(View.VISIBLE);//显示

            holder.setVisible(R.id.ll_order_detail,false );

            // A new layout manager and adapter are built on every bind because each record has its
            // own goods list, laid out with item_real_all_order_list_view_no_return.
            rv_k.setLayoutManager(new CustomLinearLayoutManager(mContext));
            CommonAdapter<BeanReturnGoods.DataBean.ItemsBean.GoodsBean> commonAdapter_k = new CommonAdapter<BeanReturnGoods.DataBean.ItemsBean.GoodsBean>(mContext, R.layout.item_real_all_order_list_view_no_return,bean.getGoods()) {
                @Override
                protected void convert(ViewHolder holder, final BeanReturnGoods.DataBean.ItemsBean.GoodsBean goodsBean, int position) {
                    TextViewLeftImage.textViewLeftImage(AdapterReturnGoods.this.context, (TextView) holder.getView(R.id.iv_real_all_order_list_goods_name),goodsBean.getGoods_name());
                    holder.setText(R.id.iv_real_all_order_list_goods_num,"x"+goodsBean.getOrder_goods_num());
                    holder.setText(R.id.iv_real_all_order_list_goods_price,"￥"+FormatStr.keep2AfterPoint(new BigDecimal(goodsBean.getGoods_price())));
                    ImageLoadUtil.load(AdapterReturnGoods.this.context,goodsBean.getGoods_image(),(ImageView) holder.getView(R.id.iv_real_all_order_list_goods_pic));

                }
            };

            // Any nested tap calls the inherited mOnItemClickListener with the outer row's view,
            // holder and position, so the listener sees the whole return record as tapped; long
            // presses return false.
            commonAdapter_k.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder1, int i) {
                    mOnItemClickListener.onItemClick(holder.getConvertView(), holder, position);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rv_k.setAdapter(commonAdapter_k);


        }else {
            // Without a goods list, the record's own name, quantity, price and picture fill the
            // single-goods block.
            holder.setVisible(R.id.ll_order_detail,true);
            holder.setVisible(R.id.goodsRecyclerView,false );
            TextViewLeftImage.textViewLeftImage(context, (TextView) holder.getView(R.id.iv_real_all_order_list_goods_name),bean.getOrder_goods_name());
            holder.setText(R.id.iv_real_all_order_list_goods_num,"x"+bean.getOrder_goods_num());
            holder.setText(R.id.iv_real_all_order_list_goods_price,"￥"+ FormatStr.keep2AfterPoint(new BigDecimal(bean.getOrder_goods_price())));
            ImageLoadUtil.load(context,bean.getOrder_goods_pic(),(ImageView) holder.getView(R.id.iv_real_all_order_list_goods_pic));

        }





    }
}
