/*
 * Binds refund records of BeanReturnMoney into CommonAdapter rows: seller account, refund amount,
 * state text, quantity, time and order number, followed by the goods they cover. A record with a
 * non-empty goods list gets a nested RecyclerView driven by its own CommonAdapter. A record
 * without one shows a single goods block built from its order_goods fields. Taps inside the nested
 * list are reported to this adapter's click listener as taps on the outer refund row.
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
import com.weltabex.shops.bean.order.BeanReturnMoney;
import com.weltabex.shops.utils.FormatStr;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.widget.CustomLinearLayoutManager;

import java.math.BigDecimal;
import java.util.List;

/**
 * 退款适配器
 */

public class AdapterReturnMoney extends CommonAdapter<BeanReturnMoney.DataBean.ItemsBean> {
    BeanReturnMoney.DataBean.ItemsBean bean;
    /**
     * Also used by the nested goods adapter, which reads it as AdapterReturnMoney.this.context.
     */
    private Context context;
    public AdapterReturnMoney(Context context, List<BeanReturnMoney.DataBean.ItemsBean> list){
        super(context, R.layout.item_return_money_order, list);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final BeanReturnMoney.DataBean.ItemsBean bean, final int position) {
        TextViewLeftImage.textViewLeftImage(context, (TextView) holder.getView(R.id.iv_dianpu_name_return_money),bean.getSeller_user_account());
        // BigDecimal plus FormatStr.keep2AfterPoint shapes the refund amount shown after the yuan
        // sign; the nested and single goods prices use the same formatting.
        holder.setText(R.id.tv_return_money_total,"￥"+ FormatStr.keep2AfterPoint(new BigDecimal(bean.getReturn_cash())));
        holder.setText(R.id.tv_my_order_state,bean.getReturn_state_text());
        holder.setText(R.id.tv_return_goods_num,"x"+bean.getOrder_goods_num());
        holder.setText(R.id.tv_return_money_time,bean.getReturn_add_time());
        holder.setText(R.id.tv_return_money_order_num,bean.getOrder_number());





        // Each branch sets both the nested list and the single-goods block, because a recycled row
        // may have been bound to a record of the other shape.
        if (bean.getGoods() !=null && bean.getGoods().size() > 0){
            final RecyclerView rv_k = (RecyclerView) holder.getView(R.id.goodsRecyclerView);
            rv_k.setVisibility(View.VISIBLE);//显示

            holder.setVisible(R.id.ll_order_detail,false );

            // Each bind builds a new layout manager and a new goods adapter for this record's
            // goods, replacing whatever the reused row held.
            rv_k.setLayoutManager(new CustomLinearLayoutManager(mContext));
            CommonAdapter<BeanReturnMoney.DataBean.ItemsBean.GoodsBean> commonAdapter_k = new CommonAdapter<BeanReturnMoney.DataBean.ItemsBean.GoodsBean>(mContext, R.layout.item_real_all_order_list_view_no_return,bean.getGoods()) {
                @Override
                protected void convert(ViewHolder holder, final BeanReturnMoney.DataBean.ItemsBean.GoodsBean goodsBean, int position) {
                    TextViewLeftImage.textViewLeftImage(AdapterReturnMoney.this.context, (TextView) holder.getView(R.id.iv_real_all_order_list_goods_name),goodsBean.getGoods_name());
                    holder.setText(R.id.iv_real_all_order_list_goods_num,"x"+goodsBean.getOrder_goods_num());
                    holder.setText(R.id.iv_real_all_order_list_goods_price,"￥"+FormatStr.keep2AfterPoint(new BigDecimal(goodsBean.getGoods_price())));
                    ImageLoadUtil.load(AdapterReturnMoney.this.context,goodsBean.getGoods_image(),(ImageView) holder.getView(R.id.iv_real_all_order_list_goods_pic));

                }
            };

            // Whichever nested goods row is tapped, the inherited mOnItemClickListener receives
            // the outer row's view, holder and position, so the whole refund record counts as
            // clicked; long presses are not consumed.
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
            // With a null or empty goods list, the record's own goods name, quantity, price and
            // picture are shown instead.
            holder.setVisible(R.id.ll_order_detail,true);
            holder.setVisible(R.id.goodsRecyclerView,false );
            TextViewLeftImage.textViewLeftImage(context, (TextView) holder.getView(R.id.iv_real_all_order_list_goods_name),bean.getOrder_goods_name());
            holder.setText(R.id.iv_real_all_order_list_goods_num,"x"+bean.getOrder_goods_num());
            holder.setText(R.id.iv_real_all_order_list_goods_price,"￥"+ FormatStr.keep2AfterPoint(new BigDecimal(bean.getOrder_goods_price())));
            ImageLoadUtil.load(context,bean.getOrder_goods_pic(),(ImageView) holder.getView(R.id.iv_real_all_order_list_goods_pic));



        }





    }




}
