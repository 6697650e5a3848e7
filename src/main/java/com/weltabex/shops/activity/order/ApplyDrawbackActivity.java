/*
 * Runs the screen where a buyer applies to return money or goods for an order, for either one
 * goods item or the whole order. getLayoutId picks the layout and returnType from
 * Constants.IS_RETURN_MONEY, and initView reads the order, goods and mode from the intent.
 * initData then asks the server for the returnable goods, reasons and amounts, and the load
 * callbacks store them in fields that later feed the submit request. Changing the quantity or
 * money calls editReturn, which posts the new value and rebuilds those same amount fields from the
 * reply. Voucher pictures go from a tapped slot through the picture dialog, onActivityResult and
 * uploadImage into goods_image, and setImage redraws the three slots from that list.
 */
package com.weltabex.shops.activity.order;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.ibooker.zdialoglib.ChoosePictrueDialog;
import cc.ibooker.zdialoglib.ChoosePictrueUtil;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.adapter.AdapterDrawbackGoodsReason;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.MultiItemTypeAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.ReturnOrderAllBean;
import com.weltabex.shops.bean.ReturnOrderBean;
import com.weltabex.shops.bean.order.EditReturnNumberBean;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.event.RefreshEvent;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.widget.BackgroundDarkPopupWindow;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 申请退款
 */
public class ApplyDrawbackActivity extends BasicActivity {

    /**
     * Request code for a gallery pick: onActivityResult reads the picked Uri from the returned
     * intent, while case 12 reads the camera Uri instead.
     */
    private static final int RESULT_LOAD_IMAGE = 11;
    /**
     * Shows the HTML breakdown held in returnStr, one line per returnable amount; it is hidden
     * whenever that breakdown comes out empty.
     */
    @BindView(R.id.returnInfo)
    AppCompatTextView returnInfo;
    /**
     * Agreement dialog built in initView; the load callbacks set its message from config_value,
     * and the returnRefundProtocol click shows it.
     */
    private InquiryDialog inquiryDialog;
    /**
     * Made visible when the load request fails or its reply is not a success, leaving the screen
     * with nothing to act on.
     */
    @BindView(R.id.empty_view)
    TextView emptyView;

    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.ll_drawback_reason)
    LinearLayout llDrawbackReason;
    @BindView(R.id.tv_drawback_reason)
    TextView tvDrawbackReason;
    /**
     * The explanation text, counted into textCount on every change and posted as return_message on
     * submit.
     */
    @BindView(R.id.tv_drawback_explain)
    EditText tvDrawbackExplain;
    @BindView(R.id.text_count)
    TextView textCount;
    /**
     * The first of three voucher slots; tapping slot one, two or three sets imageSlot to 0, 1 or 2
     * before the picture dialog opens.
     */
    @BindView(R.id.good_image1)
    ImageView good_image1;
    @BindView(R.id.good_image1_clear)
    ImageView good_image1_clear;
    @BindView(R.id.good_image2)
    ImageView good_image2;
    @BindView(R.id.good_image2_clear)
    ImageView good_image2_clear;
    /**
     * Container of the second slot; setImage shows it only once the first slot holds a picture.
     */
    @BindView(R.id.good_image2_layout)
    View good_image2_layout;
    @BindView(R.id.good_image3)
    ImageView good_image3;
    @BindView(R.id.good_image3_clear)
    ImageView good_image3_clear;
    /**
     * Container of the third slot; setImage shows it only once the second slot holds a picture.
     */
    @BindView(R.id.good_image3_layout)
    View good_image3_layout;
    /**
     * Must be checked before submit sends anything; otherwise a toast asks the user to tick it.
     */
    @BindView(R.id.protocolCheckBox)
    CheckBox protocolCheckBox;

    /**
     * None of the reduce, number or add views changes the count directly; each opens the
     * changeNumber dialog.
     */
    @BindView(R.id.tv_number_reduce)
    TextView tv_number_reduce;
    @BindView(R.id.tv_number_add)
    TextView tv_number_add;

    /**
     * Both this divider and ll_number are hidden in whole-order mode, where there is no per-item
     * quantity.
     */
    @BindView(R.id.line_number)
    View line_number;

    /**
     * Holds the chosen quantity as text. It starts at returnNumberMax, is rewritten by
     * changeNumber, is posted as nums on submit and is parsed in editReturn to spot a partial
     * return.
     */
    @BindView(R.id.tv_number)
    TextView tvReturnNumber;
    /**
     * Normally shows "￥" plus moneyAll, but changeMoney writes the raw typed amount here first,
     * and editReturn posts that text as money.
     */
    @BindView(R.id.tv_money)
    TextView tvReturnMoney;

    @BindView(R.id.ll_number)
    View ll_number;

    /**
     * Lists goodsBeanList through the adapter built in initAdapter.
     */
    @BindView(R.id.goodsRecyclerView)
    RecyclerView goodsRecyclerView;

    /**
     * Return reasons from the last load reply; the popup adapter is built on whatever list is held
     * at the moment the popup opens.
     */
    List<ReturnOrderBean.DataBean.ReasonBean> beanDrawbackGoodsReason = new ArrayList<>();
    /**
     * Rebuilt from a fresh inflated view every time showPopupWindow runs.
     */
    ListView listView;

    /**
     * Parsed reply of the single-goods load; whole-order mode never sets it.
     */
    private ReturnOrderBean beanReturnOrder;
    /**
     * Kept as a field so the row click and the close button inside the popup can dismiss it.
     */
    private PopupWindow popupWindow;
    AdapterDrawbackGoodsReason adapterDrawbackGoodsReason;
    /**
     * Set only when a reason row is tapped and posted as return_reason_id; the submit check looks
     * at the reason text, not at this field.
     */
    private String drawbackGoodsReasonID;


    /**
     * From the "order_id" extra; posted as oid when loading and as order_id when editing or
     * submitting.
     */
    private String orderId;// 订单号
    /**
     * From the "gid" extra. It is sent as gid on load and goods_id on submit only in single-goods
     * mode, and as goods_id by every editReturn call.
     */
    private String gid;
    /**
     * Taken from the first goods row's order_goods_num in single-goods mode, e.g. "3" gives 3. It
     * caps the add button in changeNumber, and editReturn compares the chosen count with it;
     * whole-order mode leaves it at 0.
     */
    private int returnNumberMax;
    /**
     * Overwritten by getLayoutId: "1" when returning money, "2" when returning goods. It is posted
     * as zytzs on load and turned into isReturnMoney on submit.
     */
    private String returnType = "1";//1退款 2退货

    /**
     * From the "isReceived" extra. A value of "1" enables the quantity text in goods-return mode,
     * and it is posted unchanged as isReceivedGoods.
     */
    private String isReceived;//是否收货

    /**
     * Created in initEvents; the permission and activity-result handlers drive its camera start
     * and closing.
     */
    private ChoosePictrueDialog choosePictrueDialog;

    /**
     * Uploaded voucher URLs, in slot order. The three clear buttons remove index 0, 1 or 2, and
     * setImage redraws the slots from this list. It holds at most three entries, as a picture
     * chosen for a filled slot replaces that slot's.
     */
    private List<String> goods_image = new ArrayList<>();//凭证
    /** The voucher slot tapped last: an upload replaces its picture, or fills it when empty. */
    private int imageSlot;
    /**
     * Display total, which may carry a shipping suffix, e.g. "58.00(包含运费8元)"; it is only shown in
     * tvReturnMoney and never posted.
     */
    private String moneyAll = "";//总退款
    /**
     * Amounts posted on submit. The load callbacks set each one only when its parsed value is
     * above zero and leave it "" otherwise; editReturn clears all five first and refills them from
     * its reply.
     */
    private String money = "", bonus_points_money = "", company_points_money = ""//现金 福利金 企业积分
            , goods_con_coupon_price = "", goods_coupon_price = "";//现金券 消费券
    /**
     * Shipping fee from the order, kept so that editReturn can add the same fee note after a
     * change.
     */
    private String order_shipping_fee;

    /**
     * HTML breakdown built from lines joined by "<br>"; a trailing "<br>" is cut before it is
     * rendered.
     */
    private String returnStr = "";

    private CommonAdapter adapter;
    /**
     * Starts at the quantity-edit endpoint. ReturnOrderCallBack switches it to the money-edit
     * endpoint for refunds whose order status is neither "2" nor "3", and editReturn posts to
     * whichever is set.
     */
    private String editReturnUrl = "https://www.shop.example//index.php?ctl=Buyer_Service_Return&met=editReturnNumber&typ=json";

    /**
     * The single goods entry whose amounts fill the breakdown in single-goods mode.
     */
    ReturnOrderBean.DataBean.GoodsBean goodsBean;
    /**
     * Order data; it supplies the shipping fee in both modes and every amount in whole-order mode.
     */
    ReturnOrderBean.DataBean.OrderBean orderBean;

    /**
     * From the "isReturnAll" extra, defaulting to false. It picks the load callback and decides
     * whether a goods id is sent on load and submit.
     */
    private boolean isReturnAll = false;

    /**
     * The adapter's backing list; the callbacks clear and refill this same instance so the adapter
     * never needs a new list.
     */
    private List<ReturnOrderBean.DataBean.GoodsBean> goodsBeanList = new ArrayList<>();

    /**
     * Besides choosing the layout, this sets returnType from the static Constants.IS_RETURN_MONEY
     * flag, so the title, load and submit all follow that one flag.
     */
    @Override
    public int getLayoutId() {
        if (Constants.IS_RETURN_MONEY) {
            returnType = "1";
            return R.layout.activity_apply_drawback;
        } else {
            returnType = "2";
            return R.layout.activity_apply_drawback_2;
        }
    }

    @Override
    protected void initView() {
        // All four extras are read before any request, since getDrawbackOrderData and submit post
        // them.
        Intent intent = getIntent();
        orderId = intent.getStringExtra("order_id");
        gid = intent.getStringExtra("gid");
        isReceived = intent.getStringExtra("isReceived");
        isReturnAll = intent.getBooleanExtra("isReturnAll", false);

        topText.setText(Constants.IS_RETURN_MONEY ? "申请退款" : "申请退货");

        good_image1 = findViewById(R.id.good_image1);
        good_image2 = findViewById(R.id.good_image2);
        good_image3 = findViewById(R.id.good_image3);

        // The message stays unset here and is filled from config_value once the load reply
        // arrives.
        inquiryDialog = new InquiryDialog(mContext);
        inquiryDialog.setTitle("示例商城退款退货协议");
    }

    @Override
    protected void initEvents() {
        // Both load callbacks call adapter.notifyDataSetChanged, so the adapter built here must
        // exist before any reply comes in.
        goodsRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext));

        initAdapter();
        goodsRecyclerView.setAdapter(adapter);

        //退款说明输入监听
        tvDrawbackExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the current length over 200, e.g. typing "hello" gives "5/200"; the 200
            // appears only in this display.
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    textCount.setText(s.toString().length() + "/200");
                } else {
                    textCount.setText("0/200");
                }
            }
        });
        // Shown on slot taps; the permission and activity-result handlers later start the camera
        // and close it.
        choosePictrueDialog = new ChoosePictrueDialog(this);
        choosePictrueDialog.setChoosePictrueDialogGravity(ChoosePictrueDialog.ChoosePictrueDialogGravity.GRAVITY_BOTTOM);
    }

    @Override
    protected void initData() {
        // The only place the load starts; its callback fills every field that submit posts.
        getDrawbackOrderData();
    }

    /**
     * Handles the single-goods load reply, reading status loosely first and only then parsing the
     * full ReturnOrderBean.
     */
    private class ReturnOrderCallBack extends MyStringCallback {
        public ReturnOrderCallBack(Context mContext, boolean isShowDialog) {
            super(mContext, isShowDialog);
        }

        @Override
        public void onFailure(Call call, Exception e, int i) {

        }

        @Override
        public void onResponse(String response, int i) {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
            String status = jsonObject.getString("status");
            // Only status "200" fills the screen; anything else falls to the toast and empty view
            // below.
            if ("200".equals(status)) {
                beanReturnOrder = JSON.parseObject(response, ReturnOrderBean.class);

                beanDrawbackGoodsReason = beanReturnOrder.getData().getReason();
                orderBean = beanReturnOrder.getData().getOrder();
                goodsBean = beanReturnOrder.getData().getGoods();

                // Refilling in place keeps the adapter bound to the same list object.
                goodsBeanList.clear();
                goodsBeanList.addAll(beanReturnOrder.getData().getGoods_list());
                adapter.notifyDataSetChanged();

                returnNumberMax = Integer.valueOf(goodsBeanList.get(0).getOrder_goods_num());


                // The base total, before any shipping suffix is added below.
                moneyAll = goodsBean.getReturnAllMoney();

                returnStr = "";//退款金额明细
                order_shipping_fee = orderBean.getOrder_shipping_fee();
                // The cash line appears only when the paid amount parses above zero. For example,
                // payment 50.00 with shipping status "1" and fee 8 gives
                // "可退现金：50.00元(包含运费8元)<br>", and moneyAll gets the same fee suffix.
                if (StringUtil.keep2AfterPoint(goodsBean.getOrder_goods_payment_amount()) > 0) {
                    money = goodsBean.getOrder_goods_payment_amount();
                    returnStr += "可退现金：" + money + "元";
                    if ("1".equals(beanReturnOrder.getData().getOrder_shipping_status()) && StringUtil.keep2AfterPoint(order_shipping_fee) > 0) {
                        returnStr += "(包含运费" + order_shipping_fee + "元)";
                        moneyAll += "(包含运费" + order_shipping_fee + "元)";
                    }
                    returnStr += "<br>";
                }
                // Set after the shipping check so that the shown total includes any fee suffix.
                tvReturnMoney.setText("￥" + moneyAll);

                // Each further amount adds its own line only when above zero, and fills the field
                // that submit later posts.
                if (StringUtil.keep2AfterPoint(goodsBean.getBonus_points()) > 0) {
                    bonus_points_money = goodsBean.getBonus_points();
                    returnStr += "福利金：" + bonus_points_money + "元<br>";
                }
                if (StringUtil.keep2AfterPoint(goodsBean.getCompany_points()) > 0) {
                    company_points_money = goodsBean.getCompany_points();
                    returnStr += "企业积分：" + company_points_money + "元<br>";
                }

                if (StringUtil.keep2AfterPoint(goodsBean.getGoods_coupon_price()) > 0) {
                    goods_coupon_price = goodsBean.getGoods_coupon_price();
                    returnStr += "消费券：" + goods_coupon_price + "元<br>";
                }
                // The last possible line gets no "<br>", so only earlier endings need trimming.
                if (StringUtil.keep2AfterPoint(goodsBean.getGoods_con_coupon_price()) > 0) {
                    goods_con_coupon_price = goodsBean.getGoods_con_coupon_price();
                    returnStr += "现金券：" + goods_con_coupon_price + "元";
                }

                // When no amount is above zero the breakdown view is hidden; otherwise a trailing
                // "<br>" is cut (4 characters), e.g. "福利金：5元<br>" becomes "福利金：5元".
                if (StringUtil.isNullOrEmpty(returnStr)) {
                    returnInfo.setVisibility(View.GONE);
                } else {
                    returnInfo.setVisibility(View.VISIBLE);
                    if (returnStr.endsWith("<br>")) {
                        returnStr = returnStr.substring(0, returnStr.length() - 4);
                    }
                    returnInfo.setText(Html.fromHtml(returnStr));
                }

                // The quantity starts at the full returnable count.
                tvReturnNumber.setText(String.valueOf(returnNumberMax));

                // This local dialog shadows the agreement dialog field and is shown at once with
                // the points_log text; the field is still updated just after.
                if (beanReturnOrder.getData().getPoints_log() != null) {
                    InquiryDialog inquiryDialog = new InquiryDialog(ApplyDrawbackActivity.this);
                    inquiryDialog.setTitle("提示");
                    inquiryDialog.setMessage(beanReturnOrder.getData().getPoints_log());
                    inquiryDialog.setNoShow(false);
                    inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            inquiryDialog.dismiss();
                        }
                    });
                    inquiryDialog.show();
                }

                inquiryDialog.setMessage(beanReturnOrder.getData().getConfig_value());

                // Refunds with order status "2" or "3" get the quantity stepper when more than one
                // unit can be returned. Other refunds hide the stepper, show change_money and
                // point editReturn at the money endpoint.
                if (Constants.IS_RETURN_MONEY) {
                    if ("2".equals(beanReturnOrder.getData().getOrder().getOrder_status()) || "3".equals(beanReturnOrder.getData().getOrder().getOrder_status())) {
                        if (returnNumberMax > 1) {
                            tvReturnNumber.setEnabled(true);
                            tv_number_reduce.setVisibility(View.VISIBLE);
                            tv_number_add.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvReturnNumber.setEnabled(false);
                        tv_number_reduce.setVisibility(View.GONE);
                        tv_number_add.setVisibility(View.GONE);

                        TextView tv = findViewById(R.id.change_money);
                        tv.setVisibility(View.VISIBLE);
                        editReturnUrl = "https://www.shop.example//index.php?ctl=Buyer_Service_Return&met=editReturnMoney&typ=json";
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                changeMoney();
                            }
                        });
                    }
                } else {
                    // In goods-return mode the quantity text is enabled only for received orders
                    // ("1"), while the stepper depends only on the count being above one.
                    if ("1".equals(isReceived)) {
                        tvReturnNumber.setEnabled(true);
                    }
                    if (returnNumberMax > 1) {
                        tv_number_reduce.setVisibility(View.VISIBLE);
                        tv_number_add.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Status "250" shows the server's msg, every other status a generic retry toast;
                // both reveal the empty view.
                if ("250".equals(status)) {
                    ToastUtils.show(jsonObject.getString("msg"));
                } else {
                    ToastUtils.show("请求失败，请稍后重试！");
                }
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Whole-order variant of the load: the reply arrives as a typed bean, amounts come from
     * orderBean, no goodsBean or returnNumberMax is set, and the quantity row is hidden.
     */
    private class ReturnOrderAllCallBack extends MyCallback<ReturnOrderAllBean> {


        public ReturnOrderAllCallBack(Context mContext, boolean isShowDialog) {
            super(mContext, ReturnOrderAllBean.class, isShowDialog);
        }

        /**
         * Unlike the single-goods callback, a failed request here shows a toast and the empty
         * view.
         */
        @Override
        public void onFailure(Call call, Exception e, int i) {
            ToastUtils.show("请求失败，请稍后重试！");
            emptyView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onResponse(ReturnOrderAllBean response, int i) {
            // A null bean or a non-success flag is treated like a failure.
            if (response != null && response.isSuccess()) {
                beanDrawbackGoodsReason = response.getData().getReason();
                orderBean = response.getData().getOrder();

                goodsBeanList.clear();
                goodsBeanList.addAll(response.getData().getGoods_list());
                adapter.notifyDataSetChanged();

                returnStr = "";//退款金额明细
                order_shipping_fee = orderBean.getOrder_shipping_fee();
                // The whole-order total comes from the order, not from any goods row.
                moneyAll = orderBean.getReturnAllMoney();
                // Same line rules as the single-goods reply, but read from order-level fields such
                // as order_payment_amount, coupon_price and con_coupon_price.
                if (StringUtil.keep2AfterPoint(orderBean.getOrder_payment_amount()) > 0) {
                    money = orderBean.getOrder_payment_amount();
                    returnStr += "可退现金：" + money + "元";
                    if ("1".equals(response.getData().getOrder_shipping_status()) && StringUtil.keep2AfterPoint(order_shipping_fee) > 0) {
                        returnStr += "(包含运费" + order_shipping_fee + "元)";
                        moneyAll += "(包含运费" + order_shipping_fee + "元)";
                    }
                    returnStr += "<br>";
                }
                tvReturnMoney.setText("￥" + moneyAll);

                if (StringUtil.keep2AfterPoint(orderBean.getBonus_points()) > 0) {
                    bonus_points_money = orderBean.getBonus_points();
                    returnStr += "福利金：" + bonus_points_money + "元<br>";
                }
                if (StringUtil.keep2AfterPoint(orderBean.getCompany_points()) > 0) {
                    company_points_money = orderBean.getCompany_points();
                    returnStr += "企业积分：" + company_points_money + "元<br>";
                }

                if (StringUtil.keep2AfterPoint(orderBean.getCoupon_price()) > 0) {
                    goods_coupon_price = orderBean.getCoupon_price();
                    returnStr += "消费券：" + goods_coupon_price + "元<br>";
                }
                if (StringUtil.keep2AfterPoint(orderBean.getCon_coupon_price()) > 0) {
                    goods_con_coupon_price = orderBean.getCon_coupon_price();
                    returnStr += "现金券：" + goods_con_coupon_price + "元";
                }

                if (StringUtil.isNullOrEmpty(returnStr)) {
                    returnInfo.setVisibility(View.GONE);
                } else {
                    returnInfo.setVisibility(View.VISIBLE);
                    if (returnStr.endsWith("<br>")) {
                        returnStr = returnStr.substring(0, returnStr.length() - 4);
                    }
                    returnInfo.setText(Html.fromHtml(returnStr));
                }

                // Whole-order returns have no quantity to pick, so the row and its divider go
                // away.
                ll_number.setVisibility(View.GONE);
                line_number.setVisibility(View.GONE);

                if (response.getData().getPoints_log() != null) {
                    InquiryDialog inquiryDialog = new InquiryDialog(ApplyDrawbackActivity.this);
                    inquiryDialog.setTitle("提示");
                    inquiryDialog.setMessage(response.getData().getPoints_log());
                    inquiryDialog.setNoShow(false);
                    inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            inquiryDialog.dismiss();
                        }
                    });
                    inquiryDialog.show();
                }

                // The agreement text comes from this reply's config_value.
                inquiryDialog.setMessage(response.getData().getConfig_value());
            } else {
                ToastUtils.show("请求失败，请稍后重试！");
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the goods list adapter over goodsBeanList; each row shows image, name, price, "x"
     * plus count, and the first spec entry.
     */
    private void initAdapter() {
        adapter = new CommonAdapter<ReturnOrderBean.DataBean.GoodsBean>(mContext, R.layout.item_real_all_order_list_view_no_return, goodsBeanList) {
            @Override
            protected void convert(ViewHolder holder, ReturnOrderBean.DataBean.GoodsBean item, int position) {
                ImageLoadUtil.load(ApplyDrawbackActivity.this, item.getGoods_image(), (ImageView) holder.getView(R.id.iv_real_all_order_list_goods_pic));
                TextView tv = holder.getView(R.id.iv_real_all_order_list_goods_name);

                // The name goes through TextViewLeftImage, which writes it into tv.
                TextViewLeftImage.textViewLeftImage(ApplyDrawbackActivity.this, tv, item.getGoods_name());

                holder.setText(R.id.iv_real_all_order_list_goods_price, "￥" + item.getGoods_price());
                // Count shown with an "x" prefix, e.g. "x2".
                holder.setText(R.id.iv_real_all_order_list_goods_num, "x" + item.getOrder_goods_num());
                // The spec view is shown only when a spec exists and hidden otherwise, so a
                // recycled holder does not keep an older row's spec.
                if (item.getOrder_spec_info() != null && item.getOrder_spec_info().size() > 0) {
                    holder.setVisible(R.id.tv_order_spce, true);
                    holder.setText(R.id.tv_order_spce, item.getOrder_spec_info().get(0));
                } else {
                    holder.setVisible(R.id.tv_order_spce, false);
                }
            }
        };

        //触发点击事件
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, ActivityGoodsDetail.class);
                intent.putExtra("goods_id", goodsBeanList.get(position).getGoods_id());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    /**
     * 列表接口
     */
    private void getDrawbackOrderData() {
        // Posts k, u, oid and zytzs in both modes; only single-goods mode adds gid and gets the
        // string-based callback.
        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Service_Return&met=index&act=addNew&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("oid", orderId)
                .addParams("zytzs", returnType);

        if (isReturnAll) {
            builder.build().execute(new ReturnOrderAllCallBack(this, true));
        } else {
            builder.addParams("gid", gid);
            builder.build().execute(new ReturnOrderCallBack(this, true));
        }
    }


    /**
     * 选择退款原因弹出框
     */
    private void showPopupWindow() {
        //popupWindow的布局文件
        View popupView = LayoutInflater.from(this).inflate(R.layout.item_drawback_reason_pop, null);
        listView = popupView.findViewById(R.id.rv_drawback_goods_reason);
        ImageView item_delete = popupView.findViewById(R.id.iv_close);
        //设置列表适配器

        adapterDrawbackGoodsReason = new AdapterDrawbackGoodsReason(getApplication(), beanDrawbackGoodsReason);
        // The adapter wraps the reasons held right now, so opening the popup before the load reply
        // gives the list held before it.
        listView.setAdapter(adapterDrawbackGoodsReason);

        // The shown text and the posted id come from the same position; dismissing also triggers
        // the listener that restores the window's alpha.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvDrawbackReason.setText(beanDrawbackGoodsReason.get(position).getOrder_return_reason_content());
                drawbackGoodsReasonID = beanDrawbackGoodsReason.get(position).getOrder_return_reason_id();
                popupWindow.dismiss();
            }
        });

        // Closing without a pick keeps the earlier reason text and id.
        item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //创建PopupWindow：后两个参数为宽和高
        popupWindow = new BackgroundDarkPopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Dims the activity window to 0.4 alpha while the popup is up; onDismiss sets it back to
        // 1.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.4f;//0.0-1.0
        getWindow().setAttributes(layoutParams);
        // Outside touches and a background drawable together let a tap outside close the popup,
        // which then runs the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        //设置Popupwindow显示位置（从底部弹出）
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


        // Registered after showing, which is enough because dismissal only happens on a later user
        // action.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popipwindow消失时背景恢复透明度
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;//0.0-1.0
                getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * One handler for every bound clickable view, dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.ll_drawback_reason, R.id.returnRefundProtocol, R.id.tv_drawback_confirm, R.id.good_image1, R.id.good_image1_clear,
            R.id.good_image2, R.id.good_image2_clear, R.id.good_image3, R.id.good_image3_clear,
            R.id.tv_number_reduce, R.id.tv_number, R.id.tv_number_add
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_number_reduce:
            case R.id.tv_number:
            case R.id.tv_number_add:
                changeNumber();
                break;
            case R.id.good_image1:
            case R.id.good_image2:
            case R.id.good_image3:
                // Records which slot the next upload goes to. For example, with two pictures held,
                // tapping slot two sets 1 and the upload replaces index 1.
                imageSlot = view.getId() == R.id.good_image1 ? 0 : view.getId() == R.id.good_image2 ? 1 : 2;
                choosePictrueDialog.showChoosePictrueDialog();
                break;
            case R.id.good_image1_clear:
                // Removing by index shifts later pictures left; with three held, clearing slot one
                // leaves the old second and third in slots one and two after setImage.
                goods_image.remove(0);
                setImage();
                break;
            case R.id.good_image2_clear:
                goods_image.remove(1);
                setImage();
                break;
            case R.id.good_image3_clear:
                goods_image.remove(2);
                setImage();
                break;
            case R.id.ll_drawback_reason:
                showPopupWindow();
                break;
            case R.id.returnRefundProtocol:
                // The listener and flags are set again on every tap; the message was already set
                // by the load reply.
                inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        inquiryDialog.dismiss();
                    }
                });
                inquiryDialog.setNoShow(false);
                inquiryDialog.show();
                // Taps outside the dialog do not close it; only the confirm button does.
                inquiryDialog.setCanceledOnTouchOutside(false);
                break;
            case R.id.tv_drawback_confirm:

                String drawbackExplain = tvDrawbackExplain.getText().toString();
                // The reason check compares the shown text with the two placeholder strings, so
                // any chosen reason text passes.
                if (tvDrawbackReason.getText().toString().equals("请选择退款原因") || tvDrawbackReason.getText().toString().equals("请选择退货原因")) {
                    ToastUtils.show("请选择申请原因");
                } else if (!protocolCheckBox.isChecked()) {
                    ToastUtils.show("请阅读并勾选协议");
                } else {
                    // Joins the non-empty picture URLs with commas and leaves no comma after the
                    // last, e.g. ["a","b"] gives "a,b".
                    String imgs = "";
                    for (int i = 0; i < goods_image.size(); i++) {
                        if (i == goods_image.size() - 1 && !StringUtil.isNullOrEmpty(goods_image.get(i))) {
                            imgs += goods_image.get(i);
                        } else {
                            if (!StringUtil.isNullOrEmpty(goods_image.get(i))) {
                                imgs += goods_image.get(i) + ",";
                            }
                        }
                    }
                    // Amounts are posted as the strings left by the last load or editReturn, ""
                    // when absent; isReturnMoney is "1" only when returnType is "1".
                    PostFormBuilder builder = OkHttpUtils.post()
                            .url("https://www.shop.example/index.php?ctl=Buyer_Service_Return&met=addReturnNew&typ=json")
                            .addParams("k", Constants.getKey(this))
                            .addParams("u", Constants.getUserId(this))
                            .addParams("order_id", orderId)
                            .addParams("money", money)//现金
                            .addParams("return_message", drawbackExplain)//退款说明
                            .addParams("isReturnMoney", !returnType.equals("1") ? "0" : "1")//1-是退款，0 是退货
                            .addParams("return_reason_id", drawbackGoodsReasonID)//原因id
                            .addParams("nums", tvReturnNumber.getText().toString())
                            .addParams("bonus_points_money", bonus_points_money)//福利金
                            .addParams("new_company_points", company_points_money)//企业积分
                            .addParams("goods_con_coupon_price", goods_con_coupon_price)//现金券
                            .addParams("goods_coupon_price", goods_coupon_price)//消费券
                            .addParams("imgs", imgs)//凭证
                            .addParams("isReceivedGoods", isReceived);//是否收货
                    // A whole-order return names no single goods item.
                    if (!isReturnAll) {
                        builder.addParams("goods_id", gid);
                    }
                    builder.build().execute(new ReturnOrderConfirmCallBack(this, true));
                }
                break;
        }
    }

    /**
     * Posts either the quantity text as number or the tvReturnMoney text as money to
     * editReturnUrl, then rebuilds all amount fields and the breakdown from the reply.
     */
    private void editReturn(boolean isQuantity) {
        PostFormBuilder builder = OkHttpUtils.post()
                .url(editReturnUrl)
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("goods_id", gid)
                .addParams("order_id", orderId);
        if (isQuantity) {
            builder.addParams("number", tvReturnNumber.getText().toString());
        } else {
            builder.addParams("money", tvReturnMoney.getText().toString());
        }
        builder
                .build()
                .execute(new MyCallback<EditReturnNumberBean>(this, EditReturnNumberBean.class, true) {
                    @Override
                    public void onFailure(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(EditReturnNumberBean response, int i) {
                        // A failed edit keeps the previous amounts, even though tvReturnNumber or
                        // tvReturnMoney already shows the new input.
                        if (response == null || !response.isSuccess()) {
                            return;
                        }

                        returnStr = "";//退款金额明细
                        // An amount the server no longer offers is not posted on submit.
                        money = bonus_points_money = company_points_money = goods_coupon_price = goods_con_coupon_price = "";
                        // Prefers new_goods_allAmount and falls back to returnAllMoney when that
                        // is empty.
                        if (!StringUtil.isNullOrEmpty(response.getData().getNew_goods_allAmount())) {
                            moneyAll = response.getData().getNew_goods_allAmount();
                        } else {
                            moneyAll = response.getData().getReturnAllMoney();
                        }
                        // The cash line follows the load rules, reusing the order_shipping_fee
                        // stored at load time.
                        if (StringUtil.keep2AfterPoint(response.getData().getNew_order_goods_amount()) > 0) {
                            money = response.getData().getNew_order_goods_amount();
                            returnStr += "可退现金：" + money + "元";
                            if ("1".equals(response.getData().getOrder_shipping_status()) && StringUtil.keep2AfterPoint(order_shipping_fee) > 0) {
                                returnStr += "(包含运费" + order_shipping_fee + "元)";
                                moneyAll += "(包含运费" + order_shipping_fee + "元)";
                            }
                            returnStr += "<br>";
                        }
                        // Replaces any raw amount written by changeMoney with the formatted total.
                        tvReturnMoney.setText("￥" + moneyAll);

                        if (StringUtil.keep2AfterPoint(response.getData().getNew_bonus_points()) > 0) {
                            bonus_points_money = response.getData().getNew_bonus_points();
                            returnStr += "福利金：" + bonus_points_money + "元<br>";
                        }
                        if (StringUtil.keep2AfterPoint(response.getData().getNew_company_points()) > 0) {
                            company_points_money = response.getData().getNew_company_points();
                            returnStr += "企业积分：" + company_points_money + "元<br>";
                        }

                        // A partial return marks the coupon line in red. For example, max 3 with
                        // quantity "2" appends the note, while quantity "3" does not.
                        if (StringUtil.keep2AfterPoint(response.getData().getNew_goods_coupon_price()) > 0) {
                            goods_coupon_price = response.getData().getNew_goods_coupon_price();
                            returnStr += "消费券：" + goods_coupon_price + "元";
                            if (Integer.valueOf(tvReturnNumber.getText().toString()) < returnNumberMax) {
                                returnStr += "<font color='red'>（部分退款时，此券不退）</font>";
                            }
                            returnStr += "<br>";
                        }
                        // The cash-coupon line is last and gets no "<br>", though it can carry the
                        // same red partial note.
                        if (StringUtil.keep2AfterPoint(response.getData().getNew_goods_con_coupon_price()) > 0) {
                            goods_con_coupon_price = response.getData().getNew_goods_con_coupon_price();
                            returnStr += "现金券：" + goods_con_coupon_price + "元";
                            if (Integer.valueOf(tvReturnNumber.getText().toString()) < returnNumberMax) {
                                returnStr += "<font color='red'>（部分退款时，此券不退）</font>";
                            }
                        }
                        // Hidden when empty; otherwise a trailing "<br>" is trimmed before
                        // rendering, as at load.
                        if (StringUtil.isNullOrEmpty(returnStr)) {
                            returnInfo.setVisibility(View.GONE);
                        } else {
                            returnInfo.setVisibility(View.VISIBLE);
                            if (returnStr.endsWith("<br>")) {
                                returnStr = returnStr.substring(0, returnStr.length() - 4);
                            }
                            returnInfo.setText(Html.fromHtml(returnStr));
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each of the three request codes starts the photo capture only when exactly one result
        // came back granted; otherwise it shows its own failure toast.
        switch (requestCode) {
            case 222:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePictrueDialog.startPhoto();
                } else {
                    Toast.makeText(this, "获取拍照权限失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 223:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePictrueDialog.startPhoto();
                } else {
                    Toast.makeText(this, "sdcard中读取数据的权限失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 224:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePictrueDialog.startPhoto();
                } else {
                    Toast.makeText(this, "写入数据到扩展存储卡(SD)权限失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picture paths close the picture dialog first, then upload the Uri if one exists.
        switch (requestCode) {
            case RESULT_LOAD_IMAGE://图库
                closeChoosePictrueDialog();
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // A gallery result without a Uri uploads nothing.
                if (uri != null) {// 如果返回来的data,不是空的, 拿到返回的数据
                    uploadImage(uri);
                }
                break;
            case 12://相机
                closeChoosePictrueDialog();
                // The camera path reads the Uri stored in ChoosePictrueUtil.photoUri rather than
                // the returned intent.
                final Uri photoUri = ChoosePictrueUtil.photoUri;
                if (photoUri != null) {
                    uploadImage(photoUri);
                }
                break;
        }
    }

    private void closeChoosePictrueDialog() {
        // The dialog only exists after initEvents.
        if (choosePictrueDialog != null) {
            choosePictrueDialog.closeChoosePictrueDialog();
        }
    }

    /**
     * Opens a count editor prefilled from tvReturnNumber; minus and plus keep the field between 1
     * and returnNumberMax, and confirm copies the value back and calls editReturn(true).
     */
    private void changeNumber() {
        final InquiryDialog builder = new InquiryDialog(mContext);
        builder.setTitle("修改购买数量");
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_number_edit, null);
        builder.setCustomView(view);
        final EditText etNumber = view.findViewById(R.id.et_number);
        view.findViewById(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is refused before parsing, so the plus and minus buttons never
                // parse "".
                if ("".equals(etNumber.getText().toString().trim())) {
                    ToastUtils.show("请输入商品数量");
                    return;
                }
                int num = Integer.valueOf(etNumber.getText().toString());
                // Stops at 1; pressing minus on "1" only shows a toast.
                if (num > 1) {
                    num--;
                    etNumber.setText(String.valueOf(num));
                } else {
                    ToastUtils.show("退款数量不能为0");
                }
            }
        });
        view.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(etNumber.getText().toString().trim())) {
                    ToastUtils.show("请输入商品数量");
                    return;
                }
                int num = Integer.valueOf(etNumber.getText().toString());
                // Stops at returnNumberMax; with max 3, pressing plus on "3" only shows a toast.
                if (num < returnNumberMax) {
                    num++;
                    etNumber.setText(String.valueOf(num));
                } else {
                    ToastUtils.show("退款数量已达最大值");
                }
            }
        });
        builder.setYesDrawable(R.drawable.dialog_inquiry_right_red);
        builder.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

                try {
                    if (etNumber.getText().toString() == null || "".equals(etNumber.getText().toString().trim())) {
                        ToastUtils.show("请输入商品数量");
                    } else {
                        // A typed count below 1, e.g. "0", is reset to "1" and the dialog stays
                        // open; text that fails to parse lands in the catch and shows a retry
                        // toast.
                        int count = Integer.valueOf(etNumber.getText().toString().trim());
                        if (count < 1) {
                            ToastUtils.show("商品数量不可为0");
                            etNumber.setText("1");
                        } else {
                            // The new count is shown before the request so editReturn posts it,
                            // and the dialog closes at once without waiting for the reply.
                            tvReturnNumber.setText(etNumber.getText().toString().trim());
                            editReturn(true);
                            builder.dismiss();
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.show("出错了，请重试！");
                }
            }
        });
        builder.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                builder.dismiss();
            }
        });
        // Prefilled after the listeners are wired, with whatever count is shown now.
        etNumber.setText(tvReturnNumber.getText().toString());
        builder.show();
    }

    /**
     * Opens an amount editor with the stepper hidden; confirm writes the raw text into
     * tvReturnMoney and calls editReturn(false), which posts it as money.
     */
    private void changeMoney() {
        final InquiryDialog builder = new InquiryDialog(mContext);
        builder.setTitle("修改退款金额");
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_number_edit, null);
        builder.setCustomView(view);
        final EditText etNumber = view.findViewById(R.id.et_number);
        // Sets the decimal flag on the amount field.
        etNumber.setInputType(EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);//输入可以带小数

        view.findViewById(R.id.tv_reduce).setVisibility(View.GONE);
        view.findViewById(R.id.tv_add).setVisibility(View.GONE);

        builder.setYesDrawable(R.drawable.dialog_inquiry_right_red);
        builder.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

                try {
                    if (StringUtil.isNullOrEmpty(etNumber.getText().toString().trim())) {
                        ToastUtils.show("请输入退款金额");
                    } else {
                        // Written without "￥", so editReturn posts the bare typed number.
                        tvReturnMoney.setText(etNumber.getText().toString().trim());
                        editReturn(false);
                        builder.dismiss();
                    }
                } catch (Exception e) {
                    ToastUtils.show("出错了，请重试！");
                }
            }
        });
        builder.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                builder.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 获取bitmap，上传服务器
     */
    private void uploadImage(Uri uri) {
        // Decodes the picture, compresses it to JPEG at quality 100, Base64-encodes it and posts
        // it with base64 "1"; the reply's url is stored at imageSlot.
        try {
            ContentResolver resolver = getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            Bitmap bit;
            // With no cursor the Uri's path is decoded as a file; otherwise the resolver's stream
            // for the Uri is decoded.
            if (cursor == null) {
                bit = BitmapFactory.decodeFile(uri.getPath());
            } else {
                cursor.moveToFirst();
                InputStream str = resolver.openInputStream(uri);
                bit = BitmapFactory.decodeStream(str);
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bit.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 保存到数组流
            // Base64.DEFAULT wraps lines in its output; the encoded text is sent as-is in upfile.
            byte[] buffer = Base64.encode(baos.toByteArray(), Base64.DEFAULT);
            // 编码为字符串
            String ss = new String(buffer);
            baos.flush();
            baos.close();
            OkHttpUtils.post()
                    .url("https://www.shop.example/?ctl=Upload&action=uploadImage&typ=json")
                    .addParams("upfile", ss)
                    .addParams("base64", "1")
                    .build()
                    .execute(new MyStringCallback(mContext, true) {
                        @Override
                        public void onFailure(Call call, Exception e, int i) {

                        }

                        @Override
                        public void onResponse(String response, int i) {
                            try {
                                JSONObject object = new JSONObject(response);
                                // Only state "SUCCESS" with a non-empty url fills a voucher slot.
                                // Every other outcome shows a toast and leaves the list unchanged.
                                if ("SUCCESS".equals(object.getString("state"))) {
                                    String url = object.getString("url");
                                    if (!StringUtil.isNullOrEmpty(url)) {
                                        if (imageSlot < goods_image.size()) {
                                            goods_image.set(imageSlot, url);
                                        } else {
                                            goods_image.add(url);
                                        }
                                        setImage();//更新图片
                                    } else {
                                        ToastUtils.show("图片上传出错，请重新提交");
                                    }

                                } else {
                                    ToastUtils.show("图片上传出错，请重新提交");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.show("图片上传出错，请稍后重新提交");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 凭证图片更新
     */
    private void setImage() {
        // First resets the slots past the list's size to the add picture, then loads each held
        // picture and reveals the next slot. With one picture, slot one is loaded, slot two shows
        // the add picture and slot three stays hidden.
        if (goods_image.size() == 0) {
            good_image2_layout.setVisibility(View.GONE);
            good_image3_layout.setVisibility(View.GONE);
            good_image1_clear.setVisibility(View.GONE);
            good_image2_clear.setVisibility(View.GONE);
            good_image3_clear.setVisibility(View.GONE);
            good_image1.setImageResource(R.drawable.return_refund_addpic);
        } else if (goods_image.size() == 1) {
            good_image2_clear.setVisibility(View.GONE);
            good_image2.setImageResource(R.drawable.return_refund_addpic);
            good_image3_layout.setVisibility(View.GONE);
        } else if (goods_image.size() == 2) {
            good_image3_clear.setVisibility(View.GONE);
            good_image3.setImageResource(R.drawable.return_refund_addpic);
        }

        // Each loaded picture shows its clear button and reveals the slot after it; a third
        // picture opens no further slot.
        for (int i = 0; i < goods_image.size(); i++) {
            if (i == 0) {
                ImageLoadUtil.load(this, goods_image.get(i), good_image1);
                good_image1_clear.setVisibility(View.VISIBLE);
                good_image2_layout.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                ImageLoadUtil.load(this, goods_image.get(i), good_image2);
                good_image2_clear.setVisibility(View.VISIBLE);
                good_image3_layout.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                ImageLoadUtil.load(this, goods_image.get(i), good_image3);
                good_image3_clear.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 申请退货接口回调
     */
    private class ReturnOrderConfirmCallBack extends MyStringCallback {
        public ReturnOrderConfirmCallBack(Context context, boolean isShowDialog) {
            super(context, isShowDialog);
        }

        @Override
        public void onFailure(Call call, Exception e, int i) {

        }

        @Override
        public void onResponse(String response, int i) {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
            String status = jsonObject.getString("status");
            if ("200".equals(status)) {
                if (Constants.IS_RETURN_MONEY) {
                    ToastUtils.show("退款申请成功");
                } else {
                    ToastUtils.show("退货申请成功");
                }

                // The refresh event, the static ORDER_STATUS flag and result code 1 are all set
                // before finish, so listeners and the calling screen can reload the order.
                EventBus.getDefault().post(new RefreshEvent(true));
                Constants.ORDER_STATUS = true;
                setResult(1);
                finish();
            } else {
                ToastUtils.show(JsonMessage.jsonMsg(response));
            }
        }
    }
}
