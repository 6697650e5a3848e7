/*
 * Builds a shop home screen from a list of server-defined modules and sends taps on them to other
 * screens. getData posts to the index endpoint, clears rootLayout and passes the module list to
 * setData. setData sends each entry to a builder that inflates a template, adds spacer views above
 * and below it and appends it, so the order of the list becomes the vertical order on screen. The
 * builders share rootBackColor, which a header module can change for the modules after it, and
 * they also use the banner adapter and pixel sizes set up in initEvents. Most taps go through
 * clickExecute to ShopClickUtil. Scanner results come back through onActivityResult, which picks a
 * login, points, enterprise, card or payment flow by matching the scanned text.
 */
package com.weltabex.shops.fragment.main;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.GoodsDListActivity;
import com.weltabex.shops.activity.SearchActivity;
import com.weltabex.shops.activity.activity_user_info.MyCustomerServiceActivity;
import com.weltabex.shops.activity.activity_user_info.MyLogin;
import com.weltabex.shops.activity.limitdiscount.LimitDiscountActivity;
import com.weltabex.shops.activity.pay.OfflinePayActivity;
import com.weltabex.shops.activity.pay.VemPayActivity;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.home_new.BannerBean;
import com.weltabex.shops.bean.home_new.GoodsABean;
import com.weltabex.shops.bean.home_new.GoodsBBean;
import com.weltabex.shops.bean.home_new.GoodsCBean;
import com.weltabex.shops.bean.home_new.GoodsDBean;
import com.weltabex.shops.bean.home_new.HomeBean;
import com.weltabex.shops.bean.home_new.IconBean;
import com.weltabex.shops.bean.home_new.LimitSaleBean;
import com.weltabex.shops.bean.home_new.MbTplLayoutDataBean;
import com.weltabex.shops.bean.home_new.Mb_tpl_marginBean;
import com.weltabex.shops.bean.home_new.ModuleDataBean;
import com.weltabex.shops.bean.home_new.NewHeaderBean;
import com.weltabex.shops.bean.home_new.PicABean;
import com.weltabex.shops.bean.home_new.PicBBean;
import com.weltabex.shops.bean.home_new.PicCBean;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.ChangeShoppingCartEvent;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.MapUtils;
import com.weltabex.shops.utils.ScreenUtil;
import com.weltabex.shops.utils.ShopClickUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.utils.Utils;
import com.weltabex.shops.widget.FloatView;
import com.weltabex.shops.widget.MyNestedScrollView;
import com.weltabex.shops.zxing.Activity.CaptureActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.moon.baselibrary.listener.ViewOneClickListener;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.AppUtil;
import com.moon.baselibrary.utils.ColorUtil;
import com.moon.baselibrary.utils.HtmlUtil;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are injected by ButterKnife from the layout returned by getLayoutResource, so every bound
 * id below must exist in that layout or binding fails.
 */
public class HomeFragment1 extends BasicFragment {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.floatView)
    FloatView floatView;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.header)
    AppCompatImageView header;
    /**
     * Every module builder appends to this container. Both getData callbacks empty it first, so
     * its children always come from the latest response and never from an older page.
     */
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.companyLogo)
    AppCompatImageView companyLogo;

    /**
     * One adapter is shared by every carousel that bannerData builds. It must be assigned in
     * initEvents before a banner module is rendered, because bannerData hands it to each banner as
     * is.
     */
    private BGABanner.Adapter bannerAdapter;
    private BGABanner.Delegate bannerDelegate;
    /**
     * imageWidth and imageHeight are the pixel size of the inline image that TextViewLeftImage
     * puts before product names in goodsAData and goodsBData. They are converted from 54.25dp and
     * 14dp once, in initEvents.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Background color for most module views and spacers. It starts as the homeBgColor resource
     * and is replaced by a header module's allModuleBgColor. Only initEvents and newHeaderData
     * assign it, so a later refresh whose header has no color keeps the color from the earlier
     * load.
     */
    private int rootBackColor;

    /**
     * Poll interval for scrollerTask. Together with the literal 100 in its check, it also sets the
     * idle time after which a scroll counts as finished.
     */
    private long delayMillis = 100;
    /**
     * Time of the last scroll event in milliseconds, or -1 while no scroll is in progress. The -1
     * value is what makes the next scroll event count as a new start.
     */
    private long lastScrollUpdate = -1;
    /**
     * The Handler is created with the looper of the thread that builds the fragment, so
     * scrollerTask runs on that same thread and can touch floatView.
     */
    Handler handler = new Handler();
    /**
     * Re-posts itself every delayMillis until no scroll event has come for more than 100 ms.
     * Example: the last event is at t=1000. A check at t=1050 sees 50 and posts again. A check at
     * t=1150 sees 150, resets lastScrollUpdate to -1 and calls onScrollEnd.
     */
    private Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            long newPosition = System.currentTimeMillis();
            if(newPosition - lastScrollUpdate > 100){//说明滚动结束
                // The reset happens before onScrollEnd, so the next scroll event starts a new
                // cycle instead of extending the one that just ended.
                lastScrollUpdate = -1;
                onScrollEnd();
            } else {
                handler.postDelayed(this,delayMillis);
            }
        }
    };

    @Override
    protected void initViews() {
        // Applies the transparent status bar and the offset of the top bar as soon as the views
        // exist.
        setImmerse();
    }

    @Override
    protected void initEvents() {
        // The fixed sizes are converted to pixels once, and every module builder reuses the
        // results.
        imageWidth = AppUtil.dp2px(mContext, 54.25f);
        imageHeight = AppUtil.dp2px(mContext, 14);
        rootBackColor = ColorUtil.getResourcesColor(mContext, R.color.homeBgColor);
        // Only pull-to-refresh is enabled, because the home page is built in one request with no
        // paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads without the progress dialog, since the pull header
                // already shows activity.
                getData(false);
            }
        });
        bannerAdapter = new BGABanner.Adapter<ImageView, MbTplLayoutDataBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, MbTplLayoutDataBean model, int position) {
                // Padding and scale type are set on every fill, so a reused item view still gets
                // the 14dp side inset before the image with 8dp corners is loaded into it.
                itemView.setPadding(AppUtil.dp2px(mContext, 14),0,AppUtil.dp2px(mContext, 14),0);
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoadUtil.loadRound(mContext, model.getImage(), AppUtil.dp2px(mContext, 8), itemView);
            }
        };
        floatView.setOnFloatViewClick(new FloatView.OnFloatViewClick() {
            @Override
            public void onFloatViewClick() {
                //在线客服
                if (Utils.checkLogin(getContext())) {
                    // When Utils.checkLogin returns true, the login screen opens instead of
                    // customer service.
                    startActivity(new Intent(mContext, MyLogin.class));
                } else {
                    // The customer service screen is always opened with the same fixed
                    // self_shop_im extra.
                    Intent intent = new Intent(getActivity(), MyCustomerServiceActivity.class);
                    intent.putExtra("self_shop_im", "juntuo");
                    startActivity(intent);
                }
            }
        });

        // Every scroll change updates lastScrollUpdate. Only the first change after an idle period
        // calls onScrollStart and posts the polling task, so one gesture never schedules the task
        // twice.
        scrollView.setScrollListener(new MyNestedScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(MyNestedScrollView scrollView, int scrollX, int scrollY, int oldX, int oldY) {
                if (lastScrollUpdate == -1) {
                    onScrollStart();
                    handler.postDelayed(scrollerTask, delayMillis);
                }
                lastScrollUpdate = System.currentTimeMillis();
            }
        });
    }

    @Override
    protected void initData() {
        // The first load shows the progress dialog. The location request runs separately and does
        // not change the layout.
        getData(true);
        location();
    }

    private void onScrollStart(){
        // While the page scrolls, the floating service button is half hidden; onScrollEnd shows it
        // fully again.
        floatView.hideHalf(true);
    }

    private void onScrollEnd() {
        // Called by scrollerTask once scrolling has been idle for more than 100 ms.
        floatView.hideHalf(false);
    }

    @Override
    protected int getLayoutResource() {
        // Layout that holds every view bound above, including rootLayout and the pull-to-refresh
        // container.
        return R.layout.frag_home_1;
    }

    /**
     * Posts the key and user id to the index endpoint and rebuilds the page from the result.
     * progress tells MyCallback whether to show its loading UI. Both callbacks first end the
     * refresh animation and clear rootLayout. A failed request therefore leaves the page empty,
     * and a successful one never stacks modules on top of an old page.
     */
    public void getData(boolean progress){
        OkHttpUtils.post()
                .url("https://www.shop.example//index.php?ctl=Index&met=indexForVer3&typ=json")
                .addParams("k", Constants.getKey(getActivity()))
                .addParams("u", Constants.getUserId(getActivity()))
                .build()
                .execute(new MyCallback<HomeBean>(mContext, HomeBean.class, progress) {

                    @Override
                    public void onFailure(Call call, Exception e, int i) {
                        // On network failure the page is cleared and nothing is rebuilt; there is
                        // no retry here.
                        refreshLayout.closeHeaderOrFooter();
                        rootLayout.removeAllViews();
                    }

                    @Override
                    public void onResponse(HomeBean homeBean, int i) {
                        refreshLayout.closeHeaderOrFooter();
                        rootLayout.removeAllViews();
                        // A null bean returns after the page has been cleared, so the page stays
                        // empty.
                        if (homeBean == null){
                            return;
                        }
                        if (homeBean.isSuccess()){
                            // On success, getData() must be non-null, because its module list is
                            // passed straight to setData.
                            setData(homeBean.getData().getModule_data());
                        } else {
                            // When the server reports failure, its message is shown and the page
                            // stays empty.
                            ToastUtils.show(homeBean.getMsg());
                        }
                    }
                });
    }

    private void location() {
        // Asks MapUtils for a position and stores longitude and latitude as text under those two
        // preference keys. Nothing on this screen waits for the result or reads it back.
        MapUtils.location(getContext(), new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Joining a double with an empty string stores its decimal text, so 116.4 is saved
                // as "116.4".
                SharedPreferencesUtil.put("longitude", bdLocation.getLongitude() + "");
                SharedPreferencesUtil.put("latitude", bdLocation.getLatitude() + "");
            }
        });
    }

    @OnClick({R.id.ll_search,R.id.ll_scan})
    public void onViewsClick(View v){
        switch (v.getId()){
            case R.id.ll_scan:
                // The scanner opens only after camera permission is granted. No denial action is
                // registered, so a refusal does nothing. Request code 110 is one of the two codes
                // that onActivityResult accepts.
                AndPermission.with(this).runtime()
                        .permission(Manifest.permission.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                //二维码扫描
                                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                startActivityForResult(intent, 110);
                            }
                        })
                        .start();
                break;
            case R.id.ll_search:
                Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
                // An empty keyword opens the search screen with no query filled in.
                searchIntent.putExtra("keyword", "");
                startActivity(searchIntent);
                break;
        }
    }

    /**
     * Renders modules in list order. Each entry is rendered by the first non-null field in the
     * chain below, so an entry carrying both a banner and icons shows only the banner. The final
     * else works differently: goodsC and goodsD are tested on their own, so one entry can produce
     * both. Null entries are skipped, but the list itself must not be null. A header entry changes
     * rootBackColor only for the modules after it.
     */
    private void setData(List<ModuleDataBean> list){
        for (ModuleDataBean moduleDataBean : list){
            if (moduleDataBean == null){
                continue;
            }
            if (moduleDataBean.getNewHeader() != null){
                //头部
                newHeaderData(moduleDataBean.getNewHeader());
            } else if (moduleDataBean.getBanner() != null){
                //轮播
                bannerData(moduleDataBean.getBanner());
            } else if (moduleDataBean.getIcon() != null){
                //图标
                iconData(moduleDataBean.getIcon());
            } else if (moduleDataBean.getPicC() != null){
                //图片banner
                picCData(moduleDataBean.getPicC());
            } else if (moduleDataBean.getLimitSale() != null){
                //限时促销
                limitSaleData(moduleDataBean.getLimitSale());
            } else if (moduleDataBean.getPicA() != null){
                //图片1
                picAData(moduleDataBean.getPicA());
            } else if (moduleDataBean.getPicB() != null){
                //图片2
                picBData(moduleDataBean.getPicB());
            } else if (moduleDataBean.getGoodsA() != null){
                //商品A
                goodsAData(moduleDataBean.getGoodsA());
            } else if (moduleDataBean.getGoodsB() != null){
                //商品B
                goodsBData(moduleDataBean.getGoodsB());
            } else {
                // Reached only when every field tested above is null.
                if (moduleDataBean.getGoodsC() != null){
                    //商品C
                    goodsCData(moduleDataBean.getGoodsC());
                }
                if (moduleDataBean.getGoodsD() != null){
                    goodsDData(moduleDataBean.getGoodsD());
                }
            }
        }
    }

    /**
     * 设置上边距
     */
    private void marginDataTop(Mb_tpl_marginBean bean, boolean backColor){
        // Adds a full-width spacer margintop dp tall above a module. Example: "12.5" adds a 12.5dp
        // spacer; "0" or a negative value adds nothing; an empty or null value returns at once. A
        // value that is not a number makes Float.parseFloat throw. With backColor the spacer is
        // painted in rootBackColor; otherwise it stays transparent.
        if (StringUtil.isNullOrEmpty(bean.getMb_tpl_margintop())){
            return;
        }
        float margin = Float.parseFloat(bean.getMb_tpl_margintop());
        if (margin > 0){
            View view = new View(mContext);
            // The height goes through dp2px, so the server value is in dp and the spacer scales
            // with screen density.
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtil.dp2px(mContext, margin)));
            if (backColor){
                view.setBackgroundColor(rootBackColor);
            }
            rootLayout.addView(view);
        }
    }

    /**
     * 设置下边距
     */
    private void marginDataBottom(Mb_tpl_marginBean bean, boolean backColor){
        // Same rules as the top spacer, read from marginbottom. Callers add it right after the
        // module view, which is what puts it below the module.
        if (StringUtil.isNullOrEmpty(bean.getMb_tpl_marginbottom())){
            return;
        }
        float margin = Float.parseFloat(bean.getMb_tpl_marginbottom());
        if (margin > 0){
            View view = new View(mContext);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtil.dp2px(mContext, margin)));
            if (backColor){
                view.setBackgroundColor(rootBackColor);
            }
            rootLayout.addView(view);
        }
    }

    /**
     * 头部数据
     */
    private void newHeaderData(NewHeaderBean newHeaderBean){
        // Replaces the page background color for every module built after this one in the same
        // pass; modules already built keep the old color.
        if (!StringUtil.isNullOrEmpty(newHeaderBean.getAllModuleBgColor())){
            rootBackColor = ColorUtil.HextoColor(newHeaderBean.getAllModuleBgColor());
        }
        // Logo and background load into fixed header views instead of being appended to
        // rootLayout, so a header module adds no children to the page.
        ImageLoadUtil.load(mContext, newHeaderBean.getCompanyLogo(), companyLogo);
        ImageLoadUtil.load(mContext, newHeaderBean.getBgPic(), header);
    }

    /**
     * 轮播
     */
    private void bannerData(BannerBean bannerBean){
        // A missing or empty item list renders nothing, not even spacers.
        if (bannerBean.getMb_tpl_layout_data() == null || bannerBean.getMb_tpl_layout_data().size() == 0){
            return;
        }
        // Spacers here stay transparent, unlike most other modules, so the page background shows
        // around the carousel.
        marginDataTop(bannerBean, false);
        View view = View.inflate(mContext, R.layout.layout_template_banner, null);
        BGABanner banner = view.findViewById(R.id.banner);
        // The view is added between the two spacer calls, which fixes the order: top spacer,
        // carousel, bottom spacer.
        rootLayout.addView(view);
        marginDataBottom(bannerBean, false);

        banner.setAdapter(bannerAdapter);
        // Each banner gets its own delegate. A tap sends that item's image_data and image_type,
        // together with this module's id, to clickExecute.
        banner.setDelegate(new BGABanner.Delegate<ImageView, MbTplLayoutDataBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, MbTplLayoutDataBean model, int position) {
                clickExecute(model.getImage_data(), model.getImage_type(), bannerBean.getMb_tpl_layout_id());
            }
        });
        // Carousel time is in seconds: "0" turns auto-play off and "4" becomes a 4000 ms interval.
        // The value must parse as an int, or parseInt throws.
        int delay = Integer.parseInt(bannerBean.getMb_tpl_carousel_time());
        if (delay == 0){
            banner.setAutoPlayAble(false);
        } else {
            banner.setAutoPlayInterval(delay * 1000);
        }
        // Items are filled through the shared bannerAdapter. The second argument is null, so no
        // caption text is shown.
        banner.setData(bannerBean.getMb_tpl_layout_data(), null);
        // The module's background image is drawn behind the whole inflated template.
        ImageLoadUtil.loadBgImgFromUrl(mContext, bannerBean.getMb_tpl_layout_bg_img(), view);
    }

    /**
     * 图标
     */
    private void iconData(IconBean iconBean){
        // Unlike the other builders, the list is read with no null check, so it must be present.
        int size = iconBean.getMb_tpl_layout_data().size();
        if (size == 0){
            return;
        }
        // Spacers and the menu area both take rootBackColor, so the icon block blends into the
        // page background.
        marginDataTop(iconBean, true);
        FrameLayout menuLayout = (FrameLayout) View.inflate(mContext, R.layout.layout_template_menu_layout, null);
        menuLayout.setBackgroundColor(rootBackColor);
        rootLayout.addView(menuLayout);
        marginDataBottom(iconBean, true);

        LinearLayout menus = menuLayout.findViewById(R.id.ll_menu);
        // Icons are laid out five per row. Example: 7 icons give ceil(7/5.0) = 2 rows. Row 0 shows
        // positions 0 to 4; row 1 shows 5 and 6 and fills no listeners for slots three to five.
        int rowCount = (int) Math.ceil(size / 5.0);
        int titleTextColor;
        // Titles fall back to the title_color resource when no layout color is set.
        if (StringUtil.isNullOrEmpty(iconBean.getMb_tpl_layout_color())){
            titleTextColor = ColorUtil.getResourcesColor(mContext, R.color.title_color);
        } else {
            titleTextColor = ColorUtil.HextoColor(iconBean.getMb_tpl_layout_color());
        }
        for (int j = 0; j < rowCount; j++) {
            // leftPosition is final so that every click listener in the row keeps that row's
            // starting index.
            final int leftPosition = j * 5;
            View view = View.inflate(mContext, R.layout.layout_template_menu, null);
            menus.addView(view);
            // The first slot is always filled, because a row exists only when leftPosition is
            // below size.
            ImageLoadUtil.load(mContext, iconBean.getMb_tpl_layout_data().get(leftPosition).getImage(), view.findViewById(R.id.menuImage1));
            AppCompatTextView title1 = view.findViewById(R.id.menuTitle1);
            title1.setText(iconBean.getMb_tpl_layout_data().get(leftPosition).getImage_title());
            title1.setTextColor(titleTextColor);
            view.findViewById(R.id.menuLayout1).setOnClickListener(new ViewOneClickListener() {
                @Override
                protected void OnViewClick(View view) {
                    // Titles matched by isNav are routed by the title itself, passed as both type
                    // and search with a null url. Other icons are routed by their image_data and
                    // image_type.
                    if (isNav(iconBean.getMb_tpl_layout_data().get(leftPosition).getImage_title())){
                        clickExecute(null,
                                iconBean.getMb_tpl_layout_data().get(leftPosition).getImage_title(),
                                iconBean.getMb_tpl_layout_data().get(leftPosition).getImage_title(),
                                iconBean.getMb_tpl_layout_id());
                    } else {
                        clickExecute(iconBean.getMb_tpl_layout_data().get(leftPosition).getImage_data(),
                                iconBean.getMb_tpl_layout_data().get(leftPosition).getImage_type(),
                                iconBean.getMb_tpl_layout_id());
                    }
                }
            });
            // Slots two to five are filled only when their index exists. A slot past the end keeps
            // what the template shows and gets no listener.
            if (leftPosition + 1 < size){
                ImageLoadUtil.load(mContext, iconBean.getMb_tpl_layout_data().get(leftPosition + 1).getImage(), view.findViewById(R.id.menuImage2));
                AppCompatTextView title2 = view.findViewById(R.id.menuTitle2);
                title2.setText(iconBean.getMb_tpl_layout_data().get(leftPosition + 1).getImage_title());
                title2.setTextColor(titleTextColor);
                view.findViewById(R.id.menuLayout2).setOnClickListener(new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View view) {
                        if (isNav(iconBean.getMb_tpl_layout_data().get(leftPosition + 1).getImage_title())){
                            clickExecute(null,
                                    iconBean.getMb_tpl_layout_data().get(leftPosition + 1).getImage_title(),
                                    iconBean.getMb_tpl_layout_data().get(leftPosition + 1).getImage_title(),
                                    iconBean.getMb_tpl_layout_id());
                        } else {
                            clickExecute(iconBean.getMb_tpl_layout_data().get(leftPosition + 1).getImage_data(),
                                    iconBean.getMb_tpl_layout_data().get(leftPosition + 1).getImage_type(),
                                    iconBean.getMb_tpl_layout_id());
                        }
                    }
                });
            }
            if (leftPosition + 2 < size){
                ImageLoadUtil.load(mContext, iconBean.getMb_tpl_layout_data().get(leftPosition + 2).getImage(), view.findViewById(R.id.menuImage3));
                AppCompatTextView title3 = view.findViewById(R.id.menuTitle3);
                title3.setText(iconBean.getMb_tpl_layout_data().get(leftPosition + 2).getImage_title());
                title3.setTextColor(titleTextColor);
                view.findViewById(R.id.menuLayout3).setOnClickListener(new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View view) {
                        if (isNav(iconBean.getMb_tpl_layout_data().get(leftPosition + 2).getImage_title())){
                            clickExecute(null,
                                    iconBean.getMb_tpl_layout_data().get(leftPosition + 2).getImage_title(),
                                    iconBean.getMb_tpl_layout_data().get(leftPosition + 2).getImage_title(),
                                    iconBean.getMb_tpl_layout_id());
                        } else {
                            clickExecute(iconBean.getMb_tpl_layout_data().get(leftPosition + 2).getImage_data(),
                                    iconBean.getMb_tpl_layout_data().get(leftPosition + 2).getImage_type(),
                                    iconBean.getMb_tpl_layout_id());
                        }
                    }
                });
            }
            if (leftPosition + 3 < size){
                ImageLoadUtil.load(mContext, iconBean.getMb_tpl_layout_data().get(leftPosition + 3).getImage(), view.findViewById(R.id.menuImage4));
                AppCompatTextView title4 = view.findViewById(R.id.menuTitle4);
                title4.setText(iconBean.getMb_tpl_layout_data().get(leftPosition + 3).getImage_title());
                title4.setTextColor(titleTextColor);
                view.findViewById(R.id.menuLayout4).setOnClickListener(new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View view) {
                        if (isNav(iconBean.getMb_tpl_layout_data().get(leftPosition + 3).getImage_title())){
                            clickExecute(null,
                                    iconBean.getMb_tpl_layout_data().get(leftPosition + 3).getImage_title(),
                                    iconBean.getMb_tpl_layout_data().get(leftPosition + 3).getImage_title(),
                                    iconBean.getMb_tpl_layout_id());
                        } else {
                            clickExecute(iconBean.getMb_tpl_layout_data().get(leftPosition + 3).getImage_data(),
                                    iconBean.getMb_tpl_layout_data().get(leftPosition + 3).getImage_type(),
                                    iconBean.getMb_tpl_layout_id());
                        }
                    }
                });
            }
            if (leftPosition + 4 < size){
                ImageLoadUtil.load(mContext, iconBean.getMb_tpl_layout_data().get(leftPosition + 4).getImage(), view.findViewById(R.id.menuImage5));
                AppCompatTextView title5 = view.findViewById(R.id.menuTitle5);
                title5.setText(iconBean.getMb_tpl_layout_data().get(leftPosition + 4).getImage_title());
                title5.setTextColor(titleTextColor);
                view.findViewById(R.id.menuLayout5).setOnClickListener(new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View view) {
                        if (isNav(iconBean.getMb_tpl_layout_data().get(leftPosition + 4).getImage_title())){
                            clickExecute(null,
                                    iconBean.getMb_tpl_layout_data().get(leftPosition + 4).getImage_title(),
                                    iconBean.getMb_tpl_layout_data().get(leftPosition + 4).getImage_title(),
                                    iconBean.getMb_tpl_layout_id());
                        } else {
                            clickExecute(iconBean.getMb_tpl_layout_data().get(leftPosition + 4).getImage_data(),
                                    iconBean.getMb_tpl_layout_data().get(leftPosition + 4).getImage_type(),
                                    iconBean.getMb_tpl_layout_id());
                        }
                    }
                });
            }
        }
        // The background image of the icon block is loaded after all rows have been added.
        ImageLoadUtil.load(mContext, iconBean.getMb_tpl_layout_bg_img(), menuLayout.findViewById(R.id.bg_image));
    }

    /**
     * 限时促销
     */
    private void limitSaleData(LimitSaleBean limitSaleBean){
        // A missing or empty activity list skips the module entirely.
        if (limitSaleBean.getMb_tpl_layout_data() == null || limitSaleBean.getMb_tpl_layout_data().size() == 0){
            return;
        }
        marginDataTop(limitSaleBean, true);
        View view = View.inflate(mContext, R.layout.layout_template_limit_sale, null);
        view.setBackgroundColor(rootBackColor);
        rootLayout.addView(view);
        marginDataBottom(limitSaleBean, true);

        // Only the card color changes here; the outer view keeps rootBackColor.
        if (!StringUtil.isNullOrEmpty(limitSaleBean.getMb_tpl_layout_bg())){
            MaterialCardView cardView = view.findViewById(R.id.ll_bg);
            cardView.setCardBackgroundColor(ColorUtil.HextoColor(limitSaleBean.getMb_tpl_layout_bg()));
        }

        // Tapping the title opens the discount list for this module's id.
        view.findViewById(R.id.ll_title).setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View view) {
                Intent intent = new Intent(getActivity(), LimitDiscountActivity.class);
                intent.putExtra("module_id", limitSaleBean.getMb_tpl_layout_id());
                startActivity(intent);
            }
        });

        // These countdown and name views are shared by every activity page. onPageSelected decides
        // which timer is allowed to write to them.
        AppCompatTextView activeName = view.findViewById(R.id.activeName);
        AppCompatTextView tv_hour = view.findViewById(R.id.tv_hour);
        AppCompatTextView tv_minute = view.findViewById(R.id.tv_minute);
        AppCompatTextView tv_second = view.findViewById(R.id.tv_second);
        BGABanner banner = view.findViewById(R.id.banner);
        List<View> views = new ArrayList<>();

        List<TimeCount> timeCountList = new ArrayList<>();
        // One page and one countdown per activity. Each entry must hold at least three goods,
        // because slots 0 to 2 are read without a check.
        for (final LimitSaleBean.MbTplLayoutDataBean dataBean : limitSaleBean.getMb_tpl_layout_data()) {
            // The leave timestamp is multiplied by 1000 to get milliseconds, so it is read as
            // seconds remaining. Example: 3600 gives a one-hour countdown.
            TimeCount timeCount = new TimeCount(dataBean.getActiveLeaveTimestamp() * 1000L, tv_hour, tv_minute, tv_second);
            // Every timer starts at once but writes nothing until setShow(true) selects it.
            timeCount.start();
            timeCountList.add(timeCount);

            View itemView = View.inflate(mContext, R.layout.layout_template_banner_item3, null);
            views.add(itemView);
            itemView.findViewById(R.id.ll_good_1).setOnClickListener(new ViewOneClickListener() {
                @Override
                protected void OnViewClick(View view) {
                    // Goods slots route by goods_id with the fixed type "goods", unlike the goodsD
                    // variant, which opens the discount list.
                    clickExecute(dataBean.getActiveGoodsList().get(0).getGoods_id(), "goods", limitSaleBean.getMb_tpl_layout_id());
                }
            });
            itemView.findViewById(R.id.ll_good_2).setOnClickListener(new ViewOneClickListener() {
                @Override
                protected void OnViewClick(View view) {
                    clickExecute(dataBean.getActiveGoodsList().get(1).getGoods_id(), "goods", limitSaleBean.getMb_tpl_layout_id());
                }
            });
            itemView.findViewById(R.id.ll_good_3).setOnClickListener(new ViewOneClickListener() {
                @Override
                protected void OnViewClick(View view) {
                    clickExecute(dataBean.getActiveGoodsList().get(2).getGoods_id(), "goods", limitSaleBean.getMb_tpl_layout_id());
                }
            });
            ImageLoadUtil.load(mContext, dataBean.getActiveGoodsList().get(0).getCommon_image(), itemView.findViewById(R.id.image1));
            AppCompatTextView good_name1 = itemView.findViewById(R.id.good_name1);
            good_name1.setText(dataBean.getActiveGoodsList().get(0).getGoodsName());
            AppCompatTextView good_price1 = itemView.findViewById(R.id.good_price1);
            // Each price is shown as the label, then the currency sign and discount price in red,
            // through priceToHtml.
            good_price1.setText(priceToHtml("秒杀价:", "￥" + dataBean.getActiveGoodsList().get(0).getDiscount_price()));
            ImageLoadUtil.load(mContext, dataBean.getActiveGoodsList().get(1).getCommon_image(), itemView.findViewById(R.id.image2));
            AppCompatTextView good_name2 = itemView.findViewById(R.id.good_name2);
            good_name2.setText(dataBean.getActiveGoodsList().get(1).getGoodsName());
            AppCompatTextView good_price2 = itemView.findViewById(R.id.good_price2);
            good_price2.setText(priceToHtml("秒杀价:", "￥" + dataBean.getActiveGoodsList().get(1).getDiscount_price()));
            ImageLoadUtil.load(mContext, dataBean.getActiveGoodsList().get(2).getCommon_image(), itemView.findViewById(R.id.image3));
            AppCompatTextView good_name3 = itemView.findViewById(R.id.good_name3);
            good_name3.setText(dataBean.getActiveGoodsList().get(2).getGoodsName());
            AppCompatTextView good_price3 = itemView.findViewById(R.id.good_price3);
            good_price3.setText(priceToHtml("秒杀价:", "￥" + dataBean.getActiveGoodsList().get(2).getDiscount_price()));
        }
        // The listener ties the shared name and countdown views to the page on screen.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages swaps the activity name and makes only the selected page's timer
                // visible. position indexes both the data list and timeCountList, which were
                // filled in the same order in the loop above.
                activeName.setText(limitSaleBean.getMb_tpl_layout_data().get(position).getActiveName());
                for (TimeCount timeCount : timeCountList){
                    timeCount.setShow(false);
                }
                timeCountList.get(position).setShow(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Carousel time in seconds; 0 turns auto-play off.
        int delay = Integer.parseInt(limitSaleBean.getMb_tpl_carousel_time());
        if (delay == 0){
            banner.setAutoPlayAble(false);
        } else {
            banner.setAutoPlayInterval(delay * 1000);
        }
        // Pages are passed as views already built, with no models and no captions.
        banner.setData(views, null, null);
        // Called directly so the first page's name and timer are set before any swipe happens.
        banner.onPageSelected(0);
    }

    /**
     * 图片A
     */
    private void picAData(PicABean picABean){
        // Needs at least two images, because both slots are read by index.
        if (picABean.getMb_tpl_layout_data() == null || picABean.getMb_tpl_layout_data().size() < 2){
            return;
        }
        marginDataTop(picABean, true);
        View view = View.inflate(mContext, R.layout.layout_template_pic_a, null);
        view.setBackgroundColor(rootBackColor);
        rootLayout.addView(view);
        marginDataBottom(picABean, true);

        // A background color, when set, goes on the inner card; the outer view keeps
        // rootBackColor.
        if (!StringUtil.isNullOrEmpty(picABean.getMb_tpl_layout_bg_color())){
            MaterialCardView cardView = view.findViewById(R.id.ll_bg);
            cardView.setCardBackgroundColor(ColorUtil.HextoColor(picABean.getMb_tpl_layout_bg_color()));
        }

        AppCompatImageView image1 = view.findViewById(R.id.image1);
        AppCompatImageView image2 = view.findViewById(R.id.image2);

        // Each image routes its own image_data and image_type with the module id.
        ImageLoadUtil.load(mContext, picABean.getMb_tpl_layout_data().get(0).getImage(), image1);
        image1.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View view) {
                clickExecute(picABean.getMb_tpl_layout_data().get(0).getImage_data(), picABean.getMb_tpl_layout_data().get(0).getImage_type(), picABean.getMb_tpl_layout_id());
            }
        });
        ImageLoadUtil.load(mContext, picABean.getMb_tpl_layout_data().get(1).getImage(), image2);
        image2.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View view) {
                clickExecute(picABean.getMb_tpl_layout_data().get(1).getImage_data(), picABean.getMb_tpl_layout_data().get(1).getImage_type(), picABean.getMb_tpl_layout_id());
            }
        });
    }

    /**
     * 图片C
     */
    private void picCData(final PicCBean picCBean){
        // The module is skipped when it has no image. It adds no spacers in any case.
        if (StringUtil.isNullOrEmpty(picCBean.getMb_tpl_layout_bg_img())){
            return;
        }
        View view = View.inflate(mContext, R.layout.layout_template_pic_c, null);
        view.setBackgroundColor(rootBackColor);
        rootLayout.addView(view);

        // The height keeps the image's aspect ratio at full screen width, using integer math.
        // Example: a screen width of 1080 and a 750x300 image give 1080*300/750 = 432 px. bg_width
        // must not be 0, or the integer division throws.
        int height = ScreenUtil.getScreenWidth(mContext) * picCBean.getBg_height() / picCBean.getBg_width();
        AppCompatImageView imageView  = view.findViewById(R.id.image);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = height;
        imageView.setLayoutParams(params);
        ImageLoadUtil.load(mContext, picCBean.getMb_tpl_layout_bg_img(), imageView);
        imageView.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View view) {
                // A tap routes the module's title url and type, not any per-image data.
                clickExecute(picCBean.getMb_tpl_layout_title_url(), picCBean.getMb_tpl_layout_title_type(), picCBean.getMb_tpl_layout_id());
            }
        });
    }

    /**
     * 图片B
     */
    private void picBData(final PicBBean picBBean){
        // Needs at least three images, because all three slots are read by index.
        if (picBBean.getMb_tpl_layout_data() == null || picBBean.getMb_tpl_layout_data().size() < 3){
            return;
        }
        marginDataTop(picBBean, true);
        View view = View.inflate(mContext, R.layout.layout_template_pic_b, null);
        view.setBackgroundColor(rootBackColor);
        rootLayout.addView(view);
        marginDataBottom(picBBean, true);
        // The title row is hidden only when both title and title url are empty. A url alone still
        // shows the row, with an empty title and the more marker.
        if (StringUtil.isNullOrEmpty(picBBean.getMb_tpl_layout_title()) && StringUtil.isNullOrEmpty(picBBean.getMb_tpl_layout_title_url())){
            view.findViewById(R.id.ll_title).setVisibility(View.GONE);
        } else {
            ((AppCompatTextView) view.findViewById(R.id.title)).setText(picBBean.getMb_tpl_layout_title());
            // The more marker and the tap on the title row appear only when a title url exists.
            if (!StringUtil.isNullOrEmpty(picBBean.getMb_tpl_layout_title_url())){
                view.findViewById(R.id.more).setVisibility(View.VISIBLE);
                view.findViewById(R.id.ll_title).setOnClickListener(new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View v) {
                        clickExecute(picBBean.getMb_tpl_layout_title_url(), picBBean.getMb_tpl_layout_title_type(), picBBean.getMb_tpl_layout_id());
                    }
                });
            }
        }

        AppCompatImageView image1 = view.findViewById(R.id.image1);
        AppCompatImageView image2 = view.findViewById(R.id.image2);
        AppCompatImageView image3 = view.findViewById(R.id.image3);

        // Images load in list order into the three fixed slots; entries past the third are
        // ignored.
        ImageLoadUtil.load(mContext, picBBean.getMb_tpl_layout_data().get(0).getImage(), image1);
        ImageLoadUtil.load(mContext, picBBean.getMb_tpl_layout_data().get(1).getImage(), image2);
        ImageLoadUtil.load(mContext, picBBean.getMb_tpl_layout_data().get(2).getImage(), image3);

        image1.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View view) {
                clickExecute(picBBean.getMb_tpl_layout_data().get(0).getImage_data(), picBBean.getMb_tpl_layout_data().get(0).getImage_type(), picBBean.getMb_tpl_layout_id());
            }
        });
        image2.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View view) {
                clickExecute(picBBean.getMb_tpl_layout_data().get(1).getImage_data(), picBBean.getMb_tpl_layout_data().get(1).getImage_type(), picBBean.getMb_tpl_layout_id());
            }
        });
        image3.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View view) {
                clickExecute(picBBean.getMb_tpl_layout_data().get(2).getImage_data(), picBBean.getMb_tpl_layout_data().get(2).getImage_type(), picBBean.getMb_tpl_layout_id());
            }
        });
    }

    /**
     * 商品A
     */
    private void goodsAData(final GoodsABean goodsABean){
        // A missing or empty goods list skips the module.
        if (goodsABean.getGoodsImage() == null || goodsABean.getGoodsImage().size() == 0){
            return;
        }
        marginDataTop(goodsABean, true);
        View view = View.inflate(mContext, R.layout.layout_template_goods_a, null);
        view.setBackgroundColor(rootBackColor);
        rootLayout.addView(view);
        marginDataBottom(goodsABean, true);

        // The background color goes on the inner ll_bg view, on top of the outer view's
        // rootBackColor.
        if (!StringUtil.isNullOrEmpty(goodsABean.getMb_tpl_layout_bg())){
            view.findViewById(R.id.ll_bg).setBackgroundColor(ColorUtil.HextoColor(goodsABean.getMb_tpl_layout_bg()));
        }

        if (StringUtil.isNullOrEmpty(goodsABean.getMb_tpl_layout_title()) && StringUtil.isNullOrEmpty(goodsABean.getMb_tpl_layout_title_url())){
            view.findViewById(R.id.ll_title).setVisibility(View.GONE);
        } else {
            ((AppCompatTextView) view.findViewById(R.id.title)).setText(goodsABean.getMb_tpl_layout_title());
            if (!StringUtil.isNullOrEmpty(goodsABean.getMb_tpl_layout_title_url())){
                view.findViewById(R.id.more).setVisibility(View.VISIBLE);
                view.findViewById(R.id.ll_title).setOnClickListener(new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View v) {
                        // The four-argument clickExecute passes the title as the search term, so
                        // the target screen can show it.
                        clickExecute(goodsABean.getMb_tpl_layout_title_url(), goodsABean.getMb_tpl_layout_title_type(), goodsABean.getMb_tpl_layout_title(), goodsABean.getMb_tpl_layout_id());
                    }
                });
            }
        }

        AppCompatImageView image_top = view.findViewById(R.id.image_top);
        // The head picture has 10dp rounded corners; a tap routes headUrl and headType.
        ImageLoadUtil.loadRound(mContext, goodsABean.getHeadPic(), AppUtil.dp2px(mContext, 10), image_top);
        image_top.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                clickExecute(goodsABean.getHeadUrl(), goodsABean.getHeadType(), goodsABean.getMb_tpl_layout_id());
            }
        });
        BGABanner banner = view.findViewById(R.id.banner);
        List<View> views = new ArrayList<>();
        int size = goodsABean.getGoodsImage().size();
        // Goods are grouped three per page. Example: 7 goods give pages starting at 0, 3 and 6;
        // the last page fills only its first slot.
        for (int i = 0; i < size; i = i + 3) {
            View itemView = View.inflate(mContext, R.layout.layout_template_banner_item3, null);
            views.add(itemView);

            ImageLoadUtil.load(mContext, goodsABean.getGoodsImage().get(i).getGoods_image(), itemView.findViewById(R.id.image1));
            // Each name gets an inline image of imageWidth by imageHeight in front of it.
            TextViewLeftImage.textViewLeftImage(getContext(), (TextView) itemView.findViewById(R.id.good_name1), goodsABean.getGoodsImage().get(i).getGoods_name(), imageWidth, imageHeight);
            AppCompatTextView good_price1 = itemView.findViewById(R.id.good_price1);
            good_price1.setText(priceToHtml("商城价:", "￥" + goodsABean.getGoodsImage().get(i).getGoods_price()));
            // These final copies of i let each page's listeners keep that page's start index; the
            // second and third slots add 1 and 2 at tap time.
            final int finalI = i;
            itemView.findViewById(R.id.ll_good_1).setOnClickListener(new ViewOneClickListener() {
                @Override
                protected void OnViewClick(View v) {
                    clickExecute(goodsABean.getGoodsImage().get(finalI).getGoods_id(), "goods", goodsABean.getMb_tpl_layout_id());
                }
            });
            if (size > i + 1){
                ImageLoadUtil.load(mContext, goodsABean.getGoodsImage().get(i + 1).getGoods_image(), itemView.findViewById(R.id.image2));
                TextViewLeftImage.textViewLeftImage(getContext(), (TextView) itemView.findViewById(R.id.good_name2), goodsABean.getGoodsImage().get(i + 1).getGoods_name(), imageWidth, imageHeight);
                AppCompatTextView good_price2 = itemView.findViewById(R.id.good_price2);
                good_price2.setText(priceToHtml("商城价:", "￥" + goodsABean.getGoodsImage().get(i + 1).getGoods_price()));
                final int finalI1 = i;
                itemView.findViewById(R.id.ll_good_2).setOnClickListener(new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View v) {
                        clickExecute(goodsABean.getGoodsImage().get(finalI1 + 1).getGoods_id(), "goods", goodsABean.getMb_tpl_layout_id());
                    }
                });
            }
            if (size > i + 2){
                ImageLoadUtil.load(mContext, goodsABean.getGoodsImage().get(i + 2).getGoods_image(), itemView.findViewById(R.id.image3));
                TextViewLeftImage.textViewLeftImage(getContext(), (TextView) itemView.findViewById(R.id.good_name3), goodsABean.getGoodsImage().get(i + 2).getGoods_name(), imageWidth, imageHeight);
                AppCompatTextView good_price3 = itemView.findViewById(R.id.good_price3);
                good_price3.setText(priceToHtml("商城价:", "￥" + goodsABean.getGoodsImage().get(i + 2).getGoods_price()));
                final int finalI2 = i;
                itemView.findViewById(R.id.ll_good_3).setOnClickListener(new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View v) {
                        clickExecute(goodsABean.getGoodsImage().get(finalI2 + 2).getGoods_id(), "goods", goodsABean.getMb_tpl_layout_id());
                    }
                });
            }
        }
        // Carousel time in seconds, where 0 turns auto-play off. The interval branch parses the
        // same string a second time.
        int delay = Integer.parseInt(goodsABean.getMb_tpl_carousel_time());
        if (delay == 0){
            banner.setAutoPlayAble(false);
        } else {
            banner.setAutoPlayInterval(Integer.parseInt(goodsABean.getMb_tpl_carousel_time()) * 1000);
        }
        // Pages are handed to the banner as views already built, with no models and no captions.
        banner.setData(views, null, null);
    }

    /**
     * 商品B
     */
    private void goodsBData(final GoodsBBean goodsBBean){
        // A missing or empty goods list skips the module.
        if (goodsBBean.getGoodsImage() == null || goodsBBean.getGoodsImage().size() == 0){
            return;
        }
        marginDataTop(goodsBBean, true);
        View view = View.inflate(mContext, R.layout.layout_template_banner_good, null);
        view.setBackgroundColor(rootBackColor);
        rootLayout.addView(view);
        marginDataBottom(goodsBBean, true);

        // Unlike goodsA, the color replaces the outer view's background, covering rootBackColor.
        if (!StringUtil.isNullOrEmpty(goodsBBean.getMb_tpl_layout_bg())){
            view.setBackgroundColor(ColorUtil.HextoColor(goodsBBean.getMb_tpl_layout_bg()));
        }

        if (StringUtil.isNullOrEmpty(goodsBBean.getMb_tpl_layout_title()) && StringUtil.isNullOrEmpty(goodsBBean.getMb_tpl_layout_title_url())){
            view.findViewById(R.id.ll_title).setVisibility(View.GONE);
        } else {
            ((AppCompatTextView) view.findViewById(R.id.title)).setText(goodsBBean.getMb_tpl_layout_title());
            if (!StringUtil.isNullOrEmpty(goodsBBean.getMb_tpl_layout_title_url())){
                // The title row is tappable only with a title url; here no more marker is shown.
                view.findViewById(R.id.ll_title).setOnClickListener(new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View v) {
                        clickExecute(goodsBBean.getMb_tpl_layout_title_url(), goodsBBean.getMb_tpl_layout_title_type(), goodsBBean.getMb_tpl_layout_title(), goodsBBean.getMb_tpl_layout_id());
                    }
                });
            }
        }

        XBanner banner = view.findViewById(R.id.banner);
        // XBanner calls loadBanner for each page. position indexes goodsImage, the same list
        // passed to setBannerData, so names and prices stay aligned with the model image.
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageLoadUtil.load(mContext, ((GoodsBBean.GoodsImageBean) model).getXBannerUrl(), view.findViewById(R.id.image));
                TextViewLeftImage.textViewLeftImage(getContext(), (TextView) view.findViewById(R.id.good_name), goodsBBean.getGoodsImage().get(position).getGoods_name(), imageWidth, imageHeight);
                ((AppCompatTextView) view.findViewById(R.id.good_price)).setText("￥" + goodsBBean.getGoodsImage().get(position).getGoods_price());
            }
        });
        // A tap opens the goods at that position using its goods_id and the fixed type "goods".
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                clickExecute(goodsBBean.getGoodsImage().get(position).getGoods_id(), "goods", goodsBBean.getMb_tpl_layout_id());
            }
        });
        // Each page inflates layout_template_banner_good_item, whose image, good_name and
        // good_price ids loadBanner fills.
        banner.setBannerData(R.layout.layout_template_banner_good_item, goodsBBean.getGoodsImage());
        int delay = Integer.parseInt(goodsBBean.getMb_tpl_carousel_time());
        if (delay == 0){
            banner.setAutoPlayAble(false);
        } else {
            // The seconds value is scaled by 1000, as for the other carousels.
            banner.setAutoPalyTime(delay * 1000);
        }
        // The more button is shown only when moreData is set, and it routes moreData with
        // moreType.
        if (!StringUtil.isNullOrEmpty(goodsBBean.getMoreData())){
            MaterialButton cardView = view.findViewById(R.id.btn_more);
            cardView.setVisibility(View.VISIBLE);
            cardView.setOnClickListener(new ViewOneClickListener() {
                @Override
                protected void OnViewClick(View v) {
                    clickExecute(goodsBBean.getMoreData(), goodsBBean.getMoreType(), goodsBBean.getMb_tpl_layout_id());
                }
            });
        }
    }

    /**
     * 商品C
     */
    private void goodsCData(final GoodsCBean goodsCBean){
        // A missing or empty goods list skips the module.
        if (goodsCBean.getGoodsImage() == null || goodsCBean.getGoodsImage().size() == 0){
            return;
        }
        marginDataTop(goodsCBean, true);
        View view = View.inflate(mContext, R.layout.layout_template_goods_c, null);
        view.setBackgroundColor(rootBackColor);
        rootLayout.addView(view);
        marginDataBottom(goodsCBean, true);

        if (!StringUtil.isNullOrEmpty(goodsCBean.getMb_tpl_layout_bg())){
            view.findViewById(R.id.ll_bg).setBackgroundColor(ColorUtil.HextoColor(goodsCBean.getMb_tpl_layout_bg()));
        }

        if (StringUtil.isNullOrEmpty(goodsCBean.getMb_tpl_layout_title()) && StringUtil.isNullOrEmpty(goodsCBean.getMb_tpl_layout_title_url())){
            view.findViewById(R.id.ll_title).setVisibility(View.GONE);
        } else {
            // Title text is set only when present, so a row with only a url keeps the template's
            // own text.
            if (!StringUtil.isNullOrEmpty(goodsCBean.getMb_tpl_layout_title()))
                ((AppCompatTextView) view.findViewById(R.id.title)).setText(goodsCBean.getMb_tpl_layout_title());
            if (!StringUtil.isNullOrEmpty(goodsCBean.getMb_tpl_layout_title_url())){
                view.findViewById(R.id.more).setVisibility(View.VISIBLE);
                view.findViewById(R.id.ll_title).setOnClickListener(new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View v) {
                        clickExecute(goodsCBean.getMb_tpl_layout_title_url(), goodsCBean.getMb_tpl_layout_title_type(), goodsCBean.getMb_tpl_layout_title(), goodsCBean.getMb_tpl_layout_id());
                    }
                });
            }
        }

        // The head image is shown only when its data and image are both present; otherwise it is
        // set to GONE. It responds to taps only when it also has a url.
        if (goodsCBean.getHeadPicData() != null && !StringUtil.isNullOrEmpty(goodsCBean.getHeadPicData().getImage())){
            AppCompatImageView image_top = view.findViewById(R.id.image_top);
            int roundArry[] = {10, 10};
            ImageLoadUtil.loadRoundAutoHeight(mContext, goodsCBean.getHeadPicData().getImage(), AppUtil.dp2px(mContext, 10), image_top, roundArry, true, false);
            if (!StringUtil.isNullOrEmpty(goodsCBean.getHeadPicData().getUrl())){
                image_top.setOnClickListener(new ViewOneClickListener() {
                    @Override
                    protected void OnViewClick(View v) {
                        clickExecute(goodsCBean.getHeadPicData().getUrl(), goodsCBean.getHeadPicData().getType(), goodsCBean.getMb_tpl_layout_id());
                    }
                });
            }
        } else {
            view.findViewById(R.id.image_top).setVisibility(View.GONE);
        }

        LinearLayout goods_list = view.findViewById(R.id.goods_list);
        List<LinearLayout> layouts = new ArrayList<>();
        // Goods go two per row: a new horizontal row starts at every even index, and each item
        // goes into the newest row. Example: 5 goods give the rows [0,1], [2,3] and [4].
        for (int i = 0; i < goodsCBean.getGoodsImage().size(); i++) {
            if (i % 2 == 0){
                LinearLayout linearLayout = new LinearLayout(mContext);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every row gets 10dp side margins, which are part of the 46dp subtracted when the
                // item width is computed below.
                layoutParams.setMargins(AppUtil.dp2px(mContext, 10), 0, AppUtil.dp2px(mContext, 10), 0);
                linearLayout.setLayoutParams(layoutParams);
                layouts.add(linearLayout);
            }
            // Each image is square, half of the screen width minus 46dp. Example: a 1080 px screen
            // at density 3 gives (1080 - 138) / 2 = 471 px.
            int layoutWidth = (ScreenUtil.getScreenWidth(mContext) - AppUtil.dp2px(mContext, 46)) / 2;
            final View itemView = View.inflate(mContext, R.layout.layout_template_goods_c_item, null);
            AppCompatImageView imageView = itemView.findViewById(R.id.image);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.width = layoutWidth;
            params.height = layoutWidth;
            // Odd items get 3dp on the left and even items 3dp on the right, which leaves a 6dp
            // gap between the two columns.
            if ((i & 1) == 1){
                params.leftMargin = AppUtil.dp2px(mContext, 3);
            } else {
                params.rightMargin = AppUtil.dp2px(mContext, 3);
            }
            imageView.setLayoutParams(params);

            AppCompatTextView name = itemView.findViewById(R.id.good_name);
            AppCompatTextView price = itemView.findViewById(R.id.good_price);
            ImageLoadUtil.load(mContext, goodsCBean.getGoodsImage().get(i).getGoods_image(), imageView);
            name.setText(goodsCBean.getGoodsImage().get(i).getGoods_name());
            price.setText(priceToHtml("商城价:", "￥" + goodsCBean.getGoodsImage().get(i).getGoods_price()));
            final int finalIndex = i;
            itemView.setOnClickListener(new ViewOneClickListener() {
                @Override
                protected void OnViewClick(View v) {
                    clickExecute(goodsCBean.getGoodsImage().get(finalIndex).getGoods_id(), "goods", goodsCBean.getMb_tpl_layout_id());
                }

            });
            // A last row always exists at this point, because index 0 creates the first one before
            // any item is added.
            LinearLayout linearLayout = layouts.get(layouts.size() - 1);
            linearLayout.addView(itemView);
        }
        // Rows are attached to goods_list only after all of them have been filled.
        if (layouts.size() > 0){
            for (LinearLayout linearLayout : layouts){
                goods_list.addView(linearLayout);
            }
        }
    }

    /**
     * 商品D
     */
    private void goodsDData(final GoodsDBean goodsDBean){
        // There is no emptiness check: the template is always added, and each of the four sections
        // reads its own part of the bean. All four parts and their lists must be present.
        marginDataTop(goodsDBean, true);
        View view = View.inflate(mContext, R.layout.layout_template_goods_d, null);
        view.setBackgroundColor(rootBackColor);
        rootLayout.addView(view);
        marginDataBottom(goodsDBean, true);

        if (!StringUtil.isNullOrEmpty(goodsDBean.getBg_colour())){
            view.findViewById(R.id.ll_bg).setBackgroundColor(ColorUtil.HextoColor(goodsDBean.getBg_colour()));
        }
        // The same module id is passed to all four sections, so their taps and list screens refer
        // to this module.
        String mbTplLayoutId = goodsDBean.getMb_tpl_layout_id();
        limitSale(goodsDBean.getLimitsale(), view, mbTplLayoutId);
        bestGoods(goodsDBean.getBestgoods(), view, mbTplLayoutId);
        powerGoods(goodsDBean.getPowergoods(), view, mbTplLayoutId);
        newGoods(goodsDBean.getNewgoods(), view, mbTplLayoutId);
    }

    /**
     * 限时促销
     */
    private void limitSale(GoodsDBean.LimitsaleBean limitsale, View view, String mbTplLayoutId){
        // The title and every goods slot open the discount list for this module id instead of a
        // goods page.
        view.findViewById(R.id.item_title_1).setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View view) {
                Intent intent = new Intent(getActivity(), LimitDiscountActivity.class);
                intent.putExtra("module_id", mbTplLayoutId);
                startActivity(intent);
            }
        });

        AppCompatTextView activeName = view.findViewById(R.id.active_name);
        AppCompatTextView tv_hour = view.findViewById(R.id.tv_hour);
        AppCompatTextView tv_minute = view.findViewById(R.id.tv_minute);
        AppCompatTextView tv_second = view.findViewById(R.id.tv_second);
        BGABanner banner = view.findViewById(R.id.item1_banner);

        List<View> views = new ArrayList<>();

        List<TimeCount> timeCountList = new ArrayList<>();
        // The same pairing of pages and timers as limitSaleData. Each entry needs three goods, and
        // the loop order matches timeCountList for onPageSelected.
        for (final GoodsDBean.LimitsaleBean.MbTplLayoutDataBean dataBean : limitsale.getMb_tpl_layout_data()) {
            TimeCount timeCount = new TimeCount(dataBean.getActiveLeaveTimestamp() * 1000L, tv_hour, tv_minute, tv_second);
            timeCount.start();
            timeCountList.add(timeCount);

            View itemView = View.inflate(mContext, R.layout.layout_template_goods_d_item1, null);
            views.add(itemView);
            itemView.findViewById(R.id.ll_good_1).setOnClickListener(new ViewOneClickListener() {
                @Override
                protected void OnViewClick(View view) {
                    Intent intent = new Intent(getActivity(), LimitDiscountActivity.class);
                    intent.putExtra("module_id", mbTplLayoutId);
                    startActivity(intent);
                }
            });
            itemView.findViewById(R.id.ll_good_2).setOnClickListener(new ViewOneClickListener() {
                @Override
                protected void OnViewClick(View view) {
                    Intent intent = new Intent(getActivity(), LimitDiscountActivity.class);
                    intent.putExtra("module_id", mbTplLayoutId);
                    startActivity(intent);
                }
            });
            itemView.findViewById(R.id.ll_good_3).setOnClickListener(new ViewOneClickListener() {
                @Override
                protected void OnViewClick(View view) {
                    Intent intent = new Intent(getActivity(), LimitDiscountActivity.class);
                    intent.putExtra("module_id", mbTplLayoutId);
                    startActivity(intent);
                }
            });

            ImageLoadUtil.load(mContext, dataBean.getActiveGoodsList().get(0).getCommon_image(), itemView.findViewById(R.id.image1));
            AppCompatTextView good_price1 = itemView.findViewById(R.id.goods_price1);
            // Prices are shown as raw strings here, without priceToHtml.
            good_price1.setText(dataBean.getActiveGoodsList().get(0).getDiscount_price());
            AppCompatTextView old_goods_price1 = itemView.findViewById(R.id.goods_old_price1);
            old_goods_price1.setText(dataBean.getActiveGoodsList().get(0).getOld_goods_price());
            // Strike-through marks the old price next to the discount price.
            old_goods_price1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            ImageLoadUtil.load(mContext, dataBean.getActiveGoodsList().get(1).getCommon_image(), itemView.findViewById(R.id.image2));
            AppCompatTextView good_price2 = itemView.findViewById(R.id.goods_price2);
            good_price2.setText(dataBean.getActiveGoodsList().get(1).getDiscount_price());
            AppCompatTextView old_goods_price2 = itemView.findViewById(R.id.goods_old_price2);
            old_goods_price2.setText(dataBean.getActiveGoodsList().get(1).getOld_goods_price());
            old_goods_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            ImageLoadUtil.load(mContext, dataBean.getActiveGoodsList().get(2).getCommon_image(), itemView.findViewById(R.id.image3));
            AppCompatTextView good_price3 = itemView.findViewById(R.id.goods_price3);
            good_price3.setText(dataBean.getActiveGoodsList().get(2).getDiscount_price());
            AppCompatTextView old_goods_price3 = itemView.findViewById(R.id.goods_old_price3);
            old_goods_price3.setText(dataBean.getActiveGoodsList().get(2).getOld_goods_price());
            old_goods_price3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page shows that activity's name and its countdown only; every other
                // timer keeps ticking without writing.
                activeName.setText(limitsale.getMb_tpl_layout_data().get(position).getActiveName());
                for (TimeCount timeCount : timeCountList){
                    timeCount.setShow(false);
                }
                timeCountList.get(position).setShow(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Carousel time in seconds; 0 turns auto-play off.
        int delay = Integer.parseInt(limitsale.getMb_tpl_carousel_time());
        if (delay == 0){
            banner.setAutoPlayAble(false);
        } else {
            banner.setAutoPlayInterval(delay * 1000);
        }
        banner.setData(views, null, null);
        // Called directly so the name and first countdown show before any swipe.
        banner.onPageSelected(0);
    }

    /**
     * 产品开发爆款
     */
    private void bestGoods(final GoodsDBean.BestGoodsBean bestGoodsBean, View view, String mbTplLayoutId) {
        // The title image always opens the goods list screen with the BESTGOODS type, the list
        // title and this module's id.
        AppCompatImageView item2_title_img = view.findViewById(R.id.item2_title_img);
        ImageLoadUtil.load(mContext, bestGoodsBean.getBg_image(), item2_title_img);
        item2_title_img.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View view) {
                Intent intent = new Intent(getActivity(), GoodsDListActivity.class);
                intent.putExtra("list_title", bestGoodsBean.getList_title());
                intent.putExtra("mb_tpl_layout_id", mbTplLayoutId);
                intent.putExtra("goods_type", GoodsDBean.BESTGOODS);
                startActivity(intent);
            }
        });
        // The title image is clickable even with no goods. With one or more goods, entry 0 is
        // read, and entry 1 only when it is present.
        if (bestGoodsBean.getMb_tpl_layout_data().size() == 0){
            return;
        }

        // Up to two goods are shown. Each tap routes its goods_id with the type "goods".
        AppCompatImageView item2_goods_1 = view.findViewById(R.id.item2_goods_1);
        ImageLoadUtil.load(mContext, bestGoodsBean.getMb_tpl_layout_data().get(0).getCommon_image(), item2_goods_1);
        item2_goods_1.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                clickExecute(bestGoodsBean.getMb_tpl_layout_data().get(0).getGoods_id(), "goods", mbTplLayoutId);
            }
        });
        if (bestGoodsBean.getMb_tpl_layout_data().size() > 1){
            AppCompatImageView item2_goods_2 = view.findViewById(R.id.item2_goods_2);
            ImageLoadUtil.load(mContext, bestGoodsBean.getMb_tpl_layout_data().get(1).getCommon_image(), item2_goods_2);
            item2_goods_2.setOnClickListener(new ViewOneClickListener() {
                @Override
                protected void OnViewClick(View v) {
                    clickExecute(bestGoodsBean.getMb_tpl_layout_data().get(1).getGoods_id(), "goods", mbTplLayoutId);
                }
            });
        }
    }

    /**
     * 网络推广活动
     */
    private void powerGoods(final GoodsDBean.PowerGoodsBean powerGoodsBean, View view, String mbTplLayoutId) {
        // An activeType of 1 switches every tap in this section to routing by url and type. Any
        // other value opens the goods list screen from the title and goods pages from the images.
        final int activeType = powerGoodsBean.getActive_type();

        AppCompatImageView item3_title_img = view.findViewById(R.id.item3_title_img);
        AppCompatImageView item3_goods_1 = view.findViewById(R.id.item3_goods_1);
        AppCompatImageView item3_goods_2= view.findViewById(R.id.item3_goods_2);

        ImageLoadUtil.load(mContext, powerGoodsBean.getBg_image(), item3_title_img);

        // With no goods, the background still loads but no click listeners are set, not even on
        // the title.
        if (powerGoodsBean.getMb_tpl_layout_data().size() == 0){
            return;
        }

        ImageLoadUtil.load(mContext, powerGoodsBean.getMb_tpl_layout_data().get(0).getCommon_image(), item3_goods_1);
        if (powerGoodsBean.getMb_tpl_layout_data().size() > 1){
            ImageLoadUtil.load(mContext, powerGoodsBean.getMb_tpl_layout_data().get(1).getCommon_image(), item3_goods_2);
        }

        // The title's tap depends on activeType: either route bg_url and bg_type, or open the
        // goods list screen with the POWGOODS type.
        item3_title_img.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                if (activeType == 1){
                    clickExecute(powerGoodsBean.getBg_url(), powerGoodsBean.getBg_type(), mbTplLayoutId);
                } else {
                    Intent intent = new Intent(getActivity(), GoodsDListActivity.class);
                    intent.putExtra("list_title", powerGoodsBean.getList_title());
                    intent.putExtra("mb_tpl_layout_id", mbTplLayoutId);
                    intent.putExtra("goods_type", GoodsDBean.POWGOODS);
                    startActivity(intent);
                }
            }
        });
        item3_goods_1.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                // The entry is read when the tap happens, so it reflects the list at that moment.
                GoodsDBean.PowerGoodsBean.MbTplLayoutData data = powerGoodsBean.getMb_tpl_layout_data().get(0);
                if (activeType == 1){
                    clickExecute(data.getImage_url(), data.getImage_type(), mbTplLayoutId);
                } else {
                    clickExecute(data.getGoods_id(), "goods", mbTplLayoutId);
                }
            }
        });
        if (powerGoodsBean.getMb_tpl_layout_data().size() > 1){
            item3_goods_2.setOnClickListener(new ViewOneClickListener() {
                @Override
                protected void OnViewClick(View v) {
                    GoodsDBean.PowerGoodsBean.MbTplLayoutData data = powerGoodsBean.getMb_tpl_layout_data().get(1);
                    if (activeType == 1){
                        clickExecute(data.getImage_url(), data.getImage_type(), mbTplLayoutId);
                    } else {
                        clickExecute(data.getGoods_id(), "goods", mbTplLayoutId);
                    }
                }
            });
        }
    }

    /**
     * 新品推荐
     */
    private void newGoods(final GoodsDBean.NewGoodsBean newGoodsBean, View view, String mbTplLayoutId) {
        AppCompatImageView item4_title_img = view.findViewById(R.id.item4_title_img);
        AppCompatImageView item4_goods_1 = view.findViewById(R.id.item4_goods_1);
        AppCompatImageView item4_goods_2= view.findViewById(R.id.item4_goods_2);

        // The title image always routes bg_url and bg_type, whether or not any goods exist.
        ImageLoadUtil.load(mContext, newGoodsBean.getBg_image(), item4_title_img);

        item4_title_img.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                clickExecute(newGoodsBean.getBg_url(), newGoodsBean.getBg_type(), mbTplLayoutId);
            }
        });

        // With no goods, only the title image is set up.
        if (newGoodsBean.getMb_tpl_layout_data().size() == 0){
            return;
        }

        ImageLoadUtil.load(mContext, newGoodsBean.getMb_tpl_layout_data().get(0).getCommon_image(), item4_goods_1);
        if (newGoodsBean.getMb_tpl_layout_data().size() > 1){
            ImageLoadUtil.load(mContext, newGoodsBean.getMb_tpl_layout_data().get(1).getCommon_image(), item4_goods_2);
        }

        item4_goods_1.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                clickExecute(newGoodsBean.getMb_tpl_layout_data().get(0).getGoods_id(), "goods", mbTplLayoutId);
            }
        });
        if (newGoodsBean.getMb_tpl_layout_data().size() > 1){
            item4_goods_2.setOnClickListener(new ViewOneClickListener() {
                @Override
                protected void OnViewClick(View v) {
                    clickExecute(newGoodsBean.getMb_tpl_layout_data().get(1).getGoods_id(), "goods", mbTplLayoutId);
                }
            });
        }
    }

    /**
     * Joins a plain label with a value wrapped in a color tag. Example: ("X:", "￥9.9") becomes
     * X:<font color='#FF4954'>￥9.9</font> before HtmlUtil turns it into styled text.
     */
    private Spanned priceToHtml(String price1, String price2){
        return HtmlUtil.strToHtml(price1 + "<font color='#FF4954'>" + price2 + "</font>");
    }

    /**
     * Most module taps pass through here. The fixed "1001" and the module id are forwarded
     * unchanged to ShopClickUtil, with a null search term.
     */
    private void clickExecute(String url, String type, String mb_tpl_layout_id) {
        ShopClickUtil.onClick(mContext, url, type, null, "1001", mb_tpl_layout_id);
    }
    /**
     * Same as above but with a search term; title rows and isNav icons use it to pass their title.
     */
    private void clickExecute(String url, String type, String search, String mb_tpl_layout_id) {
        ShopClickUtil.onClick(mContext, url, type, search, "1001", mb_tpl_layout_id);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, the status bar setup is reapplied,
        // but only once isInit is set, so the views exist.
        if (!hidden){//fragment显示
            if (isInit) {
                setImmerse();
            }
        }
    }

    public void setImmerse() {
        // Makes the status bar transparent and pushes rl_top down by the status bar height, so the
        // top bar sits below the bar. rl_top must be inside a LinearLayout for the cast to work.
        // The null check covers calls made before the views are bound.
        ScreenUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);
        //改变主标题的位置
        if (rl_top != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_top.getLayoutParams();
            layoutParams.topMargin = AppUtil.getStatusBarHeight(getActivity());
            rl_top.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles scanner results under code 110, which onViewsClick uses, and also 17. A missing
        // intent or empty url ends here. The checks below run in order and the first match wins,
        // so a url containing "uid" takes the login path even if it also carries other markers.
        if(requestCode == 17 || requestCode == 110) {//二维码扫描结果返回
            if (data == null){
                return;
            }
            final String url = data.getStringExtra("url");
            if (url == null || url.isEmpty()){
                return;
            }
            if (url.contains("uid")){
                // Takes the text after "uid=" up to the next "&", decodes it and stores it.
                // Example: a url ending in ?uid=42&x=1 stores 42. The login screen is then opened
                // with the uid flag.
                SharedPreferencesUtil.put("uid", StringUtil.urlToString(url.substring(url.indexOf("uid=") + 4).split("&")[0]));
                Intent intent = new Intent(getActivity(), MyLogin.class);
                intent.putExtra("uid", true);
                startActivity(intent);
            } else if (url.contains("enterprise_price")){//充值积分
                // The amount is read from the enterprise_price parameter and sent only after the
                // user confirms the dialog.
                String value = StringUtil.getValueByNameFromUrl(url, "enterprise_price");
                new XPopup.Builder(mContext)
                        .asConfirm("企业积分充值", "积分充值：" + value, new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        addStaffPoints(value);
                                    }
                                })
                        .show();
            } else if (url.contains("enterprise_code")){//绑定企业
                // The enterprise name is decoded for display only; only the id is sent when the
                // user confirms.
                String enterprise_id = StringUtil.getValueByNameFromUrl(url, "enterprise_id");
                String enterprise_name = StringUtil.urlToString(StringUtil.getValueByNameFromUrl(url, "enterprise_name"));
                new XPopup.Builder(mContext)
                        .asConfirm("绑定/变更企业", "绑定/变更企业："+ enterprise_name, new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        changeBusiness(enterprise_id);
                                    }
                                })
                        .show();
            } else if (url.startsWith("code://")){//充值卡券
                // The whole scanned string is sent as the card code.
                rechargeCard(url);
            } else if (url.startsWith("receivable:") || url.contains("receivable=")){//收款码
                // Payment codes need login: when Utils.checkLogin returns true, a toast is shown
                // and nothing opens.
                if(Utils.checkLogin(getContext())){
                    ToastUtils.show("请先登录！");
                    return;
                }
                String qrcode;
                // "receivable:ABC" passes ABC; a receivable= parameter passes that parameter's
                // value. Both open OfflinePayActivity with the code.
                if (url.startsWith("receivable:")){
                    qrcode = url.substring(url.indexOf(":") + 1);
                    startActivity(new Intent(getContext(), OfflinePayActivity.class).putExtra("qrcode", qrcode));
                } else if (url.contains("receivable=")){
                    qrcode = StringUtil.getValueByNameFromUrl(url, "receivable");
                    startActivity(new Intent(getContext(), OfflinePayActivity.class).putExtra("qrcode", qrcode));
                }
            } else if (url.contains("mid") && url.contains("sid")){
                // URLs containing both mid and sid need the same login check and then go to
                // VemPayActivity with the full scanned string.
                if(Utils.checkLogin(getContext())){
                    ToastUtils.show("请先登录！");
                    return;
                }
                startActivity(new Intent(getContext(), VemPayActivity.class).putExtra("url", url));
            } else {
                // Unmatched scans go to the link router as type "url".
                clickExecute(url, "url", null);
            }
        }
    }

    /**
     * 充值积分
     */
    private void addStaffPoints(String value){
        // When Utils.checkLogin returns true, the user is sent to login and asked to scan again,
        // because the amount is not kept.
        if(Utils.checkLogin(getContext())){
            ToastUtils.show("请登陆后重新扫描！");
            startActivity(new Intent(getActivity(), MyLogin.class));
            return;
        }
        // The amount and user id are percent-encoded into the query string; the key and user id
        // are also posted as form fields.
        String url = "https://www.shop.example/index.php?ctl=Login&met=addstaffpoints&typ=json&money=" +
                Uri.encode(value) + "&user_id=" +
                Uri.encode(Constants.getUserId(getContext()));

        OkHttpUtils.post()
                .url(url)
                .addParams("k", Constants.getKey(getContext()))
                .addParams("u", Constants.getUserId(getContext()))
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String s, int i) {
                        // The server message is shown whatever the status is.
                        ToastUtils.show(JsonMessage.jsonMsg(s));
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int i) {
                        ToastUtils.show("提交失败！");
                    }
                });
    }

    /**
     * 绑定企业
     */
    private void changeBusiness(String id) {
        // Same login gate as addStaffPoints; the enterprise id is dropped if login is needed.
        if(Utils.checkLogin(getContext())){
            ToastUtils.show("请登陆后重新扫描！");
            startActivity(new Intent(getActivity(), MyLogin.class));
            return;
        }
        // The enterprise id and user id are percent-encoded into the query string.
        String url = "https://www.shop.example/index.php?ctl=Buyer_User&met=enterprise_code&typ=json&" +
                "enterprise_id=" +
                Uri.encode(id) +
                "&user_id=" +
                Uri.encode(Constants.getUserId(getContext()));
        OkHttpUtils.post()
                .url(url)
                .addParams("k", Constants.getKey(getContext()))
                .addParams("u", Constants.getUserId(getContext()))
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String s, int i) {
                        ToastUtils.show(JsonMessage.jsonMsg(s));
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int i) {
                        ToastUtils.show("提交失败！");
                    }
                });
    }

    /**
     * 充值卡券
     */
    private void rechargeCard(String code) {
        // Same login gate; the scanned code is not kept if login is needed.
        if (Utils.checkLogin(getContext())){
            ToastUtils.show("请登陆后重新扫描！");
            startActivity(new Intent(getActivity(), MyLogin.class));
            return;
        }
        String url = "https://www.shop.example/index.php?ctl=ParseQRCode&met=index&typ=json";
        OkHttpUtils.post()
                .url(url)
                .addParams("k", Constants.getKey(getContext()))
                .addParams("u", Constants.getUserId(getContext()))
                .addParams("code", code)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String s, int i) {
                        // Only status 200 reads data.title, which must then be present as a
                        // string; any other status shows the server message.
                        if (JsonMessage.jsonStatus(s) == 200) {
                            JsonObject jsonObject = new JsonParser().parse(s).getAsJsonObject();
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            final String title = data.get("title").getAsString();
                            // The dialog shows the returned title, and its confirm handler is
                            // empty.
                            new XPopup.Builder(mContext)
                                    .asConfirm("卡券兑换", title, "", "知道了", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    }, null, false)
                                    .show();
                        } else {
                            ToastUtils.show(JsonMessage.jsonMsg(s));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int i) {
                        // Network failures show a fixed message; the scanned code is not retried.
                        ToastUtils.show("充值失败！");
                    }
                });
    }

    private boolean isNav(String value){
        // Returns true when the title exactly equals one of four fixed words or contains one of
        // seven fixed fragments. value must not be null, since equals is called on it. iconData
        // uses the result to route such icons by title.
        if (value.equals("企业购")
                || value.equals("企业采购")
                || value.contains("拼团")
                || value.contains("团购")
                || value.equals("类目")
                || value.equals("分类")
                || value.contains("限时")
                || value.contains("特价")
                || value.contains("福利城")
                || value.contains("自营")
                || value.contains("京东") ){
            return true;
        }

        return false;
    }

    /**
     * 加入购物车
     */
    private void addCart(String goods_id, ImageView imageView) {
        // Posts one unit of goods_id to the cart with the user's key and id. On status 200 it
        // posts ChangeShoppingCartEvent on the default EventBus so subscribers can refresh;
        // otherwise it shows the server message. Failures show nothing.
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Cart&met=addCart&typ=json")
                .addParams("k", "" + Constants.getKey(getActivity()))
                .addParams("u", "" + Constants.getUserId(getActivity()))
                .addParams("goods_id", goods_id)
                .addParams("goods_num", "" + 1)
                .build()
                .execute(new MyStringCallback(getActivity(), false) {
                    @Override
                    public void onResponse(String s, int i) {
                        if (JsonMessage.jsonStatus(s) == 200) {
                            EventBus.getDefault().post(new ChangeShoppingCartEvent(true));
                        } else {
                            ToastUtils.show(JsonMessage.jsonMsg(s));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int i) { }
                });
    }

    /**
     * 定时器
     */
    private class TimeCount extends CountDownTimer {

        /**
         * These views can be shared by several timers at once; the show flag decides which timer
         * writes to them.
         */
        private AppCompatTextView hView;
        private AppCompatTextView mView;
        private AppCompatTextView sView;

        /**
         * False until onPageSelected picks this timer, so a new timer ticks without showing
         * anything.
         */
        private boolean show;

        public TimeCount(long millisInFuture, AppCompatTextView hView, AppCompatTextView mView, AppCompatTextView sView) {
            // Ticks once per second.
            super(millisInFuture, 1000);
            this.hView = hView;
            this.mView = mView;
            this.sView = sView;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into parts. Example: 90,061,000 ms gives day 1, a
            // remainder of 3,661,000, hour 1, a remainder of 61,000, minute 1 and second 1.
            long day = millisUntilFinished / (1000 * 60 * 60 * 24);//单位天
            long day_yu = millisUntilFinished - (day * 24 * 60 * 60 * 1000);//天之后余下的毫秒数
            long hour = (day_yu) / (60 * 60 * 1000);//单位小时
            long hour_yu = day_yu - (hour * 60 * 60 * 1000);//小时之后余下的毫秒数
            long min = hour_yu / (60 * 1000);//单位分钟
            long second = (hour_yu - min * 60 * 1000) / 1000;//单位秒

            // Days are folded into hours, so the hour field can go past 24: the example above
            // shows 25:01:01.
            long h = day * 24 + hour;
            // Values below 10 get a leading zero, so 5 shows as "05"; hours of 100 or more show in
            // full.
            String hStr = (h < 10 ? ("0") : ("")) + h;
            String mStr = (min < 10 ? ("0") : ("")) + min;
            String sStr = (second < 10 ? ("0") : ("")) + second;
            if (show){
                hView.setText(hStr);
                mView.setText(mStr);
                sView.setText(sStr);
            }
        }

        @Override
        public void onFinish() {
            // Finishing writes 00 to all three views whatever the show flag is.
            hView.setText("00");
            mView.setText("00");
            sView.setText("00");
        }
    }
}
