/*
 * Shows a shop's category grid together with a search box scoped to that shop. onCreate reads the
 * shop id and an optional category id from intent extras. Both are sent with the category request
 * and passed on with the query when the search button opens ShopSearchGoodsActivity. The category
 * reply goes through ShopSearchClassifyCallBack, which checks its status before addData turns it
 * into a two-column grid.
 */
package com.weltabex.shops.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.AdapterShopSearchClassify;
import com.weltabex.shops.bean.BeanShopSearchClassify;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InputUtil;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.widget.CustomGridLayoutManager;
import com.moon.baselibrary.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.Call;

public class SearchShopGoodsActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView searchGoodsSure;
    private EditText etSearchGoods;
    private ImageView back;
    private RecyclerView rvShopSearchClassify;
    private AdapterShopSearchClassify adapterShopSearchClassify;
    private BeanShopSearchClassify beanShopSearchClassify;
    /**
     * Both come from the launching intent and are forwarded unchanged to the category request and
     * to the result screen; either may be null.
     */
    String shopId, shop_cat_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop_goods);
        shopId = getIntent().getStringExtra("goods_member_id");
        shop_cat_id = getIntent().getStringExtra("shop_cat_id");
        initView();
        // Builds the views first, because the category reply is shown in rvShopSearchClassify,
        // which initView sets up.
        getShopSearchClassifyData();
    }

    private void initView(){
        rvShopSearchClassify = findViewById(R.id.rv_shop_search_classify);
        // The categories are laid out as a grid of two columns that scrolls vertically.
        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(this,2);
        customGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvShopSearchClassify.setLayoutManager(customGridLayoutManager);

        back = findViewById(R.id.iv_shop_search_goods_back);
        etSearchGoods = findViewById(R.id.et_shop_search_goods);
        searchGoodsSure = findViewById(R.id.tv_shop_search_goods_sure);

        searchGoodsSure.setOnClickListener(this);
        back.setOnClickListener(this);

        etSearchGoods.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key hides the keyboard and runs the same path as the
                // confirm button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputUtil.hideKeyboard(SearchShopGoodsActivity.this);
                    searchGoodsSure.performClick();
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.iv_shop_search_goods_back:
                finish();
                break;

            case R.id.tv_shop_search_goods_sure:
                // Only the blank check uses trimmed text. The extra below carries the query as
                // typed, surrounding spaces included.
                if(etSearchGoods.getText().toString().trim().length()==0)
                    return;
                Intent intent = new Intent(SearchShopGoodsActivity.this,ShopSearchGoodsActivity.class);
                intent.putExtra("SHOP_SEARCH_GOODS",etSearchGoods.getText().toString());
                intent.putExtra("goods_member_id", shopId);
                intent.putExtra("shop_cat_id", shop_cat_id);
                startActivity(intent);
                break;
        }
    }

    private void getShopSearchClassifyData(){
        PostFormBuilder postBuilder = OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Goods_Goods&met=getShopCat&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this));
        // shop_cat_id is sent only when non-empty, while shop_id is added in every case.
        if (shop_cat_id != null && !shop_cat_id.isEmpty()){
            postBuilder.addParams("shop_cat_id", shop_cat_id);
        }
        postBuilder.addParams("shop_id", shopId)
                .build()
                .execute(new SearchShopGoodsActivity.ShopSearchClassifyCallBack(this,true));
    }

    /**
     * Routes the category reply. A status other than 200 shows the server's message, and any
     * exception while checking or parsing shows a generic error toast. Only a 200 reply reaches
     * addData.
     */
    private class ShopSearchClassifyCallBack extends MyStringCallback{
        public ShopSearchClassifyCallBack(Context mContext, boolean showProgressDialog) {
            super(mContext, showProgressDialog);
        }

        @Override
        public void onResponse(String response, int id) {
            try {
                if (JsonMessage.jsonStatus(response) != 200) {
                    ToastUtils.show(JsonMessage.jsonMsg(response));
                    return;
                }
                addData(response);
            } catch (Exception e) {
                ToastUtils.show("哎呀，出错了...");
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
    }

    /**
     * Assumes a successful reply; the callback checks the status and tells the user when the body
     * does not parse. A new adapter replaces the old one on each call.
     */
    private void addData(String response){
        beanShopSearchClassify = JSON.parseObject(response,BeanShopSearchClassify.class);
        adapterShopSearchClassify = new AdapterShopSearchClassify(beanShopSearchClassify.getData().getStore_goods_class(), this);
        rvShopSearchClassify.setAdapter(adapterShopSearchClassify);
    }
}
