/*
 * Builds a company purchasing storefront from a single POST response. initView binds the views,
 * initEvents wires the tab and section-header clicks, and initData calls getData, whose success
 * callback passes the JSON to addData. addData parses it into the shared data field and then
 * fills, in order, the category tabs, the recommended carousel, three product grids, five brand
 * images and three ad banners. Tab picks and search submissions open GoodsClassifyActivity,
 * product taps open ActivityGoodsDetail, and section headers open AdvActivity. A "from_business"
 * preference is written when the views are bound and removed in onDestroy.
 */
package com.weltabex.shops.activity.business;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.GoodsClassifyActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.adapter.distribute.BusinessProcurementStaffBenefitAdapter;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.business_procurement.BusinessProcurementResponse;
import com.weltabex.shops.bean.business_procurement.Cat_rows;
import com.weltabex.shops.bean.business_procurement.Data;
import com.weltabex.shops.bean.business_procurement.Recommend;
import com.weltabex.shops.bean.business_procurement.Rows;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.widget.GridViewInScrollView;
import com.weltabex.shops.widget.RecyclerImageView;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 企业购
 */
public class BusinessProcurementActivity extends BasicActivity implements View.OnClickListener {

    /**
     * Assigned only in onCreateOptionsMenu, so it stays null until the options menu has been
     * built.
     */
    SearchView mSearchView;
    /**
     * Loading overlay; both the success and the failure callbacks of getData hide it.
     */
    View waitLayout;

    /**
     * The three grids use the same adapter class and differ only in its third constructor
     * argument: hot passes 0, must_buy passes 1 and staff_benefit passes 2.
     */
    GridViewInScrollView gridView_staff_benefit, gridView_hot, gridView_must_buy;

    /**
     * Hidden only when the request succeeds, so after a failure it stays visible while waitLayout
     * is hidden.
     */
    View bg_match;
    TabLayout tabLayout;

    /**
     * brand_image1 to brand_image5 are filled by brand_choice(); hot_more, staff_benefit, must_buy
     * and brand_choice are section headers handled by onClick.
     */
    RecyclerImageView
            brand_choice, brand_image1, brand_image2, brand_image3, brand_image4, brand_image5,
            hot_more, staff_benefit, must_buy;


    BGABanner banner1, banner2, banner3, recommendBanner;

    /**
     * Null until addData runs; the tab listener and every section builder read from it.
     */
    private Data data = null;
    @Override
    protected void initView() {
        waitLayout = findViewById(R.id.wait_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Stays set while this screen exists; onDestroy removes it.
        SharedPreferencesUtil.put("from_business", true);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        bg_match = findViewById(R.id.bg_match);

        banner1 = findViewById(R.id.banner1);
        banner2 = findViewById(R.id.banner2);
        banner3 = findViewById(R.id.banner3);

        gridView_staff_benefit = findViewById(R.id.gridView_staff_benefit);
        gridView_hot = findViewById(R.id.gridView_hot);
        gridView_must_buy = findViewById(R.id.gridView_must_buy);

        brand_image1 = findViewById(R.id.brand_image1);
        brand_image2 = findViewById(R.id.brand_image2);
        brand_image3 = findViewById(R.id.brand_image3);
        brand_image4 = findViewById(R.id.brand_image4);
        brand_image5 = findViewById(R.id.brand_image5);

        recommendBanner = findViewById(R.id.recommendBanner);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hot_more = findViewById(R.id.hot_more);
        brand_choice = findViewById(R.id.brand_choice);
        must_buy = findViewById(R.id.must_buy);
        staff_benefit = findViewById(R.id.staff_benefit);
    }

    @Override
    protected void initEvents() {
        // Tab positions match indexes in data.getCat_rows() because addTile adds one tab per row
        // in list order, and addTile runs only after data has been assigned.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Intent intent = null;
                intent = new Intent(BusinessProcurementActivity.this, GoodsClassifyActivity.class);
                intent.putExtra("cat_id", data.getCat_rows().get(tab.getPosition()).getCat_id());
                startActivity(intent);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // When the current tab is tapped again, TabLayout calls this method instead of
            // onTabSelected. Forwarding the tab makes a repeat tap open the category again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });

        // All four section headers share this activity's onClick, which tells them apart by view
        // id.
        hot_more.setOnClickListener(this);
        brand_choice.setOnClickListener(this);
        must_buy.setOnClickListener(this);
        staff_benefit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_searchview, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        // Gets the SearchView that the menu resource declares as the action view of the search
        // item.
        mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        mSearchView.setSubmitButtonEnabled(true);
        // search_bar is the inner bar of the AppCompat SearchView; it gets 20 px of padding above
        // and below.
        LinearLayout linearLayout1 = (LinearLayout) mSearchView.findViewById(R.id.search_bar);
        linearLayout1.setPadding(0, 20, 0, 20);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searchGoods(s);
                // Returning false lets the SearchView also carry out its default submit handling
                // after the search activity is started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after every result, whatever the request and result codes. setScrollPosition only
        // moves the tab strip and its indicator and does not select a tab, so no category is
        // opened.
        tabLayout.setScrollPosition(0, 1.0f,true);
    }

    /**
     * Sends the page request. On success the overlays are hidden and the body goes to addData; on
     * failure data stays null and no section is built.
     */
    private void getData(){
        OkHttpUtils
                .post()
                .url("https://shop.example/?ctl=Goods_Goods&met=listEnterpriseCommon&typ=json")
                .addParams("", "")
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        waitLayout.setVisibility(View.GONE);
                        bg_match.setVisibility(View.GONE);
                        addData(response);
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        // Only the wait layout is hidden here, so bg_match stays visible after a
                        // failed request.
                        waitLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Parses the body with fastjson and stores its data object in the field before any builder
     * reads it.
     */
    private void addData(String response){
        BusinessProcurementResponse Response  = JSON.parseObject(response, BusinessProcurementResponse.class);
        data = Response.getData();

        // The builders run one after another on the same data, so an exception in one of them
        // stops the builders after it.
        addTile();
        recommend();
        staff_benefit();
        must_buy();
        hot();
        brand_choice();
        banner_1();
        banner_2();
        banner_3();
    }

    /**
     * 分类
     */
    private void addTile() {
        // removeAllTabs keeps a second load from adding duplicate tabs. Passing false to addTab
        // adds each tab without selecting it, so loading the page never triggers navigation.
        List<Cat_rows> cat_rows = data.getCat_rows();
        tabLayout.removeAllTabs();
        for (Cat_rows cat_rows1 : cat_rows) {
            tabLayout.addTab(tabLayout.newTab().setText(cat_rows1.getCat_name()), false);
        }
    }

    /**
     * 员工福利
     */
    private void staff_benefit() {
        // Walks backwards so a removal cannot shift an index that has not been checked yet. For
        // [a, null, b], i=2 keeps b, i=1 removes null and i=0 keeps a, giving [a, b]. The list
        // inside data is changed in place.
        List<Rows> rows = data.getDefined_page_construction().getStaff_benefit().getRows();
        for (int i = rows.size()-1; i >= 0; i-- ){
            if (rows.get(i) == null || rows.get(i).getCur_goods() == null ){
                rows.remove(i);
            }
        }
        BusinessProcurementStaffBenefitAdapter adapter = new BusinessProcurementStaffBenefitAdapter(BusinessProcurementActivity.this, rows, 2);
        gridView_staff_benefit.setAdapter(adapter);

    }

    /**
     * 必购
     */
    private void must_buy() {
        // Uses the same backward filtering as staff_benefit before binding rows in mode 1.
        List<Rows> rows = data.getDefined_page_construction().getMust_buy().getRows();
        for (int i = rows.size()-1; i >= 0; i-- ){
            if (rows.get(i) == null || rows.get(i).getCur_goods() == null ){
                rows.remove(i);
            }
        }

        BusinessProcurementStaffBenefitAdapter adapter = new BusinessProcurementStaffBenefitAdapter(BusinessProcurementActivity.this, rows, 1);
        gridView_must_buy.setAdapter(adapter);
    }

    /**
     * 热卖
     */
    private void hot() {
        // Uses the same filtering and binds the remaining rows in mode 0.
        List<Rows> rows = data.getDefined_page_construction().getHot().getRows();
        for (int i = rows.size()-1; i >= 0; i-- ){
            if (rows.get(i) == null || rows.get(i).getCur_goods() == null ){
                rows.remove(i);
            }
        }

        BusinessProcurementStaffBenefitAdapter adapter = new BusinessProcurementStaffBenefitAdapter(BusinessProcurementActivity.this, rows, 0);
        gridView_hot.setAdapter(adapter);
    }

    /**
     * 品牌精选
     */
    private void brand_choice() {
        // Drops null rows and rows without cur_goods before the rows are mapped onto the five
        // fixed image views.
        List<Rows> rows = data.getDefined_page_construction().getBrand_choice().getRows();
        for (int i = rows.size()-1; i >= 0; i-- ){
            if (rows.get(i) == null || rows.get(i).getCur_goods() == null ){
                rows.remove(i);
            }
        }
        // Row index 0 to 4 maps to brand_image1 to brand_image5. Any later index falls to the
        // default, brand_image1, so with six rows the sixth row's image and click target replace
        // the first row's.
        ImageView imageView = brand_image1;
        for (int i = 0; i < rows.size(); i++) {
            switch (i){
                case 0:
                    imageView = brand_image1;
                    break;
                case 1:
                    imageView = brand_image2;
                    break;
                case 2:
                    imageView = brand_image3;
                    break;
                case 3:
                    imageView = brand_image4;
                    break;
                case 4:
                    imageView = brand_image5;
                    break;
                default:
                    imageView = brand_image1;
            }
            ImageLoadUtil.load(this, rows.get(i).getCommon_image(), imageView);
            // The listener captures this copy of the index and looks up the row in the filtered
            // list when it is clicked.
            int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    intent = new Intent(getApplicationContext(), ActivityGoodsDetail.class);
                    intent.putExtra("goods_id", String.valueOf(rows.get(finalI).getGoods_id()));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     *推荐商品
     */
    private void recommend() {
        // If the response has no recommend block, the method returns early and leaves
        // recommendBanner as it already was.
        Recommend recommend = data.getDefined_page_construction().getRecommend();
        if (recommend == null){
            return;

        }
        List<Rows> rows = recommend.getRows();
        // Uses the same backward filtering as the other sections, so each index below points at a
        // row with goods.
        for (int i = rows.size()-1; i >= 0; i-- ){
            if (rows.get(i) == null || rows.get(i).getCur_goods() == null ){
                rows.remove(i);
            }
        }
        /**
         * 定义轮播图集合
         */
        List<View> viewList = new ArrayList<>();

        /**
         * 引入轮播图界面xml
         */
        View view = null;
        /**
         * 当前商品下标
         */
        int n = 0;
        /**
         * 商品个数
         */
        int view_count = rows.size();
        LayoutInflater inflater = getLayoutInflater();
        int i1 = 0;
        // Each carousel page holds up to three rows, and i steps by 3. With 7 rows, pages start at
        // 0, 3 and 6; the last page fills only slot 1 because 7 and 8 are out of range. Slots that
        // are not filled keep the visibility set in the item layout.
        for (int i = 0; i < view_count; i += 3) {
            view = inflater.inflate(R.layout.item_business_recommend, null);
            // This check holds on every pass because the loop condition already ensures it.
            if (i < view_count) {
                n = i;
                // Each click listener captures its own final copy because n is reused for the next
                // slot.
                final int position1 = n;
                LinearLayout linearLayout = view.findViewById(R.id.business_layout1);
                linearLayout.setVisibility(View.VISIBLE);

                RecyclerImageView iv_goods_image1 = view.findViewById(R.id.iv_goods_image1);
                ImageLoadUtil.load(this, rows.get(n).getCommon_image(), iv_goods_image1);

                TextView tv_goods_name1 = view.findViewById(R.id.tv_goods_name1);
                tv_goods_name1.setText(rows.get(n).getCommon_name());
                TextView tv_goods_price1 = view.findViewById(R.id.tv_goods_price1);
                // The price is shown as the yuan sign followed by common_price exactly as
                // returned.
                tv_goods_price1.setText("￥" + rows.get(n).getCommon_price());

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = null;
                        intent = new Intent(getApplicationContext(), ActivityGoodsDetail.class);
                        intent.putExtra("goods_id", String.valueOf(rows.get(position1).getGoods_id()));

                        startActivity(intent);
                    }
                });
            }
            // The second slot shows the row after the page's first row, if there is one.
            i1 = i + 1;
            if (i1 < view_count) {
                n = i1;
                final int position2 = n;
                LinearLayout linearLayout = view.findViewById(R.id.business_layout2);
                linearLayout.setVisibility(View.VISIBLE);

                RecyclerImageView iv_goods_image2 = view.findViewById(R.id.iv_goods_image2);
                ImageLoadUtil.load(this, rows.get(n).getCommon_image(), iv_goods_image2);

                TextView tv_goods_name2 = view.findViewById(R.id.tv_goods_name2);
                tv_goods_name2.setText(rows.get(n).getCommon_name());
                TextView tv_goods_price2 = view.findViewById(R.id.tv_goods_price2);
                tv_goods_price2.setText("￥" + rows.get(n).getCommon_price());

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = null;
                        intent = new Intent(getApplicationContext(), ActivityGoodsDetail.class);
                        intent.putExtra("goods_id", String.valueOf(rows.get(position2).getGoods_id()));

                        startActivity(intent);
                    }
                });
            }
            // The third slot shows the row two after the page's first row, if there is one.
            i1 = i + 2;
            if (i1 < view_count) {
                n = i1;
                final int position3 = n;
                LinearLayout linearLayout = view.findViewById(R.id.business_layout3);
                linearLayout.setVisibility(View.VISIBLE);

                RecyclerImageView iv_goods_image3 = view.findViewById(R.id.iv_goods_image3);
                ImageLoadUtil.load(this, rows.get(n).getCommon_image(), iv_goods_image3);

                TextView tv_goods_name3 = view.findViewById(R.id.tv_goods_name3);
                tv_goods_name3.setText(rows.get(n).getCommon_name());
                TextView tv_goods_price3 = view.findViewById(R.id.tv_goods_price3);
                tv_goods_price3.setText("￥" + rows.get(n).getCommon_price());

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = null;
                        intent = new Intent(getApplicationContext(), ActivityGoodsDetail.class);
                        intent.putExtra("goods_id", String.valueOf(rows.get(position3).getGoods_id()));

                        startActivity(intent);
                    }
                });
            }
            // Every page is added, even one with only its first slot filled.
            viewList.add(view);
        }

        // An empty recommend list hides the carousel instead of showing an empty one.
        if (viewList.size() > 0) {
            recommendBanner.setVisibility(View.VISIBLE);
            recommendBanner.setData(viewList);
        } else {
            recommendBanner.setVisibility(View.GONE);
        }
    }

    /**
     * 轮播图广告位
     */
    private void banner_1() {
        // Each non-empty string is loaded as an image URL into a new ImageView that FIT_XY
        // stretches to the banner size. Empty entries are skipped, and if none remain the banner
        // is hidden.
        List<String> banner_1 = data.getDefined_page_construction().getBanner_1();
        List<View> viewList = new ArrayList<>();
        for (String item : banner_1) {
            if (item.isEmpty()) {
                continue;
            }
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoadUtil.load(this, item, imageView);
            viewList.add(imageView);
        }
        if (viewList.size() == 0) {
            banner1.setVisibility(View.GONE);
        } else {
            banner1.setVisibility(View.VISIBLE);
            banner1.setData(viewList);
        }
    }

    /**
     * Works the same way as banner_1, using the banner_2 list and banner2.
     */
    private void banner_2() {
        List<String> banner_2 = data.getDefined_page_construction().getBanner_2();
        List<View> viewList = new ArrayList<>();
        for (String item : banner_2) {
            if (item.isEmpty()) {
                continue;
            }
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoadUtil.load(this, item, imageView);
            viewList.add(imageView);
        }
        if (viewList.size() == 0) {
            banner2.setVisibility(View.GONE);
        } else {
            banner2.setVisibility(View.VISIBLE);
            banner2.setData(viewList);
        }
    }

    /**
     * Works the same way as banner_1, using the banner_3 list and banner3.
     */
    private void banner_3() {
        List<String> banner_3 = data.getDefined_page_construction().getBanner_3();
        List<View> viewList = new ArrayList<>();
        for (String item : banner_3) {
            if (item.isEmpty()) {
                continue;
            }
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoadUtil.load(this, item, imageView);
            viewList.add(imageView);
        }
        if (viewList.size() == 0) {
            banner3.setVisibility(View.GONE);
        } else {
            banner3.setVisibility(View.VISIBLE);
            banner3.setData(viewList);
        }
    }

    @Override
    public void onClick(View v) {
        // The title is always added. business_more_type is chosen by header id, and any other id
        // starts AdvActivity without that extra.
        Intent intent = new Intent(this, AdvActivity.class);
        intent.putExtra("title", "企业购");
        switch (v.getId()){
            case R.id.hot_more:
                intent.putExtra("business_more_type", "hot");
                break;
            case R.id.staff_benefit:
                intent.putExtra("business_more_type", "staff_benefit");
                break;
            case R.id.brand_choice:
                intent.putExtra("business_more_type", "brand_choice");
                break;
            case R.id.must_buy:
                intent.putExtra("business_more_type", "must_buy");
                break;
            default:
                break;

        }
        startActivity(intent);
    }


    /**
     * Passes the submitted query unchanged as key_word.
     */
    private void searchGoods(String key) {
        Intent intent= new Intent(BusinessProcurementActivity.this, GoodsClassifyActivity.class);
        intent.putExtra("key_word", key);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The flag is removed before super.onDestroy so the entry does not outlive this screen.
        SharedPreferencesUtil.remove("from_business");
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that initView looks up.
        return R.layout.activity_business_procurement;
    }
}
