package com.weltabex.shops.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.MessageActivity;
import com.weltabex.shops.activity.StationLetterActivity;
import com.weltabex.shops.activity.activity_user_info.AddressManagerActivity;
import com.weltabex.shops.activity.activity_user_info.GoodsFocusActivity;
import com.weltabex.shops.activity.activity_user_info.MyBuyingActivity;
import com.weltabex.shops.activity.activity_user_info.MyCashCouponsActivity;
import com.weltabex.shops.activity.activity_user_info.MyCouponsActivity;
import com.weltabex.shops.activity.activity_user_info.MyFootActivity;
import com.weltabex.shops.activity.activity_user_info.MyInvitationLinkActivity;
import com.weltabex.shops.activity.activity_user_info.MyLogin;
import com.weltabex.shops.activity.activity_user_info.MyPointActivity;
import com.weltabex.shops.activity.activity_user_info.MySettingActivity;
import com.weltabex.shops.activity.activity_user_info.PointRechargeActivity;
import com.weltabex.shops.activity.activity_user_info.UserInfoActivity;
import com.weltabex.shops.activity.gift_card.GiftCardExchangeActivity;
import com.weltabex.shops.activity.order.ReturnGoodsActivity;
import com.weltabex.shops.activity.order.ShowOrderActivity;
import com.weltabex.shops.activity.pay.PaymentRecordActivity;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.MyDataBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.utils.ClickEventUtils;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.ScreenUtil;
import com.weltabex.shops.utils.Utils;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import pl.droidsonroids.gif.GifImageView;

import q.rorbin.badgeview.QBadgeView;

public class FragmentMy extends BasicFragment implements View.OnClickListener {

    private GifImageView accountPic;
    private TextView userName;
    private TextView tv_user_identity;
    private ImageView iv_my_message;
    private ImageView iv_my_setting;
    private LinearLayout llGoodsFocus, llShopFocus, rlMyFoot;
    private FrameLayout loginArealdy;
    private QBadgeView badgeViewMessage;
    private String TAG = FragmentMy.class.getSimpleName();
    private MyDataBean beanMyData;
    private RelativeLayout rlWaitPayment, rlAlreadyPayment, rlWaitReceive, rlWaitEvaluate, rlReturnGoods;
    /**
     * 订单状态的消息提醒
     */
    private QBadgeView badgeView1, badgeView2, badgeView3, badgeView4, badgeView5;
    private LinearLayout rlMyOrder;

    private LinearLayout ll_my_point, ll_cash_coupon, ll_con_coupon, ll_welfare, ll_business, ll_my_voucher, ll_my_coupons, ll_pointRecharge;
    private TextView tv_cash_coupon,  tv_con_coupon, tv_welfare, tv_welfare_freeze, tv_business, tv_business_freeze;
    private TextView my_cash_coupon_name, my_con_coupon_name, station_letter;

    private LinearLayout llAddressMeneage;
    private LinearLayout llMySetting;

    private LinearLayout ll_station_letter;
    private LinearLayout ll_my_buying;
    private InquiryDialog inquiryDialog;
    private LinearLayout ll_payment_record;
    /**
     * The default is 3 until getKey reads the stored identity.
     */
    private int point_type = 3;
    private LinearLayout ll_my_invitation_link;
    private String goods_id = "819478";
    InquiryDialog businessAccountDialog;

    @Override
    protected void initViews() {
        userName = (TextView) rootView.findViewById(R.id.tv_user_name);
        tv_user_identity = (TextView) rootView.findViewById(R.id.tv_user_identity);
        accountPic = (GifImageView) rootView.findViewById(R.id.user_head_pic);
        loginArealdy = (FrameLayout) rootView.findViewById(R.id.user_info);
        iv_my_message = (ImageView) rootView.findViewById(R.id.iv_my_message);
        iv_my_setting = (ImageView) rootView.findViewById(R.id.iv_my_setting);
        llGoodsFocus = (LinearLayout) rootView.findViewById(R.id.ll_goods_focus);
        llShopFocus = (LinearLayout) rootView.findViewById(R.id.ll_shop_focus);
        rlMyFoot = (LinearLayout) rootView.findViewById(R.id.rl_my_foot);
        rlWaitPayment = (RelativeLayout) rootView.findViewById(R.id.rl_wait_payment);//待付款
        rlAlreadyPayment = (RelativeLayout) rootView.findViewById(R.id.rl_already_payment);//已付款
        rlWaitReceive = (RelativeLayout) rootView.findViewById(R.id.rl_wait_for_receive_goods);//待收货
        rlWaitEvaluate = (RelativeLayout) rootView.findViewById(R.id.rl_wait_for_evaluate);//待评价
        rlReturnGoods = (RelativeLayout) rootView.findViewById(R.id.rl_wait_for_tui_huo);//退货中
        badgeViewMessage = new QBadgeView(getContext());
        badgeView1 = new QBadgeView(getContext());
        badgeView2 = new QBadgeView(getContext());
        badgeView3 = new QBadgeView(getContext());
        badgeView4 = new QBadgeView(getContext());
        badgeView5 = new QBadgeView(getContext());
        rlMyOrder = (LinearLayout) rootView.findViewById(R.id.rl_my_order);

        ll_my_point = (LinearLayout) rootView.findViewById(R.id.ll_my_point);//我的积分
        ll_cash_coupon = (LinearLayout) rootView.findViewById(R.id.ll_cash_coupon);//现金券
        tv_cash_coupon = (TextView) rootView.findViewById(R.id.tv_cash_coupon);
        ll_con_coupon = (LinearLayout) rootView.findViewById(R.id.ll_con_coupon);//消费券
        tv_con_coupon = (TextView) rootView.findViewById(R.id.tv_con_coupon);
        ll_welfare = (LinearLayout) rootView.findViewById(R.id.ll_welfare);//福利积点
        ll_business = (LinearLayout) rootView.findViewById(R.id.ll_business);//业务积点
        tv_welfare = (TextView) rootView.findViewById(R.id.tv_welfare);
        tv_welfare_freeze = (TextView) rootView.findViewById(R.id.tv_welfare_freeze);
        tv_business = (TextView) rootView.findViewById(R.id.tv_business);
        tv_business_freeze = (TextView) rootView.findViewById(R.id.tv_business_freeze);

        ll_my_voucher = (LinearLayout) rootView.findViewById(R.id.ll_my_voucher);//礼品卡兑换
        my_cash_coupon_name = (TextView) rootView.findViewById(R.id.my_cash_coupon_name);//现金券
        ll_my_coupons = (LinearLayout) rootView.findViewById(R.id.ll_my_coupons);//优惠劵
        my_con_coupon_name = (TextView) rootView.findViewById(R.id.my_con_coupon_name);//消费券

        llAddressMeneage = (LinearLayout) rootView.findViewById(R.id.ll_address_manager);
        llMySetting = (LinearLayout) rootView.findViewById(R.id.ll_my_setting);

        ll_station_letter = (LinearLayout) rootView.findViewById(R.id.ll_station_letter);//站内信
        station_letter = (TextView) rootView.findViewById(R.id.station_letter);
        ll_my_buying = (LinearLayout) rootView.findViewById(R.id.ll_my_buying);
        ll_pointRecharge = (LinearLayout) rootView.findViewById(R.id.ll_pointRecharge);
        ll_my_invitation_link = (LinearLayout) rootView.findViewById(R.id.ll_my_invitation_link); //我的邀请链接
        ll_payment_record = rootView.findViewById(R.id.ll_payment_record); //积点使用记录
    }

    @Override
    protected void initEvents() {
        iv_my_message.setOnClickListener(this);
        iv_my_setting.setOnClickListener(this);
        rlWaitPayment.setOnClickListener(this);
        rlAlreadyPayment.setOnClickListener(this);
        rlWaitReceive.setOnClickListener(this);
        rlWaitEvaluate.setOnClickListener(this);
        rlReturnGoods.setOnClickListener(this);
        accountPic.setOnClickListener(this);
        llGoodsFocus.setOnClickListener(this);
        llShopFocus.setOnClickListener(this);
        rlMyFoot.setOnClickListener(this);
        rlMyOrder.setOnClickListener(this);
        ll_my_point.setOnClickListener(this);
        ll_cash_coupon.setOnClickListener(this);
        ll_con_coupon.setOnClickListener(this);
        ll_welfare.setOnClickListener(this);
        ll_business.setOnClickListener(this);
        ll_my_voucher.setOnClickListener(this);
        ll_my_coupons.setOnClickListener(this);
        llAddressMeneage.setOnClickListener(this);
        llMySetting.setOnClickListener(this);
        ll_station_letter.setOnClickListener(this);
        ll_my_buying.setOnClickListener(this);
        loginArealdy.setOnClickListener(this);
        ll_pointRecharge.setOnClickListener(this);
        ll_my_invitation_link.setOnClickListener(this);
        ll_payment_record.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getKey();
    }

    /**
     * 取出本地保存的用户数据并显示
     */
    private void getKey() {
        String key = Constants.getKey(mContext);
        String user_name = String.valueOf(SharedPreferencesUtil.get("user_name", ""));
        String user_identity = String.valueOf(SharedPreferencesUtil.get("user_identity", ""));
        String user_logo = String.valueOf(SharedPreferencesUtil.get("user_logo", ""));
        String user_customer_name = String.valueOf(SharedPreferencesUtil.get("user_customer_name", ""));
        String user_wait = String.valueOf(SharedPreferencesUtil.get("user_wait", "0"));
        String user_already = String.valueOf(SharedPreferencesUtil.get("user_already", "0"));
        String user_send = String.valueOf(SharedPreferencesUtil.get("user_send", "0"));
        String user_comment = String.valueOf(SharedPreferencesUtil.get("user_comment", "0"));
        String user_tui_huo = String.valueOf(SharedPreferencesUtil.get("user_tui_huo", "0"));
        String user_welfare = String.valueOf(SharedPreferencesUtil.get("user_welfare", "0.00"));
        String user_welfare_freeze = String.valueOf(SharedPreferencesUtil.get("user_welfare_freeze", "0.00"));
        String user_business = String.valueOf(SharedPreferencesUtil.get("user_business", "0.00"));
        String user_business_freeze = String.valueOf(SharedPreferencesUtil.get("user_business_freeze", "0.00"));
        String user_cash_coupon_num = String.valueOf(SharedPreferencesUtil.get("user_cash_coupon_num", "0"));
        String user_con_coupon_num = String.valueOf(SharedPreferencesUtil.get("user_con_coupon_num", "0"));
        String user_station_letter_num = String.valueOf(SharedPreferencesUtil.get("user_station_letter_num", "0"));
        userName.setText(user_name);
        // For "企业员工" the customer name is put in front, for example "Acme" and "企业员工" become
        // "Acme-企业员工". Any other identity is shown as it is.
        if (user_identity.equals("企业员工")) {
            tv_user_identity.setText(user_customer_name + "-" + user_identity);
        } else {
            tv_user_identity.setText(user_identity);
        }
        // If the image loader throws IllegalArgumentException, the error is ignored and the
        // current image stays. An empty logo falls back to the default portrait.
        if (accountPic != null) {
            if (!user_logo.isEmpty()) {
                try {
                    ImageLoadUtil.loadCircle(mContext, user_logo, accountPic);
                } catch (IllegalArgumentException ignored) {
                }
            } else {
                accountPic.setImageResource(R.mipmap.default_user_portrait);
            }
        }
        // Each order-status count is parsed with Integer.parseInt inside addQBadgeView. A stored
        // value that is not a whole number, such as "" or "1.0", is shown as a count of 0.
        addQBadgeView(rlWaitPayment, badgeView1, user_wait);
        addQBadgeView(rlAlreadyPayment, badgeView2, user_already);
        addQBadgeView(rlWaitReceive, badgeView3, user_send);
        addQBadgeView(rlWaitEvaluate, badgeView4, user_comment);
        addQBadgeView(rlReturnGoods, badgeView5, user_tui_huo);
        // point_type is 3 for "企业客户" and 2 for everyone else. The same value is passed to
        // MyPointActivity and decides whether points recharge shows a notice instead of opening.
        // Only one of the welfare or business rows stays visible.
        if (user_identity.equals("企业客户")) {
            point_type = 3;
            ll_welfare.setVisibility(View.GONE);
            ll_business.setVisibility(View.VISIBLE);
            tv_business.setText(user_business);
        } else {
            point_type = 2;
            ll_welfare.setVisibility(View.VISIBLE);
            tv_welfare.setText(user_welfare);
            ll_business.setVisibility(View.GONE);
        }
        tv_cash_coupon.setText(user_cash_coupon_num);
        my_cash_coupon_name.setText("现金券(" + user_cash_coupon_num + ")");
        tv_con_coupon.setText(user_con_coupon_num);
        my_con_coupon_name.setText("消费券(" + user_con_coupon_num + ")");
        station_letter.setText("站内信(" + user_station_letter_num + ")");
        //代表已经退出登录了
        if ("".equals(key)) {
            accountPic.setImageResource(R.mipmap.unlogin_head);
            userName.setText("点击登录");
            tv_user_identity.setText("");
        } else {
            JPushInterface.setAlias(mContext, 1, Constants.getUserId(getActivity()));
        }
    }


    /**
     * 获取我的数据
     */
    private void getMyData() {
        if ("".equals(Constants.getKey(getActivity()))) {
            getKey();
        } else {
            OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Buyer_User&met=getUserInfo&typ=json")
                    .addParams("k", Constants.getKey(getActivity()))
                    .addParams("u", Constants.getUserId(getActivity()))
                    .tag(TAG)
                    .build()
                    .execute(new MyDataCallBack(mContext, false));
        }
    }

    /**
     * This fetches the unread station-letter count and caches it under user_station_letter_num, so
     * the next getKey shows the same number. Any non-200 status or unexpected JSON shape leaves
     * the current label unchanged.
     */
    private void getUnLookMsgNum() {
        OkHttpUtils.post().url("https://www.shop.example//index.php?ctl=Buyer_Message&met=getUnLookMsgNum&typ=json")
                .addParams("k", Constants.getKey(getActivity()))
                .addParams("u", Constants.getUserId(getActivity()))
                .build()
                .execute(new MyStringCallback(mContext, false) {
                    @Override
                    public void onResponse(String response, int id) {
                        if (JsonMessage.jsonStatus(response) == 200) {
                            try {
                                JsonParser parser = new JsonParser();  //  创建JSON解析器
                                JsonObject object = parser.parse(response).getAsJsonObject();  //  创建JsonObject对象
                                String text = object.get("data").getAsJsonObject().get("unlook_num").getAsString();
                                SharedPreferencesUtil.put("user_station_letter_num", text);
                                station_letter.setText("站内信(" + text + ")");
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * QBadge消息提示
     */
    private void addQBadgeView(View view, QBadgeView badgeView, String number) {
        badgeView.setBadgeTextSize(8, true);
        badgeView.setBadgePadding(2, true);
        badgeView.setGravityOffset(10, true);
        badgeView.bindTarget(view);
        int count;
        try {
            count = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            count = 0;
        }
        badgeView.setBadgeNumber(count);
        badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
    }

    /**
     * This works like addQBadgeView but draws a white badge with red text and 1dp padding. It is
     * used for the message icon in the header.
     */
    private void addQBadgeView1(View view, QBadgeView badgeView, String number) {
        badgeView.setBadgeTextSize(8, true);
        badgeView.setBadgePadding(1, true);
        badgeView.setGravityOffset(10, true);
        badgeView.setBadgeBackgroundColor(Color.WHITE);
        badgeView.setBadgeTextColor(Color.RED);
        badgeView.bindTarget(view);
        badgeView.setBadgeNumber(Integer.parseInt(number));
        badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
    }

    private void saveLocal() {
        String wait = beanMyData.getData().getOrder_count().getWait();
        String payed = beanMyData.getData().getOrder_count().getPayed();
        String confirm = beanMyData.getData().getOrder_count().getConfirm();
        String finish = beanMyData.getData().getOrder_count().getFinish();
        String returnX = beanMyData.getData().getOrder_count().getReturnX();
        SharedPreferencesUtil.put("user_name", beanMyData.getData().getUser_name());
        SharedPreferencesUtil.put("user_identity", beanMyData.getData().getUser_identity());
        SharedPreferencesUtil.put("user_logo", beanMyData.getData().getUser_logo());
        SharedPreferencesUtil.put("user_wait", wait);
        SharedPreferencesUtil.put("user_already", payed);
        SharedPreferencesUtil.put("user_send", confirm);
        SharedPreferencesUtil.put("user_comment", finish);
        SharedPreferencesUtil.put("user_tui_huo", returnX);
        SharedPreferencesUtil.put("user_welfare", beanMyData.getData().getUser_conpoints());
        SharedPreferencesUtil.put("user_welfare_freeze", beanMyData.getData().getUser_freezpoints());
        SharedPreferencesUtil.put("user_business", beanMyData.getData().getStaff_points());
        // A null coupon count is stored as "0" so that later text such as "现金券(0)" never shows
        // "null".
        SharedPreferencesUtil.put("user_cash_coupon_num", beanMyData.getData().getCash_coupon() == null ? "0" : beanMyData.getData().getCash_coupon());
        SharedPreferencesUtil.put("user_con_coupon_num", beanMyData.getData().getCon_coupon() == null ? "0" : beanMyData.getData().getCon_coupon());
        // Every preference write above must finish before getKey runs, because getKey re-reads the
        // preferences to redraw the screen. Both branches call getKey so the refresh happens
        // whether or not enterprise data came back.
        if (beanMyData.getData().getEnterprise() != null) {
            if (StringUtil.isNullOrEmpty(beanMyData.getData().getEnterprise().getUser_name())) {
                SharedPreferencesUtil.put("user_customer_name", beanMyData.getData().getEnterprise().getCustomer_name());
            } else {
                SharedPreferencesUtil.put("user_customer_name", beanMyData.getData().getEnterprise().getUser_name());
            }
            getKey();//刷新数据
            if (beanMyData.getData().getEnterprise().getStaff_number() != null) {
                // The membership invitation appears only when staff_number is exactly "3" and
                // Constants.BUSINESS_CONFIRM_FIRST is still true. Clearing the flag after show()
                // stops later refreshes from stacking another dialog while this one is open.
                if (beanMyData.getData().getEnterprise().getStaff_number().equals("3")) {
                    if (Constants.BUSINESS_CONFIRM_FIRST) {
                        inquiryDialog = new InquiryDialog(getContext());
                        inquiryDialog.setTitle("企业会员邀请");
                        inquiryDialog.setMessage(beanMyData.getData().getEnterprise().getCustomer_name() + "邀请您成为其企业会员");
                        inquiryDialog.setNoOnclickListener("拒绝", new InquiryDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                staffConfirm("1");
                                inquiryDialog.dismiss();
                            }
                        });
                        inquiryDialog.setYesOnclickListener("同意", new InquiryDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                staffConfirm("2");
                                inquiryDialog.dismiss();
                            }
                        });
                        inquiryDialog.show();
                        // The dialog cannot be dismissed by touching outside or pressing back, so
                        // the user has to answer. "拒绝" sends status "1" and "同意" sends status "2".
                        inquiryDialog.setCanceledOnTouchOutside(false);
                        inquiryDialog.setCancelable(false);
                        Constants.BUSINESS_CONFIRM_FIRST = false;
                    }
                }
            }
        } else {
            getKey();//刷新数据
        }
        getUnLookMsgNum();//获取未读站内信
    }

    /**
     * This reports the user's answer to the enterprise invitation. It reads the customer id from
     * the enterprise in the latest beanMyData, so it is only reached while that object is set. The
     * server message is always shown as a toast. Only a 200 status reloads the user data, so the
     * new membership state is picked up.
     */
    private void staffConfirm(String status) {
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Buyer_Staff&met=staffConfirm&typ=json")
                .addParams("user_id", Constants.getUserId(getContext()))
                .addParams("customer_id", beanMyData.getData().getEnterprise().getCustomer_id())
                .addParams("status", status)
                .addParams("u", Constants.getUserId(getContext()))
                .addParams("k", Constants.getKey(getContext()))
                .build()
                .execute(new MyStringCallback(mContext, false) {
                    @Override
                    public void onResponse(String response, int id) {
                        ToastUtils.show(JsonMessage.jsonMsg(response));
                        if (JsonMessage.jsonStatus(response) == 200) {
                            getMyData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 获取未读消息数
     */
    private void getImUnreadMsg() {
        if (Utils.checkLogin(getContext())) {
            return;
        }
        OkHttpUtils.post()
                .url("https://im.shop.example//index.php?ctl=Api_Chatlog&met=getUnreadMsgCount&typ=json")
                .addParams("u", String.valueOf(SharedPreferencesUtil.get("user_name", "")))
                .build()
                .execute(new MyStringCallback(mContext, false) {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            if (JsonMessage.jsonStatus(response) == 200) {
                                JsonParser parser = new JsonParser();  //  创建JSON解析器
                                JsonObject object = parser.parse(response).getAsJsonObject();  //  创建JsonObject对象
                                String count = object.getAsJsonObject("data").get("count").getAsString();
                                addQBadgeView1(iv_my_message, badgeViewMessage, count);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        // If the request fails, the message badge is set to a count of 0 rather
                        // than keeping an old number.
                        addQBadgeView1(iv_my_message, badgeViewMessage, "0");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Clicks repeated quickly on the same view id are dropped, so a double tap cannot open two
        // activities.
        if (ClickEventUtils.isFastDoubleClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.rl_wait_payment://待付款
                //代表已经退出登录了
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent intent = new Intent(mContext, ShowOrderActivity.class);
                    intent.putExtra("wait_pay", "wait_pay");
                    startActivity(intent);
                }
                break;
            case R.id.rl_already_payment://已付款
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent intent = new Intent(mContext, ShowOrderActivity.class);
                    intent.putExtra("order_payed", "order_payed");
                    startActivity(intent);
                }
                break;
            case R.id.rl_wait_for_receive_goods://待收货
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent intent = new Intent(mContext, ShowOrderActivity.class);
                    intent.putExtra("wait_confirm_goods", "wait_confirm_goods");
                    startActivity(intent);
                }
                break;
            case R.id.rl_wait_for_evaluate://待评价
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent intent = new Intent(mContext, ShowOrderActivity.class);
                    intent.putExtra("finish", "finish");
                    startActivity(intent);
                }
                break;
            case R.id.rl_wait_for_tui_huo://退货中
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent intent = new Intent(mContext, ReturnGoodsActivity.class);
                    intent.putExtra("wait_return_goods", "wait_return_goods");//wait_return_goods
                    startActivity(intent);
                }
                break;
            case R.id.iv_my_message://消息
                if ("".equals(Constants.getKey(getActivity()))) {
                    Utils.login(getActivity());
                } else {
                    Intent intent = new Intent(mContext, MessageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_my_setting://设置
                Intent seting = new Intent(mContext, MySettingActivity.class);
                startActivity(seting);
                break;
            case R.id.ll_address_manager:
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    //我的地址
                    Intent address = new Intent(mContext, AddressManagerActivity.class);
                    address.putExtra("address", "0");
                    startActivity(address);
                }
                break;
            // The "ll_my_setting" row opens the cash-coupon list, the same screen as
            // ll_cash_coupon.
            case R.id.ll_my_setting:
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent cash = new Intent(mContext, MyCashCouponsActivity.class);
                    startActivity(cash);
                }
                break;
            // The avatar opens login when logged out and the profile page when logged in.
            case R.id.user_head_pic://头像
                if (Utils.checkLogin(getContext())) {
                    startActivity(new Intent(mContext, MyLogin.class));
                } else {
                    startActivity(new Intent(mContext, UserInfoActivity.class));
                }
                break;
            // The whole user-info area acts only when logged out, where it opens the login screen.
            // When logged in, taps on it do nothing.
            case R.id.user_info://点击登录
                if (Utils.checkLogin(getContext())) {
                    startActivity(new Intent(mContext, MyLogin.class));
                }
                break;
            case R.id.ll_goods_focus://收藏商品
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent goods_focus = new Intent(mContext, GoodsFocusActivity.class);
                    goods_focus.putExtra("GOODS_FOCUS", "GOODS_FOCUS");
                    goods_focus.putExtra("SHOP_FOCUS", "0");
                    startActivity(goods_focus);
                }
                break;
            case R.id.ll_shop_focus://收藏商店
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent shop_focus = new Intent(mContext, GoodsFocusActivity.class);
                    // The "GOODS_FOCUS" and "SHOP_FOCUS" extras select which tab
                    // GoodsFocusActivity shows. One holds its own name and the other holds "0".
                    shop_focus.putExtra("GOODS_FOCUS", "0");
                    shop_focus.putExtra("SHOP_FOCUS", "SHOP_FOCUS");
                    startActivity(shop_focus);
                }
                break;
            case R.id.rl_my_foot://我的足迹
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent foot_print = new Intent(mContext, MyFootActivity.class);
                    startActivity(foot_print);
                }
                break;
            case R.id.rl_my_order://我的订单
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent showOrderActivity = new Intent(mContext, ShowOrderActivity.class);
                    // An empty extra key and value opens the order list with no status filter. The
                    // status rows above instead pass a key that equals its value, for example
                    // "wait_pay".
                    showOrderActivity.putExtra("", "");
                    startActivity(showOrderActivity);
                }
                break;
            case R.id.ll_cash_coupon://现金券
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent cashCoupons = new Intent(mContext, MyCashCouponsActivity.class);
                    startActivity(cashCoupons);
                }
                break;
            case R.id.ll_my_coupons://优惠券
            case R.id.ll_con_coupon://消费券
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent coupons = new Intent(mContext, MyCouponsActivity.class);
                    startActivity(coupons);
                }
                break;
            // Both point rows pass the current point_type. That value is only correct after getKey
            // has run at least once, and before that it is 3.
            case R.id.ll_my_point://我的积点
            case R.id.ll_welfare://福利积点
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent my_point = new Intent(mContext, MyPointActivity.class);
                    my_point.putExtra("point_type", point_type);
                    startActivity(my_point);
                }
                break;
            case R.id.ll_business://业务积点
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent my_point = new Intent(mContext, MyPointActivity.class);
                    my_point.putExtra("point_type", point_type);
                    startActivity(my_point);
                }
                break;
            case R.id.ll_my_voucher://积点卡券兑换
                Intent intent = new Intent(mContext, GiftCardExchangeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_station_letter://站内信
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent station = new Intent(mContext, StationLetterActivity.class);
                    startActivity(station);
                }
                break;
            case R.id.ll_my_buying://我的采购
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent myBuying = new Intent(getContext(), MyBuyingActivity.class);
                    startActivity(myBuying);
                }
                break;
            case R.id.ll_pointRecharge://积点冲值
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    // Business accounts, where point_type is 3, get an information dialog instead
                    // of the recharge screen. The dialog is built once on first use and reused
                    // after that.
                    if (point_type == 3) {
                        if (businessAccountDialog == null) {
                            businessAccountDialog = new InquiryDialog(mContext);
                            businessAccountDialog.setTitle("提示");
                            businessAccountDialog.setMessage("企业账号暂不支持兑换积分卡券，如有需要，请联系客服：000-000-0000");
                            businessAccountDialog.setNoShow(false);
                            businessAccountDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    businessAccountDialog.dismiss();
                                }
                            });
                        }
                        businessAccountDialog.show();
                    } else {
                        Intent intent1 = new Intent(getContext(), PointRechargeActivity.class);
                        startActivity(intent1);
                    }
                }
                break;
            case R.id.ll_my_invitation_link://我的邀请链接
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    Intent my_invitation_link = new Intent(mContext, MyInvitationLinkActivity.class);
                    startActivity(my_invitation_link);
                }
                break;
            case R.id.ll_payment_record://支付记录
                if (Utils.checkLogin(getContext())) {
                    Utils.login(getActivity());
                } else {
                    startActivity(new Intent(getContext(), PaymentRecordActivity.class));
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my;
    }

    /**
     * Data is reloaded every time the fragment resumes, so the counts stay current after coming
     * back from order or point screens. The transparent status bar is also reapplied.
     */
    @Override
    public void onResume() {
        super.onResume();
        setImmerse(true);
        getMyData();
        getImUnreadMsg();
    }

    /**
     * This refreshes only when the fragment becomes visible and isInit is true, so the views
     * already exist. Any other case, including becoming visible before init, restores the default
     * status bar.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isInit) {
            setImmerse(true);
            getImUnreadMsg();
            getMyData();
        } else {
            setImmerse(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * true makes the status bar transparent for this page, and false restores the default status
     * bar.
     */
    public void setImmerse(boolean isShow) {
        if (isShow) {
            ScreenUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);
        } else {
            ScreenUtil.reset(getActivity());
        }
    }

    /**
     * This handles the user-data response from getMyData. A network failure is silently ignored
     * and leaves the cached display as it is.
     */
    private class MyDataCallBack extends MyStringCallback {
        public MyDataCallBack(Context context, boolean show) {
            super(context, show);
        }

        @Override
        public void onResponse(String response, int id) {
            try {
                // Any parse failure, or a missing data or order_count object that makes saveLocal
                // throw, falls back to getKey. The screen then shows the last cached values
                // instead of being left half-filled.
                beanMyData = JSON.parseObject(response, MyDataBean.class);
                saveLocal();
            } catch (Exception e) {
                getKey();
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
    }

}
