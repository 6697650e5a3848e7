/*
 * Lists CashCoupons as voucher rows with title, expiry text, whole-number price, state label and
 * the order they came from, on a colored or gray background picked from the coupon state. Rows are
 * inflated once, their views cached in a ViewHolder kept as the tag, and rebound from the coupon
 * at each position.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.order.CashCoupons;

import java.util.List;

public class AdapterMyCashCoupons extends BaseAdapter {

    private Context context;
    private List<CashCoupons> list;

    public AdapterMyCashCoupons(Context context, List<CashCoupons> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_voucher, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CashCoupons coupons = list.get(position);
        holder.setPosition(position);
        if (list != null) {
            // Every ".00" in the title is removed, so a title "Save 10.00" is shown as "Save 10".
            holder.tv_coupon_title.setText(coupons.getCoupon_title().replace(".00",""));
            // The cut-off date is followed by the literal suffix 前有效.
            holder.tv_use_time.setText(coupons.getCoupon_cut_off_date()+"前有效");
            // The price keeps only the characters before its first dot, so "50.00" is shown as
            // "50".
            holder.tv_voucher_price.setText(coupons.getCoupon_price().substring(0,coupons.getCoupon_price().indexOf(".")));
            holder.tv_use_rule.setText(coupons.getCoupon_state_label());
            holder.tv_order_id_get.setText(coupons.getOrder_id_get());
            // Only state "3" gets the normal background and title color; every other state falls
            // to the gray background and content color.
            if ( coupons.getCoupon_state().equals("3")) {  //可用
                holder.ll_background.setBackgroundResource(R.mipmap.bg_voucher);
                holder.tv_coupon_title.setTextColor(context.getResources().getColor(R.color.black_title));
            } else {
                holder.ll_background.setBackgroundResource(R.mipmap.bg_voucher_gray);//灰色代金券
                holder.tv_coupon_title.setTextColor(context.getResources().getColor(R.color.black_content));
            }
        }
        return convertView;
    }

    /**
     * Caches the six child views of a voucher row, plus the position it was last bound to.
     */
    class ViewHolder {
        TextView tv_coupon_title;  //代金券标题
        TextView tv_use_time;  //有效时间
        TextView tv_voucher_price;  //代金券价格
        TextView tv_use_rule;  //使用规则
        TextView tv_order_id_get;  //订单获得
        LinearLayout ll_background;
        int position;

        public ViewHolder(View view) {
            tv_coupon_title = (TextView) view.findViewById(R.id.tv_coupon_title);
            tv_use_time = (TextView) view.findViewById(R.id.tv_use_time);
            tv_voucher_price = (TextView) view.findViewById(R.id.tv_voucher_price);
            tv_use_rule = (TextView) view.findViewById(R.id.tv_use_rule);
            tv_order_id_get = (TextView) view.findViewById(R.id.tv_order_id_get);
            ll_background = (LinearLayout) view.findViewById(R.id.ll_background);
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
