/*
 * Builds and submits a return request for one received order line. initData fetches the form once,
 * and showForm fills the reason spinner and the goods row, starting the count at the full ordered
 * quantity. Each plus or minus tap asks the server for the amounts of the new count, and the count
 * and amount fields change only when that reply arrives. submit then posts those stored amounts
 * together with the chosen reason and the count. Because of this, the values sent match the count
 * on screen.
 */
package com.weltabex.shops.activity.JD;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.ReturnOrderBean;
import com.weltabex.shops.bean.order.EditReturnNumberBean;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.RefreshEvent;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;

import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 京东售后申请: return of one received JD goods line (ReturnTypeChooseActivity, extras gid =
 * order_goods_id, order_id). The JD after-sale endpoints are not in the app's source, so this
 * uses the app's return backend like ApplyDrawbackActivity does for a return (zytzs 2): the form
 * from Buyer_Service_Return index act=addNew (reasons, goods, amounts), editReturnNumber when the
 * count changes, and addReturnNew to submit. On success it posts RefreshEvent and ends with result
 * code 1, which closes the chooser too.
 */
public class JDApplyForAfterSaleServiceActivity extends BasicActivity implements View.OnClickListener {

    private static final String FORM_URL = "https://www.shop.example/index.php?ctl=Buyer_Service_Return&met=index&act=addNew&typ=json";
    private static final String NUMBER_URL = "https://www.shop.example//index.php?ctl=Buyer_Service_Return&met=editReturnNumber&typ=json";
    private static final String SUBMIT_URL = "https://www.shop.example/index.php?ctl=Buyer_Service_Return&met=addReturnNew&typ=json";

    /**
     * Either extra may be null. Every request then sends "" for it.
     */
    private String gid, orderId;
    private ImageView ivGoods;
    private TextView tvGoodsName, tvGoodsPrice, tvNumber, tvReturnMoney;
    private Spinner spinnerReason;
    private EditText editExplain;

    /**
     * Spinner position i+1 shows reasons.get(i), because position 0 holds the prompt.
     */
    private List<ReturnOrderBean.DataBean.ReasonBean> reasons = new ArrayList<>();
    /**
     * number stays within 1..numberMax. Both are 1 until the form loads, so the plus and minus
     * buttons do nothing before then.
     */
    private int number = 1, numberMax = 1;
    /**
     * These hold the server's amounts for the current number. They stay empty if the form never
     * delivers goods.
     */
    private String money = "", bonusPoints = "", companyPoints = "", couponPrice = "", conCouponPrice = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_jd_apply_after_sale;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "申请售后");
        gid = getIntent().getStringExtra("gid");
        orderId = getIntent().getStringExtra("order_id");
        ivGoods = (ImageView) findViewById(R.id.iv_goods);
        tvGoodsName = (TextView) findViewById(R.id.tv_goods_name);
        tvGoodsPrice = (TextView) findViewById(R.id.tv_goods_price);
        tvNumber = (TextView) findViewById(R.id.tv_number);
        tvReturnMoney = (TextView) findViewById(R.id.tv_return_money);
        spinnerReason = (Spinner) findViewById(R.id.spinner_reason);
        editExplain = (EditText) findViewById(R.id.edit_explain);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.tv_number_reduce).setOnClickListener(this);
        findViewById(R.id.tv_number_add).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The form is requested once, with a loading indicator. Until it answers, the spinner has
        // no adapter and the amounts are empty.
        OkHttpUtils.post().url(FORM_URL)
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("oid", orderId == null ? "" : orderId)
                .addParams("gid", gid == null ? "" : gid)
                .addParams("zytzs", "2")
                .build()
                .execute(new MyStringCallback(this, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        // On a non-200 status only the message is shown, and the form stays blank.
                        if (JsonMessage.jsonStatus(response) != 200) {
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                            return;
                        }
                        showForm(JSON.parseObject(response, ReturnOrderBean.class).getData());
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    private void showForm(ReturnOrderBean.DataBean data) {
        // When no reasons are sent, the empty list is kept and the spinner offers only the prompt.
        if (data.getReason() != null) {
            reasons = data.getReason();
        }
        List<String> names = new ArrayList<>();
        // The prompt at position 0 lets submit detect that no reason was picked.
        names.add("请选择申请原因");
        for (ReturnOrderBean.DataBean.ReasonBean reason : reasons) {
            names.add(reason.getOrder_return_reason_content());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerReason.setAdapter(adapter);

        ReturnOrderBean.DataBean.GoodsBean goods = data.getGoods();
        // A single goods entry is preferred. Otherwise the first entry of goods_list is used.
        if (goods == null && data.getGoods_list() != null && !data.getGoods_list().isEmpty()) {
            goods = data.getGoods_list().get(0);
        }
        // Without goods, the count and amounts keep their defaults.
        if (goods == null) {
            return;
        }
        ImageLoadUtil.load(this, goods.getGoods_image(), ivGoods);
        tvGoodsName.setText(goods.getGoods_name());
        tvGoodsPrice.setText("￥" + goods.getGoods_price() + "  ×" + goods.getOrder_goods_num());
        try {
            // For example, "3" gives numberMax 3 and a starting count of 3. Text that is not a
            // number falls back to 1, which disables both buttons.
            numberMax = Integer.parseInt(goods.getOrder_goods_num());
        } catch (NumberFormatException e) {
            numberMax = 1;
        }
        number = numberMax;
        tvNumber.setText(String.valueOf(number));
        money = emptyIfNull(goods.getOrder_goods_payment_amount());
        bonusPoints = emptyIfNull(goods.getBonus_points());
        companyPoints = emptyIfNull(goods.getCompany_points());
        couponPrice = emptyIfNull(goods.getGoods_coupon_price());
        conCouponPrice = emptyIfNull(goods.getGoods_con_coupon_price());
        // The full return amount is shown when the server sends one; otherwise the payment amount
        // is shown.
        tvReturnMoney.setText("￥" + (StringUtil.isNullOrEmpty(goods.getReturnAllMoney()) ? money : goods.getReturnAllMoney()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_number_reduce:
                // For example, with numberMax 3 and number 3, a plus tap is ignored and a minus
                // tap requests 2.
                if (number > 1) {
                    changeNumber(number - 1);
                }
                break;
            case R.id.tv_number_add:
                if (number < numberMax) {
                    changeNumber(number + 1);
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /** Asks the server for the amounts of the new count, as ApplyDrawbackActivity does. */
    private void changeNumber(final int newNumber) {
        OkHttpUtils.post().url(NUMBER_URL)
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("goods_id", gid == null ? "" : gid)
                .addParams("order_id", orderId == null ? "" : orderId)
                .addParams("number", String.valueOf(newNumber))
                .build()
                .execute(new MyCallback<EditReturnNumberBean>(this, EditReturnNumberBean.class, true) {
                    @Override
                    public void onResponse(EditReturnNumberBean response, int id) {
                        // A reply without data changes nothing, so the count and amounts on screen
                        // stay matched.
                        if (response == null || response.getData() == null) {
                            return;
                        }
                        EditReturnNumberBean.DataBean data = response.getData();
                        // number is updated only here, after the reply. Two quick taps before any
                        // reply both start from the same number, so both request the same new
                        // count.
                        number = newNumber;
                        tvNumber.setText(String.valueOf(number));
                        money = emptyIfNull(data.getNew_order_goods_amount());
                        bonusPoints = emptyIfNull(data.getNew_bonus_points());
                        companyPoints = emptyIfNull(data.getNew_company_points());
                        couponPrice = emptyIfNull(data.getNew_goods_coupon_price());
                        conCouponPrice = emptyIfNull(data.getNew_goods_con_coupon_price());
                        // new_goods_allAmount is shown when present; otherwise returnAllMoney is
                        // shown, or an empty amount.
                        tvReturnMoney.setText("￥" + (StringUtil.isNullOrEmpty(data.getNew_goods_allAmount())
                                ? emptyIfNull(data.getReturnAllMoney()) : data.getNew_goods_allAmount()));
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    private void submit() {
        // Position 0 is the prompt, so position p maps to reasons.get(p - 1). For example,
        // position 2 sends the id of reasons.get(1).
        int reason = spinnerReason.getSelectedItemPosition();
        // The upper bound keeps reasons.get(reason - 1) inside the list.
        if (reason <= 0 || reason > reasons.size()) {
            ToastUtils.show("请选择申请原因");
            return;
        }
        OkHttpUtils.post().url(SUBMIT_URL)
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("order_id", orderId == null ? "" : orderId)
                .addParams("goods_id", gid == null ? "" : gid)
                .addParams("money", money)
                .addParams("return_message", editExplain.getText().toString().trim())
                .addParams("isReturnMoney", "0")
                .addParams("return_reason_id", emptyIfNull(reasons.get(reason - 1).getOrder_return_reason_id()))
                .addParams("nums", String.valueOf(number))
                .addParams("bonus_points_money", bonusPoints)
                .addParams("new_company_points", companyPoints)
                .addParams("goods_con_coupon_price", conCouponPrice)
                .addParams("goods_coupon_price", couponPrice)
                .addParams("imgs", "")
                .addParams("isReceivedGoods", "1")
                .build()
                .execute(new MyStringCallback(this, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        if (JsonMessage.jsonStatus(response) == 200) {
                            ToastUtils.show("售后申请成功");
                            // RefreshEvent goes to EventBus subscribers, and the shared
                            // ORDER_STATUS flag is set. setResult comes before finish so the
                            // caller receives code 1.
                            EventBus.getDefault().post(new RefreshEvent(true));
                            Constants.ORDER_STATUS = true;
                            setResult(1);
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

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }
}
