/*
 * Shows a customer-service page. initData posts the user's key and id, and the reply fills the
 * product description, the complaint line and, when the exclusive flag is "1", a staffer card with
 * avatar, name, phone, note and QR code. A long press on the QR code offers to save it to the
 * gallery. The reply also stores two phone numbers in fields, which the call row and the complaint
 * text later pass to dial. dial shows a confirmation popup before opening the dialer. The back
 * arrow closes the page, and two separate views open CustomerService2Activity.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.CustomerService2Activity;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.MyCustomerServiceBean;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.dialog.SaveCsQrcode;
import com.weltabex.shops.pop.DialPop;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.ImageSaveUtil;
import com.weltabex.shops.utils.ScreenUtil;
import com.weltabex.shops.widget.CustomImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.moon.baselibrary.listener.ViewOneClickListener;
import com.moon.baselibrary.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class MyCustomerServiceActivity extends BasicActivity {
    /**
     * Set only when the reply arrives, so it stays null until then or if the request fails.
     */
    private String staffPhone;
    private String complaintPhone;
    /**
     * Shown as the description in the complaint popup; the staffer popup reuses the phone number
     * for its description.
     */
    private String complaintPhoneDesc;
    /**
     * Replaced by a new popup on every dial call.
     */
    private DialPop dialPop;
   /**
    * Assigned by MyCustomerServiceActivity_ViewBinding and set back to null by its unbind.
    */
   @BindView(R.id.ic_back)
    AppCompatImageView ic_back;
    @BindView(R.id.ll_cs_info)
    LinearLayout ll_cs_info;
    @BindView(R.id.iv_cs_header)
    CustomImageView iv_cs_header;
    @BindView(R.id.tv_cs_name)
    AppCompatTextView tv_cs_name;
    @BindView(R.id.tv_phone_no)
    AppCompatTextView tv_phone_no;
    @BindView(R.id.tv_service_purpose)
    AppCompatTextView tv_service_purpose;
    @BindView(R.id.iv_qrcode)
    CustomImageView iv_qrcode;
    @BindView(R.id.tv_pro_desc)
    AppCompatTextView tv_pro_desc;
    @BindView(R.id.tv_complaint)
    AppCompatTextView tv_complaint;
    @BindView(R.id.tv_online_cs)
    AppCompatTextView tv_online_cs;
    @BindView(R.id.ll_right_m)
    LinearLayout ll_right_m;
    @BindView(R.id.ll_left_m)
    LinearLayout ll_left_m;

    @Override
    protected void initView() {
        ScreenUtil.setStatusBarColor(this, Color.parseColor("#EBD396"));
    }

    @Override
    protected void initEvents() {
        ic_back.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                finish();
            }
        });
        // Both the online-service text and the left panel open the same screen.
        tv_online_cs.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                Intent i = new Intent(mContext, CustomerService2Activity.class);
                startActivity(i);
            }
        });
        ll_left_m.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                Intent i = new Intent(mContext, CustomerService2Activity.class);
                startActivity(i);
            }
        });
        ll_right_m.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                // The staffer number serves as both the number to dial and the text shown.
                dial(staffPhone, staffPhone);
            }
        });
        tv_complaint.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                dial(complaintPhone, complaintPhoneDesc);
            }
        });

    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_customer_service;
    }

    private void getData() {
        OkHttpUtils.post()
                .url("https://chat.shop.example/api/proDescAndCsInfo")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .build().execute(new MyCallback<MyCustomerServiceBean>(mContext, MyCustomerServiceBean.class, true) {
            @Override
            public void onResponse(MyCustomerServiceBean bean, int id) {
                // An empty reply leaves every view at its layout default and the phone fields
                // null.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                MyCustomerServiceBean.DataBean csDataInfo = bean.getData();

                tv_complaint.setText("投诉专线: " + csDataInfo.getComplaint().getDesc());
                complaintPhone = csDataInfo.getComplaint().getPhone();
                complaintPhoneDesc = csDataInfo.getComplaint().getDesc();
                staffPhone = csDataInfo.getCustomer_service_info().getStaffer_phone();
                // The flag overload of fromHtml exists from API 24. FROM_HTML_MODE_LEGACY is 0, so
                // OR-ing it with COMPACT gives COMPACT unchanged.
                if (Build.VERSION.SDK_INT >= 24) {
                    tv_pro_desc.setText(Html.fromHtml(csDataInfo.getPro_desc(), Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tv_pro_desc.setText(Html.fromHtml(csDataInfo.getPro_desc()));
                }

                // Only the exact string "1" shows the staffer card; any other value hides it.
                if (csDataInfo.getExclusive().equals("1")) {
                    ImageLoadUtil.loadCircle(mContext, csDataInfo.getCustomer_service_info().getStaffer_avatar(), iv_cs_header);
                    tv_cs_name.setText(csDataInfo.getCustomer_service_info().getStaffer_name());
                    tv_phone_no.setText(csDataInfo.getCustomer_service_info().getStaffer_phone());
                    tv_service_purpose.setText(csDataInfo.getCustomer_service_info().getStaffer_service_note());
                    ImageLoadUtil.load(mContext, csDataInfo.getCustomer_service_info().getQrcode(), iv_qrcode);
                    // The listener keeps csDataInfo from this reply, so the save uses the QR URL
                    // that was just loaded.
                    iv_qrcode.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            new SaveCsQrcode(MyCustomerServiceActivity.this) {
                                @Override
                                public void saveQrcode() {
                                    ImageSaveUtil.saveImageUrlToGallery(mContext, csDataInfo.getCustomer_service_info().getQrcode(), new ImageSaveUtil.OnListener() {
                                        @Override
                                        public void onSuccess() {
                                            ToastUtils.show("保存成功");
                                        }

                                        @Override
                                        public void onFail() {
                                            ToastUtils.show("保存错误，请检查您的相册权限是否正确");
                                        }
                                    });
                                }
                            }.show();
                            // Returning false tells the view system the long press was not
                            // consumed.
                            return false;
                        }
                    });
                    ll_cs_info.setVisibility(View.VISIBLE);
                } else {
                    ll_cs_info.setVisibility(View.GONE);
                }
            }
            // A failed request leaves the page with default texts and the phone fields null.
            @Override
            public void onFailure(Call call, Exception e, int i) {

            }
        });
    }

    /**
     * The cancel listener does nothing. Only confirm builds a dial intent, for example "tel:" +
     * "12345" gives the URI tel:12345. ACTION_DIAL opens the dialer with the number filled in
     * rather than placing the call.
     */
    private void dial(String dialPhone, String dialDesc) {
        dialPop = new DialPop(mContext, dialPhone, dialDesc);
        dialPop.setCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
            }
        });
        dialPop.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + dialPhone);
                intent.setData(data);
                startActivity(intent);
            }
        });
        // Touching outside and pressing back are both disabled, so only the popup's own controls
        // close it.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(dialPop)
                .show();
    }
}
