/*
 * Shows the evaluations of one order and fetches them again each time the screen is created or
 * restarted. getData posts the user key, user id and order id, refills the shared data list in
 * place from the reply and makes the adapter redraw. The empty-message view is shown whenever that
 * list ends up empty. Tapping a row's follow-up action sets the static flag
 * Constants.IS_ADD_EVALUATE and then starts GoEvaluateActivity with the order id and the
 * evaluation id.
 */
package com.weltabex.shops.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.moon.baselibrary.toast.ToastUtils;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.AdapterEvaluateDetails;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.EvaluateBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The evaluations of one order (extra order_id): per goods the evaluation and its follow-up.
 * "追加评价" opens GoEvaluateActivity in follow-up mode with the evaluation id as oge_id; the
 * list reloads when the screen comes back.
 */
public class EvaluateDetailsActivity extends BasicActivity {

    private ListView lvEvaluate;
    private TextView tvNoMessage;
    private AdapterEvaluateDetails adapter;
    /**
     * One inner list per row. The adapter holds this same list object, so it is cleared and
     * refilled in place, never replaced.
     */
    private List<List<EvaluateBean.DataBean>> data = new ArrayList<>();
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_details;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "评价详情");
        lvEvaluate = findViewById(R.id.lv_evaluate_details);
        tvNoMessage = findViewById(R.id.tv_no_message);
        // Null when the extra is missing; getData then sends an empty order_id.
        orderId = getIntent().getStringExtra("order_id");
        adapter = new AdapterEvaluateDetails(this, data, false);
        lvEvaluate.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        adapter.setEvaluateClickListener(new AdapterEvaluateDetails.EvaluateClickListener() {
            @Override
            public void onEvaluateClick(int position, String evaluationId) {
                // Static, so the flag stays set after this screen. It is set before startActivity
                // so it is already in place when the next screen starts.
                Constants.IS_ADD_EVALUATE = true;
                Intent intent = new Intent(EvaluateDetailsActivity.this, GoEvaluateActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("oge_id", evaluationId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * onRestart does not run on the first start, so initData covers the first load and this covers
     * each return.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    private void getData() {
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Goods_Evaluation&met=getOrderEvaluation&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("order_id", orderId == null ? "" : orderId)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        // Cleared before the status check, so an error reply leaves the list empty
                        // rather than showing stale rows.
                        data.clear();
                        if (JsonMessage.jsonStatus(response) == 200) {
                            EvaluateBean bean = JSON.parseObject(response, EvaluateBean.class);
                            if (bean != null && bean.getData() != null) {
                                // The adapter reads element 0 and a numeric score of every row.
                                for (List<EvaluateBean.DataBean> row : bean.getData()) {
                                    // Null rows, empty rows and rows starting with null are
                                    // dropped. When a kept row's first element has a null or empty
                                    // score, that score is set to "0", so a score of "" is shown
                                    // as 0.
                                    if (row != null && !row.isEmpty() && row.get(0) != null) {
                                        if (row.get(0).getScores() == null || row.get(0).getScores().isEmpty()) {
                                            row.get(0).setScores("0");
                                        }
                                        data.add(row);
                                    }
                                }
                            }
                        } else {
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                        }
                        adapter.notifyDataSetChanged();
                        // Visible only when no row survived the filter, which includes every
                        // non-200 status.
                        tvNoMessage.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        // On a network failure the list keeps what the last successful load put
                        // there, and the adapter is not notified.
                        tvNoMessage.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
