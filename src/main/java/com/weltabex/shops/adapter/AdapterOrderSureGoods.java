/*
 * Binds each goods line of the order-confirmation screen, taken from a list of BeanOrderSureGoods,
 * into a recycled row. Each row shows the name, unit price, spec, image, quantity and a label
 * saying whether the item can be bought. getView reuses the ShoppingCartGoodsHolder stored in the
 * row's tag, so child views are looked up only once per inflated row, and then overwrites the
 * fields from the item at that position. The buy label comes from the item's error flag and, when
 * the item can't be bought, from its first order reason.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.ActivityCartOrderSure;
import com.weltabex.shops.bean.GoodsBaseBean;
import com.weltabex.shops.bean.order.BeanOrderSureGoods;
import com.weltabex.shops.utils.FormatStr;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.TextViewLeftImage;

import java.math.BigDecimal;
import java.util.List;

/**
 * 结算页面商品列表的适配器
 */

public class AdapterOrderSureGoods extends BaseAdapter {
    private Context context;
    private ActivityCartOrderSure activityCartOrderSure;
    private List<BeanOrderSureGoods> list;
    private int beanIdPosition;//标记用于查找组数据放置在第几个位置

    public AdapterOrderSureGoods(Context context, ActivityCartOrderSure activityCartOrderSure, List<BeanOrderSureGoods> list, int beanIdPosition) {
        this.context = context;
        this.activityCartOrderSure = activityCartOrderSure;
        this.list = list;
        this.beanIdPosition = beanIdPosition;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list shows no rows instead of failing.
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
        ShoppingCartGoodsHolder mHolder = null;
        // Rows are recycled: a row is inflated and its holder attached as the tag only when no old
        // view is offered; otherwise the holder saved earlier is read back.
        if (convertView == null) {
            //加载布局为一个视图
            convertView = LayoutInflater.from(activityCartOrderSure).inflate(R.layout.fragment_shopping_cart_item_goods, parent, false);
            mHolder = new ShoppingCartGoodsHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ShoppingCartGoodsHolder) convertView.getTag();
        }

        convertView.setTag(mHolder);
        mHolder.setPosition(position);

        // The price comes from getNow_price, passed through BigDecimal and
        // FormatStr.keep2AfterPoint, with the yuan sign in front; the quantity is "x" plus
        // getGoods_num.
        BeanOrderSureGoods beanOrderSureGoods = list.get(position);
        GoodsBaseBean goodsBaseBean  = beanOrderSureGoods.getGoods_base();

        //商品名
        TextViewLeftImage.textViewLeftImage(context, mHolder.tvGoodsName,goodsBaseBean.getGoods_name());
        //规金额
        mHolder.tvGoodsPrice.setText("￥"+ FormatStr.keep2AfterPoint(new BigDecimal(beanOrderSureGoods.getNow_price())));
        //规格
        mHolder.tvGoodsSpec.setText(goodsBaseBean.getSpec_str());

        //图片
        if(goodsBaseBean.getGoods_image()!=null && goodsBaseBean.getGoods_image().startsWith("http")) {

            // Only an image string starting with "http" (so https too) is handed to ImageLoadUtil;
            // a null or other value skips loading.
            ImageLoadUtil.load(context,goodsBaseBean.getGoods_image(),mHolder.ivGoodsImg);
        }
        mHolder.tvGoodsNum.setText("x"+beanOrderSureGoods.getGoods_num());

        // A flag of 0 means in stock and shows grey text. Any other value shows red text: the
        // first entry of getOrderReason when that list is non-empty (reasons [A, B] show A), or
        // "无货" when it is null or empty.
        if (beanOrderSureGoods.getIsError()==0){
            //有货

            mHolder.tv_buy_able.setText("有货");
            // Text and colour are set in both branches because a reused row may still carry the
            // other state.
            mHolder.tv_buy_able.setTextColor(activityCartOrderSure.getResources().getColor(R.color.gray_content));
        }else {
            if(beanOrderSureGoods.getOrderReason()!=null&&beanOrderSureGoods.getOrderReason().size()>0){
                //显示 不能购买的原因
                mHolder.tv_buy_able.setText(beanOrderSureGoods.getOrderReason().get(0).getReason());

            }else {
                //无货
                mHolder.tv_buy_able.setText("无货");
            }
            mHolder.tv_buy_able.setTextColor(activityCartOrderSure.getResources().getColor(R.color.red_price));
        }


        return convertView;
    }


    /**
     * Caches the row's child views, found by id in the constructor, so getView only reads fields.
     */
    private class ShoppingCartGoodsHolder {
        private TextView tvGoodsName;
        private TextView tvGoodsPrice;
        private TextView tvGoodsSpec;
        private TextView tvGoodsNum;
        private ImageView ivGoodsImg;
        private TextView tv_buy_able;//购买与否的结果
        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public ShoppingCartGoodsHolder(View view) {
            tvGoodsName = (TextView) view.findViewById(R.id.tv_order_sure_goods_name);
            tvGoodsPrice = (TextView) view.findViewById(R.id.tv_order_sure_goods_price);
            tvGoodsSpec = (TextView) view.findViewById(R.id.tv_order_sure_spec_name);
            tvGoodsNum = (TextView) view.findViewById(R.id.tv_order_sure_goods_num);
            ivGoodsImg = (ImageView) view.findViewById(R.id.iv_order_sure_goods_image);
            tv_buy_able = (TextView) view.findViewById(R.id.tv_buy_able);

        }


    }

}
