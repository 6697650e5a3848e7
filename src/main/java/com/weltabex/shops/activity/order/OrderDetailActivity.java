/*
 * Shows one order's detail screen and the actions a buyer can take on it. initData posts the order
 * id from the launching intent, and OrderDetailCallBack hides the waiting layout and passes the
 * JSON to addData. addData parses it into beanOrderDetail, fills the goods list, price rows,
 * times, evaluation button, bottom action bar and virtual codes, and starts a deadline countdown.
 * Click handlers and the payment chain read beanOrderDetail, so they rely on a first load having
 * finished. Actions that change the order re-request the detail and post a RefreshEvent on
 * success, while deletion closes the screen; payment runs as login check, paySingleOrder,
 * checkBuy, then a zero-amount payment or a payment-method dialog.
 */
package com.weltabex.shops.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.ShopDetailsActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.CustomerService2Activity;
import com.weltabex.shops.activity.pay.NSBankPayActivity;
import com.weltabex.shops.activity.pay.NSPayWebActivity;
import com.weltabex.shops.adapter.AdapterOrderDetail;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.order.BeanOrderDetail;
import com.weltabex.shops.bean.order.CanNotBuyBean;
import com.weltabex.shops.bean.order.MultiExpBean;
import com.weltabex.shops.bean.order.PaySingleOrderBean;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.CanNotBuyDialog;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.dialog.PayMethodDialog;
import com.weltabex.shops.event.RefreshEvent;
import com.weltabex.shops.http.ParseJson;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.widget.ListViewInScrollView;
import com.weltabex.shops.wxapi.WXPayEntryActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.DateUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BasicActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_time)
    TextView tvAddressTime;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_message_no)
    TextView tvMessageNO;
    @BindView(R.id.tv_my_order_look_logistics)
    TextView lookLogistics;
    @BindView(R.id.tv_my_order_evaluate)
    TextView evaluateGoods;
    @BindView(R.id.tv_pay_style)
    TextView orderDetailPaymentStyle;
    @BindView(R.id.tv_bill)
    TextView orderDetailBill;
    @BindView(R.id.tv_order_total)
    TextView tv_order_total;
    @BindView(R.id.tv_welfare)
    TextView tv_welfare;
    @BindView(R.id.tv_business)
    TextView tv_business;
    @BindView(R.id.tv_cash_coupons)
    TextView tv_cash_coupons;
    @BindView(R.id.tv_coupons)
    TextView tv_coupons;
    @BindView(R.id.tv_order_money)
    TextView orderDetailMoney;
    @BindView(R.id.tv_order_num)
    TextView orderDetailOrderNum;
    @BindView(R.id.order_state_left)
    TextView order_state_left;
    @BindView(R.id.iv_order_state)
    ImageView iv_order_state;
    @BindView(R.id.iv_address)
    TextView iv_address;
    @BindView(R.id.order_arraw)
    ImageView orderArraw;
    @BindView(R.id.tv_order_creat_time)
    TextView orderDetailOrderCreatTime;
    @BindView(R.id.tv_order_payment_time)
    TextView orderDetailOrderPaymentTime;
    @BindView(R.id.tv_order_shipments_time)
    TextView orderDetailShipmentsTime;
    @BindView(R.id.tv_order_finish_time)
    TextView orderDetailFinishTime;
    @BindView(R.id.tv_order_fee)
    TextView orderDetailFee;
    @BindView(R.id.tv_order_detail_name)
    TextView receiveName;
    @BindView(R.id.tv_order_detail_address)
    TextView orderAddress;
    @BindView(R.id.tv_order_detail_phone)
    TextView orderPhone;
    @BindView(R.id.tv_order_detail_store_name)
    TextView orderDetailShopName;
    @BindView(R.id.tv_order_state_reason)
    TextView orderStateReason;
    @BindView(R.id.tv_my_order_delete)
    TextView orderDelete;
    @BindView(R.id.tv_my_order_sure_receive_goods)
    TextView sureReceiveGoods;
    @BindView(R.id.tv_my_order_go_payment)
    TextView goPayment;
    @BindView(R.id.tv_cancel_order_form)
    TextView cancelOrderForm;
    @BindView(R.id.lv_order_detail)
    ListViewInScrollView listViewInScrollView;
    @BindView(R.id.bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.rel_wait_pay_bottom)
    RelativeLayout relWaitPayBottom;
    @BindView(R.id.rel_wait_send_bottom)
    RelativeLayout rel_wait_send_bottom;
    @BindView(R.id.rel_wait_get_bottom)
    RelativeLayout relWaitGetBottom;
    @BindView(R.id.rel_wait_comment_bottom)
    LinearLayout relWaitCommentBottom;
    @BindView(R.id.tv_my_order_return_all_0)
    TextView tv_my_order_return_all_0;
    @BindView(R.id.tv_my_order_return_all_1)
    TextView tv_my_order_return_all_1;
    @BindView(R.id.tv_my_order_return_all_2)
    TextView tv_my_order_return_all_2;
    @BindView(R.id.tv_my_order_receive_extend)
    TextView tv_my_order_receive_extend;

    @BindView(R.id.progress)
    ProgressBar progress;
    private String express_name;
    private String order_shipping_code;
    /**
     * Order id taken from the launching intent; getOrderDetailData and extendReceive send this
     * value, while the other order actions send the id read back from beanOrderDetail.
     */
    private String orderId;
    /**
     * Rebuilt from scratch on every addData call, so each refresh replaces the goods list adapter
     * instead of updating it.
     */
    private AdapterOrderDetail adapterOrderDetail;
    /**
     * At most one countdown is kept: addData cancels the previous timer before starting a new one,
     * and onDestroy cancels it so ticks stop writing to the views.
     */
    private TimeCount timeCount;//倒计时
    /**
     * Null until the first detail response arrives, then replaced wholesale on every refresh;
     * click handlers and the payment chain read it directly.
     */
    private BeanOrderDetail beanOrderDetail;
    @BindView(R.id.payment_style)
    TextView paymentStyle;
    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.AR_shop)
    RelativeLayout ARShop;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.rel_logistics)
    RelativeLayout relLogistics;
    @BindView(R.id.wait_layout)
    LinearLayout waitLayout;

    @BindView(R.id.ll_virtual_hide)
    View ll_virtual_hide;
    /**
     * Suffix appended to the countdown text; addData sets it only for order status 1 (auto close)
     * and 3 (auto confirm), otherwise it keeps its last value.
     */
    private String content = "";

    @Override
    protected void initView() {
        // Sets the title first, then reads the three extras; order_id must be present because
        // every detail request sends it as the order_id parameter.
        InitTopBar.initiTopText(this,"订单详情");
        express_name = getIntent().getStringExtra("express_name");
        order_shipping_code = getIntent().getStringExtra("order_shipping_code");
        orderId = getIntent().getStringExtra("order_id");
    }

    @Override
    protected void initData() {
        // The waiting layout is shown before the request; OrderDetailCallBack hides it in both
        // onResponse and onFailure, so it never stays up after a reply.
        waitLayout.setVisibility(View.VISIBLE);
        getOrderDetailData();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @OnClick({R.id.tv_my_order_look_logistics, R.id.tv_my_order_delete, R.id.tv_my_order_sure_receive_goods, R.id.tv_my_order_evaluate, R.id.tv_my_order_go_payment, R.id.tv_cancel_order_form, R.id.AR_shop, R.id.tv_my_order_receive_extend, R.id.ll_phone, R.id.ll_message})
    public void onViewClicked(View view) {
        Intent intent;
        // Every branch except the logistics one reads beanOrderDetail without a null check, so
        // these clicks assume addData has already run; getLogistics guards against a null bean
        // itself.
        switch (view.getId()) {
            case R.id.AR_shop:
                intent = new Intent(OrderDetailActivity.this, ShopDetailsActivity.class);
                // The shop page is opened with the shop id from the loaded order, passed under the
                // goods_member_id key.
                intent.putExtra("goods_member_id", beanOrderDetail.getData().getShop_id());
                startActivity(intent);
                break;
            case R.id.ll_message:
                intent = new Intent(OrderDetailActivity.this, CustomerService2Activity.class);
                // The chat screen gets the order's self-shop IM value plus the intent's order id.
                intent.putExtra("self_shop_im",beanOrderDetail.getData().getSelf_shop_im());
                intent.putExtra("order_id",orderId);
                startActivity(intent);
                break;
            case R.id.ll_phone:
                // A null or empty shop phone shows a toast instead of opening the dialer, so
                // ACTION_DIAL is only started with a non-empty tel: URI.
                if (beanOrderDetail.getData().getShop_phone() != null && !beanOrderDetail.getData().getShop_phone().equals("")) {
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + beanOrderDetail.getData().getShop_phone()));
                    startActivity(intent);
                } else {
                    ToastUtils.show("暂无电话");
                }
                break;
            case R.id.tv_my_order_look_logistics:
                getLogistics();
                break;
            case R.id.tv_my_order_delete:

                // Deletion asks for confirmation first; Yes posts the hide request with user set
                // to buyer and dismisses the dialog immediately, leaving success or failure to
                // DeleteOrderCallBack, which closes this screen on success.
                final InquiryDialog builder = new InquiryDialog(this);
                builder.setTitle("是否删除订单?");
                builder.setYesOnclickListener("确认", new InquiryDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Buyer_Order&met=hideOrder&typ=json")
                                .addParams("order_id", beanOrderDetail.getData().getOrder_id())
                                .addParams("k", Constants.getKey(getApplicationContext()))
                                .addParams("u", Constants.getUserId(getApplicationContext()))
                                .addParams("user", "buyer")
                                .build()
                                .execute(new DeleteOrderCallBack(mContext, true));
                        builder.dismiss();
                    }
                });
                builder.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        builder.dismiss();
                    }
                });
                builder.show();

                break;
            case R.id.tv_my_order_sure_receive_goods:
                // Confirming receipt follows the same confirm-then-post pattern; SureOrderCallBack
                // reloads the detail on success rather than closing the screen.
                final InquiryDialog builder2 = new InquiryDialog(this);
                builder2.setTitle("是否确认收货?");
                builder2.setYesOnclickListener("确认", new InquiryDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Buyer_Order&met=confirmOrder&typ=json")
                                .addParams("k", Constants.getKey(getApplicationContext()))
                                .addParams("order_id", beanOrderDetail.getData().getOrder_id())
                                .addParams("u", Constants.getUserId(getApplicationContext()))
                                .build()
                                .execute(new SureOrderCallBack(mContext, true));
                        builder2.dismiss();
                    }
                });
                builder2.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        builder2.dismiss();
                    }
                });
                builder2.show();
                break;
            case R.id.tv_my_order_evaluate:
                // Only status "0" opens the write-evaluation screen, with the shared
                // add-evaluation flag cleared first; any other status, including "1" and the "2"
                // that addData may force, opens the evaluation details screen.
                if (beanOrderDetail.getData().getOrder_buyer_evaluation_status().equals("0")) {
                    Constants.IS_ADD_EVALUATE = false;
                    intent = new Intent(OrderDetailActivity.this, GoEvaluateActivity.class);
                    intent.putExtra("order_id", beanOrderDetail.getData().getOrder_id());
                    startActivity(intent);
                } else {
                    //查看评论
                    intent = new Intent(OrderDetailActivity.this, EvaluateDetailsActivity.class);
                    intent.putExtra("order_id", beanOrderDetail.getData().getOrder_id());
                    startActivity(intent);
                }
                break;
            case R.id.tv_my_order_go_payment:
                // The shared jump flag is set before the login check starts, so it is already true
                // whatever the payment chain later does.
                Constants.IS_ORDER_TO_JUMP = true;
                PayLogin();
                break;
            case R.id.tv_cancel_order_form:
                // Cancelling uses the same confirm-then-post pattern; CancleOrderCallBack reloads
                // the order and posts a refresh only when the reply status is 200.
                final InquiryDialog builder3 = new InquiryDialog(this);
                builder3.setTitle("是否取消订单?");
                builder3.setYesOnclickListener("确认", new InquiryDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Buyer_Order&met=orderCancel&typ=json")
                                .addParams("k", Constants.getKey(getApplicationContext()))
                                .addParams("order_id", beanOrderDetail.getData().getOrder_id())
                                .addParams("u", Constants.getUserId(getApplicationContext()))
                                .build()
                                .execute(new CancleOrderCallBack(mContext, true));
                        builder3.dismiss();
                    }
                });
                builder3.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        builder3.dismiss();
                    }
                });
                builder3.show();

                break;
            case R.id.tv_my_order_receive_extend: {
                InquiryDialog inquiryDialog = new InquiryDialog(this);
                inquiryDialog.setTitle("确认延长收货时间？");
                // The dialog text includes the shop's delay day count from the loaded order, so
                // the number shown is whatever the server returned for this shop.
                inquiryDialog.setMessage("每笔订单只能操作一次，一次" + beanOrderDetail.getData().getShop_delay_receiving_day() + "天哦");
                inquiryDialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        inquiryDialog.dismiss();
                    }
                });
                // Yes dismisses the dialog before calling extendReceive, so the request's own
                // loading indicator is not covered by the dialog.
                inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        inquiryDialog.dismiss();
                        extendReceive();
                    }
                });
                inquiryDialog.show();
                // Cancel and outside-touch dismissal are disabled after show, so only the two
                // buttons can close this dialog.
                inquiryDialog.setCancelable(false);
                inquiryDialog.setCanceledOnTouchOutside(false);
            }
            break;
        }
    }

    /**
     * Login check that gates payment: it sends the value of Constants.getK as ks and the user id
     * as us; status 200 continues with paySingleOrder, status 250 shows the server message, and
     * any other status or a network failure does nothing visible.
     */
    private void PayLogin() {
        OkHttpUtils.post().url("https://paycenter.mall.example/index.php?ctl=Login&met=check&typ=json")
                .addParams("ks", Constants.getK(this) + "")
                .addParams("us", Constants.getUserId(this) + "")
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject obj = JSON.parseObject(response);
                        int status = obj.getIntValue("status");
                        String msg = obj.getString("msg");
                        if (status == 200) {
                            // The order id, payment amount and payment number all come from the
                            // loaded order, not from the intent.
                            paySingleOrder(beanOrderDetail.getData().getOrder_id(), beanOrderDetail.getData().getOrder_payment_amount(), beanOrderDetail.getData().getPayment_number());
                        } else if (status == 250) {
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Asks the server whether the order can still be bought, then either pays a zero amount, opens
     * the payment-method dialog, or shows why it cannot be bought.
     */
    private void checkBuy(final String order_id, final String order_payment_amount,final String payment_number ){
        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=JD&met=checkCanBuy&typ=json")
                .addParams("order_id", order_id)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        if(ParseJson.parseStatus(response)){
                            // Amounts below one cent go to the zero-amount payment: "0.00" parses
                            // to 0.0, which is below 0.01 and calls payNoMoney, while "0.01" is
                            // not below it and opens the dialog.
                            if (Double.parseDouble(order_payment_amount) < 0.01) {
                                payNoMoney(payment_number);
                                return;
                            }
                            // The dialog receives the order id, amount and payment number; each of
                            // the four listener callbacks below dismisses it after acting.
                            final PayMethodDialog payMethodDialog = new PayMethodDialog(OrderDetailActivity.this,order_id,order_payment_amount,payment_number);
                            payMethodDialog.setPayListener(new PayMethodDialog.PayListener() {
                                @Override
                                public void payEntry() {
                                    // Starts the payment entry screen for a result with request
                                    // code 108.
                                    startActivityForResult(new Intent(OrderDetailActivity.this, WXPayEntryActivity.class), 108);
                                    payMethodDialog.dismiss();
                                }

                                @Override
                                public void cancelPay() {
                                    payMethodDialog.dismiss();
                                }

                                @Override
                                public void nsBankPayed() {
                                    //新生银行页面支付
                                    String url= "https://paycenter.mall.example/index.php?ctl=Pay&met=redirectNSBank" + "&u=" + Constants.getUserId(OrderDetailActivity.this) + "&k=" + StringUtil.getURLEncoderString(Constants.getKey(OrderDetailActivity.this))+"&trade_id="+payment_number;
                                    Intent intent = new Intent(OrderDetailActivity.this,NSPayWebActivity.class);
                                    intent.putExtra("url",url);
                                    startActivity(intent);
                                    payMethodDialog.dismiss();
                                }

                                @Override
                                public void nsBankPayed(String bankName) {
                                    // The bank-name variant skips the web page and passes the
                                    // payment number and chosen bank name to the native bank
                                    // payment screen.
                                    Intent intent = new Intent(OrderDetailActivity.this,NSBankPayActivity.class);
                                    intent.putExtra("trade_id",payment_number);
                                    intent.putExtra("bankName",bankName);
                                    startActivity(intent);
                                    payMethodDialog.dismiss();
                                }
                            });
                            // Cancel and outside-touch dismissal are turned off, so the dialog
                            // closes only through one of the listener callbacks.
                            payMethodDialog.setCanceledOnTouchOutside(false);
                            payMethodDialog.setCancelable(false);
                            payMethodDialog.show();
                        }else{
                            // When the check fails, the whole response is parsed as a
                            // CanNotBuyBean and shown in a dialog that its close listener
                            // dismisses.
                            CanNotBuyBean canNotBuyBean = JSON.parseObject(response, CanNotBuyBean.class);
                            final CanNotBuyDialog dialog = new CanNotBuyDialog(OrderDetailActivity.this,canNotBuyBean);
                            dialog.setOnCloseListener(new CanNotBuyDialog.OnCloseListener() {
                                @Override
                                public void onClose() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Asks the server to prepare payment for one order; PaySingleOrderCallBack then drives
     * checkBuy with the order id, amount and payment number the server sends back, not the ones
     * passed in here.
     */
    private void paySingleOrder(String orderId, String amount,String paymentNumber) {
        OkHttpUtils.post().url("https://www.mall.example/?ctl=Buyer_Order2&met=paySingleOrder&typ=json")
                .addParams("k",Constants.getKey(mContext))
                .addParams("u",Constants.getUserId(mContext))
                .addParams("order_id",orderId)
                .addParams("amount",amount)
                .addParams("uorder",paymentNumber)
                .build()
                .execute(new PaySingleOrderCallBack(mContext,true));
    }

    /**
     * Handles the prepare-payment reply: a null bean is ignored, a failure shows the server
     * message, and a success either asks for confirmation or goes straight to checkBuy.
     */
    public class PaySingleOrderCallBack extends MyCallback<PaySingleOrderBean> {

        public PaySingleOrderCallBack(Context context,boolean isShowLoading) {
            super(context,PaySingleOrderBean.class,isShowLoading);
        }
        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
        @Override
        public void onResponse(final PaySingleOrderBean response, int id) {
            if(response==null) return;
            if(response.isSuccess()) {
                // isAlert 1 means the server wants confirmation before paying; checkBuy runs only
                // if the popup is confirmed, and dismissing it stops the chain.
                if(1==response.getData().getIsAlert()){
                    new XPopup.Builder(mContext)
                            .asConfirm("提示", "此订单和其他订单共用一张消费券，是否一起去支付", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    checkBuy(response.getData().getOrder_id(),response.getData().getAmount(),response.getData().getUorder());
                                }
                            })
                            .show();
                }else {
                    // Without the alert, checkBuy runs immediately with the values from the server
                    // reply.
                    checkBuy(response.getData().getOrder_id(),response.getData().getAmount(),response.getData().getUorder());
                }
            }else{
                ToastUtils.show(response.getMsg());
            }
        }
    }

    /**
     * Settles an order whose payable amount is below one cent, identified by its combined payment
     * number as uorder_id.
     */
    private void payNoMoney(final String uorder_id) {
        OkHttpUtils.post().url("https://paycenter.mall.example/?ctl=Pay&met=zeroDollarPay&typ=json&trade_type=APP")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("uorder_id", uorder_id)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        // On status 200 it opens the payment result screen with the union order
                        // id, reloads this order and posts a refresh; any other status toasts the
                        // server message.
                        if (JsonMessage.jsonStatus(response) == 200) {
                            ToastUtils.show("支付成功！");
                            Intent i = new Intent(OrderDetailActivity.this, WXPayEntryActivity.class);
                            i.putExtra("union_order_id", uorder_id);
                            startActivity(i);
                        getOrderDetailData();
                         EventBus.getDefault().post(new RefreshEvent(true));
                     } else {
                         ToastUtils.show(JsonMessage.jsonMsg(response));
                     }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Checks a bank payment by sending the given code as a query parameter with GET; status 200
     * reloads the order and posts a refresh, any other status shows a failure toast.
     */
    private void nsBankSuccess(String code) {
        String url = "https://paycenter.mall.example/paycenter/api/payment/nsbank_dt/check_url.php?code=" + code;
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback(mContext, true) {
            @Override
            public void onResponse(String response, int id) {
                if (JsonMessage.jsonStatus(response) == 200) {
                    ToastUtils.show("支付成功！");
                    getOrderDetailData();
                    EventBus.getDefault().post(new RefreshEvent(true));
                } else {
                    ToastUtils.show("支付失败！");
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Requests the detail with act set to details, using the intent's order id and the user's key
     * and id; each call builds a new OrderDetailCallBack, and every reload in this screen goes
     * through here.
     */
    private void getOrderDetailData() {
        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Buyer_Order&met=physical&typ=json")
                .addParams("order_id", orderId)
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("act", "details")
                .build()
                .execute(new OrderDetailCallBack(mContext, true));
    }

    /**
     * Clears the waiting layout on both outcomes and only passes a successful response body on to
     * addData; failures leave the previous data on screen.
     */
    private class OrderDetailCallBack extends MyStringCallback {

        public OrderDetailCallBack(Context context, boolean isShowLoading) {
            super(context, isShowLoading);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            waitLayout.setVisibility(View.GONE);
        }

        @Override
        public void onResponse(String response, int id) {
            waitLayout.setVisibility(View.GONE);
            addData(response);
        }
    }

    /**
     * Parses the reply into beanOrderDetail and redraws the whole screen from it, so calling it
     * again after any action fully repaints the order.
     */
    private void addData(String response) {
        beanOrderDetail = JSON.parseObject(response, BeanOrderDetail.class);
        adapterOrderDetail = new AdapterOrderDetail(this, beanOrderDetail.getData());
        // The adapter's cancel-refund button is routed to cancelRefundRequest, which asks for
        // confirmation and reloads this screen on success.
        adapterOrderDetail.setCancelRefundListener(new AdapterOrderDetail.CancelRefundListener() {
            @Override
            public void cancelRefund(String order_return_id) {
                cancelRefundRequest(order_return_id);
            }
        });
        listViewInScrollView.setAdapter(adapterOrderDetail);
        /* 退款情况 */
        String order_refund_status = beanOrderDetail.getData().getOrder_refund_status();
        // With no refund (null or "0") the label shows the order state text and picks an image by
        // exact text match; text matching none of the five cases leaves the image unchanged. With
        // a refund, the label shows the refund text and the image is not touched.
        if (order_refund_status == null || order_refund_status.equals("0")) {
            /* 订单状态 */
            String order_state_con1 = beanOrderDetail.getData().getOrder_state_con();
            order_state_left.setText(order_state_con1);
            switch (order_state_con1) {
                case "待付款":
                    iv_order_state.setImageResource(R.drawable.order_detial1);
                    break;
                case "已付款":
                    iv_order_state.setImageResource(R.drawable.order_detial2);
                    break;
                case "已发货":
                    iv_order_state.setImageResource(R.drawable.order_detial3);
                    break;
                case "已完成":
                    iv_order_state.setImageResource(R.drawable.order_detial4);
                    // Only the finished state reveals the delete button.
                    orderDelete.setVisibility(View.VISIBLE);
                    break;
                case "关闭":
                    iv_order_state.setImageResource(R.drawable.order_detial5);
                    break;
            }
        } else {
            order_state_left.setText(beanOrderDetail.getData().getOrder_refund_status_con());
        }

        // IM enabled as "1" shows the message entry; anything else, including null, shows the
        // phone entry. Each branch only makes its own entry visible.
        if (beanOrderDetail.getData().getIs_open_im() != null && beanOrderDetail.getData().getIs_open_im().equals("1")) {
            llMessage.setVisibility(View.VISIBLE);
        } else {
            llPhone.setVisibility(View.VISIBLE);
        }
        // The first goods item with more than one evaluation forces the order's evaluation status
        // to "2" before the button is styled below; for counts 1 and 2 the second item sets it and
        // the loop stops.
        for (BeanOrderDetail.DataBean.GoodsListBean goodsListBean : beanOrderDetail.getData().getGoods_list()) {
            if (Integer.valueOf(goodsListBean.getEvaluation_count()) > 1) {
                beanOrderDetail.getData().setOrder_buyer_evaluation_status("2");
                break;
            }
        }

        // Virtual orders hide the receiver name, address and the block bound to ll_virtual_hide,
        // and label the phone line; physical orders show all of them again, so a refresh can
        // switch between the two layouts.
        if ("1".equals(beanOrderDetail.getData().getOrder_is_virtual())) {
            receiveName.setVisibility(View.GONE);
            iv_address.setVisibility(View.GONE);
            orderAddress.setVisibility(View.GONE);
            ll_virtual_hide.setVisibility(View.GONE);
            orderPhone.setText("手机号码：" + beanOrderDetail.getData().getOrder_receiver_contact());
        } else {
            receiveName.setVisibility(View.VISIBLE);
            iv_address.setVisibility(View.VISIBLE);
            orderAddress.setVisibility(View.VISIBLE);
            ll_virtual_hide.setVisibility(View.VISIBLE);
            orderPhone.setText(beanOrderDetail.getData().getOrder_receiver_contact() + "");
            receiveName.setText(beanOrderDetail.getData().getOrder_receiver_name() + "");
            // An empty receiver address is shown as a placeholder text instead of a blank line.
            orderAddress.setText(beanOrderDetail.getData().getOrder_receiver_address().equals("") ? "无" : beanOrderDetail.getData().getOrder_receiver_address());
        }


        // A null or empty buyer message shows the no-message view; otherwise the message view is
        // filled and shown, and exactly one of the two is visible.
        if (beanOrderDetail.getData().getOrder_message() != null &&
                !beanOrderDetail.getData().getOrder_message().equals("")) {
            tvMessage.setText(beanOrderDetail.getData().getOrder_message());
            tvMessage.setVisibility(View.VISIBLE);
            tvMessageNO.setVisibility(View.GONE);
        } else {
            tvMessageNO.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.GONE);
        }
        // An empty invoice string shows a no-invoice text instead of a blank field.
        if (beanOrderDetail.getData().getOrder_invoice().equals("")) {
            orderDetailBill.setText("暂无发票信息");
        } else {
            orderDetailBill.setText(beanOrderDetail.getData().getOrder_invoice());
        }
        // An empty payment name is replaced by a placeholder text.
        if (beanOrderDetail.getData().getPayment_name().equals("")) {
            orderDetailPaymentStyle.setText("暂无");
        } else {
            orderDetailPaymentStyle.setText(beanOrderDetail.getData().getPayment_name());
        }
        TextViewLeftImage.textViewLeftImage(this, orderDetailShopName, beanOrderDetail.getData().getShop_name());
        tv_order_total.setText(beanOrderDetail.getData().getOrder_goods_amount());
        // A non-zero shipping fee gets a plus sign: "8.00" shows as +￥8.00, while "0.00" parses to
        // 0 and shows as ￥0.00.
        if (Float.parseFloat(beanOrderDetail.getData().getOrder_shipping_fee()) != 0) {
            orderDetailFee.setText("+￥" + beanOrderDetail.getData().getOrder_shipping_fee());
        } else {
            orderDetailFee.setText("￥" + beanOrderDetail.getData().getOrder_shipping_fee());
        }
        // This and the next three blocks share one rule: a null or non-positive value hides both
        // the label and the amount, a positive one shows the amount with a minus sign, so
        // bonus_points "5" becomes -￥5.
        String bonus_points = beanOrderDetail.getData().getBonus_points();
        if (bonus_points != null && Float.parseFloat(bonus_points) > 0) {
            tv2.setVisibility(View.VISIBLE);
            tv_welfare.setVisibility(View.VISIBLE);
            tv_welfare.setText("-￥" + bonus_points);
        } else {
            tv2.setVisibility(View.GONE);
            tv_welfare.setVisibility(View.GONE);
        }

        // Company points pair with label tv3, using the same hide-or-show rule as the bonus points
        // row.
        String company_points = beanOrderDetail.getData().getCompany_points();
        if (company_points != null && Float.parseFloat(company_points) > 0) {
            tv3.setVisibility(View.VISIBLE);
            tv_business.setVisibility(View.VISIBLE);
            tv_business.setText("-￥" + company_points);
        } else {
            tv3.setVisibility(View.GONE);
            tv_business.setVisibility(View.GONE);
        }

        // Order coupon price pairs with label tv4, using the same hide-or-show rule.
        String order_coupon_price = beanOrderDetail.getData().getOrder_coupon_price();
        if (order_coupon_price != null && Float.parseFloat(order_coupon_price) > 0) {
            tv4.setVisibility(View.VISIBLE);
            tv_cash_coupons.setVisibility(View.VISIBLE);
            tv_cash_coupons.setText("-￥" + order_coupon_price);
        } else {
            tv4.setVisibility(View.GONE);
            tv_cash_coupons.setVisibility(View.GONE);
        }

        // The second coupon price pairs with label tv5, using the same hide-or-show rule.
        String order_con_coupon_price = beanOrderDetail.getData().getOrder_con_coupon_price();
        if (order_con_coupon_price != null && Float.parseFloat(order_con_coupon_price) > 0) {
            tv5.setVisibility(View.VISIBLE);
            tv_coupons.setVisibility(View.VISIBLE);
            tv_coupons.setText("-￥" + order_con_coupon_price);
        } else {
            tv5.setVisibility(View.GONE);
            tv_coupons.setVisibility(View.GONE);
        }

        orderDetailMoney.setText("￥" + beanOrderDetail.getData().getOrder_payment_amount());
        orderDetailOrderNum.setText("订单编号: " + beanOrderDetail.getData().getOrder_id());
        orderDetailOrderCreatTime.setText("创建时间: " + beanOrderDetail.getData().getOrder_create_time());
        // A payment time containing the all-zero date placeholder hides the row; any other value
        // is shown with its prefix. The shipping and finish times below use the same rule.
        if (beanOrderDetail.getData().getPayment_time().contains("0000-00-00")) {
            orderDetailOrderPaymentTime.setVisibility(View.GONE);
        } else {
            orderDetailOrderPaymentTime.setVisibility(View.VISIBLE);
            orderDetailOrderPaymentTime.setText("付款时间: " + beanOrderDetail.getData().getPayment_time());
        }
        if (beanOrderDetail.getData().getOrder_shipping_time().contains("0000-00-00")) {
            orderDetailShipmentsTime.setVisibility(View.GONE);
        } else {
            orderDetailShipmentsTime.setVisibility(View.VISIBLE);
            orderDetailShipmentsTime.setText("发货时间: " + beanOrderDetail.getData().getOrder_shipping_time());
        }
        if (beanOrderDetail.getData().getOrder_finished_time().contains("0000-00-00")) {
            orderDetailFinishTime.setVisibility(View.GONE);
        } else {
            orderDetailFinishTime.setVisibility(View.VISIBLE);
            orderDetailFinishTime.setText("完成时间: " + beanOrderDetail.getData().getOrder_finished_time());
        }
        // Evaluation status "1" gives a red add-evaluation button and "2" a grey view-evaluation
        // button; otherwise a finished refund ("2") hides the button, and anything else gives a
        // red evaluate button.
        if (beanOrderDetail.getData().getOrder_buyer_evaluation_status().equals("1")) {
            evaluateGoods.setText("追加评价");
            evaluateGoods.setTextColor(getResources().getColor(R.color.white));
            evaluateGoods.setBackgroundResource(R.drawable.background_red_solid);
        } else if (beanOrderDetail.getData().getOrder_buyer_evaluation_status().equals("2")) {
            evaluateGoods.setText("查看评价");
            evaluateGoods.setTextColor(getResources().getColor(R.color.text));
            evaluateGoods.setBackgroundResource(R.drawable.background_grey_hollow);
        } else if ("2".equals(beanOrderDetail.getData().getOrder_refund_status())) {
            evaluateGoods.setVisibility(View.GONE);
        } else {
            evaluateGoods.setText("立即评价");
            evaluateGoods.setTextColor(getResources().getColor(R.color.white));
            evaluateGoods.setBackgroundResource(R.drawable.background_red_solid);
        }

        // Order status picks the bottom action bar, the countdown suffix and the deadline;
        // timeStamp stays empty for every status except 1 and 3.
        String order_status = beanOrderDetail.getData().getOrder_status();
        String timeStamp = "";
        switch (order_status) {
            // Awaiting payment: the pay bar is shown and the cancel time becomes the deadline for
            // the auto-close countdown.
            case "1":// 待付款
                layoutBottom.setVisibility(View.VISIBLE);
                relWaitPayBottom.setVisibility(View.VISIBLE);
                content = " 自动关闭订单";
                timeStamp = beanOrderDetail.getData().getCancel_time();
                break;
            case "2":
                layoutBottom.setVisibility(View.GONE);
                break;
            case "3":// 等待收货，已发货
                // Virtual orders in the shipped state show no bottom bar and keep timeStamp empty,
                // so no receive countdown is set up for them.
                if (beanOrderDetail.getData().getOrder_is_virtual().equals("1")) {
                    layoutBottom.setVisibility(View.GONE);
                    relWaitGetBottom.setVisibility(View.GONE);
                    break;
                }
                layoutBottom.setVisibility(View.VISIBLE);
                relWaitGetBottom.setVisibility(View.VISIBLE);
                content = " 自动确认收货";
                // For physical shipped orders the receiver date becomes the auto-confirm deadline,
                // and the extend button appears only when is_delay_days is "0".
                timeStamp = beanOrderDetail.getData().getOrder_receiver_date();
                if ("0".equals(beanOrderDetail.getData().getIs_delay_days())) {
                    tv_my_order_receive_extend.setVisibility(View.VISIBLE);
                } else {
                    tv_my_order_receive_extend.setVisibility(View.GONE);
                }

                // Refund states are checked before return states, so an order with both shows the
                // refund text; refund "1" reads in progress and "2" done, with the same meanings
                // for the return status.
                if ("1".equals(order_refund_status) || "2".equals(order_refund_status) || "1".equals(beanOrderDetail.getData().getOrder_return_status()) || "2".equals(beanOrderDetail.getData().getOrder_return_status())) {
                    tv_my_order_return_all_1.setVisibility(View.VISIBLE);
                    if ("1".equals(order_refund_status)) {
                        // 正在退款
                        tv_my_order_return_all_1.setText("退款中");
                    } else if ("2".equals(order_refund_status)) {
                        // 已完成退款
                        tv_my_order_return_all_1.setText("退款完成");
                    } else if ("1".equals(beanOrderDetail.getData().getOrder_return_status())) {
                        // 正在退货
                        tv_my_order_return_all_1.setText("退货中");
                    } else if ("2".equals(beanOrderDetail.getData().getOrder_return_status())) {
                        // 已完成退货
                        tv_my_order_return_all_1.setText("退货完成");
                    }
                }
                break;
            // Status 4 hides the bar unless a refund is in progress or finished, in which case the
            // bar and its refund label are shown.
            case "4":
                layoutBottom.setVisibility(View.GONE);
                if ("1".equals(order_refund_status) || "2".equals(order_refund_status)) {
                    layoutBottom.setVisibility(View.VISIBLE);
                    rel_wait_send_bottom.setVisibility(View.VISIBLE);
                    if ("1".equals(order_refund_status)) {
                        // 正在退款
                        tv_my_order_return_all_0.setText("退款中");
                    } else {
                        // 已完成退款
                        tv_my_order_return_all_0.setText("退款完成");
                    }
                }
                break;
            // Status 6 shows the comment bar and applies the same refund-before-return labelling
            // to the third label view.
            case "6":
                layoutBottom.setVisibility(View.VISIBLE);
                relWaitCommentBottom.setVisibility(View.VISIBLE);
                if ("1".equals(order_refund_status) || "2".equals(order_refund_status) || "1".equals(beanOrderDetail.getData().getOrder_return_status()) || "2".equals(beanOrderDetail.getData().getOrder_return_status())) {
                    tv_my_order_return_all_2.setVisibility(View.VISIBLE);
                    if ("1".equals(order_refund_status)) {
                        // 正在退款
                        tv_my_order_return_all_2.setText("退款中");
                    } else if ("2".equals(order_refund_status)) {
                        // 已完成退款
                        tv_my_order_return_all_2.setText("退款完成");
                    } else if ("1".equals(beanOrderDetail.getData().getOrder_return_status())) {
                        // 正在退货
                        tv_my_order_return_all_2.setText("退货中");
                    } else if ("2".equals(beanOrderDetail.getData().getOrder_return_status())) {
                        // 已完成退货
                        tv_my_order_return_all_2.setText("退货完成");
                    }
                }
                break;
            case "7":
                layoutBottom.setVisibility(View.GONE);
                break;
            default:
                layoutBottom.setVisibility(View.GONE);
        }

        // Converts the deadline to epoch milliseconds; l is what remains, so a deadline 90 000 ms
        // ahead gives l = 90 000 and a countdown ticking once per second.
        long time = DateUtil.getInstance().formatStringForLong(timeStamp);

        long l = time - System.currentTimeMillis();
        // The old timer is cancelled first so that repeated reloads never leave two timers writing
        // to the same label.
        if (timeCount != null) {
            timeCount.cancel();
        }
        if (l > 0) {
            // The remaining time is read from the clock again here rather than reusing l, so it is
            // a few milliseconds smaller.
            timeCount = new TimeCount(time - System.currentTimeMillis(), 1000);
            timeCount.start();
        } else {
            // With no time left, the label gets the suffix text but is made INVISIBLE, so it keeps
            // its space in the layout without being seen.
            orderStateReason.setText(content);
            orderStateReason.setVisibility(View.INVISIBLE);
        }


        LinearLayout layoutVirtualCode = findViewById(R.id.virtual_code_layout);
        // The code list block appears only when the list is non-null and non-empty; the validity
        // date shown is taken from the first code only.
        if((beanOrderDetail.getData().getCode_list()!=null)&& (beanOrderDetail.getData().getCode_list().size()>0)){
            //虚拟订单显示虚拟码列表
            layoutVirtualCode.setVisibility(View.VISIBLE);
            LinearLayout codeLs = findViewById(R.id.virtual_code_list_layout);
            TextView codeTime = findViewById(R.id.code_time);
            codeTime.setText("有效期至"+beanOrderDetail.getData().getCode_list().get(0).getCommon_virtual_date());
            // Old rows are removed before inflating new ones, so a reload does not duplicate
            // codes.
            codeLs.removeAllViews();
            for(BeanOrderDetail.DataBean.Code_list virtualOrderBean:beanOrderDetail.getData().getCode_list()){
                View view = LinearLayout.inflate(this, R.layout.item_virtual_code, null);
                TextView tvStatus = view.findViewById(R.id.virtual_code_status);
                TextView tvCode = view.findViewById(R.id.virtual_code_number);
                tvCode.setText(virtualOrderBean.getVirtual_code_id());
                // Status "1" marks a code invalid with a grey, struck-through number; every other
                // status is shown as valid in green.
                if("1".equals(virtualOrderBean.getVirtual_code_status())){
                    tvStatus.setBackgroundResource(R.drawable.bg_gray_solid);
                    tvStatus.setText("失效");
                    tvCode.setTextColor(Color.parseColor("#BBBBBB"));
                    tvCode.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }else {
                    tvStatus.setBackgroundResource(R.drawable.bg_green_solid);
                    tvStatus.setText("有效");
                    tvCode.setTextColor(Color.parseColor("#36BC9B"));
                }
                codeLs.addView(view);
            }
        }else{
            layoutVirtualCode.setVisibility(View.GONE);
        }
    }
    /**
     * Asks for confirmation before cancelling a refund; Yes posts the return id and dismisses the
     * dialog at once, and only a 200 reply reloads the order and posts a refresh, while other
     * replies and failures stay silent.
     */
    private void cancelRefundRequest(final String order_return_id) {
        final InquiryDialog cancelRefundDialog = new InquiryDialog(this);
        cancelRefundDialog.setTitle("确认取消退款？");
        cancelRefundDialog.setMessage("取消以后不可以再主动取消退款");
        cancelRefundDialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                cancelRefundDialog.dismiss();
            }
        });
        cancelRefundDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                OkHttpUtils.post().url("https://www.mall.example//index.php?ctl=Buyer_Service_Return&met=cancelRefund&typ=json")
                        .addParams("k", Constants.getKey(OrderDetailActivity.this))
                        .addParams("u", Constants.getUserId(OrderDetailActivity.this))
                        .addParams("order_return_id", order_return_id)
                        .build()
                        .execute(new MyStringCallback(mContext, true) {
                            @Override
                            public void onResponse(String response, int id) {
                                if (JsonMessage.jsonStatus(response) == 200) {
                                    getOrderDetailData();
                                    EventBus.getDefault().post(new RefreshEvent(true));
                                }
                            }

                            @Override
                            public void onFailure(Call call, Exception e, int id) {

                            }
                        });
                cancelRefundDialog.dismiss();
            }
        });
        cancelRefundDialog.show();
    }

    /**
     * Extends the receive deadline for the intent's order; the server message is shown for every
     * reply, and only status 200 reloads the order and posts a refresh.
     */
    private void extendReceive() {
        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Buyer_Order&met=delayDelivery&typ=json")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .addParams("order_id", orderId)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        ToastUtils.show(JsonMessage.jsonMsg(response));
                        if (JsonMessage.jsonStatus(response) == 200) {
                            getOrderDetailData();
                            EventBus.getDefault().post(new RefreshEvent(true));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Countdown that writes the remaining time into the state reason label once per interval,
     * followed by the current suffix.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // The same closed-order text is written when any deadline runs out, including the
            // auto-confirm deadline of shipped orders.
            orderStateReason.setText("订单已关闭");
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Splits the remaining milliseconds by repeated division and subtraction: 90 061 000
            // gives 1 day, leaving 3 661 000, then 1 hour, leaving 61 000, then 1 minute and 1
            // second.
            long days = millisUntilFinished / (24 * 60 * 60 * 1000);//剩余天数
            millisUntilFinished -= days * (24 * 60 * 60 * 1000);
            long hours = (millisUntilFinished) / (60 * 60 * 1000);//剩余小时数
            millisUntilFinished -= hours * (60 * 60 * 1000);
            long minutes = (millisUntilFinished) / (60 * 1000);//剩余分钟数
            millisUntilFinished -= minutes * (60 * 1000);
            long seconds = millisUntilFinished / 1000;//剩下秒
            orderStateReason.setText("剩余 " + days + "天" + hours + "小时 " + minutes + "分 " + seconds + "秒" + content);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the shared flag is true the order is reloaded once and the flag cleared, so later
        // resumes do not reload again.
        if (Constants.ORDER_STATUS) {
            getOrderDetailData();
            Constants.ORDER_STATUS = false;
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the activity is torn down, so no tick writes to views of a
        // destroyed screen.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Cancellation reply handler: status is read as a string and compared with "200"; success
     * reloads the order, posts a refresh and toasts, any other status toasts a failure, and
     * network failures are silent.
     */
    private class CancleOrderCallBack extends MyStringCallback {
        public CancleOrderCallBack(Context context, boolean isShowLoading) {
            super(context, isShowLoading);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }

        @Override
        public void onResponse(String response, int id) {
            String status = JSON.parseObject(response.toString()).getString("status");
            if ("200".equals(status)) {
                getOrderDetailData();
                EventBus.getDefault().post(new RefreshEvent(true));
                ToastUtils.show("取消订单成功");
            } else {
                ToastUtils.show("取消订单失败");
            }
        }
    }

    /**
     * Deletion reply handler: success toasts, posts a refresh for other screens and finishes this
     * one without reloading, since the order is gone from the list.
     */
    private class DeleteOrderCallBack extends MyStringCallback {
        public DeleteOrderCallBack(Context context, boolean isShowLoading) {
            super(context, isShowLoading);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }

        @Override
        public void onResponse(String response, int id) {
            String status = JSON.parseObject(response.toString()).getString("status");
            if ("200".equals(status)) {
                ToastUtils.show("订单删除成功");
                EventBus.getDefault().post(new RefreshEvent(true));
                finish();
            } else {
                ToastUtils.show("订单删除失败");
            }
        }
    }

    /**
     * Receipt confirmation reply handler: success shows the waiting layout again before reloading,
     * and OrderDetailCallBack hides it when the reload answers.
     */
    private class SureOrderCallBack extends MyStringCallback {
        public SureOrderCallBack(Context context, boolean isShowLoading) {
            super(context, isShowLoading);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }

        @Override
        public void onResponse(String response, int id) {
            String status = JSON.parseObject(response.toString()).getString("status");
            if ("200".equals(status)) {
                waitLayout.setVisibility(View.VISIBLE);
                getOrderDetailData();
                EventBus.getDefault().post(new RefreshEvent(true));
                ToastUtils.show("确认收货成功");
            } else {
                ToastUtils.show("确认收货失败");
            }
        }
    }

    /**
     * Returns early when no order has loaded, then asks whether the order has several shipments
     * before choosing which logistics screen to open.
     */
    private void getLogistics() {
        if (beanOrderDetail == null) {
            return;
        }
        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=JD&met=multiExp&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("order_id", beanOrderDetail.getData().getOrder_id())
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        MultiExpBean multiExpBean = JSON.parseObject(response, MultiExpBean.class);
                        Intent intent;
                        // A null bean, hasco "0", or a null or empty shipment list falls back to
                        // the single-shipment screen; otherwise the list screen receives the whole
                        // parsed bean.
                        if (multiExpBean == null || multiExpBean.getData().getHasco().equals("0") || multiExpBean.getData().getCorder_list() == null || multiExpBean.getData().getCorder_list().size() <= 0) {
                            intent = new Intent(OrderDetailActivity.this, SeelogisticsActivity.class);

                            // The shipping code is passed twice, under order_shipping_code and
                            // shipping_code, along with the express name, order id, express id and
                            // the separate JD order id.
                            intent.putExtra("order_shipping_code", beanOrderDetail.getData().getOrder_shipping_code());
                            intent.putExtra("express_name", beanOrderDetail.getData().getExpress_name());
                            intent.putExtra("order_id", beanOrderDetail.getData().getOrder_id());
                            intent.putExtra("express_id", beanOrderDetail.getData().getOrder_shipping_express_id());
                            intent.putExtra("shipping_code", beanOrderDetail.getData().getOrder_shipping_code());
                            intent.putExtra("jd_order_id",beanOrderDetail.getData().getJd_order_id());
                            startActivity(intent);
                        } else {
                            intent = new Intent(OrderDetailActivity.this, SeeLogisticsListActivity.class);
                            intent.putExtra("multiExpBean",multiExpBean);
                            intent.putExtra("jd_order_id",beanOrderDetail.getData().getJd_order_id());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        // A network failure opens the same single-shipment screen with the same
                        // extras, so the user still reaches a logistics view.
                        Intent    intent = new Intent(OrderDetailActivity.this, SeelogisticsActivity.class);
                        intent.putExtra("order_shipping_code", beanOrderDetail.getData().getOrder_shipping_code());
                        intent.putExtra("express_name", beanOrderDetail.getData().getExpress_name());
                        intent.putExtra("order_id", beanOrderDetail.getData().getOrder_id());
                        intent.putExtra("express_id", beanOrderDetail.getData().getOrder_shipping_express_id());
                        intent.putExtra("shipping_code", beanOrderDetail.getData().getOrder_shipping_code());
                        intent.putExtra("jd_order_id",beanOrderDetail.getData().getJd_order_id());
                        startActivity(intent);
                    }
                });
    }
}
