/*
 * Binds a list of classified goods items to a RecyclerView in one of two layouts chosen by a
 * shared mode flag: a grid layout through StaggerViewHolder, or a list layout through ViewHolder,
 * which also has an add-to-cart button. Both holders keep the position from their last bind and
 * read that list item when clicked, opening the goods detail screen with the adapter's source and
 * sourceDesc as extras. The cart button posts to a cart endpoint; on a 200 status it broadcasts a
 * cart-change event and hands the image view to the ShopOnClickListtener. The stock-area row in
 * either layout opens one lazily built address popup, whose selection is saved to shared
 * preferences and broadcast.
 */
package com.weltabex.shops.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.GoodsClassifyActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.bean.BeanGoodsClassify;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.ChangeShoppingCartEvent;
import com.weltabex.shops.event.GoodDetailRefreshEvent;
import com.weltabex.shops.pop.GoodDetailAddressPop;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class AdapterGoodsClassify extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BeanGoodsClassify.DataBean.ItemsBean> list;
    /**
     * Read by both getItemViewType and onBindViewHolder, so after switchMode the caller must force
     * a full rebind so that the holder types match the cast chosen in onBindViewHolder.
     */
    private boolean mIsStagger;
    private ShopOnClickListtener mShopOnClickListtener;
    private String source = "";
    private String sourceDesc="";
    /**
     * Built on the first click on an address row and reused for every later click from either
     * layout.
     */
    private  GoodDetailAddressPop goodDetailAddressPop;
    /**
     * These three fields hold the last area id, area string and user address id chosen in the
     * address popup.
     */
    private String cId;
    private String areaStr;
    private String user_address_id;
    /**
     * Read once from the from_business preference in the constructor; when true, coupon rows stay
     * hidden in both layouts.
     */
    private boolean from_business=false;

    public String getSource() {
        return source;
    }


    /**
     * Null or empty input is stored as an empty string, so the detail Intent always receives a
     * non-null source extra.
     */
    public void setSource(String source) {
        this.source = TextUtils.isEmpty(source) ? "" : source;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    /**
     * Same normalisation as setSource: null or empty becomes an empty string.
     */
    public void setSourceDesc(String sourceDesc) {
        this.sourceDesc = TextUtils.isEmpty(sourceDesc) ? "" : sourceDesc;
    }


    public AdapterGoodsClassify(Context context, List<BeanGoodsClassify.DataBean.ItemsBean> list, ShopOnClickListtener shopOnClickListtener) {
        this.context = context;
        this.list = list;
        this.mShopOnClickListtener = shopOnClickListtener;
        // A missing key or a stored false leaves from_business false, and only a stored true sets
        // it. A later change to the preference does not reach an adapter that already exists.
        if(SharedPreferencesUtil.contains("from_business")){
            if((boolean) SharedPreferencesUtil.get("from_business",false)){
                from_business=true;
            }else{
                from_business =false;
            }
        }else{
            from_business =false;
        }


    }

    // 1 = grid (stagger) layout, 2 = list layout
    @Override
    public int getItemViewType(int position) {
        return mIsStagger ? 1 : 2;
    }

    /**
     * Only flips the flag; the caller has to notify the adapter and swap the layout manager
     * itself.
     */
    public void switchMode(boolean isStagger) {
        mIsStagger = isStagger;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 comes from getItemViewType when mIsStagger is true and inflates the grid
        // item; any other value inflates the list item.
        if (viewType == 1) {
            View staggerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_classify_gridview, parent, false);
            return new StaggerViewHolder(staggerView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_classify, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Branches on the current flag rather than on the holder's class, so the cast depends on
        // the holder having been created under the same flag.
        if (mIsStagger) {
            StaggerViewHolder staggerViewHolder = (StaggerViewHolder) holder;
            staggerViewHolder.setPosition(position);
            TextViewLeftImage.textViewLeftImage(context,staggerViewHolder.goodsName,list.get(position).getCur_goods().getGoods_name());

            // A missing stock id or stock name, or stock id "1", hides the ship-from row. Any
            // other id shows the stock name; for example, stockid "3" with a stockname shows that
            // name.
            if(list.get(position).getStockid()==null||list.get(position).getStockname()==null){
                staggerViewHolder.goodsDetailsSendAddress.setVisibility(View.GONE);
            }else {
                if(list.get(position).getStockid().equals("1")){
                    staggerViewHolder.goodsDetailsSendAddress.setVisibility(View.GONE);

                }else {
                    staggerViewHolder.tvGoodsAreaLocal.setText(list.get(position).getStockname());
                    staggerViewHolder.goodsDetailsSendAddress.setVisibility(View.VISIBLE);
                }
            }

            
            // A non-null sale flag other than "0" shows the xianshiTextFlag badge and hides the
            // coupon row. INVISIBLE, unlike GONE, keeps the row's space in the layout.
            if(list.get(position).getCur_goods()!=null
                    &&list.get(position).getCur_goods().getCommon_is_fasesale()!=null&&
                    !list.get(position).getCur_goods().getCommon_is_fasesale().equals("0")){
                staggerViewHolder.goodsPrice.setText(list.get(position).getCur_goods().getGoods_price());
                staggerViewHolder.coupons_layout.setVisibility(View.INVISIBLE);
                staggerViewHolder.xianshiTextFlag.setVisibility(View.VISIBLE);
            }else {
                staggerViewHolder.xianshiTextFlag.setVisibility(View.GONE);
                staggerViewHolder.goodsPrice.setText(String.valueOf(list.get(position).getCur_goods().getGoods_price()));
                String wearprices=list.get(position).getCur_goods().getWearprices();
                // The coupon row shows only for non-business users whose wearprices parses above
                // zero: "5.00" shows the text from couponToInt, while "0" or "" stays invisible.
                // parseFloat throws on a non-numeric value, so the field must hold a number when
                // it is present.
                if(!from_business&&wearprices!=null&&!wearprices.isEmpty()&&Float.parseFloat(wearprices)>0){
                    staggerViewHolder.coupons_layout.setVisibility(View.VISIBLE);
                    staggerViewHolder.tv_coupons.setText(TextViewLeftImage.couponToInt(wearprices));
                }else{
                    staggerViewHolder.coupons_layout.setVisibility(View.INVISIBLE);
                }
            }

            // A sales count below 10 hides the label: "9" is hidden and "10" is shown. The text is
            // set in both cases. parseInt throws on null or on a non-integer string.
            if (Integer.parseInt(list.get(position).getCommon_salenum())<10){
                staggerViewHolder.goodsXiaoLiang.setVisibility(View.GONE);
            }else {
                staggerViewHolder.goodsXiaoLiang.setVisibility(View.VISIBLE);
            }
            staggerViewHolder.goodsXiaoLiang.setText("销量 "+list.get(position).getCommon_salenum());

            // Compared as "1".equals, so a null is_mansong hides the row without an exception.
            if ("1".equals(list.get(position).getIs_mansong())){
                staggerViewHolder.ll_classify_goods_mansong.setVisibility(View.VISIBLE);
            }else {
                staggerViewHolder.ll_classify_goods_mansong.setVisibility(View.GONE);
            }

            // Image loading is skipped when the URL is null or empty.
            if (!TextUtils.isEmpty(list.get(position).getCur_goods().getGoods_image())) {
                ImageLoadUtil.load(context,list.get(position).getCur_goods().getGoods_image(),staggerViewHolder.goodsImg);
            }
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.setPosition(position);

            TextViewLeftImage.textViewLeftImage(context,viewHolder.goodsName,list.get(position).getCur_goods().getGoods_name());

            // Same stock rule as the grid branch, with one addition: cart_add is visible only
            // while the ship-from row is hidden, so an item with a real stock area has no cart
            // button.
            if(list.get(position).getStockid()==null||list.get(position).getStockname()==null){
                viewHolder.cart_add.setVisibility(View.VISIBLE);
                viewHolder.goodsDetailsSendAddress.setVisibility(View.GONE);
            }else {
                if(list.get(position).getStockid().equals("1")){
                    viewHolder.goodsDetailsSendAddress.setVisibility(View.GONE);
                    viewHolder.cart_add.setVisibility(View.VISIBLE);


                }else {
                    viewHolder.cart_add.setVisibility(View.GONE);
                    viewHolder.tvGoodsAreaLocal.setText(list.get(position).getStockname());
                    viewHolder.goodsDetailsSendAddress.setVisibility(View.VISIBLE);
                }
            }

            // The sale-flag and coupon rules match the grid branch.
            if(list.get(position).getCur_goods()!=null
                    &&list.get(position).getCur_goods().getCommon_is_fasesale()!=null&&
                    !list.get(position).getCur_goods().getCommon_is_fasesale().equals("0")){
                    viewHolder.goodsPrice.setText(String.valueOf(list.get(position).getCur_goods().getGoods_price()));
                viewHolder.coupons_layout.setVisibility(View.INVISIBLE);
                viewHolder.xianshiTextFlag.setVisibility(View.VISIBLE);
            }else {
                viewHolder.xianshiTextFlag.setVisibility(View.GONE);
                viewHolder.goodsPrice.setText(String.valueOf(list.get(position).getCur_goods().getGoods_price()));
                String wearprices=list.get(position).getCur_goods().getWearprices();
                if(!from_business&&wearprices!=null&&!wearprices.isEmpty()&&Float.parseFloat(wearprices)>0){
                    viewHolder.coupons_layout.setVisibility(View.VISIBLE);
                    viewHolder.tv_coupons.setText(TextViewLeftImage.couponToInt(wearprices));
                }else{
                    viewHolder.coupons_layout.setVisibility(View.INVISIBLE);
                }
            }

            if (Integer.parseInt(list.get(position).getCommon_salenum())<10){
                viewHolder.goodsXiaoLiang.setVisibility(View.GONE);
            }else {
                viewHolder.goodsXiaoLiang.setVisibility(View.VISIBLE);
            }
            viewHolder.goodsXiaoLiang.setText("销量 "+list.get(position).getCommon_salenum());

            if ("1".equals(list.get(position).getIs_mansong())){
                viewHolder.ll_classify_goods_mansong.setVisibility(View.VISIBLE);
            }else {
                viewHolder.ll_classify_goods_mansong.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(position).getCur_goods().getGoods_image())) {
                ImageLoadUtil.load(context, list.get(position).getCur_goods().getGoods_image(), viewHolder.goodsImg);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * List-layout holder. Its listeners are attached once at creation and look up
     * list.get(position) at click time, so each bind must refresh position through setPosition.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImg;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsXiaoLiang;
        TextView goodsEvaluate;
        TextView xianshiTextFlag;
        LinearLayout goodsClassify;
        LinearLayout ll_classify_goods_mansong;
        LinearLayout coupons_layout;
        TextView tv_coupons;
        LinearLayout goodsDetailsSendAddress;
        ImageView cart_add;
        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        AppCompatTextView tvGoodsAreaLocal;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goodsImg = itemView.findViewById(R.id.iv_classify_goods_pic);
            goodsName = itemView.findViewById(R.id.tv_classify_goods_name);
            goodsPrice = itemView.findViewById(R.id.tv_classify_goods_price);
            goodsXiaoLiang = itemView.findViewById(R.id.tv_classify_goods_xiao_liang);
            goodsEvaluate = itemView.findViewById(R.id.tv_classify_goods_evaluate);
            goodsClassify = itemView.findViewById(R.id.ll_goods_classify);
            ll_classify_goods_mansong = itemView.findViewById(R.id.ll_classify_goods_mansong);
            coupons_layout = itemView.findViewById(R.id.coupons_layout);
            tv_coupons = itemView.findViewById(R.id.tv_coupons);
            xianshiTextFlag =itemView.findViewById(R.id.xianshiTextFlag);
            cart_add =itemView.findViewById(R.id.cart_add);
            goodsDetailsSendAddress = itemView.findViewById(R.id.goods_details_sendAddress);
            tvGoodsAreaLocal = itemView.findViewById(R.id.tv_goods_area_local);

            // Opens the detail screen for the item at the stored position, passing the adapter's
            // current source and sourceDesc.
            goodsClassify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent1 = new Intent(context, ActivityGoodsDetail.class);
                    intent1.putExtra("goods_id", list.get(position).getCur_goods().getGoods_id());
                    intent1.putExtra("source", source);
                    intent1.putExtra("sourceDesc", sourceDesc);
                    context.startActivity(intent1);
                }
            });
            cart_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // When Utils.checkLogin returns true, the user is sent to Utils.login instead;
                    // only the false branch adds one unit to the cart.
                    if (Utils.checkLogin(context)) {
                        Utils.login((Activity) context);
                    } else {
                        // goodsImg is passed along so the listener can receive this row's image
                        // view after a successful add.
                        addCart(list.get(position).getCur_goods().getGoods_id(),goodsImg);
                    }
                }


            });
            // Each holder gets its own AddressChangeListener instance, but all of them share the
            // adapter's single popup.
            goodsDetailsSendAddress.setOnClickListener(new AddressChangeListener());
        }
    }

    /**
     * Asynchronously posts one unit of goods_id, with the key and user id taken from Constants. A
     * JSON status of 200 posts ChangeShoppingCartEvent(true) on the default EventBus and then
     * calls the listener with view, if one is set. Any other status shows the response's message
     * as a toast.
     */
    private void addCart(String goods_id,ImageView view) {
        OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Buyer_Cart&met=addCart&typ=json")
                .addParams("k", "" + Constants.getKey(context)).addParams("u",""+Constants.getUserId(context))
                .addParams("goods_id",goods_id)
                .addParams("goods_num","1")
                .build().execute(new MyStringCallback(context,false) {
            @Override
            public void onResponse(String response, int id) {
                if (JsonMessage.jsonStatus(response) == 200) {
                    EventBus.getDefault().post(new ChangeShoppingCartEvent(true));
                    if(mShopOnClickListtener!=null) {
                        mShopOnClickListtener.add(view);
                    }

                } else {
                    ToastUtils.show(JsonMessage.jsonMsg(response));
                }
            }
            // Overridden with an empty body, so a failed request triggers nothing in this class.
            @Override
            public void onFailure(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Grid-layout holder. It uses the same view ids as the list holder but has no cart button, so
     * adding to the cart is only possible from the list layout.
     */
    public class StaggerViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImg;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsXiaoLiang;
        TextView goodsEvaluate;
        TextView xianshiTextFlag;
        LinearLayout ll_classify_goods_mansong;
        LinearLayout goodsClassify;
        LinearLayout coupons_layout;
        TextView tv_coupons;
        LinearLayout goodsDetailsSendAddress;
        AppCompatTextView tvGoodsAreaLocal;
        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public StaggerViewHolder(@NonNull View itemView) {
            super(itemView);
            goodsImg = itemView.findViewById(R.id.iv_classify_goods_pic);
            goodsName = itemView.findViewById(R.id.tv_classify_goods_name);
            goodsPrice = itemView.findViewById(R.id.tv_classify_goods_price);
            goodsXiaoLiang = itemView.findViewById(R.id.tv_classify_goods_xiao_liang);
            goodsEvaluate = itemView.findViewById(R.id.tv_classify_goods_evaluate);
            goodsClassify = itemView.findViewById(R.id.ll_goods_classify);
            ll_classify_goods_mansong = itemView.findViewById(R.id.ll_classify_goods_mansong);
            coupons_layout = itemView.findViewById(R.id.coupons_layout);
            tv_coupons = itemView.findViewById(R.id.tv_coupons);
            xianshiTextFlag =itemView.findViewById(R.id.xianshiTextFlag);
            goodsClassify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent1 = new Intent(context, ActivityGoodsDetail.class);
                    intent1.putExtra("goods_id", String.valueOf(list.get(position).getCur_goods().getGoods_id()));
                    intent1.putExtra("source", source);
                    intent1.putExtra("sourceDesc", sourceDesc);
                    context.startActivity(intent1);
                }
            });
            // Looked up after the click listener is set; this order is harmless because the
            // listener reads no field until it is clicked.
            goodsDetailsSendAddress = itemView.findViewById(R.id.goods_details_sendAddress);
            tvGoodsAreaLocal = itemView.findViewById(R.id.tv_goods_area_local);
            goodsDetailsSendAddress.setOnClickListener(new AddressChangeListener());

        }
    }

    /**
     * Called after a successful cart add, with the image view of the row that was tapped.
     */
    public interface ShopOnClickListtener {
        void add(ImageView view);
    }

    public ShopOnClickListtener getShopOnClickListtener() {
        return mShopOnClickListtener;
    }

    public void setShopOnClickListtener(ShopOnClickListtener shopOnClickListtener) {
        mShopOnClickListtener = shopOnClickListtener;
    }


    /**
     * Creates the popup and its selection callback on the first click only; later clicks show the
     * same instance again.
     */
    public class AddressChangeListener  implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (goodDetailAddressPop==null) {
                goodDetailAddressPop = new GoodDetailAddressPop(context, new GoodDetailAddressPop.OnAddressSelect() {
                    @Override
                    public void onAddressSelect(String cid, String userAddressId, String areaStr, String addressStr) {
                        // Stores the selection on the adapter and broadcasts
                        // GoodDetailRefreshEvent, with false as its third argument, before writing
                        // preferences.
                        cId = cid;
                        user_address_id=userAddressId;
                        EventBus.getDefault().post(new GoodDetailRefreshEvent(cid,user_address_id,false));
                        AdapterGoodsClassify.this.areaStr =areaStr;
                        // A null user address id stores district_type 2 with district_addr_id 0;
                        // otherwise it stores type 1 with the chosen id. district_id, district_ids
                        // and district_addr_str are written in both cases, and addressStr must be
                        // non-null because it is trimmed.
                        if(user_address_id==null){
                            SharedPreferencesUtil.put("district_type",2);
                            SharedPreferencesUtil.put("district_addr_id",0);

                        }else {
                            SharedPreferencesUtil.put("district_type",1);
                            SharedPreferencesUtil.put("district_addr_id",userAddressId);
                        }
                        SharedPreferencesUtil.put("district_id",cid);
                        SharedPreferencesUtil.put("district_ids",addressStr.trim());
                        SharedPreferencesUtil.put("district_addr_str",areaStr);
                        // Only a GoodsClassifyActivity host is called directly through
                        // addressChanged; any other host receives just the event.
                        if(context instanceof GoodsClassifyActivity){
                            ((GoodsClassifyActivity)context).addressChanged();
                        }
                    }
                });
            }
            new XPopup.Builder(context)
                    .asCustom(goodDetailAddressPop)
                    .show();
        }
    }

}
