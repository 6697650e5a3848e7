/*
 * Lets the user drill down through district levels by repeatedly fetching the children of the last
 * tapped item. getLocation requests the districts whose parent is areaId. Each response increments
 * statusId and replaces the list, and a tap records the id for the current level, appends its name
 * to tvTitle and fetches the next level. The screen returns result 100 with the chosen ids and
 * names when the title is "选择地区" and the third response arrives, or when a level has no children.
 */
package com.weltabex.shops.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.AdapterAddressSelect;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.BeanAddressLocationSelect;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.InitTopBar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityAddressLocation extends BasicActivity {
    @Override
    protected void initView() {
        // The title is both the heading and a mode switch, checked in onResponse.
        title = getIntent().getStringExtra("title");
        if (title == null) {
            title = "选择地址";
        }
        InitTopBar.initiTopText(this, title);
        // Collects the tapped names across levels for display and for the result.
        builder = new StringBuilder();
        listView = (ListView) findViewById(R.id.lv_location);
        tvTitle = (TextView) findViewById(R.id.tv_location_title);
    }

    @Override
    protected void initEvents() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped id becomes the parent id for the next request.
                areaId = bean.getData().getItems().get(position).getId();

                // statusId counts responses, so 1 means the top-level list is showing and the tap
                // is a province.
                if (statusId == 1)
                    privoinceId = areaId;
                if (statusId == 2)
                    cityId = areaId;
                if (statusId == 3)
                    addstrId = areaId;

                // Each name is followed by a space, so two taps give "X Y ".
                builder.append(bean.getData().getItems().get(position).getDistrict_name() + " ");
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(builder);
                getLocation();
            }
        });
    }

    @Override
    protected void initData() {
        // The first request uses areaId 0 and so fetches the top level.
        getLocation();
    }

    private int areaId = 0, statusId = 0;
    private ListView listView;
    private AdapterAddressSelect adapter;
    private List<BeanAddressLocationSelect.DataBean.ItemsBean> list = new ArrayList<>();
    BeanAddressLocationSelect bean;
    private StringBuilder builder;
    private TextView tvTitle;
    private int privoinceId, cityId, addstrId;
    String title;

    /**
     * Every call sends the current areaId as pid, so requests must follow the taps in order.
     */
    private void getLocation() {
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Base_District&met=district&typ=json")
                .addParams("pid", areaId + "")
                .build().execute(new LocationCallBack(mContext, true));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_location;
    }

    private class LocationCallBack extends MyStringCallback {
        public LocationCallBack(Context context, boolean isShowProgress) {
            super(context, isShowProgress);
        }

        @Override
        public void onResponse(String response, int id) {
            // For example, the first response sets statusId to 1, the one after a province tap
            // sets 2, and the one after a city tap sets 3.
            statusId++;
            bean = JSON.parseObject(response, BeanAddressLocationSelect.class);
            list.clear();
            list = bean.getData().getItems();

            adapter = new AdapterAddressSelect(list);
            listView.setAdapter(adapter);

            // In this mode the response after the city tap ends the flow, returning only the city
            // id and names.
            if (title.equals("选择地区") && statusId == 3) {
                Intent intent = new Intent();
                intent.putExtra("address_city_id", cityId);
                intent.putExtra("address_str", tvTitle.getText().toString());
                setResult(100, intent);
                finish();
            }else if (list.size() == 0) {
                Intent intent = new Intent();
                intent.putExtra("address_privoince_id", privoinceId);
                intent.putExtra("address_city_id", cityId);
                intent.putExtra("address_area_id", areaId);
                intent.putExtra("address_str", tvTitle.getText().toString());
                setResult(100, intent);
                finish();
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
        }
    }
}
