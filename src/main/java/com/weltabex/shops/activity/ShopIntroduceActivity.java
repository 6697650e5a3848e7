/*
 * Shows a shop's introduction page. initView reads the shop id from the "goods_member_id" extra.
 * initData posts it together with the stored key and user id. setView then parses data.store_info
 * from the reply into ShopIntroduceBean and fills the logo and text fields.
 */
package com.weltabex.shops.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.ShopIntroduceBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopIntroduceActivity extends BasicActivity {
    private ImageView shopLogo;
    private TextView shopType, shopTypeBottom, shopCollectNum, shopName, shopAddress, shopTime, shopPhone, shopWorksTime;
    /**
     * Starts as "" and is replaced in initView by the intent extra, which is then sent as shop_id.
     */
    private String shopId = "";
    private TextView iv_shop_qq;
    private ShopIntroduceBean shopIntroduceBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_introduce;
    }

    @Override
    public void initView() {
        // Sets the shared top bar title to "店铺介绍" before the views are looked up.
        InitTopBar.initiTopText(this, "店铺介绍");
        shopId = getIntent().getStringExtra("goods_member_id");
        shopLogo = findViewById(R.id.iv_shop_introduce_logo);
        shopType = findViewById(R.id.tv_shop_type);
        shopTypeBottom = findViewById(R.id.iv_shop_introduce_type);
        shopCollectNum = findViewById(R.id.iv_shop_introduce_collect_num);
        shopName = findViewById(R.id.iv_shop_introduce_name);
        shopAddress = findViewById(R.id.iv_shop_introduce_address);
        shopTime = findViewById(R.id.iv_shop_introduce_time);
        shopPhone = findViewById(R.id.iv_shop_introduce_phone_num);
        shopWorksTime = findViewById(R.id.iv_shop_introduce_works_time);

        iv_shop_qq = findViewById(R.id.iv_shop_qq);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // The response goes straight to setView on the UI callback.
        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Shop&met=getStoreIntro&typ=json")
                .addParams("k", "" + Constants.getKey(this))
                .addParams("u", "" + Constants.getUserId(this))
                .addParams("shop_id", shopId)
                .build().execute(new MyStringCallback(mContext, true) {
            @Override
            public void onResponse(String response, int id) {
                setView(response);
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {

            }
        });
    }


    private void setView(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString returns "" for a missing status, so the comparison cannot throw. With any
            // status other than "200" the bean stays null on first load and no field is filled.
            if (jsonObject.optString("status").equals("200")) {
                // org.json extracts store_info, then its text form is parsed by fastjson into the
                // bean. A "200" reply must therefore include data.
                shopIntroduceBean = JSON.parseObject(jsonObject.optJSONObject("data").optJSONObject("store_info").toString(), ShopIntroduceBean.class);
            }
            if (shopIntroduceBean != null) {
                // With no logo URL, the image view keeps whatever the layout gives it.
                if (!TextUtils.isEmpty(shopIntroduceBean.getShop_logo())) {
                    ImageLoadUtil.load(ShopIntroduceActivity.this, shopIntroduceBean.getShop_logo(), shopLogo);
                }
                TextViewLeftImage.textViewLeftImage(this, shopName, shopIntroduceBean.getShop_name());
                shopAddress.setText(shopIntroduceBean.getShop_company_address());
                shopTime.setText(shopIntroduceBean.getShop_create_time());
                // A null or empty shop_tel shows the "暂无" placeholder.
                shopPhone.setText(TextUtils.isEmpty(shopIntroduceBean.getShop_tel()) ? "暂无" : shopIntroduceBean.getShop_tel());
                shopWorksTime.setText(shopIntroduceBean.getShop_workingtime());
                // The follower count is followed by " 粉丝", so 12 shows as "12 粉丝".
                shopCollectNum.setText(shopIntroduceBean.getShop_collect() + " 粉丝");
                iv_shop_qq.setText(shopIntroduceBean.getShop_qq());
                // The top type label shows the shop name, while the grade goes into the lower type
                // view.
                shopType.setText(shopIntroduceBean.getShop_name());
                shopTypeBottom.setText(shopIntroduceBean.getShop_grade());
            }
        } catch (JSONException e) {
            // Only an org.json parse failure of the whole reply is caught here, and it is logged.
            e.printStackTrace();
        }
    }

}
