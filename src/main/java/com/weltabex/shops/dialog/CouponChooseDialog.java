/*
 * Shows a full-width list of coupons anchored to the bottom and reports one choice through
 * OnClickCallBack. The constructor first finds the row to mark by matching settingReturn against
 * each coupon_id, and only then builds the views. Both the none-row icon and the adapter read
 * selected, so it has to be set before those views exist. Each choice dismisses the dialog before
 * the callback runs, while the close cross dismisses without reporting anything.
 */
package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.order.CashCoupons;
import com.weltabex.shops.utils.HolderUtil;

import java.util.List;

/**
 * Bottom dialog to pick one coupon for an order, or none. A tap on a coupon hands its index in
 * the list to OnClickCallBack.couponType; "不使用" hands -1. Cash coupons (type 0) show
 * coupon_price, consumer coupons (type 1) show max_use_amount.
 */
public class CouponChooseDialog extends Dialog {

    public static final int TYPE_CASH = 0;
    public static final int TYPE_CONSUMER = 1;

    private final List<CashCoupons> coupons;
    private final int type;
    private final OnClickCallBack callBack;
    /**
     * -1 means no coupon is marked. It stays -1 when useCoupon is false, when settingReturn or
     * coupons is null, or when no coupon_id matches, and then the none-row shows as selected.
     */
    private int selected = -1;

    /**
     * @param useCoupon      whether a coupon is applied now
     * @param type           TYPE_CASH or TYPE_CONSUMER
     * @param settingReturn  coupon_id the server applied (coupon_setting_return /
     *                       consumer_setting_return); marks the selected row when useCoupon
     */
    public CouponChooseDialog(Context context, boolean useCoupon, int type, String settingReturn,
                              List<CashCoupons> coupons, OnClickCallBack callBack) {
        super(context, R.style.MyDialog);
        this.type = type;
        this.coupons = coupons;
        this.callBack = callBack;
        // Because of the break, only the first matching coupon_id is marked; with ids [a, b, b]
        // and settingReturn b, selected becomes 1.
        if (useCoupon && settingReturn != null && coupons != null) {
            for (int i = 0; i < coupons.size(); i++) {
                if (settingReturn.equals(coupons.get(i).getCoupon_id())) {
                    selected = i;
                    break;
                }
            }
        }

        setContentView(R.layout.dialog_coupon_choose);
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity with full width and content height turns the dialog into a sheet
            // across the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((TextView) findViewById(R.id.title)).setText(type == TYPE_CONSUMER ? "选择消费券" : "选择现金券");
        ((ImageView) findViewById(R.id.iv_no_use)).setImageResource(selected < 0 ? R.mipmap.icon_select : R.mipmap.icon_unselect);
        findViewById(R.id.ll_no_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(-1);
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new CouponAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(position);
            }
        });
    }

    /**
     * The dialog is dismissed before the callback runs. The callback receives a list index, or -1,
     * not a coupon id, so the caller must look it up in the same list it passed in.
     */
    private void choose(int position) {
        dismiss();
        if (callBack != null) {
            callBack.couponType(position);
        }
    }

    private class CouponAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return coupons == null ? 0 : coupons.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem expects coupons to be non-null; for null, getCount returns 0, so no items
            // are asked for.
            return coupons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reused rows have every field rewritten below, the check icon included, so nothing
            // from a previous coupon stays visible.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_coupon_choose, null);
            }
            CashCoupons coupon = coupons.get(position);
            TextView price = HolderUtil.getView(convertView, R.id.tv_coupon_price);
            TextView title = HolderUtil.getView(convertView, R.id.tv_coupon_title);
            TextView date = HolderUtil.getView(convertView, R.id.tv_coupon_date);
            ImageView check = HolderUtil.getView(convertView, R.id.iv_coupon_check);
            // Any type other than TYPE_CONSUMER, not only TYPE_CASH, shows coupon_price.
            price.setText("￥" + (type == TYPE_CONSUMER ? coupon.getMax_use_amount() : coupon.getCoupon_price()));
            title.setText(coupon.getCoupon_title());
            // Only a null date blanks the line; any other value, even an empty one, gets the
            // prefix.
            date.setText(coupon.getCoupon_cut_off_date() == null ? "" : "有效期至：" + coupon.getCoupon_cut_off_date());
            check.setImageResource(position == selected ? R.mipmap.icon_select : R.mipmap.icon_unselect);
            return convertView;
        }
    }

    public interface OnClickCallBack {
        void couponType(int type);
    }
}
