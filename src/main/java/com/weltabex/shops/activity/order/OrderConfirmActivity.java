/*
 * Drives the order confirmation screen. It asks the server to price the cart items named by the
 * "cart_id" extra, using the current address, coupon and point-deduction choices, then shows the
 * result and carries the order through submission into payment. Each choice the user changes
 * writes a field and calls getData again, so totals are always recomputed by the server and the
 * screen is redrawn from the fresh GoodsOrderBean. Checkout runs as a chain: PayLogin, then
 * checkPwd, commitOrderCheck, commitOrder, checkBuy, and finally payNoMoney or payMoney. Once
 * commitOrder stores order_id, the editing actions return early and the submit button goes
 * straight to checkBuy. The activity stays registered with EventBus from initView until onDestroy,
 * so a CartOrderSureEvent can trigger a reload.
 */
package com.weltabex.shops.activity.order;

import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.ActivityAddAddress;
import com.weltabex.shops.activity.OrderSettingInvoiceActivity;
import com.weltabex.shops.activity.activity_user_info.AddressManagerActivity;
import com.weltabex.shops.activity.pay.NSBankPayActivity;
import com.weltabex.shops.activity.pay.NSPayWebActivity;
import com.weltabex.shops.adapter.order.OrderConfirmAdapter;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.BaseBean;
import com.weltabex.shops.bean.address.AddressListBean;
import com.weltabex.shops.bean.order.BeanOrderSure;
import com.weltabex.shops.bean.order.BeanOrderSureGoods;
import com.weltabex.shops.bean.order.CanNotBuyBean;
import com.weltabex.shops.bean.order.CashCoupons;
import com.weltabex.shops.bean.order.GoodsOrderBean;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.CanNotBuyDialog;
import com.weltabex.shops.dialog.CouponChooseDialog;
import com.weltabex.shops.dialog.PayMethodDialog;
import com.weltabex.shops.event.CartOrderSureEvent;
import com.weltabex.shops.event.ChangeShoppingCartEvent;
import com.weltabex.shops.http.ParseJson;
import com.weltabex.shops.pop.CartOrderErrorPop;
import com.weltabex.shops.pop.PointPwdPop;
import com.weltabex.shops.pop.SetAmountPop;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.FormatStr;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.weltabex.shops.wxapi.WXPayEntryActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.ColorUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the whole confirmation state in fields. The server response lives in goodsOrderBean, and
 * the user's choices live in the id, points and invoice fields. getData sends those choices and
 * rebuilds the UI from the reply, and commitOrder sends the same fields when the order is created.
 */
public class OrderConfirmActivity extends BasicActivity {


    /**
     * 收货地址ID
     */
    private String address_id_temp;
    /**
     * Opens the address manager when clicked. checkAddress also triggers it with performClick, so
     * that flow goes through onViewsClick like a real tap.
     */
    @BindView(R.id.ll_address)
    View ll_address;
    /**
     * getData sets this row clickable only when the consumer coupon list is non-empty.
     */
    @BindView(R.id.ll_coupons)
    View ll_coupons;
    /**
     * getData sets this row clickable only when the cash coupon list is non-empty.
     */
    @BindView(R.id.ll_cash_coupons)
    View ll_cash_coupons;
    /**
     * 用户收货地址
     */
    @BindView(R.id.ud_name)
    AppCompatTextView ud_name;
    @BindView(R.id.ud_mobile)
    AppCompatTextView ud_mobile;
    @BindView(R.id.ud_address)
    AppCompatTextView ud_address;
    /**
     * 优惠券
     */
    @BindView(R.id.tv_coupons)
    AppCompatTextView tv_coupons;
    @BindView(R.id.iv_coupons)
    AppCompatImageView iv_coupons;
    @BindView(R.id.tv_cash_coupons)
    AppCompatTextView tv_cash_coupons;
    @BindView(R.id.iv_cash_coupons)
    AppCompatImageView iv_cash_coupons;

    @BindView(R.id.pay_amount)
    AppCompatTextView tv_pay_amount;
    @BindView(R.id.user_point)
    AppCompatTextView user_point;
    @BindView(R.id.deduction_bottom)
    AppCompatTextView deduction_bottom;
    @BindView(R.id.deduction_points)
    AppCompatTextView tv_deduction_points;
    @BindView(R.id.tv_invoice)
    AppCompatTextView tv_invoice;
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    private OrderConfirmAdapter adapter;  //店铺总适配器
    private CartOrderErrorPop cartOrderErrorPop;
    private PointPwdPop pointPwdPop;
    private SetAmountPop pointPop;

    /**
     * "0" means no cash coupon is chosen. A dialog deselection resets it to "0", and the value
     * goes to both the confirm request and addOrder.
     */
    private String coupon_id = "0";//实金券id
    /**
     * Same convention as coupon_id: "0" means no consumer coupon is chosen.
     */
    private String con_coupon_id = "0";//消费者券id
    /**
     * Starts as the "address_id" extra, or "" if that extra is missing. It is then replaced by the
     * server's selected address or by the address picked under request 103.
     */
    private String address_id = "";   //收货地址ID
    /**
     * Sent with the first confirm request as "first". After each successful load it is overwritten
     * with the server's type_point_deduction.
     */
    private String points_type = "first";

    /**
     * Set once an address is known, either from the server reply or from the picker. It gates
     * submitting, invoice editing and consumer coupon choice.
     */
    private boolean selectAddress = false;
    /**
     * When true, getData hides the row's arrow and leaves alone the "-￥amount" text that the
     * coupon dialog wrote.
     */
    private boolean userCashCoupon = false, userCoupon = false;
    /**
     * Sum of the user's two point balances as the server reports them. It is shown on screen and
     * in the deduction popup.
     */
    private String user_can_use_point = "0.00";
    /**
     * deduction_points is what the user asked to deduct, until the server's sum_point_deduction
     * replaces it. pay_amount comes from sum_need_pay and decides between the zero-payment and
     * paid paths. The two order ids stay empty until addOrder succeeds.
     */
    private String deduction_points = "0.00", pay_amount = "0.00", u_order_id, order_id;

    /**
     * Round-trips through OrderSettingInvoiceActivity under request 105. An empty invoice makes
     * commitOrder send the no-invoice text instead of invoiceStr.
     */
    private String invoice_id = "", invoice = "", invoice_title = "个人", invoice_content = "", enterpriseTax = "",
            invoice_rec_name = "", invoice_card_id = "", invoice_rec_phone = "", invoice_rec_email = "";
    /**
     * These three lists are cleared and rebuilt from the current glist on every commitOrder call,
     * then copied into JSON arrays.
     */
    private List<String> shopIds = new ArrayList<>();
    private List<String> remarks = new ArrayList<>();
    private List<String> goods_id = new ArrayList<>();
    /**
     * Comma-separated cart ids, for example "11,12,13". They are sent as-is to the confirm request
     * and split again in commitOrder and showCartOrderError.
     */
    private String cartId;
    /**
     * False when the server reports error cart ids. Submit then shows CartOrderErrorPop instead of
     * going straight to PayLogin.
     */
    private boolean isBuyAble;
    /**
     * Cleared after the "new address" tip is answered, so later reloads do not show that tip
     * again.
     */
    private boolean isFromGoodDetail;//是否从商品详情页过来
    private String invoiceStr;

    /*
     * 是否设置支付密码
     *
     * 1表示设置
     * 2表示没设置
     * */
    private String is_set_pay_password = "2";
    private GoodsOrderBean goodsOrderBean;
    /**
     * Buyer remarks keyed by shop id, filled by the adapter's listener. It is a field, so remarks
     * survive the adapter being rebuilt on each reload.
     */
    private Map<String, String> messageMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initView() {
        // The guard prevents a second register call, which EventBus rejects with an exception if
        // initView runs on an already registered instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isBuyAble = true;
        cartId = getIntent().getStringExtra("cart_id");
        address_id_temp = getIntent().getStringExtra("address_id");
        isFromGoodDetail = getIntent().getBooleanExtra("isFromGoodDetail", false);
        // A missing extra becomes "" so addParams always receives a string. address_id_temp keeps
        // the raw null, which checkAddress uses to tell whether the caller supplied an address.
        if (address_id_temp == null) {
            address_id = "";
        } else {
            address_id = address_id_temp;
        }
    }

    @Override
    protected void initEvents() {
        // Only the layout manager is set here. The adapter needs goodsOrderBean, so it is attached
        // in initAdapter after the first successful load.
        orderRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        // The first load uses the field defaults: no coupons ("0"), deduction "0.00", points_type
        // "first", and the address from the intent.
        getData();
    }


    /**
     * A new adapter is built for every successful load, so the list always reflects the latest
     * server data. The remark listener only writes into messageMap and does not trigger a reload.
     */
    private void initAdapter() {
        adapter = new OrderConfirmAdapter(mContext, goodsOrderBean);
        adapter.setOnMessageChangedListener((key, value) -> {
            messageMap.put(key, value);
        });

        orderRecyclerView.setAdapter(adapter);

    }

    /**
     * Posts every current choice to the confirm endpoint, and the typed callback parses the reply
     * into GoodsOrderBean. Every choice change funnels through here, and the UI is updated only
     * from the reply.
     */
    private void getData() {
        OkHttpUtils
                .post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Cart2&met=confirmNew&typ=json")
                //购物车商品ID，以逗号分隔
                .addParams("cart_id", cartId)
                .addParams("k", Constants.getKey(OrderConfirmActivity.this))
                .addParams("u", Constants.getUserId(OrderConfirmActivity.this))
                //消费者券ID
                .addParams("con_coupon_id", con_coupon_id)
                //实金券ID
                .addParams("coupon_id", coupon_id)
                //积分抵扣
                .addParams("deduction_points", deduction_points)
                //积分抵扣类型
                .addParams("points_type", points_type)
                //收货地址ID
                .addParams("address_id", address_id)
                .build()
                .execute(new MyCallback<GoodsOrderBean>(mContext, GoodsOrderBean.class, true) {
                    @Override
                    public void onResponse(GoodsOrderBean bean, int id) {
                        // A null bean changes nothing, so the previous data and UI stay on screen.
                        if (bean == null) {
                            return;
                        }

                        // A rejected confirm shows a dialog that cannot be dismissed by touch or
                        // back. Its only button closes the screen, so the user cannot continue
                        // with stale data.
                        if (!bean.isSuccess()) {
                            new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                    .asConfirm("提示",
                                            bean.getMsg(),
                                            "",
                                            "确定", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            finish();
                                        }
                                    }, null, true)
                                    .show();
                            return;
                        }
                        // The bean is stored before the adapter is built because initAdapter reads
                        // goodsOrderBean.
                        goodsOrderBean = bean;
                        initAdapter();
                        is_set_pay_password = goodsOrderBean.getData().getUser_info().getIs_set_pay_password();
                        // Null or empty means buyable. For example, three cart ids with one id in
                        // the error list set this to false.
                        isBuyAble = (goodsOrderBean.getData().getErrorCartIdList() == null) || goodsOrderBean.getData().getErrorCartIdList().size() <= 0;
                        // Prices, points and coupon rows are refreshed only when the server
                        // returns a selected address. Without one, the user is sent to create an
                        // address instead.
                        if (goodsOrderBean.getData().getSelected_address() != null) {
                            selectAddress = true;
                            address_id = goodsOrderBean.getData().getSelected_address().getUser_address_id();
                            ud_name.setText(goodsOrderBean.getData().getSelected_address().getUser_address_contact());
                            ud_mobile.setText(String.valueOf(goodsOrderBean.getData().getSelected_address().getUser_address_phone()));
                            ud_address.setText(goodsOrderBean.getData().getSelected_address().getUser_address_area() + " " + goodsOrderBean.getData().getSelected_address().getUser_address_address());
                            // Adds the two balances as doubles and then formats the result; for
                            // example "10.5" and "2.25" give 12.75 before
                            // FormatStr.keep2AfterPoint is applied.
                            user_can_use_point = FormatStr.keep2AfterPoint(
                                    new BigDecimal(Double.parseDouble(goodsOrderBean.getData().getUser_info().getUser_conpoints())
                                            + Double.parseDouble(goodsOrderBean.getData().getUser_info().getStaff_points())));
                            user_point.setText("￥" + user_can_use_point);
                            // The server's applied deduction overwrites the user's input. Later
                            // requests and the order submission therefore use the amount the
                            // server accepted.
                            points_type = goodsOrderBean.getData().getType_point_deduction();
                            deduction_points = goodsOrderBean.getData().getSum_point_deduction();
                            tv_deduction_points.setText("￥" + deduction_points);
                            //现金券
                            if (goodsOrderBean.getData().getCoupon_list() == null || goodsOrderBean.getData().getCoupon_list().size() == 0) {
                                iv_cash_coupons.setVisibility(View.GONE);
                                tv_cash_coupons.setText("暂无可用现金券");
                                ll_cash_coupons.setClickable(false);
                            } else {
                                ll_cash_coupons.setClickable(true);
                                if (!userCashCoupon) {
                                    iv_cash_coupons.setVisibility(View.VISIBLE);
                                    tv_cash_coupons.setText(goodsOrderBean.getData().getCoupon_list().size() + "张现金券可用");
                                } else {
                                    iv_cash_coupons.setVisibility(View.GONE);
                                }
                            }
                            //消费者券
                            if (goodsOrderBean.getData().getConsumer_coupon_list() == null || goodsOrderBean.getData().getConsumer_coupon_list().size() == 0) {
                                iv_coupons.setVisibility(View.GONE);
                                tv_coupons.setTextColor(ColorUtil.getResourcesColor(mContext, R.color.gray_content));
                                tv_coupons.setText("暂无可用消费券");
                                ll_coupons.setClickable(false);
                            } else {
                                ll_coupons.setClickable(true);
                                if (!userCoupon) {
                                    iv_coupons.setVisibility(View.VISIBLE);
                                    tv_coupons.setText(goodsOrderBean.getData().getConsumer_coupon_list().size() + "张消费券可用");
                                } else {
                                    iv_coupons.setVisibility(View.GONE);
                                }
                            }
                            //金额合计
                            pay_amount = goodsOrderBean.getData().getSum_need_pay();
                            tv_pay_amount.setText("共计:￥" + pay_amount);
                            deduction_bottom.setText("已使用积分，抵扣" + deduction_points + "元");
                            // Runs after the UI is filled, because its dialogs appear over the
                            // updated screen and read address_id.
                            checkAddress();
                        } else {
                            // Cancelling closes the screen. Confirming opens the address manager
                            // under request 103, and onActivityResult then reloads with the picked
                            // address.
                            new XPopup.Builder(mContext)
                                    .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                    .asConfirm("提示", "您还没有添加收货地址，请先设置收货地址！", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // An order that already exists keeps its address,
                                            // matching the guard on the address row.
                                            if (!StringUtil.isNullOrEmpty(order_id)) {
                                                return;
                                            }
                                            Intent t = new Intent(mContext, AddressManagerActivity.class);
                                            t.putExtra("address", "1");
                                            startActivityForResult(t, 103);
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            finish();
                                        }

                                    })
                                    .show();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });

    }

    /**
     * Routes all clickable views to their actions. Most actions check order_id first, so nothing
     * that changes the price can be edited after the order exists.
     */
    @OnClick({R.id.iv_back, R.id.commitOrder, R.id.ll_coupons, R.id.ll_address, R.id.ll_cash_coupons, R.id.ll_invoice, R.id.changePointBtn})
    public void onViewsClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                this.finish();
                break;
            }
            case R.id.changePointBtn: {
                changePoint();
                break;
            }
            case R.id.commitOrder: {
                // With an order already created, a tap re-runs the purchase check and payment
                // instead of creating a second order.
                if (!StringUtil.isNullOrEmpty(order_id)) {//订单ID不为空，说明已经生成订单
                    checkBuy();
                } else {
                    if (!selectAddress) {
                        ToastUtils.show("请先选择收货地址");
                        return;
                    }
                    // When some items have errors, the error popup is shown. Its confirm button
                    // still leads to PayLogin, and commitOrder then leaves out the error cart ids.
                    if (isBuyAble) {
                        PayLogin();
                    } else {
                        showCartOrderError();
                    }
                }
                break;
            }
            case R.id.ll_address: {
                if (!StringUtil.isNullOrEmpty(order_id)) {
                    return;
                }
                // The result comes back to onActivityResult under request 103.
                Intent t = new Intent(this, AddressManagerActivity.class);
                t.putExtra("address", "1");
                startActivityForResult(t, 103);
                break;
            }
            case R.id.ll_cash_coupons: {
                changeCashCoupons();
                break;
            }
            case R.id.ll_coupons: {
                changeCoupons();
                break;
            }
            case R.id.ll_invoice: {
                changeInvoice();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Sends the current invoice state so the invoice screen opens pre-filled. The edited values
     * return under request 105 and do not trigger a reload.
     */
    private void changeInvoice() {
        if (!StringUtil.isNullOrEmpty(order_id)) {
            return;
        }
        if (!selectAddress) {
            ToastUtils.show("请先选择收货地址");
            return;
        }
        Intent newAddressIntent = new Intent(this,
                OrderSettingInvoiceActivity.class);
        newAddressIntent.putExtra("invoice_id", invoice_id);
        newAddressIntent.putExtra("con", invoiceStr);
        newAddressIntent.putExtra("invoice_title", invoice_title);
        newAddressIntent.putExtra("invoice_content", invoice_content);
        newAddressIntent.putExtra("invoice", invoice);
        newAddressIntent.putExtra("invoice_code", enterpriseTax);
        newAddressIntent.putExtra("invoice_rec_name", invoice_rec_name);
        newAddressIntent.putExtra("invoice_card_id", invoice_card_id);
        newAddressIntent.putExtra("invoice_rec_phone", invoice_rec_phone);
        newAddressIntent.putExtra("invoice_rec_email", invoice_rec_email);
        startActivityForResult(newAddressIntent, 105);
    }

    /**
     * Lets the user type a deduction amount, which the server then validates and may lower.
     */
    private void changePoint() {
        if (!StringUtil.isNullOrEmpty(order_id)) {
            return;
        }
        // The popup and its listener are created once and reused. Only the title is refreshed on
        // each open, because user_can_use_point changes after every reload.
        if (pointPop == null) {
            pointPop = new SetAmountPop(mContext);
            pointPop.setListener(new OnInputConfirmListener() {
                @Override
                public void onConfirm(String inputAmount) {
                    // Empty and negative input keep the popup open with a message. Any other value
                    // is accepted and left for the server to clamp.
                    if (StringUtil.isNullOrEmpty(inputAmount)) {
                        ToastUtils.show("请输入金额");
                        return;
                    }
                    if (StringUtil.keep2AfterPoint(inputAmount) < 0) {
                        ToastUtils.show("金额不能小于零");
                        return;
                    }
                    // The raw input is stored and sent by getData. The reply then overwrites
                    // deduction_points with the amount actually applied.
                    deduction_points = inputAmount;

                    pointPop.dismiss();
                    getData();
                }
            }, null);
        }
        pointPop.setTitleContent("积分抵扣", "可用积分：" + user_can_use_point, "");

        // autoDismiss(false) keeps the popup open after its button, so a rejected value can be
        // corrected. A valid value closes it through pointPop.dismiss.
        new XPopup.Builder(mContext)
                .popupType(PopupType.Center)
                .autoDismiss(false)
                .asCustom(pointPop)
                .show();

    }

    /**
     * 选择现金券
     */
    private void changeCashCoupons() {
        // Returns silently before the first successful load or once an order exists.
        if (!StringUtil.isNullOrEmpty(order_id) || goodsOrderBean == null) {
            return;
        }
        if (goodsOrderBean.getData().getCoupon_list() == null || goodsOrderBean.getData().getCoupon_list().size() == 0) {
            ToastUtils.show("暂无可用现金券");
            return;
        }

        // The callback's type is an index into coupon_list, and a negative value means deselect.
        // Either way coupon_id changes and getData recomputes the totals.
        CouponChooseDialog dialog = new CouponChooseDialog(mContext, userCashCoupon, CouponChooseDialog.TYPE_CASH, goodsOrderBean.getData().getCoupon_setting_return(), goodsOrderBean.getData().getCoupon_list(), new CouponChooseDialog.OnClickCallBack() {
            @Override
            public void couponType(int type) {
                if (type < 0) {
                    userCashCoupon = false;
                    coupon_id = "0";
                } else {
                    // The label is written before the reload. getData leaves it in place because
                    // userCashCoupon is now true.
                    tv_cash_coupons.setText("-￥" + goodsOrderBean.getData().getCoupon_list().get(type).getCoupon_price());
                    userCashCoupon = true;
                    coupon_id = goodsOrderBean.getData().getCoupon_list().get(type).getCoupon_id();
                }
                getData();
            }
        });
        dialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Integer division runs before the multiplication, so the dialog is three fifths of the
        // display height, rounded down. For example, 2000 gives 1200 and 1999 gives 399 * 3 =
        // 1197.
        p.height = d.getHeight() / 5 * 3;
        dialog.getWindow().setAttributes(p);
    }

    /**
     * 选择消费券
     */
    private void changeCoupons() {
        // Unlike the cash coupon chooser, this chooser also requires an address. It blocks only a
        // null list, not an empty one.
        if (!StringUtil.isNullOrEmpty(order_id)) {
            return;
        }
        if (!selectAddress) {
            ToastUtils.show("请先选择收货地址");
            return;
        }
        if (goodsOrderBean == null || goodsOrderBean.getData().getConsumer_coupon_list() == null) {
            ToastUtils.show("暂无可用消费券");
            return;
        }

        CouponChooseDialog dialog = new CouponChooseDialog(this, userCoupon, CouponChooseDialog.TYPE_CONSUMER, goodsOrderBean.getData().getConsumer_setting_return(), goodsOrderBean.getData().getConsumer_coupon_list(), new CouponChooseDialog.OnClickCallBack() {
            @Override
            public void couponType(int type) {
                if (type < 0) {
                    userCoupon = false;
                    con_coupon_id = "0";
                } else {
                    // The label shows the coupon's max_use_amount rather than a face value.
                    // Deselecting resets con_coupon_id to "0".
                    tv_coupons.setText("-￥" + goodsOrderBean.getData().getConsumer_coupon_list().get(type).getMax_use_amount());
                    userCoupon = true;
                    con_coupon_id = goodsOrderBean.getData().getConsumer_coupon_list().get(type).getCoupon_id();
                }
                getData();
            }
        });
        dialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Sized the same way as the cash coupon dialog: three fifths of the display height.
        p.height = d.getHeight() / 5 * 3;
        dialog.getWindow().setAttributes(p);
    }

    /**
     * 检查收货地址，需要时弹框提示修改或新建
     */
    private void checkAddress() {
        // Any is_leaf value other than "0" triggers a prompt to edit the current address, and
        // cancelling closes the screen. ActivityAddAddress is started without a request code, so
        // onActivityResult never handles its return.
        if (!"0".equals(goodsOrderBean.getData().getIs_leaf())) {
            new XPopup.Builder(mContext).asConfirm("提示", getResources().getString(R.string.changeAddressTip), "取消", "去设置", new OnConfirmListener() {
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
            }, false)
                    .show();
        } else if (isFromGoodDetail && StringUtil.isNullOrEmpty(address_id_temp)) {
            new XPopup.Builder(mContext).asConfirm("提示", getResources().getString(R.string.addressTip), "取消", "去新建", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    isFromGoodDetail = false;
                    ll_address.performClick();
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {
                    isFromGoodDetail = false;
                }
            }, false)
                    .show();
        }

    }

    /**
     * 登陆
     **/
    private void PayLogin() {
        // Checks the payment-centre session with the "ks" and "us" values before any order is
        // created. Only success moves on to checkPwd; otherwise the server message is shown.
        OkHttpUtils
                .post()
                .url("https://paycenter.shop.example/index.php?ctl=Login&met=check&typ=json")
                .addParams("ks",
                        Constants.getK(mContext))
                .addParams("us", Constants.getUserId(mContext))
                .build()
                .execute(new MyCallback<BaseBean>(mContext, BaseBean.class, true) {
                    @Override
                    public void onResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            checkPwd();
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 判断密码
     */
    private void checkPwd() {
        // Parses the server-confirmed deduction. For example, "0.00" goes straight to
        // commitOrderCheck, while "5.00" first shows the point password popup with that amount.
        if (Double.parseDouble(deduction_points) <= 0) {//没有积分抵扣,直接结算
            commitOrderCheck();
        } else {//输入积分密码后结算
            // A fresh popup is built on each call. The boolean tells it whether a pay password
            // already exists, and commitOrderCheck runs only after the popup's check listener
            // fires.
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

    /**
     * 显示购物车错误中弹窗
     */
    private void showCartOrderError() {
        // isContinueBuy is true when at least one cart id remains after removing the error ids.
        // For example, "11,12,13" with one error gives 3 - 1 = 2, which is true; three errors give
        // 0, which is false.
        List<String> errorlist = goodsOrderBean.getData().getErrorCartIdList();
        boolean isContinueBuy = false;
        if (errorlist != null && goodsOrderBean.getData().getErrorCartIdList().size() > 0) {
            if (cartId.split(",").length - goodsOrderBean.getData().getErrorCartIdList().size() > 0) {
                isContinueBuy = true;
            }
        }

        cartOrderErrorPop = new CartOrderErrorPop(mContext, goodsOrderBean.getData().getErrorGoodsList(), isContinueBuy);
        cartOrderErrorPop.setCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
        // Confirming continues the normal checkout chain. commitOrder later removes the error ids
        // from the cart list it sends.
        cartOrderErrorPop.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                PayLogin();
            }
        });
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(cartOrderErrorPop).show();
    }


    /**
     * 金额为零时先确认再提交订单
     */
    private void commitOrderCheck() {
        // Treats "0.00" or anything below 0.01 as fully covered by points or coupons. For example,
        // "0.005" asks for confirmation first, while "0.01" submits directly. checkBuy repeats the
        // same test to pick the payment path.
        if (pay_amount.equals("0.00") || Double.parseDouble(pay_amount) < 0.01) {
            new XPopup.Builder(mContext)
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

    /**
     * 提交订单
     */
    private void commitOrder() {
        // The lists are fields, so they are cleared first; a retry after a failed submit would
        // otherwise append duplicates.
        shopIds.clear();
        remarks.clear();
        goods_id.clear();
        for (BeanOrderSure one : goodsOrderBean.getData().getGlist()) {
            shopIds.add(one.getShop_id());
            // Each shop's remark comes from messageMap, keeping remarks aligned by index with
            // shopIds. A null shop id gets "".
            remarks.add(one.getShop_id() == null ? "" : messageMap.get(one.getShop_id()));
            // Goods ids are flattened across all shops into one array.
            for (int i = 0; i < one.getGoods().size(); i++) {
                goods_id.add(one.getGoods().get(i).getGoods_id());
            }
        }

        // Drops the server's error cart ids. For example, "11,12,13" with error "12" sends
        // ["11","13"]. remove(Object) deletes only the first matching entry.
        String[] cartArray = cartId.split(",");
        List<String> cartList = new ArrayList<>(Arrays.asList(cartArray));
        if (goodsOrderBean.getData().getErrorCartIdList() != null && goodsOrderBean.getData().getErrorCartIdList().size() > 0) {
            for (String one : goodsOrderBean.getData().getErrorCartIdList()) {
                if (cartList.contains(one)) {
                    cartList.remove(one);
                }
            }
        }

        // These local JSON arrays shadow the fields of the same name, which is why the copies read
        // this.shopIds, this.remarks and this.goods_id.
        JSONArray cartList1 = new JSONArray();
        cartList1.addAll(cartList);
        JSONArray shopIds = new JSONArray();
        shopIds.addAll(this.shopIds);
        JSONArray remarks = new JSONArray();
        remarks.addAll(this.remarks);
        JSONArray goods_id = new JSONArray();
        goods_id.addAll(this.goods_id);

        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.shop.example/?ctl=Buyer_Order2&met=addOrder&typ=json");
        postFormBuilder
                .addParams("points_type", points_type)
                //抵扣金额
                .addParams("deduction_points", deduction_points)
                //收货人姓名
                .addParams("receiver_name", ud_name.getText().toString())
                //收货人地址
                .addParams("receiver_address", ud_address.getText().toString().replaceAll(" ", "+"))
                //收货人手机号
                .addParams("receiver_phone", ud_mobile.getText().toString())
                .addParams("invoice", invoice.equals("") ? "不需要发票" : invoiceStr)
                .addParams("invoice_id", invoice_id.equals("") ? "0" : invoice_id)
                .addParams("invoice_title", invoice_title)
                .addParams("invoice_content", invoice_content)
                //实金券ID
                .addParams("coupon_id", coupon_id)
                //消费者券id
                .addParams("con_coupon_id", con_coupon_id)
                //购物车商品ID，JSON数组
                .addParams("cart_id", cartList1.toJSONString())
                //店铺id
                .addParams("shop_id", shopIds.toJSONString())
                //买家留言
                .addParams("remark", remarks.toJSONString())
                //支付方式ID
                .addParams("pay_way_id", "1")
                //收货人地址ID
                .addParams("address_id", address_id)
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("from", "wap")
                //商品id
                .addParams("goods_id", goods_id.toJSONString())
                .addParams("app", "1");
        postFormBuilder
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        // On success, the shopping cart change event is posted and the union id
                        // "uorder" and "order_id" are read from data. From here on, the order_id
                        // guards block edits and resubmission.
                        if (ParseJson.parseStatus(response)) {
                            ToastUtils.show("提交订单成功");
                            EventBus.getDefault().post(new ChangeShoppingCartEvent(true));
                            JSONObject json = JSON.parseObject(response);
                            u_order_id = json.getJSONObject("data").getString("uorder");
                            order_id = json.getJSONObject("data").getString("order_id");
                            checkBuy();
                        } else {
                            // On failure the server message is shown and order_id stays empty, so
                            // the user can submit again.
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * 查询是否可以购买
     */
    private void checkBuy() {
        // Asks the server whether the created order can still be bought. Both the first submit and
        // later taps on the submit button come through here.
        OkHttpUtils
                .post()
                .url("https://www.shop.example/index.php?ctl=JD&met=checkCanBuy&typ=json")
                .addParams("order_id", order_id)
                .build()
                .execute(new MyCallback<CanNotBuyBean>(mContext, CanNotBuyBean.class, true) {
                    @Override
                    public void onResponse(CanNotBuyBean bean, int id) {
                        if (bean.isSuccess()) {
                            //调起支付
                            if (pay_amount.equals("0.00") || Double.parseDouble(pay_amount) < 0.01) {
                                Constants.GOODS_TYPE = 1;
                                Constants.IS_ORDER_TO_JUMP = false;
                                payNoMoney();
                            } else {
                                Constants.GOODS_TYPE = 1;
                                Constants.IS_ORDER_TO_JUMP = false;
                                payMoney();
                            }
                        } else {
                            // A refusal without data shows nothing. With data, the dialog lists
                            // the reasons, and closing it finishes the screen.
                            if (bean.getData() != null) {
                                CanNotBuyDialog canNotBuyDialog = new CanNotBuyDialog(mContext, bean);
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
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 订单金额为0
     */
    private void payNoMoney() {

        // Settles a zero-amount order against the union order id, with no payment method involved.
        OkHttpUtils
                .post()
                .url("https://paycenter.shop.example/?ctl=Pay&met=zeroDollarPay&typ=json&trade_type=APP")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("uorder_id", u_order_id)
                .build()
                .execute(new MyCallback<BaseBean>(mContext, BaseBean.class, true) {
                    @Override
                    public void onResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            //支付完成
                            Intent intent = new Intent(mContext, WXPayEntryActivity.class);
                            intent.putExtra("union_order_id", u_order_id);
                            // Request 108 has no case in onActivityResult, and this screen
                            // finishes immediately afterwards.
                            startActivityForResult(intent, 108);
                            finish();
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });

    }

    private void payMoney() {

        // The dialog receives both order ids and the amount. It cannot be cancelled, so the user
        // must pick one of the four listener paths, and each of them finishes this screen.
        final PayMethodDialog payMethodDialog = new PayMethodDialog(this, order_id, pay_amount, u_order_id);
        payMethodDialog.setPayListener(new PayMethodDialog.PayListener() {
            @Override
            public void payEntry() {
                Intent intent = new Intent(mContext, WXPayEntryActivity.class);
                intent.putExtra("union_order_id", u_order_id);
                startActivityForResult(intent, 108);
                finish();
            }

            @Override
            public void cancelPay() {
                // Abandoning payment opens the order list with the "wait_pay" extra, so the
                // created order stays unpaid.
                Intent intent = new Intent(mContext,
                        ShowOrderActivity.class);
                intent.putExtra("wait_pay", "wait_pay");
                startActivity(intent);
                finish();
            }

            @Override
            public void nsBankPayed() {
                // The key is URL-encoded before being put in the query string, and the union order
                // id is passed as trade_id.
                String url = "https://paycenter.shop.example/index.php?ctl=Pay&met=redirectNSBank&u=" + Constants.getUserId(mContext) +
                        "&k=" + StringUtil.getURLEncoderString(Constants.getKey(mContext)) + "&trade_id=" + u_order_id;
                startActivity(new Intent(mContext, NSPayWebActivity.class).putExtra("url", url));
                payMethodDialog.dismiss();
                finish();
            }

            @Override
            public void nsBankPayed(String bankName) {
                // The bank name from the dialog is passed along with the union order id.
                startActivity(new Intent(mContext, NSBankPayActivity.class).putExtra("trade_id", u_order_id).putExtra("bankName", bankName));
                payMethodDialog.dismiss();
                finish();
            }
        });
        payMethodDialog.setCanceledOnTouchOutside(false);
        payMethodDialog.setCancelable(false);
        payMethodDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of a picker without data leaves the current address and invoice untouched.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 103: {//修改收货地址
                // Copies the picked address into the UI and resets isBuyAble. The reload then
                // recomputes isBuyAble and the totals for the new address.
                AddressListBean addressBean = (AddressListBean) data.getSerializableExtra("address_info");
                address_id = String.valueOf(addressBean.getUser_address_id());
                ud_name.setText(addressBean.getUser_address_contact());
                ud_mobile.setText(String.valueOf(addressBean.getUser_address_phone()));
                ud_address.setText(addressBean.getUser_address_area() + " " + addressBean.getUser_address_address());
                selectAddress = true;
                isBuyAble = true;
                getData();
                break;
            }
            case 105: {
                // Stores the invoice fields for the next changeInvoice and for commitOrder. The
                // label shows invoiceStr, and no reload happens because the invoice does not
                // change the price here.
                invoice_id = data.getStringExtra("invoice_id");
                invoiceStr = data.getStringExtra("con");//抬头
                invoice = data.getStringExtra("invoice");//是否开发票
                invoice_title = data.getStringExtra("invoice_title");
                invoice_content = data.getStringExtra("invoice_content");
                enterpriseTax = data.getStringExtra("invoice_code");
                invoice_rec_name = data.getStringExtra("invoice_rec_name");
                invoice_card_id = data.getStringExtra("invoice_card_id");
                invoice_rec_phone = data.getStringExtra("invoice_rec_phone");
                invoice_rec_email = data.getStringExtra("invoice_rec_email");
                tv_invoice.setText(invoiceStr);
                break;
            }
            default: {
                break;
            }

        }


    }

    /**
     * Runs on the main thread, so getData's UI updates happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(CartOrderSureEvent event) {
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the finished activity stops receiving
        // refresh events.
        EventBus.getDefault().unregister(this);
    }

}
