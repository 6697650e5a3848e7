/*
 * Holds one shopping-cart line item: product identity, quantity, price, images, spec, stock, cart
 * id, purchase limits and a welfare price, plus two pieces of selection state. Most values,
 * including quantities, prices and limits, are kept as strings, so callers must parse them before
 * doing arithmetic. The class implements Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two lists must change together.
 */
package com.weltabex.shops.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanShoppingCartGoods implements Parcelable {
    private String goodsId;//商品ID(即缓存的ID)
    private String goodsNum;//商品数量
    private String goodsPrice;//商品价格
    private String goodsName;//商品名称
    private String goodsImage;//商品图片（比较小的那个）
    private String commonImage;//商品图片（比较大的那个）
    private String goodsSpec;//商品规格
    private String goodsStock;//商品库存量

    /**
     * The values run opposite to habit: 0 means checked and 1 means unchecked. Compare
     * goodsChecked with these constants rather than with 0 or 1 directly, or the state will read
     * backwards.
     */
    public static int IS_CHECKED = 0;//选中状态
    public static int NOT_CHECKED = 1;//未选中
    /**
     * New items start unchecked. The twelve-argument constructor does not touch this field or
     * isChildSelected, so they keep their defaults (NOT_CHECKED and false) until a setter or the
     * Parcel constructor changes them.
     */
    private int goodsChecked = NOT_CHECKED;

    private String cartId;//调取接口是必要

    private String wel_price;// 福利专区活动商品

    private boolean isChildSelected;

    private String lower_limit;// 规格的最低购买量
    private String upper_limit;// 规格的最高购买量

    public String getWel_price() {
        return wel_price;
    }

    public void setWel_price(String wel_price) {
        this.wel_price = wel_price;
    }

    public String getUpper_limit() {
        return upper_limit;
    }

    public void setUpper_limit(String upper_limit) {
        this.upper_limit = upper_limit;
    }

    public String getLower_limit() {
        return lower_limit;
    }

    public void setLower_limit(String lower_limit) {
        this.lower_limit = lower_limit;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getCommonImage() {
        return commonImage;
    }

    public void setCommonImage(String commonImage) {
        this.commonImage = commonImage;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(String goodsStock) {
        this.goodsStock = goodsStock;
    }

    public int getGoodsChecked() {
        return goodsChecked;
    }

    public void setGoodsChecked(int goodsChecked) {
        this.goodsChecked = goodsChecked;
    }

    public boolean isChildSelected() {
        return isChildSelected;
    }

    public void setChildSelected(boolean childSelected) {
        isChildSelected = childSelected;
    }

    public String getCartId() {
        return cartId;
    }


    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    /**
     * Fills every string field from the arguments. Only goodsImage is guarded: a null becomes an
     * empty string, so getGoodsImage returns non-null for items built here. The no-argument
     * constructor and setGoodsImage can still leave it null, and every other argument, null
     * included, is stored as given.
     */
    public BeanShoppingCartGoods(String goodsId, String goodsNum, String goodsPrice, String goodsName,
                                 String goodsImage, String commonImage, String goodsSpec, String goodsStock, String cartId
            , String lower_limit, String upper_limit, String wel_price) {
        this.goodsId = goodsId;
        this.goodsNum = goodsNum;
        this.goodsPrice = goodsPrice;
        this.goodsName = goodsName;
        if (goodsImage != null) {
            this.goodsImage = goodsImage;
        } else {
            this.goodsImage = "";
        }
        this.commonImage = commonImage;
        this.goodsSpec = goodsSpec;
        this.goodsStock = goodsStock;
        this.cartId = cartId;
        this.lower_limit = lower_limit;
        this.upper_limit = upper_limit;
        this.wel_price = wel_price;
    }

    public BeanShoppingCartGoods() {

    }


    /**
     * Rebuilds an item from a Parcel, reading fourteen values in the same order writeToParcel
     * wrote them: nine strings, the checked int, the selection byte, then the three remaining
     * strings. Reading in any other order shifts values into the wrong fields.
     */
    protected BeanShoppingCartGoods(Parcel in) {
        goodsId = in.readString();
        goodsNum = in.readString();
        goodsPrice = in.readString();
        goodsName = in.readString();
        goodsImage = in.readString();
        commonImage = in.readString();
        goodsSpec = in.readString();
        goodsStock = in.readString();
        cartId = in.readString();
        goodsChecked = in.readInt();
        // The boolean travels as a byte; any non-zero value reads back as true.
        isChildSelected = in.readByte() != 0;
        lower_limit = in.readString();
        upper_limit = in.readString();
        wel_price = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsId);
        dest.writeString(goodsNum);
        dest.writeString(goodsPrice);
        dest.writeString(goodsName);
        dest.writeString(goodsImage);
        dest.writeString(commonImage);
        dest.writeString(goodsSpec);
        dest.writeString(goodsStock);
        dest.writeString(cartId);
        // goodsChecked sits between cartId and the selection byte. Moving it without moving the
        // matching read in the Parcel constructor would misalign every later field.
        dest.writeInt(goodsChecked);
        dest.writeByte((byte) (isChildSelected ? 1 : 0));
        dest.writeString(lower_limit);
        dest.writeString(upper_limit);
        dest.writeString(wel_price);

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android uses this factory to recreate items and arrays of items from a Parcel;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<BeanShoppingCartGoods> CREATOR = new Creator<BeanShoppingCartGoods>() {
        @Override
        public BeanShoppingCartGoods createFromParcel(Parcel in) {
            return new BeanShoppingCartGoods(in);
        }

        @Override
        public BeanShoppingCartGoods[] newArray(int size) {
            return new BeanShoppingCartGoods[size];
        }
    };
}
