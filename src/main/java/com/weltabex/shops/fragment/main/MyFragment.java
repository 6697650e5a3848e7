/*
 * Shows the user's profile, order badges, and the favourite, shop, footprint and unread counts on
 * the fragment_my_new layout, while the inherited FragmentMy logic keeps loading and saving the
 * user data. Profile values are read from shared preferences whenever the hidden tv_user_name view
 * changes. The counts are fetched from the user-info request on each onResume, and each time the
 * tab becomes visible after init. Clicks on the new rows are mapped to the inherited row ids and
 * passed to the inherited onClick, so login checks and navigation stay in one place; the exchange
 * center and customer service rows open their screens directly.
 */
package com.weltabex.shops.fragment.main;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_user_info.CustomPointRechargeActivity;
import com.weltabex.shops.activity.activity_user_info.MyCustomerServiceActivity;
import com.weltabex.shops.bean.MyDataBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.Utils;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import q.rorbin.badgeview.QBadgeView;

/**
 * The "my" tab of MainActivity, on the newer layout fragment_my_new. FragmentMy does the work: its
 * layout fragment_my is included (hidden) in fragment_my_new, so its lookups, user-data requests,
 * saved values, enterprise dialog and login-gated navigation all run as before (its points, coupon
 * and points-recharge rows are in fragment_my_new itself, shown with their counts). This class shows
 * the saved values in the new views and sends each new row to the FragmentMy row with the same
 * job.
 */
public class MyFragment extends FragmentMy {

    LinearLayout ll_setting;
    AppCompatImageView message;
    AppCompatImageView user_head;
    AppCompatTextView user_name;
    AppCompatTextView user_identity;
    LinearLayout ll_order_wait_pay;
    LinearLayout ll_order_wait_ship;
    LinearLayout ll_order_wait_receive;
    LinearLayout ll_order_wait_evaluation;
    LinearLayout ll_order_return;
    AppCompatTextView product_collection_num;
    AppCompatTextView shop_collection_num;
    AppCompatTextView recently_viewed_num;
    AppCompatTextView unlook_msg_num;
    LinearLayout cs_img_m;
    AppCompatTextView cs_img_desc;
    AppCompatImageView cs_img;
    LinearLayout ll_my_welfare;

    /**
     * One badge per order row, created on the first showUser and afterwards only given new
     * numbers, so no row is wrapped twice.
     */
    private QBadgeView[] orderBadges;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_new;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // FragmentMy redraws its own (hidden) name view each time it has read or reloaded the
        // user's saved data, so a watcher on that view redraws this page at the same moments.
        TextView oldUserName = rootView.findViewById(R.id.tv_user_name);
        // afterTextChanged fires on every setText, even when the name is the same, so showUser
        // runs each time the hidden view is set.
        oldUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showUser();
            }
        });
        ll_my_welfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The welfare row reuses the inherited points row's handler by passing that row's
                // view, found in the included hidden layout.
                MyFragment.this.onClick(rootView.findViewById(R.id.ll_my_point));
            }
        });
        cs_img_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here a true checkLogin leads to the login screen, so true means no user is
                // signed in; showUser and getCounts read it the same way.
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    startActivity(new Intent(mContext, MyCustomerServiceActivity.class));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are refetched on every resume, so they reflect changes made on other screens.
        getCounts();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires when the tab is switched, and the isInit check limits the fetch to
        // after setup.
        if (!hidden && isInit) {
            getCounts();
        }
    }

    /**
     * Clicks bound by MyFragment_ViewBinding. Each row is handed to FragmentMy.onClick as the old
     * row with the same job, which checks login and opens the screen.
     */
    public void onViewsClick(View view) {
        // Each case picks the id of the inherited row with the same job; the matching view is then
        // looked up in rootView and clicked through onClick.
        int oldId;
        switch (view.getId()) {
            case R.id.message:
                oldId = R.id.iv_my_message;
                break;
            case R.id.user_head:
                oldId = R.id.user_head_pic;
                break;
            case R.id.setting:
                oldId = R.id.iv_my_setting;
                break;
            case R.id.ll_order_wait_pay:
                oldId = R.id.rl_wait_payment;
                break;
            case R.id.ll_order_wait_ship:
                oldId = R.id.rl_already_payment;
                break;
            case R.id.ll_order_wait_receive:
                oldId = R.id.rl_wait_for_receive_goods;
                break;
            case R.id.ll_order_wait_evaluation:
                oldId = R.id.rl_wait_for_evaluate;
                break;
            case R.id.ll_order_return:
                oldId = R.id.rl_wait_for_tui_huo;
                break;
            case R.id.ll_order_all:
                oldId = R.id.rl_my_order;
                break;
            // Both the product collection row and the my-collect row lead to the same goods
            // favourites row.
            case R.id.ll_product_collection:
            case R.id.ll_my_collect:
                oldId = R.id.ll_goods_focus;
                break;
            case R.id.ll_shop_collection:
                oldId = R.id.ll_shop_focus;
                break;
            case R.id.ll_recently_viewed:
                oldId = R.id.rl_my_foot;
                break;
            case R.id.ll_buying_area:
                oldId = R.id.ll_my_buying;
                break;
            case R.id.ll_gift_certificate_exchange:
                oldId = R.id.ll_my_voucher;
                break;
            case R.id.ll_offline_payment:
                oldId = R.id.ll_payment_record;
                break;
            case R.id.ll_exchange_center://兑换中心
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    startActivity(new Intent(mContext, CustomPointRechargeActivity.class));
                }
                return;
            default:
                // ll_address_manager, ll_station_letter and ll_my_invitation_link keep their ids.
                oldId = view.getId();
                break;
        }
        // Every case except the exchange center ends here, so login gating is left to the
        // inherited handler.
        onClick(rootView.findViewById(oldId));
    }

    /**
     * Shows the values FragmentMy saved (name, identity, avatar, order counts).
     */
    private void showUser() {
        // Returns early while user_name is null, so a call made before the new views are set
        // changes nothing.
        if (user_name == null) {
            return;
        }
        // The identity is read even when no user is signed in, because the welfare row below
        // depends on it in both branches.
        String identity = String.valueOf(SharedPreferencesUtil.get("user_identity", ""));
        if (Utils.checkLogin(mContext)) {
            user_head.setImageResource(R.mipmap.unlogin_head);
            user_name.setText("点击登录");
            user_identity.setText("");
        } else {
            user_name.setText(String.valueOf(SharedPreferencesUtil.get("user_name", "")));
            // An enterprise employee sees the company name before the identity, as in
            // "<company>-企业员工"; other identities are shown alone.
            if (identity.equals("企业员工")) {
                user_identity.setText(SharedPreferencesUtil.get("user_customer_name", "") + "-" + identity);
            } else {
                user_identity.setText(identity);
            }
            String logo = String.valueOf(SharedPreferencesUtil.get("user_logo", ""));
            // An empty saved logo falls back to the default portrait; otherwise the image is
            // loaded as a circle.
            if (logo.isEmpty()) {
                user_head.setImageResource(R.mipmap.default_user_portrait);
            } else {
                ImageLoadUtil.loadCircle(mContext, logo, user_head);
            }
        }
        // Enterprise customers have business points only, so the welfare row is hidden for them.
        ll_my_welfare.setVisibility(identity.equals("企业客户") ? View.GONE : View.VISIBLE);

        // rows and keys line up by index, so rows[i] shows the count saved under keys[i]; adding a
        // row needs a key at the same index.
        View[] rows = {ll_order_wait_pay, ll_order_wait_ship, ll_order_wait_receive, ll_order_wait_evaluation, ll_order_return};
        String[] keys = {"user_wait", "user_already", "user_send", "user_comment", "user_tui_huo"};
        if (orderBadges == null) {
            orderBadges = new QBadgeView[rows.length];
            for (int i = 0; i < rows.length; i++) {
                orderBadges[i] = new QBadgeView(mContext);
                orderBadges[i].setBadgeTextSize(8, true);
                orderBadges[i].setBadgePadding(2, true);
                orderBadges[i].setGravityOffset(10, true);
                orderBadges[i].bindTarget(rows[i]);
                orderBadges[i].setBadgeGravity(Gravity.END | Gravity.TOP);
            }
        }
        for (int i = 0; i < rows.length; i++) {
            // A missing key gives "0", and toInt reads a non-numeric saved value as 0.
            orderBadges[i].setBadgeNumber(toInt(String.valueOf(SharedPreferencesUtil.get(keys[i], "0"))));
        }
    }

    /**
     * FragmentMy does not save the favourite, footprint and unread counts, so they are read from
     * the same user-info endpoint here.
     */
    private void getCounts() {
        // With no user signed in, the counts are set to "0" without a request.
        if (Utils.checkLogin(mContext)) {
            showCounts(null);
            return;
        }
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Buyer_User&met=getUserInfo&typ=json")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .build()
                .execute(new MyStringCallback(mContext, false) {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A parse error or a missing data object shows all four counts as "0".
                            showCounts(JSON.parseObject(response, MyDataBean.class).getData());
                        } catch (Exception e) {
                            showCounts(null);
                        }
                    }

                    // On a network failure nothing changes, so the counts keep their previous
                    // text.
                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    private void showCounts(MyDataBean.DataBean data) {
        // Returns early while the count views are unset.
        if (product_collection_num == null) {
            return;
        }
        product_collection_num.setText(data == null ? "0" : orZero(data.getFavorites_goods_num()));
        shop_collection_num.setText(data == null ? "0" : orZero(data.getFavorites_shop_num()));
        recently_viewed_num.setText(data == null ? "0" : orZero(data.getFootprint_goods_num()));
        unlook_msg_num.setText(data == null ? "0" : orZero(data.getUnlook_msg_num()));
    }

    private static String orZero(String value) {
        // Null and "" both become "0"; any other string, even a non-numeric one, is shown as it
        // is.
        return value == null || value.isEmpty() ? "0" : value;
    }

    private static int toInt(String value) {
        try {
            // Parses a decimal int; anything unparsable, including values beyond the int range,
            // gives 0.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
