/*
 * Runs the confirm-and-pay screen for a virtual good. It loads order details for the goods_id and
 * nums passed in the intent. On commit it validates the buyer's phone, checks the pay-center
 * login, submits the order and hands the returned trade id to a payment-method dialog. Data moves
 * through fields: the confirm response fills mVirtualGoodOrderBean, which postOrder later reads,
 * and the submit response sets u_order_id, which every payment route uses. On resume, a static
 * flag in WXPayEntryActivity decides whether the screen closes after a WeChat payment returns.
 */
package com.weltabex.shops.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.order.ShowOrderActivity;
import com.weltabex.shops.activity.pay.NSBankPayActivity;
import com.weltabex.shops.activity.pay.NSPayWebActivity;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.VirtualGoodOrderBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.dialog.PayMethodDialog;
import com.weltabex.shops.http.ParseJson;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.wxapi.WXPayEntryActivity;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.RegularUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

//虚拟商品
public class ActivityVirtualOrderSure  extends BasicActivity implements
        View.OnClickListener{


    /**
     * Holds the trimmed phone from the last commit click, assigned before the empty check.
     * postOrder sends it as buyer_phone.
     */
    private String mEtPhone;
    private ImageView ivClear;
    private InquiryDialog inquiryDialog;
    /**
     * Stays null until the confirm request returns status 200. postOrder reads the goods id, count
     * and total from it, so an order cannot be submitted before that.
     */
    private VirtualGoodOrderBean mVirtualGoodOrderBean;
    private ImageView iv_virtual_goods_image;
    private TextView tv_virtual_shop_name,
            tv_virtual_goods_name, tv_virtual_goods_price,
            tv_virtual_goods_num, tv_virtual_real_money, tv_virtual_commit;
    /**
     * u_order_id is filled from the data.uorder field of the submit response and is used as the
     * trade id by every payment route.
     */
    private String order_id, u_order_id;
    private TextView tv_virtual_order_money;
    private TextView tv_virtual_old_money;
    private TextView tv_order_sure_spec_name;

    /**
     * nums and goods_id come straight from the intent extras and are sent unchanged to the confirm
     * request; a missing extra gives null.
     */
    private String nums;
    private String goods_id;
    private EditText et_virtual_phone;
    private EditText et_virtual_user_msg;
    /**
     * Overlay that stays shown from initView until the confirm request answers, whether it
     * succeeds or fails.
     */
    private View waitLayout;


    @Override
    protected void initView() {

        InitTopBar.initiTopText(this, "确认订单");
        goods_id = getIntent().getStringExtra("goods_id");
        nums = getIntent().getStringExtra("nums");
        et_virtual_phone = (EditText) findViewById(R.id.et_virtual_phone);
        tv_virtual_shop_name = (TextView) findViewById(R.id.tv_virtual_shop_name);
        iv_virtual_goods_image = (ImageView) findViewById(R.id.iv_virtual_order_sure_goods_image);
        tv_virtual_goods_name = (TextView) findViewById(R.id.tv_virtual_order_sure_goods_name);
        tv_virtual_goods_price = (TextView) findViewById(R.id.tv_virtual_order_sure_goods_price);
        tv_virtual_goods_num = (TextView) findViewById(R.id.tv_virtual_order_sure_goods_num);
        et_virtual_user_msg = (EditText) findViewById(R.id.et_virtual_user_msg);
        tv_virtual_old_money = (TextView) findViewById(R.id.tv_virtual_order_old_money);
        tv_virtual_real_money = (TextView) findViewById(R.id.tv_virtual_order_real_money);
        tv_virtual_order_money = (TextView) findViewById(R.id.tv_virtual_order_money);
        tv_virtual_commit = (TextView) findViewById(R.id.tv_virtual_order_commit);
        tv_order_sure_spec_name = (TextView) findViewById(R.id.tv_order_sure_spec_name);
        ivClear = (ImageView) findViewById(R.id.iv_clear);
        waitLayout = findViewById(R.id.wait_layout);
        // Shown at once so the empty order fields stay covered while the confirm request is in
        // flight.
        waitLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvents() {
        ivClear.setOnClickListener(this);
        tv_virtual_commit.setOnClickListener(this);
        et_virtual_user_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Uses the trimmed text, so a note of only spaces still hides the clear button.
            @Override
            public void afterTextChanged(Editable s) {
                if(et_virtual_user_msg.getText().toString().trim().equals("")){
                    ivClear.setVisibility(View.GONE);
                }else{
                    ivClear.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_order_sure;
    }

    @Override
    protected void initData() {

        // Relies on initView having already read goods_id and nums from the intent, because the
        // request sends both.
        getVirtualOrderInfo();
    }

    //得到虚拟订单信息
    private void getVirtualOrderInfo() {

        // The response goes to GetVirtualOrderInfoCallBack, which either fills the views and the
        // bean or closes the screen through a dialog.
        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Buyer_Cart&met=confirmVirtual&typ=json")
                .addParams("k", Constants.getKey(this) + "")
                .addParams("u", Constants.getUserId(this) + "")
                .addParams("goods_id", goods_id)
                .addParams("nums", nums)
                .build()
                .execute(new GetVirtualOrderInfoCallBack(mContext, true));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_clear:
                et_virtual_user_msg.setText("");
                ivClear.setVisibility(View.GONE);
                break;
            case R.id.tv_virtual_order_commit:

                // Checks run in order: empty input shows one message, a number that fails
                // RegularUtil.isMobile shows another, and only a number that passes starts
                // PayLogin.
                mEtPhone = et_virtual_phone.getText().toString().trim();
                if(mEtPhone.equals("")){
                    ToastUtils.show("请输入手机号码");
                }else{
                    if(RegularUtil.isMobile(mEtPhone)){
                        PayLogin();
                    }else{
                        ToastUtils.show("请输入正确的手机号码");
                    }

                }

                break;
        }
    }


    /**
     * Confirms the pay-center login before any order is created. Status 200 goes on to postOrder
     * and status 250 shows the server message. Any other status, or a network failure, leaves the
     * screen as it is with nothing submitted.
     */
    private void PayLogin() {
        OkHttpUtils.post()
                .url("https://paycenter.mall.example/index.php?ctl=Login&met=check&typ=json")
                .addParams("ks", Constants.getK(this) + "")
                .addParams("us", Constants.getUserId(this) + "")
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject object = JSON.parseObject(response);
                        // getIntValue gives 0 when status is absent, which matches neither branch
                        // below.
                        int status = object.getIntValue("status");
                        String msg = object.getString("msg");
                        if (status == 200) {
                            postOrder();
                        } else if (status == 250) {
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    private void nsBankSuccess(String code) {
        String nsUrl = "https://paycenter.mall.example/paycenter/api/payment/nsbank_dt/check_url.php?code=" + code;
        OkHttpUtils.get().url(nsUrl).build().execute(new MyStringCallback(mContext, true) {
            @Override
            public void onResponse(String response, int id) {
                Intent intent = new Intent(ActivityVirtualOrderSure.this, ShowOrderActivity.class);
                intent.putExtra("0", "1");
                if (JsonMessage.jsonStatus(response) == 200) {
                    ToastUtils.show("支付成功！");
                    intent.putExtra("order_payed", "order_payed");

                } else {
                    ToastUtils.show("支付失败！");
                    intent.putExtra("wait_pay", "wait_pay");
                }
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {

            }
        });
    }

    //提交虚拟订单
    private void postOrder() {
        // No order data means the confirm request failed, so there is nothing to submit.
        if (mVirtualGoodOrderBean == null) return;
        // The note is trimmed, so leading and trailing spaces are not sent as remarks.
        String userMsg = et_virtual_user_msg.getText().toString().trim();

        // Goods id and count are taken from the confirm response rather than the intent extras.
        // increase_goods_id and voucher_id are sent empty, and pay_way_id is fixed to "1".
        OkHttpUtils
                .post()
                .url("https://www.mall.example/index.php?ctl=Buyer_Order&met=addVirtualOrder&typ=json")
                .addParams("k", Constants.getKey(this) + "")
                .addParams("u", Constants.getUserId(this) + "")
                .addParams("buyer_phone", mEtPhone)
                .addParams("goods_id", mVirtualGoodOrderBean.getGoods_id())
                .addParams("goods_num", mVirtualGoodOrderBean.getGoods_num())
                .addParams("remarks", userMsg)
                .addParams("increase_goods_id", "")
                .addParams("voucher_id", "")
                .addParams("pay_way_id", "1")
                .build()
                .execute(new CommitVirtualOrderCallBack(mContext,true));

    }


    /**
     * Handles the confirm response. Status 200 fills the bean and all order views; anything else
     * shows a dialog whose only button closes the screen.
     */
    private class GetVirtualOrderInfoCallBack extends MyStringCallback {

        public GetVirtualOrderInfoCallBack(Context context, boolean isShowProgress) {
            super(context, isShowProgress);
        }

        @Override
        public void onResponse(String response, int id) {
            waitLayout.setVisibility(View.GONE);
            if (JsonMessage.jsonStatus(response) == 200) {
                mVirtualGoodOrderBean = new VirtualGoodOrderBean();
                ParseString.parseVirtualGoodOrder(response,mVirtualGoodOrderBean);
                tv_virtual_shop_name.setText(mVirtualGoodOrderBean.getShop_name());
                ImageLoadUtil.load(ActivityVirtualOrderSure.this,mVirtualGoodOrderBean.getGoods_image(),iv_virtual_goods_image);
                tv_virtual_goods_name.setText(mVirtualGoodOrderBean.getGoods_name());
                tv_virtual_goods_price.setText("￥"+mVirtualGoodOrderBean.getGoods_price());
                tv_virtual_goods_num.setText("x"+mVirtualGoodOrderBean.getGoods_num());
                // The original-price view and the order-total view both show the same sumprice
                // from the response.
                tv_virtual_old_money.setText("￥" + mVirtualGoodOrderBean.getSumprice());
                tv_virtual_order_money.setText("￥" + mVirtualGoodOrderBean.getSumprice());
                tv_order_sure_spec_name.setText(mVirtualGoodOrderBean.getSpec_str());
            } else {
                // This dialog cannot be cancelled or dismissed by an outside touch, so the user
                // can only leave through its button, which finishes the activity.
                inquiryDialog = new InquiryDialog(ActivityVirtualOrderSure.this);
                inquiryDialog.setCancelable(false);
                inquiryDialog.setTitle("提示");
                inquiryDialog.setMessage(ParseString.parseMeg(response));
                inquiryDialog.setNoShow(false);
                inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {

                    @Override
                    public void onYesClick() {
                        inquiryDialog.dismiss();
                        finish();
                    }
                });
                inquiryDialog.show();
                inquiryDialog.setCanceledOnTouchOutside(false);
            }


        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            // On a network failure only the overlay is hidden. The bean stays null, so a later
            // commit reaches postOrder and returns without sending anything.
            waitLayout.setVisibility(View.GONE);
        }
    }

    //提交虚拟订单返回结果
    private class CommitVirtualOrderCallBack extends MyStringCallback{

        public CommitVirtualOrderCallBack(Context context, boolean isShowProgress) {
            super(context, isShowProgress);
        }

        @Override
        public void onResponse(String response, int id) {
            // On success the trade id is read, Constants.GOODS_TYPE is set to 2 and a payment
            // dialog is shown. On failure a plain message dialog appears and the screen stays
            // open, so the user can commit again.
            if (ParseJson.parseStatus(response)) {
                ToastUtils.show("提交虚拟订单成功");
                JSONObject object = JSON.parseObject(response);
                u_order_id = object.getJSONObject("data").getString("uorder");
                Constants.GOODS_TYPE = 2;
                // The dialog receives the bean's sumprice as the amount and u_order_id as the
                // trade id.
                final PayMethodDialog payMethodDialog = new PayMethodDialog(ActivityVirtualOrderSure.this, order_id, mVirtualGoodOrderBean.getSumprice(), u_order_id);
                payMethodDialog.setPayListener(new PayMethodDialog.PayListener() {
                    @Override
                    public void payEntry() {
                        startActivityForResult(new Intent(ActivityVirtualOrderSure.this, WXPayEntryActivity.class), 108);
                        finish();
                    }

                    @Override
                    public void cancelPay() {
                        // Choosing not to pay opens the order list with wait_pay set and closes
                        // this screen.
                        Intent intent = new Intent(ActivityVirtualOrderSure.this, ShowOrderActivity.class);
                        intent.putExtra("wait_pay", "wait_pay");
                        intent.putExtra("0", "1");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void nsBankPayed() {
                        // The key is URL-encoded before it goes into the query string, while the
                        // user id and trade id are appended as they are.
                        String url = "https://paycenter.mall.example/index.php?ctl=Pay&met=redirectNSBank" +
                                "&u=" + Constants.getUserId(ActivityVirtualOrderSure.this) +
                                "&k=" + StringUtil.getURLEncoderString(Constants.getKey(ActivityVirtualOrderSure.this)) +
                                "&trade_id=" + u_order_id;
                        startActivity(new Intent(ActivityVirtualOrderSure.this, NSPayWebActivity.class).putExtra("url", url));
                        payMethodDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void nsBankPayed(String bankName) {
                        // Passes the trade id and the chosen bank name to the native bank-pay
                        // screen instead of building a web URL.
                        startActivity(new Intent(ActivityVirtualOrderSure.this, NSBankPayActivity.class)
                                .putExtra("trade_id", u_order_id)
                                .putExtra("bankName", bankName));
                        payMethodDialog.dismiss();
                        finish();
                    }
                });
                // Back and outside touches cannot dismiss the dialog, so one of the listener
                // routes must be taken, and each of them finishes this screen.
                payMethodDialog.setCanceledOnTouchOutside(false);
                payMethodDialog.setCancelable(false);
                payMethodDialog.show();
            } else {
                // Unlike the confirm-failure dialog, this one can be cancelled, and its button
                // only closes the dialog.
                final InquiryDialog inquiryDialog = new InquiryDialog(ActivityVirtualOrderSure.this);
                inquiryDialog.setTitle("提示");
                inquiryDialog.setMessage(JsonMessage.jsonMsg(response));
                inquiryDialog.setNoShow(false);
                inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {

                    @Override
                    public void onYesClick() {
                        inquiryDialog.dismiss();
                    }
                });
                inquiryDialog.show();
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
        }
    }

    /**
     * Reads the static flag that WXPayEntryActivity exposes. Values 0, -2 and -1 each reset it to
     * 1 and finish this screen, and 0 also sets Constants.FRESH_ORDER_LIST. Any other value,
     * including the reset value 1, leaves the screen open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //微信支付回调处理
        switch (WXPayEntryActivity.PAY_CALLBACK_FLAG) {
            case 0:
                // The flag is static and shared, so it is reset to 1 before finishing; because 1
                // matches no case, a later pass through this switch does nothing.
                WXPayEntryActivity.PAY_CALLBACK_FLAG = 1;
                Constants.FRESH_ORDER_LIST=true;
                finish();
                break;
            case -2:
                WXPayEntryActivity.PAY_CALLBACK_FLAG = 1;
                finish();
                break;
            case -1:
                WXPayEntryActivity.PAY_CALLBACK_FLAG = 1;
                finish();
                break;
        }

    }
}
