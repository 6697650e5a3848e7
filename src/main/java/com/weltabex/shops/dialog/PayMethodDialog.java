/*
 * A dialog anchored to the bottom of the screen that lets the user pay an order by Alipay, by
 * WeChat or through a balance or bank row. On creation it asks the server which channels are
 * enabled and hides or reveals the matching rows. Each payment click first stores the chosen
 * method name and u_order_id in static fields of WXPayEntryActivity. It then either asks the
 * server to build an order (Alipay, WeChat, nsbank_dt) or passes control straight to PayListener.
 * The Alipay result comes back from a worker thread through aliPayResultHandler, and a WeChat
 * request is signed here and sent through MyApplication.api.
 */
package com.weltabex.shops.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.weltabex.shops.MyApplication;
import com.weltabex.shops.R;
import com.weltabex.shops.bean.BeanWxPayInfo;
import com.weltabex.shops.bean.PaymentChannel;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.RefreshEvent;
import com.weltabex.shops.http.ParseJson;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.PayResult;
import com.weltabex.shops.wxapi.WXPayEntryActivity;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.MD5Util;
import com.moon.baselibrary.utils.NetworkUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PayMethodDialog extends Dialog implements View.OnClickListener {
    private Context context;
    /**
     * u_order_id is the id sent to every server request here and stored as union_order_id;
     * orderCost is only displayed, and orderId can be replaced by u_order_id in onCreate.
     */
    private String orderId, orderCost, u_order_id;
    private TextView payMoney, cancelPay;
    /**
     * Rows for each payment channel; getPaymentChannel hides the Alipay and WeChat rows or reveals
     * the bank rows once the server replies.
     */
    private View alAli, alWechat, nsBank, nsBank_gn, nsBank_gy, nsBank_rg;
    /**
     * Must be non-null before any result or click arrives, because the handler, onClick and
     * nsBankPay call it without a null check; set it through the five-argument constructor or
     * setPayListener.
     */
    private PayListener payListener;
    /**
     * Set only by the three branch rows and passed to nsBankPayed(String).
     */
    private String bankName;


    /**
     * Message code that links the Alipay worker thread to aliPayResultHandler.
     */
    private static final int SDK_PAY_FLAG = 1;


    /**
     * Built without an explicit Looper, so handleMessage runs on the looper of the thread that
     * constructs the dialog; this moves the result of the blocking PayTask.pay call off the worker
     * thread.
     */
    private Handler aliPayResultHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // PayResult parses the raw string that PayTask.pay returned.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new RefreshEvent(true));
                    }
                    // Maps the status to display text in a shared static field: "9000" gives
                    // success, "8000" gives result pending confirmation, and any other value,
                    // including null, gives failure.
                    WXPayEntryActivity.CURRENT_STATUS = TextUtils.equals(resultStatus, "9000") ? "支付成功" : TextUtils.equals(resultStatus, "8000") ? "支付结果确认中" : "支付失败";
                    // Called for every outcome, not only success, so the listener must read
                    // CURRENT_STATUS to tell them apart.
                    payListener.payEntry();
                    break;
                default:
                    break;
            }
        }
    };

    public PayMethodDialog(Context context, String orderId, String orderCost, String u_order_id, PayListener payListener) {
        super(context, R.style.recharge_pay_dialog);
        this.context = context;
        this.orderId = orderId;
        this.orderCost = orderCost;
        this.u_order_id = u_order_id;
        this.payListener = payListener;
    }

    /**
     * Leaves payListener null, so setPayListener must be called before show.
     */
    public PayMethodDialog(Context context, String orderId, String orderCost, String u_order_id) {
        super(context, R.style.recharge_pay_dialog);
        this.context = context;
        this.orderId = orderId;
        this.orderCost = orderCost;
        this.u_order_id = u_order_id;
    }

    /**
     * Writes a static flag, so the value is shared by every dialog instance rather than held per
     * dialog.
     */
    public void setIsOffline(boolean pay) {
        WXPayEntryActivity.IS_OFFLINE = pay;
    }

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_method);

        // When orderId is null, empty or "1", it falls back to u_order_id.
        if (orderId == null || orderId.equals("") || orderId.equals("1")) {
            orderId = u_order_id;
        }

        alAli = findViewById(R.id.al_ali_pay_click);
        alWechat = findViewById(R.id.al_wechat_pay_click);
        nsBank = findViewById(R.id.al_nsbank_pay_click);
        nsBank_rg = findViewById(R.id.al_nsbank_rg_pay_click);
        nsBank_gn = findViewById(R.id.al_nsbank_gn_pay_click);
        nsBank_gy = findViewById(R.id.al_nsbank_gy_pay_click);


        // Listeners are attached before the channel request, so a row the server later hides can
        // still be tapped until the response arrives.
        alAli.setOnClickListener(this);
        alWechat.setOnClickListener(this);
        nsBank.setOnClickListener(this);
        nsBank_rg.setOnClickListener(this);
        nsBank_gn.setOnClickListener(this);
        nsBank_gy.setOnClickListener(this);

        // Asynchronous; visibility changes only when the response comes back.
        getPaymentChannel();

        payMoney = (TextView) findViewById(R.id.payMoney);
        // For example, an orderCost of "12.50" shows as "￥12.50".
        payMoney.setText("￥" + orderCost);
        cancelPay = (TextView) findViewById(R.id.cancelPay);
        cancelPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.al_ali_pay_click:
                // The network check covers only Alipay and WeChat; the balance and branch rows go
                // ahead without it.
                if (!NetworkUtil.isConnected(context)) {
                    ToastUtils.show("网络异常，请连接网络");
                    return;
                }
                WXPayEntryActivity.PAY_METHOD = "支付宝";
                WXPayEntryActivity.union_order_id = u_order_id;
                aliPay();
                break;
            case R.id.al_wechat_pay_click:
                if (!NetworkUtil.isConnected(context)) {
                    ToastUtils.show("网络异常，请连接网络");
                    return;
                }
                if (!isWXAppInstalledAndSupported()) {
                    ToastUtils.show("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                    return;
                }
                WXPayEntryActivity.PAY_METHOD = "微信支付";
                WXPayEntryActivity.union_order_id = u_order_id;
                wxPay();
                // The WeChat path closes the dialog right after sending the request, while the
                // Alipay path leaves it open until its result is handled.
                dismiss();
                break;
            case R.id.al_nsbank_gn_pay_click:
                // The branch rows make no server call here; they only record the branch and hand
                // over to the listener.
                bankName = "灌南";
                WXPayEntryActivity.PAY_METHOD = "账户余额支付";
                WXPayEntryActivity.union_order_id = u_order_id;
                payListener.nsBankPayed(bankName);
                break;
            case R.id.al_nsbank_gy_pay_click:
                bankName = "高邮";
                WXPayEntryActivity.PAY_METHOD = "账户余额支付";
                WXPayEntryActivity.union_order_id = u_order_id;
                payListener.nsBankPayed(bankName);
                break;
            // Unlike the branch rows, this row goes through the nsbank_dt server call first.
            case R.id.al_nsbank_pay_click:
                WXPayEntryActivity.PAY_METHOD = "账户余额支付";
                WXPayEntryActivity.union_order_id = u_order_id;
                nsBankPay();
                break;
            case R.id.al_nsbank_rg_pay_click:
                bankName = "如皋";
                WXPayEntryActivity.PAY_METHOD = "账户余额支付";
                WXPayEntryActivity.union_order_id = u_order_id;
                payListener.nsBankPayed(bankName);
                break;
            case R.id.cancelPay:
                // Cancel only tells the listener; the dialog does not dismiss itself here.
                payListener.cancelPay();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // After showing, it makes the window span the full width at the bottom with no decor
        // padding, so the sheet reaches the screen edges.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }

    private void getPaymentChannel() {
        OkHttpUtils.get().url("https://paycenter.mall.example/?ctl=Payment_Channel&met=get&typ=json&client=android").addParams("k", StringUtil.getURLEncoderString(Constants.getKey(context))).addParams("u", Constants.getUserId(context)).build().execute(new MyStringCallback(context, true) {
            @Override
            public void onResponse(String response, int id) {
                // The rows change only when the status is 200 and the body parses; any other reply
                // leaves the layout's own visibility as it is.
                if (JsonMessage.jsonStatus(response) == 200) {
                    PaymentChannel paymentChannel = JSON.parseObject(response, PaymentChannel.class);
                    if (paymentChannel != null) {
                        // 支付宝
                        if (!paymentChannel.getData().getAlipay().equals("1")) {
                            alAli.setVisibility(View.GONE);
                        }
                        // 微信
                        if (!paymentChannel.getData().getWechat().equals("1")) {
                            alWechat.setVisibility(View.GONE);
                        }
                        // 农商银行
                        if (paymentChannel.getData().getNsbank_dt().equals("1")) {
                            nsBank.setVisibility(View.VISIBLE);
                        }
                        // 农商银行（如皋）
                        if (paymentChannel.getData().getNsbank_rg().equals("1")) {
                            nsBank_rg.setVisibility(View.VISIBLE);
                        }
                        // 农商银行（灌南）
                        if (paymentChannel.getData().getNsbank_gn().equals("1")) {
                            nsBank_gn.setVisibility(View.VISIBLE);
                        }
                        // 农商银行（高邮）
                        if (paymentChannel.getData().getNsbank_gy().equals("1")) {
                            nsBank_gy.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {

            }
        });
    }

    private void wxPay() {
        OkHttpUtils.post().url("https://paycenter.mall.example/index.php?ctl=Pay&met=createWXOrder&typ=json&trade_type=APP")
                .addParams("k", "" + Constants.getKey(context))
                .addParams("u", "" + Constants.getUserId(context))
                .addParams("uorder_id", u_order_id)
                .build()
                .execute(new WxPayCallBack(context, true));
    }

    //微信是否安装支持
    private boolean isWXAppInstalledAndSupported() {
        // Both the app must be installed and its reported API level must meet the fixed threshold;
        // either failing blocks WeChat Pay.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp("YOUR_WX_APP_ID");
        return msgApi.isWXAppInstalled() && msgApi.getWXAppSupportAPI() >= 570425345;
    }

    private class WxPayCallBack extends MyStringCallback {

        public WxPayCallBack(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(String response, int id) {
            // parseWxPay returns null for an unusable reply, and the server's message is then
            // shown as a toast.
            BeanWxPayInfo payInfo = ParseJson.parseWxPay(response);
            if (payInfo != null) {
                PayReq request = new PayReq();
                request.appId = "YOUR_WX_APP_ID";
                request.partnerId = payInfo.getMch_id();
                request.prepayId = payInfo.getPrepay_id();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = payInfo.getNonce_str();
                // Seconds since the epoch; for example, 123456789 ms becomes "123456".
                request.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
                // The signed string lists appid, noncestr, package, partnerid, prepayid and
                // timestamp in alphabetical order, then appends the key; it reuses
                // request.timeStamp so the signature matches the fields sent.
                String encryptStr = "appid=" + "YOUR_WX_APP_ID"
                        + "&noncestr=" + payInfo.getNonce_str()
                        + "&package=" + request.packageValue
                        + "&partnerid=" + payInfo.getMch_id()
                        + "&prepayid=" + payInfo.getPrepay_id()
                        + "&timestamp=" + request.timeStamp
                        + "&key=" + "YOUR_WX_API_KEY";
                request.sign = MD5Util.encrypt(encryptStr);
                // Sends through the app-wide IWXAPI instance held by MyApplication, not through
                // the msgApi created in isWXAppInstalledAndSupported.
                MyApplication.api.sendReq(request);
            } else {
                ToastUtils.show(JsonMessage.jsonMsg(response));
            }
        }
    }


    private void aliPay() {
        OkHttpUtils.post().url("https://paycenter.mall.example/index.php?ctl=Pay&met=createAliOrder&typ=json")
                .addParams("k", "" + Constants.getKey(context))
                .addParams("u", "" + Constants.getUserId(context))
                .addParams("uorder_id", u_order_id)
                .build()
                .execute(new aliPayCallBack(context, true));
    }

    private class aliPayCallBack extends MyStringCallback {

        public aliPayCallBack(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(final String response, int id) {
            // On a success status, the orderString inside data is the signed order that PayTask
            // needs.
            if (ParseString.parseStatus(response)) {
                JSONObject response_json = JSON.parseObject(response);
                JSONObject data_json = response_json.getJSONObject("data");
                final String orderString = data_json.getString("orderString");
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // Requires the dialog's context to be an Activity; any other Context fails
                        // the cast inside the worker thread.
                        PayTask alipay = new PayTask((Activity) PayMethodDialog.this.context);
                        // Blocks until the Alipay flow returns, which is why this runs on
                        // payThread and not on the UI thread.
                        String result = alipay.pay(orderString, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // Returns the raw result to the handler, which parses it and updates the
                        // shared status.
                        aliPayResultHandler.sendMessage(msg);
                    }
                };
            /*必须异步调用*/
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                ToastUtils.show(JsonMessage.jsonMsg(response));
            }
        }
    }


    /**
     * Sends the order id as trade_id, unlike the uorder_id used by the Alipay and WeChat requests.
     */
    private void nsBankPay() {
        OkHttpUtils.post().url("https://paycenter.mall.example/index.php?ctl=Pay&met=nsbank_dt&typ=json")
                .addParams("k", "" + Constants.getKey(context))
                .addParams("u", "" + Constants.getUserId(context))
                .addParams("trade_id", u_order_id)
                .build()
                .execute(new MyStringCallback(context, true) {
                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Both 200 and 240 count as success; any other status shows the server
                        // message and closes the dialog.
                        if (JsonMessage.jsonStatus(response) == 200 || JsonMessage.jsonStatus(response) == 240) {
                            payListener.nsBankPayed();
                        } else {
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                            PayMethodDialog.this.dismiss();
                        }
                    }
                });
    }


    /**
     * payEntry follows every Alipay result, nsBankPayed() follows a nsbank_dt success,
     * nsBankPayed(String) follows a branch row click, and cancelPay follows the cancel button.
     */
    public interface PayListener {
        void payEntry();
        void nsBankPayed();

        void nsBankPayed(String bankName);

        void cancelPay();
    }
}
