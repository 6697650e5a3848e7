/*
 * Adapts the recommended-goods list of a commodity-details bean into grid cells showing price,
 * name, sales count, comment count and image. Each cell's holder records the position it was last
 * bound to; a click on the cell reads that position to look up the product and opens
 * ActivityGoodsDetail with its id as a string extra named goods_id.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.bean.goods.BeanCommodityDetails;
import com.weltabex.shops.utils.ImageLoadUtil;

import java.util.List;

/**
 * 商品页 您可能喜欢Grid
 */

public class AdapterGoodsLikeGrid extends BaseAdapter {

    private Context context;
    private List<BeanCommodityDetails.DataBean.GoodsCommendListBean> commendList;

    public AdapterGoodsLikeGrid(Context context, List<BeanCommodityDetails.DataBean.GoodsCommendListBean> commendList) {
        this.context = context;
        this.commendList = commendList;
    }

    @Override
    public int getCount() {
        // A null list yields zero cells, so the grid renders empty rather than failing before data
        // is supplied.
        return commendList==null?0:commendList.size();
    }

    @Override
    public Object getItem(int position) {
        return commendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Home1Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_goods_detail_item, parent, false);
            holder = new Home1Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Home1Holder) convertView.getTag();
        }
        // Updating the position on every bind keeps the click handler pointing at the product this
        // recycled cell now shows.
        holder.setPosition(position);
        BeanCommodityDetails.DataBean.GoodsCommendListBean bean = commendList.get(position);
        // The price gets a "￥" prefix; sales and comment counts get the literal labels 销量 and 评论
        // in front.
        holder.goodsPrice.setText("￥" + bean.getCommon_price());
        holder.goodsName.setText(bean.getCommon_name());
        holder.goodsSales.setText("销量 "+ bean.getCommon_salenum());
        holder.goodsComment.setText("评论 "+bean.getCommon_evaluate());
        // The image is loaded only for a non-empty URL; otherwise the image view is not touched.
        if (!TextUtils.isEmpty(bean.getCommon_image())) {
            ImageLoadUtil.load(context,bean.getCommon_image(),holder.goodsPic);
        }
        return convertView;
    }

    /**
     * Acts as both holder and click listener: the whole cell view is clickable and resolves its
     * product through the stored position.
     */
    private class Home1Holder implements View.OnClickListener{

        private int position;
        ImageView goodsPic;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsSales;
        TextView goodsComment;

        public Home1Holder(View view) {

            goodsPic = (ImageView) view.findViewById(R.id.iv_goods_image);
            goodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            goodsPrice = (TextView) view.findViewById(R.id.tv_goods_price);
            goodsSales=view.findViewById(R.id.tv_goods_sales);
            goodsComment=view.findViewById(R.id.tv_goods_comment);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, ActivityGoodsDetail.class);
            // Starting an activity from a non-Activity context needs the new-task flag, so this
            // lets the click work with whatever context the adapter was given.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // String.valueOf turns the id into text, so the detail screen always receives goods_id
            // as a String extra.
            intent.putExtra("goods_id", String.valueOf(commendList.get(position).getGoods_id()));
           context.startActivity(intent);

        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
