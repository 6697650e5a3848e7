package com.weltabex.shops.activity.activity_user_info;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.GoodsClassifyActivity;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.PointRechargeDialog;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.zxing.Activity.CaptureActivity;
import com.moon.baselibrary.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class PointRechargeActivity extends BasicActivity {

    private AppCompatImageView iv_back;
    private AppCompatImageView right_img;
    /**
     * Card number and password inputs; both are trimmed before use and cleared only after a
     * successful manual recharge.
     */
    private EditText cart_no;
    private EditText cart_pass;
    private View submit_point;

    @Override
    protected void initView() {

        iv_back = findViewById(R.id.iv_back);
        right_img = findViewById(R.id.right_img);
        cart_no = findViewById(R.id.cart_no);
        cart_pass = findViewById(R.id.cart_pass);
        submit_point = findViewById(R.id.submit_point);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PointRechargeActivity.this, CaptureActivity.class);
                // Request code 110 must match the check in onActivityResult, or the scan result is
                // ignored.
                startActivityForResult(intent, 110);
            }
        });
        submit_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Checks the card number before the password, so an empty number is reported even when the
     * password is also empty; whitespace-only input counts as empty because of the trim.
     */
    private void submit() {
        String cartNo = cart_no.getText().toString().trim();
        String cartPass = cart_pass.getText().toString().trim();
        if (cartNo.isEmpty()){
            ToastUtils.show("请输入积分卡卡号");
            return;
        }
        if (cartPass.isEmpty()){
            ToastUtils.show("请输入积分卡密码");
            return;
        }
        // Posts the session key, user id and the trimmed card number and password; the reply is
        // handled in the callback below.
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Staff&met=chongPoinss&typ=json")
                .addParams("k",Constants.getKey(this))
                .addParams("u",Constants.getUserId(this))
                .addParams("cart_no",cartNo)
                .addParams("cart_pass",cartPass)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (JsonMessage.jsonStatus(response)==200){
                            //充值成功,显示弹窗
                            cart_no.setText("");
                            cart_pass.setText("");
                            // The response string is parsed once for each field, and both values
                            // are read as strings from its data object and passed unchanged to the
                            // dialog.
                            String pointNums = JSON.parseObject(response).getJSONObject("data").getString("pointnums");
                            String pointType = JSON.parseObject(response).getJSONObject("data").getString("pointtype");
                            PointRechargeDialog dialog = new PointRechargeDialog(PointRechargeActivity.this,pointNums,pointType);
                            dialog.setUserOnClickListener(new PointRechargeDialog.UserOnClickListener() {
                                @Override
                                public void onClickListener() {
                                    // Choosing the dialog's action opens the goods list with an
                                    // empty search keyword.
                                    Intent intent = new Intent(PointRechargeActivity.this, GoodsClassifyActivity.class);
                                    intent.putExtra("key_word","");
                                    startActivity(intent);
                                }
                            });
                            dialog.show();
                        }else {
                            // Any status other than 200 shows the message text taken from the
                            // response.
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_recharge;
    }

    private void rechargeCard(String code) {
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=ParseQRCode&met=index&typ=json")
                .addParams("k",Constants.getKey(this))
                .addParams("u",Constants.getUserId(this))
                .addParams("code",code)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (JsonMessage.jsonStatus(response)==200){
                            //充值成功,显示弹窗
                            String pointNums = JSON.parseObject(response).getJSONObject("data").getString("pointnums");
                            String pointType = JSON.parseObject(response).getJSONObject("data").getString("pointtype");
                            PointRechargeDialog dialog = new PointRechargeDialog(PointRechargeActivity.this,pointNums,pointType);
                            dialog.setUserOnClickListener(new PointRechargeDialog.UserOnClickListener() {
                                @Override
                                public void onClickListener() {
                                    Intent intent = new Intent(PointRechargeActivity.this, GoodsClassifyActivity.class);
                                    intent.putExtra("key_word","");
                                    startActivity(intent);
                                }
                            });
                            dialog.show();
                        }else {
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 110 that carry an Intent are handled; a result without data is
        // ignored.
        if (requestCode == 110 && data!=null){
            String result = data.getStringExtra("url");
            if (result!=null && !result.isEmpty()){
                if (result.startsWith("code://")){
                    //扫码
                    rechargeCard(result);
                }
            }
        }
    }
}
