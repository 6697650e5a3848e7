/*
 * Shows the user's saved delivery addresses. initData posts the stored key and user id to the
 * address endpoint, and the callback refills one shared list that backs an AdapterAddressManager.
 * The adapter is created on the first non-empty response; after that it is only told to redraw,
 * because it holds the same list instance. Adding an address goes through ActivityAddAddress, and
 * a matching result code triggers a fresh fetch. A wait layout covers the screen from initView
 * until either callback fires, and a no-data view shows whenever the list is empty.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.ActivityAddAddress;
import com.weltabex.shops.adapter.AdapterAddressManager;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.address.AddressListBean;
import com.weltabex.shops.bean.address.BeanAddress;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InitTopBar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddressManagerActivity extends BasicActivity implements View.OnClickListener{
    /**
     * Cleared and refilled in place on every response rather than replaced, because the adapter
     * keeps a reference to this exact object.
     */
    private List<AddressListBean> list=new ArrayList<>();
    private AdapterAddressManager adapter;
    private ListView listview;
    private TextView tvAdd;
    private View waitLayout;
    private TextView no_data_layout;
    BeanAddress bean;
    /**
     * Taken from the 'address' intent extra and passed unchanged to the adapter; it is null when
     * the caller sends no such extra.
     */
    String address ="";
    @Override
    protected void initView() {
        InitTopBar.initiTopImg(this, "收货地址管理", R.mipmap.pro_add);
        address=getIntent().getStringExtra("address");
        no_data_layout = findViewById(R.id.no_data_layout);
        tvAdd= findViewById(R.id.tv_add_address);
        listview = (ListView) findViewById(R.id.list_address);
        waitLayout = findViewById(R.id.wait_layout);
        // Stays visible until the first fetch either succeeds or fails.
        waitLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvents() {
        tvAdd.setOnClickListener(this);
        // The top-bar add icon is hidden, yet it keeps its listener, so it would start the same
        // add flow if it were shown.
        findViewById(R.id.right_img).setVisibility(View.GONE);
        findViewById(R.id.right_img).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getAddress();
    }
    private void getAddress(){
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Buyer_User&met=address&typ=json&format=app")
                .addParams("k", Constants.getKey(this))
                .addParams("u",Constants.getUserId(this))
                .build().execute(new AddressManagerCallBack(mContext, true));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_add_address:
            case R.id.right_img:
                // Request code 102 is never read back; onActivityResult looks at the result code
                // instead.
                startActivityForResult(new Intent(this, ActivityAddAddress.class), 102);
                break;
                default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A refresh runs only when the child screen returns an Intent with result code 101 or 102;
        // a return without data leaves the list as it is.
        if (data != null) {
            switch (resultCode) {
                case 101:
                case 102:
                    getAddress();
                    break;
            }
        }
    }
    private class AddressManagerCallBack extends MyStringCallback {

        public AddressManagerCallBack(Context mContext, boolean isDialog) {
            super(mContext, isDialog);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            waitLayout.setVisibility(View.GONE);
        }

        @Override
        public void onResponse(String response, int id) {
            waitLayout.setVisibility(View.GONE);
                // An empty body or one without a "data" object leaves the list empty.
                bean = JSON.parseObject(response, BeanAddress.class);
                list.clear();
                // Each link in the chain is checked, so a null bean, null data or null
                // address_list falls through to the empty-state branch.
                if(bean != null && bean.getData() != null && bean.getData().getAddress_list()!=null && bean.getData().getAddress_list().size() >0){
                    list.addAll(bean.getData().getAddress_list());
                }

            if (list == null || list.size() == 0) {
                no_data_layout.setVisibility(View.VISIBLE);
                // If the first response is empty, the adapter is still null here, so nothing is
                // notified and the list view has no adapter until a later non-empty fetch.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                no_data_layout.setVisibility(View.GONE);
                if (adapter == null) {
                    adapter = new AdapterAddressManager(list, AddressManagerActivity.this,address);
                    listview.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


}
