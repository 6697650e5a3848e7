/*
 * Fills a product detail page from one commodity-details bean and keeps it updated as the buyer
 * picks a delivery area. The bean comes from the hosting ActivityGoodsDetail on the first initData
 * after layout inflation, or later through setDate. Either way it is unpacked into the goods,
 * store, shipping and promotion beans, and addData renders them. The address popup stores the
 * chosen area, persists it to SharedPreferences and calls justHasGoods. That request sends the
 * area, address and selected quantity, then refreshes the stock and shipping text and may raise
 * the address prompt again. When the slide layout opens, a child fragment with the full
 * description is swapped in and the activity's header views are toggled.
 */
package com.weltabex.shops.fragment.fragment_goods_info;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.tabs.TabLayout;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.ActivityAddAddress;
import com.weltabex.shops.activity.ShopDetailsActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.activity.activity_goods_shop_info.GoodsDetailsVerticalBigPic;
import com.weltabex.shops.adapter.AdapterGoodsDetailDiscuss;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.GoodsDiscussBean;
import com.weltabex.shops.bean.StoreInfoBean;
import com.weltabex.shops.bean.goods.BeanCommodityDetails;
import com.weltabex.shops.bean.goods.Contract_info;
import com.weltabex.shops.bean.goods.PromotionInfoBean;
import com.weltabex.shops.bean.limit_discount.LimitDiscountBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.GoodPropertyDialog;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.event.GoodDetailRefreshEvent;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.pop.GoodDetailAddressPop;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.utils.TimeCount;
import com.weltabex.shops.widget.MyListView;
import com.weltabex.shops.widget.SlideDetailsLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.moon.baselibrary.utils.DateUtil;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Listens for clicks on four views (shop row, property row, delivery address row, more-comments
 * link) and for open/close changes of the slide layout that reveals the full description.
 */
public class FragmentGoodsDetail extends BasicFragment implements View.OnClickListener, SlideDetailsLayout.OnSlideDetailsListener {

    @BindView(R.id.shop_first_banner)
    BGABanner banner;

    @BindView(R.id.tv_old_price)
    TextView oldPrice;

    @BindView(R.id.tv_goods_desc)
    TextView shopDesc;

    @BindView(R.id.dis_listview)
    MyListView listView;

    @BindView(R.id.detailText)
    TextView detailText;

    @BindView(R.id.tv_discuss_num)
    TextView goodsDsNum;

    @BindView(R.id.tv_goods_name)
    TextView goodsName;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;


    @BindView(R.id.tv_shop_name)
    TextView shopName;

    @BindView(R.id.tv_promotional_title)
    public TextView tv_promotional_title;

    @BindView(R.id.tv_voucher_title)
    TextView tv_voucher_title;

    @BindView(R.id.tv_goods_area_local)
    TextView goodsAdr;

    @BindView(R.id.tv_goods_sale)
    TextView goodsSales;

    @BindView(R.id.tv_goods_send_speed) // 店铺配送
    TextView shopDeiver;

    @BindView(R.id.tv_goods_money)// 商城价
    TextView goodsPrice;

    @BindView(R.id.go_to_shop_relative)
    RelativeLayout goShop;

    @BindView(R.id.fl_banner)
    FrameLayout flBanner;

    @BindView(R.id.noComment)
    TextView noComment;

    @BindView(R.id.goods_details_sendAddress)
    RelativeLayout mSendAddress;

    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;

    @BindView(R.id.discuss_display)
    LinearLayout discuss_display;

    @BindView(R.id.tv_service_point)
    TextView shopService;

    @BindView(R.id.tv_express_price)
    TextView tv_express_price;

    @BindView(R.id.ll_activities)
    LinearLayout ll_activities;

    @BindView(R.id.tv_old)
    TextView tv_old;

    @BindView(R.id.tv_activities_money)
    TextView tv_activities_money;

    @BindView(R.id.tv_no_activities_money)
    TextView tv_no_activities_money;

    @BindView(R.id.tv_activities_time_h)
    TextView tv_activities_time_h;

    @BindView(R.id.tv_activities_time_m)
    TextView tv_activities_time_m;

    @BindView(R.id.tv_activities_time_s)
    TextView tv_activities_time_s;

    @BindView(R.id.isHaveGood)
    TextView isHaveGood;

    @BindView(R.id.saleCondition)
    TextView saleCondition;

    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    @BindView(R.id.linear_promotional_info)
    RelativeLayout linear_promotional_info;

    @BindView(R.id.linear_voucher_info)
    RelativeLayout linear_voucher_info;

    @BindView(R.id.goods_details_property)
    RelativeLayout goods_details_property;

    @BindView(R.id.tv_wear_price)
    TextView tv_wear_price;

    @BindView(R.id.discountLimit) // 限购
    TextView discountLimit;

    @BindView(R.id.tv_activities_tag)
    TextView tv_activities_tag;
    /**
     * 上拉后展开内部详情fragment
     */
    @BindView(R.id.sv_container)
    public SlideDetailsLayout sv_container;

    @BindView(R.id.tv_comment_more)
    TextView tv_comment_more;

    /**
     * The adapter is built over this same list instance, so getGoodsComment clears and refills it
     * in place and then notifies the adapter instead of passing a new list.
     */
    private List<GoodsDiscussBean> goodsDiscussBeanList = new ArrayList<>();

    /**
     * Created on the first OPEN of the slide layout and reused for every later opening.
     */
    private FragmentGoodsDetailShow goodsDetailShow;

    private BeanCommodityDetails commodityDetails;

    private LimitDiscountBean limitDiscountBean;

    /**
     * Holds the banner image URLs from the last initBanner call, split on commas; the whole array
     * is handed to the big-picture screen.
     */
    private String[] strPic;

    /**
     * A fixed-size list view over strPic, used for the banner loop bound and the click guard.
     */
    private List<String> banList;

    /**
     * Built once, on the first property click, with the property rows current at that moment;
     * later setDate calls do not rebuild it.
     */
    private GoodPropertyDialog goodPropertyDialog;

    private AdapterGoodsDetailDiscuss adapterDiscuss;

    /**
     * Set by the address popup callback and sent with the transport request; user_address_id is
     * only sent when non-empty.
     */
    private String cId, user_address_id;

    private InquiryDialog inquiryDialog;
    /**
     * Whether the buyer must be asked to set an address; comes first from the bean's isTip and
     * later from each transport response, and checkIsTip acts on it.
     */
    private boolean isTip;
    /**
     * Area label from the address popup, written into goodsAdr only after the transport response
     * arrives.
     */
    private String areaStr;
    /**
     * Read from SharedPreferences in initViews; when true, the cash-coupon return line is always
     * hidden.
     */
    public boolean from_business = false;
    private BeanCommodityDetails.DataBean.GoodsInfoBean goodsInfoBean;
    private BeanCommodityDetails.DataBean.GoodsHairInfoBean goodsHairInfoBean;
    private PromotionInfoBean promotionInfoBean;
    private StoreInfoBean storeInfoBean;
    /**
     * Quantity sent as goods_num in the transport request; starts at "1" and is changed through
     * changeNum.
     */
    private String selectedNum = "1";
    /**
     * At most one countdown is live at a time: addData cancels the current one before it may start
     * a new one, and onDestroy cancels it.
     */
    private TimeCount timeCount;
    /**
     * Built on the first address click and reused, so its callback and state persist across
     * openings.
     */
    private GoodDetailAddressPop goodDetailAddressPop;
    /**
     * True between getLayoutResource and the end of initData; this gates the bean read in initData
     * and the shipping-fee text in addData.
     */
    private boolean isFirstCreated;

    @Override
    protected int getLayoutResource() {
        // Re-armed each time the layout is requested, so the next initData reads the bean from the
        // activity again.
        isFirstCreated = true;
        return R.layout.fragment_goods_detail;
    }

    /**
     * 初始化操作
     */
    @Override
    protected void initViews() {
        // from_business only becomes true when the key exists and holds true; otherwise it keeps
        // its field default of false.
        if (SharedPreferencesUtil.contains("from_business")) {
            if ((boolean) SharedPreferencesUtil.get("from_business", false)) {
                from_business = true;
            }
        }
    }

    @Override
    protected void initEvents() {
        // Sets the banner frame's height to the screen width in pixels, making the image area
        // square, e.g. a 1080 px wide screen gives a 1080 px tall banner. The cast assumes the
        // frame sits in a LinearLayout.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) flBanner.getLayoutParams();
        lp.height = dm.widthPixels;
        flBanner.setLayoutParams(lp);

        // Focus goes to the banner while the embedded comment list is made unfocusable, so the
        // list cannot take focus from the banner.
        banner.setFocusableInTouchMode(true);
        listView.setFocusable(false);
        listView.setFocusableInTouchMode(false);

        mSendAddress.setOnClickListener(this);
        tv_comment_more.setOnClickListener(this);
        goShop.setOnClickListener(this);
        goods_details_property.setOnClickListener(this);

        // Routes the slide layout's open/close changes to onStatucChanged.
        sv_container.setOnSlideDetailsListener(this);
    }

    @Override
    protected void initData() {
        // Only the first initData after inflation reads the activity's bean; getGoodsComment is
        // called only here, so comments load once per inflation and setDate never reloads them.
        if (isFirstCreated) {
            commodityDetails = ((ActivityGoodsDetail) getActivity()).getBeanCommodityDetails();
            if (commodityDetails != null) {
                goodsInfoBean = commodityDetails.getData().getGoods_info();
                storeInfoBean = commodityDetails.getData().getStore_info();
                goodsHairInfoBean = commodityDetails.getData().getGoods_hair_info();
                promotionInfoBean = commodityDetails.getData().getPromotion_info();
                limitDiscountBean = goodsInfoBean.getXianshi_huija();

                getGoodsComment();
                addData();
            }
        }
        // Cleared even when the bean was null, so a later initData without a new inflation does
        // nothing.
        isFirstCreated = false;
    }

    /**
     * Refreshes the page with a new bean using the same unpacking as initData, without reloading
     * comments; a null bean is ignored and the current data stays.
     */
    public void setDate(BeanCommodityDetails commodityDetails) {
        if (commodityDetails != null) {
            this.commodityDetails = commodityDetails;
            goodsInfoBean = commodityDetails.getData().getGoods_info();
            storeInfoBean = commodityDetails.getData().getStore_info();
            goodsHairInfoBean = commodityDetails.getData().getGoods_hair_info();
            promotionInfoBean = commodityDetails.getData().getPromotion_info();
            limitDiscountBean = goodsInfoBean.getXianshi_huija();
            addData();
        }
    }

    /**
     * Null or empty input is stored as "0"; e.g. "3" shows as "3件". It only records the quantity
     * for the next transport request and does not send one itself.
     */
    public void changeNum(String num) {
        selectedNum = StringUtil.isNullOrEmpty(num) ? "0" : num;
        tv_goods_num.setText(selectedNum + "件");
    }

    /**
     * Hides the whole sliding content; addData makes it visible again.
     */
    public void hideAll() {
        sv_container.setVisibility(View.GONE);
    }

    /**
     * Assumes commodityDetails, goodsInfoBean, storeInfoBean and goodsHairInfoBean are all set, as
     * initData and setDate ensure before calling it.
     */
    private void addData() {
        sv_container.setVisibility(View.VISIBLE);
        initBanner(commodityDetails.getData().getGoods_image());
        if (timeCount != null) {
            timeCount.cancel();
        }
        // A limited-time discount object selects the discount layout; without one, the regular
        // price layout further down is used.
        if (goodsInfoBean.getXianshi_huija() != null) {
            // Splits the promotion price at its first '.', rendering the integer part large and
            // bold and the rest, dot included, small. For example "12.50" shows as "￥ " + big "12"
            // + small ".50". A price with no '.' is shown whole in the large part, with an empty
            // small part.
            String promotionPrice = goodsInfoBean.getPromotion_price();
            int dot = promotionPrice.indexOf(".") < 0 ? promotionPrice.length() : promotionPrice.indexOf(".");
            tv_activities_money.setText(Html.fromHtml("<font><small>￥ </small></font>" +
                    "<font><strong><big>" + promotionPrice.substring(0, dot) + "</big></strong></font>" +
                    "<font><small>" + promotionPrice.substring(dot) + "</small></font>"));

            // Shows the pre-discount price struck through and hides the express fee row while the
            // discount applies.
            tv_no_activities_money.setText("￥" + goodsInfoBean.getXianshi_huija().getOld_price());
            tv_no_activities_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_express_price.setVisibility(View.GONE);

            // Start and end strings are turned into epoch milliseconds by DateUtil and compared
            // with the current time. Example: start 10:00, now 10:30, end 12:00 gives the "ends
            // in" tag and a countdown of 5,400,000 ms. If the end has already passed, the tag is
            // set but no countdown starts and promotion_is_start is not marked.
            long start = DateUtil.getInstance().formatStringForLong1(goodsInfoBean.getXianshi_huija().getStart_time());
            if (System.currentTimeMillis() - start >= 0) {
                tv_activities_tag.setText("距结束还剩");
                long end = DateUtil.getInstance().formatStringForLong1(goodsInfoBean.getXianshi_huija().getEnd_time());
                if (end - System.currentTimeMillis() > 0) {
                    // The countdown uses 1000 ms ticks and drives the hour, minute and second text
                    // views. Each call to addData cancels the earlier TimeCount before a new one
                    // is created.
                    timeCount = new TimeCount(end - System.currentTimeMillis(), 1000, tv_activities_time_h, tv_activities_time_m, tv_activities_time_s, 3);
                    timeCount.start();
                    goodsInfoBean.setPromotion_is_start("1");
                }
            } else {
                // Before the start time, the countdown runs to the start instead and the host
                // activity's canBuy is set false.
                tv_activities_tag.setText("距离开团");
                timeCount = new TimeCount(start - System.currentTimeMillis(), 1000, tv_activities_time_h, tv_activities_time_m, tv_activities_time_s, 3);
                timeCount.start();
                ((ActivityGoodsDetail) getActivity()).canBuy = false;
            }

            tv_wear_price.setVisibility(View.GONE);
            ll_num.setVisibility(View.VISIBLE);
            ll_activities.setVisibility(View.VISIBLE);

            goodsPrice.setText("商城价：￥" + goodsInfoBean.getGoods_price());
            oldPrice.setText("￥" + goodsInfoBean.getXianshi_huija().getOld_price());
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


            // The sales line is hidden below 10, e.g. "9" hides it and "10" shows it, but its text
            // is always set. The count string must parse as an int.
            if (Integer.parseInt(goodsInfoBean.getCount_sale()) < 10) {
                goodsSales.setVisibility(View.GONE);
            } else {
                goodsSales.setVisibility(View.VISIBLE);
            }
            goodsSales.setText("销量：" + goodsInfoBean.getCount_sale() + "件");
            // A per-person limit of "0" means no limit, so the limit label is hidden.
            if (!"0".equals(goodsInfoBean.getXianshi_huija().getMotion_limits())) {
                discountLimit.setVisibility(View.VISIBLE);
                discountLimit.setText("每人限购：" + goodsInfoBean.getXianshi_huija().getMotion_limits() + "件");
            } else {
                discountLimit.setVisibility(View.GONE);
            }

        } else {
            // Regular layout: the struck-through price is the market price and the discount block
            // is hidden.
            discountLimit.setVisibility(View.GONE);
            goodsPrice.setText("商城价：￥" + goodsInfoBean.getGoods_price());
            oldPrice.setText("￥" + goodsInfoBean.getCommon_market_price());
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            if (Integer.parseInt(goodsInfoBean.getCount_sale()) < 10) {
                goodsSales.setVisibility(View.GONE);
            } else {
                goodsSales.setVisibility(View.VISIBLE);
            }
            goodsSales.setText("销量：" + goodsInfoBean.getCount_sale() + "件");

            // The cash-coupon return line is shown only for non-business users whose points string
            // parses to a value above zero, formatted by couponToInt1; otherwise it is hidden.
            String spend_point = goodsInfoBean.getWel_points();

            if (!from_business) {
                if (null != spend_point && !spend_point.isEmpty() && Float.parseFloat(spend_point) > 0) {
                    tv_wear_price.setVisibility(View.VISIBLE);
                    tv_wear_price.setText("现金券可返：" + TextViewLeftImage.couponToInt1(spend_point));
                } else {
                    tv_wear_price.setVisibility(View.GONE);
                }
            } else {
                tv_wear_price.setVisibility(View.GONE);
            }

            goodsPrice.setVisibility(View.VISIBLE);
            oldPrice.setVisibility(View.VISIBLE);
            tv_old.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.VISIBLE);
            ll_activities.setVisibility(View.GONE);
        }


        // The goods minimum count takes priority over the store's minimum amount, e.g. min_buy "5"
        // shows "满5件起售". When min_buy is "0" and the store amount is "0.00", the label keeps
        // whatever text it had.
        if (!"0".equals(goodsInfoBean.getMin_buy())) {
            saleCondition.setText("满" + goodsInfoBean.getMin_buy() + "件起售");
        } else if (!"0.00".equals(storeInfoBean.getShop_start_sale())) {
            saleCondition.setText("满" + storeInfoBean.getShop_start_sale() + "元起售");
        }

        final List<Contract_info> contract_infos = goodsInfoBean.getContract_info();
        // Old tabs and listeners are removed first, so repeated addData calls do not duplicate
        // guarantee tabs or stack dialog listeners.
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();
        if (contract_infos != null && contract_infos.size() > 0) {
            tabLayout.setVisibility(View.VISIBLE);
            for (Contract_info c : contract_infos) {
                View view = View.inflate(mContext, R.layout.item_tab_good_detail_authentic, null);
                ImageView icon_iv = view.findViewById(R.id.iconImage);
                TextView textView = view.findViewById(R.id.contract_type_name);

                if (c.getContract_logo() != null && !c.getContract_logo().isEmpty()) {
                    ImageLoadUtil.load(mContext, c.getContract_logo(), icon_iv);
                }

                textView.setText(c.getContract_type_name());

                // Tabs are added unselected, so no guarantee dialog opens on load; it appears only
                // when the buyer taps a tab.
                tabLayout.addTab(tabLayout.newTab().setCustomView(view), false);
            }
        }

        // A listener is attached even when there are no contract tabs; with no tabs it never
        // fires.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                inquiryDialog = new InquiryDialog(mContext);
                inquiryDialog.setNoShow(false);
                inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        inquiryDialog.dismiss();
                    }
                });
                // Tab positions match list indexes because tabs were added in list order from this
                // same captured list.
                inquiryDialog.setTitle(contract_infos.get(tab.getPosition()).getContract_type_name());
                inquiryDialog.setMessage(contract_infos.get(tab.getPosition()).getContract_type_desc());
                inquiryDialog.show();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the already-selected tab does not fire onTabSelected, so reselection shows
            // the dialog again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });

        TextViewLeftImage.textViewLeftImage(getContext(), goodsName, goodsInfoBean.getGoods_name().trim());
        goodsAdr.setText(goodsHairInfoBean.getArea_name());
        isHaveGood.setText(goodsHairInfoBean.getIf_store_cn());
        // Only true on the addData run started by the first initData. Refreshes through setDate
        // leave the fee text alone, and justHasGoods updates it instead.
        if (isFirstCreated) {
            tv_express_price.setText(goodsHairInfoBean.getShippingFeeState()); // 快递费
        }
        TextViewLeftImage.textViewLeftImage(mContext, shopName, storeInfoBean.getStore_name());
        // The three store credit scores: description match, service and delivery.
        shopDesc.setText(storeInfoBean.getStore_credit().getStore_desccredit().getCredit()); // 描述的相符
        shopService.setText(storeInfoBean.getStore_credit().getStore_servicecredit().getCredit()); // 服务点
        shopDeiver.setText(storeInfoBean.getStore_credit().getStore_deliverycredit().getCredit()); // 发货态度

        // The promotion label names both kinds when both rule lists are non-empty, otherwise
        // whichever one has rules. These rows are only ever made visible here, never hidden again
        // on refresh.
        if (promotionInfoBean != null) {
            String name_str = "";
            if ((promotionInfoBean.getJia_jia_gou() != null && promotionInfoBean.getMan_song() != null)
                    && (promotionInfoBean.getMan_song().getRule().size() > 0 && promotionInfoBean.getJia_jia_gou().getRule().size() > 0)) {
                name_str = "加价购、满即送";
            } else if (promotionInfoBean.getMan_song() != null && promotionInfoBean.getMan_song().getRule().size() > 0) {
                name_str = "满即送";
            } else if (promotionInfoBean.getJia_jia_gou() != null && promotionInfoBean.getJia_jia_gou().getRule().size() > 0) {
                name_str = "加价购";
            }

            if (!name_str.equals("")) {
                linear_promotional_info.setVisibility(View.VISIBLE);
                tv_promotional_title.setText(name_str);
            }

            if (promotionInfoBean.getVoucher_list() != null && promotionInfoBean.getVoucher_list().size() > 0) {
                linear_voucher_info.setVisibility(View.VISIBLE);
                tv_voucher_title.setText("领取代金券");
            }
        }
        // The property row is shown only when property rows exist; the dialog opened from it
        // depends on them.
        if (goodsInfoBean.getCommon_property_rowt() != null) {
            goods_details_property.setVisibility(View.VISIBLE);
        } else {
            goods_details_property.setVisibility(View.GONE);
        }
        // isTip is true only when the value is the string "1"; checkIsTip then shows the prompt if
        // needed.
        isTip = commodityDetails.getData().getIsTip().equals("1");
        checkIsTip();
    }

    /**
     * 店铺、商品属性、配送地址、更多评价的点击处理
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_to_shop_relative: // 跳转到店铺页面
                // Opens the shop only when the bean says show_shop is 1, passing the goods' shop
                // id.
                if (commodityDetails != null && commodityDetails.getData().getShow_shop() == 1) { //显示店铺
                    Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
                    intent.putExtra("goods_member_id", goodsInfoBean.getShop_id());
                    startActivity(intent);
                }
                break;
            case R.id.goods_details_property: //商品属性
                if (goodPropertyDialog == null) {
                    goodPropertyDialog = new GoodPropertyDialog(getContext(), goodsInfoBean.getCommon_property_rowt());
                }
                goodPropertyDialog.show();
                // The height is applied after show(), set to three fifths of the display height
                // with integer division first, e.g. 1920 / 5 = 384, times 3 = 1152 px.
                WindowManager.LayoutParams attributes = goodPropertyDialog.getWindow().getAttributes();
                attributes.height = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 5 * 3;
                goodPropertyDialog.getWindow().setAttributes(attributes);
                break;

            case R.id.goods_details_sendAddress: //显示地址弹框
                if (goodDetailAddressPop == null) {
                    goodDetailAddressPop = new GoodDetailAddressPop(mContext, new GoodDetailAddressPop.OnAddressSelect() {
                        @Override
                        public void onAddressSelect(String dis_id, String addressId, String areaStr, String ids) {
                            // Keeps the selection for justHasGoods, then posts a refresh event
                            // with the area and address ids so subscribers can reload.
                            cId = dis_id;
                            user_address_id = addressId;
                            EventBus.getDefault().post(new GoodDetailRefreshEvent(dis_id, user_address_id, false));
                            FragmentGoodsDetail.this.areaStr = areaStr;

                            // With no saved address, district_type 2 and address id 0 are stored;
                            // with one, type 1 and its id. The area id, trimmed ids and label are
                            // stored as well, then stock and shipping are requested for the new
                            // area.
                            if (addressId == null) {
                                SharedPreferencesUtil.put("district_type", 2);
                                SharedPreferencesUtil.put("district_addr_id", 0);
                            } else {
                                SharedPreferencesUtil.put("district_type", 1);
                                SharedPreferencesUtil.put("district_addr_id", addressId);
                            }

                            SharedPreferencesUtil.put("district_id", dis_id);
                            SharedPreferencesUtil.put("district_ids", ids.trim());
                            SharedPreferencesUtil.put("district_addr_str", areaStr);
                            justHasGoods();
                        }
                    });
                }
                new XPopup.Builder(mContext)
                        .asCustom(goodDetailAddressPop)
                        .show();
                break;

            case R.id.tv_comment_more:
                ((ActivityGoodsDetail) getActivity()).getItem(2);
                break;
        }
    }

    /**
     * 是否需要提示设置地址
     */
    private void checkIsTip() {
        // Also called from the transport callback, so isAdded guards resources and context after
        // detach. The prompt cannot be dismissed by back or an outside tap: confirm opens the
        // address form with the receive-address id, and cancel closes the host activity.
        if (isTip && isAdded()) {
            new XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("提示", getResources().getString(R.string.changeAddressTip), "取消", "去设置", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(mContext, ActivityAddAddress.class);
                            intent.putExtra("id", goodsInfoBean.getReceiveAddressId());
                            intent.putExtra("isFromGoodDetail", true);
                            startActivity(intent);
                        }
                    },
                            new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    getActivity().finish();
                                }
                            }, false)
                    .show();
        }
    }

    /**
     * Splits the comma-separated URLs into one ImageView each, e.g. "a.jpg,b.jpg" gives two slides
     * whose click handlers carry indexes 0 and 1. Any exception, such as a null string, is printed
     * and the banner keeps its previous data.
     */
    private void initBanner(String image) {
        try {
            List<View> list = new ArrayList<>();
            strPic = image.split(",");
            banList = Arrays.asList(strPic);
            for (int i = 0; i < banList.size(); i++) {
                ImageView img = new ImageView(getActivity());
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoadUtil.load(getContext(), banList.get(i), img);
                list.add(img);
                list.get(i).setOnClickListener(new BannerClick(i));
            }
            banner.setAutoPlayAble(false);  /*关闭自动轮播*/
            banner.setData(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the countdown so its ticks no longer update this fragment's text views after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * 点击banner时  跳转到查看大图的页面
     */
    private class BannerClick implements View.OnClickListener {

        /**
         * Index of this slide within strPic, passed to the big-picture screen as the starting
         * position.
         */
        private int postion;

        public BannerClick(int p) {
            postion = p;
        }

        @Override
        public void onClick(View v) {
            // Does nothing if the index is outside the current banList.
            if (postion >= banList.size())
                return;
            Intent intent = new Intent(getActivity(), GoodsDetailsVerticalBigPic.class);
            intent.putExtra("bigpic", strPic);
            intent.putExtra("position", postion);
            startActivity(intent);
        }
    }

    /**
     * 根据所选地区查询是否有货及运费
     */
    private void justHasGoods() {
        // Without a goods bean there is no goods id to send, so no request is made.
        if (goodsInfoBean == null) return;

        // Sends the key and user id from Constants, the goods id, the selected area id and
        // selectedNum; cId is concatenated with "" before sending.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Goods_Goods&met=getNewTransport&typ=json")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .addParams("goods_id", goodsInfoBean.getGoods_id())
                .addParams("area_id", cId + "")
                .addParams("goods_num", selectedNum);
        if (!StringUtil.isNullOrEmpty(user_address_id)) {
            postFormBuilder.addParams("user_address_id", user_address_id);
        }

        postFormBuilder.build().execute(new MyStringCallback(mContext, false) {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    // The status value is read but not checked; if status or any data field read
                    // here is missing, a JSONException is thrown and caught, and no view is
                    // changed.
                    object.getInt("status");
                    JSONObject data = object.getJSONObject("data");
                    String isTip1 = data.getString("isTip");
                    String goodsStockState = data.getString("goodsStockState");
                    String shippingFeeState = data.getString("shippingFeeState");
                    boolean result = data.getBoolean("result");
                    goodsAdr.setText(areaStr);
                    isHaveGood.setText(goodsStockState);
                    // The express fee is hidden when the fee text is empty or when a limited-time
                    // discount applies, and shown with the text otherwise.
                    if (shippingFeeState.equals("")) {
                        tv_express_price.setVisibility(View.GONE);
                    } else {
                        if (goodsInfoBean.getXianshi_huija() != null) {
                            tv_express_price.setVisibility(View.GONE);
                        } else {
                            tv_express_price.setVisibility(View.VISIBLE);
                            tv_express_price.setText(shippingFeeState);
                        }
                    }

                    // Broadcasts the stock result under the action "has_goods" with the boolean
                    // under Constants.IS_HAS_GOODS, for receivers registered elsewhere.
                    Intent intent = new Intent();
                    intent.setAction("has_goods");
                    intent.putExtra(Constants.IS_HAS_GOODS, result);
                    getActivity().sendBroadcast(intent);
                    // The server may require the address prompt for the new area, so the tip flag
                    // is taken from the response and checked again.
                    isTip = isTip1.equals("1");
                    checkIsTip();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {
            }
        });
    }

    /***
     * 请求网络获取商品的评价信息
     */
    private void getGoodsComment() {
        // Requests evaluations of all types with fixed paging values curpage "1" and page "2".
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Goods_Goods&met=getGoodsEvaluationList&typ=json")
                .addParams("goods_id", goodsInfoBean.getGoods_id())
                .addParams("type", "all")
                .addParams("curpage", "1")
                .addParams("page", "2")
                .addParams("sou", "wap")
                .build().execute(new MyStringCallback(mContext, false) {
            @Override
            public void onResponse(String response, int id) {
                try {
                    // Views change only when the status parses as successful; the loading view is
                    // hidden in every path, and the error paths first check that the fragment
                    // still has an activity.
                    if (ParseString.parseStatus(response)) {
                        goodsDiscussBeanList.clear();
                        ParseString.parseEvaluation(response, goodsDiscussBeanList);
                        if (goodsDiscussBeanList.size() != 0) {
                            // The count shown is the goods' total evaluation count, not the number
                            // of parsed items.
                            goodsDsNum.setText("(" + goodsInfoBean.getEvalcount() + ")");
                            if (adapterDiscuss != null) {
                                adapterDiscuss.notifyDataSetChanged();
                            } else {
                                adapterDiscuss = new AdapterGoodsDetailDiscuss(getActivity(), goodsDiscussBeanList, false);
                                listView.setAdapter(adapterDiscuss);
                            }
                            // The more link appears when the total count is above one, e.g. "1"
                            // hides it and "2" shows it.
                            if (Integer.valueOf(goodsInfoBean.getEvalcount()) > 1) {
                                tv_comment_more.setVisibility(View.VISIBLE);
                            } else {
                                tv_comment_more.setVisibility(View.GONE);
                            }
                        } else {
                            // When the request succeeds but yields no items, only the no-comment
                            // label is shown.
                            noComment.setVisibility(View.VISIBLE);
                        }
                    }
                    ((ActivityGoodsDetail) getActivity()).hideLoadingView();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (getActivity() != null) {
                        ((ActivityGoodsDetail) getActivity()).hideLoadingView();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {
                if (getActivity() != null) {
                    ((ActivityGoodsDetail) getActivity()).hideLoadingView();
                }
            }
        });
    }

    /**
     * 页面发生变化
     *
     * @param status
     */
    @Override
    public void onStatucChanged(SlideDetailsLayout.Status status) {
        // Assumes the host is ActivityGoodsDetail and uses its tabLayout, good_detail_second and
        // pager fields.
        ActivityGoodsDetail activity = ((ActivityGoodsDetail) getActivity());

        if (status == SlideDetailsLayout.Status.OPEN) {
            // The detail fragment is created before the isAdded check but only attached when the
            // fragment is still added. commitAllowingStateLoss lets the swap go through even after
            // state was saved.
            if (goodsDetailShow == null) {
                goodsDetailShow = new FragmentGoodsDetailShow();
            }
            if (!isAdded()) {
                return;
            }
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, goodsDetailShow).commitAllowingStateLoss();
            detailText.setText("下拉收起图文详情");
            activity.tabLayout.setVisibility(View.GONE);
            activity.good_detail_second.setVisibility(View.VISIBLE);
        } else {
            // On close the activity's tab strip returns, the second header is hidden and paging
            // through the activity's pager is turned back on.
            detailText.setText("上拉查看图文详情");
            activity.good_detail_second.setVisibility(View.GONE);
            activity.tabLayout.setVisibility(View.VISIBLE);
            activity.pager.setScanScroll(true);
        }
    }
}
