/*
 * Shows one refund or return request fetched from the server. It lets the buyer cancel the request
 * or, for returns, submit the return shipment. The intent extras read while the layout is chosen
 * decide between the refund and return variant. initData then calls getRefundData, whose response
 * handler stores the result in beanRefundOrder and fills the goods section, amounts, proof images
 * and cancel button, plus the logistics block and countdown for returns. The cancel dialogs, the
 * logistics dialog and commitLogistics all read ids from beanRefundOrder, so they rely on a
 * response having arrived first; a successful logistics submission calls getRefundData again,
 * while a successful cancel posts a ReturnRefundEvent and closes the activity.
 */
package com.weltabex.shops.activity.order;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.BaseBean;
import com.weltabex.shops.bean.order.BeanRefundOrder;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.event.ReturnRefundEvent;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.FormatStr;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.weltabex.shops.widget.RecyclerViewDivider;
import com.weltabex.shops.zxing.Activity.CaptureActivity;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.AppUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.moon.baselibrary.widget.ClearEditText;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Views used only in the return branch, such as the logistics block and the countdown row, are
 * looked up with findViewById inside the response handler rather than bound as fields.
 */
public class RefundDetailActivity extends BasicActivity {

    /**
     * Divider and quantity row of the single-goods layout. Both are hidden when the response
     * carries a goods list, since each list row shows its own "x" quantity.
     */
    @BindView(R.id.line_num)
    View line_num;
    @BindView(R.id.ll_return_num)
    View ll_return_num;
    /**
     * Single-goods header block, shown only when the response has no goods list; the four fields
     * below fill it from order-level values.
     */
    @BindView(R.id.ll_order_detail)
    View ll_order_detail;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.iv_real_all_order_list_goods_pic)
    ImageView goodsPic;
    @BindView(R.id.iv_real_all_order_list_goods_name)
    TextView goodsName;
    @BindView(R.id.iv_real_all_order_list_goods_price)
    TextView goodsPrice;
    @BindView(R.id.iv_real_all_order_list_goods_num)
    TextView goodsNum;
    /**
     * Multi-goods list, filled by initAdapter and shown instead of ll_order_detail when the
     * response has one or more goods.
     */
    @BindView(R.id.goodsRecyclerView)
    RecyclerView goodsRecyclerView;

    /**
     * Breakdown of non-cash amounts such as points and coupons, built as HTML in the response
     * handler. It is hidden when every amount is zero or less.
     */
    @BindView(R.id.returnInfo)
    TextView returnInfo;

    /**
     * 退货数量
     */
    @BindView(R.id.tv_refund_order_number)
    TextView order_refund_number;

    /**
     * 退货原因
     */
    @BindView(R.id.tv_refund_order_reason)
    TextView order_refund_reason;
    /**
     * //退款金额
     */
    @BindView(R.id.tv_refund_order_money)
    TextView order_refund_money;
    /**
     * 补充说明
     */
    @BindView(R.id.tv_refund_order_explain)
    TextView order_refund_complain;
    /**
     * 退货状态
     */
    @BindView(R.id.tv_refund_order_states)
    TextView order_refund_order_state;
    /**
     * 退货凭证
     */
    @BindView(R.id.return_reason_images)
    LinearLayout return_reason_images;

    /**
     * Spec line of the single-goods header; hidden when the spec list is null or empty.
     */
    @BindView(R.id.tv_order_spce)
    TextView tv_order_spce;

    /**
     * Three proof-image slots, filled by position from the comma-separated image list; entries
     * beyond the third are not shown.
     */
    @BindView(R.id.good_image1)
    ImageView good_image1;

    @BindView(R.id.good_image2)
    ImageView good_image2;

    @BindView(R.id.good_image3)
    ImageView good_image3;

    /**
     * Request id read from the order_id extra and sent as the id parameter of the detail query; a
     * missing extra leaves it null.
     */
    String orderId;

    /**
     * Cancel button, shown or hidden on each response by the state and cancel-count rules; its
     * click is routed through onViewClicked.
     */
    @BindView(R.id.cancelRefund)
    TextView cancelRefund;

    /**
     * Last parsed detail response. The cancel requests, the logistics dialog and commitLogistics
     * read its id and express list, so they assume the detail call has succeeded.
     */
    BeanRefundOrder beanRefundOrder;

    /**
     * Built on first use by showLogisticsDialog and then reused. onActivityResult writes a scanned
     * number into it only while it is showing.
     */
    private InquiryDialog logisticsDialog;

    //1：退款详情，2：退货详情
    int type = 1;

    @Override
    public int getLayoutId() {
        // The extras are read here so that orderId and type are set when the layout is picked. A
        // missing type extra defaults to 1 and gives the refund layout, while 2 gives the return
        // layout with the logistics and countdown views.
        orderId = getIntent().getStringExtra("order_id");
        type = getIntent().getIntExtra("type",1);
        if(type == 2){
            return R.layout.avtivity_return_detail;
        }
        return R.layout.activity_refund_detail;
    }

    @Override
    protected void initView() {
        // Top bar title is the return-detail text for type 2 and the refund-detail text otherwise.
        if(type == 2){
            InitTopBar.initiTopText(this,"退货详情");
        }else {
            InitTopBar.initiTopText(this,"退款详情");
        }
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void initData() {
        // Loading is a single network call; all views are filled in its callback.
        getRefundData();
    }

    @OnClick({R.id.cancelRefund})
    public void onViewClicked(View view) {
        // type also picks the cancel flow: 2 goes to cancelReturnRequest, any other value goes to
        // cancelRefundRequest.
        if (view.getId() == R.id.cancelRefund) {
            if(type == 2){
                cancelReturnRequest();
            }else {
                cancelRefundRequest();
            }

        }
    }

    /**
     * Binds the response's goods list to the recycler view. It is called only when that list is
     * non-empty, and it reads beanRefundOrder, so it must run after the response is stored.
     */
    private void initAdapter() {
        goodsRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext));
        goodsRecyclerView.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayout.HORIZONTAL,
                AppUtil.dp2px(mContext, 10), 0));
        goodsRecyclerView.setAdapter(new CommonAdapter<BeanRefundOrder.DataBean.GoodsBean>(mContext,
                R.layout.item_real_all_order_list_view_no_return, beanRefundOrder.getData().getGoods()) {
            @Override
            protected void convert(final ViewHolder holder, BeanRefundOrder.DataBean.GoodsBean item, int position) {
                // Rows are disabled, so tapping a goods item does nothing on this screen.
                holder.getConvertView().setEnabled(false);
                TextViewLeftImage.textViewLeftImage(mContext, (TextView) holder.getView(R.id.iv_real_all_order_list_goods_name), item.getGoods_name());
                holder.setText(R.id.iv_real_all_order_list_goods_num, "x" + item.getOrder_goods_num());
                holder.setText(R.id.iv_real_all_order_list_goods_price, "￥" + FormatStr.keep2AfterPoint(new BigDecimal(item.getGoods_price())));
                ImageLoadUtil.load(mContext, item.getGoods_image(), (ImageView) holder.getView(R.id.iv_real_all_order_list_goods_pic));
                // Spec values are joined with a space after each one, so [Red, XL] becomes "Red XL
                // ". A null or empty list hides the spec view for this row, which also resets a
                // recycled row whose previous item had specs.
                List<String> order_spec_info = item.getOrder_spec_info();
                if (order_spec_info != null && order_spec_info.size() > 0) {
                    String orderTemp = "";
                    for (String order_spec : order_spec_info) {
                        orderTemp = orderTemp + order_spec + " ";
                    }
                    holder.setVisible(R.id.tv_order_spce, true);
                    holder.setText(R.id.tv_order_spce, orderTemp);
                } else {
                    holder.setVisible(R.id.tv_order_spce, false);
                }
            }
        });

    }

    /**
     * Posts the user id, key and orderId with act=detailNew to the return-service detail action
     * and renders the result. It runs on start and again after logistics are submitted, so most
     * views below are set to visible or gone explicitly rather than relying on the initial layout
     * state.
     */
    private void getRefundData() {

        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Service_Return&met=index&typ=json")
                .addParams("act", "detailNew")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("id", orderId)
                .build().execute(new MyCallback<BeanRefundOrder>(this, BeanRefundOrder.class, true) {
            @Override
            public void onResponse(final BeanRefundOrder response, int id) {
                beanRefundOrder = response;
                // A null parsed response leaves the screen as it was laid out.
                if (beanRefundOrder == null) {
                    return;
                }
                // With a goods list, the list replaces the single-goods header and the quantity
                // row; otherwise the header is filled from the order-level fields.
                if (beanRefundOrder.getData().getGoods() != null && beanRefundOrder.getData().getGoods().size() != 0) {
                    ll_order_detail.setVisibility(View.GONE);
                    goodsRecyclerView.setVisibility(View.VISIBLE);
                    initAdapter();
                    ll_return_num.setVisibility(View.GONE);
                    line_num.setVisibility(View.GONE);
                } else {
                    ll_order_detail.setVisibility(View.VISIBLE);
                    goodsRecyclerView.setVisibility(View.GONE);

                    // An empty picture url falls back to the local error drawable.
                    if (StringUtil.isNullOrEmpty(beanRefundOrder.getData().getOrder_goods_pic())) {
                        ImageLoadUtil.load(RefundDetailActivity.this, R.drawable.error_200x200, goodsPic);
                    } else {
                        ImageLoadUtil.load(RefundDetailActivity.this, beanRefundOrder.getData().getOrder_goods_pic(), goodsPic);
                    }

                    goodsName.setText(beanRefundOrder.getData().getOrder_goods_name());
                    goodsPrice.setText("￥" + beanRefundOrder.getData().getOrder_goods_price());
                    goodsNum.setText("x" + beanRefundOrder.getData().getOrder_goods_all_number());
                    List<String> order_spec_info = beanRefundOrder.getData().getOrder_spec_info();
                    if (order_spec_info != null && order_spec_info.size() > 0) {
                        String goodsSpce = "";
                        for (String goods : order_spec_info) {
                            goodsSpce = goodsSpce + goods + " ";
                        }
                        tv_order_spce.setVisibility(View.VISIBLE);
                        tv_order_spce.setText(goodsSpce);
                    } else {
                        tv_order_spce.setVisibility(View.GONE);
                    }

                }

                tv_store_name.setText(beanRefundOrder.getData().getShopName());

                // These fields are filled the same way whichever goods view is in use.
                order_refund_number.setText(String.valueOf(beanRefundOrder.getData().getOrder_goods_num()));
                order_refund_reason.setText(beanRefundOrder.getData().getReturn_reason());
                order_refund_money.setText("￥" + beanRefundOrder.getData().getReturn_cash());
                // An empty supplementary message shows 无 ("none") instead of a blank.
                order_refund_complain.setText("".equals(beanRefundOrder.getData().getReturn_message()) ? "无" : beanRefundOrder.getData().getReturn_message());
                order_refund_order_state.setText(response.getData().getReturn_state_text());

                // Each amount that StringUtil.keep2AfterPoint reports as positive adds a
                // "label：value元<br>" segment. For example, points "5.00" and consumption coupon
                // "3.00" give "福利金：5.00元<br>消费券：3.00元<br>", and the trailing tag is stripped
                // below.
                String returnInfo1 = "";
                if (StringUtil.keep2AfterPoint(beanRefundOrder.getData().getOrder_return_points()) > 0.0) {
                    returnInfo1 = "福利金：" + beanRefundOrder.getData().getOrder_return_points() + "元<br>";
                }
                if (StringUtil.keep2AfterPoint(beanRefundOrder.getData().getOrder_return_compoints()) > 0.0) {
                    returnInfo1 = returnInfo1 + "企业积分：" + beanRefundOrder.getData().getOrder_return_compoints() + "元<br>";
                }
                if (StringUtil.keep2AfterPoint(beanRefundOrder.getData().getOrder_coupon_price()) > 0.0) {
                    returnInfo1 = returnInfo1 + "消费券：" + beanRefundOrder.getData().getOrder_coupon_price() + "元<br>";
                }
                if (StringUtil.keep2AfterPoint(beanRefundOrder.getData().getOrder_con_coupon_price()) > 0.0) {
                    returnInfo1 = returnInfo1 + "现金券：" + beanRefundOrder.getData().getOrder_con_coupon_price() + "元";
                }

                //退货说明
                if (StringUtil.isNullOrEmpty(returnInfo1)) {
                    returnInfo.setVisibility(View.GONE);
                } else {
                    returnInfo.setVisibility(View.VISIBLE);
                    // Removes a trailing <br> (4 characters), left when the final cash-coupon
                    // segment is absent, so no empty line is rendered.
                    if (returnInfo1.endsWith("<br>")) {
                        returnInfo1 = returnInfo1.substring(0, returnInfo1.length() - 4);
                    }
                    returnInfo.setText(Html.fromHtml(returnInfo1.trim()));
                }

                //退货凭证
                if (StringUtil.isNullOrEmpty(beanRefundOrder.getData().getOrder_reason_images())) {
                    return_reason_images.setVisibility(View.GONE);
                } else {
                    return_reason_images.setVisibility(View.VISIBLE);
                    // The array index picks the slot, so an empty entry leaves its slot untouched.
                    // For example, "a,,b" loads a into good_image1 and b into good_image3, and a
                    // fourth entry falls through the switch.
                    String order_reason_images[] = beanRefundOrder.getData().getOrder_reason_images().split(",");
                    for (int i = 0; i < order_reason_images.length; i++) {
                        if (!StringUtil.isNullOrEmpty(order_reason_images[i])) {
                            switch (i) {
                                case 0:
                                    ImageLoadUtil.load(mContext, order_reason_images[i], good_image1);
                                    break;
                                case 1:
                                    ImageLoadUtil.load(mContext, order_reason_images[i], good_image2);
                                    break;
                                case 2:
                                    ImageLoadUtil.load(mContext, order_reason_images[i], good_image3);
                                    break;
                            }
                        }
                    }
                }

                // Return-only UI: the logistics block, the cancel rule and the deadline countdown.
                if(type == 2){
                    // Once a tracking number exists, the block shows company and number, and the
                    // button opens SeelogisticsActivity with the name, express id and number.
                    if(!StringUtil.isNullOrEmpty(response.getData().getReturn_shipping_code())){
                        findViewById(R.id.logistics_layout).setVisibility(View.VISIBLE);
                        AppCompatTextView return_shipping_company = findViewById(R.id.return_shipping_company);
                        return_shipping_company.setText("物流公司："+response.getData().getReturn_shipping_company());

                        AppCompatTextView return_shipping_code = findViewById(R.id.return_shipping_code);
                        return_shipping_code.setText("物流单号："+response.getData().getReturn_shipping_code());

                        findViewById(R.id.lookLogistics).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext,SeelogisticsActivity.class);
                                intent.putExtra("express_name",response.getData().getReturn_shipping_company());
                                intent.putExtra("express_id",response.getData().getReturn_shipping_express_id());
                                intent.putExtra("shipping_code",response.getData().getReturn_shipping_code());
                                startActivity(intent);
                            }
                        });
                    }
                    // A return can be cancelled when the state is 1 or 2, cancel_times is 0 or 1,
                    // and the shipping code or company is still missing. For example, state 2,
                    // cancel_times 0 and no code shows the button, while the same state with both
                    // code and company filled hides it.
                    if (("1".equals(response.getData().getReturn_state()) || "2".equals(response.getData().getReturn_state()))
                            && ("0".equals(response.getData().getCancel_times()) || "1".equals(response.getData().getCancel_times())) &&
                            (StringUtil.isNullOrEmpty(response.getData().getReturn_shipping_code()) ||
                            StringUtil.isNullOrEmpty(response.getData().getReturn_shipping_company()))){
                        cancelRefund.setVisibility(View.VISIBLE);
                    }else {
                        cancelRefund.setVisibility(View.GONE);
                    }
                    // Stops any countdown from an earlier response before a new one may start, so
                    // a refresh after submitting logistics leaves no old timer writing to the row.
                    // The row stays hidden unless the conditions below show it again.
                    if (timeCount != null) {
                        timeCount.cancel();
                    }
                    findViewById(R.id.rl_return_cancel_time).setVisibility(View.GONE);
                    // State 2 with shipping info missing and a non-empty cancelSeconds starts a
                    // one-second-tick countdown of that many seconds, and it turns the logistics
                    // button into the entry to the logistics dialog. For example, cancelSeconds
                    // 3600 gives 3600000 ms.
                    if ("2".equals(response.getData().getReturn_state()) && (StringUtil.isNullOrEmpty(response.getData().getReturn_shipping_code()) || StringUtil.isNullOrEmpty(response.getData().getReturn_shipping_company()))) {
                        if (!StringUtil.isNullOrEmpty(response.getData().getCancelSeconds())) {
                            findViewById(R.id.rl_return_cancel_time).setVisibility(View.VISIBLE);
                            TextView tvCancelTime = findViewById(R.id.tv_return_cancel_time);
                            timeCount = new TimeCount(Long.parseLong(response.getData().getCancelSeconds())*1000, 1000, tvCancelTime);
                            timeCount.start();
                            findViewById(R.id.logistics_layout).setVisibility(View.VISIBLE);
                            TextView lookLogistics = findViewById(R.id.lookLogistics);
                            lookLogistics.setText("填写退货物流");
                            lookLogistics.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showLogisticsDialog();
                                }
                            });
                        }
                    }
                }else {
                    // Refund cancel rule: state must be 1 and cancel_times 0 or 2; any other pair
                    // hides the button.
                    if ("1".equals(response.getData().getReturn_state()) && ("0".equals(response.getData().getCancel_times()) || "2".equals(response.getData().getCancel_times()))) {
                        cancelRefund.setVisibility(View.VISIBLE);
                    } else {
                        cancelRefund.setVisibility(View.GONE);
                    }
                }

            }

            // A failed call leaves the screen as currently shown.
            @Override
            public void onFailure(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Countdown to the current return deadline. It is replaced on each qualifying response and
     * cancelled before replacement and in onDestroy.
     */
    private TimeCount timeCount;

    /**
     * Inner countdown that writes the remaining time into the given view on each tick and an
     * auto-cancel message at the end. It only changes text and does not reload data.
     */
    class TimeCount extends CountDownTimer {

        private TextView textView;

        public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining milliseconds into days, hours, minutes and seconds by
            // successive division and subtraction. For example, 90061000 ms gives 1 day, the
            // remainder 3661000 gives 1 hour, 61000 gives 1 minute and 1000 gives 1 second.
            long cc = millisUntilFinished;
            long day = cc / (24 * 60 * 60 * 1000);
            cc = cc - day * 24 * 60 * 60 * 1000;
            long hour = cc / (60 * 60 * 1000);
            cc = cc - hour * 60 * 60 * 1000;
            long mete = cc / (60 * 1000);
            cc = cc - mete * 60 * 1000;
            long second = cc / 1000;
            textView.setText(day + "天" + hour + "小时 " + mete + "分 " + second + "秒 不填单号自动取消退货");
        }

        @Override
        public void onFinish() {
            textView.setText("自动取消退货");
        }
    }

    /**
     * Builds the dialog only once, with an express spinner filled from the response's
     * express_list, a number field and a scan button. Later calls just show it again.
     */
    private void showLogisticsDialog() {
        if (logisticsDialog == null) {
            logisticsDialog = new InquiryDialog(mContext);
            logisticsDialog.setTitle("退货物流");
            View customView = LayoutInflater.from(mContext).inflate(R.layout.dialog_return_logistics, null);
            logisticsDialog.setCustomView(customView);
            Spinner logisticsSpinner = customView.findViewById(R.id.logisticsSpinner);
            final ClearEditText logisticsNum = logisticsDialog.getCustomView().findViewById(R.id.logisticsNum);
            final List<String> expressNameList = new ArrayList<>();
            // Names are copied in list order, so a spinner position indexes the same entry of
            // express_list when the express id is read on confirm.
            for (BeanRefundOrder.DataBean.ExpressListBean expressListBean : beanRefundOrder.getData().getExpress_list()) {
                expressNameList.add(expressListBean.getExpress_name());
            }
            logisticsSpinner.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, expressNameList));
            customView.findViewById(R.id.logisticsZxing).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 110: request code of the logistics number scan, handled in onActivityResult
                    startActivityForResult(new Intent(mContext, CaptureActivity.class).putExtra("ignoreOurUrl", true), 110);
                }
            });
            logisticsDialog.setYesOnclickListener("确认", new InquiryDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    // getSelectedItemPosition returns -1 when the spinner has no items, and that
                    // case is rejected before the list is indexed. An empty or blank number is
                    // also rejected, each case with its own toast.
                    int position = logisticsSpinner.getSelectedItemPosition();
                    if (position < 0 || StringUtil.isNullOrEmpty(expressNameList.get(position))) {
                        ToastUtils.show("请选择物流公司");
                        return;
                    }
                    if (logisticsNum.getText().toString().trim().length() == 0) {
                        ToastUtils.show("请输入物流单号");
                        return;
                    }

                    // The express id comes from the express_list entry at the same position as the
                    // chosen name, and the number is sent trimmed.
                    commitLogistics(logisticsDialog, beanRefundOrder.getData().getExpress_list().get(position).getExpress_id(),
                            expressNameList.get(position), logisticsNum.getText().toString().trim());
                }
            });
            logisticsDialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    logisticsDialog.dismiss();
                }
            });
        }
        // Shows the existing dialog, so reopening it keeps the previously chosen company and typed
        // number.
        logisticsDialog.show();
    }

    /**
     * Asks for confirmation, then posts the record id with isCountTimes=1 to the cancelRefund
     * action. On status 200 it posts ReturnRefundEvent(true) for other screens and closes this
     * one.
     */
    private void cancelRefundRequest() {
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
                OkHttpUtils.post()
                        .url("https://www.shop.example//index.php?ctl=Buyer_Service_Return&met=cancelRefund&typ=json")
                        .addParams("k", Constants.getKey(RefundDetailActivity.this))
                        .addParams("u", Constants.getUserId(RefundDetailActivity.this))
                        .addParams("order_return_id", beanRefundOrder.getData().getId())
                        .addParams("isCountTimes", "1")
                        .build().execute(new MyStringCallback(RefundDetailActivity.this, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        if (JsonMessage.jsonStatus(response) == 200) {
                            //取消成功就刷新退货单
                            EventBus.getDefault().post(new ReturnRefundEvent(true));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
                // The dialog closes as soon as the request is sent, without waiting for the
                // result; a non-200 status leaves the activity open and unchanged.
                cancelRefundDialog.dismiss();
            }
        });
        cancelRefundDialog.show();
    }

    /**
     * Same flow as cancelRefundRequest but for returns, calling the cancelRefundNew action and
     * sending the id as order_refund_id.
     */
    private void cancelReturnRequest() {
        final InquiryDialog cancelRefundDialog = new InquiryDialog(this);
        cancelRefundDialog.setTitle("确认取消退货？");
        cancelRefundDialog.setMessage("取消以后不可以再主动取消退货");
        cancelRefundDialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                cancelRefundDialog.dismiss();
            }
        });

        cancelRefundDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                OkHttpUtils.post()
                        .url("https://www.shop.example//index.php?ctl=Buyer_Service_Return&met=cancelRefundNew&typ=json")
                        .addParams("k", Constants.getKey(RefundDetailActivity.this))
                        .addParams("u", Constants.getUserId(RefundDetailActivity.this))
                        .addParams("order_refund_id", beanRefundOrder.getData().getId())
                        .addParams("isCountTimes", "1")
                        .build().execute(new MyStringCallback(RefundDetailActivity.this, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        if (JsonMessage.jsonStatus(response) == 200) {
                            //取消成功就刷新退货单
                            EventBus.getDefault().post(new ReturnRefundEvent(true));
                            finish();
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
     * Second confirmation before sending logistics, since the message says they cannot be changed
     * afterwards. On confirm both dialogs close first, then the return id, express id, company
     * name and number are posted.
     */
    private void commitLogistics(final InquiryDialog logisticsDialog, final String express_id, final String express_name, final String express_num) {
        final InquiryDialog inquiryDialog = new InquiryDialog(mContext);
        inquiryDialog.setTitle("提示");
        inquiryDialog.setMessage("提交物流信息后将无法修改，确认提交物流信息吗？");
        inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                inquiryDialog.dismiss();
                logisticsDialog.dismiss();
                OkHttpUtils.post()
                        .url("https://www.shop.example//index.php?ctl=Buyer_Service_Return&met=buyerLogistics&typ=json")
                        .addParams("k", Constants.getKey(RefundDetailActivity.this))
                        .addParams("u", Constants.getUserId(RefundDetailActivity.this))
                        .addParams("order_return_id", beanRefundOrder.getData().getId())
                        .addParams("return_shipping_express_id", express_id)
                        .addParams("return_shipping_company", express_name)
                        .addParams("return_shipping_code", express_num)
                        .build().execute(new MyCallback<BaseBean>(mContext, BaseBean.class, true) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // The server message is toasted whether or not the call succeeded. Only
                        // success reloads the detail, which shows the stored tracking info and
                        // stops the countdown once a code and company come back.
                        if (response != null) {
                            ToastUtils.show(response.getMsg());
                            if (response.isSuccess()) {
                                getRefundData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
            }
        });
        inquiryDialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                inquiryDialog.dismiss();
            }
        });
        inquiryDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the scan result for request 110. The text in the url extra fills the number
        // field only while the logistics dialog is open, and empty results are ignored.
        if (requestCode == 110 && data != null && logisticsDialog != null && logisticsDialog.isShowing()) {
            String text = data.getStringExtra("url");
            if (!StringUtil.isNullOrEmpty(text)) {
                ClearEditText logisticsNum = logisticsDialog.getCustomView().findViewById(R.id.logisticsNum);
                logisticsNum.setText(text);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops updating the view once the activity is gone.
        if(timeCount != null){
            timeCount.cancel();
        }
    }
}
