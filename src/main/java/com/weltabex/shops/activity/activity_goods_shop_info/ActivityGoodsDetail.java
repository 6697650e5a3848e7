/*
 * Shows one product's detail screen: it loads the product from the shop server, builds tabbed
 * pages for it and handles favorites, sharing, calls, chat, the cart and the buy flow. `initView`
 * reads the ids from the launching Intent, `initEvents` wires the buttons and `initData` starts
 * `getGoodsInfo`. A successful response is stored in `beanCommodityDetails`, which the tabs,
 * dialogs and click handlers all read afterwards. The spec dialog, the `GoodDetailRefreshEvent`
 * subscriber and the "has_goods" broadcast receiver can change `goodsId`, the stock flag or the
 * area. They then call `getGoodsInfo` again, which updates the existing tab and dialog in place
 * instead of rebuilding them.
 */
package com.weltabex.shops.activity.activity_goods_shop_info;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.ShoppingCartActivity;
import com.weltabex.shops.adapter.AdapterViewPager;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.goods.BeanCommodityDetails;
import com.weltabex.shops.bean.goods.GoodSpecBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.DialogChooseGoods;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.dialog.ShopMansongDialog;
import com.weltabex.shops.event.GoodDetailRefreshEvent;
import com.weltabex.shops.fragment.fragment_goods_info.FragmentGoodsDetail;
import com.weltabex.shops.fragment.fragment_goods_info.FragmentGoodsDetailDiscuss;
import com.weltabex.shops.fragment.fragment_goods_info.FragmentGoodsDetailRecommend;
import com.weltabex.shops.fragment.fragment_goods_info.FragmentGoodsDetailShow;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.Utils;
import com.weltabex.shops.widget.InitView;
import com.weltabex.shops.widget.MyScrollView;
import com.weltabex.shops.widget.MyTabLayout;
import com.weltabex.shops.widget.good_detail.CustomViewPager;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 商品详情页
 */
public class ActivityGoodsDetail extends BasicActivity implements View.OnClickListener{

    /**
     * Tab titles for the four-page layout, in the same order that `initFragmentView` adds the
     * fragments: overview, detail, reviews, recommendations.
     */
    private String[] titles = new String[]{"商品", "详情", "评价", "推荐"};
    private String[] titles1 = new String[]{"商品详情"};


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_goods_back_1)
    ImageView ivBack_1;
    @BindView(R.id.iv_goods_back)
    ImageView ivBack;
    @BindView(R.id.right_img_1)
    ImageView popImg_1;
    @BindView(R.id.right_img)
    ImageView popImg;
    @BindView(R.id.good_detail_second)
    public TextView good_detail_second;
    @BindView(R.id.ll_title)
    RelativeLayout ll_title;

    /**
     * Set once by `initFragmentView` when the shop id is 311 or 312. When true, a refresh skips
     * `fragmentGoodsDetail.setDate`, because that fragment was never created.
     */
    private boolean isOnlyDetail = false; //是否只显示商品详情

    private FragmentGoodsDetail fragmentGoodsDetail;

    /**
     * Guards `initFragmentView` so that a second successful load updates the existing fragments
     * rather than adding four more pages to `fragmentList`.
     */
    private boolean isFragmentInit = false;
    private ShareAction shareAction;

    /**
     * Mirrors the favorite state shown on `btnLike`. `FocusClick` uses it to choose between the
     * add request and the remove request.
     */
    private boolean isFocused = true; //是否已经收藏
    private List<Fragment> fragmentList = new ArrayList<>();
    public String cid;
    public String goodsId; //商品ID
    public String district_id;

    private BeanCommodityDetails beanCommodityDetails;
    private WindowManager.LayoutParams mLp;
    private DialogChooseGoods detailsBottom;
    private TextView goodsVersion;
    private MyScrollView scrollView;
    private RelativeLayout mRight_display;

    private List<GoodSpecBean> goodSpecBeans = new ArrayList<>();
    /**
     * Static, so it is shared by every open detail screen. It is cleared in `initView`, then
     * filled from the product response and from refresh events.
     */
    static public String user_address_id; // 记录用户在商品详情选择的区域id

    /**
     * Checked first on every purchase path in `onClick`. While it is false, only a toast appears
     * and the spec dialog stays closed.
     */
    public boolean canBuy = true;

    /**
     * Stays true until the first successful load. While true, a load error opens a non-cancelable
     * dialog that closes the screen; after one success, later errors only show a toast.
     */
    private boolean firstCommon = true;  //标记为第一次,打开错误弹窗,第二次就不再弹窗
    private ActivityGoodsDetail.MyBroadCastReceiver mMyBroadCastReceiver;

    private String userID;
    private String userKey;
    private boolean isActive;

    @Override
    protected void initView() {
        // The check avoids a duplicate-registration error if `initView` runs while this instance
        // is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Resets the shared static area id so a value left by another detail screen does not carry
        // over.
        user_address_id = null;
        mMyBroadCastReceiver = new ActivityGoodsDetail.MyBroadCastReceiver();
        // Listens for the "has_goods" action; `MyBroadCastReceiver` updates the stock flag and buy
        // buttons when it arrives.
        IntentFilter intentFilter = new IntentFilter("has_goods");
        registerReceiver(mMyBroadCastReceiver, intentFilter);

        goodsId = getIntent().getStringExtra("goods_id");
        cid = getIntent().getStringExtra("c_id");
        // Missing source extras become empty strings. `getGoodsInfo` then leaves out both source
        // parameters, because it only sends them for a non-blank source.
        source = getIntent().getStringExtra("source") == null ? "" : getIntent().getStringExtra("source");
        sourceDesc = getIntent().getStringExtra("sourceDesc") != null ? getIntent().getStringExtra("sourceDesc") : "";
        // 通过商品规格获取商品id
        if (goodsId != null && goodsId.contains("[{")) {
            // Some callers pass a JSON array of specs instead of a plain id. For example,
            // [{"goods_id":"57"}] becomes "57". If parsing fails, the stack trace is printed and
            // `goodsId` keeps the raw text.
            try {
                JSONObject jsonObject = (JSONObject) new JSONArray(goodsId).get(0);
                goodsId = jsonObject.getString("goods_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // When true, `getGoodsInfo` adds isActive=1 to the request.
        isActive = getIntent().getBooleanExtra("isActive", false);
    }


    @Override
    protected void initEvents() {
        // The `_1` icon copies start fully transparent. The scroll listener and the single-tab
        // layout fade them in as the title bar becomes opaque.
        ivBack_1.setAlpha(0);
        popImg_1.setAlpha(0);
        ivBack.setOnClickListener(this);
        popImg.setOnClickListener(this);

        // The favorite button gets its own listener, `FocusClick`, because it needs a login check
        // and one of two server calls. The other buttons share the `onClick` switch.
        ALLike.setOnClickListener(new ActivityGoodsDetail.FocusClick());
        ALCustomer.setOnClickListener(this);
        ALPhone.setOnClickListener(this);
        ALCart.setOnClickListener(this);
        tvJoin2Cart.setOnClickListener(this);
        tvBuyNow.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Starts the first load. Fragments are only created once this request succeeds, inside
        // `initFragmentView`.
        getGoodsInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }


    @BindView(R.id.error_title_layout)
    View error_title_layout;
    @BindView(R.id.error_title)
    TextView error_title;
    @BindView(R.id.error_layout)
    TextView error_layout;
    @BindView(R.id.AL_like_goods)
    LinearLayout ALLike;
    @BindView(R.id.btn_like_goods)
    ImageView btnLike;
    @BindView(R.id.AL_customer_message)//IM
            LinearLayout ALCustomer;
    @BindView(R.id.AL_customer_phone)
    LinearLayout ALPhone;
    @BindView(R.id.AL_shopping_cart)//购物车
            LinearLayout ALCart;
    @BindView(R.id.tv_join_shopping_cart)
    TextView tvJoin2Cart;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.tv_focus_goods)
    TextView tvFoucusGoods;
    @BindView(R.id.goods_detail_viewpager)
    public CustomViewPager pager;
    @BindView(R.id.tabLayout)
    public MyTabLayout tabLayout;

    private AdapterViewPager adapterViewPager;
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.iv_goods_back: //商品详情界面返回
                finish();
                break;
            case R.id.right_img: //商品详情界面分享
                // Sharing needs a loaded product with a non-empty share link; otherwise the click
                // is ignored.
                if (beanCommodityDetails == null || beanCommodityDetails.getData().getShare().isEmpty()) return;
                StringBuilder shareUrl = new StringBuilder(beanCommodityDetails.getData().getShare());
                // Only logged-in users get tracking parameters. A link that already has a query
                // gets "&source=1002&sourceDesc=<user id>"; one without a query starts the same
                // pair with "?".
                if (!"".equals(Constants.getKey(this))) {
                    if (beanCommodityDetails.getData().getShare().contains("?")) {
                        shareUrl.append("&").append("source").append("=").append("1002");
                        shareUrl.append("&").append("sourceDesc").append("=").append(Constants.getUserId(this));
                    } else {
                        shareUrl.append("?").append("source").append("=").append("1002");
                        shareUrl.append("&").append("sourceDesc").append("=").append(Constants.getUserId(this));
                    }
                }
                // `web` is kept in a field because `umShareListener.onStart` edits its title for
                // one target after the share panel opens.
                web = new UMWeb(shareUrl.toString());
                web.setTitle(getString(R.string.app_name));//标题
                web.setDescription(beanCommodityDetails.getData().getGoods_info().getGoods_name());//描述
                web.setThumb(new UMImage(this, beanCommodityDetails.getData().getGoods_info().getGoods_image()));
                // A new `ShareAction` is built per click. It offers the five listed targets and
                // reports the outcome to `umShareListener`.
                shareAction = new ShareAction(this);
                shareAction.withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .open();
                break;
            case R.id.AL_customer_message:
                if ("".equals(Constants.getKey(this))) {
                    Utils.login(this);
                } else {
                    if (beanCommodityDetails != null) {
                        // Opens chat with the store's IM value and the current `goodsId`, which
                        // may already hold a spec chosen in the dialog.
                        Intent intent = new Intent(this, CustomerService2Activity.class);
                        intent.putExtra("self_shop_im", beanCommodityDetails.getData().getStore_info().getSelf_shop_im());
                        intent.putExtra("goods_id", goodsId);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.AL_customer_phone:
                if (beanCommodityDetails == null) return;
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                // Opens the dialer with the store phone number filled in; it does not place the
                // call itself.
                dialIntent.setData(Uri.parse("tel:" + beanCommodityDetails.getData().getStore_info().getStore_tel()));
                startActivity(dialIntent);
                break;
            case R.id.AL_shopping_cart:
                Intent intent = new Intent(this, ShoppingCartActivity.class);
                startActivity(intent);
                break;
            // No break here on purpose. Buy-now sets choose type 3 and falls through; add-to-cart
            // sets 2; the spec row in the fragment enters directly and keeps the current type. All
            // three then share the dialog code below.
            case R.id.tv_buy_now:
                Constants.GOODS_CHOOSE_TYPE = 3;
            case R.id.tv_join_shopping_cart:
                if (view.getId() == R.id.tv_join_shopping_cart) {
                    Constants.GOODS_CHOOSE_TYPE = 2;
                }
            case R.id.relativeLayout_right_display:
                if (!canBuy) {
                    ToastUtils.show("暂时无法购买");
                    return;
                }
                // When the area has no stock, a toast warns the user, but the dialog still opens
                // so another area or spec can be picked.
                if (!has_goods) {
                    ToastUtils.show("当前配送区域无货，请选择其他区");
                }
                if (beanCommodityDetails == null) return;
                // A fresh dialog is built on each click from the current goods info, store member
                // id and the spec list that the dialog callback last filled.
                detailsBottom = new DialogChooseGoods(ActivityGoodsDetail.this, beanCommodityDetails.getData().getGoods_info(),
                        memberId, dialogCallBack, goodSpecBeans, beanCommodityDetails.getData().getVisit_id());
                InitView.initBottomDialog(detailsBottom);
                detailsBottom.show();
                // Dims the window while the dialog is open. `mOnDismissListener` restores the
                // alpha, so the listener must be attached after `setBackGroundToGrey` has stored
                // `mLp`.
                setBackGroundToGrey();
                detailsBottom.setOnDismissListener(mOnDismissListener);
                break;
            case R.id.linear_promotional_info:
                // Reads the promotion title from the first tab's text view. This row only gets
                // this listener in `getFragmentView`, so the click only happens in the four-tab
                // layout.
                ShopMansongDialog shopMansongDialog = new ShopMansongDialog(this, fragmentGoodsDetail.tv_promotional_title.getText().toString(),
                        beanCommodityDetails.getData().getPromotion_info());
                shopMansongDialog.show();
                break;
        }
    }
    private void initFragmentView() {
        isFragmentInit = true;
        //店铺id为311或312时只显示商品详情
        boolean onlyShowDetail = false;
        // The shop id comes from the loaded goods info. Without a response, the full four-tab
        // layout is used.
        if (beanCommodityDetails != null) {
            if ("311".equals(beanCommodityDetails.getData().getGoods_info().getShop_id()) || "312".equals(beanCommodityDetails.getData().getGoods_info().getShop_id())) {
                onlyShowDetail = true;
            }
        }
        // Single-tab layout: there is no scroll fade, so the title bar is made opaque at once, the
        // title text fully shown and the `_1` icons swapped in.
        if (onlyShowDetail) { //只显示详情
            isOnlyDetail = true;
            fragmentList.add(new FragmentGoodsDetailShow());
            adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), titles1, fragmentList);
            pager.setAdapter(adapterViewPager);
            tabLayout.setViewPager(pager);
            ll_title.setBackgroundColor(Color.argb(255, 255, 255, 255));
            ivBack.setAlpha(0f);
            popImg.setAlpha(0f);
            tabLayout.changeTitleAlpha(255);
            tabLayout.noLine();

            ivBack_1.setAlpha(1f);
            popImg_1.setAlpha(1f);
        } else {
            // Order matters: `getFragmentView` takes index 0 as `FragmentGoodsDetail`, and this
            // order must match `titles`.
            fragmentList.add(new FragmentGoodsDetail());
            fragmentList.add(new FragmentGoodsDetailShow());
            fragmentList.add(new FragmentGoodsDetailDiscuss());
            fragmentList.add(new FragmentGoodsDetailRecommend());
            adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), titles, fragmentList);
            pager.setAdapter(adapterViewPager);
            // Keeps up to two pages on each side of the current one alive, so the first tab's
            // views survive switching between neighbouring tabs.
            pager.setOffscreenPageLimit(2);
            tabLayout.setViewPager(pager);
            tabLayout.changeTitleAlpha(0);
            getFragmentView();
        }
    }

    /**
     * Binds the first tab's controls to this activity. If that fragment has no view yet, nothing
     * is bound, and `goodsVersion`, `scrollView` and `mRight_display` stay null; the dialog
     * callback checks `goodsVersion` for this reason.
     */
    private void getFragmentView() {
        fragmentGoodsDetail = (FragmentGoodsDetail) fragmentList.get(0);
        if (fragmentGoodsDetail != null) {
            View view = fragmentGoodsDetail.getView();
            if (view != null) {
                //选择颜色
                mRight_display = (RelativeLayout) view.findViewById(R.id.relativeLayout_right_display);
                goodsVersion = (TextView) view.findViewById(R.id.tv_goods_version);
                scrollView = (MyScrollView) view.findViewById(R.id.fragment_goods_detail_container);
                mRight_display.setOnClickListener(this);
                //促销
                view.findViewById(R.id.linear_promotional_info).setOnClickListener(this);
                view.findViewById(R.id.linear_voucher_info).setOnClickListener(this);

                // Shows the server's spec text, or "默认" when it is null or empty.
                if (beanCommodityDetails.getData().getGoods_info().getShow_goods_spec_str() != null &&
                        !beanCommodityDetails.getData().getGoods_info().getShow_goods_spec_str().equals("")) {
                    goodsVersion.setText(beanCommodityDetails.getData().getGoods_info().getShow_goods_spec_str());
                } else {
                    goodsVersion.setText("默认");
                }


                // The fade distance is the screen width in pixels. After scrolling that far, the
                // title bar is fully opaque.
                height = getResources().getDisplayMetrics().widthPixels;


                scrollView.setScrollListener(new MyScrollView.ScrollListener() {
                    @Override
                    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                        // Near the top, within 3 px, the bar is fully transparent, the light icons
                        // are shown and the `_1` icons hidden.
                        if(y<=3){
                            ll_title.setBackgroundColor(Color.argb(0,102,102,102));
                            ivBack.setAlpha(1f);
                            popImg.setAlpha(1f);

                            tabLayout.changeTitleAlpha(0);
                            ivBack_1.setAlpha(0f);
                            popImg_1.setAlpha(0f);
                        }else if(y>3&&y<=height){
                            // Linear fade. On a 1080 px wide screen, y = 540 gives scale 0.5, a
                            // bar and title alpha of 127, and both icon sets at 0.5.
                            float scale = (float) y /height;

                            ll_title.setBackgroundColor(Color.argb((int) (255 * scale),255,255,255));
                            tabLayout.changeTitleAlpha((int) (255 * scale));
                            ivBack.setAlpha(1-scale);
                            popImg.setAlpha(1-scale);

                            ivBack_1.setAlpha(scale);
                            popImg_1.setAlpha(scale);
                        }else {
                            ll_title.setBackgroundColor(Color.argb(255,255,255,255));
                            ivBack.setAlpha(0f);
                            popImg.setAlpha(0f);

                            tabLayout.changeTitleAlpha(255);
                            ivBack_1.setAlpha(1f);
                            popImg_1.setAlpha(1f);
                        }

                        // A value of -1 means no stop check is pending, so only the first scroll
                        // event of a burst posts `scrollerTask`. Later events just refresh the
                        // timestamp.
                        if (lastScrollUpdate == -1) {
                            handler.postDelayed(scrollerTask, delayMillis);
                        }
                        lastScrollUpdate = System.currentTimeMillis();
                    }
                });
            }
        }
    }

    private void initFocus() {
        // Sets the heart icon and label from the favorite flag in the response. `onResume`
        // overrides this to "not favorited" while no login key is stored.
        if (!beanCommodityDetails.getData().isFavorate()) {
            isFocused = false;
            btnLike.setBackgroundResource(R.mipmap.goods_detail_not_collection);
            tvFoucusGoods.setText("收藏");
        } else {
            isFocused = true;
            btnLike.setBackgroundResource(R.mipmap.goods_detail_collection);
            tvFoucusGoods.setText("已收藏");
        }
    }

    //获取商品信息
    public void getGoodsInfo() {
        // With neither an id nor a cid there is nothing to request, so the error views and the
        // first-time dialog are shown without calling the server.
        if((goodsId==null||goodsId.isEmpty())&&(cid==null||cid.isEmpty())){
            error_layout.setText("该商品已售罄！");
            error_title_layout.setVisibility(View.VISIBLE);
            error_layout.setVisibility(View.VISIBLE);
            error_title.setVisibility(View.VISIBLE);
            ll_title.setVisibility(View.GONE);
            popImg.setVisibility(View.GONE);
            if (firstCommon) {
                InquiryDialog dialog = new InquiryDialog(ActivityGoodsDetail.this);
                dialog.setTitle("商品信息");
                dialog.setNoShow(false);
                dialog.setMessage("该商品已售罄！");
                dialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        finish();
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            } else {
                ToastUtils.show("暂无该规格商品！");
            }
            return;
        }

        // Sends the login key and user id. The endpoint name indicates it returns the full goods,
        // store and stock data that `ParseString.parseGoodsDetails` reads.
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.shop.example//index.php?ctl=Goods_Goods&met=shop_new_goods&typ=json")
                .addParams("k", Constants.getKey(this)).addParams("u", Constants.getUserId(this));
        // An explicit goods id takes priority; cid is only sent when no id is known.
        if(goodsId!=null&&!goodsId.isEmpty()){
            builder.addParams("goods_id", goodsId);
        }else {
            builder.addParams("cid",cid);
        }

        // The source pair is sent only with a non-blank source. `sourceDesc` is then never null,
        // because `initView` defaults it to "".
        if (source != null && !source.trim().equals("")) {
            builder.addParams("source", source);
            builder.addParams("source_desc", sourceDesc);
        }
        // The area comes from the value saved in preferences; when it is missing or blank, "0" is
        // sent.
        if (SharedPreferencesUtil.contains("district_id")) {
            String district_id = (String) SharedPreferencesUtil.get("district_id", "");
            if (district_id != null && !district_id.trim().equals("")) {
                builder.addParams("district_id", district_id);
            } else {
                builder.addParams("district_id", "0");
            }
        }else{
            builder.addParams("district_id", "0");
        }
        if(isActive){
            builder.addParams("isActive","1");
        }

        // The `true` passed to `MyStringCallback` is its show-dialog flag. Failures are not
        // handled here, so a network error leaves the screen unchanged.
        builder.build().execute(new MyStringCallback(mContext, true) {
            @Override
            public void onResponse(String response, int id) {
                beanCommodityDetails = ParseString.parseGoodsDetails(response);
                if (beanCommodityDetails != null) {
                    error_title_layout.setVisibility(View.GONE);
                    error_layout.setVisibility(View.GONE);
                    error_title.setVisibility(View.GONE);
                    ll_title.setVisibility(View.VISIBLE);
                    popImg.setVisibility(View.VISIBLE);

                    // After one success, later load errors only show a toast instead of the
                    // blocking dialog.
                    firstCommon = false;
                    // When loading by cid, the id the server resolved is stored, so later requests
                    // and chat use it.
                    if (goodsId==null||goodsId.isEmpty()) {
                        goodsId = beanCommodityDetails.getData().getGoods_id() + "";
                    }
                    user_address_id = beanCommodityDetails.getData().getGoods_info().getReceiveAddressId();

                    memberId = beanCommodityDetails.getData().getStore_info().getMember_id();
                    // Both branches set the same button states; only `has_goods` differs, and
                    // `onClick` reads it to show the out-of-stock toast.
                    if (beanCommodityDetails.getData().getGoods_hair_info().isIf_store()) {
                        has_goods = true;
                        tvBuyNow.setEnabled(true);
                        tvBuyNow.setBackgroundResource(R.color.red_button);
                        tvJoin2Cart.setEnabled(true);
                        tvJoin2Cart.setBackgroundResource(R.color.yellow_add_cart);
                    } else {
                        has_goods = false;
                        tvBuyNow.setEnabled(true);
                        tvBuyNow.setBackgroundResource(R.color.red_button);
                        tvJoin2Cart.setEnabled(true);
                        tvJoin2Cart.setBackgroundResource(R.color.yellow_add_cart);
                    }

                    // Add-to-cart is shown only when the virtual flag is exactly "0". A null or
                    // any other value hides it.
                    String common_is_virtual = beanCommodityDetails.getData().getGoods_info().getCommon_is_virtual();
                    if (common_is_virtual != null && common_is_virtual.equals("0")) {
                        tvJoin2Cart.setVisibility(View.VISIBLE);
                    } else {
                        tvJoin2Cart.setVisibility(View.GONE);
                    }
                    //是否开启im功能 1:开启
                    if (beanCommodityDetails.getData().getStore_info().getIs_open_Im() != null && !beanCommodityDetails.getData().getStore_info().getIs_open_Im().equals("1")) {
                        ALCustomer.setVisibility(View.GONE); //关闭 则 隐藏im功能
                        ALPhone.setVisibility(View.VISIBLE); //打开 电话功能
                    }
                    // Runs before the fragment setup, so the favorite icon reflects this response
                    // even on a refresh.
                    initFocus();
                    // The first success builds the pages. Later successes push the new data into
                    // the existing first tab, but only if that tab exists and is attached.
                    if (!isFragmentInit) {
                        initFragmentView();
                    } else {
                        if (!isOnlyDetail) {
                            if (fragmentGoodsDetail.isAdded()) {
                                fragmentGoodsDetail.setDate(beanCommodityDetails);
                            }
                        }
                    }

                    // Creates a spec dialog the first time, so that the `isShowing` check below
                    // has an object. On a refresh while the dialog is open, it receives the new
                    // goods info and stock.
                    if (detailsBottom == null) {
                        detailsBottom = new DialogChooseGoods(ActivityGoodsDetail.this, beanCommodityDetails.getData().getGoods_info(), memberId,
                                dialogCallBack, goodSpecBeans, beanCommodityDetails.getData().getVisit_id());
                    }
                    if (detailsBottom.isShowing()) {
                        detailsBottom.setGoodsInfoBean(beanCommodityDetails.getData().getGoods_info());
                        detailsBottom.setStocks();
                    }
                } else {
                    try {
                        error_title_layout.setVisibility(View.VISIBLE);
                        error_layout.setVisibility(View.VISIBLE);
                        error_title.setVisibility(View.VISIBLE);
                        ll_title.setVisibility(View.GONE);
                        popImg.setVisibility(View.GONE);
                        // Clears the first tab's content on error, when that tab exists.
                        if (fragmentGoodsDetail != null) {
                            fragmentGoodsDetail.hideAll();
                        }

                        // A 404 status puts the server's message in the error text. Any other
                        // status keeps the current text. Invalid JSON jumps to the catch and skips
                        // the dialog.
                        JSONObject jsonObject = new JSONObject(response);
                        if(jsonObject.getInt("status")==404){
                            String msg = jsonObject.getString("msg");
                            error_layout.setText(msg);
                        }

                        if (firstCommon) {
                            InquiryDialog dialog = new InquiryDialog(ActivityGoodsDetail.this);
                            dialog.setTitle("商品信息");
                            dialog.setNoShow(false);
                            dialog.setMessage("该商品已售罄！");
                            dialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    finish();
                                }
                            });
                            dialog.setCancelable(false);
                            dialog.show();
                        } else {
                            ToastUtils.show("暂无该规格商品！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onFailure(okhttp3.Call call, Exception e, int id) {

            }
        });
    }
    /**
     * Receives results from the spec dialog: the chosen spec label, a new goods id, the selected
     * spec list, refresh requests and quantity changes.
     */
    private DialogChooseGoods.DialogCallBack dialogCallBack = new DialogChooseGoods.DialogCallBack() {
        @Override
        public void update(String goodsVerion, String money, String goodId, List<GoodSpecBean> beans) {
            if (goodsVerion != null && !goodsVerion.trim().equals("")) {
                if (goodsVersion != null) {
                    goodsVersion.setText(goodsVerion);
                }
            } else {
                if (goodsVersion != null) {
                    goodsVersion.setText("默认");
                }
            }
            // An empty id keeps the current `goodsId`, so a partial selection does not clear the
            // product.
            if (goodId != null && !goodId.equals("")) {
                goodsId = goodId;

            }
            // Refills the same list instance instead of replacing it, since this list object is
            // handed to each new `DialogChooseGoods`. `beans` must not be null, because `addAll`
            // rejects null.
            goodSpecBeans.clear();
            goodSpecBeans.addAll(beans);
        }

        @Override
        public void refresh() {
            // Reloads with whatever `goodsId` the dialog last set, and updates the open dialog's
            // stock through the `isShowing` branch in `getGoodsInfo`.
            getGoodsInfo();
        }


        @Override
        public void changeGoodId(String goodId) {
            goodsId = goodId;
        }

        @Override
        public void changeGoodNum(String num) {
            // Only the four-tab layout sets fragmentGoodsDetail.
            if (fragmentGoodsDetail != null && fragmentGoodsDetail.isAdded()) {
                fragmentGoodsDetail.changeNum(num);
            }
        }

        @Override//变化后刷新购物车数量
        public void updateCartNum() {

        }
    };
    /**
     * Store member id from the last response, passed to each spec dialog. It stays "" until a load
     * succeeds.
     */
    private String memberId = "";
    public boolean has_goods = true;

    /**
     * Handles the "has_goods" broadcast registered in `initView` and unregistered in `onDestroy`.
     */
    public class MyBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as no stock, because the default is false.
            if (intent.getBooleanExtra(Constants.IS_HAS_GOODS, false)) {
                has_goods = true;
                tvBuyNow.setEnabled(true);
                tvBuyNow.setBackgroundResource(R.color.red_button);
                tvJoin2Cart.setEnabled(true);
                tvJoin2Cart.setBackgroundResource(R.color.yellow_add_cart);
            } else {
                has_goods = false;
                tvBuyNow.setEnabled(true);
                tvBuyNow.setBackgroundResource(R.color.red_button);
                tvJoin2Cart.setEnabled(true);
                tvJoin2Cart.setBackgroundResource(R.color.yellow_add_cart);
            }
        }
    }

    /**
     * Saves the window attributes in `mLp` for `mOnDismissListener`, then lowers the window alpha
     * to 0.6 while the spec dialog is open.
     */
    private void setBackGroundToGrey() {
        mLp = getWindow().getAttributes();
        mLp.alpha = 0.6f;
        getWindow().setAttributes(mLp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); //设置半透明
    }

    private DialogInterface.OnDismissListener mOnDismissListener = new DialogInterface.OnDismissListener() {

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Restores full alpha using the attributes saved when the dialog was opened.
            mLp.alpha = 1f;
            getWindow().setAttributes(mLp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    };
    private int height;
    /**
     * Public so the tab fragments can switch pages, for example from the overview tab to reviews.
     */
    public void getItem(int position) {
        pager.setCurrentItem(position);
    }


    @Override
    protected void onResume() {
        super.onResume();
        userID = Constants.getUserId(this);
        userKey = Constants.getKey(this);
        // After a logout, the key is empty and the favorite UI is reset to "not favorited"; a
        // logged-in user keeps the state from the last load.
        if (TextUtils.isEmpty(userKey)) {
            tvFoucusGoods.setText("收藏");
            isFocused = false;
            btnLike.setBackgroundResource(R.mipmap.goods_detail_not_collection);
        }
        // Type 2 is set by add-to-cart. It is reset to 1 on each return to this screen, while
        // buy-now's type 3 is left as is.
        if (Constants.GOODS_CHOOSE_TYPE == 2) {
            Constants.GOODS_CHOOSE_TYPE = 1;
        }
    }


    @Override
    protected void onDestroy() {
        // The receiver is unregistered before the activity is torn down, since it touches this
        // activity's views.
        unregisterReceiver(mMyBroadCastReceiver);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Returns null until the first successful load; the fragments read product data through this.
     */
    public BeanCommodityDetails getBeanCommodityDetails() {
        return beanCommodityDetails;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it can finish share flows that returned through
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private UMWeb web;
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // For the WEIXIN_CIRCLE target only, the title is switched from the app name to the
            // goods name before sending.
            if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                //分享到微信朋友圈特有的标题设置方式
                web.setTitle(beanCommodityDetails.getData().getGoods_info().getGoods_name());
                shareAction.withMedia(web);
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            ToastUtils.show("分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("分享失败了");
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("分享取消了");
        }
    };
    //检测执行的时间间隔，单位为毫秒，这里设置成0.1秒钟执行一次
    public long delayMillis = 100;
    //记录上次滑动改变的时间
    public long lastScrollUpdate = -1;
    /**
     * Created on the thread that builds the activity, normally the main thread, so `scrollerTask`
     * runs there.
     */
    public Handler handler = new Handler();
    //设置一个Runnable，用来检测滑动是否停止
    public Runnable scrollerTask = new Runnable() {
        // Detects a scroll stop by polling every `delayMillis`. Once more than 100 ms pass with no
        // new scroll event, `lastScrollUpdate` returns to -1 so the next scroll posts a new check.
        @Override
        public void run() {
            if (System.currentTimeMillis() - lastScrollUpdate > 100) {
                lastScrollUpdate = -1;
            } else {
                handler.postDelayed(scrollerTask, delayMillis);
            }
        }
    };
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(GoodDetailRefreshEvent event) {
        // Applies the area chosen elsewhere. Only refresh events reload the product; the others
        // clear `district_id`.
        user_address_id = event.getUser_address_id();
        if (event.isRefresh()) {
            district_id = event.getDistrictId();
            getGoodsInfo();
        } else {
            district_id = null;
        }
    }

    public void hideLoadingView() {

    }

    /**
     * Adds or removes the product from favorites, based on `isFocused`, once a login check and a
     * non-empty goods id pass.
     */
    private class FocusClick implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // When `Utils.checkLogin` reports true, `Utils.login` is called and no favorite
            // request is made.
            if (Utils.checkLogin(ActivityGoodsDetail.this)) {
                Utils.login(ActivityGoodsDetail.this);
            } else {
                if (beanCommodityDetails == null) {
                    return;
                }
                if (!isFocused) {
                    if(StringUtil.isNullOrEmpty(beanCommodityDetails.getData().getGoods_info().getGoods_id())){
                        return;
                    }
                    // Adding sends the goods id together with the visit id, using the key and user
                    // id read in `onResume`.
                    OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Goods_Goods&met=collectGoods&typ=json")
                            .addParams("goods_id", beanCommodityDetails.getData().getGoods_info().getGoods_id())
                            .addParams("visit_id", beanCommodityDetails.getData().getVisit_id())
                            .addParams("k","" + userKey)
                            .addParams("u","" + userID)
                            .build()
                            .execute(new GoodsFocusCallBack(mContext, true));
                } else {
                    if(StringUtil.isNullOrEmpty(beanCommodityDetails.getData().getGoods_info().getGoods_id())){
                        return;
                    }
                    // Removal sends the same goods id under the parameter name "id".
                    OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Buyer_Favorites&met=delFavoritesGoods&typ=json")
                            .addParams("id", beanCommodityDetails.getData().getGoods_info().getGoods_id())
                            .addParams("k","" + userKey)
                            .addParams("u","" + userID)
                            .build()
                            .execute(new GoodsDelFocusCallBack(mContext, true));
                }
            }
        }
    }

    /**
     * On success, flips the UI to "not favorited" and broadcasts "goods_focus" so other screens
     * can react. On a failed status, only a toast appears.
     */
    private class GoodsDelFocusCallBack extends MyStringCallback {
        public GoodsDelFocusCallBack(Context context, boolean showDialog) {
            super(context, showDialog);
        }
        @Override
        public void onResponse(String response, int id) {
            if (ParseString.parseStatus(response.toString())) {
                ToastUtils.show("已取消收藏");
                isFocused = false;
                btnLike.setBackgroundResource(R.mipmap.goods_detail_not_collection);
                tvFoucusGoods.setText("收藏");
                Intent name = new Intent();
                name.setAction("goods_focus");
                sendBroadcast(name);
            } else {
                ToastUtils.show("取消收藏失败");
            }
        }
        @Override
        public void onFailure(okhttp3.Call call, Exception e, int id) {
        }
    }
    /**
     * On success, sets the heart and label to "favorited". No broadcast is sent, unlike removal.
     */
    private class GoodsFocusCallBack extends MyStringCallback {
        public GoodsFocusCallBack(Context context, boolean showDialog) {
            super(context, showDialog);
        }
        @Override
        public void onResponse(String response, int id) {
            if (ParseString.parseStatus(response)) {
                ToastUtils.show("收藏成功");
                isFocused = true;
                btnLike.setBackgroundResource(R.mipmap.goods_detail_collection);
                tvFoucusGoods.setText("已收藏");
            } else {
                ToastUtils.show("添加收藏失败");
            }
        }
        @Override
        public void onFailure(okhttp3.Call call, Exception e, int id) {
        }
    }

    /**
     * Filled from the launching Intent in `initView` and sent with each product request when
     * non-blank.
     */
    private String source = "";
    private String sourceDesc = "";
}
