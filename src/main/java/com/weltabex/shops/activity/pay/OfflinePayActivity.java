/*
 * Drives a payment screen opened from a scanned code. The code from the launching intent is
 * verified by a POST, and the verify, amount, points and coupon requests all return the same
 * payload, which OfflinePayCallback renders into shop info, amount, points, coupons and the
 * payable sum. The seriesId from the first successful reply is sent with every later request, so
 * those actions depend on it having arrived. Submitting checks login at the pay center, creates
 * the order, stores order_id and u_order_id, then either settles a zero total or opens a
 * payment-method dialog; back navigation cancels the series or the open order.
 */
package com.weltabex.shops.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.BaseBean;
import com.weltabex.shops.bean.pay.OfflinePayBean;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.CouponChooseDialog;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.dialog.PayMethodDialog;
import com.weltabex.shops.http.ParseJson;
import com.weltabex.shops.pop.SetAmountPop;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.wxapi.WXPayEntryActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.Call;

/**
 * 商户线下支付
 */
public class OfflinePayActivity extends BasicActivity {

    @BindView(R.id.shopLogo)
    AppCompatImageView shopLogo;
    @BindView(R.id.shopName)
    AppCompatTextView shopName;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.tv_amount1)
    AppCompatTextView tv_amount1;
    @BindView(R.id.rl_amount2)
    RelativeLayout rl_amount2;
    @BindView(R.id.amount)
    AppCompatTextView amount;
    @BindView(R.id.tv_can_use_point)
    AppCompatTextView tv_can_use_point;
    @BindView(R.id.sum_point_deduction)
    AppCompatTextView sum_point_deduction;
    @BindView(R.id.ll_sum_point_deduction)
    View ll_sum_point_deduction;
    @BindView(R.id.sum_coupon_deduction)
    AppCompatTextView sum_coupon_deduction;
    @BindView(R.id.sum_need_pay)
    AppCompatTextView sum_need_pay;
    @BindView(R.id.tv_markMessage)
    AppCompatEditText tv_markMessage;

    /**
     * Scanned code taken from the "qrcode" intent extra; getData refuses to send anything while it
     * is null or empty.
     */
    private String qrcode;
    /**
     * When true, orderSure and commitOrder add points_type and deduction_points to their requests.
     * Only the response callback sets it, to true, when the user has more than zero points; no
     * shown code sets it back to false.
     */
    private boolean userPoint = false;
    /**
     * When true, orderSure and commitOrder send coupon_id. The coupon dialog callback sets it,
     * together with coupon_id, which it resets to "0" when the user picks no coupon.
     */
    private boolean userCashCoupon = false;
    private String coupon_id = "0";
    private String points_type;
    /**
     * Points to deduct, sent as text. Each successful response overwrites it with the server's
     * sum_point_deduction, and the points popup overwrites it with what the user types.
     */
    private String deduction_points = "0.00";
    /**
     * Latest successful response, null until the first one arrives; the coupon row does nothing
     * while it is null because the dialog needs its coupon list.
     */
    private OfflinePayBean offlinePayBean;
    /**
     * Amount-entry popup, built on the first tap of rl_amount2 and reused on later taps, so its
     * listener is registered only once.
     */
    private SetAmountPop pointPop;
    /**
     * True when the code lets the user enter the amount (codeType not 2); checkHasAmount only
     * blocks actions in that mode.
     */
    private boolean isAmount;
    /**
     * Null or empty until commitOrder succeeds. It decides whether back cancels the whole series
     * or only the order, and both cancelOrderPay callbacks clear it.
     */
    private String order_id;
    /**
     * Combined order id from the addOrder reply, used by the zero pay request, the payment dialog
     * and the detail screen.
     */
    private String u_order_id;
    /**
     * Built by appending "" to the server value, so a number like 123 becomes "123"; it stays null
     * until the first successful response.
     */
    private String seriesId;
    /**
     * Points popup, created anew on each tap; kept in a field so its listener can dismiss it after
     * a valid entry.
     */
    private SetAmountPop setAmountPop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_pay;
    }

    @Override
    protected void initView() {
        // Sets the title bar before reading the scanned code that getData will verify.
        InitTopBar.initiTopText(this, "确认支付", false);
        qrcode = getIntent().getStringExtra("qrcode");
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initEvents() {
    }

    @OnClick({R.id.commitOrder, R.id.iv_back, R.id.ll_sum_point_deduction,
            R.id.ll_cash_coupons, R.id.rl_amount2})
    public void onViewsClick(View view) {
        switch (view.getId()) {
            case R.id.commitOrder:
                // checkHasAmount returns true when an amount is required but the field is still
                // empty, so submission stops with a prompt.
                if (checkHasAmount()) {
                    ToastUtils.show("请输入金额");
                    return;
                }
                PayLogin();
                break;
            case R.id.iv_back:
                // Same rule as the hardware back key: with no order yet the series is cancelled
                // and the screen closes; otherwise only the order is cancelled.
                if (StringUtil.isNullOrEmpty(order_id)) {
                    cancel();
                } else {
                    cancelOrderPay();
                }
                break;
            case R.id.ll_cash_coupons:
                if (checkHasAmount()) {
                    ToastUtils.show("请先设置金额！");
                    return;
                }
                if (offlinePayBean == null) {
                    return;
                }
                //现金券
                CouponChooseDialog couponChooseDialog = new CouponChooseDialog(mContext, userCashCoupon, CouponChooseDialog.TYPE_CASH,
                        offlinePayBean.getData().getCoupon_setting_return(),
                        offlinePayBean.getData().getCouponList(), new CouponChooseDialog.OnClickCallBack() {
                    @Override
                    public void couponType(int couponType) {
                        // A negative index means the user declined a coupon. Any other value
                        // indexes into the same coupon list the dialog was given, and orderSure
                        // then asks the server to recompute the totals.
                        if (couponType < 0) {//不使用现金券
                            userCashCoupon = false;
                            coupon_id = "0";
                        } else {
                            // Shows the deduction at once. The re-render from the orderSure reply
                            // replaces this text with whatever the server reports.
                            sum_coupon_deduction.setText("-￥" + offlinePayBean.getData().getCouponList().get(couponType).getCoupon_price());
                            userCashCoupon = true;
                            coupon_id = offlinePayBean.getData().getCouponList().get(couponType).getCoupon_id();
                        }
                        orderSure();
                    }
                });
                couponChooseDialog.show();
                // Height is set after show(). Integer division runs first, so a 1000 px display
                // gives 1000 / 5 = 200, times 3 = 600 px.
                WindowManager.LayoutParams p = couponChooseDialog.getWindow().getAttributes();  //获取对话框当前的参数值
                p.height = (getWindowManager().getDefaultDisplay().getHeight() / 5) * 3;    //高度设置为屏幕的0.6
                couponChooseDialog.getWindow().setAttributes(p);     //设置生效
                break;
            case R.id.ll_sum_point_deduction://使用积分
                if (checkHasAmount()) {
                    ToastUtils.show("请先设置金额！");
                    return;
                }
                // A fresh popup per tap, prefilled with the deduction currently shown.
                setAmountPop = new SetAmountPop(mContext);
                setAmountPop.setListener(new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                if (StringUtil.isNullOrEmpty(text)) {
                                    ToastUtils.show("请输入积分");
                                    return;
                                }
                                // Zero is accepted here, so "0" clears the deduction, while
                                // negative values are rejected. The amount popup below also
                                // rejects zero.
                                if (StringUtil.keep2AfterPoint(text) < 0) {
                                    ToastUtils.show("积分不能小于零");
                                    return;
                                }
                                // The text is stored as typed, but orderSure only sends it when
                                // userPoint is true. autoDismiss(false) keeps the popup open after
                                // the validation failures above, so it is dismissed explicitly.
                                deduction_points = text;
                                orderSure();
                                setAmountPop.dismiss();
                            }
                        }
                        , null);
                setAmountPop.setTitleContent("使用积分", sum_point_deduction.getText().toString(), "");
                new XPopup.Builder(mContext).popupType(PopupType.Center)
                        .autoDismiss(false).asCustom(setAmountPop).show();

                break;
            case R.id.rl_amount2:
                // Created once; later taps only refresh the prefilled text with the current
                // amount.
                if (pointPop == null) {
                    pointPop = new SetAmountPop(mContext);
                    pointPop.setListener(new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    if (StringUtil.isNullOrEmpty(text)) {
                                        ToastUtils.show("请输入金额");
                                        return;
                                    }
                                    // Both "0" and negative input are rejected, so a positive
                                    // value must reach setAmount.
                                    if (StringUtil.keep2AfterPoint(text) <= 0) {
                                        ToastUtils.show("金额需大于零");
                                        return;
                                    }
                                    // The reply re-renders the whole screen through
                                    // OfflinePayCallback, which fills the amount field only when
                                    // the server total is above zero.
                                    setAmount(text);
                                    pointPop.dismiss();
                                }
                            }
                            , null);
                }
                pointPop.setTitleContent("设置金额", amount.getText().toString(), "");
                new XPopup.Builder(mContext).popupType(PopupType.Center)
                        .autoDismiss(false).asCustom(pointPop).show();
                break;
        }
    }

    /**
     * The result is false for fixed-amount codes (isAmount false), so those never block; an
     * editable code blocks only while the amount text is empty.
     */
    private boolean checkHasAmount() {
        return isAmount && StringUtil.isNullOrEmpty(amount.getText().toString());
    }

    private void getData() {
        if (StringUtil.isNullOrEmpty(qrcode)) {
            ToastUtils.show("该二维码无效，请重新扫描");
            return;
        }
        // Verifies the scanned code with user id, key and code. The reply goes to the shared
        // callback with its progress flag set to true.
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Receivable_QRCode&met=verifyQRCode&typ=json")
                .addParams("u", Constants.getUserId(mContext))
                .addParams("k", Constants.getK(mContext))
                .addParams("qrcode", qrcode)
                .build()
                .execute(new OfflinePayCallback(mContext, true));
    }

    /**
     * Shared handler for the verify, confirm and amount replies. Each success replaces
     * offlinePayBean and redraws every price field from the server payload.
     */
    private class OfflinePayCallback extends MyCallback<OfflinePayBean> {

        public OfflinePayCallback(Context context, boolean isShow) {
            super(context, OfflinePayBean.class, isShow);
        }

        @Override
        public void onResponse(OfflinePayBean offlinePayBean, int i) {
            // A null bean is ignored. Network errors reach the empty onFailure, so the screen
            // keeps its previous state.
            if (offlinePayBean == null)
                return;
            if (offlinePayBean.isSuccess()) {
                // The parameter shadows the field, so the outer-class qualifier is needed to store
                // the response.
                OfflinePayActivity.this.offlinePayBean = offlinePayBean;
                seriesId = offlinePayBean.getData().getSeriesId() + "";
                //商户logo
                ImageLoadUtil.load(mContext, offlinePayBean.getData().getShopInfo().getShop_logo(), shopLogo);
                //商户名称
                shopName.setText(offlinePayBean.getData().getShopInfo().getShop_name());
                //如果 codeType为2 则展示已知金额的布局
                if (2 == offlinePayBean.getData().getCodeType()) {
                    isAmount = false;
                    // codeType 2 shows the fixed total read-only and hides the editable row;
                    // isAmount false turns off the amount checks.
                    ll_amount.setVisibility(View.VISIBLE);
                    rl_amount2.setVisibility(View.GONE);
                    tv_amount1.setText("￥" + offlinePayBean.getData().getTotalAmount());
                } else {
                    // Any other codeType is editable. A total of zero or less leaves the amount
                    // field untouched, so the previous or empty text remains and submission stays
                    // blocked until the user sets one.
                    isAmount = true;
                    ll_amount.setVisibility(View.GONE);
                    rl_amount2.setVisibility(View.VISIBLE);
                    if (StringUtil.keep2AfterPoint(offlinePayBean.getData().getTotalAmount()) > 0) {
                        amount.setText(offlinePayBean.getData().getTotalAmount());
                    }
                }
                //可用积分
                if (0 >= StringUtil.keep2AfterPoint(offlinePayBean.getData().getUserPoints())) {
                    // Zero or fewer points disables the points row. More than zero enables it and
                    // marks points as usable for later requests.
                    tv_can_use_point.setText("无可用积分");
                    ll_sum_point_deduction.setEnabled(false);
                } else {
                    tv_can_use_point.setText("￥" + offlinePayBean.getData().getUserPoints());
                    ll_sum_point_deduction.setEnabled(true);
                    userPoint = true;
                }
                points_type = offlinePayBean.getData().getType_point_deduction();
                //积分抵扣
                sum_point_deduction.setText(offlinePayBean.getData().getSum_point_deduction());
                // Resets the local deduction to the value the server applied, so a typed value the
                // server adjusted is replaced by the server's figure.
                deduction_points = offlinePayBean.getData().getSum_point_deduction();
                //现金券抵扣
                if (offlinePayBean.getData().getSum_coupon_deduction() == null
                        || StringUtil.keep2AfterPoint(offlinePayBean.getData().getSum_coupon_deduction()) == 0) {
                    // A null or zero coupon deduction means none is applied, so the row shows how
                    // many coupons are available or that none are; otherwise it shows the applied
                    // deduction.
                    if (offlinePayBean.getData().getCouponList().size() == 0) {
                        sum_coupon_deduction.setText("无可用现金券");
                    } else {
                        sum_coupon_deduction.setText(offlinePayBean.getData().getCouponList().size() + "张现金券可用");
                    }
                } else {
                    sum_coupon_deduction.setText("-￥" + offlinePayBean.getData().getSum_coupon_deduction());
                }
                //应付
                sum_need_pay.setText("￥" + offlinePayBean.getData().getSum_need_pay());
            } else {
                // Any unsuccessful reply, including one to a confirm or amount change, shows the
                // server message in a dialog that back or outside taps cannot close, and
                // confirming it finishes the screen.
                new XPopup.Builder(mContext).dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", offlinePayBean.getMsg(),
                                "", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        }, null, true)
                        .show();
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int i) {

        }
    }

    private void orderSure() {
        // Asks the server to recompute totals for the current series with the chosen points and
        // coupon. Optional fields are added only when their flags are set.
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Receivable_QRCode&met=confirm&typ=json")
                .addParams("u", Constants.getUserId(mContext))
                .addParams("k", Constants.getK(mContext))
                .addParams("seriesId", seriesId);
        if (userPoint) {
            postFormBuilder.addParams("points_type", points_type)
                    .addParams("deduction_points", deduction_points);
        }
        if (userCashCoupon) {
            postFormBuilder.addParams("coupon_id", coupon_id);
        }
        // A fresh instance of the shared callback, so the reply redraws the screen.
        postFormBuilder.build().execute(new OfflinePayCallback(mContext, true));
    }

    private void setAmount(String text) {
        // Sends the user-entered amount for the series. The reply is handled by the same rendering
        // callback.
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Receivable_QRCode&met=customPaymentInfo&typ=json")
                .addParams("u", Constants.getUserId(mContext))
                .addParams("k", Constants.getK(mContext))
                .addParams("seriesId", seriesId)
                .addParams("amount", text)
                .build().execute(new OfflinePayCallback(mContext, true));
    }

    //P层用户登录
    private void PayLogin() {
        // Login check at the pay center using ks and us. Status 200 continues to order creation,
        // status 250 shows the message, and any other status does nothing.
        OkHttpUtils.post()
                .url("https://paycenter.shop.example/index.php?ctl=Login&met=check&typ=json")
                .addParams("ks", Constants.getK(mContext) + "")
                .addParams("us", Constants.getUserId(mContext) + "")
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        int status = jsonObject.getIntValue("status");
                        String msg = jsonObject.getString("msg");
                        if (status == 200) {
                            // substring(1) drops the leading "￥" the callback puts before the
                            // payable sum. A value below 0.01, such as "0.00", counts as fully
                            // covered, so the user must confirm before commitOrder runs.
                            if (StringUtil.keep2AfterPoint(sum_need_pay.getText().toString().substring(1)) < 0.01) {
                                final InquiryDialog inquiryDialog = new InquiryDialog(mContext);
                                inquiryDialog.setTitle("订单确认");
                                inquiryDialog.setMessage("目前订单已使用积分或券全额抵扣，确定提交该订单吗？");
                                inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        commitOrder();
                                        inquiryDialog.dismiss();
                                    }
                                });
                                inquiryDialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        inquiryDialog.dismiss();
                                    }
                                });
                                inquiryDialog.show();
                            } else {
                                commitOrder();
                            }
                        } else if (status == 250) {
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });

    }

    private void commitOrder() {
        // Creates the order with the series, the remark text and the same optional points and
        // coupon fields used by orderSure.
        PostFormBuilder postFormBuilder =
                OkHttpUtils.post()
                        .url("https://www.shop.example/index.php?ctl=Receivable_QRCode&met=addOrder&typ=json")
                        .addParams("u", Constants.getUserId(mContext))
                        .addParams("k", Constants.getK(mContext))
                        .addParams("seriesId", seriesId)
                        .addParams("msg", tv_markMessage.getText().toString());
        if (userPoint) {
            postFormBuilder.addParams("points_type", points_type)
                    .addParams("deduction_points", deduction_points);
        }
        if (userCashCoupon) {
            postFormBuilder.addParams("coupon_id", coupon_id);
        }
        postFormBuilder.build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        // On success it reads data.uorder and data.order_id; setting order_id also
                        // changes back navigation to order cancellation.
                        if (ParseJson.parseStatus(response)) {
                            ToastUtils.show("提交订单成功");
                            JSONObject jsonObject = JSON.parseObject(response);
                            u_order_id = jsonObject.getJSONObject("data").getString("uorder");
                            order_id = jsonObject.getJSONObject("data").getString("order_id");
                            // Payable text without its currency sign. Both branches set the same
                            // two Constants flags before either paying nothing or opening the
                            // payment dialog.
                            String payAmount = sum_need_pay.getText().toString().substring(1);
                            if (StringUtil.keep2AfterPoint(payAmount) < 0.01) {
                                //无需支付
                                Constants.GOODS_TYPE = 1;
                                Constants.IS_ORDER_TO_JUMP = false;
                                payNoMoney();
                            } else {
                                //需支付
                                Constants.GOODS_TYPE = 1;
                                Constants.IS_ORDER_TO_JUMP = false;
                                payMoney(payAmount);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    private void payNoMoney() {
        // Settles a zero-total order with the key from Constants.getKey and the combined order id.
        OkHttpUtils.post()
                .url("https://paycenter.shop.example/?ctl=Pay&met=zeroDollarPay&typ=json&trade_type=APP")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("uorder_id", u_order_id)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        // Status 200 opens the detail screen for this order and closes this one;
                        // otherwise the server message is shown and the screen stays.
                        if (JsonMessage.jsonStatus(response) == 200) {
                            Intent intent = new Intent(mContext, OfflinePayDetailActivity.class);
                            intent.putExtra("union_order_id", u_order_id);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    //调起支付弹出框
    private void payMoney(String payAmount) {
        // The dialog gets both order ids and the payable text; setIsOffline(true) marks it as this
        // offline flow.
        final PayMethodDialog payMethodDialog = new PayMethodDialog(mContext, order_id, payAmount, u_order_id);
        payMethodDialog.setIsOffline(true);
        payMethodDialog.setPayListener(new PayMethodDialog.PayListener() {
            @Override
            public void payEntry() {
                //根据支付状态判断
                if (WXPayEntryActivity.CURRENT_STATUS.equals("支付成功")) {
                    // Moves to the detail screen only when the static CURRENT_STATUS equals the
                    // success text; any other status leaves the user here.
                    Intent intent = new Intent(mContext, OfflinePayDetailActivity.class);
                    intent.putExtra("union_order_id", u_order_id);
                    startActivity(intent);
                    finish();
                }
            }


            @Override
            public void cancelPay() {
                // Closing the dialog also cancels the order, which clears both ids so that a later
                // back press cancels the series.
                payMethodDialog.dismiss();
                cancelOrderPay();
            }


            @Override
            public void nsBankPayed() {

                // The key is URL-encoded before it is put in the query string. The page opens in
                // NSPayWebActivity with trade_id set to the combined order id.
                String url = "https://paycenter.shop.example/index.php"
                        + "?ctl=Pay&met=redirectNSBank"
                        + "&u=" + Constants.getUserId(mContext) + "&k=" + StringUtil.getURLEncoderString(Constants.getKey(mContext)) +
                        "&trade_id=" + u_order_id;

                startActivity(new Intent(mContext, NSPayWebActivity.class)
                        .putExtra("url", url));
                payMethodDialog.dismiss();
            }


            @Override
            public void nsBankPayed(String bankName) {
                // This overload passes the chosen bank name and the combined order id to
                // NSBankPayActivity instead of building a URL.
                startActivity(new Intent(mContext, NSBankPayActivity.class)
                        .putExtra("trade_id", u_order_id)
                        .putExtra("bankName", bankName));
                payMethodDialog.dismiss();

            }
        });
        // Outside taps and back cannot close the dialog, so it ends only through the listener
        // callbacks.
        payMethodDialog.setCanceledOnTouchOutside(false);
        payMethodDialog.setCancelable(false);

        payMethodDialog.show();
    }


    /**
     * The ids are cleared on both success and failure, and the screen stays open; the next back
     * press therefore goes to cancel().
     */
    private void cancelOrderPay() {
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Receivable_QRCode&met=orderCancel&typ=json")
                .addParams("u", Constants.getUserId(mContext))
                .addParams("k", Constants.getK(mContext))
                .addParams("orderId", order_id)
                .build()
                .execute(new MyCallback<BaseBean>(mContext, BaseBean.class, false) {
                             @Override
                             public void onResponse(BaseBean basebean, int i) {
                                 order_id = null;
                                 u_order_id = null;
                             }

                             @Override
                             public void onFailure(Call call, Exception e, int i) {
                                 order_id = null;
                                 u_order_id = null;
                             }
                         }
                );
    }

    /**
     * Cancels the series and finishes the screen whether the request succeeds or fails.
     */
    private void cancel() {
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Receivable_QRCode&met=cancel&typ=json")
                .addParams("u", Constants.getUserId(mContext))
                .addParams("k", Constants.getK(mContext))
                .addParams("seriesId", seriesId)
                .build()
                .execute(new MyCallback<BaseBean>(mContext, BaseBean.class, false) {
                             @Override
                             public void onResponse(BaseBean basebean, int i) {
                                 finish();
                             }

                             @Override
                             public void onFailure(Call call, Exception e, int i) {
                                 finish();
                             }
                         }
                );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back follows the same rule as the top-bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (StringUtil.isNullOrEmpty(order_id)) {
                cancel();
            } else {
                cancelOrderPay();
            }
        }
        // Returns true for every key code, so no key falls through to the default handling, and
        // back never finishes the screen directly.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the static flag reads 0, it is set to 1 and the screen finishes on resume.
        if (WXPayEntryActivity.PAY_CALLBACK_FLAG == 0) {
            WXPayEntryActivity.PAY_CALLBACK_FLAG = 1;
            finish();
        }
    }
}
