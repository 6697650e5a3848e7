/*
 * Fills each row of one order's goods list, reading item fields from the goods list and order-wide
 * fields from the same order data given by OrderDetailActivity. getView reuses rows through
 * ViewHolder and binds name, price, quantity, points, image and coupon. It then chooses which
 * after-sale control to show from the order's refund, return, virtual and status fields and the
 * item's own status codes. The holder handles taps on the row body, the after-sale button and the
 * coupon text, and finds the tapped goods by the position getView last stored in it. From there it
 * opens the goods detail, return-type or cash coupon screens through the activity.
 */
package com.weltabex.shops.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.activity.activity_user_info.MyCashCouponsActivity;
import com.weltabex.shops.activity.order.OrderDetailActivity;
import com.weltabex.shops.activity.order.RefundDetailActivity;
import com.weltabex.shops.activity.order.ReturnTypeChooseActivity;
import com.weltabex.shops.bean.order.BeanOrderDetail;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.LogUtil;
import com.weltabex.shops.utils.TextViewLeftImage;

import java.io.Serializable;
import java.util.List;

public class AdapterOrderDetail extends BaseAdapter{
    /**
     * Serves as the context for inflating rows and loading images, and as the launcher for every
     * screen opened from a row.
     */
    private OrderDetailActivity activity;
    private List<BeanOrderDetail.DataBean.GoodsListBean> list;
    /**
     * Order-level fields read by getView and the click handler: refund and return status, virtual
     * flag, order status, shop id and shop contact details.
     */
    private BeanOrderDetail.DataBean data;

    /**
     * Dereferences data at once, so a null data throws here; the goods list it returns is not
     * checked.
     */
    public AdapterOrderDetail(OrderDetailActivity activityOrderDetail, BeanOrderDetail.DataBean data) {
        this.activity = activityOrderDetail;
        this.data = data;
        list = this.data.getGoods_list();
    }
    /**
     * Called from ViewHolder.onClick with the goods' order_return_id; the call is made without a
     * null check.
     */
    private CancelRefundListener cancelRefundListener;
    public void setCancelRefundListener(CancelRefundListener cancelRefundListener) {
        this.cancelRefundListener = cancelRefundListener;
    }
    public interface CancelRefundListener{
        void cancelRefund(String afsNos);
    }

    @Override
    public int getCount() {
        // There is no null guard, so a null goods list throws here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id; goods ids play no part.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // A new row stores its holder as the view tag; a recycled row gets it back from the tag,
        // so each row view keeps one holder for its lifetime.
        if(convertView == null){
            view = LayoutInflater.from(activity).inflate(R.layout.item_real_all_order_list_view,parent,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
            view = convertView;
        }
        // Stored before binding so that the holder's click handler reads the goods at this row,
        // not the goods the recycled view showed before.
        holder.setPosition(position);
        final BeanOrderDetail.DataBean.GoodsListBean bean = list.get(position);
        // A null entry in the list skips all binding, leaving the row's views as they were.
        if(bean != null){
            TextViewLeftImage.textViewLeftImage(activity, holder.goodsName, bean.getGoods_name());
            holder.goodsPrice.setText("￥"+bean.getGoods_price());
            // The quantity gets an x prefix, so 3 shows as x3.
            holder.goodsNum.setText("x"+bean.getOrder_goods_num());
            // Member points win over company points. Only the first positive one is shown. A
            // non-numeric string throws NumberFormatException. An empty string counts as no
            // points, as with the coupon field.
            if(bean.getBonus_points()!=null && !"".equals(bean.getBonus_points()) && Float.parseFloat(bean.getBonus_points()) > 0 ){
                holder.tv_order_spce.setVisibility(View.VISIBLE);
                holder.tv_order_spce.setText("积分抵扣"+bean.getBonus_points());
            }else if(bean.getCompany_points()!=null && !"".equals(bean.getCompany_points()) && Float.parseFloat(bean.getCompany_points()) > 0){
                holder.tv_order_spce.setVisibility(View.VISIBLE);
                holder.tv_order_spce.setText("积分抵扣"+bean.getCompany_points());
            }else{
                holder.tv_order_spce.setVisibility(View.GONE);
            }
            // A null or empty image URL skips loading entirely.
            if(bean.getGoods_image()!=null && !"".equals(bean.getGoods_image())){
                ImageLoadUtil.load(activity,bean.getGoods_image(),holder.goodsPic);
            }
            // The coupon row shows only when the parsed amount is not at or below zero; a
            // non-numeric amount throws NumberFormatException. Tapping it opens the cash coupon
            // list through the holder.
            if (bean.getCash_coupon_money() != null && !"".equals(bean.getCash_coupon_money()) && !(Double.parseDouble(bean.getCash_coupon_money()) <= 0)){
                holder.tv_cash_coupon_money.setVisibility(View.VISIBLE);
                holder.tv_cash_coupon_money.setText("现金券："+TextViewLeftImage.couponToInt(bean.getCash_coupon_money())+ " >>");
            }else {
                holder.tv_cash_coupon_money.setVisibility(View.GONE);
            }
            // All three after-sale views are hidden first, and each branch below turns on only
            // what it needs, so a recycled row does not keep the controls of the row it showed
            // before.
            holder.FL_return_goods.setVisibility(View.GONE);
            holder.return_goods.setVisibility(View.GONE);
            holder.return_status.setVisibility(View.GONE);
            // Besides an order-level refund or return status of 1 or 2, a null or "1"
            // pintuan_temp_order also hides every after-sale control, because it leads into the
            // empty branch.
            if ("1".equals(data.getOrder_refund_status()) || "2".equals(data.getOrder_refund_status())
                    || "1".equals(data.getOrder_return_status()) || "2".equals(data.getOrder_return_status())
                    || bean.getPintuan_temp_order() == null || bean.getPintuan_temp_order().equals("1")) {
                //如果有订单正在退款或退货 不显示 “申请退货按钮”
            } else {
                // A virtual order gets after-sale controls only when the order status is "4" and
                // the item price parses above zero; otherwise its container stays hidden. A null
                // virtual flag or order status throws NullPointerException here.
                if (data.getOrder_is_virtual().equals("1") && data.getOrder_status().equals("4") && Double.valueOf(bean.getGoods_price()) > 0) {
                    holder.FL_return_goods.setVisibility(View.VISIBLE);
                    // When both item statuses are "0", nothing is in progress and the apply button
                    // shows; any other combination shows a status text instead.
                    if (bean.getGoods_refund_status().equals("0") && bean.getGoods_return_status().equals("0")) {
                        holder.return_goods.setVisibility(View.VISIBLE);
                        holder.return_goods.setText("申请售后");
                    } else {
                        holder.return_status.setVisibility(View.VISIBLE);
                        // The refund status text is preferred; when it reads 无退货, the return
                        // status text is shown instead.
                        holder.return_status.setText(!bean.getGoods_refund_status_con().equals("无退货") ? bean.getGoods_refund_status_con() : bean.getGoods_return_status_con());
                        if (!data.getOrder_status().equals("2")){
                            if (bean.getCan_return() == 0)
                                holder.return_goods.setVisibility(View.GONE);
                        }
                    }
                } else if (!data.getOrder_is_virtual().equals("1")) {
                    // In this branch the container is shown, and which control appears inside it
                    // depends on the JD test below.
                    holder.FL_return_goods.setVisibility(View.VISIBLE);
                    //京东订单使用京东的售后服务状态和入口
                    if ("JD".equals(bean.getThird_platform_named())
                            && (data.getOrder_status().equals("2") || data.getOrder_status().equals("3") || data.getOrder_status().equals("4") || data.getOrder_status().equals("6"))) {
                        // A JD item in order status 2, 3, 4 or 6 with both item statuses "0" gets
                        // the apply button.
                        if (bean.getGoods_refund_status().equals("0") && bean.getGoods_return_status().equals("0")) {//申请售后
                            holder.return_goods.setVisibility(View.VISIBLE);
                            holder.return_goods.setText("申请售后");
                        } else {
                            // With a status code, only 1 and 2 show a text and a tap target, and
                            // other codes leave the container empty. Without a code, the
                            // after-sale service step name is shown.
                            if (bean.getOrder_goods_allStatus() != null) {
                                if ("1".equals(bean.getOrder_goods_allStatus())){//退款中
                                    holder.return_status.setVisibility(View.VISIBLE);
                                    holder.return_status.setText("退款中");
                                    holder.return_status.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(activity, RefundDetailActivity.class);
                                            // A refund in progress opens RefundDetailActivity with
                                            // type 1 and the item's order_return_id as order_id.
                                            intent.putExtra("order_id", bean.getOrder_return_id());
                                            intent.putExtra("type",1);
                                            activity.startActivity(intent);
                                        }
                                    });
                                } else if ("2".equals(bean.getOrder_goods_allStatus())){//退货中
                                    holder.return_status.setVisibility(View.VISIBLE);
                                    holder.return_status.setText("退货中");
                                    holder.return_status.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(activity, RefundDetailActivity.class);
                                            // A return in progress passes type 2 and the item's
                                            // order_refund_id as order_id.
                                            intent.putExtra("order_id", bean.getOrder_refund_id());
                                            intent.putExtra("type",2);
                                            activity.startActivity(intent);
                                        }
                                    });
                                }
                            } else {
                                holder.return_status.setVisibility(View.VISIBLE);
                                holder.return_status.setText(bean.getAfsServiceStepName());
                            }
                        }
                    }else{
                        //售后状态：1退款中，2退货中，3退款完成，4退货完成，5可申请退款，6可申请退货
                        if(bean.getOrder_goods_allStatus()!=null) {
                            // Codes outside 1 to 6 leave only the empty container visible.
                            switch (bean.getOrder_goods_allStatus()) {
                                case "1":
                                    holder.return_status.setVisibility(View.VISIBLE);
                                    holder.return_status.setText("退款中");
                                    holder.return_status.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(activity, RefundDetailActivity.class);
                                            intent.putExtra("order_id", bean.getOrder_return_id());
                                            intent.putExtra("type",1);
                                            activity.startActivity(intent);
                                        }
                                    });
                                    break;
                                case "2":
                                    holder.return_status.setVisibility(View.VISIBLE);
                                    holder.return_status.setText("退货中");
                                    holder.return_status.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(activity, RefundDetailActivity.class);
                                            intent.putExtra("order_id", bean.getOrder_refund_id());
                                            intent.putExtra("type",2);
                                            activity.startActivity(intent);
                                        }
                                    });
                                    break;
                                // Finished states show text only and attach no click listener
                                // here.
                                case "3":
                                    holder.return_status.setVisibility(View.VISIBLE);
                                    holder.return_status.setText("退款完成");
                                    break;
                                case "4":
                                    holder.return_status.setVisibility(View.VISIBLE);
                                    holder.return_status.setText("退货完成");
                                    break;
                                case "5":
                                    // For shop id "124" the apply button stays hidden and its text
                                    // is cleared; the same holds for case 6 below.
                                    if ("124".equals(data.getShop_id())){
                                        holder.return_goods.setVisibility(View.GONE);
                                        holder.return_goods.setText("");
                                    } else {
                                        holder.return_goods.setVisibility(View.VISIBLE);
                                        holder.return_goods.setText("申请退款");
                                    }
                                    break;
                                case "6":
                                    if ("124".equals(data.getShop_id())){
                                        holder.return_goods.setVisibility(View.GONE);
                                        holder.return_goods.setText("");
                                    } else {
                                        holder.return_goods.setVisibility(View.VISIBLE);
                                        holder.return_goods.setText("申请退货");
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }
        return view;
    }


    /**
     * Caches one row's views and handles its taps; one instance lives with each row view and is
     * rebound to a new position on every getView.
     */
    class ViewHolder implements View.OnClickListener{
        ImageView goodsPic;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsNum;
        TextView return_goods;    //申请售后
        TextView return_status;
        LinearLayout orderDetail;
        TextView tv_cash_coupon_money;
        /**
         * Index into list, set by getView; every click reads the goods bean at this index.
         */
        int position;
        private TextView tv_order_spce;
        private LinearLayout FL_return_goods;

        /**
         * Registers itself on the after-sale button, the row body and the coupon text;
         * return_status gets its per-row listeners in getView instead.
         */
        public ViewHolder(View view) {
            goodsPic = (ImageView)view.findViewById(R.id.iv_real_all_order_list_goods_pic);
            goodsName = (TextView)view.findViewById(R.id.iv_real_all_order_list_goods_name);
            goodsPrice = (TextView)view.findViewById(R.id.iv_real_all_order_list_goods_price);
            goodsNum = (TextView)view.findViewById(R.id.iv_real_all_order_list_goods_num);
            return_goods = (TextView) view.findViewById(R.id.tv_real_all_order_list_return_goods);
            return_status = (TextView)view.findViewById(R.id.tv_real_all_order_list_return_status);
            FL_return_goods = (LinearLayout) view.findViewById(R.id.FL_return_goods);
            orderDetail = (LinearLayout) view.findViewById(R.id.ll_order_detail);
            tv_order_spce = (TextView) view.findViewById(R.id.tv_order_spce);
            tv_cash_coupon_money = (TextView) view.findViewById(R.id.tv_cash_coupon_money);

            return_goods.setOnClickListener(this);
            orderDetail.setOnClickListener(this);
            tv_cash_coupon_money.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.ll_order_detail:
                    //进入商品详情
                    Intent intent1 = new Intent(activity,ActivityGoodsDetail.class);
                    // Opens the goods page with the goods id as text, the fixed source "1005" and
                    // the order id as sourceDesc.
                    intent1.putExtra("goods_id", String.valueOf(list.get(position).getGoods_id()));
                    intent1.putExtra("source", "1005");
                    intent1.putExtra("sourceDesc", list.get(position).getOrder_id());
                    activity.startActivity(intent1);
                    break;
                case R.id.tv_real_all_order_list_cancel:
                    LogUtil.e("申请退款");
                    cancelRefundListener.cancelRefund(list.get(position).getOrder_return_id());
                    break;
                case R.id.tv_real_all_order_list_return_goods:
                    LogUtil.e("申请退款2");
                    Intent intent2 = new Intent(activity,ReturnTypeChooseActivity.class);
                    // The bean is cast to Serializable for the extra, so a bean class that does
                    // not implement it throws ClassCastException. The shop IM flag, shop phone and
                    // order status are passed along too.
                    intent2.putExtra("goodInfo", (Serializable) list.get(position));
                    intent2.putExtra("self_shop_im", data.getSelf_shop_im());
                    intent2.putExtra("shop_phone",data.getShop_phone());
                    intent2.putExtra("order_status",data.getOrder_status());
                    activity.startActivity(intent2);
                    break;
                case R.id.tv_cash_coupon_money:
                    // A coupon tap opens the cash coupon list without passing any row data.
                    Intent intent = new Intent(activity, MyCashCouponsActivity.class);
                    activity.startActivity(intent);
                    break;
            }

        }
    }
}
