package com.weltabex.shops.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.ActivityShowHomeWeb;
import com.weltabex.shops.activity.GoodsClassifyActivity;
import com.weltabex.shops.activity.JD.JDHomeActivity;
import com.weltabex.shops.activity.MainActivity;
import com.weltabex.shops.activity.MessageActivity;
import com.weltabex.shops.activity.ReClassifyActivity;
import com.weltabex.shops.activity.SearchActivity;
import com.weltabex.shops.activity.ShopDetailsActivity;
import com.weltabex.shops.activity.ShopSearchGoodsActivity;
import com.weltabex.shops.activity.VenueActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.activity.activity_goods_shop_info.CustomerService2Activity;
import com.weltabex.shops.activity.activity_user_info.MyLogin;
import com.weltabex.shops.activity.business.AdvActivity;
import com.weltabex.shops.activity.business.BusinessProcurementActivity;
import com.weltabex.shops.activity.gift_card.GiftCardExchangeActivity;
import com.weltabex.shops.activity.limitdiscount.LimitDiscountActivity;
import com.weltabex.shops.activity.pay.OfflinePayActivity;
import com.weltabex.shops.activity.pay.VemPayActivity;
import com.weltabex.shops.adapter.AdapterHomeGoods;
import com.weltabex.shops.adapter.AdapterHomeHome3;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.MultiItemTypeAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.basic.BasicFragment;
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
import com.weltabex.shops.bean.home.WyGoods;
import com.weltabex.shops.bean.home.WyRecommendGoods;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.greendao.HomeBeanDaoModel;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.LogUtil;
import com.weltabex.shops.utils.MapUtils;
import com.weltabex.shops.utils.ScreenUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.utils.TimeCount;
import com.weltabex.shops.utils.Utils;
import com.weltabex.shops.widget.CustomGridLayoutManager;
import com.weltabex.shops.widget.FloatView;
import com.weltabex.shops.widget.GridDividerItemDecoration;
import com.weltabex.shops.widget.MyScrollView;
import com.weltabex.shops.widget.NoChangeScrollView;
import com.weltabex.shops.widget.RecyclerImageView;
import com.weltabex.shops.zxing.Activity.CaptureActivity;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.AppUtil;
import com.moon.baselibrary.utils.DateUtil;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;

import q.rorbin.badgeview.QBadgeView;

public class HomeFragment extends BasicFragment {

    @BindView(R.id.home_banner)
    BGABanner banner;
    @BindView(R.id.home_sc)
    NoChangeScrollView scrollView;
    @BindView(R.id.LL_homeF_data)
    LinearLayout LL_homeF_data;

    @BindView(R.id.ll_empty_view)
    View ll_empty_view;
    @BindView(R.id.wait_layout)
    View waitLayout;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.zxingImage)
    ImageView zxingImage;
    @BindView(R.id.re_home_search)
    RelativeLayout re_home_search;
    @BindView(R.id.rel_message)
    RelativeLayout rel_message;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_message_white)
    ImageView ivMessageWhite;
    @BindView(R.id.floatView)
    FloatView floatView;

    private HomeBean homeBean;

    private List<View> bannerViewList = new ArrayList<>();
    private List<ModuleDataBean> mModule_data;
    private List<TimeCount> timeCountList = new ArrayList<>();
    private String url, type;
    private List<ItemBean> banList;
    private InquiryDialog inquiryDialog, changeBusinessDialog;
    private QBadgeView badgeViewMessage;

    private boolean isTop = true;
    private int height;

    @Override
    protected void initViews() {
        setImmerse(isTop);
        badgeViewMessage = new QBadgeView(getContext());
        banner.setVisibility(View.VISIBLE);
        banner.setFocusableInTouchMode(true);
        titleColorChange();
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(false);
            }
        });
        refreshLayout.setEnableLoadMore(false);

        floatView.setOnFloatViewClick(new FloatView.OnFloatViewClick() {
            @Override
            public void onFloatViewClick() {
                if (Utils.checkLogin(getContext())) {
                    startActivity(new Intent(mContext, MyLogin.class));
                } else {
                    Intent intent = new Intent(getActivity(), CustomerService2Activity.class);
                    intent.putExtra("self_shop_im", "juntuo");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getDataFromLocal();
        getData(true);
        location();
    }

    private void titleColorChange() {
        //滑动距离的最大值，这个值越大，透明度变化效果越不明显
        //距离越小，透明度作用效果越明显，当滑动距离>=height时，标题栏颜色透明度最大
        height = 400;
        scrollView.setScrollListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (y <= 10) {
                    ll_search.setBackgroundResource(R.drawable.bg_home_title);
                    ivMessageWhite.setAlpha(1f);
                    ivMessage.setAlpha(0f);
                    zxingImage.setImageResource(R.drawable.zxing_white);
                    setImmerse(true);
                } else if (y > 10 && y <= height) {
                    float scale = (float) y / height;
                    float alpha = (255 * scale);
                    ll_search.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    ivMessage.setAlpha(scale);
                } else if (y > height && isTop) {
                    ll_search.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    ivMessageWhite.setAlpha(0f);
                    ivMessage.setAlpha(1f);
                    zxingImage.setImageResource(R.drawable.zxing_gray);
                    setImmerse(false);
                }


                if (lastScrollUpdate == -1) {
                    onScrollStart();
                    handler.postDelayed(scrollerTask, delayMillis);
                }
                lastScrollUpdate = System.currentTimeMillis();
            }
        });
    }

    /*
     * 先从本地数据库拿数据
     */
    private void getDataFromLocal() {
        homeBean = HomeBeanDaoModel.queryObject();
        addData();
    }

    public void getData(boolean isShowDialog) {
        String url = "https://www.mall.example/index.php?ctl=Index&met=indexTestsss&typ=json&ua=wap&sub_site";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("k", Constants.getKey(getActivity()))
                .addParams("u", Constants.getUserId(getActivity()))
                .build()
                .execute(new HomeCallBack(mContext, isShowDialog));
    }

    private class HomeCallBack extends MyStringCallback {

        public HomeCallBack(Context context, boolean isShowDialog) {
            super(context, isShowDialog);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            if (null != refreshLayout) {
                refreshLayout.finishRefresh();
            }
            waitLayout.setVisibility(View.GONE);
            LL_homeF_data.removeAllViews();
            clearTimeCounts();
            homeBean = HomeBeanDaoModel.queryObject();
            if (homeBean == null) {
                showErrorView();
            } else {
                addData();
            }
        }

        @Override
        public void onResponse(String response, int id) {
            if (null != refreshLayout) {
                refreshLayout.finishRefresh();
            }
            waitLayout.setVisibility(View.GONE);
            LL_homeF_data.removeAllViews();
            clearTimeCounts();
            LogUtil.e("======" + response);
            //绑定数据
            homeBean = JSON.parseObject(response, HomeBean.class);
            //添加数据到greendao
            HomeBeanDaoModel.insert(homeBean);
            //添加到页面
            addData();
        }
    }

    @OnClick({R.id.re_home_search, R.id.ll_empty_view, R.id.zxingImage, R.id.rel_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_empty_view:
                waitLayout.setVisibility(View.VISIBLE);
                ll_empty_view.setVisibility(View.GONE);
                getData(false);
                break;
            case R.id.re_home_search:
                // 搜索
                Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
                searchIntent.putExtra("keyword", "");
                startActivity(searchIntent);
                break;
            case R.id.rel_message:
                if ("".equals(Constants.getKey(getActivity()))) {
                    Utils.login(getActivity());
                } else {
                    // 消息
                    Intent message = new Intent(getActivity(), MessageActivity.class);
                    startActivity(message);
                }
                break;
            case R.id.zxingImage:
                // 扫码
                AndPermission.with(this)
                        .runtime()
                        .permission("android.permission.CAMERA")
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Intent zxing = new Intent(getActivity(), CaptureActivity.class);
                                startActivityForResult(zxing, 110);
                            }
                        })
                        .start();
                break;
        }
    }

    private void addData() {
        try {
            hideErrorView();
            if (homeBean == null) {
                showErrorView();
                return;
            }
            mModule_data = homeBean.getData().getModule_data();
            for (ModuleDataBean module_data : mModule_data) {
                if (module_data == null) {
                    continue;
                }
                if (null != module_data.getSlider_list()) {
                    addBanner(module_data.getSlider_list());
                } else if (null != module_data.getNav()) {
                    addNav(module_data.getNav());
                } else if (null != module_data.getHome6()) {
                    addHome6(module_data.getHome6());
                } else if (null != module_data.getHome1()) { //福利城广告
                    addHome1(module_data.getHome1());
                } else if (null != module_data.getHome2()) {
                    addHome2(module_data.getHome2());
                } else if (null != module_data.getHome3()) {
                    addHome3(module_data.getHome3());
                } else if (null != module_data.getHome4()) {
                    addHome4(module_data.getHome4());
                } else if (null != module_data.getHome5()) {
                    addHome5(module_data.getHome5());
                } else if (null != module_data.getActy1()) {
                    addLimitDiscount(module_data.getActy1());
                } else if (null != module_data.getGoods()) {
                    addGoods(module_data.getGoods());
                } else if (null != module_data.getHome7()) {
                    addGoods(module_data.getHome7());
                } else if (null != module_data.getThree_column()) {
                    addColumn(module_data.getThree_column(), 3);
                } else if (null != module_data.getFour_column()) {
                    addColumn(module_data.getFour_column(), 4);
                } else if (null != module_data.getWy_goods()) {
                    addWyGoods(module_data.getWy_goods());
                } else if (null != module_data.getWy_recommendGoods()) {
                    addWyRecommendGoods(module_data.getWy_recommendGoods());
                }
            }
        } catch (Exception e) {

        }
    }

    private void showErrorView() {
        ll_empty_view.setVisibility(View.VISIBLE);
        ll_search.setBackgroundColor(Color.argb(0, 0, 0, 0));
        ivMessageWhite.setAlpha(0f);
        ivMessage.setAlpha(1f);
    }

    private void hideErrorView() {
        ll_empty_view.setVisibility(View.GONE);
        ll_search.setBackgroundResource(R.drawable.bg_home_title);
        ivMessageWhite.setAlpha(1f);
        ivMessage.setAlpha(0f);
    }

    // 首页顶部图片控件
    private void addBanner(final SliderListBean sliderListBean) {
        // 获取Banner图组
        banList = sliderListBean.getItem();

        bannerViewList.clear();
        ImageView bannerImage;
        ViewGroup.LayoutParams imageParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        for (int i = 0; i < banList.size(); i++) {
            bannerImage = new ImageView(mContext);
            bannerImage.setLayoutParams(imageParams);
            bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            if (!StringUtil.isNullOrEmpty(banList.get(i).getImage())) {
                ImageLoadUtil.load(mContext, banList.get(i).getImage(), bannerImage);
            } else {
                bannerImage.setImageResource(R.mipmap.error_750x420);
            }
            //点击事件
            bannerImage.setOnClickListener(new BannerClick(i));
            bannerViewList.add(bannerImage);
        }
        banner.setAutoPlayInterval(Integer.parseInt(sliderListBean.getCarousel_time()) * 1000);
        //绑定图片到控件
        banner.setData(bannerViewList);
    }

    private class BannerClick implements View.OnClickListener {

        private int position;

        public BannerClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (position >= banList.size()) {
                return;
            }
            ItemBean nav = banList.get(position);
            String data = nav.getData();
            String type = nav.getType();
            doIntent(type, data, null);
        }
    }

    // 添加导航按钮
    private void addNav(Nav nav) {
        List<ItemBeanNav> mb_tpl_layout_data = nav.getMb_tpl_layout_data();

        if (mb_tpl_layout_data.size() == 0) {
            return;
        }
        View view = View.inflate(getContext(), R.layout.item_main_button_type, null);

        ImageView nav_bg = view.findViewById(R.id.iv_nav_bg);
        //绑定数据
        ImageLoadUtil.load(mContext, nav.getMb_tpl_layout_title_img(), nav_bg);

        View rl_type1 = view.findViewById(R.id.rl_home_type1);
        View rl_type2 = view.findViewById(R.id.rl_home_type2);
        View rl_type3 = view.findViewById(R.id.rl_home_type3);
        View rl_type4 = view.findViewById(R.id.rl_home_type4);
        View rl_type5 = view.findViewById(R.id.rl_home_type5);
        View rl_type6 = view.findViewById(R.id.rl_home_type6);
        View rl_type7 = view.findViewById(R.id.rl_home_type7);
        View rl_type8 = view.findViewById(R.id.rl_home_type8);
        View rl_type9 = view.findViewById(R.id.rl_home_type9);
        View rl_type10 = view.findViewById(R.id.rl_home_type10);

        ImageView button1 = view.findViewById(R.id.iv_home_button1);
        ImageView button2 = view.findViewById(R.id.iv_home_button2);
        ImageView button3 = view.findViewById(R.id.iv_home_button3);
        ImageView button4 = view.findViewById(R.id.iv_home_button4);
        ImageView button5 = view.findViewById(R.id.iv_home_button5);
        ImageView button6 = view.findViewById(R.id.iv_home_button6);
        ImageView button7 = view.findViewById(R.id.iv_home_button7);
        ImageView button8 = view.findViewById(R.id.iv_home_button8);
        ImageView button9 = view.findViewById(R.id.iv_home_button9);
        ImageView button10 = view.findViewById(R.id.iv_home_button10);

        TextView tv_home_1 = view.findViewById(R.id.tv_home_1);
        TextView tv_home_2 = view.findViewById(R.id.tv_home_2);
        TextView tv_home_3 = view.findViewById(R.id.tv_home_3);
        TextView tv_home_4 = view.findViewById(R.id.tv_home_4);
        TextView tv_home_5 = view.findViewById(R.id.tv_home_5);
        TextView tv_home_6 = view.findViewById(R.id.tv_home_6);
        TextView tv_home_7 = view.findViewById(R.id.tv_home_7);
        TextView tv_home_8 = view.findViewById(R.id.tv_home_8);
        TextView tv_home_9 = view.findViewById(R.id.tv_home_9);
        TextView tv_home_10 = view.findViewById(R.id.tv_home_10);

        if (!StringUtil.isNullOrEmpty(nav.getMb_tpl_layout_bg())) {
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

        int i = 0;
        for (final ItemBeanNav itemBeanNav : mb_tpl_layout_data) {
            switch (i) {
                case 0:
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), button1);
                    tv_home_1.setText(itemBeanNav.getImage_title());
                    rl_type1.setOnClickListener(new View.OnClickListener() {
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
                case 1:
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), button2);
                    tv_home_2.setText(itemBeanNav.getImage_title());
                    rl_type2.setOnClickListener(new View.OnClickListener() {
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
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), button3);
                    tv_home_3.setText(itemBeanNav.getImage_title());
                    rl_type3.setOnClickListener(new View.OnClickListener() {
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
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), button4);
                    tv_home_4.setText(itemBeanNav.getImage_title());
                    rl_type4.setOnClickListener(new View.OnClickListener() {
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
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), button5);
                    tv_home_5.setText(itemBeanNav.getImage_title());
                    rl_type5.setOnClickListener(new View.OnClickListener() {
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
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), button6);
                    tv_home_6.setText(itemBeanNav.getImage_title());
                    rl_type6.setOnClickListener(new View.OnClickListener() {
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
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), button7);
                    tv_home_7.setText(itemBeanNav.getImage_title());
                    rl_type7.setOnClickListener(new View.OnClickListener() {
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
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), button8);
                    tv_home_8.setText(itemBeanNav.getImage_title());
                    rl_type8.setOnClickListener(new View.OnClickListener() {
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
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), button9);
                    tv_home_9.setText(itemBeanNav.getImage_title());
                    rl_type9.setOnClickListener(new View.OnClickListener() {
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
                    ImageLoadUtil.loadGif(mContext, itemBeanNav.getImage(), button10);
                    tv_home_10.setText(itemBeanNav.getImage_title());
                    rl_type10.setOnClickListener(new View.OnClickListener() {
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
            i++;
        }
        LL_homeF_data.addView(view);
    }

    // HOME6
    private void addHome6(Home6Bean home6Bean) {
        if (home6Bean != null && home6Bean.getMb_tpl_layout_data() != null) {
            View view = View.inflate(getContext(), R.layout.fragment_home_home6, null);
            RecyclerImageView tileImage = view.findViewById(R.id.iv_home_home6_tileImage);

            final TextView title1_1_1 = view.findViewById(R.id.tv_home_home6_1_1_1);
            RecyclerImageView image1_1_1 = view.findViewById(R.id.iv_home_home6_1_1_1);
            RecyclerImageView image1_1_2 = view.findViewById(R.id.iv_home_home6_1_1_2);

            TextView title1_2_1 = view.findViewById(R.id.tv_home_home6_1_2_1);
            RecyclerImageView image1_2_1 = view.findViewById(R.id.iv_home_home6_1_2_1);
            RecyclerImageView image1_2_2 = view.findViewById(R.id.iv_home_home6_1_2_2);

            TextView title2_1_1 = view.findViewById(R.id.tv_home_home6_2_1_1);
            RecyclerImageView image2_1_1 = view.findViewById(R.id.iv_home_home6_2_1_1);
            RecyclerImageView image2_1_2 = view.findViewById(R.id.iv_home_home6_2_1_2);

            TextView title2_2_1 = view.findViewById(R.id.tv_home_home6_2_2_1);
            RecyclerImageView image2_2_1 = view.findViewById(R.id.iv_home_home6_2_2_1);
            RecyclerImageView image2_2_2 = view.findViewById(R.id.iv_home_home6_2_2_2);

            RecyclerImageView more1 = view.findViewById(R.id.iv_more1);
            RecyclerImageView more2 = view.findViewById(R.id.iv_more2);
            RecyclerImageView more3 = view.findViewById(R.id.iv_more3);
            RecyclerImageView more4 = view.findViewById(R.id.iv_more4);
            final Home6ItemData home6ItemData = home6Bean.getMb_tpl_layout_data();
            //首页title图片
            if (titleImageHide(home6ItemData.getBrand().getImage())) {
                tileImage.setVisibility(View.GONE);
            } else {
                ImageLoadUtil.loadAutoSize(mContext, home6ItemData.getBrand().getImage(), tileImage);
                tileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doIntent(home6ItemData.getBrand().getType(),
                                home6ItemData.getBrand().getData(), null);
                    }
                });
            }

            //rectangle0
            final Rectangle0 rectangle0 = home6ItemData.getAdv().getRectangle_0();
            title1_1_1.setText(rectangle0.getMain_title());
            more1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doIntent("url", rectangle0.getTitle_url(), null);
                }
            });
            ImageLoadUtil.load(mContext, rectangle0.getRectangle_0_1().getImage(), image1_1_1);
            image1_1_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(rectangle0.getRectangle_0_1().getType(),
                            rectangle0.getRectangle_0_1().getData(), null);
                }
            });
            title1_1_1.setText(rectangle0.getMain_title());
            ImageLoadUtil.load(mContext, rectangle0.getRectangle_0_2().getImage(), image1_1_2);
            image1_1_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(rectangle0.getRectangle_0_2().getType(),
                            rectangle0.getRectangle_0_2().getData(), null);
                }
            });

            //rectangle1
            final Rectangle1 rectangle1 = home6ItemData.getAdv().getRectangle_1();
            title1_2_1.setText(rectangle1.getMain_title());
            more2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("url", rectangle1.getTitle_url(), null);
                }
            });
            ImageLoadUtil.load(mContext, rectangle1.getRectangle_1_1().getImage(), image1_2_1);
            image1_2_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(rectangle1.getRectangle_1_1().getType(),
                            rectangle1.getRectangle_1_1().getData(), null);
                }
            });
            ImageLoadUtil.load(mContext, rectangle1.getRectangle_1_2().getImage(), image1_2_2);
            image1_2_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(rectangle1.getRectangle_1_2().getType(),
                            rectangle1.getRectangle_1_2().getData(), null);
                }
            });

            //rectangle2
            final Rectangle2 rectangle2 = home6ItemData.getAdv().getRectangle_2();
            title2_1_1.setText(rectangle2.getMain_title());
            more3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("url", rectangle2.getTitle_url(), null);
                }
            });
            ImageLoadUtil.load(mContext, rectangle2.getRectangle_2_1().getImage(), image2_1_1);
            image2_1_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(rectangle2.getRectangle_2_1().getType(),
                            rectangle2.getRectangle_2_1().getData(), null);
                }
            });
            ImageLoadUtil.load(mContext, rectangle2.getRectangle_2_2().getImage(), image2_1_2);
            image2_1_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(rectangle2.getRectangle_2_2().getType(),
                            rectangle2.getRectangle_2_2().getData(), null);
                }
            });

            //rectangle3
            final Rectangle3 rectangle3 = home6ItemData.getAdv().getRectangle_3();
            title2_2_1.setText(rectangle3.getMain_title());
            more4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("url", rectangle3.getTitle_url(), null);
                }
            });
            ImageLoadUtil.load(mContext, rectangle3.getRectangle_3_1().getImage(), image2_2_1);
            image2_2_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(rectangle3.getRectangle_3_1().getType(),
                            rectangle3.getRectangle_3_1().getData(), null);
                }
            });
            ImageLoadUtil.load(mContext, rectangle3.getRectangle_3_2().getImage(), image2_2_2);
            image2_2_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(rectangle3.getRectangle_3_2().getType(),
                            rectangle3.getRectangle_3_2().getData(), null);
                }
            });

            LL_homeF_data.addView(view);
        }
    }

    // 添加福利城广告(小广告位)
    private void addHome1(Home1Bean home1Bean) {
        View view = View.inflate(getActivity(), R.layout.fragment_home_home1, null);
        FrameLayout fl_home_home1 = (FrameLayout) view.findViewById(R.id.fl_home_home1);
        RecyclerImageView home_home1 = view.findViewById(R.id.iv_home_home1);

        final String title = home1Bean.getTitle();
        fl_home_home1.setVisibility(View.GONE);
        ImageLoadUtil.loadAutoSize(mContext, home1Bean.getImage(), home_home1);
        final String url = home1Bean.getData();
        final String type = home1Bean.getType();

        home_home1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doIntent(type, url, title);
            }
        });
        LL_homeF_data.addView(view);
    }

    // 添加广告位1(三合一)
    private void addHome2(final Home2Bean home2Bean) {
        View view = View.inflate(getActivity(), R.layout.fragment_home_home2, null);

        RecyclerImageView home2_zuo = view.findViewById(R.id.iv_home_home2_left);
        RecyclerImageView home2_shang = (RecyclerImageView) view.findViewById(R.id.iv_home_home2_above);
        RecyclerImageView home2_xia = (RecyclerImageView) view.findViewById(R.id.iv_home_home2_below);

        ImageLoadUtil.load(mContext, home2Bean.getSquare_image(), home2_zuo);
        ImageLoadUtil.load(mContext, home2Bean.getRectangle1_image(), home2_shang);
        ImageLoadUtil.load(mContext, home2Bean.getRectangle2_image(), home2_xia);

        home2_zuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = home2Bean.getSquare_type();
                url = home2Bean.getSquare_data();
                doIntent(type, url, null);
            }
        });

        home2_shang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = home2Bean.getRectangle1_type();
                url = home2Bean.getRectangle1_data();
                doIntent(type, url, null);
            }
        });

        home2_xia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = home2Bean.getRectangle2_type();
                url = home2Bean.getRectangle2_data();
                doIntent(type, url, null);
            }
        });

        LL_homeF_data.addView(view);
    }

    // 六宫格
    private void addHome3(Home3Bean home3Bean) {
        if (home3Bean.getItem().size() == 0) {
            return;
        }

        View view = View.inflate(getActivity(), R.layout.fragment_home_home3, null);
        GridView gv = (GridView) view.findViewById(R.id.home_home3_grid);

        final List<ItemBean> item = home3Bean.getItem();
        gv.setAdapter(new AdapterHomeHome3(getActivity(), item));
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                ItemBean itemBean = item.get(i);
                url = itemBean.getData();
                type = itemBean.getType();

                doIntent(type, url, null);
            }
        });
        LL_homeF_data.addView(view);
    }

    private void addHome4(final Home4Bean home4Bean) {
        View view = View.inflate(getActivity(), R.layout.fragment_home_home4, null);

        RecyclerImageView home4_you = view.findViewById(R.id.iv_home_home4_right);
        RecyclerImageView home4_shang = view.findViewById(R.id.iv_home_home4_above);
        RecyclerImageView home4_xia = view.findViewById(R.id.iv_home_home4_below);

        ImageLoadUtil.load(mContext, home4Bean.getSquare_image(), home4_you);
        ImageLoadUtil.load(mContext, home4Bean.getRectangle1_image(), home4_shang);
        ImageLoadUtil.load(mContext, home4Bean.getRectangle2_image(), home4_xia);

        home4_you.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = home4Bean.getSquare_type();
                url = home4Bean.getSquare_data();
                doIntent(type, url, null);
            }
        });

        home4_shang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = home4Bean.getRectangle1_type();
                url = home4Bean.getRectangle1_data();
                doIntent(type, url, null);
            }
        });

        home4_xia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = home4Bean.getRectangle2_type();
                url = home4Bean.getRectangle2_data();
                doIntent(type, url, null);
            }
        });

        LL_homeF_data.addView(view);
    }

    // 热门推荐轮播
    private void addHome5(final Home5Bean home5Bean) {
        final List<Home5Item> items = home5Bean.getMb_tpl_layout_data();
        if (null == items || items.size() == 0) {
            return;
        }

        View view = View.inflate(getContext(), R.layout.fragment_home_home5, null);
        BGABanner home5Banner = view.findViewById(R.id.home5Banner);
        //首页title图片
        RecyclerImageView tileImage = view.findViewById(R.id.iv_tile_image);
        if (titleImageHide(home5Bean.getMb_tpl_layout_title_img())) {
            tileImage.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.load(mContext, home5Bean.getMb_tpl_layout_title_img(), tileImage);
            tileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(home5Bean.getMb_tpl_layout_title_type(),
                            home5Bean.getMb_tpl_layout_title_url(), home5Bean.getMb_tpl_layout_title());
                }
            });
        }

        View background = view.findViewById(R.id.v_home_home5_background);
        int color = Color.WHITE;
        if (!StringUtil.isNullOrEmpty(home5Bean.getMb_tpl_layout_bg())) {
            color = Color.parseColor("#" + home5Bean.getMb_tpl_layout_bg());
            background.setBackgroundColor(color);
        }

        List<View> viewList = new ArrayList<>();

        int size = items.size();
        int position;
        LayoutInflater layoutInflater = getLayoutInflater();
        //单行最多可以放置的广告位
        int numberOfBanners = 3;
        int title20 = AppUtil.dp2px(getContext(), 39);
        int margin = AppUtil.dp2px(getContext(), 10);
        for (int i = 0; i < size; i += numberOfBanners) {
            final View itemView = layoutInflater.inflate(R.layout.item_fragment_home_home5, null);
            LinearLayout layout1;
            LinearLayout layout2;
            LinearLayout layout3;
            TextView name1;
            TextView name2;
            TextView name3;
            ImageView image1;
            ImageView image2;
            ImageView image3;
            TextView price1;
            TextView price2;
            TextView price3;

            if (i >= numberOfBanners) {
                if (i == size - 1) { //最后的对齐
                    position = i - 2;
                } else if (i == size - 2) {
                    position = i - 1;
                } else {
                    position = i;
                }
            } else {
                position = i;
            }

            if (position < size) {
                layout1 = itemView.findViewById(R.id.layout_home5_1);
                layout1.setVisibility(View.VISIBLE);
                image1 = itemView.findViewById(R.id.iv_home_home5_1);
                if (!StringUtil.isNullOrEmpty(items.get(position).getGoods_image())) {
                    ImageLoadUtil.load(mContext, items.get(position).getGoods_image(), image1);
                }
                name1 = itemView.findViewById(R.id.tv_home_home5_name_1);
                TextViewLeftImage.textViewLeftImage(getContext(), name1, items.get(position).getGoods_name(),
                        title20, margin);
                price1 = itemView.findViewById(R.id.tv_home_home5_price1);
                price1.setBackgroundColor(color);
                price1.setText("￥" + stringToPrice(items.get(position).getGoods_promotion_price()));

                final int n = position;
                layout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doIntent("goods", items.get(n).getGoods_id(), null);
                    }
                });
            }

            int n = position + 1;
            if (n < size) {
                layout2 = itemView.findViewById(R.id.layout_home5_2);
                layout2.setVisibility(View.VISIBLE);
                image2 = itemView.findViewById(R.id.iv_home_home5_2);
                ImageLoadUtil.load(mContext, items.get(n).getGoods_image(), image2);
                name2 = itemView.findViewById(R.id.tv_home_home5_name_2);
                TextViewLeftImage.textViewLeftImage(getContext(), name2, items.get(n).getGoods_name(),
                        title20, margin);
                price2 = itemView.findViewById(R.id.tv_home_home5_price2);
                price2.setBackgroundColor(color);
                price2.setText("￥" + stringToPrice(items.get(n).getGoods_promotion_price()));

                final int finalN = n;
                layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doIntent("goods", items.get(finalN).getGoods_id(), null);
                    }
                });
            }

            n = position + 2;
            if (n < size) {
                layout3 = itemView.findViewById(R.id.layout_home5_3);
                layout3.setVisibility(View.VISIBLE);
                image3 = itemView.findViewById(R.id.iv_home_home5_3);
                ImageLoadUtil.load(mContext, items.get(n).getGoods_image(), image3);
                name3 = itemView.findViewById(R.id.tv_home_home5_name_3);
                TextViewLeftImage.textViewLeftImage(getContext(), name3, items.get(n).getGoods_name(),
                        title20, margin);
                price3 = itemView.findViewById(R.id.tv_home_home5_price3);
                price3.setBackgroundColor(color);
                price3.setText("￥" + stringToPrice(items.get(n).getGoods_promotion_price()));
                final int finalN = n;
                layout3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doIntent("goods", items.get(finalN).getGoods_id(), null);
                    }
                });
            }

            viewList.add(itemView);
        }
        home5Banner.setAutoPlayInterval(Integer.parseInt(home5Bean.getMb_tpl_carousel_time()) * 1000);
        home5Banner.setData(viewList);
        LL_homeF_data.addView(view);
    }

    // 限时折扣
    private void addLimitDiscount(LimitDiscountsBean limitDiscountsBean) {
        if (limitDiscountsBean == null || limitDiscountsBean.getMb_tpl_layout_data().size() == 0) {
            return;
        }

        View view = View.inflate(getContext(), R.layout.fragment_home_limit_discounts, null);
        final List<LimitDiscount> limitDiscountList = limitDiscountsBean.getMb_tpl_layout_data();

        //首页title图片
        RecyclerImageView tileImage = view.findViewById(R.id.iv_tile_image);
        if (titleImageHide(limitDiscountsBean.getMb_tpl_layout_title_img())) {
            tileImage.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.load(mContext, limitDiscountsBean.getMb_tpl_layout_title_img(), tileImage);
            if (!StringUtil.isNullOrEmpty(limitDiscountsBean.getMb_tpl_layout_title_url())) {
                tileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), LimitDiscountActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }
        BGABanner limitDisCountBanner = view.findViewById(R.id.limitDisCountBanner);
        LayoutInflater layoutInflater = getLayoutInflater();
        List<View> viewList = new ArrayList<>();
        long l;
        TimeCount timeCount;
        for (final LimitDiscount limitDiscount : limitDiscountList) {
            final View convertView = layoutInflater.inflate(R.layout.item_fragment_home_limit_discounts, null);
            ImageView goodsImage = convertView.findViewById(R.id.goods_image);
            ImageLoadUtil.loadAutoSize(mContext, limitDiscount.getCommon_image(), goodsImage);
            if (limitDiscount.getStock_remain() <= 0) {
                convertView.findViewById(R.id.goods_image_sold_out).setVisibility(View.VISIBLE);
            }
            TextView goodsName = convertView.findViewById(R.id.goods_name);
            goodsName.setText(limitDiscount.getOld_goods_name());
            TextView discountPrice = convertView.findViewById(R.id.discount_price);
            discountPrice.setText("￥" + limitDiscount.getDiscount_price());
            TextView goodsPrice = convertView.findViewById(R.id.goods_price);
            goodsPrice.setText("市场价：￥" + limitDiscount.getOld_price());
            goodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            TextView tv_countdown_d = convertView.findViewById(R.id.tv_countdown_d);
            TextView tv_countdown_d_ = convertView.findViewById(R.id.tv_countdown_d_);
            TextView tv_countdown_h = convertView.findViewById(R.id.tv_countdown_h);
            TextView tv_countdown_m = convertView.findViewById(R.id.tv_countdown_m);
            TextView tv_countdown_s = convertView.findViewById(R.id.tv_countdown_s);

            l = DateUtil.getInstance().formatStringForLong(limitDiscount.getGoods_end_time()) - (new Date().getTime());
            if (l < 0) {
                l = 1;
            }
            timeCount = new TimeCount(l, 1000,
                    tv_countdown_d, tv_countdown_d_, tv_countdown_h, tv_countdown_m, tv_countdown_s, 2);
            timeCount.start();
            timeCountList.add(timeCount);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 限时折扣商品详情
                    Intent intent = new Intent(mContext, ActivityGoodsDetail.class);
                    intent.putExtra("goods_id", limitDiscount.getGoods_id());
                    startActivity(intent);
                }
            });
            viewList.add(convertView);
        }
        limitDisCountBanner.setData(viewList);
        LL_homeF_data.addView(view);
    }

    // 推荐产品+7天热门
    private void addGoods(final GoodsBean finalGoodsBean) {
        if (finalGoodsBean.getMb_tpl_layout_data().size() == 0) {
            return;
        }

        View view = View.inflate(getContext(), R.layout.fragment_home_goods, null);
        RecyclerView rv = view.findViewById(R.id.home_goods_grid);
        ((DefaultItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(mContext, 2);
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new GridDividerItemDecoration(10, Color.parseColor("#F5F5F5")));

        //首页title图片
        LinearLayout ll_title = view.findViewById(R.id.ll_title);
        if (titleImageHide(finalGoodsBean.getMb_tpl_layout_title_img())) {
            ll_title.setVisibility(View.GONE);
        } else {
            ll_title.setVisibility(View.VISIBLE);

            ImageView tileImage = view.findViewById(R.id.iv_tile_image);
            ImageLoadUtil.load(mContext, finalGoodsBean.getMb_tpl_layout_title_img(), tileImage);
            tileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(finalGoodsBean.getMb_tpl_layout_title_type(),
                            finalGoodsBean.getMb_tpl_layout_title_url(), null);
                }
            });
        }

        final List<GoodBean> gridBeans = finalGoodsBean.getMb_tpl_layout_data();
        rv.setAdapter(new AdapterHomeGoods(getActivity(), gridBeans));
        LL_homeF_data.addView(view);
    }

    // 品牌推广横屏显示模版
    private void addColumn(final ColumnBean finalColumnBean, final int columnCount) {
        int layout = columnCount == 3 ? R.layout.item_column3 : R.layout.item_column4;
        if (finalColumnBean.getItem().size() == 0) {
            return;
        }

        View view = View.inflate(mContext, R.layout.layout_column, null);
        RecyclerView columnRecyclerView = view.findViewById(R.id.columnRecyclerView);
        CustomGridLayoutManager columnLaySoutManager = new CustomGridLayoutManager(mContext, columnCount);
        columnRecyclerView.setLayoutManager(columnLaySoutManager);

        CommonAdapter<ColumnBean.Item> columnAdapter = new CommonAdapter<ColumnBean.Item>
                (mContext, layout, finalColumnBean.getItem()) {
            @Override
            protected void convert(ViewHolder holder, ColumnBean.Item data, int position) {
                if (StringUtil.isNullOrEmpty(data.getImage())) {
                    ImageLoadUtil.load(mContext, R.drawable.error_200x200, (ImageView) holder.getView(R.id.columnImage));
                } else {
                    ImageLoadUtil.load(mContext, data.getImage(), (ImageView) holder.getView(R.id.columnImage));
                }
            }
        };
        columnAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                doIntent(finalColumnBean.getItem().get(position).getType(),
                        finalColumnBean.getItem().get(position).getData(), null);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        columnRecyclerView.setAdapter(columnAdapter);

        LL_homeF_data.addView(view);
    }

    // 网易自营商品
    private void addWyGoods(WyGoods wyGoods) {
        if (wyGoods.getMb_tpl_layout_data().size() == 0) {
            return;
        }

        View wyGoodsView = View.inflate(mContext, R.layout.layout_template_wy_goods, null);

        AppCompatImageView titleImage = wyGoodsView.findViewById(R.id.title_image);

        BGABanner wyGoodsBanner = wyGoodsView.findViewById(R.id.wy_goods_banner);
        //首页title图片
        if (titleImageHide(wyGoods.getMb_tpl_layout_title_img())) {
            titleImage.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.load(mContext, wyGoods.getMb_tpl_layout_title_img(), titleImage);
            titleImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(wyGoods.getMb_tpl_layout_title_type(),
                            wyGoods.getMb_tpl_layout_title_url(), wyGoods.getMb_tpl_layout_title());
                }
            });
        }

        //横向获得banner个数，每个banner含有几个商品
        int bannerHorizontalCount = wyGoods.getMb_tpl_layout_data().size() / 6;

        List<View> views = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        View wyGoodsBody;
        View layout1, layout2, layout3, layout4, layout5, layout6;
        AppCompatImageView good_image1, good_image2, good_image3, good_image4, good_image5, good_image6;
        AppCompatTextView good_name1, good_name2, good_name3, good_name4, good_name5, good_name6;
        AppCompatTextView good_price1, good_price2, good_price3, good_price4, good_price5, good_price6;
        //当前商品下标
        int bannerGoodSum;
        for (int i = 0; i < bannerHorizontalCount; i++) {
            wyGoodsBody = layoutInflater.inflate(R.layout.item_layout_template_wy_good, null);

            layout1 = wyGoodsBody.findViewById(R.id.layout1);
            good_image1 = wyGoodsBody.findViewById(R.id.good_image1);
            good_name1 = wyGoodsBody.findViewById(R.id.good_name1);
            good_price1 = wyGoodsBody.findViewById(R.id.good_price1);

            layout2 = wyGoodsBody.findViewById(R.id.layout2);
            good_image2 = wyGoodsBody.findViewById(R.id.good_image2);
            good_name2 = wyGoodsBody.findViewById(R.id.good_name2);
            good_price2 = wyGoodsBody.findViewById(R.id.good_price2);

            layout3 = wyGoodsBody.findViewById(R.id.layout3);
            good_image3 = wyGoodsBody.findViewById(R.id.good_image3);
            good_name3 = wyGoodsBody.findViewById(R.id.good_name3);
            good_price3 = wyGoodsBody.findViewById(R.id.good_price3);

            layout4 = wyGoodsBody.findViewById(R.id.layout4);
            good_image4 = wyGoodsBody.findViewById(R.id.good_image4);
            good_name4 = wyGoodsBody.findViewById(R.id.good_name4);
            good_price4 = wyGoodsBody.findViewById(R.id.good_price4);

            layout5 = wyGoodsBody.findViewById(R.id.layout5);
            good_image5 = wyGoodsBody.findViewById(R.id.good_image5);
            good_name5 = wyGoodsBody.findViewById(R.id.good_name5);
            good_price5 = wyGoodsBody.findViewById(R.id.good_price5);

            layout6 = wyGoodsBody.findViewById(R.id.layout6);
            good_image6 = wyGoodsBody.findViewById(R.id.good_image6);
            good_name6 = wyGoodsBody.findViewById(R.id.good_name6);
            good_price6 = wyGoodsBody.findViewById(R.id.good_price6);

            List<WyGoods.MbTplLayoutDataBean> mbTplLayoutDataBeans = wyGoods.getMb_tpl_layout_data();
            bannerGoodSum = i * 6;
            if (StringUtil.isNullOrEmpty(mbTplLayoutDataBeans.get(bannerGoodSum).getGoods_image())) {
                //绑定图片
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, good_image1);
            } else {
                //绑定图片
                ImageLoadUtil.load(mContext, wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_image(), good_image1);
            }
            good_name1.setText(wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_name());
            good_price1.setText("￥" + wyGoods.getMb_tpl_layout_data().get(bannerGoodSum++).getGoods_promotion_price());


            final int finalI = i;
            layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyGoods.getMb_tpl_layout_data().get(finalI * 6).getGoods_id(), null);
                }
            });

            if (StringUtil.isNullOrEmpty(mbTplLayoutDataBeans.get(bannerGoodSum).getGoods_image())) {
                //绑定图片
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, good_image2);
            } else {
                //绑定图片
                ImageLoadUtil.load(mContext, wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_image(), good_image2);
            }
            good_name2.setText(wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_name());
            good_price2.setText("￥" + wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_promotion_price());
            layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyGoods.getMb_tpl_layout_data().get(finalI * 6 + 1).getGoods_id(), null);
                }
            });

            if (StringUtil.isNullOrEmpty(mbTplLayoutDataBeans.get(++bannerGoodSum).getGoods_image())) {
                //绑定图片
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, good_image3);
            } else {
                //绑定图片
                ImageLoadUtil.load(mContext, wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_image(), good_image3);
            }
            good_name3.setText(wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_name());
            good_price3.setText("￥" + wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_promotion_price());
            layout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyGoods.getMb_tpl_layout_data().get(finalI * 6 + 2).getGoods_id(), null);
                }
            });

            if (StringUtil.isNullOrEmpty(mbTplLayoutDataBeans.get(++bannerGoodSum).getGoods_image())) {
                //绑定图片
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, good_image4);
            } else {
                //绑定图片
                ImageLoadUtil.load(mContext, wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_image(), good_image4);
            }
            good_name4.setText(wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_name());
            good_price4.setText("￥" + wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_promotion_price());
            layout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyGoods.getMb_tpl_layout_data().get(finalI * 6 + 3).getGoods_id(), null);
                }
            });

            if (StringUtil.isNullOrEmpty(mbTplLayoutDataBeans.get(++bannerGoodSum).getGoods_image())) {
                //绑定图片
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, good_image5);
            } else {
                //绑定图片
                ImageLoadUtil.load(mContext, wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_image(), good_image5);
            }
            good_name5.setText(wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_name());
            good_price5.setText("￥" + wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_promotion_price());
            layout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyGoods.getMb_tpl_layout_data().get(finalI * 6 + 4).getGoods_id(), null);
                }
            });


            if (StringUtil.isNullOrEmpty(mbTplLayoutDataBeans.get(++bannerGoodSum).getGoods_image())) {
                //绑定图片
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, good_image6);
            } else {
                //绑定图片
                ImageLoadUtil.load(mContext, wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_image(), good_image6);
            }
            good_name6.setText(wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_name());
            good_price6.setText("￥" + wyGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_promotion_price());
            layout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyGoods.getMb_tpl_layout_data().get(finalI * 6 + 5).getGoods_id(), null);
                }
            });

            views.add(wyGoodsBody);
        }
        wyGoodsBanner.setAutoPlayInterval(Integer.parseInt(wyGoods.getMb_tpl_carousel_time()) * 1000);
        wyGoodsBanner.setData(views);
        LL_homeF_data.addView(wyGoodsView);
    }

    // 网易自营推荐商品
    private void addWyRecommendGoods(final WyRecommendGoods wyRecommendGoods) {
        View wyRecommendGoodsView = View.inflate(mContext, R.layout.layout_template_wy_recommend_goods, null);

        View goodInfo = wyRecommendGoodsView.findViewById(R.id.goodInfo);

        AppCompatImageView titleImage = wyRecommendGoodsView.findViewById(R.id.title_image);
        AppCompatImageView goodImage = wyRecommendGoodsView.findViewById(R.id.goodImage);
        AppCompatTextView goodMainTitle = wyRecommendGoodsView.findViewById(R.id.goodMainTitle);
        AppCompatTextView goodSecondTitle = wyRecommendGoodsView.findViewById(R.id.goodSecondTitle);
        AppCompatTextView goodPrice = wyRecommendGoodsView.findViewById(R.id.goodPrice);

        BGABanner wyRecommendGoodsBanner = wyRecommendGoodsView.findViewById(R.id.wy_recommend_goods_banner);

        //首页title图片
        if (titleImageHide(wyRecommendGoods.getMb_tpl_layout_title_img())) {
            titleImage.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.load(mContext, wyRecommendGoods.getMb_tpl_layout_title_img(), titleImage);
            titleImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent(wyRecommendGoods.getMb_tpl_layout_title_type(),
                            wyRecommendGoods.getMb_tpl_layout_title_url(), wyRecommendGoods.getMb_tpl_layout_title());
                }
            });
        }

        if (StringUtil.isNullOrEmpty(wyRecommendGoods.getMainImgUrl())) {
            //绑定图片
            ImageLoadUtil.load(mContext, R.drawable.error_200x200, goodImage);
        } else {
            //绑定图片
            ImageLoadUtil.load(mContext, wyRecommendGoods.getMainImgUrl(), goodImage);
        }
        goodMainTitle.setText(wyRecommendGoods.getMainTitle());
        goodSecondTitle.setText(wyRecommendGoods.getFuTitle());
        goodPrice.setText("￥" + wyRecommendGoods.getGoodsPrice());
        goodInfo.setBackgroundColor(Color.parseColor("#" + wyRecommendGoods.getColor()));
        goodInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doIntent(wyRecommendGoods.getLinkType(), wyRecommendGoods.getLinkContent(), null);
            }
        });

        //横向获得banner个数，每个banner含有几个商品
        int bannerHorizontalCount = wyRecommendGoods.getMb_tpl_layout_data().size() / 3;

        List<View> views = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        View wyRecommendGoodBody;
        View layout1, layout2, layout3;
        AppCompatImageView good_image1, good_image2, good_image3;
        AppCompatTextView good_name1, good_name2, good_name3;
        AppCompatTextView good_price1, good_price2, good_price3;
        //当前商品下标
        int bannerGoodSum;
        for (int i = 0; i < bannerHorizontalCount; i++) {
            wyRecommendGoodBody = layoutInflater.inflate(R.layout.item_layout_template_wy_good, null);

            layout1 = wyRecommendGoodBody.findViewById(R.id.layout1);
            good_image1 = wyRecommendGoodBody.findViewById(R.id.good_image1);
            good_name1 = wyRecommendGoodBody.findViewById(R.id.good_name1);
            good_price1 = wyRecommendGoodBody.findViewById(R.id.good_price1);

            layout2 = wyRecommendGoodBody.findViewById(R.id.layout2);
            good_image2 = wyRecommendGoodBody.findViewById(R.id.good_image2);
            good_name2 = wyRecommendGoodBody.findViewById(R.id.good_name2);
            good_price2 = wyRecommendGoodBody.findViewById(R.id.good_price2);

            layout3 = wyRecommendGoodBody.findViewById(R.id.layout3);
            good_image3 = wyRecommendGoodBody.findViewById(R.id.good_image3);
            good_name3 = wyRecommendGoodBody.findViewById(R.id.good_name3);
            good_price3 = wyRecommendGoodBody.findViewById(R.id.good_price3);

            List<WyRecommendGoods.MbTplLayoutDataBean> mbTplLayoutDataBeans = wyRecommendGoods.getMb_tpl_layout_data();
            bannerGoodSum = i * 3;
            if (StringUtil.isNullOrEmpty(mbTplLayoutDataBeans.get(bannerGoodSum).getGoods_image())) {
                //绑定图片
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, good_image1);
            } else {
                //绑定图片
                ImageLoadUtil.load(mContext, wyRecommendGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_image(), good_image1);
            }
            good_name1.setText(wyRecommendGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_name());
            good_price1.setText("￥" + wyRecommendGoods.getMb_tpl_layout_data().get(bannerGoodSum++).getGoods_promotion_price());

            final int finalI = i;
            layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyRecommendGoods.getMb_tpl_layout_data().get(finalI * 3).getGoods_id(), null);
                }
            });

            if (StringUtil.isNullOrEmpty(mbTplLayoutDataBeans.get(bannerGoodSum).getGoods_image())) {
                //绑定图片
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, good_image2);
            } else {
                //绑定图片
                ImageLoadUtil.load(mContext, wyRecommendGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_image(), good_image2);
            }
            good_name2.setText(wyRecommendGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_name());
            good_price2.setText("￥" + wyRecommendGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_promotion_price());
            layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyRecommendGoods.getMb_tpl_layout_data().get(finalI * 3 + 1).getGoods_id(), null);
                }
            });

            if (StringUtil.isNullOrEmpty(mbTplLayoutDataBeans.get(++bannerGoodSum).getGoods_image())) {
                //绑定图片
                ImageLoadUtil.load(mContext, R.drawable.error_200x200, good_image3);
            } else {
                //绑定图片
                ImageLoadUtil.load(mContext, wyRecommendGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_image(), good_image3);
            }
            good_name3.setText(wyRecommendGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_name());
            good_price3.setText("￥" + wyRecommendGoods.getMb_tpl_layout_data().get(bannerGoodSum).getGoods_promotion_price());
            layout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doIntent("goods", wyRecommendGoods.getMb_tpl_layout_data().get(finalI * 3 + 2).getGoods_id(), null);
                }
            });

            views.add(wyRecommendGoodBody);
        }

        wyRecommendGoodsBanner.setAutoPlayInterval(Integer.parseInt(wyRecommendGoods.getMb_tpl_carousel_time()) * 1000);
        wyRecommendGoodsBanner.setData(views);
        LL_homeF_data.addView(wyRecommendGoodsView);
    }

    /**
     * 定位
     */
    private void location() {
        MapUtils.location(getContext(), new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                SharedPreferencesUtil.put("longitude", bdLocation.getLongitude() + "");
                SharedPreferencesUtil.put("latitude", bdLocation.getLatitude() + "");
            }
        });
    }

    private void doIntent(String type, String url, String title) {
        if (null == type) {
            type = "";
        }
        if (title != null && title.contains("自营")) {
            // 自营
            Intent intent = new Intent(getActivity(), GoodsClassifyActivity.class);
            intent.putExtra("key_word", "");
            intent.putExtra("ownshop", "ziying");
            startActivity(intent);
        } else if (type.equals("goods") || type.equals("gid")) {
            //Goods
            Intent intent_goods = new Intent(getActivity(), ActivityGoodsDetail.class);
            intent_goods.putExtra("goods_id", url);
            startActivity(intent_goods);
        } else if (type.equals("keyword")) {
            // Keyword
            Intent intent_key = new Intent(getActivity(), GoodsClassifyActivity.class);
            intent_key.putExtra("key_word", url);
            startActivity(intent_key);
        } else if (type.equals("shop_id") || type.equals("store")) {
            //Shop
            Intent intent_shop = new Intent(getActivity(), ShopDetailsActivity.class);
            intent_shop.putExtra("goods_member_id", url);
            startActivity(intent_shop);
        } else if (type.equals("url") && !StringUtil.isNullOrEmpty(url)) {
            if (url.contains("shop_id") && url.contains("keyword")) {
                Intent intent = new Intent(getActivity(), ShopSearchGoodsActivity.class);
                String shopId = StringUtil.getValueByNameFromUrl(url, "shop_id");
                String keyword = StringUtil.getValueByNameFromUrl(url, "keyword");
                intent.putExtra("goods_member_id", shopId);
                intent.putExtra("SHOP_SEARCH_GOODS", keyword);
                startActivity(intent);
            } else if (url.contains("keyword")) {
                Intent intent_key = new Intent(getActivity(), GoodsClassifyActivity.class);
                String keyword = StringUtil.getValueByNameFromUrl(url, "keyword");
                intent_key.putExtra("key_word", keyword.contains("#") ? keyword.substring(0, keyword.indexOf("#")) : keyword);
                if (url.contains("cat_id")) {
                    intent_key.putExtra("cat_id", StringUtil.getValueByNameFromUrl(url, "cat_id"));
                }
                startActivity(intent_key);
            } else if (url.contains("adv_id")) {
                //广告页
                Intent intent = new Intent(getActivity(), AdvActivity.class);
                intent.putExtra("title", title);
                String adv_id = StringUtil.getValueByNameFromUrl(url, "adv_id");
                intent.putExtra("adv_id", adv_id);
                startActivity(intent);
            } else if (url.contains("cat_id")) {
                if (url.contains("product_reclassify")) {
                    Intent intent = new Intent(getActivity(), ReClassifyActivity.class);
                    intent.putExtra("cat_id", StringUtil.getValueByNameFromUrl(url, "cat_id"));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), GoodsClassifyActivity.class);
                    intent.putExtra("cat_id", StringUtil.getValueByNameFromUrl(url, "cat_id"));
                    startActivity(intent);
                }
            } else if (url.contains("goods_id")) {
                //Goods
                Intent intent_goods = new Intent(getActivity(), ActivityGoodsDetail.class);
                String goods_id = StringUtil.getValueByNameFromUrl(url, "goods_id");
                if (url.contains("product_limitsale_detail.html")) {
                    intent_goods.putExtra("isActive", true);
                }
                intent_goods.putExtra("goods_id", goods_id);
                startActivity(intent_goods);
            } else if (url.contains("gid")) {
                //商品详情
                Intent intent_goods = new Intent(getActivity(), ActivityGoodsDetail.class);
                String goods_id = StringUtil.getValueByNameFromUrl(url, "gid");
                intent_goods.putExtra("goods_id", goods_id);
                startActivity(intent_goods);
            } else if (url.contains("enterprise_shopping")) {
                Intent intent = new Intent(getActivity(), BusinessProcurementActivity.class);
                startActivity(intent);
            } else if (url.contains("shop_id") && url.contains("store_goods")) {
                Intent intent_classify = new Intent(getActivity(), GoodsClassifyActivity.class);
                String shop_id = StringUtil.getValueByNameFromUrl(url, "shop_id");
                intent_classify.putExtra("store_id", shop_id);
                startActivity(intent_classify);
            } else if (url.contains("shop_id")) {
                Intent intent_shop = new Intent(getActivity(), ShopDetailsActivity.class);
                String shop_id = StringUtil.getValueByNameFromUrl(url, "shop_id");
                intent_shop.putExtra("goods_member_id", shop_id);
                startActivity(intent_shop);
            } else if (url.equals("https://wap.mall.example/jd.html")) {
                //京东
                startActivity(new Intent(getActivity(), JDHomeActivity.class));
            } else if (url.contains("card_gift")) {
                startActivity(new Intent(getActivity(), GiftCardExchangeActivity.class));
            } else if (url.contains("https://wap.mall.example/index.php?page_id") && url.contains("isJumpApp=1")) {
                String page_id = StringUtil.getValueByNameFromUrl(url, "page_id");
                Intent intent = new Intent(getActivity(), VenueActivity.class);
                intent.putExtra("page_id", page_id);
                intent.putExtra("title", title);
                startActivity(intent);
            } else {
                //Url
                Intent intent_url = new Intent(getActivity(), ActivityShowHomeWeb.class);
                intent_url.putExtra("home_url", url);
                intent_url.putExtra("title", title);
                startActivity(intent_url);
            }
        } else if (type.equals("企业购") || type.equals("企业采购")) {
            Intent intent = new Intent(getActivity(), BusinessProcurementActivity.class);
            startActivity(intent);
        } else if (type.equals("福利城")) {
            Intent intent = new Intent(getActivity(), GoodsClassifyActivity.class);
            intent.putExtra("key_word", "");
            startActivity(intent);
        } else if (type.equals("adv")) {
            Intent intent_adv = new Intent(getActivity(), AdvActivity.class);
            intent_adv.putExtra("title", title);
            intent_adv.putExtra("adv_id", url);
            startActivity(intent_adv);
        } else if (type.equals("cat")) {
            Intent intent = new Intent(getActivity(), GoodsClassifyActivity.class);
            intent.putExtra("cat_id", url);
            startActivity(intent);
        } else if (type.equals("分类") || type.equals("类目")) {
            //分类页
            ((MainActivity) getActivity()).rbClassify.performClick();
        } else if (type.contains("限时")) {
            Intent intent = new Intent(getActivity(), LimitDiscountActivity.class);
            startActivity(intent);
        } else if (type.contains("京东")) {
            startActivity(new Intent(getActivity(), JDHomeActivity.class));
        } else {
            if (null == type || type.isEmpty()) {
                if (!url.isEmpty() && url.contains("product_list")) {
                    Intent intent = new Intent(getActivity(), GoodsClassifyActivity.class);
                    intent.putExtra("key_word", "");
                    startActivity(intent);
                }
            }
        }
    }

    private boolean isNav(String title) {
        if (title.equals("企业购") || title.equals("企业采购") || title.contains("拼团")
                || title.contains("团购") || title.equals("类目") || title.equals("分类")
                || title.contains("限时") || title.contains("特价")
                || title.contains("福利城") || title.contains("自营") || title.contains("京东")) {
            return true;
        }
        return false;
    }

    /**
     * 清理计时器
     */
    private void clearTimeCounts() {
        for (int i = 0; i < timeCountList.size(); i++) {
            if (null != timeCountList.get(i)) {
                timeCountList.get(i).cancel();
            }
        }
        timeCountList.clear();
    }

    private String stringToPrice(String string) {
        return string.indexOf(".") > 0 ? string.replaceAll("0+?$", "").replaceAll("[.]$", "") : string;
    }


    @Override
    public void onPause() {
        super.onPause();
        //停止自动轮播
        banner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始自动轮播
        banner.startAutoPlay();
        getImUnreadMsg();
        setImmerse(isTop);
    }

    @Override
    public void onDestroy() {
        SharedPreferencesUtil.remove("uid");
        //清理计时器
        clearTimeCounts();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 17:
            case 110:
                if (data != null) {
                    final String url = data.getStringExtra("url");
                    if (url != null && !url.isEmpty()) {
                        if (url.contains("uid")) {
                            String uid = url.substring(url.indexOf("uid=") + 4);
                            SharedPreferencesUtil.put("uid", urlToString(uid.split("&")[0]));
                            Intent intent = new Intent(getActivity(), MyLogin.class);
                            intent.putExtra("uid", true);
                            startActivity(intent);
                        } else if (url.contains("enterprise_price")) {
                            final String enterprisePrice =
                                    StringUtil.getValueByNameFromUrl(url, "enterprise_price");
                            inquiryDialog = new InquiryDialog(getContext());
                            inquiryDialog.setTitle("企业积分充值");
                            inquiryDialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    inquiryDialog.dismiss();
                                }
                            });
                            inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    addStaffPoints(enterprisePrice);
                                    inquiryDialog.dismiss();
                                }
                            });
                            inquiryDialog.setMessage("积分充值：" + enterprisePrice);
                            inquiryDialog.show();
                        } else if (url.contains("enterprise_code")) {
                            final String enterpriseId =
                                    StringUtil.getValueByNameFromUrl(url, "enterprise_id");
                            final String enterpriseParam =
                                    StringUtil.getValueByNameFromUrl(url, "enterprise_name");
                            final String enterpriseName = urlToString(urlToString(enterpriseParam));
                            changeBusinessDialog = new InquiryDialog(getContext());
                            changeBusinessDialog.setTitle("绑定/变更企业");
                            changeBusinessDialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    changeBusinessDialog.dismiss();
                                }
                            });
                            changeBusinessDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    changeBusiness(enterpriseId);
                                    changeBusinessDialog.dismiss();
                                }
                            });
                            changeBusinessDialog.setMessage("绑定/变更企业：" + enterpriseName);
                            changeBusinessDialog.show();
                        } else if (url.startsWith("code://")) {//卡券兑换码
                            rechargeCard(url);
                        }else if (url.startsWith("receivable:") || url.contains("receivable=")) {
                            if (Utils.checkLogin(getContext())) {
                                ToastUtils.show("请先登录！");
                                return;
                            }
                            if (url.startsWith("receivable:")) {
                                startActivity(new Intent(getContext(), OfflinePayActivity.class)
                                        .putExtra("qrcode", url.substring(url.indexOf(":") + 1)));
                            } else if (url.contains("receivable=")) {
                                startActivity(new Intent(getContext(), OfflinePayActivity.class)
                                        .putExtra("qrcode", StringUtil.getValueByNameFromUrl(url, "receivable")));
                            }
                        } else if (url.contains("mid") && url.contains("sid")) {//vempay
                            if (Utils.checkLogin(getContext())) {
                                ToastUtils.show("请先登录！");
                                return;
                            }
                            startActivity(new Intent(getContext(), VemPayActivity.class).putExtra("url", url));
                        } else {
                            doIntent("url", url, null);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 添加员工余额
     */
    private void addStaffPoints(String enterprisePrice) {
        if (Utils.checkLogin(getContext())) {
            ToastUtils.show("请登陆后重新扫描！");
            startActivity(new Intent(getActivity(), MyLogin.class));
        } else {
            String url = "https://www.mall.example/index.php?ctl=Login&met=addstaffpoints&typ=json" +
                    "&money=" + enterprisePrice + "&user_id=" + Constants.getUserId(getContext());
            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("k", Constants.getKey(getContext()))
                    .addParams("u", Constants.getUserId(getContext()))
                    .build()
                    .execute(new MyStringCallback(mContext, true) {

                        @Override
                        public void onResponse(String response, int id) {
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                        }

                        @Override
                        public void onFailure(Call call, Exception e, int id) {
                            ToastUtils.show("提交失败！");
                        }

                    });
        }
    }

    /**
     * 绑定/变更企业
     */
    private void changeBusiness(String enterpriseId) {
        if (Utils.checkLogin(getContext())) {
            ToastUtils.show("请登陆后重新扫描！");
            startActivity(new Intent(getActivity(), MyLogin.class));
        } else {
            String url = "https://www.mall.example/index.php?ctl=Buyer_User&met=enterprise_code&typ=json" +
                    "&enterprise_id=" + enterpriseId + "&user_id=" + Constants.getUserId(getContext());
            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("k",Constants.getKey(getContext()))
                    .addParams("u",Constants.getUserId(getContext()))
                    .build()
                    .execute(new MyStringCallback(mContext, true) {

                        @Override
                        public void onResponse(String response, int id) {
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                        }

                        @Override
                        public void onFailure(Call call, Exception e, int id) {
                            ToastUtils.show("提交失败！");
                        }

                    });
        }
    }

    /**
     * 卡券兑换码充值
     */
    private void rechargeCard(String barCode) {
        if (Utils.checkLogin(getContext())) {
            ToastUtils.show("请登陆后重新扫描！");
            startActivity(new Intent(getActivity(), MyLogin.class));
        } else {
            String url = "https://www.mall.example/index.php?ctl=ParseQRCode&met=index&typ=json";
            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("k", Constants.getKey(getContext()))
                    .addParams("u", Constants.getUserId(getContext()))
                    .addParams("code", barCode)
                    .build()
                    .execute(new MyStringCallback(mContext, true) {
                        @Override
                        public void onResponse(String response, int id) {
                            if (JsonMessage.jsonStatus(response) == 200) {
                                JsonParser parser = new JsonParser();
                                JsonObject object = parser.parse(response).getAsJsonObject();
                                String data_title = object.get("data")
                                        .getAsJsonObject()
                                        .get("title")
                                        .getAsString();
                                final InquiryDialog rechargeCardDialog = new InquiryDialog(HomeFragment.this.getContext());
                                rechargeCardDialog.setTitle("卡券兑换");
                                rechargeCardDialog.setNoShow(false);
                                rechargeCardDialog.setYesOnclickListener("知道了", new InquiryDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        rechargeCardDialog.dismiss();
                                    }
                                });
                                rechargeCardDialog.setMessage(data_title);
                                rechargeCardDialog.show();
                            } else {
                                ToastUtils.show(JsonMessage.jsonMsg(response));
                            }
                        }

                        @Override
                        public void onFailure(Call call, Exception e, int id) {
                            ToastUtils.show("充值失败！");
                        }
                    });
        }
    }

    private String urlToString(String urlString) {
        try {
            return URLDecoder.decode(urlString, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取Im未读消息数
     */
    private void getImUnreadMsg() {
        if (Utils.checkLogin(getContext())) {
            return;
        }
        String url = "https://im.mall.example//index.php?ctl=Api_Chatlog&met=getUnreadMsgCount&typ=json";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("u", String.valueOf(SharedPreferencesUtil.get("user_name", "")))
                .build()
                .execute(new MyStringCallback(mContext, false) {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            if (JsonMessage.jsonStatus(response) == 200) {
                                JsonParser parser = new JsonParser();
                                JsonObject jsonObject = parser.parse(response).getAsJsonObject();
                                String msgCount = jsonObject.getAsJsonObject("data")
                                        .get("count")
                                        .getAsString();
                                if (isInteger(msgCount)) {
                                    addQBadgeView(rel_message, badgeViewMessage, msgCount);
                                } else {
                                    addQBadgeView(rel_message, badgeViewMessage, "0");
                                }
                            }
                        } catch (Exception e) {
                            addQBadgeView(rel_message, badgeViewMessage, "0");
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        addQBadgeView(rel_message, badgeViewMessage, "0");
                    }
                });

    }

    private void addQBadgeView(ViewGroup viewGroup, QBadgeView badgeView, String badgeNumber) {
        if (null != viewGroup && null != badgeView) {
            badgeView.setBadgeTextSize(8, true);
            badgeView.setBadgePadding(1, true);
            badgeView.setGravityOffset(10, true);
            badgeView.bindTarget(viewGroup);
            badgeView.setBadgeNumber(Integer.parseInt(badgeNumber));
            badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isInit) {
            getImUnreadMsg();
            setImmerse(isTop);
        } else {
            setImmerse(isTop);
        }
    }

    public void setImmerse(boolean isTop) {
        if (isTop) {
            ScreenUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);
            if (null != ll_search) {
                ViewGroup.LayoutParams layoutParams = ll_search.getLayoutParams();
                layoutParams.height = AppUtil.dp2px(getContext(), 35) +
                        AppUtil.getStatusBarHeight(getActivity());
                ll_search.setLayoutParams(layoutParams);
            }
            this.isTop = true;
        } else {
            if (null != ll_search) {
                ViewGroup.LayoutParams layoutParams = ll_search.getLayoutParams();
                layoutParams.height = AppUtil.dp2px(getContext(), 50) +
                        AppUtil.getStatusBarHeight(getActivity());
                ll_search.setLayoutParams(layoutParams);
            }
            ScreenUtil.reset(getActivity());
            this.isTop = false;
        }
    }

    private boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * @param titleImage 首页title图片
     * @return 是否隐藏首页title图片
     */
    private boolean titleImageHide(String titleImage) {
        return StringUtil.isNullOrEmpty(titleImage) ||
                "https://af.mall.example//shop_admin/static/common/images/image.png".equals(titleImage);
    }

    private long delayMillis = 100;
    private long lastScrollUpdate = -1L;
    Handler handler = new Handler();
    private Runnable scrollerTask = new Runnable() {

        @Override
        public void run() {
            if (System.currentTimeMillis() - lastScrollUpdate > 100) {
                lastScrollUpdate = -1L;
                onScrollEnd();
            } else {
                handler.postDelayed(this, delayMillis);
            }
        }
    };


    private void onScrollStart() {
        floatView.hideHalf(true);
    }

    private void onScrollEnd() {
        floatView.hideHalf(false);
    }
}
