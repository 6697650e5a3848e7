/*
 * Shows one shop's detail screen. On start it posts the shop id, stored key and user id to fetch
 * store info, parses the reply into ShopDetailBean, and fills the header: name, follower count,
 * background, avatar, favorite button and contact label. Four fragments sit in a LazyViewPage
 * whose touch scrolling is turned off, so pages change only when a tab label is tapped. On each
 * page change all tab colors are reset and the chosen one is highlighted. The favorite button
 * sends either an add or a delete request, chosen by focusStatus, and a successful reply refetches
 * the details and posts a RefreshEvent.
 */
package com.weltabex.shops.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.CustomerService2Activity;
import com.weltabex.shops.activity.activity_goods_shop_info.ShopVoucherActivity;
import com.weltabex.shops.adapter.FragmentAdapter;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.ShopDetailBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.RefreshEvent;
import com.weltabex.shops.fragment.shop.FragmentShopAction;
import com.weltabex.shops.fragment.shop.FragmentShopAllGoods;
import com.weltabex.shops.fragment.shop.FragmentShopFirst;
import com.weltabex.shops.fragment.shop.FragmentShopNewGoods;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.LogUtil;
import com.weltabex.shops.utils.ScreenUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.utils.Utils;
import com.weltabex.shops.widget.LazyViewPage;
import com.weltabex.shops.widget.Pop;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailsActivity extends BasicActivity implements View.OnClickListener, Pop.OnClick {

    /**
     * Read from the "goods_member_id" extra in initView. It is sent as shop_id (or id for the
     * delete request) and passed on under the same extra name to the search, introduction and
     * voucher screens.
     */
    String shopId;
    private ImageView back, shopBacground, shopLogo;
    private TextView shopName, shopFocus, shopFocusNum, shopFirst, shopAllGoods, shopNewGoods, shopAction;
    private TextView shopIntroduce, shopSelectFree, shopContact;
    private View shopFirstLine, shopAllGoodsLine, shopNewGoodsLine, shopActionLine;
    private RelativeLayout searchGoods;
    /**
     * List order fixes the page indices 0 to 3 that TabOnClickListener and onPageSelected rely on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter mAdapter;//ViewPager的适配器
    private CoordinatorLayout rootLayout;
    private AppBarLayout appbarlayout;
    /**
     * Stays null until the first store-info reply reaches addData, which is why the contact branch
     * of onClick checks it before use.
     */
    ShopDetailBean beanShopDetail;
    private Toolbar ll_search;
    private LazyViewPage mViewPager;
    /**
     * These four labels are the strings onClick(String) compares against. They are mapped to
     * indices 0 to 3 before any action is taken.
     */
    private final String HOME_PAGE = "首页";
    private final String SEARCH_ACTIVITY = "搜索";
    private final String SHOPPING_CART = "购物车";
    private final String MESSAGE = "消息";

    @Override
    public int getLayoutId() {
        // If this runs before initView assigns ll_search, only the transparent status bar is
        // applied and the padding and margin steps are skipped. onResume applies them again later.
        setImmerse(true);
        return R.layout.activity_shop_details;
    }

    // 判断是否收藏shop
    boolean focusStatus = false;

    @Override
    public void initView() {
        shopId = getIntent().getStringExtra("goods_member_id");
        appbarlayout =  findViewById(R.id.appbarlayout);
        // Opens the collapsing header fully so the shop banner shows when the screen appears.
        appbarlayout.setExpanded(true);
        rootLayout =  findViewById(R.id.rootLayout);
        back = findViewById(R.id.btn_shop_detail_back);
        ll_search =  findViewById(R.id.ll_search);
        shopBacground = findViewById(R.id.iv_shop_detail_background);
        shopLogo = findViewById(R.id.iv_shop_detail_logo);
        shopName = findViewById(R.id.iv_shop_detail_name);
        shopFocus = findViewById(R.id.tv_shop_detail_guanzhu);
        shopFocusNum = findViewById(R.id.iv_shop_detail_guanzhu_people);
        shopFirst = findViewById(R.id.iv_shop_first);
        shopAllGoods = findViewById(R.id.iv_shop_all_goods);
        shopNewGoods = findViewById(R.id.iv_shop_new_goods);
        shopAction = findViewById(R.id.iv_shop_action);

        shopFirstLine = findViewById(R.id.shop_first_line);
        shopAllGoodsLine = findViewById(R.id.shop_all_goods_line);
        shopNewGoodsLine = findViewById(R.id.shop_new_goods_line);
        shopActionLine = findViewById(R.id.shop_action_line);

        shopIntroduce = findViewById(R.id.tv_shop_introduce);
        shopSelectFree = findViewById(R.id.tv_shop_free_ticket);
        shopContact = findViewById(R.id.tv_shop_contact);
        searchGoods = findViewById(R.id.re_shop_detail_search);
        mViewPager = findViewById(R.id.shop_detail_viewpager);
        // Added in the same order as the four tab labels: first page, all goods, new goods,
        // promotions.
        fragments.add(new FragmentShopFirst());
        fragments.add(new FragmentShopAllGoods());
        fragments.add(new FragmentShopNewGoods());
        fragments.add(new FragmentShopAction());
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        // Tab highlighting follows page selection through this listener, not the click itself. A
        // tap calls setCurrentItem, and onPageSelected then recolors the tabs.
        mViewPager.setOnPageChangeListener(new TabOnPageChangeListener());//设置ViewPager页面滑动监听
        // 关闭touchEvent滑动
        mViewPager.setScanScroll(false);
    }

    @Override
    protected void initEvents() {
        //为ViewPager头标点击事件设置事件监听
        shopFirst.setOnClickListener(new TabOnClickListener(0));
        // Each listener holds a fixed page index that matches its position in the fragments list.
        shopAllGoods.setOnClickListener(new TabOnClickListener(1));
        shopNewGoods.setOnClickListener(new TabOnClickListener(2));
        shopAction.setOnClickListener(new TabOnClickListener(3));
        // These header views all route to onClick(View), which dispatches on the view id.
        shopFocus.setOnClickListener(this);
        back.setOnClickListener(this);
        shopName.setOnClickListener(this);
        shopSelectFree.setOnClickListener(this);
        shopContact.setOnClickListener(this);
        searchGoods.setOnClickListener(this);
        shopLogo.setOnClickListener(this);
        shopIntroduce.setOnClickListener(this);
        shopContact.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A single store-info request. Every header field is filled only when its reply arrives.
        getShopDetailData();
    }

    @Override
    public void onClick(String msg) {
        // Works in two steps: the menu label is turned into an index, then the index picks the
        // action. For example, "搜索" gives 1 and opens GoodsClassifyActivity. An unknown label
        // leaves -1, which matches no case.
        int i = -1;
        switch (msg) {
            case HOME_PAGE:
                i = 0;
                break;
            case SEARCH_ACTIVITY:
                i = 1;
                break;
            case MESSAGE:
                i = 3;
                break;
            case SHOPPING_CART:
                i = 2;
                break;
        }
        switch (i) {
            case 0:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case 1:
                startActivity(new Intent(ShopDetailsActivity.this, GoodsClassifyActivity.class));
                break;
            case 2:
                break;
            case 3:
                break;
        }
    }

    /***
     * 获取店铺详情信息
     */
    private void getShopDetailData() {
        // The key and user id are joined to "" so each is sent as a string. The reply is handled
        // by ShopDetailCallBack, which passes it to addData.
        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Shop&met=getStoreInfo&typ=json")
                .addParams("shop_id", shopId)
                .addParams("k", "" + Constants.getKey(this))
                .addParams("u", "" + Constants.getUserId(this)).build().execute(new ShopDetailCallBack(mContext, true));

    }

    /***
     * 解析数据，赋值
     *
     * @param result
     */
    private void addData(String result) {
        // Every later read goes through getData().getStore_info() without null checks, so the
        // reply must contain both objects.
        beanShopDetail = JSON.parseObject(result, ShopDetailBean.class);
        // The server's is_favorate flag sets the initial button look and focusStatus, which then
        // decides whether a tap adds or removes the favorite.
        if (beanShopDetail.getData().getStore_info().isIs_favorate()) {
            setShopFocusStatus(true);
        } else {
            setShopFocusStatus(false);
        }
        // The same non-empty self_shop_im test is repeated in onClick. With a chat id the button
        // reads "联系客服" and opens chat; without one it reads "拨打电话" and falls back to dialing.
        if (beanShopDetail.getData().getStore_info().getSelf_shop_im() != null && !beanShopDetail.getData().getStore_info().getSelf_shop_im().equals("")) {
            shopContact.setText("联系客服");
        } else {
            shopContact.setText("拨打电话");
        }
        TextViewLeftImage.textViewLeftImage(this, shopName, beanShopDetail.getData().getStore_info().getStore_name());
        // The collect count is followed by "人", so 35 shows as "35人".
        shopFocusNum.setText(String.valueOf(beanShopDetail.getData().getStore_info().getStore_collect()) + "人");
        if (!TextUtils.isEmpty(beanShopDetail.getData().getStore_info().getMb_title_img())) {
            // 加载图片
            try {
                // An IllegalArgumentException from the loader is caught and ignored, so the alpha
                // below is still applied.
                ImageLoadUtil.load(ShopDetailsActivity.this, beanShopDetail.getData().getStore_info().getMb_title_img(), shopBacground);
            } catch (IllegalArgumentException e) {
            }
            // ImageView.setAlpha(int) takes 0 to 255, so 160 shows the banner at about 63% opacity
            // behind the header text.
            shopBacground.setAlpha(160);
        } else {
            // Used when there is no banner URL; the bundled background is shown at full opacity.
            shopBacground.setImageResource(R.mipmap.shop_bg);
        }

        String avatarUrl = beanShopDetail.getData().getStore_info().getStore_avatar();
        // A null or empty avatar falls back to the bundled error image.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoadUtil.load(this, avatarUrl, shopLogo);

        } else {
            ImageLoadUtil.load(this, R.drawable.error_200x200, shopLogo);

        }


    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. shopContact is bound twice in initEvents, but a
        // view keeps one click listener, so it still lands here once per tap.
        switch (v.getId()) {
            case R.id.btn_shop_detail_back:
                this.finish();
                break;
            case R.id.tv_shop_detail_guanzhu:   //关注接口
                // When Utils.checkLogin returns true the login flow is started and no request is
                // sent. Otherwise the current focusStatus chooses between the delete and add
                // requests.
                if (Utils.checkLogin(getApplicationContext())) {
                    Utils.login(this);
                } else {
                    if (focusStatus) {
                        // The delete request names the shop parameter id, while the add request
                        // below names it shop_id.
                        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Buyer_Favorites&met=delFavoritesShop&typ=json")
                                .addParams("id", shopId)
                                .addParams("k", Constants.getKey(this))
                                .addParams("u", Constants.getUserId(this))
                                .build()
                                .execute(new CancelShopFavoriteCallBack(mContext, true));
                    } else {
                        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Shop&met=addCollectShop&typ=json")
                                .addParams("shop_id", shopId)
                                .addParams("k", Constants.getKey(this))
                                .addParams("u", Constants.getUserId(this))
                                .build().execute(new SureShopFavoriteCallBack(mContext, true));
                    }

                }
                break;
            case R.id.tv_shop_contact:// 联系客服
                // Chooses in order: in-app chat when self_shop_im is set, then the dialer when
                // store_tel is set, then a "暂无电话" toast. Before details load, "暂无联系方式" is shown
                // instead.
                if (beanShopDetail != null) {
                    if (beanShopDetail.getData().getStore_info().getSelf_shop_im() != null && !beanShopDetail.getData().getStore_info().getSelf_shop_im().equals("")) {
                        // The chat branch has the same login gate as the favorite button. The dial
                        // branch below does not.
                        if (Utils.checkLogin(this)) {
                            Utils.login(ShopDetailsActivity.this);
                        } else {
                            Intent intent_service = new Intent(ShopDetailsActivity.this, CustomerService2Activity.class);
                            intent_service.putExtra("self_shop_im", beanShopDetail.getData().getStore_info().getSelf_shop_im());
                            startActivity(intent_service);
                        }
                    } else if(beanShopDetail.getData().getStore_info().getStore_tel() != null && !beanShopDetail.getData().getStore_info().getStore_tel().equals("")) {

                        // ACTION_DIAL only opens the dialer with the number filled in from the
                        // "tel:" URI. The user must still place the call.
                        Intent intent_Call = new Intent(Intent.ACTION_DIAL);
                        intent_Call.setData(Uri.parse("tel:" + beanShopDetail.getData().getStore_info().getStore_tel()));
                        startActivity(intent_Call);

                    } else {
                        ToastUtils.show("暂无电话");
                    }
                } else {
                    ToastUtils.show("暂无联系方式");
                }
                break;
            case R.id.re_shop_detail_search:
                // Searching within this shop, so the shop id is forwarded under the same extra
                // name it arrived with.
                Intent intent1 = new Intent(ShopDetailsActivity.this, SearchShopGoodsActivity.class);
                intent1.putExtra("goods_member_id", shopId);
                startActivity(intent1);
                break;
            // The shop name, logo and introduce label all open the same introduction screen.
            case R.id.iv_shop_detail_name:
            case R.id.iv_shop_detail_logo:
            case R.id.tv_shop_introduce:
                // 店铺简介
                Intent intent = new Intent(ShopDetailsActivity.this, ShopIntroduceActivity.class);
                intent.putExtra("goods_member_id", shopId);
                startActivity(intent);
                break;
            case R.id.tv_shop_free_ticket:
                // 领取优惠券
                Intent intent2 = new Intent(ShopDetailsActivity.this, ShopVoucherActivity.class);
                intent2.putExtra("goods_member_id", shopId);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /***
     * 设置收藏状态
     */
    private void setShopFocusStatus(boolean isCollect) {
        // Keeps focusStatus and the button's text, color, background and icon in step. Apart from
        // its initial false, focusStatus is written only here.
        if (isCollect) {
            focusStatus = true;
            shopFocus.setText("已收藏");
            shopFocus.setTextColor(getResources().getColor(R.color.red_button));
            shopFocus.setBackgroundResource(R.drawable.bg_shop_collect);
            Drawable leftDrawable = getResources().getDrawable(R.mipmap.icon_collect);
            shopFocus.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        } else {
            focusStatus = false;
            shopFocus.setText("收 藏");
            shopFocus.setTextColor(getResources().getColor(R.color.white));
            shopFocus.setBackgroundResource(R.drawable.bg_shop_collect_no);
            Drawable leftDrawable = getResources().getDrawable(R.mipmap.icon_collect_no);
            shopFocus.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        }
    }

    // 修改点击菜单状态
    private void changeTabColor() {
        // Clears all four tabs to the plain title color with transparent underlines.
        // onPageSelected then colors just the selected one, so exactly one tab shows red after
        // each selection.
        shopFirst.setTextColor(getResources().getColor(R.color.black_title));
        shopAllGoods.setTextColor(getResources().getColor(R.color.black_title));
        shopNewGoods.setTextColor(getResources().getColor(R.color.black_title));
        shopAction.setTextColor(getResources().getColor(R.color.black_title));

        shopFirstLine.setBackgroundColor(getResources().getColor(R.color.transparent));
        shopAllGoodsLine.setBackgroundColor(getResources().getColor(R.color.transparent));
        shopNewGoodsLine.setBackgroundColor(getResources().getColor(R.color.transparent));
        shopActionLine.setBackgroundColor(getResources().getColor(R.color.transparent));

    }

    /***
     * 头部菜单切换监听
     */
    public class TabOnClickListener implements View.OnClickListener {

        /**
         * Fixed page index for this tab, set once by the constructor.
         */
        private int index = 0;

        public TabOnClickListener(int i) {
            index = i;
        }

        public void onClick(View v) {
            // Changing the page fires onPageSelected on the registered listener, which updates the
            // tab colors.
            mViewPager.setCurrentItem(index);
        }
    }

    public class TabOnPageChangeListener implements ViewPager.OnPageChangeListener, LazyViewPage.OnPageChangeListener {

        /**
         * Resets every tab first, then colors the matching label and underline red. For example,
         * index 2 highlights the new-goods tab. An index outside 0 to 3 leaves all tabs plain.
         */
        public void onPageSelected(int index) {
            changeTabColor();
            switch (index) {
                case 0:
                    shopFirst.setTextColor(getResources().getColor(R.color.red_button));
                    shopFirstLine.setBackgroundColor(getResources().getColor(R.color.red_button));
                    break;
                case 1:
                    shopAllGoods.setTextColor(getResources().getColor(R.color.red_button));
                    shopAllGoodsLine.setBackgroundColor(getResources().getColor(R.color.red_button));
                    break;
                case 2:
                    shopNewGoods.setTextColor(getResources().getColor(R.color.red_button));
                    shopNewGoodsLine.setBackgroundColor(getResources().getColor(R.color.red_button));
                    break;
                case 3:
                    shopAction.setTextColor(getResources().getColor(R.color.red_button));
                    shopActionLine.setBackgroundColor(getResources().getColor(R.color.red_button));
                    break;
            }
        }

        public void onPageScrollStateChanged(int index) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

    }

    /***
     * 获取店铺信息回调
     */
    private class ShopDetailCallBack extends MyStringCallback {
        public ShopDetailCallBack(Context mContext, boolean mIsShowLoadingDialog) {
            super(mContext, mIsShowLoadingDialog);
        }

        @Override
        public void onResponse(String response, int id) {
            // Every successful reply is parsed and bound by addData, including the refetches made
            // after favorite changes.
            addData(response);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
    }

    /***
     * 确定关注店铺回调
     */
    private class SureShopFavoriteCallBack extends MyStringCallback {
        public SureShopFavoriteCallBack(Context mContext, boolean mIsShowLoadingDialog) {
            super(mContext, mIsShowLoadingDialog);
        }

        @Override
        public void onResponse(String response, int id) {
            // Status is compared as the string "200" with the literal first, so a missing status
            // just takes the failure branch.
            JSONObject jsonObject = JSON.parseObject(response);
            if ("200".equals(jsonObject.getString("status"))) {
                LogUtil.LogMy("添加关注" + response);
                // The detail refetch runs while the button is also set to favorited right away.
                // When the refetch arrives, addData sets the state again from the server's
                // is_favorate.
                getShopDetailData();
                // 发送刷新事件
                EventBus.getDefault().post(new RefreshEvent(true));
                ToastUtils.show("店铺已收藏");
                setShopFocusStatus(true);
            } else {
                ToastUtils.show("收藏店铺失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
    }

    /***
     * 取消收藏店铺
     */
    private class CancelShopFavoriteCallBack extends MyStringCallback {
        public CancelShopFavoriteCallBack(Context mContext, boolean mIsShowLoadingDialog) {
            super(mContext, mIsShowLoadingDialog);
        }

        @Override
        public void onResponse(String response, int id) {
            // Handled like the add callback, but it also sends a broadcast when the removal
            // succeeds.
            JSONObject jsonObject = JSON.parseObject(response);
            if ("200".equals(jsonObject.getString("status"))) {
                getShopDetailData();
                // 发送刷新事件
                EventBus.getDefault().post(new RefreshEvent(true));
                ToastUtils.show("店铺已取消收藏");
                setShopFocusStatus(false);
                // A broadcast with the action "shop_focus" and no extras, sent only after a
                // successful removal.
                Intent intentFocusStatus = new Intent();
                intentFocusStatus.setAction("shop_focus");
                sendBroadcast(intentFocusStatus);
            } else {
                ToastUtils.show("取消收藏店铺失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
    }

    /***
     * 重新设置沉浸式状态栏
     */
    @Override
    protected void onResume() {
        // Runs again on every return to this screen. By then ll_search is set, so the padding and
        // margin steps run as well.
        super.onResume();
        setImmerse(true);
    }

    /**
     * With true, the status bar becomes transparent and the layout is pulled up under it. The
     * root's top padding is set to minus the bar height, and the toolbar's top margin to twice the
     * bar height; a 24 px bar gives padding -24 and margin 48. With false, ScreenUtil.reset is
     * called.
     */
    public void setImmerse(boolean isImmerse) {
        if (isImmerse) {
            ScreenUtil.setStatusBarColor(this, Color.TRANSPARENT);
            if (ll_search != null) {
                rootLayout.setPadding(0, -StatusBarUtil.getStatusBarHeight(this), 0, 0); //沉浸式效果
                // The cast requires ll_search to be a direct child of a CollapsingToolbarLayout,
                // since those are the layout params it carries.
                CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) ll_search.getLayoutParams();
                params.topMargin = StatusBarUtil.getStatusBarHeight(this) * 2;
                params.bottomMargin = 0;
                ll_search.setLayoutParams(params);
            }
        } else {
            ScreenUtil.reset(this);
        }
    }
}
