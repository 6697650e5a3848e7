/*
 * Fills the goods rows of an order from RealAllOrderBean goods entries. Each row shows a picture,
 * name, price, quantity, a points-deduction line and a refund/return status area. The isGroup flag
 * is fixed at construction and switches the price area between a single price and a paid amount
 * next to a struck-through original price. getView hides the refund views on every bind before
 * showing them again from the item's status, so reused rows never keep another item's refund
 * state.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.RealAllOrderBean;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.TextViewLeftImage;

import java.util.List;

/**
 * 全部订单listview适配器
 */

public class AdapterRealAllOrderListView extends BaseAdapter{
    private Context context;
    private List<RealAllOrderBean.DataBean.ItemsBean.GoodsListBean> listBeen;
    private boolean isGroup;
    public AdapterRealAllOrderListView(Context context, List<RealAllOrderBean.DataBean.ItemsBean.GoodsListBean> listBeen,boolean isGroup){
        this.context = context;
        this.listBeen = listBeen;
        this.isGroup = isGroup;
    }
    @Override
    public int getCount() {
        return listBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and given a new ViewHolder only when no recycled view is offered; a
        // reused row brings its holder back from the tag.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_real_all_order_list_view, parent, false);
            holder = new ViewHolder(convertView, position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // The picture is loaded only for a non-null, non-empty image string.
        if (listBeen.get(position).getGoods_image() != null && !"".equals(listBeen.get(position).getGoods_image())){
            ImageLoadUtil.load(context,listBeen.get(position).getGoods_image(),holder.goodsPic);
        }

        TextViewLeftImage.textViewLeftImage(context, holder.goodsName,listBeen.get(position).getGoods_name());

        // In group mode the main price is getOrder_goods_amount and getGoods_price appears as the
        // struck-through original. Otherwise getGoods_price is the main price and the
        // original-price view is INVISIBLE, so it still takes up its space in the layout.
        if(isGroup){
            holder.goodsPrice.setText("￥"+listBeen.get(position).getOrder_goods_amount());
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            holder.tvOldPrice.setText("￥"+listBeen.get(position).getGoods_price());
            TextPaint paint = holder.tvOldPrice.getPaint();
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//给原价加删除线
        }else {
            holder.tvOldPrice.setVisibility(View.INVISIBLE);
            holder.goodsPrice.setText("￥"+listBeen.get(position).getGoods_price());
        }

        holder.goodsNum.setText("x"+String.valueOf(listBeen.get(position).getOrder_goods_num()));

        // Hide the refund container and both refund texts first; the status block below shows only
        // what the current item needs.
        holder.FL__return_goods.setVisibility(View.GONE);

        holder.return_goods.setVisibility(View.GONE);
        holder.return_status.setVisibility(View.GONE);


        // Bonus points take priority over company points; empty or non-numeric text counts as
        // zero. Zero or negative hides the line.
        if (listBeen.get(position).getBonus_points() != null && parsePoints(listBeen.get(position).getBonus_points())>0){
            // The raw points string is displayed as received, and parsePoints only decides
            // visibility. For example, bonus "10.50" shows "积分抵扣10.50", while bonus "0" with
            // company "5" falls through to the company branch and shows "积分抵扣5".
            holder.tv_order_spce.setVisibility(View.VISIBLE);
            holder.tv_order_spce.setText("积分抵扣" + listBeen.get(position).getBonus_points());
        }else if (listBeen.get(position).getCompany_points() != null && parsePoints(listBeen.get(position).getCompany_points())>0){
            holder.tv_order_spce.setVisibility(View.VISIBLE);
            holder.tv_order_spce.setText("积分抵扣" + listBeen.get(position).getCompany_points());

        }else {
            holder.tv_order_spce.setVisibility(View.GONE);
        }




        //首先看是否 是可以显示退款的 如果是显示退款判断具体的状态
        if (listBeen.get(position).getOrder_goods_allStatus() != null){
            holder.FL__return_goods.setVisibility(View.VISIBLE);
            // Codes "1" to "4" map to refund in progress, return in progress, refund done and
            // return done; "3", for example, shows "退款完成". Any other non-null code leaves the
            // container visible with the status text hidden, and return_goods stays hidden in
            // every case.
            switch (listBeen.get(position).getOrder_goods_allStatus()){
                case "1":

                    holder.return_status.setVisibility(View.VISIBLE);
                    holder.return_status.setText("退款中");
                    break;
                case "2":

                    holder.return_status.setVisibility(View.VISIBLE);
                    holder.return_status.setText("退货中");
                    break;
                case "3":

                    holder.return_status.setVisibility(View.VISIBLE);
                    holder.return_status.setText("退款完成");
                    break;
                case "4":

                    holder.return_status.setVisibility(View.VISIBLE);
                    holder.return_status.setText("退货完成");
                    break;
            }
        }



        return convertView;
    }


    /**
     * Float.parseFloat accepts surrounding whitespace and forms such as "1e2". A
     * NumberFormatException, including one for an empty string, turns into 0. A null argument
     * would throw NullPointerException instead, which is why both callers check for null first.
     */
    private float parsePoints(String points) {
        try {
            return Float.parseFloat(points);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Holds the row's child views, found once by id when the row is inflated; tvOldPrice uses the
     * generic findViewById and needs no cast.
     */
    class ViewHolder{
        ImageView goodsPic;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsNum;

        TextView return_status,return_goods;

        LinearLayout FL__return_goods;

        private TextView tv_order_spce;

        int position;

        TextView tvOldPrice;//原价

        public ViewHolder(View itemView, int position){
            this.position = position;
            goodsPic = (ImageView) itemView.findViewById(R.id.iv_real_all_order_list_goods_pic);
            goodsName = (TextView) itemView.findViewById(R.id.iv_real_all_order_list_goods_name);
            goodsPrice = (TextView) itemView.findViewById(R.id.iv_real_all_order_list_goods_price);
            goodsNum = (TextView) itemView.findViewById(R.id.iv_real_all_order_list_goods_num);
            return_status = (TextView) itemView.findViewById(R.id.tv_real_all_order_list_return_status);
            FL__return_goods = (LinearLayout)itemView.findViewById(R.id.FL_return_goods);
            return_goods = (TextView)itemView.findViewById(R.id.tv_real_all_order_list_return_goods);

            tv_order_spce = (TextView) itemView.findViewById(R.id.tv_order_spce);
            tvOldPrice = itemView.findViewById(R.id.tv_old_goods_price);
        }
    }


}
