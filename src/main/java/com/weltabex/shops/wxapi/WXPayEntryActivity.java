/*
 * Shows the outcome of a payment and receives the WeChat SDK's payment result through onResp.
 * initData picks a path from the static PAY_METHOD. For WeChat it hands the intent to the SDK,
 * which then calls onResp. The Alipay and account-balance labels read the static CURRENT_STATUS.
 * Store payment shows only a submitted message. paySuccess and payFail switch between the success
 * and failure panels, and the offline and GOODS_TYPE 3 cases leave early. A success then posts a
 * refresh event and calls getData, which fills the goods list and can open a coupon dialog. Static
 * fields carry state across launches, and onDestroy resets two of them.
 */
package com.weltabex.shops.wxapi;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.MainActivity;
import com.weltabex.shops.activity.order.ShowOrderActivity;
import com.weltabex.shops.activity.pay.OfflinePayDetailActivity;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.paysuccess.Consumer_rows;
import com.weltabex.shops.bean.paysuccess.Goods_list;
import com.weltabex.shops.bean.paysuccess.Order_rows;
import com.weltabex.shops.bean.paysuccess.PaySuccessData;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.CouponDialog;
import com.weltabex.shops.event.RefreshEvent;
import com.weltabex.shops.event.VemEvent;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

// 微信支付

public class WXPayEntryActivity extends BasicActivity implements IWXAPIEventHandler {

    /**
     * Last WeChat errCode, written in onResp. It starts at 1, which is the same value as DEFAULT,
     * until a response arrives.
     */
    public static int PAY_CALLBACK_FLAG = 1;
    public static final int USER_CANCLE = -2;  // 用户取消支付
    public static final int SUCESS = 0;  // 支付成功
    public static final int ERROR = -1;  // 支付失败
    /**
     * DEFAULT is not a WeChat code. It marks the payment methods whose result is already held in
     * CURRENT_STATUS.
     */
    public static final int DEFAULT = 1; // 默认数据
    /**
     * Set outside this class. onResp clears it and finishes with a result instead of showing the
     * result page, whether the payment succeeded or failed.
     */
    public static boolean IS_CLUB;  //微客支付标识
    /**
     * Read by whichever of paySuccess or payFail runs first, and reset there, so it applies to a
     * single result only.
     */
    public static boolean IS_OFFLINE;  //线下支付标识

    private IWXAPI api;

    /**
     * Must be set before this screen starts, because initData branches on it. The default text
     * matches no case, so initData's switch leaves -1 and treats the payment as successful.
     */
    public static String PAY_METHOD = "在线支付";   // 支付方式
    public static final String WECHAT_STR = "微信支付";   // 微信支付
    public static final String ALI_PAY_STR = "支付宝";   // 支付宝
    /**
     * Status text shown on screen. Only an exact match with the success string counts as success,
     * both when picking a panel and when picking the order-list extras.
     */
    public static String CURRENT_STATUS;  //支付结果状态
    /**
     * Static so the order id survives relaunches. Only a non-empty intent extra overwrites it.
     */
    public static String union_order_id;    //订单号
    public static final String TRANSACTION_PAY_STR = "账户余额支付";   // 账户余额支付
    public static final String STORE_PAY = "门店付款";  // 门店付款
    @BindView(R.id.pay_status)
    TextView payStatus;
    @BindView(R.id.pay_img)
    ImageView payImg;
    @BindView(R.id.bottomText)
    AppCompatTextView bottomText;

    /**
     * Filled from the order-detail response in getData.
     */
    private TextView payment_name, create_time, consumer_rows;


    private RecyclerView goodInfoRecyclerView;
    private AdapterPaySuccess adapterPaySuccess;
    /**
     * Backing list read directly by AdapterPaySuccess. getData clears and refills it.
     */
    private List<Goods_list> list = new ArrayList<>();

    private ImageView iv_back;
    private LinearLayout ll_look_order, ll_back_home;
    /**
     * Exactly one of these two panels is made visible, by paySuccess or payFail.
     */
    private View ll_pay_success, ll_pay_fail;


    @Override
    protected void initView() {

        // Initial title. paySuccess, payFail or the store branch replace it later.
        InitTopBar.initiTopText(WXPayEntryActivity.this, "支付详情", false);

        iv_back = (ImageView) findViewById(R.id.iv_back);

        payment_name = (TextView) findViewById(R.id.payment_name);
        create_time = (TextView) findViewById(R.id.create_time);
        consumer_rows = (TextView) findViewById(R.id.consumer_rows);

        ll_look_order = (LinearLayout) findViewById(R.id.ll_look_order);
        ll_back_home = (LinearLayout) findViewById(R.id.ll_back_home);
        ll_pay_success = findViewById(R.id.ll_pay_success);
        ll_pay_fail = findViewById(R.id.ll_pay_fail);

        goodInfoRecyclerView = (RecyclerView) findViewById(R.id.goodInfoRecyclerView);

    }

    @Override
    protected void initEvents() {


        // The layout manager is set up front because the adapter is only attached after the first
        // successful getData response.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        goodInfoRecyclerView.setLayoutManager(manager);

        ll_look_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the back icon's handler, so both paths set the same result and use the
                // same order-list navigation.
                iv_back.performClick();
            }
        });

        ll_back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.TO_HOME = true;
                Intent intent = new Intent(WXPayEntryActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {

        // A missing or empty extra keeps the earlier static value, so getData still has an order
        // id.
        String union_order_id_ = getIntent().getStringExtra("union_order_id");
        if (union_order_id_ != null && !"".equals(union_order_id_)) {
            union_order_id = union_order_id_;
        }

        // Maps the method to a case, e.g. WECHAT_STR gives 0 (SUCESS branch), ALI_PAY_STR or
        // TRANSACTION_PAY_STR give 1 (DEFAULT), STORE_PAY gives 3, and any other text stays -1 and
        // falls to default.
        int callBackCompat = -1;
        switch (PAY_METHOD) {
            case WECHAT_STR:
                callBackCompat = SUCESS;
                break;
            case ALI_PAY_STR:
                callBackCompat = DEFAULT;
                break;
            case TRANSACTION_PAY_STR:
                callBackCompat = DEFAULT;
                break;
            case STORE_PAY:
                callBackCompat = 3;
                break;
        }
        switch (callBackCompat) {
            case DEFAULT:
                // 支付宝 账户余额
                if (!"支付成功".equals(CURRENT_STATUS)) {
                    payFail();
                } else {
                    paySuccess();
                }
                // Runs after paySuccess or payFail, which may already have called finish for
                // offline or GOODS_TYPE 3 payments.
                payStatus.setText(CURRENT_STATUS);
                break;
            case SUCESS:
                // handleIntent parses the incoming intent and, if it carries an SDK message, calls
                // onReq or onResp on this handler.
                api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                api.handleIntent(getIntent(), this);
                break;
            case 3:
                // 门店付款
                InitTopBar.initiTopText(WXPayEntryActivity.this, "提交成功", false);
                payStatus.setText("订单提交成功\n请尽快前往门店付款");
                break;
            default:
                // An unmatched method is shown as a success without asking the SDK.
                CURRENT_STATUS = "支付成功";
                paySuccess();
                payStatus.setText(CURRENT_STATUS);
                break;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A result delivered to the running activity arrives here. setIntent runs first so later
        // getIntent calls see the new intent.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // Only pay responses are handled; other response types are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0 means success. Any other code, such as -2 for cancel or -1 for error, takes the
            // failure branch.
            PAY_CALLBACK_FLAG = resp.errCode;
            if (PAY_CALLBACK_FLAG == SUCESS) {
                // For the flag set by callers, the page is skipped and the caller receives result
                // 107 directly.
                if (IS_CLUB) {
                    IS_CLUB = false;
                    setResult(107);
                    finish();
                    return;
                }
                payStatus.setText("支付成功");
                CURRENT_STATUS = "支付成功";
                paySuccess();
                // Sets two shared flags in Constants that are read outside this class.
                Constants.NUM_WAIT_PAY_ORDER = true;
                Constants.NUM_WAIT_SEND = true;
            } else {
                if (IS_CLUB) {
                    IS_CLUB = false;
                    setResult(107);
                    finish();
                    return;
                }
                payStatus.setText("支付失败");
                payFail();
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Unless IS_ORDER_TO_JUMP is set (it is then cleared for the next time), this opens the
        // order list. GOODS_TYPE 2 sends "0"="1". Type 1 sends "0"="0" plus order_payed or
        // wait_pay, chosen from CURRENT_STATUS. Other types send no extras.
        setResult(107);
        Constants.ORDER_STATUS = true;
        if (!Constants.IS_ORDER_TO_JUMP) {
            Intent intent = new Intent(this, ShowOrderActivity.class);
            if (Constants.GOODS_TYPE == 2) intent.putExtra("0", "1");
            else if (Constants.GOODS_TYPE == 1) {
                intent.putExtra("0", "0");
                if ("支付成功".equals(CURRENT_STATUS)) intent.putExtra("order_payed", "order_payed");
                else intent.putExtra("wait_pay", "wait_pay");
            }
            startActivity(intent);
        } else Constants.IS_ORDER_TO_JUMP = false;

        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Repeats the onViewClicked navigation for the back key. It returns true for every key
        // code, so each key is reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //响应返回键的内容
            setResult(107);
            Constants.ORDER_STATUS = true;
            if (!Constants.IS_ORDER_TO_JUMP) {
                Intent intent = new Intent(this, ShowOrderActivity.class);
                if (Constants.GOODS_TYPE == 2) intent.putExtra("0", "1");
                else if (Constants.GOODS_TYPE == 1) {
                    intent.putExtra("0", "0");
                    if ("支付成功".equals(CURRENT_STATUS)) intent.putExtra("order_payed", "order_payed");
                    else intent.putExtra("wait_pay", "wait_pay");
                }
                startActivity(intent);
            } else Constants.IS_ORDER_TO_JUMP = false;

            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset so the next launch takes the default branch unless a caller sets a method again.
        // IS_CLUB, IS_OFFLINE and union_order_id are not reset here.
        PAY_METHOD = "在线支付";
        CURRENT_STATUS = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    // 支付成功回调
    private void paySuccess() {
        //线下支付
        if (IS_OFFLINE) {
            // The flag is cleared before leaving, and the order id is passed on to the offline
            // detail screen.
            IS_OFFLINE = false;
            Intent intent = new Intent(mContext, OfflinePayDetailActivity.class);
            intent.putExtra("union_order_id", union_order_id);
            startActivity(intent);
            finish();
            return;
        }
        ll_pay_success.setVisibility(View.VISIBLE);
        ll_pay_fail.setVisibility(View.GONE);
        InitTopBar.initiTopText(WXPayEntryActivity.this, "支付成功", false);
        // For GOODS_TYPE 3, this posts VemEvent and finishes without fetching order details or
        // posting RefreshEvent.
        if (Constants.GOODS_TYPE == 3) {
            //微客支付
            EventBus.getDefault().post(new VemEvent());
            finish();
            return;
        }
        // Posted before the detail request starts, so it goes out even when getData returns early
        // or the request fails.
        EventBus.getDefault().post(new RefreshEvent(true));
        //获取订单详情及返券信息
        getData();
    }

    // 支付失败回调
    private void payFail() {
        //线下支付
        if (IS_OFFLINE) {
            IS_OFFLINE = false;
            finish();
            return;
        }
        ll_pay_success.setVisibility(View.GONE);
        ll_pay_fail.setVisibility(View.VISIBLE);
        InitTopBar.initiTopText(WXPayEntryActivity.this, "支付失败", false);
        // The failure panel is set first, then GOODS_TYPE 3 finishes the screen.
        if (Constants.GOODS_TYPE == 3) {
            finish();
        }
    }


    /**
     * Reads the outer list field, so any change to that list must be followed by a notify call.
     */
    public class AdapterPaySuccess extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(WXPayEntryActivity.this).inflate(R.layout.item_recycler_pay_success, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.setPosition(position);

            viewHolder.goods_name.setText("已购商品：" + list.get(position).getGoods_name());
            // Parses the amount as a number and shows the row only above zero, e.g. "0.00" hides
            // it and "5.00" shows it.
            if ((Double.parseDouble(list.get(position).getCash_coupon_money()) > 0)) {
                viewHolder.cash_coupon_money.setVisibility(View.VISIBLE);
                viewHolder.cash_coupon_money.setText("已返现金券：" + list.get(position).getCash_coupon_money() + "  (有效期30天)  确认收货后可用");
            } else {
                viewHolder.cash_coupon_money.setVisibility(View.GONE);
            }
            // getData sets this text only on the last goods item of each order, so the other rows
            // hide the field.
            if (list.get(position).getConsumer_rows() != null && !"".equals(list.get(position).getConsumer_rows())) {
                viewHolder.consumer_rows.setVisibility(View.VISIBLE);
                viewHolder.consumer_rows.setText(list.get(position).getConsumer_rows());
            } else {
                viewHolder.consumer_rows.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            int position;
            TextView goods_name, cash_coupon_money, consumer_rows;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                goods_name = (TextView) itemView.findViewById(R.id.goods_name);
                cash_coupon_money = (TextView) itemView.findViewById(R.id.cash_coupon_money);
                consumer_rows = (TextView) itemView.findViewById(R.id.consumer_rows);

            }

            public void setPosition(int position) {
                this.position = position;
            }
        }
    }

    private void getData() {

        // Without an order id no request is sent, and the detail fields keep their layout text.
        if (union_order_id == null || union_order_id.isEmpty()) return;
        OkHttpUtils.post().url("https://www.shop.example/?ctl=Buyer_Order_Detail&met=getUnionOrder&typ=json")
                .addParams("u", Constants.getUserId(WXPayEntryActivity.this))
                .addParams("k", Constants.getK(WXPayEntryActivity.this))
                .addParams("union_order_id", union_order_id)
                .build().execute(new MyStringCallback(mContext, true) {
            @Override
            public void onResponse(String response, int id) {
                // Only status 200 is handled. Other statuses and request failures leave the page
                // unchanged.
                if (JsonMessage.jsonStatus(response) == 200) {
                    PaySuccessData paySuccessData = JSON.parseObject(response, PaySuccessData.class);
                    if (paySuccessData != null) {
                        payment_name.setText("支付方式：" + paySuccessData.getData().getPayment_name());
                        create_time.setText("下单时间：" + paySuccessData.getData().getCreate_time());

                        list.clear();

                        List<String> couponList = new ArrayList<>();
                        for (Order_rows order_rows : paySuccessData.getData().getOrder_rows()) {

                            // Collects one line per consumer coupon for this order, e.g. two
                            // coupons give two prefixed lines, each ending in a newline.
                            String consumer_rows_ = "";
                            if (order_rows.getConsumer_rows() != null) {
                                for (Consumer_rows consumer_rows : order_rows.getConsumer_rows()) {
                                    consumer_rows_ += "已返消费券：" + consumer_rows.getConsumer_title() + "\n";
                                }
                            }

                            if (order_rows.getGoods_list() != null && order_rows.getGoods_list().size() > 0) {
                                // Attaches the coupon text to the order's last goods item, so it
                                // shows once, under that order's goods.
                                order_rows.getGoods_list().get(order_rows.getGoods_list().size() - 1).setConsumer_rows(consumer_rows_);
                                list.addAll(order_rows.getGoods_list());

                                for (Goods_list goods_list : order_rows.getGoods_list()) {
                                    // Only the exact text "0.00" is skipped. Each other non-null
                                    // amount adds one line to the dialog.
                                    if (goods_list.getCash_coupon_money() != null && !goods_list.getCash_coupon_money().equals("0.00")) {
                                        couponList.add("现金券：" + goods_list.getCash_coupon_money() + "元");
                                    }
                                }
                            }


                        }
                        // The first response creates and attaches the adapter. Later responses
                        // redraw the same adapter over the refilled list.
                        if (adapterPaySuccess == null) {
                            adapterPaySuccess = new AdapterPaySuccess();
                            goodInfoRecyclerView.setAdapter(adapterPaySuccess);
                        } else {
                            adapterPaySuccess.notifyDataSetChanged();
                        }

                        if (couponList.size() > 0) {
                            CouponDialog couponDialog = new CouponDialog(WXPayEntryActivity.this, couponList);
                            // The dialog is not shown once the activity is finishing.
                            if (!isFinishing()) couponDialog.show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {

            }
        });
    }


}
