/*
 * Shows a paged, filterable list of shops. The search text, the active tab's endpoint and filters,
 * and the page number are kept in fields, and every reload goes through request(), which posts
 * them all to the endpoint held in url. getData() parses the reply and either replaces the list on
 * page 1 or appends to it, then updates the refresh layout and the empty-state text. The nearby
 * tab first gets a location fix and requests only from that callback, so the coordinates go with
 * the request. A collect button in each row and an EventBus refresh event also use this shared
 * state.
 */
package com.weltabex.shops.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.ShopClassifyAdapter;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.ShopClassifyBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.RefreshEvent;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.MapUtils;
import com.weltabex.shops.utils.Utils;
import com.moon.baselibrary.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopClassifyActivity extends BasicActivity implements View.OnClickListener {
    private ImageView back;
    private TextView tv_search, edit_query, tv_default, tv_collection, tv_nearby, tv_platform;
    private ListView goods_listView;
    private TextView tv_no_message;
    private View waitLayout;
    /**
     * Backing list shared with the adapter; it is changed in place (cleared or appended), so the
     * adapter sees the changes after notifyDataSetChanged.
     */
    private List<ShopClassifyBean.DataBean.ShopBean> list = new ArrayList<>();
    private ShopClassifyBean shopClassifyBean;
    private ShopClassifyAdapter shopClassifyAdapter;
    /**
     * url picks the endpoint, while or and plat are sent as extra parameters; every tab handler
     * sets all three before requesting, and empty strings are sent as they are.
     */
    private String url, or = "", plat = "";
    private String keyWords;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number: refresh, search and every tab reset it to 1 and load-more increments
     * it. getData uses page == 1 to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * These stay empty until the nearby tab gets a location fix. After that the last coordinates
     * remain and are sent with every later request, including requests from other tabs.
     */
    private String latitude = "", longitude = "";

    @Override
    public void initView() {
        // 注册事件订阅者
        EventBus.getDefault().register(this);

        back = findViewById(R.id.btn_back);
        tv_search = findViewById(R.id.tv_search);
        edit_query = findViewById(R.id.edit_query);
        tv_default = findViewById(R.id.tv_default);
        tv_collection = findViewById(R.id.tv_collection);
        tv_platform = findViewById(R.id.tv_platform);
        tv_nearby = findViewById(R.id.tv_nearby);
        goods_listView = findViewById(R.id.goods_listView);
        tv_no_message = findViewById(R.id.tv_no_message);
        waitLayout = findViewById(R.id.wait_layout);
        refreshLayout = findViewById(R.id.refreshLayout);

        // A missing extra becomes an empty string, so the keywords parameter is never null when
        // request() adds it.
        keyWords =getIntent().getStringExtra("key_word");
        if ( keyWords == null){
            keyWords ="";
        }
        edit_query.setText(keyWords);
        // Default endpoint, the same one that the default, collection and platform tabs restore.
        url = "https://mall.example/index.php?ctl=Shop_Index&met=index&typ=json";
    }

    @Override
    protected void initEvents() {
        edit_query.setOnClickListener(this);
        back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        tv_default.setOnClickListener(this);
        tv_collection.setOnClickListener(this);
        tv_platform.setOnClickListener(this);
        tv_nearby.setOnClickListener(this);
        // The adapter wraps the same list instance that getData fills.
        shopClassifyAdapter = new ShopClassifyAdapter(this, list);
        goods_listView.setAdapter(shopClassifyAdapter);

        //店铺收藏
        shopClassifyAdapter.setCollectShop(new ShopClassifyAdapter.CollectShop() {
            @Override
            public void collect(int position) {
                // Passes the row position on to collectShop, which uses it as an index into list.
                collectShop(position);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes getData clear the list and turn load-more back on.
                page = 1;
                request();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before requesting; if that page comes back empty, getData
                // turns load-more off.
                page += 1;
                request();
            }
        });
    }

    @Override
    protected void initData() {
        // Either callback in request() hides the wait layout again.
        waitLayout.setVisibility(View.VISIBLE);
        request();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.edit_query:
                // Passes the current text to SearchActivity as its keyword and closes this screen.
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("type", "2").putExtra("keyword", edit_query.getText().toString()));
                finish();
                break;
            case R.id.tv_search:
                // Search keeps the current url, so it runs against whichever tab's endpoint is
                // active, but it clears or and plat.
                keyWords = edit_query.getText().toString();
                page = 1;
                or = "";
                plat = "";
                request();
                break;
            case R.id.tv_default:
                // All four tab colors are reset before the selected tab is highlighted.
                clear();
                tv_default.setTextColor(getResources().getColor(R.color.red_button));
                url = "https://mall.example/index.php?ctl=Shop_Index&met=index&typ=json";
                page = 1;
                or = "";
                plat = "";
                request();
                break;
            case R.id.tv_collection:
                clear();
                tv_collection.setTextColor(getResources().getColor(R.color.red_button));
                url = "https://mall.example/index.php?ctl=Shop_Index&met=index&typ=json";
                page = 1;
                or = "collect";
                plat = "";
                request();
                break;
            case R.id.tv_platform:
                clear();
                tv_platform.setTextColor(getResources().getColor(R.color.red_button));
                url = "https://mall.example/index.php?ctl=Shop_Index&met=index&typ=json";
                page = 1;
                or = "";
                plat = "1";
                request();
                break;
            case R.id.tv_nearby:
                clear();
                tv_nearby.setTextColor(getResources().getColor(R.color.red_button));
                url = "https://mall.example/index.php?ctl=Shop_Index&met=near&typ=json";
                page = 1;
                or = "";
                plat = "";
                // Nearby does not request here; the location callback calls request() once
                // coordinates arrive.
                initLocation();
                break;
            default:
                break;
        }
    }


    //网络请求
    private void request() {
        // Every load posts the full set of fields. rows is fixed at 10 and firstRow at 0, while
        // page varies.
        OkHttpUtils.post()
                .url(url)
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("ua", "wap")
                .addParams("sub_site_id", "0")
                .addParams("rows", "10")
                .addParams("page", page + "")
                .addParams("firstRow", "0")
                .addParams("or", or)
                .addParams("keywords", keyWords)
                .addParams("district", "")
                .addParams("plat", plat)
                .addParams("coordinate[lat]", latitude)
                .addParams("coordinate[lng]", longitude)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    // The raw body goes to getData, which also ends the refresh or load-more
                    // animation.
                    @Override
                    public void onResponse(String response, int id) {
                        waitLayout.setVisibility(View.GONE);
                        getData(response);
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        // Both indicators are stopped, since it is unknown which one started this
                        // request; the list is left unchanged.
                        waitLayout.setVisibility(View.GONE);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }


    //解析数据
    private void getData(String string) {
        // fastjson parses the body into the bean, which is also kept in shopClassifyBean.
        shopClassifyBean = JSON.parseObject(string, ShopClassifyBean.class);
        // A status other than 200, or missing data or items, skips the list update and shows the
        // error text instead.
        if (shopClassifyBean.getStatus() == 200 && shopClassifyBean.getData() != null && shopClassifyBean.getData().getItems() != null) {
            List<ShopClassifyBean.DataBean.ShopBean> items = shopClassifyBean.getData().getItems();
            // Page 1 replaces the contents: after a tab change, for example, the old shops are
            // dropped before the new ones are added.
            if (page == 1) {
                list.clear();
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(true);//这里是为了刷新后重新打开加载更多功能
            } else {
                refreshLayout.finishLoadMore();
            }

            // An empty page on an empty list means nothing matched. An empty page after earlier
            // pages means the end was reached, so load-more is turned off until the next page-1
            // load turns it back on.
            if (items == null || items.size() == 0) {
                if (list.size() == 0) {
                    goods_listView.setVisibility(View.GONE);
                    tv_no_message.setVisibility(View.VISIBLE);
                } else {
                    goods_listView.setVisibility(View.VISIBLE);
                    tv_no_message.setVisibility(View.GONE);
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("没有更多数据了");
                }
            } else {
                goods_listView.setVisibility(View.VISIBLE);
                tv_no_message.setVisibility(View.GONE);
                // Items are appended and the adapter is notified; with 10-row pages, page 3 leaves
                // up to 30 entries in list.
                list.addAll(items);
                shopClassifyAdapter.notifyDataSetChanged();
            }
        } else {
            goods_listView.setVisibility(View.GONE);
            tv_no_message.setText("哎呀，出錯了...");
            tv_no_message.setVisibility(View.VISIBLE);
        }

    }

    //收藏
    private void collectShop(final int position) {
        // When Utils.checkLogin returns true, the login flow starts and no request is sent.
        if (Utils.checkLogin(ShopClassifyActivity.this)) {
            Utils.login(ShopClassifyActivity.this);
        } else {
            // Sends the shop_id of the tapped row.
            OkHttpUtils.post()
                    .url("https://mall.example/index.php?ctl=Shop&met=addCollectShop&typ=json")
                    .addParams("shop_id", list.get(position).getShop_id())
                    .addParams("k", Constants.getKey(getApplicationContext()))
                    .addParams("u", Constants.getUserId(getApplicationContext()))
                    .build()
                    .execute(new MyStringCallback(mContext, true) {
                        @Override
                        public void onResponse(String response, int id) {
                            com.alibaba.fastjson.JSONObject jb = JSON.parseObject(response.toString());
                            // The reply is read for data.msg and a status string, and msg is shown
                            // whether or not the collect succeeded.
                            String msg = jb.getJSONObject("data").getString("msg");
                            String status = jb.getString("status");
                            ToastUtils.show(msg);
                            if (status.equals("200")) {
                                // On status 200 the row is updated locally instead of being
                                // reloaded. The collect count string is parsed, incremented and
                                // written back, so "4" becomes "5", and is_collect is set to "1".
                                list.get(position).setShop_collect(String.valueOf(Integer.valueOf(list.get(position).getShop_collect()) + 1));
                                list.get(position).setIs_collect("1");
                                shopClassifyAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call call, Exception e, int id) {

                        }
                    });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_classify_layout;
    }

    @Override
    protected void onDestroy() {
        // 注销事件订阅者
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Only events whose isRefresh() is true reload, starting again from page 1 with the
        // current url and filters.
        if (event.isRefresh()) {
            page = 1;
            request();
        }
    }

    /**
     * Resets the four tab labels to the unselected color; each tab handler then colors its own
     * label.
     */
    private void clear() {
        tv_default.setTextColor(getResources().getColor(R.color.black_title));
        tv_collection.setTextColor(getResources().getColor(R.color.black_title));
        tv_platform.setTextColor(getResources().getColor(R.color.black_title));
        tv_nearby.setTextColor(getResources().getColor(R.color.black_title));
    }

    private void initLocation() {
        MapUtils.location(this, new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // The coordinates are stored as strings in the fields that request() sends.
                latitude = String.valueOf(location.getLatitude());
                longitude = String.valueOf(location.getLongitude());

                // A non-empty pair requests the nearby endpoint; otherwise the empty-state view is
                // shown and the list is hidden.
                if (latitude != null && latitude.length() > 0
                        && longitude != null && longitude.length() > 0) {
                    request();
                } else {
                    ToastUtils.show("获取地理位置失败");
                    tv_no_message.setVisibility(View.VISIBLE);
                    goods_listView.setVisibility(View.GONE);
                    // The adapter is normally set in initEvents; the else branch creates and
                    // attaches one if it is still null.
                    if (shopClassifyAdapter != null) {
                        shopClassifyAdapter.notifyDataSetChanged();
                    } else {
                        shopClassifyAdapter = new ShopClassifyAdapter(ShopClassifyActivity.this, list);
                        goods_listView.setAdapter(shopClassifyAdapter);
                    }
                }
            }
        });

    }
}
