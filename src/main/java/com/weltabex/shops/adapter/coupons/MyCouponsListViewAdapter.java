/*
 * Fills a ListView with the user's coupons, showing price, expiry date, state label and receiver
 * name. Each row's look depends on the coupon_state string. State 3 shows the normal style with a
 * tappable receiver name that toggles a description. Any other state shows a gray overlay and a
 * state icon. Rows are reused through the contentView argument, so both branches set the overlay,
 * the hint text and the name's clickability.
 */
package com.weltabex.shops.adapter.coupons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.coupons.Items;
import com.weltabex.shops.utils.HolderUtil;
import com.weltabex.shops.utils.TextViewLeftImage;

import java.util.List;

public class MyCouponsListViewAdapter extends BaseAdapter {

    private Context context;
    private List<Items> items;

    public MyCouponsListViewAdapter(Context context, List<Items> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        if (contentView == null) {
            // The row is inflated without a parent, so the root layout params of the row layout
            // are not applied against the list.
            contentView = LayoutInflater.from(context).inflate(R.layout.item_listview_my_coupons, null);
        }
        Items mCoupons = items.get(position);
        TextView tv_couponsPrice = (TextView) HolderUtil.getView(contentView, R.id.tv_couponsPrice);
        TextView tv_couponsOffDate = (TextView) HolderUtil.getView(contentView, R.id.tv_couponsOffDate);
        TextView tv_couponsState = (TextView) HolderUtil.getView(contentView, R.id.tv_couponsState);
        TextView consumerName = (TextView) HolderUtil.getView(contentView, R.id.consumer_name);
        TextView tvClickToUser = (TextView) HolderUtil.getView(contentView, R.id.tv_clickToUser);
        LinearLayout grayLayout = (LinearLayout) HolderUtil.getView(contentView, R.id.couponsGrayLayout);
        ImageView ivCouponsState = (ImageView) HolderUtil.getView(contentView, R.id.iv_couponsState);
        final TextView consumer_desc = (TextView) HolderUtil.getView(contentView, R.id.consumer_desc);


        //设置优惠券内容
        tv_couponsPrice.setText(TextViewLeftImage.couponToInt2(mCoupons.getCoupon_price()));
        tv_couponsOffDate.setText("有效期至 " + mCoupons.getCoupon_cut_off_date());
        tv_couponsState.setText(mCoupons.getCoupon_state_label());
        consumerName.setText(mCoupons.getConsumer_name());
        // setOnClickListener makes the view clickable, so the setClickable calls below must come
        // after it; that order lets gray-state rows ignore taps on the name.
        consumerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (consumer_desc.getVisibility() == View.VISIBLE) {
                    consumer_desc.setVisibility(View.GONE);
                } else {
                    consumer_desc.setVisibility(View.VISIBLE);
                }
            }
        });

        //用于判断优惠券样式,灰色和非灰色,1待发放，3已领取，4已使用，5已失效
        if ("3".equals(mCoupons.getCoupon_state())) {
            //已领取优惠券显示样式，显示领取人
            grayLayout.setVisibility(View.GONE);
            tvClickToUser.setVisibility(View.VISIBLE);
            // The description text is filled only here, since only claimed coupons let the name
            // reveal it.
            consumer_desc.setText(mCoupons.getConsumer_desc());
            consumerName.setClickable(true);
        } else {
            //其余状态显示灰色样式
            grayLayout.setVisibility(View.VISIBLE);
            tvClickToUser.setVisibility(View.GONE);
            // Hiding the description matters for reused rows, which may have been left expanded by
            // a tap while showing a claimed coupon.
            consumer_desc.setVisibility(View.GONE);
            consumerName.setClickable(false);

            // States 4, 5 and 1 each pick their own icon; for example, a coupon_state of "5" shows
            // the expired icon under the gray overlay.
            if ("4".equals(mCoupons.getCoupon_state())) {
                ivCouponsState.setImageResource(R.drawable.my_coupons_used);
            } else if ("5".equals(mCoupons.getCoupon_state())) {
                //已失效
                ivCouponsState.setImageResource(R.drawable.my_coupons_expired);
            } else if ("1".equals(mCoupons.getCoupon_state())) {
                //待发放
                ivCouponsState.setImageResource(R.drawable.my_coupons_wait_send);
            }

        }

        return contentView;
    }
}
