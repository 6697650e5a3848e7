/*
 * Static helpers read the server's response envelope with fastjson: a numeric status where 200
 * means success, a msg string, and for payments a data.orderString. That orderString is JSON text
 * and is parsed again into a BeanWxPayInfo. The instance field only stores the string passed to
 * the constructor or setStr.
 */
package com.weltabex.shops.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.bean.BeanWxPayInfo;

public class ParseJson {
    private String json;

    public ParseJson(String str){
        this.json = str;
    }

    public void setStr(String str){
        this.json = str;
    }

    /**
     * A missing status reads as 0, and a body that cannot be parsed is caught, so both return
     * false instead of throwing.
     */
    public static boolean parseStatus(String response){
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            if(jsonObject.getIntValue("status") == 200) {
                return true;
            }else{
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public static String parseMsg(String response) {
        JSONObject jsonObject = JSON.parseObject(response);
        return jsonObject.getString("msg");
    }

    public static BeanWxPayInfo parseWxPay(String response) {
        JSONObject jsonObject = JSON.parseObject(response);
        if(jsonObject.getIntValue("status") == 200){
            JSONObject dataJsonObject = jsonObject.getJSONObject("data");
            // Any status other than 200 or a missing orderString yields null; parse errors here
            // propagate to the caller.
            if (dataJsonObject.getString("orderString") != null) {
                BeanWxPayInfo beanWxPayInfo = JSON.parseObject(dataJsonObject.getString("orderString") , BeanWxPayInfo.class);
                if (beanWxPayInfo != null) {
                    return beanWxPayInfo;
                }
            }
        }
        return null;
    }
}
