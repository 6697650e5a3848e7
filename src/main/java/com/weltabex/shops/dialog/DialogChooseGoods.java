/*
 * Lets the user pick one value in each specification row of a product, choose a quantity, and then
 * confirm, add to the cart or buy at once. initView turns the spec data into outMap, holding one
 * list of tag entries per row. The adapter draws each row as tags whose enabled state
 * computeEnable works out from skuList. A tag click updates outMap, and checkAllChecked, getGoodId
 * and onSelectedChanged then turn a full selection into a goods id that is reported through
 * DialogCallBack. The static Constants.GOODS_CHOOSE_TYPE picks which button bar shows and what
 * addOrBuy does, and dismiss sets it back to 1; the network callbacks then open order screens or
 * post a cart-change event.
 */
package com.weltabex.shops.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.ActivityVirtualOrderSure;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.activity.order.OrderConfirmActivity;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.bean.ShopCartBean;
import com.weltabex.shops.bean.goods.BeanCommodityDetails;
import com.weltabex.shops.bean.goods.GoodSpecBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.ChangeShoppingCartEvent;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.FormatStr;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.ScreenUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.utils.Utils;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//选择商品dialog
public class DialogChooseGoods extends Dialog {

    /**
     * Quantity field of the manual-entry popup; changeNumber assigns it each time the popup is
     * built, and that popup's listeners read it when clicked.
     */
    private EditText etNumber;
    /**
     * Root container; adapterScreen sizes it to the full screen width and two thirds of the screen
     * height.
     */
    @BindView(R.id.layout_rel)
    RelativeLayout layout_rel;

    //选择规格商品
    @BindView(R.id.lv_spec)
    RecyclerView lvSpec;

    //规格数组
    private List<GoodSpecBean> list = new ArrayList<GoodSpecBean>();
    //商品数量
    private int number = 1;
    //巡店id
    private String visit_id;
    //商品库存
    private String mStock = "";
    //商品ID
    private String mGoodsId = "";
    //商品单价
    private Double oneMoney = 0.0;
    //限购数量
    private int maxNumber = 0;
    //商品最少购买数量
    private int minNumber = 0;

    /**
     * These views are bound by ButterKnife.bind in onCreate, so they are null until the dialog has
     * been created.
     */
    @BindView(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.cancle_dialog_img)
    ImageView cancleDialog;
    @BindView(R.id.tv_number_add)
    TextView tv_number_add;
    @BindView(R.id.tv_number_reduce)
    TextView tv_number_reduce;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    /**
     * Single confirm bar, shown by onStart when GOODS_CHOOSE_TYPE is 1; its label textView3 is
     * greyed together with it.
     */
    @BindView(R.id.rel_sure)
    LinearLayout rel_sure;
    /**
     * Shows the current quantity; the watcher set in initEvent reports every text change to the
     * host.
     */
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.addToCart)
    TextView addToCart;
    @BindView(R.id.buyNow)
    TextView buyNow;
    /**
     * Two-button bar (add to cart / buy now), shown for any GOODS_CHOOSE_TYPE other than 1.
     */
    @BindView(R.id.rel_add_buy)
    LinearLayout rel_add_buy;
    @BindView(R.id.tv_goods_stock)
    TextView tvGoodsStock;
    @BindView(R.id.linearLayout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.linearLayout_bottom)
    LinearLayout layoutBottom;

    /**
     * Receives selection, quantity and refresh notifications; most call sites dereference it
     * directly, so it must be non-null.
     */
    private DialogCallBack dialogCallBack;

    /**
     * 商家ID
     **/
    private String memberId;
    /**
     * Source of prices, stock, purchase limits and spec maps; it must be set before the dialog is
     * first shown, because initView reads it in onCreate.
     */
    private BeanCommodityDetails.DataBean.GoodsInfoBean goodsInfoBean;
    /**
     * Created in initAdapter; tag clicks call notifyDataSetChanged on it so the enabled state of
     * every row is worked out again.
     */
    private CommonAdapter adapter;
    private Context context;
    /**
     * Each SKU's getSpec() holds one spec value id per row, indexed by row position, as
     * computeEnable and checkAllChecked read it.
     */
    private List<BeanCommodityDetails.DataBean.GoodsInfoBean.SkuBean> skuList;
    /**
     * Spec rows; row index i lines up with outMap key i and with entry i of the list field.
     */
    private List<BeanCommodityDetails.DataBean.GoodsInfoBean.SpecBean> specList;
    /**
     * Set by checkAllChecked to a SKU whose ids are all among the selected ones when every row is
     * chosen, and set to null otherwise.
     */
    private BeanCommodityDetails.DataBean.GoodsInfoBean.SkuBean selectedSku;
    /**
     * Key is the spec row index, value is that row's tag entries; this map owns the selection
     * state, and the adapter copies it on each bind.
     */
    private HashMap<Integer, List<ParameterEntity>> outMap;
    /**
     * Holds the result of the latest checkAllChecked call.
     */
    private boolean allSelected = false;

    //规格
    private List<GoodSpecBean> goodSpecBeans;
    /**
     * The specToGoodsIdMap key, ids joined by "|", that getGoodId last matched; setStocks uses it
     * to look up stock and image.
     */
    String kTemp = null;
    /**
     * Spec ids of the latest complete selection; checkAllChecked clears it on each call and fills
     * it only when every row has a value.
     */
    private List<String> select_id_list = new ArrayList<>();

    /**
     * Takes the goods directly; goodSpecBeans may be null or empty, and initView then uses the
     * goods' own spec list. visit_id is sent with addCart.
     */
    public DialogChooseGoods(Context context, BeanCommodityDetails.DataBean.GoodsInfoBean goodsInfoBean, String memberId, DialogCallBack dialogCallBack, List<GoodSpecBean> goodSpecBeans, String visit_id) {
        super(context, R.style.dialog);
        this.context = context;
        this.goodsInfoBean = goodsInfoBean;
        this.memberId = memberId;
        this.dialogCallBack = dialogCallBack;
        this.goodSpecBeans = goodSpecBeans;
        this.skuList = goodsInfoBean.getSku();
        this.specList = goodsInfoBean.getSpec();
        this.visit_id = visit_id;
    }

    /**
     * Builds the dialog without goods; setGoodsInfoBean must be called before show, and visit_id
     * stays null in this case.
     */
    public DialogChooseGoods(Context context, String memberId, DialogCallBack dialogCallBack, List<GoodSpecBean> goodSpecBeans) {
        super(context, R.style.dialog);
        this.context = context;
        this.memberId = memberId;
        this.dialogCallBack = dialogCallBack;
        this.goodSpecBeans = goodSpecBeans;
        if (goodsInfoBean != null) {
            this.skuList = goodsInfoBean.getSku();
            this.specList = goodsInfoBean.getSpec();
        }
    }

    /**
     * Replaces the goods and reads its SKU and spec lists again; views only pick this up if it
     * runs before onCreate, where initView runs.
     */
    public void setGoodsInfoBean(BeanCommodityDetails.DataBean.GoodsInfoBean goodsInfoBean) {
        this.goodsInfoBean = goodsInfoBean;
        this.skuList = goodsInfoBean.getSku();
        this.specList = goodsInfoBean.getSpec();
    }

    /**
     * ButterKnife.bind must come first, because initEvent, initView and adapterScreen all touch
     * bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popwindow_choose_goods);
        ButterKnife.bind(this);
        initEvent();
        initView();
        adapterScreen();
    }


    /**
     * Runs on each show, so the host can set GOODS_CHOOSE_TYPE before showing to pick the single
     * confirm bar (1) or the add/buy bar.
     */
    @Override
    protected void onStart() {
        if (Constants.GOODS_CHOOSE_TYPE == 1) {
            rel_sure.setVisibility(View.GONE);
            rel_add_buy.setVisibility(View.VISIBLE);
        } else {
            rel_sure.setVisibility(View.VISIBLE);
            rel_add_buy.setVisibility(View.GONE);
        }
        super.onStart();
    }

    /**
     * The watcher sends the field number, not the typed text, so code that changes the quantity
     * assigns number before calling setText.
     */
    private void initEvent() {
        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Example: the reduce button at quantity 1 sets the text to "1" while number stays
                // 1, and this still reports "1".
                dialogCallBack.changeGoodNum(String.valueOf(number));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    //从详情页获得一个购买或加入购物车
    private class BuyVirtualCallBack extends MyStringCallback {

        public BuyVirtualCallBack(Context context, boolean haveLoading) {
            super(context, haveLoading);
        }

        /**
         * On a success status, reads data.goods_base and opens ActivityVirtualOrderSure with its
         * goods_id and cart_num as "goods_id" and "nums"; otherwise shows the server message in an
         * InquiryDialog.
         */
        @Override
        public void onResponse(String response, int id) {
            if (ParseString.parseStatus(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
                    JSONObject goods_base = jsonObject.getJSONObject("goods_base");
                    String cart_num = goods_base.getString("cart_num");
                    String goods_id = goods_base.getString("goods_id");
                    if (tvTotalPrice.getText().equals("0.00")) {
                        ToastUtils.show("请选择商品");
                    } else {
                        Intent intent = new Intent(getContext(), ActivityVirtualOrderSure.class);
                        intent.putExtra("goods_id", goods_id);
                        intent.putExtra("nums", cart_num);
                        getContext().startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                InquiryDialog inquiryDialog = new InquiryDialog(context);
                inquiryDialog.setTitle("提示");
                inquiryDialog.setMessage(JsonMessage.jsonMsg(response));
                inquiryDialog.setNoShow(false);
                inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        inquiryDialog.dismiss();
                    }
                });
                inquiryDialog.show();
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
    }


    private class Join2CartCallBack extends MyStringCallback {

        public Join2CartCallBack(Context context, boolean haveLoading) {
            super(context, haveLoading);
        }

        /**
         * A "status" of "200" posts ChangeShoppingCartEvent(true) on the EventBus so listeners can
         * refresh the cart. In buy-now mode (3) it then looks up the new cart line; otherwise it
         * confirms, notifies the host and closes.
         */
        @Override
        public void onResponse(String response, int id) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getString("status").equals("200")) {
                    EventBus.getDefault().post(new ChangeShoppingCartEvent(true));
                    if (Constants.GOODS_CHOOSE_TYPE == 3) {
                        getCartInfo();
                    } else {
                        ToastUtils.show("加入购物车成功");
                        // Refresh is requested only when the chosen goods id differs from the
                        // goods the dialog opened with, that is when another SKU was picked.
                        if (list.size() > 0 && !goodsInfoBean.getGoods_id().equals(mGoodsId)) {
                            dialogCallBack.refresh();
                        }
                        dialogCallBack.updateCartNum();
                        dismissDialog();
                    }
                } else {
                    // addOrBuy uses the same check to trigger login, so a true result here leads
                    // to the login flow instead of the error popup.
                    if (Utils.checkLogin(context)) {
                        Utils.login((Activity) context);
                    } else {
                        InquiryDialog inquiryDialog = new InquiryDialog(context);
                        inquiryDialog.setTitle("提示");
                        inquiryDialog.setMessage(JsonMessage.jsonMsg(response));
                        inquiryDialog.setNoShow(false);
                        inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                inquiryDialog.dismiss();
                            }
                        });
                        inquiryDialog.show();
                    }
                    dismissDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("加入购物车失败");
                dismissDialog();
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
    }

    private void initView() {

        // mGoodsId starts as the opened goods, so confirming works without touching any tag.
        mGoodsId = goodsInfoBean.getGoods_id();
        // A running promotion (start flag present and not "0") of type "xianshi" sets the minimum
        // quantity; a non-numeric lower limit throws NumberFormatException out of onCreate.
        if (goodsInfoBean.getGoods_id().equals(mGoodsId) && goodsInfoBean.getPromotion_is_start() != null && !goodsInfoBean.getPromotion_is_start().equals("0") && goodsInfoBean.getPromotion_type().equals("xianshi")) {
            minNumber = Integer.valueOf(goodsInfoBean.getXianshi_lower_limit());
        }
        // The promotion cap is taken only when it is above 0; maxNumber 0 lets the add button fall
        // through to the other limits.
        if (goodsInfoBean.getGoods_id().equals(mGoodsId) && goodsInfoBean.getPromotion_is_start() != null && !goodsInfoBean.getPromotion_is_start().equals("0") && goodsInfoBean.getUpper_limit() != null && Integer.valueOf(goodsInfoBean.getUpper_limit()) > 0) {
            maxNumber = Integer.valueOf(goodsInfoBean.getUpper_limit());
        }

        mStock = goodsInfoBean.getGoods_stock();

        // A caller-supplied list carries select_position values from an earlier dialog, so the
        // same tags come up preselected.
        if (goodSpecBeans != null && goodSpecBeans.size() != 0) {
            list.addAll(goodSpecBeans);
        } else {
            list.addAll(goodsInfoBean.getGoodSpecBeanList());
        }


        outMap = new HashMap<>();

        // Builds one outMap entry per row, pairing each name with the id at the same index, so
        // getSpecValue and getSpecId must have equal length. Example: ids ["11","12"] with
        // select_position 1 selects "12". The list field needs at least one entry per row.
        for (int i = 0; i < goodsInfoBean.getSpec().size(); i++) {
            BeanCommodityDetails.DataBean.GoodsInfoBean.SpecBean specBean = specList.get(i);
            BeanCommodityDetails.DataBean.GoodsInfoBean.SkuBean skuBean = new BeanCommodityDetails.DataBean.GoodsInfoBean.SkuBean();
            // This local list shadows the field; this.list refers to the spec beans.
            List<ParameterEntity> list = new ArrayList<ParameterEntity>();
            for (int j = 0; j < specBean.getSpecValue().size(); j++) {
                String name = specBean.getSpecValue().get(j);
                String id = specBean.getSpecId().get(j);
                ParameterEntity parameterEntity = new ParameterEntity(name, id);
                parameterEntity.selected = this.list.get(i).getSelect_position() == j;
                list.add(parameterEntity);
            }
            outMap.put(i, list);
        }

        //加入适配器
        lvSpec.setLayoutManager(new CustomLinearLayoutManager(context));
        // The adapter must be created after outMap is filled, because convert reads outMap.
        initAdapter();
        lvSpec.setAdapter(adapter);
        //名称前标志
        TextViewLeftImage.textViewLeftImage(context, tvGoodsName, goodsInfoBean.getGoods_name());
        tvGoodsStock.setText("库存：" + mStock);


        //设置限时折扣最小购买
        if (goodsInfoBean.getPromotion_is_start() != null && !goodsInfoBean.getPromotion_is_start().equals("0") && goodsInfoBean.getPromotion_type().equals("xianshi")) {
            this.tvNumber.setText(goodsInfoBean.getXianshi_lower_limit());
            number = Integer.valueOf(goodsInfoBean.getXianshi_lower_limit());
        }
        // Greys out and disables all three buttons when stock is "0" or empty, or when the host
        // has_goods flag is false; context must be an ActivityGoodsDetail or the cast throws
        // ClassCastException.
        if (mStock.equals("0") || mStock.equals("") || !((ActivityGoodsDetail) context).has_goods) {
            rel_sure.setBackgroundColor(context.getResources().getColor(R.color.gray_button));
            textView3.setTextColor(context.getResources().getColor(R.color.text_grey));
            rel_sure.setClickable(false);

            addToCart.setBackgroundColor(context.getResources().getColor(R.color.gray_button));
            addToCart.setTextColor(context.getResources().getColor(R.color.text_grey));
            addToCart.setClickable(false);

            buyNow.setBackgroundColor(context.getResources().getColor(R.color.gray_button));
            buyNow.setTextColor(context.getResources().getColor(R.color.text_grey));
            buyNow.setClickable(false);
        } else {
            rel_sure.setBackgroundColor(context.getResources().getColor(R.color.red_button));
            textView3.setTextColor(context.getResources().getColor(R.color.white));
            rel_sure.setClickable(true);

            addToCart.setBackgroundColor(context.getResources().getColor(R.color.yellow_add_cart));
            addToCart.setTextColor(context.getResources().getColor(R.color.white));
            addToCart.setClickable(true);

            buyNow.setBackgroundColor(context.getResources().getColor(R.color.red_button));
            buyNow.setTextColor(context.getResources().getColor(R.color.white));
            buyNow.setClickable(true);
        }

        // Must run before the total is computed, since the total uses oneMoney.
        setBasePrice();

        // The double product is turned into its decimal string before formatting; price 12.5 and
        // number 2 give "25.0", which FormatStr shows with two decimal places.
        tvTotalPrice.setText("￥" + FormatStr.keep2AfterPoint(new BigDecimal(String.valueOf(oneMoney * number))));

        ImageLoadUtil.load(context, goodsInfoBean.getCommon_image(), ivGoodsPic);
    }

    /**
     * The promotion price applies whenever getXianshi_huija() is non-null, whatever the start flag
     * says; Double.valueOf throws on a null or non-numeric price.
     */
    private void setBasePrice() {
        if (goodsInfoBean.getXianshi_huija() != null) {
            oneMoney = Double.valueOf(goodsInfoBean.getPromotion_price());
        } else {
            oneMoney = Double.valueOf(goodsInfoBean.getGoods_price());
        }
        // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
        // 0.1000000000000000055…, and the shown digits depend on keep2AfterPoint.
        tvGoodsPrice.setText("￥" + FormatStr.keep2AfterPoint(new BigDecimal((double) oneMoney)));
    }

    /**
     * Brings stock, price, image, total and buttons up to date for kTemp once a selection is
     * complete; with no complete selection it shows zeros and disables the confirm bar.
     */
    public void setStocks() {
        if (select_id_list.size() > 0) {
            try {
                // A missing key or any lookup error falls back to the whole-goods stock.
                mStock = goodsInfoBean.getSpecToStockMap().get(kTemp);  //设置库存
                if (mStock == null) {
                    mStock = goodsInfoBean.getGoods_stock();
                }
            } catch (Exception e) {
                mStock = goodsInfoBean.getGoods_stock();
            }

            try {
                // The plain goods price is used here; if parsing fails, setBasePrice decides
                // instead.
                oneMoney = Double.valueOf(goodsInfoBean.getGoods_price());
                tvGoodsPrice.setText("￥" + FormatStr.keep2AfterPoint(new BigDecimal((double) oneMoney)));     //设置价格
            } catch (Exception e) {
                setBasePrice();
            }

            try {
                // Uses the first image key contained in kTemp; its value is split on "!" and the
                // first part is loaded only if there are at least two parts, so "a.jpg!b" loads
                // "a.jpg". An error such as a null kTemp loads the common image.
                for (String images_text : goodsInfoBean.getSpecToImageMap().keySet()) {   //设置图片
                    if (kTemp.contains(images_text)) {
                        String[] images = goodsInfoBean.getSpecToImageMap().get(images_text).split("!");
                        if (images.length > 1) {
                            ImageLoadUtil.load(context, images[0], ivGoodsPic);
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                ImageLoadUtil.load(context, goodsInfoBean.getCommon_image(), ivGoodsPic);
            }

            tvTotalPrice.setText("￥" + FormatStr.keep2AfterPoint(new BigDecimal(String.valueOf(oneMoney * number))));
            tvGoodsStock.setText("库存：" + mStock);
            //改变颜色，改变按钮点击状态
            if (mStock.equals("0") || mStock.equals("") || !((ActivityGoodsDetail) context).has_goods) {
                rel_sure.setBackgroundColor(context.getResources().getColor(R.color.gray_button));
                textView3.setTextColor(context.getResources().getColor(R.color.text_grey));
                rel_sure.setClickable(false);

                addToCart.setBackgroundColor(context.getResources().getColor(R.color.gray_button));
                addToCart.setTextColor(context.getResources().getColor(R.color.text_grey));
                addToCart.setClickable(false);

                buyNow.setBackgroundColor(context.getResources().getColor(R.color.gray_button));
                buyNow.setTextColor(context.getResources().getColor(R.color.text_grey));
                buyNow.setClickable(false);
            } else {
                rel_sure.setBackgroundColor(context.getResources().getColor(R.color.red_button));
                textView3.setTextColor(context.getResources().getColor(R.color.white));
                rel_sure.setClickable(true);

                addToCart.setBackgroundColor(context.getResources().getColor(R.color.yellow_add_cart));
                addToCart.setTextColor(context.getResources().getColor(R.color.white));
                addToCart.setClickable(true);

                buyNow.setBackgroundColor(context.getResources().getColor(R.color.red_button));
                buyNow.setTextColor(context.getResources().getColor(R.color.white));
                buyNow.setClickable(true);

                // Lowers the quantity to the stock, so number 5 with stock "3" becomes 3; a
                // non-numeric stock makes parseInt throw here.
                if (number > Integer.parseInt(mStock)) {
                    number = Integer.parseInt(mStock);
                    tvNumber.setText(String.valueOf(number));
                }
            }
        } else {
            // In this branch only the confirm bar is disabled; addToCart and buyNow keep their
            // current state.
            tvGoodsStock.setText("库存：0");
            tvTotalPrice.setText("￥0.00");
            tvGoodsPrice.setText("￥0.00");
            oneMoney = 0.00;
            rel_sure.setBackgroundColor(context.getResources().getColor(R.color.gray_button));
            textView3.setTextColor(context.getResources().getColor(R.color.text_grey));
            rel_sure.setClickable(false);
        }
    }

    @OnClick({R.id.cancle_dialog_img, R.id.tv_number_add, R.id.tv_number_reduce, R.id.tv_number, R.id.rel_sure, R.id.addToCart, R.id.buyNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle_dialog_img:
                dismissDialog();
                break;
            // The first limit that applies wins, in this order: promotion cap maxNumber,
            // common_limit, xianshi motion_limits, then stock. Example: maxNumber 0, common_limit
            // "5", number 5 gives a toast and no increase. Parse errors are caught and printed,
            // and the total is then not refreshed.
            case R.id.tv_number_add:
                try {
                    if (maxNumber != 0) {
                        if (Integer.valueOf(maxNumber) <= number) {
                            ToastUtils.show("此商品最多可购买" + maxNumber + "件");
                        } else {
                            number += 1;
                            tvNumber.setText(String.valueOf(number));
                        }
                    } else if (goodsInfoBean.getCommon_limit() != null && !goodsInfoBean.getCommon_limit().equals("0")) {//普通商品限购
                        if (Integer.valueOf(goodsInfoBean.getCommon_limit()) <= number) {
                            ToastUtils.show("此商品最多可购买" + goodsInfoBean.getCommon_limit() + "件");
                        } else {
                            number += 1;
                            tvNumber.setText(String.valueOf(number));
                        }
                    } else if (goodsInfoBean.getXianshi_huija() != null && !goodsInfoBean.getXianshi_huija().getMotion_limits().equals("0")) {//限时折扣限购
                        if (Integer.valueOf(goodsInfoBean.getXianshi_huija().getMotion_limits()) <= number) {
                            ToastUtils.show("此商品最多可购买" + goodsInfoBean.getXianshi_huija().getMotion_limits() + "件");
                        } else {
                            number += 1;
                            tvNumber.setText(String.valueOf(number));
                        }
                    } else {
                        if (Integer.parseInt(mStock) <= number) {
                            ToastUtils.show("此商品最多可购买" + Integer.parseInt(mStock) + "件");
                        } else {
                            number += 1;
                            tvNumber.setText(String.valueOf(number));
                        }
                    }
                    // Recomputed even when the limit blocked the increase.
                    tvTotalPrice.setText("￥" + FormatStr.keep2AfterPoint(new BigDecimal(String.valueOf(oneMoney * number))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The floor is minNumber when it is set, otherwise 1.
            case R.id.tv_number_reduce:
                try {
                    if (minNumber != 0) {
                        if (number > minNumber) {
                            number -= 1;
                            tvNumber.setText(String.valueOf(number));
                        } else {
                            ToastUtils.show("此商品最少需购买" + minNumber + "件");
                        }
                    } else {
                        if (number > 1) {
                            number -= 1;
                            tvNumber.setText(String.valueOf(number));
                            tvNumber.invalidate();
                        } else {
                            // Rewrites the text to "1" without changing number, which is already 1
                            // here.
                            tvNumber.setText(String.valueOf(1));
                        }
                    }
                    tvTotalPrice.setText("￥" + FormatStr.keep2AfterPoint(new BigDecimal(String.valueOf(oneMoney * number))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Uses whatever mode the host set; in mode 1 addOrBuy only confirms the selection and
            // closes.
            case R.id.rel_sure:
                addOrBuy();
                break;
            // Mode 3 makes Join2CartCallBack fetch the cart and open order confirmation after the
            // item is added.
            case R.id.buyNow:
                Constants.GOODS_CHOOSE_TYPE = 3;
                addOrBuy();
                break;
            // Mode 2 adds to the cart and closes on success.
            case R.id.addToCart:
                Constants.GOODS_CHOOSE_TYPE = 2;
                addOrBuy();
                break;
            case R.id.tv_number:
                changeNumber();
                break;
        }
    }

    //填写购买数量弹窗
    private void changeNumber() {
        // The popup is rebuilt on each tap. Its +/- buttons change only etNumber, and number and
        // tvNumber change only when the entry passes the checks on confirm.
        InquiryDialog builder = new InquiryDialog(context);
        builder.setTitle("修改购买数量");
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_number_edit, null);
        builder.setCustomView(inflate);
        inflate.findViewById(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(etNumber.getText().toString().trim())) {
                    ToastUtils.show("请输入商品数量");
                    return;
                }
                long num = Long.valueOf(etNumber.getText().toString());
                // Decrease is blocked once the field is at or below the minimum, so min 3 and
                // field 3 give a toast; without a minimum the value never drops below 1.
                if (minNumber != 0) {
                    if (minNumber >= num) {
                        ToastUtils.show("此商品最少需买" + String.valueOf(minNumber) + "件");
                        return;
                    }
                }
                if (num > 1) {
                    etNumber.setText(String.valueOf(num - 1));
                }
            }
        });
        inflate.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(etNumber.getText().toString().trim())) {
                    ToastUtils.show("请输入商品数量");
                    return;
                }
                long num = Long.valueOf(etNumber.getText().toString());
                // Only maxNumber bounds this button; stock and the other limits are not checked in
                // this popup.
                if (maxNumber != 0) {
                    if (maxNumber <= num) {
                        ToastUtils.show("此商品最多可购买" + String.valueOf(maxNumber) + "件");
                        return;
                    }
                }
                etNumber.setText(String.valueOf(num + 1));
            }
        });
        // Must be assigned before the prefill at the end of the method; the listeners above read
        // it only when clicked.
        etNumber = (EditText) inflate.findViewById(R.id.et_number);


        builder.setYesDrawable(R.drawable.dialog_inquiry_right_red);
        builder.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                try {
                    // Checks run in this order: empty, below 1 (reset to 1), above max (reset to
                    // max), below min (reset to min). Each failure returns and leaves the popup
                    // open; max 10 with input 12 puts 10 in the field.
                    if (etNumber.getText().toString() == null || "".equals(etNumber.getText().toString().trim())) {
                        ToastUtils.show("请输入商品数量");
                        return;
                    }
                    if (Integer.valueOf(etNumber.getText().toString().trim()) < 1) {
                        ToastUtils.show("商品数量不可为0");
                        etNumber.setText("1");
                        return;
                    }
                    if (maxNumber != 0) {
                        if (maxNumber < Integer.valueOf(etNumber.getText().toString().trim())) {
                            ToastUtils.show("此商品最多可购买" + String.valueOf(maxNumber) + "件");
                            etNumber.setText(String.valueOf(maxNumber));
                            return;
                        }
                    }
                    if (minNumber != 0) {
                        if (minNumber > Integer.valueOf(etNumber.getText().toString().trim())) {
                            ToastUtils.show("此商品最少需买" + String.valueOf(minNumber) + "件");
                            etNumber.setText(String.valueOf(minNumber));
                            return;
                        }
                    }

                    // number is set before the text, so the watcher reports the new value.
                    number = Integer.valueOf(etNumber.getText().toString().trim());
                    tvNumber.setText(String.valueOf(number));
                    tvTotalPrice.setText("￥" + FormatStr.keep2AfterPoint(new BigDecimal(String.valueOf(oneMoney * number))));
                    builder.dismiss();
                } catch (Exception e) {
                    ToastUtils.show("出错了，请重试！");
                    etNumber.setText(String.valueOf(number));
                }
            }
        });
        builder.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                builder.dismiss();
            }
        });
        // Prefills the current quantity.
        etNumber.setText(String.valueOf(number));
        builder.show();
    }

    /**
     * Checks run in order: login, own shop (memberId must be non-null and is compared with the
     * current user id), a goods id present, quantity within goods_stock. After that, mode above 1
     * sends the request, and mode 1 only refreshes the host if the SKU changed and closes.
     */
    private void addOrBuy() {
        if (Utils.checkLogin(context)) {
            Utils.login((Activity) context);
        } else {
            if (memberId.equals(Constants.getUserId(context))) {
                //如果是自己的店 无法购买 或加入购物车
                final ErrorDialog errorDialog = new ErrorDialog(context, "不能购买自己店铺的商品", "确定");
                errorDialog.show();
                dismissDialog();
            } else {
                //若存在商品信息
                if (!StringUtil.isNullOrEmpty(mGoodsId)) {
                    // Checked against the goods-level stock, not mStock; number 4 with stock "3"
                    // shows a toast and keeps the dialog open.
                    int stock = Integer.parseInt(goodsInfoBean.getGoods_stock());
                    if (number > stock)
                        ToastUtils.show("库存不足");
                    else {
                        if (Constants.GOODS_CHOOSE_TYPE > 1) {
                            join2Cart();
                        } else {
                            if (list.size() > 0 && !goodsInfoBean.getGoods_id().equals(mGoodsId))
                                dialogCallBack.refresh();

                            dismissDialog();
                        }
                    }
                } else ToastUtils.show("请选择商品规格");
            }
        }
    }

    private void join2Cart() {
        // Virtual goods ("1") go to the buyVirtual endpoint without visit_id; other goods go to
        // addCart. goods_num is read from tvNumber, which is kept equal to number. The "" + prefix
        // turns a null key or user id into the text "null".
        if (goodsInfoBean.getCommon_is_virtual() != null && goodsInfoBean.getCommon_is_virtual().equals("1")) {//直接购买虚拟商品
            OkHttpUtils
                    .post()
                    .url("https://www.shop.example/index.php?ctl=Buyer_Cart&met=buyVirtual&typ=json")
                    .addParams("k", "" + Constants.getKey(context))
                    .addParams("u", "" + Constants.getUserId(context))
                    .addParams("goods_id", mGoodsId)
                    .addParams("goods_num", tvNumber.getText().toString())
                    .build()
                    .execute(new BuyVirtualCallBack(context, true));
        } else {//常规商品，加入购物车或直接购买
            OkHttpUtils
                    .post()
                    .url("https://www.shop.example/index.php?ctl=Buyer_Cart&met=addCart&typ=json")
                    .addParams("k", "" + Constants.getKey(context))
                    .addParams("u", "" + Constants.getUserId(context))
                    .addParams("visit_id", visit_id)
                    .addParams("goods_id", mGoodsId)
                    .addParams("goods_num", tvNumber.getText().toString())
                    .build()
                    .execute(new Join2CartCallBack(context, true));
        }
    }

    //获取购物车信息
    private void getCartInfo() {
        // Reached only from Join2CartCallBack in mode 3. Parses the whole cart with fastjson,
        // finds the shop by shop_id and the line by mGoodsId, then opens OrderConfirmActivity with
        // that cart_id, the static user_address_id and isFromGoodDetail true.
        OkHttpUtils
                .post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Cart&met=cart&typ=json")
                .addParams("k", Constants.getKey(context))
                .addParams("u", Constants.getUserId(context))
                .build()
                .execute(new MyStringCallback(context, true) {
                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            String shop_id = goodsInfoBean.getShop_id();
                            ShopCartBean shopCartBean = JSON.parseObject(response, ShopCartBean.class);
                            List<ShopCartBean.DataBean.CartListBean> cart = shopCartBean.getData().getCart_list();
                            for (int i = 0; i < cart.size(); i++) {
                                ShopCartBean.DataBean.CartListBean cartListBean = cart.get(i);
                                if (shop_id.equals(cartListBean.getShop_id())) {
                                    List<ShopCartBean.DataBean.CartListBean.GoodsBean> goods = cartListBean.getGoods();
                                    for (int j = 0; j < goods.size(); j++) {
                                        if (goods.get(j).getGoods_id().equals(mGoodsId)) {
                                            if (tvTotalPrice.getText().equals("0.00")) {
                                                ToastUtils.show("请选择商品");
                                                return;
                                            }
                                            Intent intent = new Intent(getContext(), OrderConfirmActivity.class);
                                            intent.putExtra("cart_id", goods.get(j).getCart_id());
                                            intent.putExtra("address_id", ActivityGoodsDetail.user_address_id);
                                            intent.putExtra("isFromGoodDetail", true);
                                            getContext().startActivity(intent);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.show("出错了，请稍后重试...");
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Sets the mode flag back to 1 before closing, so a later dialog starts in confirm mode unless
     * the host changes it.
     */
    private void dismissDialog() {
        Constants.GOODS_CHOOSE_TYPE = 1;
        dismiss();
    }

    /**
     * Sizes use integer screen fractions; on a 1080×1920 screen the root is 1080×1280, the bottom
     * bar 1080×160 at the bottom, the close icon 72×72 at the right, and the top block gets a 36
     * px top margin.
     */
    private void adapterScreen() {
        layout_rel.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtil.getWidth(context), (int) (ScreenUtil.getHeight(context) / 1.5)));

        RelativeLayout.LayoutParams layoutParamsBottom = new RelativeLayout.LayoutParams(ScreenUtil.getWidth(context), ScreenUtil.getHeight(context) / 12);
        layoutParamsBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutBottom.setLayoutParams(layoutParamsBottom);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.getWidth(context) / 15, ScreenUtil.getWidth(context) / 15);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        cancleDialog.setLayoutParams(layoutParams);


        RelativeLayout.LayoutParams paramsTop = new RelativeLayout.LayoutParams(ScreenUtil.getWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsTop.setMargins(0, ScreenUtil.getWidth(context) / 30, 0, 0);
        layoutTop.setLayoutParams(paramsTop);
    }


    /**
     * convert builds fresh tag entries for a row on each bind, takes enabled from computeEnable
     * and selection from outMap, so outMap stays the only record of the selection.
     */
    public void initAdapter() {
        adapter = new CommonAdapter<BeanCommodityDetails.DataBean.GoodsInfoBean.SpecBean>(context, R.layout.item_choose_goods, specList) {
            @Override
            protected void convert(ViewHolder holder, BeanCommodityDetails.DataBean.GoodsInfoBean.SpecBean bean, final int outPosition) {
                holder.setText(R.id.tv_spec, bean.getSpecName());
                final TagFlowLayout flowLayout = holder.getView(R.id.fl_spec);//规格列表
                List<ParameterEntity> list = new ArrayList<>();
                for (int i = 0; i < bean.getSpecValue().size(); i++) {
                    ParameterEntity parameterEntity = new ParameterEntity(bean.getSpecValue().get(i), bean.getSpecId().get(i));
                    parameterEntity.enable = computeEnable(outPosition, bean.getSpecId().get(i));
                    parameterEntity.selected = outMap.get(outPosition).get(i).selected;
                    list.add(parameterEntity);
                }
                flowLayout.setAdapter(new TagAdapter<ParameterEntity>(list) {
                    @Override
                    public View getView(FlowLayout parent, int position, ParameterEntity parameterEntity) {
                        // Selection is checked first, so a tag that is both selected and disabled
                        // is drawn red.
                        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_choice_button, null);
                        tv.setText(parameterEntity.name);
                        tv.setEnabled(parameterEntity.enable);
                        tv.setSelected(parameterEntity.selected);
                        if (parameterEntity.selected) {
                            tv.setBackgroundResource(R.drawable.shape_red_button);
                            tv.setTextColor(0xFFFFFFFF);
                        } else if (parameterEntity.enable) {
                            tv.setBackgroundResource(R.drawable.background_grey_hollow);
                            tv.setTextColor(0xFF000000);
                        } else {
                            tv.setBackgroundResource(R.drawable.shape_grey_button);
                            tv.setTextColor(0xFFFFFFFF);
                        }
                        return tv;
                    }
                });
                // Clicks on disabled tags are ignored and return false.
                flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        TextView tv = view.findViewById(R.id.tv);
                        if (!tv.isEnabled()) {
                            return false;
                        }
                        // One value per row: the row is cleared, then the clicked tag is toggled,
                        // so clicking the selected tag leaves the row empty.
                        List<ParameterEntity> list = outMap.get(outPosition);
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).selected = false;
                        }
                        list.get(position).selected = !tv.isSelected();
                        // Rebinding every row works out the other rows' enabled flags again
                        // against the new selection before completeness is checked.
                        adapter.notifyDataSetChanged();
                        checkAllChecked();
                        return true;
                    }
                });
            }
        };

    }

    /**
     * A value is enabled if some SKU matches the selected values of every other row and has this
     * value in this row. Example: rows color and size, color "11" selected, SKUs [11,21] and
     * [12,22]: size "21" is enabled and "22" is disabled. With nothing selected elsewhere, any
     * value found in some SKU is enabled.
     */
    private boolean computeEnable(int outposition, String parameterId) {
        List<BeanCommodityDetails.DataBean.GoodsInfoBean.SkuBean> skuBeanList = new ArrayList<>();

        HashMap<Integer, String> innerMap = new HashMap<>();
        Iterator<Map.Entry<Integer, List<ParameterEntity>>> iterator = outMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, List<ParameterEntity>> next = iterator.next();
            List<ParameterEntity> parameterEntityList = next.getValue();
            String Id = null;
            // If a row had several selected entries the last would win; the click handler keeps at
            // most one.
            for (int j = 0; j < parameterEntityList.size(); j++) {
                if (parameterEntityList.get(j).selected) {
                    Id = parameterEntityList.get(j).id;
                }
            }
            if (Id != null && next.getKey() != outposition) {
                innerMap.put(next.getKey(), Id);
            }
        }
        for (int i = 0; i < skuList.size(); i++) {
            BeanCommodityDetails.DataBean.GoodsInfoBean.SkuBean bean = skuList.get(i);
            boolean match = true;
            for (Map.Entry<Integer, String> e : innerMap.entrySet()) {
                // Each SKU spec list needs an entry for every selected row index, or get throws
                // IndexOutOfBoundsException.
                if (!bean.getSpec().get(e.getKey()).equals(e.getValue())) {
                    match = false;
                }

            }
            if (match) {
                skuBeanList.add(bean);
            }
        }

        boolean enable = false;
        for (int i = 0; i < skuBeanList.size(); i++) {
            if (skuBeanList.get(i).getSpec().get(outposition).equals(parameterId)) {
                enable = true;
            }
        }
        return enable;
    }

    /**
     * Counts selected tags across all rows; since each row holds at most one, a count equal to the
     * number of rows means every row is chosen. The ids are joined with spaces and split again, in
     * outMap iteration order; later matching ignores order.
     */
    private void checkAllChecked() {
        boolean allChecked = true;
        select_id_list.clear();
        StringBuilder log = new StringBuilder();
        int k = 0;
        Iterator<Map.Entry<Integer, List<ParameterEntity>>> it = outMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, List<ParameterEntity>> entry = it.next();
            List<ParameterEntity> innerList = entry.getValue();
            for (int j = 0; j < innerList.size(); j++) {
                if (innerList.get(j).selected) {
                    k++;
                    log.append(innerList.get(j).id + " ");
                }
            }
        }
        String id = log.toString();
        if (k == goodsInfoBean.getSpec().size()) {
            allChecked = true;
            String aid[] = id.trim().split(" ");

            // Picks a SKU whose spec ids are all among the selected ids; break only leaves the
            // inner loop, so the last matching SKU in skuList is kept.
            for (int i = 0; i < skuList.size(); i++) {
                for (int j = 0; j < skuList.get(i).getSpec().size(); j++) {
                    List<String> spec = new ArrayList<>(skuList.get(i).getSpec());
                    spec.removeAll(Arrays.asList(aid));
                    if (spec.size() == 0) {
                        selectedSku = skuList.get(i);
                        break;
                    }
                }
            }
            // Filled only for a complete selection; a partial one leaves it empty, which setStocks
            // treats as nothing selected.
            select_id_list.addAll(Arrays.asList(aid));
            checkEnable();
            onSelectedChanged(true);
        } else {
            allChecked = false;
            selectedSku = null;
            checkEnable();
            // A partial selection clears mGoodsId via onSelectedChanged, so confirming then asks
            // the user to choose a spec.
            onSelectedChanged(false);
        }
        allSelected = allChecked;
    }

    private boolean checkEnable() {
        return true;
    }


    /**
     * mGoodsId is cleared first, so only a full selection that getGoodId resolves enables buying.
     * A resolved id goes to the host through changeGoodId and refresh. When the spec-bean count
     * equals the number of selected ids, the quantity is lowered to stock, or else a summary is
     * sent through update.
     */
    public void onSelectedChanged(boolean allSelected) {
        mGoodsId = "";
        if (allSelected) {
            getGoodId();
            if (!StringUtil.isNullOrEmpty(mGoodsId)) {
                dialogCallBack.changeGoodId(mGoodsId);
                dialogCallBack.refresh();
                if (list.size() == select_id_list.size()) {
                    int stock = Integer.parseInt(goodsInfoBean.getGoods_stock());
                    // When the quantity is lowered here, update is not called during this pass.
                    if (number > stock) {
                        number = stock;
                        tvNumber.setText(String.valueOf(number));
                    } else if (dialogCallBack != null) {
                        // Builds text like "Color:Red Size:L", one title:label pair per row whose
                        // label id was selected, joined by spaces.
                        String content = "";
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < list.get(i).getLabel_id().size(); j++) {
                                if (select_id_list.contains(list.get(i).getLabel_id().get(j))) {
                                    if (i == 0)
                                        content = list.get(i).getTitle() + ":" + list.get(i).getLabel().get(j);
                                    else
                                        content = content + " " + list.get(i).getTitle() + ":" + list.get(i).getLabel().get(j);
                                    // Saves the matched position so a later dialog given this list
                                    // preselects the same tag (see initView).
                                    list.get(i).setSelect_position(j);
                                    break;
                                }
                            }
                        }
                        dialogCallBack.update(content, String.valueOf(number), mGoodsId, list);
                    }
                }
            }
        }
    }

    //一个回调接口
    public interface DialogCallBack {
        /**
         * Receives the summary text, quantity as text, resolved goods id and the spec list with
         * updated select positions.
         */
        void update(String content, String number, String goodsId, List<GoodSpecBean> list);

        /**
         * Called when a selection resolves to a goods id, and after confirming or adding when the
         * SKU differs from the opened goods.
         */
        void refresh();

        /**
         * Called after a successful add to the cart outside buy-now mode.
         */
        void updateCartNum();

        void changeGoodId(String goodsId);

        /**
         * Called from the quantity watcher on every text change, with number as text.
         */
        void changeGoodNum(String num);
    }

    public class ParameterEntity {

        public ParameterEntity(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String name;
        public String id;
        /**
         * enable is set only on the copies that convert builds; outMap entries keep the default
         * true, and only selected there is read.
         */
        public boolean selected = false;
        public boolean enable = true;
    }

    /**
     * Keys of specToGoodsIdMap are spec ids joined by "|". A key matches when it has as many ids
     * as the selection and each selected id is used up, in any order: selection ["11","21"]
     * matches "21|11". With no match, mGoodsId stays empty.
     */
    public void getGoodId() {
        // This loop variable shadows the field, which is written through this.kTemp.
        for (String kTemp : goodsInfoBean.getSpecToGoodsIdMap().keySet()) {
            String[] aid = kTemp.split("\\|");
            if (aid.length == select_id_list.size()) {
                List<String> temp = new ArrayList<>();
                temp.addAll(select_id_list);
                for (String idTemp : aid) {
                    // Walking backwards keeps indexes valid when remove(j) shifts later elements.
                    for (int j = temp.size() - 1; j > -1; j--) {
                        if (idTemp.equals(temp.get(j))) {
                            temp.remove(j);
                            // A key of the right length that holds other ids never empties temp,
                            // so the search moves on to the next key.
                            if (temp.size() == 0) {
                                this.kTemp = kTemp;
                                mGoodsId = goodsInfoBean.getSpecToGoodsIdMap().get(kTemp);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every way of closing passes through here, including back and outside taps, so the static
     * mode flag always returns to 1.
     */
    @Override
    public void dismiss() {
        Constants.GOODS_CHOOSE_TYPE = 1;
        super.dismiss();
    }

}
