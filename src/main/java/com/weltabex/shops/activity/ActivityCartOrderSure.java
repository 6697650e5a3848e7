/*
 * Runs the confirm-order screen for cart checkout. orderSure posts the cart ids, the chosen
 * coupons, the points amount and mode, and the address id. Each reply goes through
 * GetOrderInfoCallBack into goodsOrderBean, and setData redraws the address, points, coupons and
 * total from it. Each user change (points mode, coupon, address, typed points, CartOrderSureEvent)
 * calls orderSure again so the server recomputes the order. Submitting runs PayLogin, then
 * checkPwd, commitOrderCheck and commitOrder. When online payment succeeds, the order ids are kept
 * and order_id_temp locks the screen. checkBuy then chooses between zero-amount payment and
 * PayMethodDialog, and onResume closes the screen once WXPayEntryActivity.PAY_CALLBACK_FLAG
 * reports a result.
 */
package com.weltabex.shops.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_user_info.AddressManagerActivity;
import com.weltabex.shops.activity.order.ShowOrderActivity;
import com.weltabex.shops.activity.pay.NSBankPayActivity;
import com.weltabex.shops.activity.pay.NSPayWebActivity;
import com.weltabex.shops.adapter.AdapterOrderSure;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.address.AddressListBean;
import com.weltabex.shops.bean.order.BeanOrderSure;
import com.weltabex.shops.bean.order.BeanOrderSureAddress;
import com.weltabex.shops.bean.order.BeanOrderSureGoods;
import com.weltabex.shops.bean.order.CanNotBuyBean;
import com.weltabex.shops.bean.order.CashCoupons;
import com.weltabex.shops.bean.order.GoodsOrderBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.CanNotBuyDialog;
import com.weltabex.shops.dialog.CouponChooseDialog;
import com.weltabex.shops.dialog.DialogChoosePayWay;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.dialog.PayMethodDialog;
import com.weltabex.shops.dialog.PointChooseDialog;
import com.weltabex.shops.event.CartOrderSureEvent;
import com.weltabex.shops.event.ChangeShoppingCartEvent;
import com.weltabex.shops.http.ParseJson;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.pop.CartOrderErrorPop;
import com.weltabex.shops.pop.PointPwdPop;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.FormatStr;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.widget.InitView;
import com.weltabex.shops.widget.ListViewInScrollView;
import com.weltabex.shops.wxapi.WXPayEntryActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.ColorUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车提交订单的订单确认界面
 */

public class ActivityCartOrderSure extends BasicActivity {
    /**
     * Set true in initView and on a new address, and recomputed by setData as "no error cart ids".
     * Because it is static, its value is shared by every instance of this activity.
     */
    public static boolean isBuyAble;
    @BindView(R.id.list_order_sure)
    ListViewInScrollView listView;
    @BindView(R.id.ll_no_address)
    LinearLayout ll_no_address;
    @BindView(R.id.rel_has_address)
    RelativeLayout rel_has_address;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.tv_can_use_point)
    TextView tv_can_use_point;
    @BindView(R.id.tv_order_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_order_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_order_fapiao)
    TextView tvFaPiao;
    @BindView(R.id.tv_order_commit)
    TextView tvCommint;
    @BindView(R.id.al_fapiao)
    RelativeLayout alFaPiao;
    @BindView(R.id.rel_address)
    RelativeLayout rel_address;
    /**
     * Rebuilt on every commitOrder call and index-aligned with orderList, so shopIdStr[i] and
     * remarkStr[i] describe the same shop group.
     */
    private String[] shopIdStr;
    private String[] remarkStr;
    private List<String> goods_id;
    /**
     * Shop groups from the latest reply. setData refills it while keeping the buyer messages typed
     * so far, matched by position.
     */
    private List<BeanOrderSure> orderList = new ArrayList<>();

    private AdapterOrderSure adapterOrderSure;
    private GoodsOrderBean goodsOrderBean;
    private CartOrderErrorPop cartOrderErrorPop;

    /**
     * Invoice fields arrive from the result of request 105 and are sent back to the invoice screen
     * so it opens prefilled. In commitOrder, an empty invoice means no invoice and an empty
     * invoice_id is sent as "0".
     */
    private String invoice_id = "";
    private String invoice = "";//发票类型（0 不需要，1 电子发票，2纸质发票）
    private String invoice_title = "个人";//抬头(公司名称)
    private String invoice_content = "";//类型
    private String enterpriseTax = "";//企业税号
    private String invoice_rec_name = "";//收件人
    private String invoice_card_id = "";//身份证号码
    private String invoice_rec_phone = "";//联系方式
    private String invoice_rec_email = "";//邮箱

    /**
     * Display text for the chosen invoice. It is shown in tvFaPiao and sent as the invoice
     * parameter when an invoice is set.
     */
    private String invoiceStr;
    /**
     * Filled from the addOrder reply. u_order_id drives the payment calls and order_id drives
     * checkBuy.
     */
    private String u_order_id = "";//支付动作订单id
    private String address_id = "";//收货人id
    private String order_id = "";  //下单的订单id

    /**
     * Two-decimal string sent to both endpoints. orderSure derives it from the input field, and
     * setData then overwrites it with the server's sum_point_deduction.
     */
    private String deduction_points = "0.00";//抵扣的积分数
    @BindView(R.id.sum_point_deduction)
    EditText sum_point_deduction;//积分抵扣数
    @BindView(R.id.tv_order_sure_point_sure)
    TextView tv_order_sure_point_sure;
    @BindView(R.id.ll_sum_point_deduction)
    LinearLayout ll_sum_point_deduction;
    @BindView(R.id.ll_can_use_point)
    LinearLayout ll_can_use_point;

    @BindView(R.id.ll_cash_coupons)
    LinearLayout ll_cash_coupons;
    @BindView(R.id.ll_Coupons)
    LinearLayout ll_Coupons;

    /**
     * userPoint only controls how the points row is drawn. points_type is what is sent, and
     * setData replaces it with the server's type_point_deduction after each reply.
     */
    private boolean userPoint = true;
    private String points_type = "first";
    private PointPwdPop pointPwdPop;
    /**
     * Sum of the two point balances from the last reply. The points-mode dialog opens only when it
     * is above zero.
     */
    private double pointTotal = 0.0;


    /**
     * The flags choose between the count label and the chosen amount in setData. An id of "0"
     * means no coupon of that kind is applied.
     */
    private boolean userCashCoupon = false;//是否使用现金券
    private boolean userCoupon = false;
    private String cartId;
    private String coupon_id = "0";
    private String con_coupon_id = "0";
    private boolean isFromGoodDetail;
    /**
     * Raw address extra from the intent, possibly null. checkAddress uses it to tell whether the
     * caller supplied an address.
     */
    private String address_id_temp;
    @BindView(R.id.wait_layout)
    LinearLayout waitLayout;
    private InquiryDialog inquiryDialog;
    private WindowManager.LayoutParams mLp;
    @BindView(R.id.iv_cash_coupons)
    AppCompatImageView iv_cash_coupons;
    @BindView(R.id.tv_cash_coupons)
    TextView tv_cash_coupons;
    @BindView(R.id.iv_coupons)
    AppCompatImageView iv_coupons;
    @BindView(R.id.tv_Coupons)
    TextView tv_Coupons;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;

    //支付方式 1 在线支付
    private int paytatus = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cart_order_sure;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void initView() {

        // Guards against registering twice, since EventBus throws when the same subscriber
        // registers again. onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //标题栏
        InitTopBar.initiTopText(this, "确认订单");
        // Resets the static flag, which an earlier instance may have left false.
        isBuyAble = true;
        //界面参数
        cartId = getIntent().getStringExtra("cart_id");

        address_id_temp = getIntent().getStringExtra("address_id");
        isFromGoodDetail = getIntent().getBooleanExtra("isFromGoodDetail", false);

        // A missing extra becomes "" so the address_id form parameter is never null.
        if (address_id_temp == null) {
            address_id = "";
        } else {
            address_id = address_id_temp;
        }

        // Stays visible until the first reply. Both branches of GetOrderInfoCallBack hide it.
        waitLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        orderSure();

    }

    @OnClick({R.id.ll_cash_coupons, R.id.ll_Coupons, R.id.tv_order_sure_point_sure,
            R.id.rel_address, R.id.tv_order_pay_method, R.id.tv_order_commit, R.id.al_fapiao,
            R.id.ll_can_use_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_can_use_point:
                // Once an order has been placed, points, coupons, address, payment method and
                // invoice can no longer be changed.
                if (order_id_temp) return;
                if (pointTotal > 0) {
                    //积分选择
                    new PointChooseDialog(this, pointTotal + "", new PointChooseDialog.OnClickCallBack() {
                        @Override
                        public void pointType(int type) {
                            //参数类型 first:先用积分， last：后用积分， notused:不使用积分
                            if (type == 0) {
                                // Choice 0 restores "first" and the points row. Any other choice
                                // hides the row and clears the typed amount, so the next orderSure
                                // sends "0.00".
                                points_type = "first";//默认先使用积分
                                userPoint = true;
                            } else {
                                userPoint = false;
                                tv_can_use_point.setText("不使用积分");
                                sum_point_deduction.setText("");
                                ll_sum_point_deduction.setVisibility(View.GONE);
                            }
                            // Requests a new confirmation so the server reprices the order under
                            // the new points choice.
                            orderSure();
                        }
                    }).show();
                }
                break;
            case R.id.ll_Coupons:
                if (order_id_temp) return;
                // selectAddress is only true after a reply or an address choice, so coupons wait
                // until an address exists.
                if (!selectAddress) {
                    ToastUtils.show("请先选择收货地址");
                    return;
                }

                // goodsOrderBean stays null until the first successful response, and selectAddress
                // is only set in that response or after choosing an address. Choosing an address
                // can happen before any successful response, so the null is checked here too.
                if (goodsOrderBean == null || goodsOrderBean.getData().getConsumer_coupon_list() == null) {
                    ToastUtils.show("暂无可用消费券");
                    return;
                }
                //确认订单页，消费券点击事件
                CouponChooseDialog consumerCouponChooseDialog = new CouponChooseDialog(this, userCoupon, CouponChooseDialog.TYPE_CONSUMER, goodsOrderBean.getData().getConsumer_setting_return(), goodsOrderBean.getData().getConsumer_coupon_list(), new CouponChooseDialog.OnClickCallBack() {
                    @Override
                    public void couponType(int type) {
                        // A negative index means the coupon was deselected. Otherwise it indexes
                        // the consumer coupon list, and the label shows that coupon's
                        // max_use_amount while setData hides the arrow.
                        if (type < 0) {
                            userCoupon = false;
                            con_coupon_id = "0";
                        } else {
                            tv_Coupons.setText("-￥" + goodsOrderBean.getData().getConsumer_coupon_list().get(type).getMax_use_amount());
                            userCoupon = true;
                            con_coupon_id = goodsOrderBean.getData().getConsumer_coupon_list().get(type).getCoupon_id();
                        }
                        orderSure();
                    }
                });
                consumerCouponChooseDialog.show();

                // The height is set after show(), once the dialog window exists. It is 3/5 of the
                // display height with integer division first, for example 1999/5 = 399, then 399*3
                // = 1197 px.
                WindowManager.LayoutParams lp2 = consumerCouponChooseDialog.getWindow().getAttributes();
                //父布局的高
                lp2.height = getWindowManager().getDefaultDisplay().getHeight() / 5 * 3;

                consumerCouponChooseDialog.getWindow().setAttributes(lp2);


                break;
            case R.id.ll_cash_coupons:
                if (order_id_temp) return;
                if (!selectAddress) {
                    ToastUtils.show("请先选择收货地址");
                    return;
                }
                // Same null guard as for consumer coupons. goodsOrderBean is null until a
                // successful reply arrives.
                if (goodsOrderBean == null || goodsOrderBean.getData().getCoupon_list() == null) {
                    ToastUtils.show("暂无可用现金券");
                    return;
                }
                //确认订单页，现金券点击事件
                CouponChooseDialog dialog = new CouponChooseDialog(mContext, userCashCoupon,
                        CouponChooseDialog.TYPE_CASH, goodsOrderBean.getData().getCoupon_setting_return(),
                        goodsOrderBean.getData().getCoupon_list(), new CouponChooseDialog.OnClickCallBack() {
                    @Override
                    public void couponType(int type) {
                        if (type < 0) {
                            userCashCoupon = false;
                            coupon_id = "0";
                        } else {
                            // Cash coupons show coupon_price, whereas consumer coupons show
                            // max_use_amount.
                            tv_cash_coupons.setText("-￥" + goodsOrderBean.getData().getCoupon_list().get(type).getCoupon_price());
                            userCashCoupon = true;
                            coupon_id = goodsOrderBean.getData().getCoupon_list().get(type).getCoupon_id();
                        }
                        orderSure();
                    }
                });
                dialog.show();
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                //父布局的高
                lp.height = getWindowManager().getDefaultDisplay().getHeight() / 5 * 3;

                dialog.getWindow().setAttributes(lp);
                break;

            // Applies the typed points amount. clearFocus comes first so the field's text is final
            // when orderSure reads it. Unlike the other rows, this one is not blocked by
            // order_id_temp.
            case R.id.tv_order_sure_point_sure:
                if (!selectAddress) {
                    ToastUtils.show("请先选择收货地址");
                    return;
                }
                tv_order_sure_point_sure.clearFocus();
                orderSure();
                break;
            case R.id.rel_address:
                if (order_id_temp) return;
                //选择地址
                Intent intent = new Intent(this, AddressManagerActivity.class);
                intent.putExtra("address", "1");
                // Request code 103 is handled in onActivityResult, which takes the returned
                // address and reloads the order.
                startActivityForResult(intent, 103);
                break;
            case R.id.tv_order_pay_method:
                if (order_id_temp) return;
                if (!selectAddress) {
                    ToastUtils.show("请先选择收货地址");
                    return;
                }

                // The current label is passed to the dialog. The chosen text sets paytatus: 1 for
                // online payment, anything else 2. paytatus is sent as pay_way_id and picks the
                // branch in CommitOrderCallBack.
                DialogChoosePayWay dialog1 = new DialogChoosePayWay(ActivityCartOrderSure.this, false, tvPayMethod.getText().toString(), new DialogChoosePayWay.DialogCallBack() {
                    @Override
                    public void payWay(String sType) {
                        tvPayMethod.setText(sType);
                        paytatus = sType.equals("在线支付") ? 1 : 2;
                    }
                });
                InitView.initBottomDialog(dialog1);
                dialog1.show();
                // Dims this window while the dialog is open. The dismiss listener is attached
                // after setBackGroundToGrey has set mLp, and it uses mLp to restore full opacity.
                setBackGroundToGrey();
                dialog1.setOnDismissListener(mOnDismissListener);
                break;
            case R.id.al_fapiao:
                if (order_id_temp) return;
                if (!selectAddress) {
                    ToastUtils.show("请先选择收货地址");
                    return;
                }
                // Sends the current invoice values so the invoice screen opens prefilled. Its
                // result comes back under request code 105.
                intent = new Intent(this, OrderSettingInvoiceActivity.class);
                intent.putExtra("invoice_id", invoice_id);
                intent.putExtra("con", invoiceStr);
                intent.putExtra("invoice_title", invoice_title);
                intent.putExtra("invoice_content", invoice_content);
                intent.putExtra("invoice", invoice);
                intent.putExtra("invoice_code", enterpriseTax);
                intent.putExtra("invoice_rec_name", invoice_rec_name);
                intent.putExtra("invoice_card_id", invoice_card_id);
                intent.putExtra("invoice_rec_phone", invoice_rec_phone);
                intent.putExtra("invoice_rec_email", invoice_rec_email);

                startActivityForResult(intent, 105);
                break;
            case R.id.tv_order_commit:
                // After an order exists, submitting does not place a new one. It re-runs checkBuy
                // against the stored order_id and continues to payment.
                if (order_id_temp) {
                    checkBuy();
                    return;
                }
                //判断是否选择收货地址
                if (!selectAddress) {
                    ToastUtils.show("请先选择收货地址");
                    return;
                }
                // When some cart items are flagged as errors, the error pop lists them first, and
                // its confirm button leads into the same PayLogin flow.
                if (isBuyAble) {
                    PayLogin();
                } else {
                    showCartOrderError();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Reads the points field: an empty field gives "0.00", and text that BigDecimal cannot parse
     * falls back to "0.00". Otherwise FormatStr keeps two decimals, for example "15" becomes
     * "15.00". The request then sends every current selection, and GetOrderInfoCallBack handles
     * the reply.
     */
    private void orderSure() {
        //参数类型 first:先用积分， last：后用积分

        if ("".equals(sum_point_deduction.getText().toString())) {
            deduction_points = "0.00";
        } else {
            try {
                deduction_points = FormatStr.keep2AfterPoint(new BigDecimal(sum_point_deduction.getText().toString()));//保留两位小数
            } catch (NumberFormatException e) {
                deduction_points = "0.00";
            }
        }

        OkHttpUtils.post()
                .url("https://www.mall.example/index.php?ctl=Buyer_Cart2&met=confirmNew&typ=json")
                .addParams("cart_id", cartId)
                .addParams("k", "" + Constants.getKey(this))
                .addParams("u", "" + Constants.getUserId(this))
                .addParams("con_coupon_id", con_coupon_id)
                .addParams("coupon_id", coupon_id)
                .addParams("deduction_points", deduction_points)         //积分数总值  deduction_points
                .addParams("points_type", points_type)
                .addParams("address_id", address_id)
                .build()
                .execute(new GetOrderInfoCallBack(mContext, true));
    }

    /**
     * Handles every confirmation reply. It fills goodsOrderBean, settles which address is used,
     * and then either re-requests or calls setData.
     */
    private class GetOrderInfoCallBack extends MyStringCallback {

        public GetOrderInfoCallBack(Context context, boolean showProgress) {
            super(context, showProgress);
        }

        @Override
        public void onFailure(Call call, Exception e, int i) {
            // On a network failure the spinner gives way to the empty view, and goodsOrderBean
            // keeps its previous value, which may be null.
            waitLayout.setVisibility(View.GONE);
            ll_empty_view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onResponse(String s, int i) {
            waitLayout.setVisibility(View.GONE);
            if (ParseString.parseStatus(s)) {
                goodsOrderBean = JSON.parseObject(s, GoodsOrderBean.class);
                // Kept so that checkPwd can tell PointPwdPop whether a payment password exists.
                is_set_pay_password = goodsOrderBean.getData().getUser_info().getIs_set_pay_password();

                // An address chosen by the server takes priority and marks the address as
                // selected. Its id replaces any id from the intent.
                if (goodsOrderBean.getData().getSelected_address() != null) {
                    selectAddress = true;
                    address_id = goodsOrderBean.getData().getSelected_address().getUser_address_id();
                    tvUserName.setText(goodsOrderBean.getData().getSelected_address().getUser_address_contact());
                    tvUserPhone.setText(String.valueOf(goodsOrderBean.getData().getSelected_address().getUser_address_phone()));
                    tvUserAddress.setText(goodsOrderBean.getData().getSelected_address().getUser_address_area() + " " + goodsOrderBean.getData().getSelected_address().getUser_address_address());
                    if (rel_has_address.getVisibility() == View.GONE) {
                        rel_has_address.setVisibility(View.VISIBLE);
                        ll_no_address.setVisibility(View.GONE);
                    }
                }

                // Fallback pick. Entries with empty address text are skipped, and a default ("1")
                // wins at once; otherwise the last non-empty entry is taken. For example, [A,
                // empty, C] with no default gives index 2, and a default A gives index 0.
                if (!selectAddress) {//如果没选地址则找默认地址
                    //判断是否存在默认地址
                    int index = -1;
                    for (int a = 0; a < goodsOrderBean.getData().getAddress().size(); a++) {
                        if (!goodsOrderBean.getData().getAddress().get(a).getUser_address_address().equals("")) {
                            if (goodsOrderBean.getData().getAddress().get(a).getUser_address_default().equals("1")) {
                                index = a;
                                break;
                            }
                            index = a;
                        }
                    }
                    if (index >= 0) {
                        address_id = goodsOrderBean.getData().getAddress().get(index).getUser_address_id();
                        tvUserName.setText(goodsOrderBean.getData().getAddress().get(index).getUser_address_contact());
                        tvUserPhone.setText(String.valueOf(goodsOrderBean.getData().getAddress().get(index).getUser_address_phone()));
                        tvUserAddress.setText(goodsOrderBean.getData().getAddress().get(index).getUser_address_area() + " " + goodsOrderBean.getData().getAddress().get(index).getUser_address_address());
                        if (rel_has_address.getVisibility() == View.GONE) {
                            rel_has_address.setVisibility(View.VISIBLE);
                            ll_no_address.setVisibility(View.GONE);
                        }
                        selectAddress= true;
                        // Reprices with the picked address and returns without setData. Since
                        // selectAddress is now true, the next reply skips this block and reaches
                        // setData.
                        orderSure();
                    } else {
                        // No usable address: only a toast appears. setData does not run, so the
                        // points, coupon and total views are not filled in.
                        ToastUtils.show("请先选择收货地址");
                        return;
                    }
                    return;
                }

                setData();

            }else {
                // A business error shows a dialog that cannot be cancelled, and its only button
                // closes the screen.
                waitLayout.setVisibility(View.GONE);
                ll_empty_view.setVisibility(View.VISIBLE);
                inquiryDialog = new InquiryDialog(ActivityCartOrderSure.this);
                inquiryDialog.setCancelable(false);
                inquiryDialog.setTitle("提示");
                inquiryDialog.setMessage(ParseString.parseMeg(s));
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
    }

    private void setData() {

        // True only when the error cart id list is null or empty.
        isBuyAble = goodsOrderBean.getData().getErrorCartIdList() == null ||
                goodsOrderBean.getData().getErrorCartIdList().size() <= 0;

        // Keeps buyer messages across reloads by position. With 3 old groups and 2 new ones, the
        // first two keep their text and the third is dropped.
        List<BeanOrderSure> temp = new ArrayList<>();
        temp.addAll(orderList);
        orderList.clear();
        orderList.addAll(goodsOrderBean.getData().getGlist());
        for (int a = 0; a < temp.size(); a++) {
            if (a < orderList.size()) {
                orderList.get(a).setLeaveMsg(temp.get(a).getLeaveMsg());
            }
        }

        // Both balances come as strings, and parseDouble throws on null or non-numeric text. The
        // total drives the label and whether the points dialog may open.
        pointTotal = Double.parseDouble(goodsOrderBean.getData().getUser_info().getUser_conpoints()) +
                Double.parseDouble(goodsOrderBean.getData().getUser_info().getStaff_points());
        if (pointTotal <= 0) {
            tv_can_use_point.setText("无积分可用");
            ll_sum_point_deduction.setVisibility(View.GONE);
        } else if (!userPoint) {
            //不使用积分
            tv_can_use_point.setText("不使用积分");
            ll_sum_point_deduction.setVisibility(View.GONE);
        } else {
            tv_can_use_point.setText("￥" + FormatStr.keep2AfterPoint(new BigDecimal(pointTotal)));
            ll_sum_point_deduction.setVisibility(View.VISIBLE);
            // Pre-fills the field with the server's default deduction, so pressing the apply
            // button without editing sends that value back.
            sum_point_deduction.setText(FormatStr.keep2AfterPoint(new BigDecimal(goodsOrderBean.getData().getSum_point_deduction())));//接口返回的积分默认值
        }
        // The server's points mode and deduction replace the local values. These are the values
        // commitOrder and checkPwd use.
        points_type = goodsOrderBean.getData().getType_point_deduction();
        deduction_points = goodsOrderBean.getData().getSum_point_deduction() + "";


        // With no cash coupons the row is greyed and made unclickable. Otherwise it shows either
        // the count or, once a coupon is in use, the amount written by the dialog callback.
        if (goodsOrderBean.getData().getCoupon_list() == null || goodsOrderBean.getData().getCoupon_list().size() == 0) {
            iv_cash_coupons.setVisibility(View.GONE);
            tv_cash_coupons.setTextColor(ColorUtil.getResourcesColor(mContext, R.color.gray_content));
            tv_cash_coupons.setText("暂无可用现金券");
            ll_cash_coupons.setClickable(false);
        } else {
            // When a coupon is in use the arrow is hidden and the label set in the dialog callback
            // is left unchanged.
            if (!userCashCoupon) {
                iv_cash_coupons.setVisibility(View.VISIBLE);
                tv_cash_coupons.setText(goodsOrderBean.getData().getCoupon_list().size() + "张现金券可用");
            } else {
                iv_cash_coupons.setVisibility(View.GONE);
            }
            tv_cash_coupons.setTextColor(ColorUtil.getResourcesColor(mContext, R.color.red_price));
            ll_cash_coupons.setClickable(true);
        }

        // Consumer coupons follow the same display rules as cash coupons in the block above.
        if (goodsOrderBean.getData().getConsumer_coupon_list() == null || goodsOrderBean.getData().getConsumer_coupon_list().size() == 0) {
            iv_coupons.setVisibility(View.GONE);
            tv_Coupons.setTextColor(ColorUtil.getResourcesColor(mContext, R.color.gray_content));
            tv_Coupons.setText("暂无可用消费券");
            ll_Coupons.setClickable(false);
        } else {
            if (!userCoupon) {
                iv_coupons.setVisibility(View.VISIBLE);
                tv_Coupons.setText(goodsOrderBean.getData().getConsumer_coupon_list().size() + "张消费券可用");
            } else {
                iv_coupons.setVisibility(View.GONE);
            }
            tv_Coupons.setTextColor(ColorUtil.getResourcesColor(mContext, R.color.red_price));
            ll_Coupons.setClickable(true);
        }

        // The total carries a one-character "￥" prefix that PayLogin and checkBuy strip with
        // substring(1), so the label must keep exactly that prefix.
        tvAllMoney.setText("￥" + FormatStr.keep2AfterPoint(new BigDecimal(goodsOrderBean.getData().getSum_need_pay())));
        // A fresh adapter is built on every reply and receives the whole bean plus this activity.
        adapterOrderSure = new AdapterOrderSure(ActivityCartOrderSure.this, goodsOrderBean, ActivityCartOrderSure.this);
        listView.setAdapter(adapterOrderSure);

        checkAddress();
    }

    private void checkAddress() {
        // When is_leaf is not "0", the user is asked to edit the address. Confirming opens
        // ActivityAddAddress for address_id, and cancelling closes this screen.
        if (!"0".equals(goodsOrderBean.getData().getIs_leaf())) {

            new XPopup.Builder(mContext).asConfirm("提示", getResources().getString(R.string.changeAddressTip),
                    "取消", "去设置",
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(mContext, ActivityAddAddress.class);
                            intent.putExtra("id", address_id);
                            intent.putExtra("isFromCartOrderSure", true);
                            startActivity(intent);
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            finish();
                        }
                    }, false).show();
        } else {
            // Entered from a goods detail page without an address extra: the user is offered
            // address creation, and confirming simulates a tap on the address row.
            if (isFromGoodDetail) {//从商品详情或直接进来，addressid为空则提示收货地址为空
                if (StringUtil.isNullOrEmpty(address_id_temp)) {
                    new XPopup.Builder(mContext).asConfirm("提示", getResources().getString(R.string.addressTip),
                            "取消", "去新建",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Both buttons clear the flag so later replies do not show
                                    // this prompt again.
                                    isFromGoodDetail = false;
                                    rel_address.performClick();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    isFromGoodDetail = false;
                                }
                            }, false).show();
                }
            }
        }
    }

    /**
     * Checks the payment-center login using Constants.getK, while the other calls use getKey.
     * Status 200 continues with the total minus its prefix, 250 shows the message, and any other
     * status or a failure does nothing.
     */
    private void PayLogin() {
        OkHttpUtils.post()
                .url("https://paycenter.mall.example/index.php?ctl=Login&met=check&typ=json")
                .addParams("ks", "" + Constants.getK(mContext))
                .addParams("us", "" + Constants.getUserId(mContext))
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String result, int id) {
                        JSONObject json = JSON.parseObject(result);
                        int status = json.getIntValue("status");
                        String msg = json.getString("msg");
                        if (status == 200) {
                            // Strips the currency prefix, so "￥12.50" becomes "12.50".
                            final String temp = tvAllMoney.getText().toString().substring(1);
                            checkPwd(temp);
                        } else if (status == 250) {
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int i) {

                    }
                });
    }

    private void checkPwd(final String temp) {
        // deduction_points must parse as a number. A zero or negative deduction skips the password
        // step and goes straight to the order.
        if (Double.parseDouble(deduction_points) <= 0) {
            //提交订单
            commitOrderCheck(temp);
        } else {
            // The second argument is true only when the reply said "1", meaning a payment password
            // is already set. The order is committed only after the pop reports a passed check.
            pointPwdPop = new PointPwdPop(mContext, deduction_points, "1".equals(is_set_pay_password));
            pointPwdPop.setPwdCheckListener(new PointPwdPop.OnPwdCheckListener() {
                @Override
                public void onPwdCheck() {
                    pointPwdPop.dismiss();
                    //提交订单
                    commitOrderCheck(temp);
                }
            });

            new XPopup.Builder(mContext).moveUpToKeyboard(false)
                    .asCustom(pointPwdPop)
                    .show();
        }
    }

    private void commitOrderCheck(String price) {
        // A total of "0.00" or below 0.01, for example "0.005", means points or coupons cover the
        // whole order, so the user must confirm before submitting. Any larger total submits
        // directly.
        if (price.equals("0.00") || Double.parseDouble(price) < 0.01) {
            // This local dialog shadows the field of the same name, and its listeners dismiss this
            // instance.
            InquiryDialog inquiryDialog = new InquiryDialog(ActivityCartOrderSure.this);
            inquiryDialog.setTitle("订单确认");
            inquiryDialog.setMessage("目前订单已使用积分或券全额抵扣，确定提交该订单吗？");
            inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {

                @Override
                public void onYesClick() {
                    //提交订单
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
    }

    /**
     * Handles the addOrder reply. A failure does nothing, and a rejected order only shows the
     * server message.
     */
    private class CommitOrderCallBack extends MyStringCallback {
        public CommitOrderCallBack(Context context, boolean showProgress) {
            super(context, showProgress);
        }

        @Override
        public void onFailure(Call call, Exception e, int i) {


        }

        @Override
        public void onResponse(String s, int i) {
            if (ParseJson.parseStatus(s)) {
                ToastUtils.show("提交订单成功");
                //通知购物车刷新
                EventBus.getDefault().post(new ChangeShoppingCartEvent(true));

                // For online payment the union and order ids are stored, and order_id_temp locks
                // the screen before checkBuy runs. Any other method opens the order list and
                // closes.
                if (paytatus == 1) {
                    JSONObject jsonObject = JSON.parseObject(s);
                    u_order_id = jsonObject.getJSONObject("data").getString("uorder");
                    order_id = jsonObject.getJSONObject("data").getString("order_id"); //下单的订单id
                    order_id_temp = true;
                    checkBuy();
                } else {
                    Intent intent = new Intent(ActivityCartOrderSure.this, ShowOrderActivity.class);
                    intent.putExtra("order_payed", "order_payed");
                    startActivity(intent);
                    finish();

                }
            } else {
                ToastUtils.show(JsonMessage.jsonMsg(s));
            }
        }
    }

    private boolean order_id_temp;

    /**
     * 提交订单
     */
    private void commitOrder() {
        // Builds the parallel shop id and remark arrays from orderList, with null values turned
        // into "", and collects every goods id across all groups.
        shopIdStr = new String[orderList.size()];
        remarkStr = new String[orderList.size()];
        goods_id = new ArrayList<>();
        for (int i = 0; i < orderList.size(); i++) {
            BeanOrderSure info = orderList.get(i);
            String shopId = info.getShop_id() == null ? "" : info.getShop_id();
            String remark = info.getLeaveMsg() == null ? "" : info.getLeaveMsg();
            shopIdStr[i] = shopId;
            remarkStr[i] = remark;
            for (int j = 0; j < info.getGoods().size(); j++) {
                goods_id.add(info.getGoods().get(j).getGoods_id());
            }
        }

        //提交订单时需要先判断选中的收货人是否有地址
        if (ll_no_address.getVisibility() == View.VISIBLE) {
            ToastUtils.show("请选择收货地址");
            return;
        }

        // Cart ids come as one comma-separated string, and those the server flagged are removed.
        // For example "11,12,13" with error ids [12] becomes ["11","13"].
        String[] split = cartId.split(",");
        List<String> cartIds = new ArrayList<>(Arrays.asList(split));

        //去除提交订单接口不支持提交的商品
        if (goodsOrderBean.getData().getErrorCartIdList() != null && goodsOrderBean.getData().getErrorCartIdList().size() > 0) {
            for (String cartId : goodsOrderBean.getData().getErrorCartIdList()) {
                if (cartIds.contains(cartId)) {
                    cartIds.remove(cartId);
                }
            }
        }

        // Each list is sent as a JSON array string in a single form field.
        JSONArray cart_id = new JSONArray();
        cart_id.addAll(cartIds);
        List<String> listShopId = Arrays.asList(shopIdStr);
        JSONArray shop_id = new JSONArray();
        shop_id.addAll(listShopId);

        List<String> listRemark = Arrays.asList(remarkStr);
        JSONArray remark = new JSONArray();
        remark.addAll(listRemark);

        JSONArray good_id = new JSONArray();
        good_id.addAll(goods_id);

        //收件人信息
        String name = tvUserName.getText().toString();
        String address = tvUserAddress.getText().toString();
        String phone = tvUserPhone.getText().toString();

        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url("https://www.mall.example/?ctl=Buyer_Order2&met=addOrder&typ=json");
        //积分相关
        postFormBuilder
                .addParams("points_type", points_type)
                .addParams("deduction_points", deduction_points);
        postFormBuilder.addParams("receiver_name", name)
                .addParams("receiver_address", address.replaceAll(" ", "+"))
                .addParams("receiver_phone", phone)
                .addParams("invoice", invoice.equals("") ? "不需要发票" : invoiceStr)
                .addParams("invoice_id", invoice_id.equals("") ? "0" : invoice_id)            //发票id
                .addParams("invoice_title", invoice_title)
                .addParams("invoice_content", invoice_content)
                .addParams("coupon_id", coupon_id)                    //优惠卷id

                .addParams("con_coupon_id", con_coupon_id)
                .addParams("cart_id", cart_id.toJSONString())//购物车id
                .addParams("shop_id", shop_id.toJSONString())
                .addParams("remark", remark.toJSONString())//买家留言

                .addParams("pay_way_id", String.valueOf(paytatus))
                .addParams("address_id", address_id)
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("from", "wap")
                .addParams("goods_id", good_id.toJSONString())
                .addParams("app", "1")
                .build()
                .execute(new CommitOrderCallBack(mContext, true));
    }

    private void showCartOrderError() {
        // b is true when the cart holds more ids than the error list, meaning something can still
        // be submitted. For example 3 ids and 1 error give 2 > 0, so b is true. Only the counts
        // are compared.
        boolean b = false;

        //判断提交订单的是否有可提交的，有的话就“去提交”
        if (goodsOrderBean.getData().getErrorCartIdList() == null
                || goodsOrderBean.getData().getErrorCartIdList().size() <= 0) {
            b = false;
        } else {
            String[] split = cartId.split(",");
            List<String> cartIdList = new ArrayList<>(Arrays.asList(split));
            int size = cartIdList.size() - goodsOrderBean.getData().getErrorCartIdList().size();
            if (size > 0) {
                b = true;
            } else {
                b = false;
            }
        }
        cartOrderErrorPop = new CartOrderErrorPop(mContext, goodsOrderBean.getData().getErrorGoodsList(), b);
        // Cancelling only closes the pop. Confirming runs the normal submit path, and commitOrder
        // later drops the flagged cart ids.
        cartOrderErrorPop.setCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
        cartOrderErrorPop.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                //提交订单
                PayLogin();
            }
        });

        // Dismissal by outside touch and by the back key are disabled, so one of the two buttons
        // must be used.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(cartOrderErrorPop)
                .show();
    }

    private void checkBuy() {
        // Asks whether the placed order can still be bought. If so, the displayed total picks
        // zero-amount payment or the payment dialog; if not, a CanNotBuyDialog closes the screen
        // when dismissed. A network failure does nothing.
        OkHttpUtils.post()
                .url("https://www.mall.example/index.php?ctl=JD&met=checkCanBuy&typ=json")
                .addParams("order_id", order_id)
                .build()
                .execute(new MyStringCallback(mContext, true) {

                    @Override
                    public void onResponse(String s, int i) {
                        if (ParseJson.parseStatus(s)) {
                            String temp = tvAllMoney.getText().toString().substring(1);
                            if (temp.equals("0.00") || Double.parseDouble(temp) < 0.01) {
                                //直接支付完成
                                Constants.GOODS_TYPE = 1;
                                Constants.IS_ORDER_TO_JUMP = false;
                                payNoMoney(u_order_id);
                            } else {
                                //下单后支付
                                Constants.GOODS_TYPE = 1;
                                Constants.IS_ORDER_TO_JUMP = false;
                                payMoney(temp);
                            }
                        } else {
                            // A failed check is parsed for details, and nothing is shown when the
                            // body has no data.
                            CanNotBuyBean canNotBuyBean = JSON.parseObject(s, CanNotBuyBean.class);
                            if (canNotBuyBean != null && canNotBuyBean.getData() != null) {
                                CanNotBuyDialog canNotBuyDialog = new CanNotBuyDialog(ActivityCartOrderSure.this, canNotBuyBean);
                                canNotBuyDialog.setOnCloseListener(new CanNotBuyDialog.OnCloseListener() {
                                    @Override
                                    public void onClose() {
                                        canNotBuyDialog.dismiss();
                                        finish();
                                    }
                                });
                                canNotBuyDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int i) {

                    }
                });
    }

    private void payNoMoney(String order) {
        // Settles a zero-amount order by its union id. Status 200 opens the payment result screen
        // with that id and closes this one, and any other status shows the server message.
        OkHttpUtils.post()
                .url("https://paycenter.mall.example/?ctl=Pay&met=zeroDollarPay&typ=json&trade_type=APP")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("uorder_id", order)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String s, int i) {
                        if (JsonMessage.jsonStatus(s) == 200) {
                            Intent intent = new Intent(ActivityCartOrderSure.this, WXPayEntryActivity.class);
                            intent.putExtra("union_order_id", u_order_id);
                            startActivityForResult(intent, 108);
                            finish();
                        } else {
                            ToastUtils.show(JsonMessage.jsonMsg(s));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int i) {

                    }
                });
    }

    private void payMoney(String price) {
        // The dialog cannot be cancelled, so the user must leave through one of its four
        // callbacks. Each callback opens another screen and closes this one.
        PayMethodDialog payMethodDialog = new PayMethodDialog(this, order_id, price, u_order_id);
        payMethodDialog.setPayListener(new PayMethodDialog.PayListener() {

            @Override
            public void payEntry() {
                // Goes to the payment result screen with the union order id.
                Intent intent = new Intent(ActivityCartOrderSure.this, WXPayEntryActivity.class);
                intent.putExtra("union_order_id", u_order_id);
                startActivityForResult(intent, 108);
                finish();
            }

            @Override
            public void cancelPay() {
                //支付取消
                Intent intent = new Intent(ActivityCartOrderSure.this, ShowOrderActivity.class);
                intent.putExtra("wait_pay", "wait_pay");
                startActivity(intent);
                finish();
            }

            @Override
            public void nsBankPayed() {
                // Builds the bank redirect URL from the user id, the URL-encoded key and the union
                // order id as trade_id. Only the key is encoded.
                String tradeId = u_order_id;
                String url = "https://paycenter.mall.example/index.php?ctl=Pay&met=redirectNSBank&u=" +
                        Constants.getUserId(ActivityCartOrderSure.this) + "&k=" +
                        StringUtil.getURLEncoderString(Constants.getKey(ActivityCartOrderSure.this))
                        + "&trade_id=" + tradeId;
                startActivity(new Intent(ActivityCartOrderSure.this, NSPayWebActivity.class)
                        .putExtra("url", url));
                payMethodDialog.dismiss();
                finish();
            }

            @Override
            public void nsBankPayed(String result) {
                //在线银行，直接支付
                startActivity(new Intent(ActivityCartOrderSure.this, NSBankPayActivity.class)
                        .putExtra("trade_id", u_order_id)
                        .putExtra("bankName", result));
                payMethodDialog.dismiss();
                finish();
            }

        });
        // Together with setCancelable(false), this stops the dialog from being closed without a
        // choice.
        payMethodDialog.setCanceledOnTouchOutside(false);
        payMethodDialog.setCancelable(false);
        payMethodDialog.show();
    }

    //银行支付回调验证，然后提示支付结果
    private void nsBankSuccess(String code) {
        // Verifies a bank callback code with a GET request. Status 200 opens the paid section of
        // the order list and any other status opens the unpaid section; either way this screen
        // closes.
        String url = "https://paycenter.mall.example/paycenter/api/payment/nsbank_dt/check_url.php?code=" + code;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String s, int i) {
                        Intent intent = new Intent(ActivityCartOrderSure.this, ShowOrderActivity.class);
                        intent.putExtra("0", "0");
                        if (JsonMessage.jsonStatus(s) == 200) {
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
                    public void onFailure(Call call, Exception e, int i) {
                    }
                });
    }

    //弹窗后背景置灰
    private void setBackGroundToGrey() {
        // Dims this window by lowering its alpha to 0.6. It stores mLp, which mOnDismissListener
        // later uses to set the alpha back to 1.
        mLp = getWindow().getAttributes();
        mLp.alpha = 0.6f;
        getWindow().setAttributes(mLp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Restores the window opacity when the payment-method dialog closes. It relies on mLp having
     * been set by setBackGroundToGrey beforehand.
     */
    private DialogInterface.OnDismissListener mOnDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            mLp.alpha = 1f;
            getWindow().setAttributes(mLp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

    };

    /**
     * Becomes true from the server's selected address, from the fallback pick or from request 103.
     * It gates coupons, points apply, payment method, invoice and submit.
     */
    private boolean selectAddress = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sub-screen closed without a result returns null data, and nothing changes.
        if (data == null) return;
        switch (requestCode) {
            case 103:
                // 选择的收货地址
                AddressListBean returnAddress = (AddressListBean) data.getSerializableExtra("address_info");
                address_id = String.valueOf(returnAddress.getUser_address_id());
                tvUserName.setText(returnAddress.getUser_address_contact());
                tvUserPhone.setText(String.valueOf(returnAddress.getUser_address_phone()));
                tvUserAddress.setText(returnAddress.getUser_address_area() + " " + returnAddress.getUser_address_address());
                if (rel_has_address.getVisibility() == View.GONE) {
                    ll_no_address.setVisibility(View.GONE);
                    rel_has_address.setVisibility(View.VISIBLE);
                }
                selectAddress = true;
                orderList.clear();
                isBuyAble = true;
                orderSure();

                break;
            case 105:
                // Every invoice field is copied back, and any extra that is missing becomes null.
                invoice_id = data.getStringExtra("invoice_id");
                invoiceStr = data.getStringExtra("con");
                invoice = data.getStringExtra("invoice");
                invoice_title = data.getStringExtra("invoice_title");
                invoice_content = data.getStringExtra("invoice_content");
                enterpriseTax = data.getStringExtra("invoice_code");
                invoice_rec_name = data.getStringExtra("invoice_rec_name");
                invoice_card_id = data.getStringExtra("invoice_card_id");
                invoice_rec_phone = data.getStringExtra("invoice_rec_phone");
                invoice_rec_email = data.getStringExtra("invoice_rec_email");

                tvFaPiao.setText(invoiceStr);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // On every resume, a payment result left in WXPayEntryActivity.PAY_CALLBACK_FLAG is
        // consumed: the flag is reset to 1 and the screen closes. A success also sets the flag
        // that refreshes the order list, and any other value leaves the screen open.
        super.onResume();
        //微信支付回调
        switch (WXPayEntryActivity.PAY_CALLBACK_FLAG) {
            case -2://用户取消
                WXPayEntryActivity.PAY_CALLBACK_FLAG = 1;
                finish();
                break;
            case -1://支付失败
                WXPayEntryActivity.PAY_CALLBACK_FLAG = 1;
                finish();
                break;
            case 0://支付成功
                WXPayEntryActivity.PAY_CALLBACK_FLAG = 1;
                Constants.FRESH_ORDER_LIST = true;
                finish();
                break;
        }

    }

    /**
     * Delivered on the main thread, so orderSure and the view updates it triggers run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(CartOrderSureEvent event) {
        orderSure();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Remains "2" until the first reply fills it. checkPwd treats only "1" as a password that is
     * already set.
     */
    private String is_set_pay_password = "2";
}
