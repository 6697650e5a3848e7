/*
 * Carries three image strings for one evaluation picture and implements Parcelable, writing and
 * reading them in the same fixed order.
 */
package com.weltabex.shops.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EvaluateImgBean implements Parcelable {

    /**
     * These fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    String selectImg;
    String evaluateImg;
    String compressImg;

    public EvaluateImgBean(){

    }

    /**
     * Sets only evaluateImg; selectImg and compressImg stay null until their setters run.
     */
    public EvaluateImgBean(String evaluateImg) {
        this.evaluateImg = evaluateImg;
    }

    public String getSelectImg() {
        return selectImg;
    }

    public void setSelectImg(String selectImg) {
        this.selectImg = selectImg;
    }

    public String getEvaluateImg() {
        return evaluateImg;
    }

    public void setEvaluateImg(String evaluateImg) {
        this.evaluateImg = evaluateImg;
    }

    public String getCompressImg() {
        return compressImg;
    }

    public void setCompressImg(String compressImg) {
        this.compressImg = compressImg;
    }

    /**
     * Reads selectImg, evaluateImg and compressImg in the order writeToParcel writes them.
     * Changing one order without the other swaps the values.
     */
    protected EvaluateImgBean(Parcel in) {
        selectImg = in.readString();
        evaluateImg = in.readString();
        compressImg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(selectImg);
        dest.writeString(evaluateImg);
        dest.writeString(compressImg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EvaluateImgBean> CREATOR = new Creator<EvaluateImgBean>() {
        @Override
        public EvaluateImgBean createFromParcel(Parcel in) {
            return new EvaluateImgBean(in);
        }

        @Override
        public EvaluateImgBean[] newArray(int size) {
            return new EvaluateImgBean[size];
        }
    };
}
