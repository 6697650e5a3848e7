/*
 * Runs the checkout screen for a single item bought from a vending machine. It reads pri, mid, sid
 * and pid from the launch URL and asks the server for the goods and the points deduction. It then
 * takes the user through a login check, an optional points password, order creation and payment.
 * Control goes onViewsClick → PayLogin → checkPwd → commitOrderCheck → commitOrder → pay, which
 * either settles a zero total on the server or opens PayMethodDialog. A VemEvent sets needGoTo,
 * and the next onResume hides the order views and starts a four-second countdown; when it ends,
 * the code asks for the shipment status and passes the outcome to VemResultActivity.
 */
package com.weltabex.shops.activity.pay;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.BaseBean;
import com.weltabex.shops.bean.order.VemOrderInfoBean;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.PayMethodDialog;
import com.weltabex.shops.event.CartOrderSureEvent;
import com.weltabex.shops.event.VemEvent;
import com.weltabex.shops.http.ParseJson;
import com.weltabex.shops.pop.PointPwdPop;
import com.weltabex.shops.pop.SetAmountPop;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VemPayActivity extends BasicActivity {

    @BindView(R.id.shop_name)
    AppCompatTextView shop_name;
    @BindView(R.id.tv_mid)
    AppCompatTextView tv_mid;

    @BindView(R.id.good_image)
    AppCompatImageView good_image;
    @BindView(R.id.good_name)
    AppCompatTextView good_name;
    @BindView(R.id.good_spec)
    AppCompatTextView good_spec;
    @BindView(R.id.good_price)
    AppCompatTextView good_price;

    @BindView(R.id.tv_point_type)
    AppCompatTextView tv_point_type;
    @BindView(R.id.point_can_use)
    AppCompatTextView point_can_use;
    @BindView(R.id.point_pay)
    AppCompatTextView point_pay;

    @BindView(R.id.pay_amount)
    AppCompatTextView pay_amount;

    @BindView(R.id.point_pay_desc)
    AppCompatTextView point_pay_desc;

    @BindView(R.id.good_shipment)
    View good_shipment;
    @BindView(R.id.ll_good_info)
    View ll_good_info;
    @BindView(R.id.ll_pay)
    View ll_pay;

    @BindView(R.id.good_image1)
    AppCompatImageView good_image1;

    @BindView(R.id.second)
    AppCompatTextView second;

    /**
     * Query values taken from the launch URL in initView. pri is sent only as price when the order
     * is created, while mid, sid and pid go with both the goods request and the order request.
     */
    private String pri;
    private String mid;
    private String sid;
    private String pid;

    /**
     * Filled by a successful commitOrder. While it is empty, commit runs the full login and
     * password path; once it is set, commit goes straight to pay and no second order is created.
     */
    private String order_id = "";

    /**
     * Payment-side order id from the same commitOrder response. It is sent as uorder_id for
     * zero-amount pay and as trade_id in both bank flows.
     */
    private String u_order_id = "";
    /**
     * Server flag written by getData. Only the value "1" reaches PointPwdPop as true.
     */
    private String is_set_pay_password = "2";
    /**
     * Null until the first goods response, so the first getData sends neither pointtype nor point
     * and the server picks the deduction. Later reloads send pointtype back together with the
     * amount shown in point_pay.
     */
    private String pointtype;
    private String goods_id;
    /**
     * Both come from the last getData response. checkPwd and pay parse them as numbers, so they
     * must hold numeric text before commit is tapped.
     */
    private String deduction_points;
    private String sum_need_pay;

    /**
     * Created in initEvents and started only by showShip.
     */
    private TimeCount mTimeCount;
    /**
     * Built on the first change_point tap and reused on later taps, so its listener is attached
     * only once.
     */
    private SetAmountPop pointPop;

    private PointPwdPop pointPwdPop;

    /**
     * Set by VemEvent and read in onResume, so the shipment countdown waits until this screen is
     * visible again.
     */
    private boolean needGoTo = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_vem_pay;
    }


    @Override
    protected void initView() {

        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeated initView. onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            // 加上判断
            EventBus.getDefault().register(this);
        }

        // The launch intent is expected to carry the scanned URL under the "url" extra.
        String url = getIntent().getStringExtra("url");

        pri = StringUtil.getValueByNameFromUrl(url, "pri");

        mid = StringUtil.getValueByNameFromUrl(url, "mid");
        sid = StringUtil.getValueByNameFromUrl(url, "sid");
        pid = StringUtil.getValueByNameFromUrl(url, "pid");

    }

    @Override
    protected void initEvents() {
        // Runs for 4000 ms in total and ticks every 1000 ms. onTick divides by 1000 with integer
        // division, so 2500 ms remaining is shown as 2.
        mTimeCount = new TimeCount(4000, 1000);
    }

    @Override
    protected void initData() {
        getData();
    }


    /**
     * Loads or reloads the goods and the price breakdown. It runs on start, after the points
     * amount is edited, and on CartOrderSureEvent. Each success overwrites goods_id, pointtype,
     * deduction_points, sum_need_pay and is_set_pay_password, which the later order steps read.
     */
    private void getData() {
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Vem_Order&met=goods_base&typ=json")
                .addParams("k", Constants.getKey(mContext)).addParams("u", Constants.getUserId(mContext))
                .addParams("pid", pid)
                .addParams("mid", mid)
                .addParams("sid", sid);

        if (pointtype != null) {
            postFormBuilder.addParams("pointtype", pointtype);
            postFormBuilder.addParams("point", point_pay.getText().toString());
        }

        postFormBuilder.build().execute(new MyCallback<VemOrderInfoBean>(mContext, VemOrderInfoBean.class, true) {

            @Override
            public void onFailure(Call call, Exception e, int id) {
                ToastUtils.show("请返回重新扫描支付");
            }

            @Override
            public void onResponse(VemOrderInfoBean response, int id) {

                // A null response and a transport failure both show the same rescan message and
                // leave the fields unchanged.
                if (response == null) {
                    ToastUtils.show("请返回重新扫描支付");
                } else {
                    if (response.isSuccess()) {

                        shop_name.setText(response.getData().getCommon_name());

                        ImageLoadUtil.load(mContext, response.getData().getGoods().getGoods_image(), good_image);

                        goods_id = response.getData().getGoods().getGoods_id();
                        good_name.setText(response.getData().getGoods().getGoods_name());
                        good_spec.setText(response.getData().getGoods().getGoods_spec());
                        good_price.setText(response.getData().getGoods().getGoods_price());

                        // Stored so that later reloads send it back. "1" selects the first label
                        // and any other value selects the second.
                        pointtype = response.getData().getPointtype();
                        if ("1".equals(pointtype)) {
                            tv_point_type.setText("福利金支付");
                        } else {
                            tv_point_type.setText("企业积分支付");
                        }

                        point_can_use.setText(response.getData().getPoint());
                        // point_pay shows the server's deduction. A user edit replaces it only
                        // until the reload, which writes the recalculated value.
                        deduction_points = response.getData().getPay_point();
                        point_pay.setText(deduction_points);

                        sum_need_pay = response.getData().getPay_amount();
                        pay_amount.setText("合计：" + sum_need_pay);

                        point_pay_desc.setText("已使用福利金抵扣" + response.getData().getPay_point() + "元");

                        ImageLoadUtil.load(mContext, response.getData().getGoods().getGoods_image(), good_image1);

                        is_set_pay_password = response.getData().getIs_set_pay_password();   // 是否需要设置支付密码

                    } else {
                        ToastUtils.show(response.getMsg());
                    }
                }

            }
        });
    }


    private void commitOrder() {
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Vem_Order&met=add_vem_order&typ=json")
                .addParams("k", Constants.getKey(mContext)).addParams("u", Constants.getUserId(mContext))
                .addParams("goods_id", goods_id).addParams("price", pri)
                .addParams("pid", pid).addParams("mid", mid).addParams("sid", sid)
                .addParams("pay_amount", sum_need_pay)
                .addParams("pointtype", pointtype).addParams("pay_point", deduction_points).build().execute(new MyStringCallback(mContext, true) {
            @Override
            public void onResponse(String response, int id) {
                if (ParseJson.parseStatus(response)) {

                    JSONObject jsonObject = JSON.parseObject(response);
                    u_order_id = jsonObject.getJSONObject("data").getString("uorder");
                    order_id = jsonObject.getJSONObject("data").getString("order_id");   // 货物的order_id

                    pay();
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
     * Every click is routed here by VemPayActivity_ViewBinding.
     */
    @OnClick({R.id.iv_back, R.id.commit, R.id.change_point})
    public void onViewsClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;


            // If order_id is already set, an order exists (for example, the payment dialog was
            // cancelled earlier), so only the payment step is repeated.
            case R.id.commit:
                if (!StringUtil.isNullOrEmpty(order_id)) {
                    pay();
                } else {
                    PayLogin();
                }
                break;

            // Opens an amount popup. A value that keep2AfterPoint reads as zero or more is put
            // into point_pay and triggers a reload, so the server recalculates the deduction and
            // the total. Empty input only shows a toast and leaves the popup open.
            case R.id.change_point:
                if (pointPop == null) {
                    pointPop = new SetAmountPop(mContext);
                    pointPop.setListener(new OnInputConfirmListener() {
                        @Override
                        public void onConfirm(String text) {

                            if (StringUtil.isNullOrEmpty(text)) {
                                ToastUtils.show("请输入金额");
                                return;
                            }

                            if (StringUtil.keep2AfterPoint(text) >= 0) {
                                point_pay.setText(text);
                                pointPop.dismiss();
                                getData();
                            } else {
                                ToastUtils.show("金额不能小于零");
                            }
                        }
                    }, null);
                }

                // The titles are set again on every open, so the available points always match the
                // latest load.
                if ("1".equals(pointtype)) {
                    pointPop.setTitleContent("福利金", "可用积分：" + point_can_use.getText().toString(), "");
                } else {
                    pointPop.setTitleContent("企业积分", "可用积分：" + point_can_use.getText().toString(), "");
                }

                new XPopup.Builder(mContext)
                        .popupType(PopupType.Center)
                        .autoDismiss(false)
                        .asCustom(pointPop)
                        .show();
                break;
        }
    }


    /**
     * Called from onResume once the pay result is back. It is the only place that starts the shipment countdown.
     */
    private void showShip() {
        ll_good_info.setVisibility(View.GONE);
        ll_pay.setVisibility(View.GONE);
        good_shipment.setVisibility(View.VISIBLE);

        mTimeCount.start();
    }

    /**
     * Checks the pay-center session, sending Constants.getK as ks. A status of 200 continues to
     * checkPwd and 250 shows the server's message.
     */
    private void PayLogin() {
        OkHttpUtils.post().url("https://paycenter.shop.example/index.php?ctl=Login&met=check&typ=json")
                .addParams("ks", Constants.getK(mContext)).addParams("us", Constants.getUserId(mContext))
                .build().execute(new MyStringCallback(mContext, true) {
            @Override
            public void onResponse(String response, int id) {

                JSONObject object = JSON.parseObject(response);
                int status = object.getIntValue("status");
                String msg = object.getString("msg");

                if (status == 200) {

                    checkPwd();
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
     * Sets the shared Constants.GOODS_TYPE to 3 and clears IS_ORDER_TO_JUMP on both branches. A
     * total of "0.00" goes to payNoMoney, while "0.01" or more opens the payment dialog.
     */
    private void pay() {
        Constants.GOODS_TYPE = 3;
        if (StringUtil.keep2AfterPoint(sum_need_pay) < 0.01) {
            Constants.IS_ORDER_TO_JUMP = false;
            payNoMoney();

        } else {
            Constants.IS_ORDER_TO_JUMP = false;
            payMoney(sum_need_pay);
        }
    }


    /**
     * Settles a zero total by uorder_id. On status 200 it opens the result as shipped and closes
     * this screen, with no countdown and no shipment query.
     */
    private void payNoMoney() {
        OkHttpUtils.post().url("https://paycenter.shop.example/?ctl=Pay&met=zeroDollarPay&typ=json&trade_type=APP")
                .addParams("k", Constants.getKey(this)).addParams("u", Constants.getUserId(this))
                .addParams("uorder_id", u_order_id)
                .build().execute(new MyStringCallback(mContext, true) {

            @Override
            public void onResponse(String response, int id) {
                if (JsonMessage.jsonStatus(response) == 200) {
                    startActivity(new Intent(mContext, VemResultActivity.class).putExtra("ship_success", true));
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

    /**
     * PayMethodDialog receives both order ids and the amount, and reports back through the
     * listener below.
     */
    private void payMoney(final String price) {
        PayMethodDialog payMethodDialog = new PayMethodDialog(mContext, order_id, price, u_order_id);
        payMethodDialog.setPayListener(new PayMethodDialog.PayListener() {
            @Override
            public void payEntry() {

                // Only a CURRENT_STATUS equal to the success text opens the result. Any other
                // status leaves the dialog and this screen as they are.
                if (WXPayEntryActivity.CURRENT_STATUS.equals("支付成功")) {
                    startActivity(new Intent(mContext, VemResultActivity.class).putExtra("ship_success", true));
                    finish();
                }
            }


            @Override
            public void cancelPay() {
                payMethodDialog.dismiss();
            }

            // Builds a pay-center redirect with the URL-encoded key and u_order_id as trade_id,
            // opens it in NSPayWebActivity, and closes the dialog.
            @Override
            public void nsBankPayed() {
                String url = "https://paycenter.shop.example/index.php?ctl=Pay" +
                        "&met=redirectNSBank&u=" + Constants.getUserId(mContext) + "&k=" + StringUtil.getURLEncoderString(Constants.getKey(mContext)) + "&trade_id=" + u_order_id;
                startActivity(new Intent(mContext, NSPayWebActivity.class).putExtra("url", url));
                payMethodDialog.dismiss();
            }

            // This overload passes the chosen bank number to NSBankPayActivity instead of using a
            // web page.
            @Override
            public void nsBankPayed(String bankNo) {
                startActivity(new Intent(mContext, NSBankPayActivity.class).putExtra("trade_id", u_order_id).putExtra("bankName", bankNo));
                payMethodDialog.dismiss();
            }
        });
        // Back presses and outside touches cannot close the dialog, so cancelPay or one of the pay
        // paths is the only way out.
        payMethodDialog.setCanceledOnTouchOutside(false);
        payMethodDialog.setCancelable(false);
        payMethodDialog.show();
    }


    /**
     * Asks whether the goods order has shipped. A non-null response opens the result with its
     * success flag, and a failure opens it with false; both paths finish this screen. A null
     * response leaves the shipment view showing.
     */
    private void checkIsShip() {
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Vem_Delivery&met=orderStatus&typ=json")
                .addParams("k", Constants.getKey(this)).addParams("u", Constants.getUserId(this))
                .addParams("order_id", order_id)
                .build().execute(new MyCallback<BaseBean>(mContext, BaseBean.class, true) {

            @Override
            public void onResponse(BaseBean response, int id) {
                if (response != null) {
                    startActivity(new Intent(mContext, VemResultActivity.class).putExtra("ship_success", response.isSuccess()));
                    finish();
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {
                startActivity(new Intent(mContext, VemResultActivity.class).putExtra("ship_success", false));
                finish();
            }
        });
    }


    /**
     * Declared as an inner class so it can update second and call checkIsShip on the activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * 计时完毕时触发
         */
        @Override
        public void onFinish() {
            // The end of the countdown is what starts the shipment query.
            second.setText("0秒");
            checkIsShip();
        }

        /**
         * 计时过程显示
         */
        @Override
        public void onTick(long millisUntilFinished) {

            second.setText(millisUntilFinished / 1000 + "秒");
        }
    }


    /**
     * When nothing is deducted, the password step is skipped. Otherwise PointPwdPop gets the
     * amount and the password flag, and only its check callback continues to commitOrderCheck. A
     * new popup is built on every call.
     */
    private void checkPwd() {

        if (Double.parseDouble(deduction_points) <= 0) {
            commitOrderCheck();
        } else {
            pointPwdPop = new PointPwdPop(mContext, deduction_points, "1".equals(is_set_pay_password));
            pointPwdPop.setPwdCheckListener(new PointPwdPop.OnPwdCheckListener() {
                @Override
                public void onPwdCheck() {
                    pointPwdPop.dismiss();
                    commitOrderCheck();
                }
            });


            new XPopup.Builder(mContext)
                    .moveUpToKeyboard(false)
                    .asCustom(pointPwdPop)
                    .show();
        }
    }


    private void commitOrderCheck() {

        // A total that is fully covered by points or coupons needs an explicit confirmation. The
        // confirm dialog ignores back presses and outside touches, so the user must choose.
        if (StringUtil.keep2AfterPoint(sum_need_pay) < 0.01) {
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm("订单确认", "目前订单已使用积分或券全额抵扣，确定提交该订单吗？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            commitOrder();
                        }
                    })
                    .show();
        } else {
            commitOrder();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Back from the pay result, the machine is asked to ship once; checkIsShip then opens the result.
        if (needGoTo){
            // The flag is cleared first so that a later resume does not start the countdown again.
            needGoTo = false;
            showShip();
        }
    }

    /**
     * Only the flag is set here; the view changes wait for onResume, so the countdown starts when
     * this screen is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(VemEvent event) {
        needGoTo = true;
    }


    /**
     * Reloads the goods and price breakdown whenever this event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(CartOrderSureEvent event) {
        getData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
