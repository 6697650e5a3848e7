/*
 * Builds a scrollable venue page from a module list that the server returns for one page_id, and
 * routes taps on its tiles to other screens. initData and each pull-to-refresh post a request
 * through getData. HomeCallBack clears the container and the running countdown timers, then stores
 * the parsed HomeBean and calls addData. addData walks the module list and hands each module to
 * one add* builder, which inflates a view and appends it to LL_homeF_data in list order. All tap
 * handlers end in doIntent, which maps a (type, url, title) triple to an Activity start. The
 * cached homeBean lets a failed refresh redraw the last good page.
 */
package com.weltabex.shops.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.JD.JDHomeActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.activity.business.AdvActivity;
import com.weltabex.shops.activity.business.BusinessProcurementActivity;
import com.weltabex.shops.activity.gift_card.GiftCardExchangeActivity;
import com.weltabex.shops.activity.limitdiscount.LimitDiscountActivity;
import com.weltabex.shops.adapter.AdapterHomeGoods;
import com.weltabex.shops.adapter.AdapterHomeHome3;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.MultiItemTypeAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.home.ColumnBean;
import com.weltabex.shops.bean.home.GoodBean;
import com.weltabex.shops.bean.home.GoodsBean;
import com.weltabex.shops.bean.home.Home1Bean;
import com.weltabex.shops.bean.home.Home2Bean;
import com.weltabex.shops.bean.home.Home3Bean;
import com.weltabex.shops.bean.home.Home4Bean;
import com.weltabex.shops.bean.home.Home5Bean;
import com.weltabex.shops.bean.home.Home5Item;
import com.weltabex.shops.bean.home.Home6Bean;
import com.weltabex.shops.bean.home.Home6ItemData;
import com.weltabex.shops.bean.home.HomeBean;
import com.weltabex.shops.bean.home.ItemBean;
import com.weltabex.shops.bean.home.ItemBeanNav;
import com.weltabex.shops.bean.home.LimitDiscount;
import com.weltabex.shops.bean.home.LimitDiscountsBean;
import com.weltabex.shops.bean.home.ModuleDataBean;
import com.weltabex.shops.bean.home.Nav;
import com.weltabex.shops.bean.home.Rectangle0;
import com.weltabex.shops.bean.home.Rectangle1;
import com.weltabex.shops.bean.home.Rectangle2;
import com.weltabex.shops.bean.home.Rectangle3;
import com.weltabex.shops.bean.home.SliderListBean;
import com.weltabex.shops.bean.home.WyCategoriesBean;
import com.weltabex.shops.bean.home.WyGoods;
import com.weltabex.shops.bean.home.WyHeaderBean;
import com.weltabex.shops.bean.home.WyRecommendGoods;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.ScreenUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.utils.TimeCount;
import com.weltabex.shops.widget.CustomGridLayoutManager;
import com.weltabex.shops.widget.GridDividerItemDecoration;
import com.weltabex.shops.widget.NoChangeScrollView;
import com.weltabex.shops.widget.RecyclerImageView;
import com.moon.baselibrary.utils.AppUtil;
import com.moon.baselibrary.utils.DateUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Screen for one server-defined venue page; the page to show comes from the "page_id" intent extra
 * and an optional "title" extra sets the toolbar text.
 */
public class VenueActivity extends BasicActivity {

    /**
     * Search button in the toolbar; it gets its click listener only when a wy_header module is
     * present (see addWyHeader).
     */
    @BindView(R.id.right_img)
    AppCompatImageView right_img;
    /**
     * Vertical container that receives every module view; callbacks empty it before each rebuild
     * so modules never stack up across refreshes.
     */
    @BindView(R.id.LL_homeF_data)
    LinearLayout LL_homeF_data;
    @BindView(R.id.home_sc)
    NoChangeScrollView scrollView;
    /**
     * Pull-to-refresh wrapper; only refresh is enabled, and both callback paths end the refresh
     * animation.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top_text)
    AppCompatTextView top_text;
    /**
     * Toolbar background, recoloured by a wy_header module.
     */
    @BindView(R.id.toolbar)
    View toolbar;

    /**
     * Scratch fields written by the home-2, home-3 and home-4 tap handlers just before they call
     * doIntent; they are not read anywhere else.
     */
    private String type;
    private String url;
    /**
     * Page views for the slider module; addBanner clears and refills this list each time it runs.
     */
    private List<View> bannerViewList = new ArrayList<>();//广告栏
    /**
     * Every countdown started by addLimitDiscount; clearTimeCounts cancels and empties it on each
     * response, failure and destroy so old timers stop updating detached views.
     */
    private List<TimeCount> timeCountList = new ArrayList<>();
    /**
     * Module list of the most recent page that was built; addData reads it from homeBean.
     */
    private List<ModuleDataBean> mModule_data;
    /**
     * Items of the most recently built slider module; BannerClick reads this field at tap time, so
     * a later slider on the same page replaces the list that earlier banners index into.
     */
    private List<ItemBean> banList;
    /**
     * Last parsed response, kept across requests; onFailure rebuilds from it instead of showing
     * the empty view once one load has succeeded.
     */
    private HomeBean homeBean;
    /**
     * Sent as the "page_id" request parameter, so it has to be set before getData runs.
     */
    private String page_id;
    /**
     * Full-screen empty/error view; tapping it hides it and refetches (see onViewClicked).
     */
    @BindView(R.id.ll_empty_view)
    View ll_empty_view;

    @Override
    public int getLayoutId() {
        return R.layout.activity_venue;
    }

    /**
     * Sets the fixed red status-bar colour, shows the "title" extra only when it is non-empty
     * (otherwise the layout's text stays), and stores page_id for the request.
     */
    @Override
    protected void initView() {
        // A wy_header module can override this colour later through addWyHeader.
        ScreenUtil.setStatusBarColor(this, Color.parseColor("#ffab2b2b"));
        if (!StringUtil.isNullOrEmpty(getIntent().getStringExtra("title")))
            top_text.setText(getIntent().getStringExtra("title"));
        page_id = getIntent().getStringExtra("page_id");
    }


    @Override
    protected void initEvents() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(false);
            }
        });
        // The page is a single request with no paging, so load-more is turned off and only
        // pull-to-refresh stays active.
        refreshLayout.setEnableLoadMore(false);
    }


    /**
     * The first load passes true to show the callback's dialog; refresh and retry pass false.
     */
    @Override
    protected void initData() {
        getData(true);
    }

    /**
     * Posts the key and user id from Constants together with page_id; isShowDialog goes to
     * MyStringCallback, and the result comes back through HomeCallBack on either success or
     * failure.
     */
    public void getData(boolean isShowDialog) {
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Index&met=indexTestsss&typ=json&ua=wap&sub_site")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .addParams("page_id", page_id)
                .build()
                .execute(new HomeCallBack(mContext, isShowDialog));

    }


    /**
     * Handles both outcomes of getData: it stops the refresh indicator, removes all module views
     * and cancels timers before anything is rebuilt, so every rebuild starts from an empty
     * container.
     */
    private class HomeCallBack extends MyStringCallback {

        public HomeCallBack(Context mContext, boolean isShowDialog) {
            super(mContext, isShowDialog);
        }

        /**
         * The failed request leaves homeBean unchanged: the first load with no data shows the
         * empty view, and a later failure redraws the previous page.
         */
        @Override
        public void onFailure(Call call, Exception e, int id) {
            if (refreshLayout != null) refreshLayout.finishRefresh();
            // The container is cleared even on failure because addData appends modules and would
            // otherwise duplicate the page.
            LL_homeF_data.removeAllViews();
            clearTimeCounts();//清空定时器
            // homeBean is null only when no response has ever been parsed on this screen.
            if (homeBean == null) {
                showErrorView();//显示没有网的界面
            } else {
                addData();
            }
        }

        /**
         * Replaces the cached page with the new response before building, so a later failure falls
         * back to this response.
         */
        @Override
        public void onResponse(String response, int id) {
            if (refreshLayout != null) refreshLayout.finishRefresh();
            LL_homeF_data.removeAllViews();
            clearTimeCounts();//清空定时器
            // If parsing yields null, addData shows the empty view; a non-JSON body makes fastjson
            // throw inside this callback, outside the try in addData.
            homeBean = JSON.parseObject(response, HomeBean.class);
            addData();
        }
    }

    /**
     * Builds the page: each non-null module goes to the builder for the first key it has, checked
     * in the order below, so a module carrying two keys renders only the earlier one. Any
     * exception thrown by a builder, such as a bad colour string, a non-numeric carousel time or
     * an index past a list's end, ends the loop; the catch swallows it, and the modules added
     * before that point stay on screen.
     */
    private void addData() {
        /**
         * module_data模块化构建
         * key:wy_header标题栏
         * key:wy_Categories、category品类组件（标题、分类标签）
         * key:slider_list、slider轮播
         * key:nav、nav导航
         * key:home6、home-6单轮播
         * key:home1、home-1一张单图
         * key:home2、home-2两张案例图
         * key:home3、home-3九宫格
         * key:home4、home-4两张案例图
         * key:home5、轮播板块
         * key:acty1、限时抢板块
         * key:goods、商品列表
         * key:three_column、三列板块
         * key:four_column、四列板块
         * key:wy_goods、商品组件（标题栏）
         * key:wy_recommendGoods、商品组件（轮播）
         */
        try {
            // The empty view is hidden first so it cannot stay over freshly built modules.
            hideErrorView();
            //防止数据返回null,导致异常
            if (homeBean == null) {
                showErrorView();//显示没有网的界面
                return;
            }
            // A response whose data part is missing throws here and lands in the catch, so the
            // container stays empty and the empty view stays hidden.
            mModule_data = homeBean.getData().getModule_data();
            // Modules are appended in server order, and that order is the page's vertical order.
            for (ModuleDataBean bean : mModule_data) {
                // A null entry is skipped so that the modules after it still render.
                if (bean == null) continue;//跳过异常case
                // The header module adds no view; it only restyles the toolbar and wires the
                // search button.
                if (bean.getWy_header() != null) addWyHeader(bean.getWy_header());//标题栏
                else if (bean.getWy_Categories() != null)//品类
                    addWyCategories(bean.getWy_Categories());
                else if (bean.getSlider_list() != null) {//轮播图
                    addBanner(bean.getSlider_list());
                } else if (bean.getNav() != null) {//导航栏
                    addNav(bean.getNav());
                } else if (bean.getHome6() != null) {//home-6单轮播
                    addHome6(bean.getHome6());
                } else if (bean.getHome1() != null) {//home-1一张单图
                    addHome1(bean.getHome1());
                } else if (bean.getHome2() != null) {//home-2两张案例图
                    addHome2(bean.getHome2());
                } else if (bean.getHome3() != null) {//home-3九宫格
                    addHome3(bean.getHome3());
                } else if (bean.getHome4() != null) {//home-4两张案例图
                    addHome4(bean.getHome4());
                } else if (bean.getHome5() != null) {//轮播板块
                    addHome5(bean.getHome5());
                } else if (bean.getActy1() != null) {//限时抢板块
                    addLimitDiscount(bean.getActy1());
                } else if (bean.getGoods() != null) {//商品列表
                    // home7 carries the same GoodsBean shape as goods, so both render through
                    // addGoods.
                    addGoods(bean.getGoods());
                } else if (bean.getHome7() != null) {//商品列表
                    addGoods(bean.getHome7());
                } else if (bean.getThree_column() != null) {//三列板块
                    // The span chooses both the column count and the item layout; see addColumn.
                    addColumn(bean.getThree_column(), 3);
                } else if (bean.getFour_column() != null) {//四列板块
                    addColumn(bean.getFour_column(), 4);
                } else if (bean.getWy_goods() != null) {//商品组件（标题栏）
                    addWyGoods(bean.getWy_goods());
                } else if (bean.getWy_recommendGoods() != null) {//商品组件（轮播）
                    addWyRecommendGoods(bean.getWy_recommendGoods());//单张商品轮播
                }
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 销毁当前的Activity
     */
    @Override
    public void onDestroy() {
        // Timers are cancelled before the Activity goes away, so none keeps ticking against views
        // of a finished screen.
        clearTimeCounts();
        super.onDestroy();
    }


    /**
     * 缺省页显示
     */
    private void showErrorView() {
        // Shown only when there is no cached page to rebuild from, or the parse produced nothing.
        ll_empty_view.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏缺省页
     */
    private void hideErrorView() {
        ll_empty_view.setVisibility(View.GONE);
    }


    /**
     * Back closes the screen; tapping the empty view retries the request without the dialog.
     */
    @OnClick({R.id.iv_back, R.id.ll_empty_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.ll_empty_view:
                // Hidden at once so the view is not tapped twice while the request is in flight;
                // the callbacks show it again if the request still yields no page.
                ll_empty_view.setVisibility(View.GONE);
                getData(false);
                break;
        }
    }

    /**
     * 添加banner
     */
    private void addBanner(SliderListBean obj) {
        // Builds one auto-playing image slider: an empty image URL gets a local error placeholder,
        // and each page gets a BannerClick that remembers its own index. carousel_time is in
        // seconds, so "3" becomes a 3000 ms interval; a non-numeric value throws and is caught by
        // addData.
        View v = View.inflate(mContext, R.layout.layout_venue_banner, null);
        BGABanner banner = v.findViewById(R.id.home_banner);
        LL_homeF_data.addView(v);
        //banner数据源
        banList = obj.getItem();
        ImageView iv;
        // Reuses the shared list, so building a second slider drops the page views of the first
        // from this list; the first BGABanner keeps whatever it was given in setData.
        bannerViewList.clear();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < banList.size(); i++) {
            iv = new ImageView(mContext);
            iv.setLayoutParams(layoutParams);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            if (!StringUtil.isNullOrEmpty(banList.get(i).getImage())) {
                ImageLoadUtil.load(mContext, banList.get(i).getImage(), iv);
            } else {
                iv.setImageResource(R.mipmap.error_750x420);
            }
            // The index is captured here and looked up in banList only when the page is tapped.
            iv.setOnClickListener(new BannerClick(i));
            bannerViewList.add(iv);
        }
        // Seconds are converted to milliseconds for BGABanner's auto-play interval.
        banner.setAutoPlayInterval(Integer.parseInt(obj.getCarousel_time()) * 1000);
        banner.setData(bannerViewList);
    }


    /**
     * 导航栏
     */
    private void addNav(Nav nav) {
        // Fills a fixed ten-slot icon grid: item k goes to slot k+1, items past the tenth match no
        // case and are ignored, and slots without an item keep their layout defaults and get no
        // click listener. An empty list returns before anything is inflated, so no empty grid
        // appears.
        List<ItemBeanNav> mb_tpl_layout_data = nav.getMb_tpl_layout_data();
        if (mb_tpl_layout_data.size() == 0) return;
        View v = View.inflate(mContext, R.layout.item_main_button_type, null);
        ImageView iv_nav_bg = v.findViewById(R.id.iv_nav_bg);
        // The title image becomes the grid's background image.
        ImageLoadUtil.load(mContext, nav.getMb_tpl_layout_title_img(), iv_nav_bg);

        /**
         * home_button1~home_button10
         */
        View home_button1 = v.findViewById(R.id.rl_home_type1);
        View home_button2 = v.findViewById(R.id.rl_home_type2);
        View home_button3 = v.findViewById(R.id.rl_home_type3);
        View home_button4 = v.findViewById(R.id.rl_home_type4);
        View home_button5 = v.findViewById(R.id.rl_home_type5);
        View home_button6 = v.findViewById(R.id.rl_home_type6);
        View home_button7 = v.findViewById(R.id.rl_home_type7);
        View home_button8 = v.findViewById(R.id.rl_home_type8);
        View home_button9 = v.findViewById(R.id.rl_home_type9);
        View home_button10 = v.findViewById(R.id.rl_home_type10);
        ImageView iv_home_button1 = v.findViewById(R.id.iv_home_button1);
        ImageView iv_home_button2 = v.findViewById(R.id.iv_home_button2);
        ImageView iv_home_button3 = v.findViewById(R.id.iv_home_button3);
        ImageView iv_home_button4 = v.findViewById(R.id.iv_home_button4);
        ImageView iv_home_button5 = v.findViewById(R.id.iv_home_button5);
        ImageView iv_home_button6 = v.findViewById(R.id.iv_home_button6);
        ImageView iv_home_button7 = v.findViewById(R.id.iv_home_button7);
        ImageView iv_home_button8 = v.findViewById(R.id.iv_home_button8);
        ImageView iv_home_button9 = v.findViewById(R.id.iv_home_button9);
        ImageView iv_home_button10 = v.findViewById(R.id.iv_home_button10);
        TextView tv_home_1 = v.findViewById(R.id.tv_home_1);
        TextView tv_home_2 = v.findViewById(R.id.tv_home_2);
        TextView tv_home_3 = v.findViewById(R.id.tv_home_3);
        TextView tv_home_4 = v.findViewById(R.id.tv_home_4);
        TextView tv_home_5 = v.findViewById(R.id.tv_home_5);
        TextView tv_home_6 = v.findViewById(R.id.tv_home_6);
        TextView tv_home_7 = v.findViewById(R.id.tv_home_7);
        TextView tv_home_8 = v.findViewById(R.id.tv_home_8);
        TextView tv_home_9 = v.findViewById(R.id.tv_home_9);
        TextView tv_home_10 = v.findViewById(R.id.tv_home_10);
        //颜色
        if (!StringUtil.isNullOrEmpty(nav.getMb_tpl_layout_bg())) {
            // mb_tpl_layout_bg is a hex string without the "#", for example "ffffff", and here it
            // colours the labels rather than a background; a malformed value throws and addData's
            // catch stops the page there.
            int color = Color.parseColor("#" + nav.getMb_tpl_layout_bg());
            tv_home_1.setTextColor(color);
            tv_home_2.setTextColor(color);
            tv_home_3.setTextColor(color);
            tv_home_4.setTextColor(color);
            tv_home_5.setTextColor(color);
            tv_home_6.setTextColor(color);
            tv_home_7.setTextColor(color);
            tv_home_8.setTextColor(color);
            tv_home_9.setTextColor(color);
            tv_home_10.setTextColor(color);
        }
        //设置数据
        int index = 0;
        // index runs alongside the loop to select the slot; it is kept separate from the list
        // index only so the switch can address named views.
        for (final ItemBeanNav itemBeanNav : mb_tpl_layout_data) {
            // Each case differs only in which icon, label and container it targets; a change to
            // click routing must be repeated in all ten cases.
            switch (index) {
                case 0:
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), iv_home_button1);
                    tv_home_1.setText(itemBeanNav.getImage_title());
                    home_button1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A title that isNav recognises, such as "企业购", is sent to doIntent as
                            // the type with a null url, so routing follows the label text; any
                            // other item routes by its image_type and image_data.
                            if (isNav(itemBeanNav.getImage_title())) {
                                doIntent(itemBeanNav.getImage_title(), null, itemBeanNav.getImage_title());
                            } else {
                                doIntent(itemBeanNav.getImage_type(), itemBeanNav.getImage_data(), itemBeanNav.getImage_title());
                            }
                        }
                    });
                    break;
                case 1:
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), iv_home_button2);
                    tv_home_2.setText(itemBeanNav.getImage_title());
                    home_button2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isNav(itemBeanNav.getImage_title())) {
                                doIntent(itemBeanNav.getImage_title(), null, itemBeanNav.getImage_title());
                            } else {
                                doIntent(itemBeanNav.getImage_type(), itemBeanNav.getImage_data(), itemBeanNav.getImage_title());
                            }
                        }
                    });
                    break;
                case 2:
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), iv_home_button3);
                    tv_home_3.setText(itemBeanNav.getImage_title());
                    home_button3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isNav(itemBeanNav.getImage_title())) {
                                doIntent(itemBeanNav.getImage_title(), null, itemBeanNav.getImage_title());
                            } else {
                                doIntent(itemBeanNav.getImage_type(), itemBeanNav.getImage_data(), itemBeanNav.getImage_title());
                            }
                        }
                    });
                    break;
                case 3:
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), iv_home_button4);
                    tv_home_4.setText(itemBeanNav.getImage_title());
                    home_button4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isNav(itemBeanNav.getImage_title())) {
                                doIntent(itemBeanNav.getImage_title(), null, itemBeanNav.getImage_title());
                            } else {
                                doIntent(itemBeanNav.getImage_type(), itemBeanNav.getImage_data(), itemBeanNav.getImage_title());
                            }
                        }
                    });
                    break;
                case 4:
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), iv_home_button5);
                    tv_home_5.setText(itemBeanNav.getImage_title());
                    home_button5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isNav(itemBeanNav.getImage_title())) {
                                doIntent(itemBeanNav.getImage_title(), null, itemBeanNav.getImage_title());
                            } else {
                                doIntent(itemBeanNav.getImage_type(), itemBeanNav.getImage_data(), itemBeanNav.getImage_title());
                            }
                        }
                    });
                    break;
                case 5:
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), iv_home_button6);
                    tv_home_6.setText(itemBeanNav.getImage_title());
                    home_button6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isNav(itemBeanNav.getImage_title())) {
                                doIntent(itemBeanNav.getImage_title(), null, itemBeanNav.getImage_title());
                            } else {
                                doIntent(itemBeanNav.getImage_type(), itemBeanNav.getImage_data(), itemBeanNav.getImage_title());
                            }
                        }
                    });
                    break;
                case 6:
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), iv_home_button7);
                    tv_home_7.setText(itemBeanNav.getImage_title());
                    home_button7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isNav(itemBeanNav.getImage_title())) {
                                doIntent(itemBeanNav.getImage_title(), null, itemBeanNav.getImage_title());
                            } else {
                                doIntent(itemBeanNav.getImage_type(), itemBeanNav.getImage_data(), itemBeanNav.getImage_title());
                            }
                        }
                    });
                    break;
                case 7:
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), iv_home_button8);
                    tv_home_8.setText(itemBeanNav.getImage_title());
                    home_button8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isNav(itemBeanNav.getImage_title())) {
                                doIntent(itemBeanNav.getImage_title(), null, itemBeanNav.getImage_title());
                            } else {
                                doIntent(itemBeanNav.getImage_type(), itemBeanNav.getImage_data(), itemBeanNav.getImage_title());
                            }
                        }
                    });
                    break;
                case 8:
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), iv_home_button9);
                    tv_home_9.setText(itemBeanNav.getImage_title());
                    home_button9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isNav(itemBeanNav.getImage_title())) {
                                doIntent(itemBeanNav.getImage_title(), null, itemBeanNav.getImage_title());
                            } else {
                                doIntent(itemBeanNav.getImage_type(), itemBeanNav.getImage_data(), itemBeanNav.getImage_title());
                            }

                        }
                    });
                    break;
                case 9:
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), iv_home_button10);
                    tv_home_10.setText(itemBeanNav.getImage_title());
                    home_button10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isNav(itemBeanNav.getImage_title())) {
                                doIntent(itemBeanNav.getImage_title(), null, itemBeanNav.getImage_title());
                            } else {
                                doIntent(itemBeanNav.getImage_type(), itemBeanNav.getImage_data(), itemBeanNav.getImage_title());
                            }
                        }
                    });
                    break;
            }
            index++;
        }
        // The grid is appended only after all slots are filled, so it enters the page complete.
        LL_homeF_data.addView(v);

    }

    /**
     * home-6广告
     */
    private void addHome6(Home6Bean home6Bean) {
        // Builds the home-6 block: an optional brand header image plus four cards, each with a
        // title, a "more" button and two images. It returns early only when the layout data is
        // null; a missing brand, adv or rectangle throws and the catch in addData ends the page
        // build here.
        if (home6Bean.getMb_tpl_layout_data() == null) {
            return;
        }
        View view = View.inflate(mContext, R.layout.fragment_home_home6, null);
        //标题图片
        RecyclerImageView tileImage = view.findViewById(R.id.iv_home_home6_tileImage);
        // item1
        TextView tv_home6_1_1_1 = view.findViewById(R.id.tv_home_home6_1_1_1);
        RecyclerImageView iv_home6_1_1_1 = view.findViewById(R.id.iv_home_home6_1_1_1);
        RecyclerImageView iv_home6_1_1_2 = view.findViewById(R.id.iv_home_home6_1_1_2);
        //item2
        TextView tv_home6_1_2_1 = view.findViewById(R.id.tv_home_home6_1_2_1);
        RecyclerImageView iv_home6_1_2_1 = view.findViewById(R.id.iv_home_home6_1_2_1);
        RecyclerImageView iv_home6_1_2_2 = view.findViewById(R.id.iv_home_home6_1_2_2);
        //item3
        TextView tv_home6_2_1_1 = view.findViewById(R.id.tv_home_home6_2_1_1);
        RecyclerImageView iv_home6_2_1_1 = view.findViewById(R.id.iv_home_home6_2_1_1);
        RecyclerImageView iv_home6_2_1_2 = view.findViewById(R.id.iv_home_home6_2_1_2);
        //item4
        TextView tv_home6_2_2_1 = view.findViewById(R.id.tv_home_home6_2_2_1);
        RecyclerImageView iv_home6_2_2_1 = view.findViewById(R.id.iv_home_home6_2_2_1);
        RecyclerImageView iv_home6_2_2_2 = view.findViewById(R.id.iv_home_home6_2_2_2);
        //更多
        RecyclerImageView iv_more1 = view.findViewById(R.id.iv_more1);
        RecyclerImageView iv_more2 = view.findViewById(R.id.iv_more2);
        RecyclerImageView iv_more3 = view.findViewById(R.id.iv_more3);
        RecyclerImageView iv_more4 = view.findViewById(R.id.iv_more4);
        //开始加载数据
        final Home6ItemData home6ItemData = home6Bean.getMb_tpl_layout_data();
        // The brand image is hidden when it is empty or the placeholder image; otherwise it is
        // sized by loadAutoSize and routes by the brand's type and data.
        if (titleImageHide(home6ItemData.getBrand().getImage())) {
            tileImage.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.loadAutoSize(mContext, home6ItemData.getBrand().getImage(), tileImage);
            //事件
            tileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(home6ItemData.getBrand().getType(), home6ItemData.getBrand().getData(), null);
                }
            });
        }
        //item1
        final Rectangle0 rectangle0 = home6ItemData.getAdv().getRectangle_0();
        tv_home6_1_1_1.setText(rectangle0.getMain_title());
        iv_more1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every "more" button routes as type "url", so its title_url goes through
                // doIntent's address matching, not a typed target.
                doIntent("url", rectangle0.getTitle_url(), null);
            }
        });
        // Each card image routes by its own type and data, with no title, so the title-based
        // self-run rule in doIntent never applies here.
        ImageLoadUtil.load(mContext, rectangle0.getRectangle_0_1().getImage(), iv_home6_1_1_1);
        //事件
        iv_home6_1_1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doIntent(rectangle0.getRectangle_0_1().getType(), rectangle0.getRectangle_0_1().getData(), null);
            }
        });
        //标题
        tv_home6_1_1_1.setText(rectangle0.getMain_title());
        ImageLoadUtil.load(mContext, rectangle0.getRectangle_0_2().getImage(), iv_home6_1_1_2);
        //事件
        iv_home6_1_1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doIntent(rectangle0.getRectangle_0_2().getType(), rectangle0.getRectangle_0_2().getData(), null);
            }
        });
        //item2
        final Rectangle1 rectangle1 = home6ItemData.getAdv().getRectangle_1();
        //标题
        tv_home6_1_2_1.setText(rectangle1.getMain_title());
        //更多
        iv_more2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转活动
                doIntent("url", rectangle1.getTitle_url(), null);
            }
        });
        ImageLoadUtil.load(mContext, rectangle1.getRectangle_1_1().getImage(), iv_home6_1_2_1);
        iv_home6_1_2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doIntent(rectangle1.getRectangle_1_1().getType(), rectangle1.getRectangle_1_1().getData(), null);
            }
        });
        ImageLoadUtil.load(mContext, rectangle1.getRectangle_1_2().getImage(), iv_home6_1_2_2);
        iv_home6_1_2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doIntent(rectangle1.getRectangle_1_2().getType(), rectangle1.getRectangle_1_2().getData(), null);
            }
        });
        //item3
        final Rectangle2 rectangle2 = home6ItemData.getAdv().getRectangle_2();
        //标题
        tv_home6_2_1_1.setText(rectangle2.getMain_title());
        //更多
        iv_more3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转活动
                doIntent("url", rectangle2.getTitle_url(), null);
            }
        });
        ImageLoadUtil.load(mContext, rectangle2.getRectangle_2_1().getImage(), iv_home6_2_1_1);
        iv_home6_2_1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转活动
                doIntent(rectangle2.getRectangle_2_1().getType(), rectangle2.getRectangle_2_1().getData(), null);
            }
        });
        ImageLoadUtil.load(mContext, rectangle2.getRectangle_2_2().getImage(), iv_home6_2_1_2);
        iv_home6_2_1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转活动
                doIntent(rectangle2.getRectangle_2_2().getType(), rectangle2.getRectangle_2_2().getData(), null);
            }
        });
        //item4
        final Rectangle3 rectangle3 = home6ItemData.getAdv().getRectangle_3();
        //标题
        tv_home6_2_2_1.setText(rectangle3.getMain_title());
        //更多
        iv_more4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转活动
                doIntent("url", rectangle3.getTitle_url(), null);

            }
        });
        ImageLoadUtil.load(mContext, rectangle3.getRectangle_3_1().getImage(), iv_home6_2_2_1);
        iv_home6_2_2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转活动
                doIntent(rectangle3.getRectangle_3_1().getType(), rectangle3.getRectangle_3_1().getData(), null);
            }
        });
        ImageLoadUtil.load(mContext, rectangle3.getRectangle_3_2().getImage(), iv_home6_2_2_2);
        iv_home6_2_2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转活动
                doIntent(rectangle3.getRectangle_3_2().getType(), rectangle3.getRectangle_3_2().getData(), null);
            }
        });
        LL_homeF_data.addView(view);
    }

    /**
     * home-1一张活动图
     */
    private void addHome1(final Home1Bean home1Bean) {
        // Shows one image sized by loadAutoSize; a tap routes by the module's type and data and
        // passes its title, so a title containing "自营" opens the self-run listing whatever the
        // type is.
        View view = View.inflate(mContext, R.layout.fragment_home_home1, null);
        FrameLayout fl_home = view.findViewById(R.id.fl_home_home1);
        RecyclerImageView iv_home1 = view.findViewById(R.id.iv_home_home1);
        final String title = home1Bean.getTitle();
        // The frame is hidden whatever the data says, so only the image is visible.
        fl_home.setVisibility(View.GONE);
        ImageLoadUtil.loadAutoSize(mContext, home1Bean.getImage(), iv_home1);
        //事件
        final String url = home1Bean.getData();
        final String type = home1Bean.getType();
        // type and url are locals captured here and shadow the Activity fields of the same name.
        iv_home1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转活动
                doIntent(type, url, title);
            }
        });
        LL_homeF_data.addView(view);
    }

    /**
     * home-2两张案例图
     */
    private void addHome2(final Home2Bean home2Bean) {
        // Lays out one square image on the left and two stacked rectangles; each tap routes by
        // that image's own type and data, with no title.
        View view = View.inflate(mContext, R.layout.fragment_home_home2, null);
        // item1
        RecyclerImageView iv_home_home2_left = view.findViewById(R.id.iv_home_home2_left);
        //item2
        RecyclerImageView iv_home_home2_above = view.findViewById(R.id.iv_home_home2_above);
        //item3
        RecyclerImageView iv_home_home2_below = view.findViewById(R.id.iv_home_home2_below);
        //左图
        ImageLoadUtil.load(mContext, home2Bean.getSquare_image(), iv_home_home2_left);
        //上图
        ImageLoadUtil.load(mContext, home2Bean.getRectangle1_image(), iv_home_home2_above);
        //下图
        ImageLoadUtil.load(mContext, home2Bean.getRectangle2_image(), iv_home_home2_below);
        //事件
        iv_home_home2_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read from the bean at tap time and passed on through the shared
                // type/url fields.
                type = home2Bean.getSquare_type();
                url = home2Bean.getSquare_data();
                doIntent(type, url, null);
            }
        });
        iv_home_home2_above.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = home2Bean.getRectangle1_type();
                url = home2Bean.getRectangle1_data();
                doIntent(type, url, null);
            }
        });
        iv_home_home2_below.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = home2Bean.getRectangle2_type();
                url = home2Bean.getRectangle2_data();
                doIntent(type, url, null);
            }
        });
        LL_homeF_data.addView(view);
    }

    /**
     * home-3九宫格
     */
    private void addHome3(Home3Bean home3bean) {
        // An empty item list adds nothing; otherwise the grid cells come from AdapterHomeHome3
        // over the same list that the click handler indexes.
        if (home3bean.getItem().size() == 0) return;
        View view = View.inflate(mContext, R.layout.fragment_home_home3, null);
        GridView grid = view.findViewById(R.id.home_home3_grid);
        final List<ItemBean> items = home3bean.getItem();
        AdapterHomeHome3 adapter = new AdapterHomeHome3(mContext, items);
        grid.setAdapter(adapter);
        //九宫格点击事件
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the grid cell index, and it indexes the list passed to the adapter,
                // for example the third cell uses items.get(2).
                ItemBean itemBean = items.get(position);
                url = itemBean.getData();
                type = itemBean.getType();
                doIntent(type, url, null);
            }
        });
        LL_homeF_data.addView(view);
    }

    /**
     * home-4两张案例图
     */
    private void addHome4(final Home4Bean home4Bean) {
        // Same routing as home-2, but the square sits on the right and the two rectangles on the
        // left.
        View view = View.inflate(mContext, R.layout.fragment_home_home4, null);
        //右图
        RecyclerImageView iv_home_home4_right = view.findViewById(R.id.iv_home_home4_right);
        //左上
        RecyclerImageView iv_home_home4_above = view.findViewById(R.id.iv_home_home4_above);
        //左下
        RecyclerImageView iv_home_home4_below = view.findViewById(R.id.iv_home_home4_below);
        LinearLayout ll_title = view.findViewById(R.id.ll_title);
        //右图
        ImageLoadUtil.load(mContext, home4Bean.getSquare_image(), iv_home_home4_right);
        //左上
        ImageLoadUtil.load(mContext, home4Bean.getRectangle1_image(), iv_home_home4_above);
        //左下
        ImageLoadUtil.load(mContext, home4Bean.getRectangle2_image(), iv_home_home4_below);
        //事件
        iv_home_home4_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = home4Bean.getSquare_type();
                url = home4Bean.getSquare_data();
                doIntent(type, url, null);
            }
        });
        iv_home_home4_above.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = home4Bean.getRectangle1_type();
                url = home4Bean.getRectangle1_data();
                doIntent(type, url, null);
            }
        });
        iv_home_home4_below.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = home4Bean.getRectangle2_type();
                url = home4Bean.getRectangle2_data();
                doIntent(type, url, null);
            }
        });
        LL_homeF_data.addView(view);
    }


    /**
     * 五号模板轮播
     */
    private void addHome5(final Home5Bean bean) {
        // Builds a slider whose pages each hold up to three goods from the item list. A null or
        // empty list adds nothing.
        final List<Home5Item> items = bean.getMb_tpl_layout_data();
        if (items == null || items.size() == 0) {
            return;
        }
        View v = View.inflate(mContext, R.layout.fragment_home_home5, null);
        BGABanner bgaBanner = v.findViewById(R.id.home5Banner);
        //标题图片
        RecyclerImageView iv_tile_image = v.findViewById(R.id.iv_tile_image);
        // The title image is hidden when it is empty or the placeholder; otherwise a tap routes
        // with the module's title fields.
        if (titleImageHide(bean.getMb_tpl_layout_title_img())) {
            iv_tile_image.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.load(mContext, bean.getMb_tpl_layout_title_img(), iv_tile_image);
            iv_tile_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(bean.getMb_tpl_layout_title_type(), bean.getMb_tpl_layout_title_url(), bean.getMb_tpl_layout_title());
                }
            });
        }
        View background = v.findViewById(R.id.v_home_home5_background);
        // White is used for the price tags when no bg colour is given; a given colour also fills
        // the module background.
        int parseColor = Color.WHITE;
        if (!StringUtil.isNullOrEmpty(bean.getMb_tpl_layout_bg())) {
            parseColor = Color.parseColor("#" + bean.getMb_tpl_layout_bg());
            background.setBackgroundColor(parseColor);
        }
        // This local list shadows the field of the same name, so this slider never touches the
        // pages of addBanner.
        final List<View> bannerViewList = new ArrayList<>();
        final int size = items.size();
        LayoutInflater inflater = getLayoutInflater();
        // Left padding and spacing in pixels, passed to TextViewLeftImage for the goods names.
        final int padding = AppUtil.dp2px(mContext, 39);
        final int space = AppUtil.dp2px(mContext, 10);
        //轮播图
        for (int i = 0; i < size; i = i + 3) {
            // A page view is inflated for every step of three; only the slots that have an item
            // are made visible.
            View v2 = inflater.inflate(R.layout.item_fragment_home_home5, null);
            //第一条商品
            if (i >= 3) {
                // Past the first page, a final page that would be short is moved back so it still
                // holds three goods and repeats some of the previous page. With 7 items, i=6
                // equals size-1 and becomes 4, so the pages show 0-2, 3-5 and 4-6. With 5 items,
                // i=3 equals size-2 and becomes 2, so the pages show 0-2 and 2-4. The loop step
                // then pushes i to size or beyond, and the loop ends.
                if (i == size - 1) {
                    i = i - 2;
                }
                //倒数第二条
                if (i == size - 2) i = i - 1;
            }
            // On the first page nothing is shifted, so a list of 1 or 2 items fills only the first
            // 1 or 2 slots.
            if (i < size) {
                final int n = i;
                final LinearLayout l1 = v2.findViewById(R.id.layout_home5_1);
                l1.setVisibility(View.VISIBLE);
                //默认图片
                ImageView imageView = v2.findViewById(R.id.iv_home_home5_1);
                // An empty image URL skips loading, so the slot keeps the image set in its layout;
                // the second and third slots load without this check.
                if (!StringUtil.isNullOrEmpty(items.get(i).getGoods_image())) {
                    ImageLoadUtil.load(mContext, items.get(i).getGoods_image(), imageView);
                }
                //商品名称
                TextView tv1 = v2.findViewById(R.id.tv_home_home5_name_1);
                TextViewLeftImage.textViewLeftImage(mContext, tv1, items.get(i).getGoods_name(), padding, space);

                //商品价格
                TextView tv_price_1 = v2.findViewById(R.id.tv_home_home5_price1);
                tv_price_1.setBackgroundColor(parseColor);
                // Prices are shown with trailing decimal zeros removed, for example "59.90" shows
                // as ￥59.9.
                tv_price_1.setText("￥" + stringToPrice(items.get(i).getGoods_promotion_price()));
                //现金券
                TextView iv1 = v2.findViewById(R.id.tv_home_home5_wearprice1);
                // The cash-coupon line appears only for a positive amount; a non-numeric string
                // throws NumberFormatException, and addData catches it. INVISIBLE, not GONE, keeps
                // the slot heights equal.
                if (items.get(i).getGoods_wearprices() != null && Float.parseFloat(items.get(i).getGoods_wearprices()) > 0) {
                    iv1.setVisibility(View.VISIBLE);
                    iv1.setText("现金券可返：" + stringToPrice(items.get(i).getGoods_wearprices()) + "元");
                } else {
                    iv1.setVisibility(View.INVISIBLE);
                }
                //事件
                l1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // n is a final copy of the index, so each listener keeps its own goods id
                        // after i moves on.
                        doIntent("goods", items.get(n).getGoods_id(), null);
                    }
                });
            }

            //第二条商品
            if (i + 1 < size) {
                // Slot 2 shows item i+1 and slot 3 shows item i+2, and each is filled only when
                // that index exists.
                final int n = i + 1;
                final LinearLayout l2 = v2.findViewById(R.id.layout_home5_2);
                l2.setVisibility(View.VISIBLE);
                //默认图片
                ImageView imageView = v2.findViewById(R.id.iv_home_home5_2);
                ImageLoadUtil.load(mContext, items.get(n).getGoods_image(), imageView);
                //商品名称
                TextView tv2 = v2.findViewById(R.id.tv_home_home5_name_2);
                TextViewLeftImage.textViewLeftImage(mContext, tv2, items.get(n).getGoods_name(), padding, space);


                //商品价格
                TextView tv_price_2 = v2.findViewById(R.id.tv_home_home5_price2);
                tv_price_2.setBackgroundColor(parseColor);
                tv_price_2.setText("￥" + stringToPrice(items.get(n).getGoods_promotion_price()));
                //现金券
                TextView iv2 = v2.findViewById(R.id.tv_home_home5_wearprice2);
                if (items.get(n).getGoods_wearprices() != null && Float.parseFloat(items.get(n).getGoods_wearprices()) > 0) {
                    iv2.setVisibility(View.VISIBLE);
                    iv2.setText("现金券可返：" + stringToPrice(items.get(n).getGoods_wearprices()) + "元");
                } else {
                    iv2.setVisibility(View.INVISIBLE);
                }
                //事件
                l2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doIntent("goods", items.get(n).getGoods_id(), null);
                    }
                });
            }
            //第三条商品
            if (i + 2 < size) {
                final int n = i + 2;
                final LinearLayout l3 = v2.findViewById(R.id.layout_home5_3);
                l3.setVisibility(View.VISIBLE);
                //默认图片
                ImageView imageView = v2.findViewById(R.id.iv_home_home5_3);
                ImageLoadUtil.load(mContext, items.get(n).getGoods_image(), imageView);
                //商品名称
                TextView tv3 = v2.findViewById(R.id.tv_home_home5_name_3);
                TextViewLeftImage.textViewLeftImage(mContext, tv3, items.get(n).getGoods_name(), padding, space);

                //商品价格
                TextView tv_price_3 = v2.findViewById(R.id.tv_home_home5_price3);
                tv_price_3.setBackgroundColor(parseColor);
                tv_price_3.setText("￥" + stringToPrice(items.get(n).getGoods_promotion_price()));
                //现金券
                TextView iv3 = v2.findViewById(R.id.tv_home_home5_wearprice3);
                if (items.get(n).getGoods_wearprices() != null && Float.parseFloat(items.get(n).getGoods_wearprices()) > 0) {
                    iv3.setVisibility(View.VISIBLE);
                    iv3.setText("现金券可返：" + stringToPrice(items.get(n).getGoods_wearprices()) + "元");
                } else {
                    iv3.setVisibility(View.INVISIBLE);
                }
                //事件
                l3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doIntent("goods", items.get(n).getGoods_id(), null);
                    }
                });
            }
            bannerViewList.add(v2);
        }
        // Carousel time is in seconds, converted to milliseconds; a non-numeric value throws into
        // addData's catch.
        bgaBanner.setAutoPlayInterval(Integer.parseInt(bean.getMb_tpl_carousel_time()) * 1000);
        bgaBanner.setData(bannerViewList);
        LL_homeF_data.addView(v);
    }

    /**
     * 加载限时折扣
     */
    private void addLimitDiscount(LimitDiscountsBean bean) {
        // A null bean or an empty item list adds nothing. Each item becomes one slider page with a
        // countdown to its end time, and a tap opens that goods detail directly rather than going
        // through doIntent.
        if (bean == null || bean.getMb_tpl_layout_data().size() == 0) return;
        View v = View.inflate(mContext, R.layout.fragment_home_limit_discounts, null);
        List<LimitDiscount> items = bean.getMb_tpl_layout_data();
        RecyclerImageView imageView = v.findViewById(R.id.iv_tile_image);
        // Only visibility is handled; this title image gets no click listener.
        if (titleImageHide(bean.getMb_tpl_layout_title_img())) {
            imageView.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.load(mContext, bean.getMb_tpl_layout_title_img(), imageView);
        }
        BGABanner banner = v.findViewById(R.id.limitDisCountBanner);
        LayoutInflater inflater = getLayoutInflater();
        final List<View> viewpagerViewList = new ArrayList<>();
        // One page and one timer are created per item, so the number of running timers equals the
        // number of limited-discount items on the page.
        for (final LimitDiscount limitDiscount : items) {
            View v2 = inflater.inflate(R.layout.item_fragment_home_limit_discounts, null);
            ImageView iv_goods_image = v2.findViewById(R.id.goods_image);
            ImageLoadUtil.loadAutoSize(mContext, limitDiscount.getCommon_image(), iv_goods_image);
            TextView tv_goods_name = v2.findViewById(R.id.goods_name);
            tv_goods_name.setText(limitDiscount.getOld_goods_name());

            TextView tv_discount_price = v2.findViewById(R.id.discount_price);
            // Prices are shown as the server sends them, with no trailing-zero trimming here.
            tv_discount_price.setText("￥" + limitDiscount.getDiscount_price());
            //原价
            TextView tv_goods_price = v2.findViewById(R.id.goods_price);
            tv_goods_price.setText("市场价：￥" + limitDiscount.getOld_price());
            // setFlags replaces all of the paint's flags with the strike-through flag, so any
            // other flags the layout had set are dropped.
            tv_goods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            //倒计时
            TextView tv_countdown_d = v2.findViewById(R.id.tv_countdown_d);//天
            TextView tv_countdown_d_ = v2.findViewById(R.id.tv_countdown_d_);
            TextView tv_countdown_h = v2.findViewById(R.id.tv_countdown_h);//时
            TextView tv_countdown_m = v2.findViewById(R.id.tv_countdown_m);//分
            TextView tv_countdown_s = v2.findViewById(R.id.tv_countdown_s);//秒
            // End time is parsed from the item's end-time string by DateUtil into epoch
            // milliseconds and compared with the device clock.
            long endTime = DateUtil.getInstance().formatStringForLong(limitDiscount.getGoods_end_time());
            long now = (new Date()).getTime();
            long remain = endTime - now;
            // An expired or current end time is clamped to 1 ms so the timer still gets a positive
            // duration, for example an end one hour in the past gives remain=1.
            remain = remain < 0 ? 1 : remain;
            // The remaining time and a 1000 ms interval are passed with the day, hour, minute and
            // second views that TimeCount updates.
            TimeCount timeCount = new TimeCount(remain, 1000, tv_countdown_d, tv_countdown_d_, tv_countdown_h, tv_countdown_m, tv_countdown_s, 2);
            timeCount.start();
            // Registered so that the next rebuild or onDestroy can cancel it.
            timeCountList.add(timeCount);
            //事件
            v2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // goods_id is passed as the string the server sent, matching doIntent's
                    // "goods" route.
                    Intent intent = new Intent(mContext, ActivityGoodsDetail.class);
                    intent.putExtra("goods_id", limitDiscount.getGoods_id());
                    startActivity(intent);
                }
            });
            viewpagerViewList.add(v2);
        }
        banner.setData(viewpagerViewList);
        LL_homeF_data.addView(v);
    }

    /**
     * 加载商品列表
     */
    private void addGoods(final GoodsBean goodsBean) {
        // An empty item list adds nothing; otherwise the goods are shown in a two-column grid by
        // AdapterHomeGoods, under an optional title row.
        if (goodsBean.getMb_tpl_layout_data().size() == 0) return;
        View v = View.inflate(mContext, R.layout.fragment_home_goods, null);
        RecyclerView goodsRecyclerView = v.findViewById(R.id.home_goods_grid);
        // CustomGridLayoutManager with span 2 gives two goods per row.
        goodsRecyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 2));
        // A divider of width 10 in a light-grey colour is drawn between grid cells.
        goodsRecyclerView.addItemDecoration(new GridDividerItemDecoration(10, Color.parseColor("#F5F5F5")));
        LinearLayout ll_title = v.findViewById(R.id.ll_title);
        // The whole title row is hidden when the image is empty or the placeholder; when shown, a
        // tap routes with the title type and url and no title.
        if (titleImageHide(goodsBean.getMb_tpl_layout_title_img())) {
            ll_title.setVisibility(View.GONE);
        } else {
            ll_title.setVisibility(View.VISIBLE);
            ImageView titleImage = v.findViewById(R.id.iv_tile_image);
            ImageLoadUtil.load(mContext, goodsBean.getMb_tpl_layout_title_img(), titleImage);
            titleImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(goodsBean.getMb_tpl_layout_title_type(), goodsBean.getMb_tpl_layout_title_url(), null);
                }
            });
        }
        List<GoodBean> goodsItems = goodsBean.getMb_tpl_layout_data();
        // The adapter receives the server list directly, so the item order is the display order.
        AdapterHomeGoods adapter = new AdapterHomeGoods(mContext, goodsItems);
        goodsRecyclerView.setAdapter(adapter);
        LL_homeF_data.addView(v);
    }

    /**
     * 加载三列/四列
     */
    private void addColumn(final ColumnBean columnBean, int span) {
        // A span of 3 uses the three-column item layout, and any other span, 4 in practice, uses
        // the four-column one.
        int layoutId = span == 3 ? R.layout.item_column3 : R.layout.item_column4;
        // Checked after the layout choice but before inflating, so an empty list adds nothing.
        if (columnBean.getItem().size() == 0) return;
        View v = View.inflate(mContext, R.layout.layout_column, null);
        RecyclerView columnRecyclerView = v.findViewById(R.id.columnRecyclerView);
        // The grid span matches the item layout chosen above.
        columnRecyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, span));
        CommonAdapter<ColumnBean.Item> adapter = new CommonAdapter<ColumnBean.Item>(mContext, layoutId, columnBean.getItem()) {
            @Override
            protected void convert(ViewHolder holder, ColumnBean.Item item, int position) {
                // An empty image falls back to the local error placeholder so the cell is never
                // left blank.
                if (StringUtil.isNullOrEmpty(item.getImage())) {
                    ImageLoadUtil.load(mContext, R.drawable.error_200x200, (ImageView) holder.getView(R.id.columnImage));
                } else {
                    ImageLoadUtil.load(mContext, item.getImage(), (ImageView) holder.getView(R.id.columnImage));
                }
            }
        };
        // The click position indexes the same item list that the adapter was built from.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //跳转
                doIntent(columnBean.getItem().get(position).getType(), columnBean.getItem().get(position).getData(), null);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        columnRecyclerView.setAdapter(adapter);
        LL_homeF_data.addView(v);
    }

    /**
     * 模板title
     *
     * @param wyHeaderBean
     */
    private void addWyHeader(final WyHeaderBean wyHeaderBean) {
        // Restyles the toolbar instead of adding a view: it sets the title text, colours the
        // toolbar and status bar with the same hex value without a "#", and wires the search
        // button.
        top_text.setText(wyHeaderBean.getMb_tpl_layout_title());
        // A malformed colour throws here, so the search listener below is never attached and
        // addData stops building.
        toolbar.setBackgroundColor(Color.parseColor("#" + wyHeaderBean.getMb_tpl_layout_bg()));
        ScreenUtil.setStatusBarColor(this, Color.parseColor("#" + wyHeaderBean.getMb_tpl_layout_bg()));
        right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // searchType "1" with no searchId starts a general search, limited to catIds when
                // those are given; any other combination searches a single shop identified by
                // searchId.
                if ("1".equals(wyHeaderBean.getMb_tpl_layout_data().getSearchType()) && StringUtil.isNullOrEmpty(wyHeaderBean.getMb_tpl_layout_data().getSearchId())) {
                    intent = new Intent(mContext, SearchActivity.class);
                    if (!StringUtil.isNullOrEmpty(wyHeaderBean.getMb_tpl_layout_data().getCatIds())) {
                        intent.putExtra("cat_id", wyHeaderBean.getMb_tpl_layout_data().getCatIds());
                    }
                } else {
                    // This branch also runs when searchType is "1" but a searchId is present, so a
                    // shop id always takes precedence.
                    intent = new Intent(mContext, SearchShopGoodsActivity.class);
                    intent.putExtra("goods_member_id", wyHeaderBean.getMb_tpl_layout_data().getSearchId());
                }
                startActivity(intent);
            }
        });
    }

    /**
     * 品类
     */
    private void addWyCategories(final WyCategoriesBean wyCategoriesBean) {
        // Shows the categories as tabs, and selecting a tab navigates rather than switching
        // content in place. An empty list adds nothing.
        final List<WyCategoriesBean.MbTplLayoutDataBean> wyCategoriesList = wyCategoriesBean.getMb_tpl_layout_data();
        if (wyCategoriesList.size() == 0) {
            return;
        }
        final View v = View.inflate(mContext, R.layout.layout_template_wy_categories, null);
        TabLayout tabLayout = v.findViewById(R.id.tabLayout);
        for (WyCategoriesBean.MbTplLayoutDataBean bean : wyCategoriesList) {
            // Tabs are added with selected=false so no tab starts selected and adding them
            // triggers no navigation.
            tabLayout.addTab(tabLayout.newTab().setText(bean.getCategoryName()), false);
        }
        //tab切换
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes the same list the tabs were built from, in order.
                int position = tab.getPosition();
                doIntent(wyCategoriesList.get(position).getLinkType(), wyCategoriesList.get(position).getLinkContent(), null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab navigates again, so returning to the page and
                // tapping the same tab still works.
                onTabSelected(tab);
            }
        });
        LL_homeF_data.addView(v);
    }

    /**
     * Builds a slider of six-goods pages from the item list, with an optional title image above
     * it. An empty list adds nothing.
     */
    private void addWyGoods(final WyGoods wyGoods) {
        if (wyGoods.getMb_tpl_layout_data().size() == 0) {
            return;
        }
        View v = View.inflate(mContext, R.layout.layout_template_wy_goods, null);
        AppCompatImageView titleImage = v.findViewById(R.id.title_image);
        BGABanner banner = v.findViewById(R.id.wy_goods_banner);
        // The title image is hidden when it is empty or the placeholder; a tap routes with the
        // title type, url and title.
        if (titleImageHide(wyGoods.getMb_tpl_layout_title_img())) {
            titleImage.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.load(mContext, wyGoods.getMb_tpl_layout_title_img(), titleImage);
            titleImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(wyGoods.getMb_tpl_layout_title_type(), wyGoods.getMb_tpl_layout_title_url(), wyGoods.getMb_tpl_layout_title());
                }
            });
        }
        // Integer division makes only whole groups of six into pages: 14 items give 2 pages (items
        // 0-11), and 1 to 5 items give no pages at all.
        int bigLine = wyGoods.getMb_tpl_layout_data().size() / 6;
        List<View> viewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < bigLine; i++) {
            // page is a final copy of i so each listener can recompute its goods index later, for
            // example page 1, slot 3 gives index 8.
            final int page = i;
            View bigItem = inflater.inflate(R.layout.item_layout_template_wy_good, null);

            View layout1 = bigItem.findViewById(R.id.layout1);
            AppCompatImageView goodImage1 = bigItem.findViewById(R.id.good_image1);
            AppCompatTextView goodName1 = bigItem.findViewById(R.id.good_name1);
            AppCompatTextView goodPrice1 = bigItem.findViewById(R.id.good_price1);

            View layout2 = bigItem.findViewById(R.id.layout2);
            AppCompatImageView goodImage2 = bigItem.findViewById(R.id.good_image2);
            AppCompatTextView goodName2 = bigItem.findViewById(R.id.good_name2);
            AppCompatTextView goodPrice2 = bigItem.findViewById(R.id.good_price2);

            View layout3 = bigItem.findViewById(R.id.layout3);
            AppCompatImageView goodImage3 = bigItem.findViewById(R.id.good_image3);
            AppCompatTextView goodName3 = bigItem.findViewById(R.id.good_name3);
            AppCompatTextView goodPrice3 = bigItem.findViewById(R.id.good_price3);

            View layout4 = bigItem.findViewById(R.id.layout4);
            AppCompatImageView goodImage4 = bigItem.findViewById(R.id.good_image4);
            AppCompatTextView goodName4 = bigItem.findViewById(R.id.good_name4);
            AppCompatTextView goodPrice4 = bigItem.findViewById(R.id.good_price4);

            View layout5 = bigItem.findViewById(R.id.layout5);
            AppCompatImageView goodImage5 = bigItem.findViewById(R.id.good_image5);
            AppCompatTextView goodName5 = bigItem.findViewById(R.id.good_name5);
            AppCompatTextView goodPrice5 = bigItem.findViewById(R.id.good_price5);

            View layout6 = bigItem.findViewById(R.id.layout6);
            AppCompatImageView goodImage6 = bigItem.findViewById(R.id.good_image6);
            AppCompatTextView goodName6 = bigItem.findViewById(R.id.good_name6);
            AppCompatTextView goodPrice6 = bigItem.findViewById(R.id.good_price6);

            List<WyGoods.MbTplLayoutDataBean> mb_tpl_layout_data = wyGoods.getMb_tpl_layout_data();
            // curNum is the list index of the page's first goods; slots 1-6 read curNum to
            // curNum+5, which always exist because bigLine counts whole groups of six.
            int curNum = i * 6;
            if (StringUtil.isNullOrEmpty(mb_tpl_layout_data.get(curNum).getGoods_image())) {
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, goodImage1);
            } else {
                ImageLoadUtil.load(mContext, wyGoods.getMb_tpl_layout_data().get(curNum).getGoods_image(), goodImage1);
            }
            goodName1.setText(wyGoods.getMb_tpl_layout_data().get(curNum).getGoods_name());
            goodPrice1.setText("￥" + wyGoods.getMb_tpl_layout_data().get(curNum).getGoods_promotion_price());
            layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goods taps use type "goods", so doIntent treats the id as a goods id without
                    // any address parsing.
                    doIntent("goods", wyGoods.getMb_tpl_layout_data().get(page * 6).getGoods_id(), null);
                }
            });
            if (StringUtil.isNullOrEmpty(wyGoods.getMb_tpl_layout_data().get(curNum + 1).getGoods_image())) {
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, goodImage2);
            } else {
                ImageLoadUtil.load(mContext, wyGoods.getMb_tpl_layout_data().get(curNum + 1).getGoods_image(), goodImage2);
            }
            goodName2.setText(wyGoods.getMb_tpl_layout_data().get(curNum + 1).getGoods_name());
            goodPrice2.setText("￥" + wyGoods.getMb_tpl_layout_data().get(curNum + 1).getGoods_promotion_price());
            layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyGoods.getMb_tpl_layout_data().get(page * 6 + 1).getGoods_id(), null);
                }
            });
            if (StringUtil.isNullOrEmpty(wyGoods.getMb_tpl_layout_data().get(curNum + 2).getGoods_image())) {
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, goodImage3);
            } else {
                ImageLoadUtil.load(mContext, wyGoods.getMb_tpl_layout_data().get(curNum + 2).getGoods_image(), goodImage3);
            }
            goodName3.setText(wyGoods.getMb_tpl_layout_data().get(curNum + 2).getGoods_name());
            goodPrice3.setText("￥" + wyGoods.getMb_tpl_layout_data().get(curNum + 2).getGoods_promotion_price());
            layout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyGoods.getMb_tpl_layout_data().get(page * 6 + 2).getGoods_id(), null);
                }
            });
            if (StringUtil.isNullOrEmpty(wyGoods.getMb_tpl_layout_data().get(curNum + 3).getGoods_image())) {
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, goodImage4);
            } else {
                ImageLoadUtil.load(mContext, wyGoods.getMb_tpl_layout_data().get(curNum + 3).getGoods_image(), goodImage4);
            }
            goodName4.setText(wyGoods.getMb_tpl_layout_data().get(curNum + 3).getGoods_name());
            goodPrice4.setText("￥" + wyGoods.getMb_tpl_layout_data().get(curNum + 3).getGoods_promotion_price());
            layout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyGoods.getMb_tpl_layout_data().get(page * 6 + 3).getGoods_id(), null);
                }
            });
            if (StringUtil.isNullOrEmpty(wyGoods.getMb_tpl_layout_data().get(curNum + 4).getGoods_image())) {
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, goodImage5);
            } else {
                ImageLoadUtil.load(mContext, wyGoods.getMb_tpl_layout_data().get(curNum + 4).getGoods_image(), goodImage5);
            }
            goodName5.setText(wyGoods.getMb_tpl_layout_data().get(curNum + 4).getGoods_name());
            goodPrice5.setText("￥" + wyGoods.getMb_tpl_layout_data().get(curNum + 4).getGoods_promotion_price());
            layout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyGoods.getMb_tpl_layout_data().get(page * 6 + 4).getGoods_id(), null);
                }
            });
            if (StringUtil.isNullOrEmpty(wyGoods.getMb_tpl_layout_data().get(curNum + 5).getGoods_image())) {
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, goodImage6);
            } else {
                ImageLoadUtil.load(mContext, wyGoods.getMb_tpl_layout_data().get(curNum + 5).getGoods_image(), goodImage6);
            }
            goodName6.setText(wyGoods.getMb_tpl_layout_data().get(curNum + 5).getGoods_name());
            goodPrice6.setText("￥" + wyGoods.getMb_tpl_layout_data().get(curNum + 5).getGoods_promotion_price());
            layout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyGoods.getMb_tpl_layout_data().get(page * 6 + 5).getGoods_id(), null);
                }
            });
            viewList.add(bigItem);
        }
        // Carousel time is in seconds, converted to milliseconds; a non-numeric value throws into
        // addData's catch.
        banner.setAutoPlayInterval(Integer.parseInt(wyGoods.getMb_tpl_carousel_time()) * 1000);
        banner.setData(viewList);
        LL_homeF_data.addView(v);
    }

    /**
     * Builds a featured-goods block (main image, two titles, price and a coloured info panel)
     * above a slider of three-goods pages. Unlike the other slider builders it has no empty-list
     * guard; an empty list simply produces no pages.
     */
    private void addWyRecommendGoods(final WyRecommendGoods wyRecommendGoods) {
        View v = View.inflate(mContext, R.layout.layout_template_wy_recommend_goods, null);
        View goodInfo = v.findViewById(R.id.goodInfo);
        View goodInfoBg = v.findViewById(R.id.goodInfoBg);
        AppCompatImageView titleImage = v.findViewById(R.id.title_image);
        AppCompatImageView goodImage = v.findViewById(R.id.goodImage);
        AppCompatTextView goodMainTitle = v.findViewById(R.id.goodMainTitle);
        AppCompatTextView goodSecondTitle = v.findViewById(R.id.goodSecondTitle);
        AppCompatTextView goodPrice = v.findViewById(R.id.goodPrice);
        BGABanner banner = v.findViewById(R.id.wy_recommend_goods_banner);
        if (titleImageHide(wyRecommendGoods.getMb_tpl_layout_title_img())) {
            titleImage.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.load(mContext, wyRecommendGoods.getMb_tpl_layout_title_img(), titleImage);
            titleImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(wyRecommendGoods.getMb_tpl_layout_title_type(), wyRecommendGoods.getMb_tpl_layout_title_url(), wyRecommendGoods.getMb_tpl_layout_title());
                }
            });
        }
        // An empty main image URL uses the local error placeholder.
        if (StringUtil.isNullOrEmpty(wyRecommendGoods.getMainImgUrl())) {
            ImageLoadUtil.load(mContext, R.drawable.error_200x200, goodImage);
        } else {
            ImageLoadUtil.load(mContext, wyRecommendGoods.getMainImgUrl(), goodImage);
        }
        goodMainTitle.setText(wyRecommendGoods.getMainTitle());
        goodSecondTitle.setText(wyRecommendGoods.getFuTitle());
        goodPrice.setText("￥" + wyRecommendGoods.getGoodsPrice());
        // The info-panel colour is a hex string without the "#"; a malformed value throws and the
        // slider below is never built.
        goodInfoBg.setBackgroundColor(Color.parseColor("#" + wyRecommendGoods.getColor()));
        goodInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doIntent(wyRecommendGoods.getLinkType(), wyRecommendGoods.getLinkContent(), null);
            }
        });
        // Only whole groups of three become pages: 7 items give 2 pages (items 0-5), and the last
        // item is not shown.
        int bigLine = wyRecommendGoods.getMb_tpl_layout_data().size() / 3;
        List<View> viewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < bigLine; i++) {
            final int page = i;
            View bigItem = inflater.inflate(R.layout.item_layout_template_wy_good, null);

            View layout1 = bigItem.findViewById(R.id.layout1);
            AppCompatImageView goodImage1 = bigItem.findViewById(R.id.good_image1);
            AppCompatTextView goodName1 = bigItem.findViewById(R.id.good_name1);
            AppCompatTextView goodPrice1 = bigItem.findViewById(R.id.good_price1);

            View layout2 = bigItem.findViewById(R.id.layout2);
            AppCompatImageView goodImage2 = bigItem.findViewById(R.id.good_image2);
            AppCompatTextView goodName2 = bigItem.findViewById(R.id.good_name2);
            AppCompatTextView goodPrice2 = bigItem.findViewById(R.id.good_price2);

            View layout3 = bigItem.findViewById(R.id.layout3);
            AppCompatImageView goodImage3 = bigItem.findViewById(R.id.good_image3);
            AppCompatTextView goodName3 = bigItem.findViewById(R.id.good_name3);
            AppCompatTextView goodPrice3 = bigItem.findViewById(R.id.good_price3);

            // Slots 1-3 read indices curNum to curNum+2, so page 1 covers items 3, 4 and 5; the
            // reused layout's slots 4 to 6 are never filled.
            int curNum = i * 3;
            List<WyRecommendGoods.MbTplLayoutDataBean> mb_tpl_layout_data = wyRecommendGoods.getMb_tpl_layout_data();
            if (StringUtil.isNullOrEmpty(mb_tpl_layout_data.get(curNum).getGoods_image())) {
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, goodImage1);
            } else {
                ImageLoadUtil.load(mContext, wyRecommendGoods.getMb_tpl_layout_data().get(curNum).getGoods_image(), goodImage1);
            }
            goodName1.setText(wyRecommendGoods.getMb_tpl_layout_data().get(curNum).getGoods_name());
            goodPrice1.setText("￥" + wyRecommendGoods.getMb_tpl_layout_data().get(curNum).getGoods_promotion_price());
            layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyRecommendGoods.getMb_tpl_layout_data().get(page * 3).getGoods_id(), null);
                }
            });
            if (StringUtil.isNullOrEmpty(wyRecommendGoods.getMb_tpl_layout_data().get(curNum + 1).getGoods_image())) {
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, goodImage2);
            } else {
                ImageLoadUtil.load(mContext, wyRecommendGoods.getMb_tpl_layout_data().get(curNum + 1).getGoods_image(), goodImage2);
            }
            goodName2.setText(wyRecommendGoods.getMb_tpl_layout_data().get(curNum + 1).getGoods_name());
            goodPrice2.setText("￥" + wyRecommendGoods.getMb_tpl_layout_data().get(curNum + 1).getGoods_promotion_price());
            layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyRecommendGoods.getMb_tpl_layout_data().get(page * 3 + 1).getGoods_id(), null);
                }
            });
            if (StringUtil.isNullOrEmpty(wyRecommendGoods.getMb_tpl_layout_data().get(curNum + 2).getGoods_image())) {
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, goodImage3);
            } else {
                ImageLoadUtil.load(mContext, wyRecommendGoods.getMb_tpl_layout_data().get(curNum + 2).getGoods_image(), goodImage3);
            }
            goodName3.setText(wyRecommendGoods.getMb_tpl_layout_data().get(curNum + 2).getGoods_name());
            goodPrice3.setText("￥" + wyRecommendGoods.getMb_tpl_layout_data().get(curNum + 2).getGoods_promotion_price());
            layout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyRecommendGoods.getMb_tpl_layout_data().get(page * 3 + 2).getGoods_id(), null);
                }
            });
            viewList.add(bigItem);
        }
        banner.setAutoPlayInterval(Integer.parseInt(wyRecommendGoods.getMb_tpl_carousel_time()) * 1000);
        banner.setData(viewList);
        LL_homeF_data.addView(v);
    }


    /**
     * 滚动轮播图图片点击事件内部类（用于保存点击的图片位置）
     */
    private class BannerClick implements View.OnClickListener {

        /**
         * Index into banList, captured when the banner page is built.
         */
        private int postion;

        public BannerClick(int postion) {
            this.postion = postion;
        }

        @Override
        public void onClick(View v) {
            // banList may have been replaced since this listener was made, so an index past the
            // current list's end is ignored instead of throwing.
            if (postion >= banList.size()) {
                return;
            }
            // Routing uses the item's type and data with no title, so the title-based self-run
            // rule never applies to banners.
            ItemBean itemBean = banList.get(postion);
            String data = itemBean.getData();//跳转路径
            String type = itemBean.getType();//跳转的类别
            doIntent(type, data, null);
        }
    }

    /**
     * 点击跳转
     */
    private void doIntent(String type, String url, String title) {
        // A null type becomes "" so the equals and contains checks below cannot throw; an empty
        // type then matches only the final product_list check.
        if (type == null) type = "";
        // The title is checked before the type, so any caller that passes a title containing "自营"
        // opens the self-run goods listing whatever the type and url are.
        if (title != null && title.contains("自营")) {
            Intent intent = new Intent(mContext, GoodsClassifyActivity.class);
            intent.putExtra("key_word", "");
            intent.putExtra("ownshop", "ziying");
            startActivity(intent);
        } else if (type.equals("goods") || type.equals("gid")) {
            //商品详情
            Intent intent = new Intent(mContext, ActivityGoodsDetail.class);
            // For "goods" and "gid" the url argument is the goods id itself, not an address.
            intent.putExtra("goods_id", url);
            startActivity(intent);
        } else if (type.equals("keyword")) {
            //跳转搜索
            Intent intent = new Intent(mContext, GoodsClassifyActivity.class);
            // For "keyword" the url argument is the search text itself.
            intent.putExtra("key_word", url);
            startActivity(intent);
        } else if (type.equals("shop_id") || type.equals("store")) {
            //店铺跳转
            Intent intent = new Intent(mContext, ShopDetailsActivity.class);
            // For "shop_id" and "store" the url argument is the shop id, passed on as
            // goods_member_id.
            intent.putExtra("goods_member_id", url);
            startActivity(intent);
        } else if (type.equals("url") && !StringUtil.isNullOrEmpty(url)) {
            // For type "url" with a non-empty address, the checks run from most to least specific,
            // and the first match wins. A query such as "?shop_id=5&keyword=abc" opens the in-shop
            // search with both values, while "?keyword=abc" alone reaches the next branch.
            // Reordering these checks changes where existing links go.
            if (url.contains("shop_id") && url.contains("keyword")) {
                Intent intent = new Intent(mContext, ShopSearchGoodsActivity.class);
                String s1 = StringUtil.getValueByNameFromUrl(url, "shop_id");
                String s2 = StringUtil.getValueByNameFromUrl(url, "keyword");
                intent.putExtra("goods_member_id", s1);
                intent.putExtra("SHOP_SEARCH_GOODS", s2);
                startActivity(intent);
            } else if (url.contains("keyword")) {
                Intent intent = new Intent(mContext, GoodsClassifyActivity.class);
                String s1 = StringUtil.getValueByNameFromUrl(url, "keyword");
                // Everything from the first "#" on is dropped from the keyword, so "shoes#top"
                // searches for "shoes".
                if (s1.contains("#")) {//去掉#及其后的内容
                    s1 = s1.substring(0, s1.indexOf("#"));
                }
                // A cat_id in the same address is passed along, because the cat_id branch below is
                // never reached once keyword has matched.
                if (url.contains("cat_id")) {
                    intent.putExtra("cat_id", StringUtil.getValueByNameFromUrl(url, "cat_id"));
                }
                intent.putExtra("key_word", s1);
                startActivity(intent);
            } else if (url.contains("adv_id")) {
                //活动分类
                Intent intent = new Intent(mContext, AdvActivity.class);
                // title may be null here, since most callers pass none.
                intent.putExtra("title", title);
                intent.putExtra("adv_id", StringUtil.getValueByNameFromUrl(url, "adv_id"));
                startActivity(intent);
            } else if (url.contains("cat_id")) {
                // Addresses with cat_id go to the reclassify screen only when they also contain
                // product_reclassify; all others go to the category listing.
                if (url.contains("product_reclassify")) {
                    //分类
                    Intent intent = new Intent(mContext, ReClassifyActivity.class);
                    intent.putExtra("cat_id", StringUtil.getValueByNameFromUrl(url, "cat_id"));
                    startActivity(intent);
                } else {
                    //品类
                    Intent intent = new Intent(mContext, GoodsClassifyActivity.class);
                    intent.putExtra("cat_id", StringUtil.getValueByNameFromUrl(url, "cat_id"));
                    startActivity(intent);
                }
            } else if (url.contains("goods_id")) {
                //商品
                Intent intent = new Intent(mContext, ActivityGoodsDetail.class);
                String value = StringUtil.getValueByNameFromUrl(url, "goods_id");
                // A limited-sale detail address opens the same goods screen, with isActive set.
                if (url.contains("product_limitsale_detail.html")) {
                    //特卖
                    intent.putExtra("isActive", true);
                }
                intent.putExtra("goods_id", value);
                startActivity(intent);
            } else if (url.contains("gid")) {
                //商品
                Intent intent = new Intent(mContext, ActivityGoodsDetail.class);
                intent.putExtra("goods_id", StringUtil.getValueByNameFromUrl(url, "gid"));
                startActivity(intent);
            } else if (url.contains("enterprise_shopping")) {
                //企业购
                startActivity(new Intent(mContext, BusinessProcurementActivity.class));
            } else if (url.contains("shop_id") && url.contains("store_goods")) {
                //店铺跳转（商品分类）
                Intent intent = new Intent(mContext, GoodsClassifyActivity.class);
                intent.putExtra("store_id", StringUtil.getValueByNameFromUrl(url, "shop_id"));
                startActivity(intent);
            } else if (url.contains("shop_id")) {
                //店铺跳转
                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                intent.putExtra("goods_member_id", StringUtil.getValueByNameFromUrl(url, "shop_id"));
                startActivity(intent);
            } else if (url.equals("https://wap.shop.example/jd.html")) {
                //京东页面
                startActivity(new Intent(mContext, JDHomeActivity.class));
            } else if (url.contains("card_gift")) {
                startActivity(new Intent(mContext, GiftCardExchangeActivity.class));
            } else if (url.contains("https://wap.shop.example/index.php?page_id") && url.contains("isJumpApp=1")) {
                // A venue address that is marked to open in the app starts another instance of
                // this screen with the page_id from the address, so venue pages can link to each
                // other.
                String pageId = StringUtil.getValueByNameFromUrl(url, "page_id");
                Intent intent = new Intent(mContext, VenueActivity.class);
                intent.putExtra("page_id", pageId);
                intent.putExtra("title", title);
                startActivity(intent);
            } else {
                //活动
                Intent intent = new Intent(mContext, ActivityShowHomeWeb.class);
                // Any address that matches no rule above opens in the web screen, together with
                // the caller's title.
                intent.putExtra("home_url", url);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        } else if (type.equals("企业购") || type.equals("企业采购")) {
            //跳转企业购
            startActivity(new Intent(mContext, BusinessProcurementActivity.class));
        } else if (type.equals("福利城")) {
            //福利城
            Intent intent = new Intent(mContext, GoodsClassifyActivity.class);
            intent.putExtra("key_word", "");
            startActivity(intent);
        } else if (type.equals("adv")) {//活动分类
            Intent intent = new Intent(mContext, AdvActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("adv_id", url);
            startActivity(intent);
        } else if (type.equals("cat")) {//品类
            Intent intent = new Intent(mContext, GoodsClassifyActivity.class);
            intent.putExtra("cat_id", url);
            startActivity(intent);
        } else if (type.contains("限时")) {//限时折扣
            startActivity(new Intent(mContext, LimitDiscountActivity.class));
        } else if (type.contains("京东")) {//京东页面
            startActivity(new Intent(mContext, JDHomeActivity.class));
        } else if ((type == null || type.isEmpty()) && !url.isEmpty() && url.contains("product_list")) {
            //商品列表
            Intent intent = new Intent(mContext, GoodsClassifyActivity.class);
            // Reached only when the type is empty and the url contains product_list; it opens the
            // full goods listing with an empty keyword.
            intent.putExtra("key_word", "");
            startActivity(intent);
        }
    }

    /**
     * 是否为导航
     */
    private boolean isNav(String title) {
        // Tells doIntent's nav callers to route by label instead of by the item's type: exact
        // matches for the business-purchase and category labels, substring matches for the rest.
        // For example "限时抢购" contains "限时", so doIntent receives it as the type and opens the
        // limited-discount list.
        return title.equals("企业购") || title.equals("企业采购") ||
                title.contains("拼团") || title.contains("团购") ||
                title.equals("类目") || title.equals("分类") || title.contains("限时") ||
                title.contains("特价") || title.contains("福利城") || title.contains("自营") ||
                title.contains("京东");
    }

    /**
     * 清空定时器
     */
    private void clearTimeCounts() {
        // Null entries are skipped; every non-null timer is cancelled before the list is emptied.
        for (int i = 0; i < timeCountList.size(); i++) {
            if (timeCountList.get(i) != null) {
                timeCountList.get(i).cancel();
            }
        }
        // Emptied so the next build starts counting from zero, and cancelled timers are not
        // cancelled again on later calls.
        timeCountList.clear();
    }

    /**
     * 去掉价格小数部分尾部所有0
     */
    private String stringToPrice(String number) {
        // Only strings with a "." after position 0 are trimmed. The first pattern removes the
        // trailing zeros and the second removes a dot left at the end: "12.50" becomes "12.5",
        // "12.00" becomes "12", "100" stays "100" because it has no dot, and ".50" stays as is
        // because its dot is at index 0.
        return number.indexOf(".") > 0 ? number.replaceAll("0+?$", "").replaceAll("[.]$", "") : number;
    }

    /**
     * 标题图片为空或者为默认占位图的都隐藏
     */
    private boolean titleImageHide(String titleImage) {
        // True for null or empty input, and for an exact match with the fixed placeholder image
        // address, which marks a module with no real title image; every builder with a title image
        // uses this check to hide it.
        return StringUtil.isNullOrEmpty(titleImage) || "https://af.shop.example//shop_admin/static/common/images/image.png".equals(titleImage);
    }

}
