/*
 * Represents one shop's group in a shopping cart, both as a greenDAO entity keyed by shopId and as
 * an Android Parcelable. It holds the shop's checked state, selection and edit flags, promotion
 * text fields and a list of BeanShoppingCartGoods. The nested ListConvert turns that list into a
 * single JSON string, writing with Gson and reading with fastjson. That same converter serves both
 * the database column and the parcel path, so the list takes the same text form in both.
 */
package com.weltabex.shops.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 购物车  序列化
 */
@Entity
public class BeanShoppingCart implements Parcelable {
    /**
     * ShopChecked is compared against these two values. Any other int passed to setShopChecked is
     * stored as is.
     */
    public static int NOT_CHECKED = 1;
    public static int IS_CHECKED = 0;
    /**
     * Android rebuilds a cart from a Parcel through this CREATOR, which delegates to the Parcel
     * constructor. newArray only allocates slots, all of them null.
     */
    public static final Creator<BeanShoppingCart> CREATOR = new Creator<BeanShoppingCart>() {
        @Override
        public BeanShoppingCart createFromParcel(Parcel source) {
            return new BeanShoppingCart(source);
        }

        @Override
        public BeanShoppingCart[] newArray(int size) {
            return new BeanShoppingCart[size];
        }
    };
    @Id
    private String shopId;//店铺ID
    private String shopName;//店铺名称
    private int ShopChecked = IS_CHECKED;//店铺商品状态是否选中了，默认为选中状态   0:选中;1:未选中

    /**
     * A boolean separate from the int ShopChecked; no code here keeps the two in step.
     */
    private boolean isGroupSelected;
    private String msMoney;//满减钱数
    private String msName;//满减活动名称
    private String msImg;//跳转图内容
    private String msId;//活动ID

    private boolean isEdit;//大的编辑状态

    @Convert(converter = BeanShoppingCart.ListConvert.class, columnType = String.class)
    private List<BeanShoppingCartGoods> list;//商品信息


    public BeanShoppingCart() {
    }

    /**
     * Reads must stay in exactly the order writeToParcel writes: shopId, shopName, ShopChecked,
     * the selection byte, then msMoney, msName, msImg, msId, the edit byte and the goods list
     * as JSON text.
     */
    protected BeanShoppingCart(Parcel in) {
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.ShopChecked = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        this.isGroupSelected = in.readByte() != 0;
        this.msMoney = in.readString();
        this.msName = in.readString();
        this.msImg = in.readString();
        this.msId = in.readString();
        this.isEdit = in.readByte() != 0;
        // A null string comes back as a null list, and "[]" comes back as an empty list.
        this.list = new ListConvert().convertToEntityProperty(in.readString());
    }

    /**
     * Leaves ShopChecked at IS_CHECKED and both boolean flags false.
     */
    public BeanShoppingCart(String shopId, String shopName, List<BeanShoppingCartGoods> list, String msMoney, String msName, String msImg, String msId) {
        this.shopId = shopId;
        this.shopName = shopName;
        this.list = list;

        this.msMoney = msMoney;
        this.msName = msName;
        this.msImg = msImg;
        this.msId = msId;
    }

    /**
     * Sets every stored field, including the checked state and both flags.
     */
    public BeanShoppingCart(String shopId, String shopName, List<BeanShoppingCartGoods> list, String msMoney, String msName, String msImg, String msId, int shopChecked, boolean isGroupSelected, boolean isEdit) {
        this.shopId = shopId;
        this.shopName = shopName;
        this.list = list;

        this.msMoney = msMoney;
        this.msName = msName;
        this.msImg = msImg;
        this.msId = msId;

        ShopChecked = shopChecked;
        this.isGroupSelected = isGroupSelected;
        this.isEdit = isEdit;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeInt(this.ShopChecked);
        dest.writeByte(this.isGroupSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.msMoney);
        dest.writeString(this.msName);
        dest.writeString(this.msImg);
        dest.writeString(this.msId);
        dest.writeByte(this.isEdit ? (byte) 1 : (byte) 0);
        // The list goes into the parcel as Gson JSON text. An empty list becomes "[]" and a null
        // list a null string, and the Parcel constructor restores each one the same way.
        dest.writeString(new ListConvert().convertToDatabaseValue(this.list));
    }

    public String getShopId() {
        return this.shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<BeanShoppingCartGoods> getList() {
        return this.list;
    }

    public void setList(List<BeanShoppingCartGoods> list) {
        this.list = list;
    }

    public int getShopChecked() {
        return this.ShopChecked;
    }

    public void setShopChecked(int ShopChecked) {
        this.ShopChecked = ShopChecked;
    }

    public boolean isGroupSelected() {
        return this.isGroupSelected;
    }

    public void setGroupSelected(boolean groupSelected) {
        this.isGroupSelected = groupSelected;
    }

    public String getMsMoney() {
        return msMoney;
    }

    public void setMsMoney(String msMoney) {
        this.msMoney = msMoney;
    }

    public String getMsName() {
        return msName;
    }

    public void setMsName(String msName) {
        this.msName = msName;
    }

    public String getMsImg() {
        return msImg;
    }

    public void setMsImg(String msImg) {
        this.msImg = msImg;
    }

    public String getMsId() {
        return msId;
    }

    public void setMsId(String msId) {
        this.msId = msId;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Reads the same field as isGroupSelected(). Likewise setIsGroupSelected matches
     * setGroupSelected, and getIsEdit/setIsEdit match isEdit()/setEdit.
     */
    public boolean getIsGroupSelected() {
        return this.isGroupSelected;
    }

    public void setIsGroupSelected(boolean isGroupSelected) {
        this.isGroupSelected = isGroupSelected;
    }

    public boolean getIsEdit() {
        return this.isEdit;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * Column converter for the goods list: null stays null in both directions, and anything else
     * goes through JSON text. Gson writes field names by default and fastjson maps them back into
     * BeanShoppingCartGoods. Renaming a field of that class therefore leaves older stored text
     * without a value for it.
     */
    public static class ListConvert implements PropertyConverter<List<BeanShoppingCartGoods>, String> {
        @Override
        public List<BeanShoppingCartGoods> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            return JSON.parseArray(databaseValue, BeanShoppingCartGoods.class);
        }

        @Override
        public String convertToDatabaseValue(List<BeanShoppingCartGoods> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            // A fresh Gson is built on each call and holds no state between calls.
            Gson gson = new Gson();
            return gson.toJson(entityProperty);
        }
    }
}
