/*
 * Shows the tracking history of a single shipment. initView reads the carrier name, both waybill
 * extras, the order id, the carrier id and an optional jd_order_id from the intent. It fills a
 * header with the carrier and waybill, and picks the endpoint: a non-empty jd_order_id selects the
 * JD one. getData posts k, order_id, express_id and shipping_code to that endpoint. MyCallback
 * turns the response into Root, and TimeAdapter lists its time/context entries. getData reads url,
 * so initView must run before initData for the right endpoint to be used.
 */
package com.weltabex.shops.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.TimeAdapter;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class SeelogisticsActivity extends BasicActivity {
    /**
     * Default endpoint. initView replaces it only when jd_order_id is non-empty.
     */
    private String url = "https://www.mall.example//shop/api/logistic.php?typ=json";

    private RecyclerView rlView;
    private TextView logisticsCompany, waybillNumber;
    private TimeAdapter adapter;
    private LinearLayout logisticsLayout;
    private String jd_order_id;
    private String express_id;
    private String shipping_code;
    private String express_name;
    private String order_shipping_code;
    private String order_id;

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "物流详情");
        jd_order_id = getIntent().getStringExtra("jd_order_id");
        // 物流公司名
        express_name = getIntent().getStringExtra("express_name");
        // 运单号码
        order_shipping_code = getIntent().getStringExtra("order_shipping_code");
        // 订单号
        order_id = getIntent().getStringExtra("order_id");
        // 快递公司id
        express_id = getIntent().getStringExtra("express_id");
        // 运单号
        shipping_code = getIntent().getStringExtra("shipping_code");

        logisticsLayout = findViewById(R.id.logisticsLayout);
        rlView = findViewById(R.id.activity_rlview);
        logisticsCompany = findViewById(R.id.logisticsCompany);
        waybillNumber = findViewById(R.id.waybillNumber);
        rlView.setLayoutManager(new CustomLinearLayoutManager(this));

        // Both a null and an empty jd_order_id keep the default url.
        if (jd_order_id != null && !"".equals(jd_order_id)) {//jd logistic
            url = "https://www.mall.example/index.php?ctl=JD&met=jdLogistic&typ=json";
        }
        // The header appears only when a carrier name was passed. The waybill prefers
        // shipping_code, then order_shipping_code, then an empty string; for example,
        // shipping_code "" and order_shipping_code "SF1" give "运单号码：SF1".
        if (express_name != null && !express_name.isEmpty()) {
            logisticsLayout.setVisibility(View.VISIBLE);
            logisticsCompany.setText("物流公司：" + express_name);
            if (shipping_code != null && !shipping_code.isEmpty()) {
                waybillNumber.setText("运单号码：" + shipping_code);
            } else {
                waybillNumber.setText("运单号码：" + (order_shipping_code != null ? order_shipping_code : ""));
            }
        } else {
            logisticsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // Any missing extra is sent as an empty string instead of null. shipping_code here means
        // only the "shipping_code" extra; order_shipping_code is shown but never sent.
        if(express_id==null) express_id = "";
        if(shipping_code==null) shipping_code = "";
        if(order_id==null) order_id = "";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("k", Constants.getK(this))
                .addParams("order_id", order_id)
                .addParams("express_id", express_id)
                .addParams("shipping_code", shipping_code)
                .build()
                .execute(new MyCallback<Root>(mContext, Root.class, true) {

                    @Override
                    public void onResponse(Root response, int id) {
                        // The list is shown only when the response has at least one entry; the
                        // adapter is created new each time.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            rlView.setVisibility(View.VISIBLE);
                            adapter = new TimeAdapter(SeelogisticsActivity.this, response.getData());
                            rlView.setAdapter(adapter);
                        } else {
                            // With no entries, the header is made visible and the list hidden, but
                            // only when no carrier name came. With a name, initView already showed
                            // the header, and the list keeps its layout visibility.
                            if (express_name == null || express_name.isEmpty()) {
                                logisticsLayout.setVisibility(View.VISIBLE);
                                rlView.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Failures are ignored, so the screen keeps the header state set in initView
                    // and shows no entries.
                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });

    }

    @Override
    protected void initEvents() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seelogistics;
    }


    /**
     * Response model filled by MyCallback. status is parsed but not read on this screen; only data
     * drives the view.
     */
    public static class Root {

        private int status;
        private List<TimeData> data;

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setData(List<TimeData> data) {
            this.data = data;
        }

        public List<TimeData> getData() {
            return data;
        }

        /**
         * One tracking entry: time is the entry's timestamp text and context its description, both
         * shown by TimeAdapter.
         */
        public static class TimeData {

            private String time;
            private String context;

            public void setTime(String time) {
                this.time = time;
            }

            public String getTime() {
                return time;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
