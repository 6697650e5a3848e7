/*
 * Shows the details of a single offline payment bill. initView reads either a full list item bean
 * or just a union_order_id from the intent. initData then fills the views straight from the bean,
 * or, when there is no bean, fetches the order from the server. Both paths fill the same views by
 * the same rules: one point-deduction line, which prefers welfare points over staff points and is
 * shown only when the amount is above zero, and a coupon line shown only when that amount is above
 * zero.
 */
package com.weltabex.shops.activity.pay;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.pay.ReceivableOrderInfo;
import com.weltabex.shops.bean.pay.ReceivableRecord;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.DateUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Date;

import okhttp3.Call;

public class OfflinePayDetailActivity extends BasicActivity {

  @BindView(R.id.shopLogo)
  AppCompatImageView shopLogo;
  @BindView(R.id.shopName)
  AppCompatTextView shopName;
  @BindView(R.id.cashAmount)
  AppCompatTextView cashAmount;
  @BindView(R.id.paymentTime)
  AppCompatTextView paymentTime;
  @BindView(R.id.orderId)
  AppCompatTextView orderId;
  @BindView(R.id.pointPrice)
  AppCompatTextView pointPrice;
  @BindView(R.id.orderCouponPrice)
  AppCompatTextView orderCouponPrice;

  /**
   * Set when the screen is opened from the payment record list and null when only an order id is
   * passed. This decides which path initData takes.
   */
  private ReceivableRecord.DataBean.ItemsBean itemsBean;
  private String union_order_id;

  @Override
  protected void initView() {
    InitTopBar.initiTopText(this, "账单详情");
    // Returns null when the extra is missing, which makes initData fall back to the network
    // request.
    itemsBean = (ReceivableRecord.DataBean.ItemsBean) getIntent().getSerializableExtra("itemsBean");
    union_order_id = getIntent().getStringExtra("union_order_id");
  }

  @Override
  protected void initEvents() {

  }

  @Override
  protected void initData() {

    // With a bean present no request is made at all, and union_order_id is ignored.
    if (itemsBean != null) {
      setData();
    } else {
      getData();
    }
  }

  //调用接口，拿到商家信息
  private void getData() {

    // With no order id nothing is requested, and every view keeps its layout default.
    if (StringUtil.isNullOrEmpty(union_order_id)){
      return;
    }

    // Posts the user id (u) and key (k) from Constants together with the order id. The true flag
    // asks MyCallback to show its progress indicator during the request.
    OkHttpUtils.post()
        .url("https://www.mall.example/index.php?ctl=Buyer_Order_Detail&met=getReceivableOrderInfo&typ=json")
        .addParams("u", Constants.getUserId(mContext))
        .addParams("k", Constants.getK(mContext))
        .addParams("union_order_id",union_order_id)
        .build()
        .execute(new MyCallback<ReceivableOrderInfo>(mContext, ReceivableOrderInfo.class, true) {
          @Override
          public void onResponse(ReceivableOrderInfo response, int id) {

            // A null parsed response is ignored silently, and the views stay as laid out.
            if (response == null) {
              return;
            }

            if (response.isSuccess()) {

              ImageLoadUtil.load(OfflinePayDetailActivity.this.mContext, response.getData().getShopLogo(), shopLogo);
              shopName.setText(response.getData().getShopName());
              // The cash amount is shown as a deduction, so "12.50" is displayed as "-12.50".
              cashAmount.setText("-" + response.getData().getCashAmount());

              // When the server sends no payment time, the device's current time is shown instead,
              // formatted as date plus hours, minutes and seconds.
              if (StringUtil.isNullOrEmpty(response.getData().getPaymentTime())) {
                paymentTime.setText("支付日期　　"+ DateUtil.getInstance().dateToString(new Date(), DateUtil.DateType.DF_YYYY_MM_DD_HH_MM_SS));
              }else {
                paymentTime.setText("支付日期　　"+ response.getData().getPaymentTime());
              }

              orderId.setText("订单单号　　"+ response.getData().getOrderId());

              // An amount counts only if it is non-empty and keep2AfterPoint yields more than
              // zero. Welfare points win, so conPoints "0.00" with staffPoints "5" shows the staff
              // line. When neither amount counts, pointPrice keeps its layout text.
              if (!StringUtil.isNullOrEmpty(response.getData().getConPoints())
                  && StringUtil.keep2AfterPoint(response.getData().getConPoints()) > 0) {

                pointPrice.setText("福利金抵扣　"+ response.getData().getConPoints());

              } else if (!StringUtil.isNullOrEmpty(response.getData().getStaffPoints())
                  && StringUtil.keep2AfterPoint(response.getData().getStaffPoints()) > 0) {

                pointPrice.setText("企业积分抵扣　"+ response.getData().getStaffPoints());

              }

              if (!StringUtil.isNullOrEmpty(response.getData().getCouponPrice())
                  && StringUtil.keep2AfterPoint(response.getData().getCouponPrice()) > 0) {

                orderCouponPrice.setText("现金券抵扣　"+ response.getData().getCouponPrice());

              }

            }else {

              // When the server reports failure, its message is shown as a toast and no view is
              // filled.
              ToastUtils.show(response.getMsg());

            }

          }

          // A transport failure leaves the screen unfilled, with nothing beyond what MyCallback
          // itself does.
          @Override
          public void onFailure(Call call, Exception e, int id) {

          }

        });
  }

  /**
   * Fills the views from the list bean without any request. Unlike getData, the amount here is
   * prefixed with a yen sign rather than a minus.
   */
  private void setData() {

    ImageLoadUtil.load(mContext, itemsBean.getShopLogo(), shopLogo);
    shopName.setText(itemsBean.getShopName());
    cashAmount.setText("￥"+itemsBean.getOrderCashAmount());
    paymentTime.setText("支付日期" + "　　" + itemsBean.getPaymentTime());
    orderId.setText("订单单号" + "　　" + itemsBean.getOrderId());

    // Same precedence as in getData: the welfare line first, and the staff line only when the
    // welfare amount is empty or not above zero.
    if (!StringUtil.isNullOrEmpty(itemsBean.getConPointsPrice())
        && StringUtil.keep2AfterPoint(itemsBean.getConPointsPrice()) > 0) {

      pointPrice.setText("福利金抵扣" + "　" + itemsBean.getConPointsPrice());

    } else if (!StringUtil.isNullOrEmpty(itemsBean.getStaffPointsPrice())
        && StringUtil.keep2AfterPoint(itemsBean.getStaffPointsPrice()) > 0) {

      pointPrice.setText("企业金抵扣" + "　" + itemsBean.getStaffPointsPrice());

    }

    // The coupon line is written only for a positive amount; otherwise its layout text stays.
    if (!StringUtil.isNullOrEmpty(itemsBean.getOrderCouponPrice())
        && StringUtil.keep2AfterPoint(itemsBean.getOrderCouponPrice()) > 0) {

      orderCouponPrice.setText("现金券抵扣" + "　" + itemsBean.getOrderCouponPrice());

    }

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_offline_pay_detail;
  }
}
