/*
 * Builds the per-shop rows of the order confirmation screen from the shop list inside a
 * GoodsOrderBean. For each shop, getView shows the name, the shipping cost at the same index, the
 * points deduction and the shop total after that deduction. It also shows the full-reduction
 * amount and gift points, and attaches a new AdapterOrderSureGoods to the row's nested list. The
 * holder's text watcher writes the note typed in each row back into that shop's bean, using the
 * position getView last stored in it. The clear icon empties both the field and the stored note.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.ActivityCartOrderSure;
import com.weltabex.shops.bean.order.BeanOrderSure;
import com.weltabex.shops.bean.order.GoodsOrderBean;
import com.weltabex.shops.utils.FormatStr;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.widget.ListViewInScrollView;

import java.math.BigDecimal;
import java.util.List;

public class AdapterOrderSure extends BaseAdapter {

    private Context context;
    /**
     * Shop entries; their leaveMsg keeps the buyer's note across rebinds and row recycling.
     */
    private List<BeanOrderSure> list;
    private ActivityCartOrderSure activityCartOrderSure;
    private GoodsOrderBean goodsOrderBean;
    /**
     * Overwritten on every getView, so it refers only to the goods adapter of the row bound last.
     */
    private AdapterOrderSureGoods adapterGoods;

    public AdapterOrderSure(Context context, GoodsOrderBean goodsOrderBean, ActivityCartOrderSure activityCartOrderSure) {
        this.context = context;
        this.goodsOrderBean = goodsOrderBean;
        list = this.goodsOrderBean.getData().getGlist();
        this.activityCartOrderSure = activityCartOrderSure;
    }

    @Override
    public int getCount() {
        // A null shop list gives an empty list view instead of an exception.
        return list == null ? 0 : list.size();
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
        View view = null;
        ShoppingCartHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activityCartOrderSure).inflate(R.layout.fragment_shopping_cart_item, parent, false);
            holder = new ShoppingCartHolder(convertView);
            view = convertView;
            view.setTag(holder);
        } else {
            holder = (ShoppingCartHolder) convertView.getTag();
            view = convertView;
        }
        // Set before the note's setText below, so that the afterTextChanged it fires writes into
        // this row's bean and not into the bean of the row the view showed before.
        holder.setPosition(position);
        // sprice must parse as a number; a null or non-numeric value throws when the shop total is
        // computed.
        BeanOrderSure bean = list.get(position);

        //店铺金额，扣除积分抵扣后显示
        double shopMoney = Double.parseDouble(bean.getSprice());
        TextViewLeftImage.textViewLeftImage(context, holder.tvShopName, bean.getShop_name());
        // The shipping cost is matched to the shop by index in the cost list; a missing or
        // too-short list shows 0.00.
        if (goodsOrderBean.getData().getCost() != null && goodsOrderBean.getData().getCost().size() > position){
            holder.tvCostMoney.setText("￥" + goodsOrderBean.getData().getCost().get(position).getCost());
        } else {
            holder.tvCostMoney.setText("￥" + "0.00");
        }
        //积分减免
        if (bean.getShop_point_reduc() == null) {
            holder.tv_points_deduction.setText("-￥" + "0.00");
        } else {
            holder.tv_points_deduction.setText("-￥" +bean.getShop_point_reduc());
            shopMoney = shopMoney - Double.parseDouble(bean.getShop_point_reduc());
            if (shopMoney < 0.00) {
                shopMoney = 0.00;
            }
        }
        // new BigDecimal(double) carries the double's exact binary value into
        // FormatStr.keep2AfterPoint, which produces the displayed text.
        holder.tvShopMoney.setText("￥" + FormatStr.keep2AfterPoint(new BigDecimal(shopMoney)));
        if (bean.getMansong_reduce_price() != null){
            holder.ll_reduction.setVisibility(View.VISIBLE);
            holder.tv_reduction.setText("-￥" + bean.getMansong_reduce_price());
        } else {
            // The row is hidden here and made visible again when a recycled row has a reduction.
            holder.ll_reduction.setVisibility(View.GONE);
        }
        if (bean.getGift_points() != null){
            holder.ll_send.setVisibility(View.VISIBLE);
            // The gift line joins the points type name with the amount, as in the type name
            // followed by " ￥20".
            holder.tv_send_rule.setText(bean.getGift_points().getPoints_type_name() + " ￥" + bean.getGift_points().getPoints());
        } else {
            holder.ll_send.setVisibility(View.GONE);
        }
        // A new goods adapter is built on each bind and given the hosting activity and this shop's
        // position.
        adapterGoods = new AdapterOrderSureGoods(context, activityCartOrderSure, bean.getGoods(), position);

        holder.listView.setAdapter(adapterGoods);
        // If the note is empty, the EditText is cleared so a recycled row shows no other text.
        // Calling setText also fires afterTextChanged, which writes to whatever position the
        // holder currently holds.
        if (bean.getLeaveMsg()!=null && !bean.getLeaveMsg().equals("")){
            holder.etMsg.setText(bean.getLeaveMsg());
        } else {
            holder.etMsg.setText("");
        }
        return view;
    }

    //内部类，孩子view封装起来
    private class ShoppingCartHolder implements View.OnClickListener,TextWatcher {

        private TextView tvShopName, tvShopMoney,tvCostMoney,tv_points_deduction, tv_reduction, tv_send_rule;
        private ImageView iv_clear;
        private EditText etMsg;
        private ListViewInScrollView listView;
        /**
         * Shop index set by getView; the watcher and the clear handler both write the note to the
         * bean at this index.
         */
        private int position;
        private LinearLayout ll_reduction, ll_send;

        public ShoppingCartHolder(View view) {
            tvShopName = (TextView) view.findViewById(R.id.tv_cart_shop_name);
            tvCostMoney = (TextView)view.findViewById(R.id.tv_shop_costMoney);
            tv_points_deduction = (TextView) view.findViewById(R.id.tv_points_deduction);
            etMsg = (EditText) view.findViewById(R.id.et_user_msg);
            listView = (ListViewInScrollView) view.findViewById(R.id.listview_shop);
            tvShopMoney = (TextView) view.findViewById(R.id.tv_shop_total_money);
            iv_clear =view.findViewById(R.id.iv_clear);
            ll_reduction = view.findViewById(R.id.ll_reduction);
            tv_reduction = view.findViewById(R.id.tv_reduction);
            ll_send = view.findViewById(R.id.ll_send);
            tv_send_rule = view.findViewById(R.id.tv_send);

            //设置监听
            iv_clear.setOnClickListener(this);
            // One watcher stays with the holder for its lifetime, so it follows the holder as the
            // view moves between shop rows.
            etMsg.addTextChangedListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace-only text hides the clear icon, but the untrimmed text is still saved as
            // the note.
            if (s.toString().toString().trim().equals("")){
                iv_clear.setVisibility(View.GONE);
            }else{
                iv_clear.setVisibility(View.VISIBLE);
            }
            list.get(position).setLeaveMsg(etMsg.getText().toString());
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_clear) {
                // setText fires afterTextChanged, which already stores an empty note and hides the
                // icon; the next two lines set the same state directly.
                etMsg.setText("");
                list.get(position).setLeaveMsg("");
                iv_clear.setVisibility(View.GONE);
            }
        }
    }
}
