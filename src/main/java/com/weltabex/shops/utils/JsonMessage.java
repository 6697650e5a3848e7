/*
 * Reads the status and msg fields from a JSON object string with fastjson; the class is
 * static-only, and its constructor throws.
 */
package com.weltabex.shops.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class JsonMessage {

    public JsonMessage() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static int jsonStatus(String str){
        JSONObject json = JSON.parseObject(str);
        return json.getInteger("status");
    }
    public static String jsonMsg(String str){
        JSONObject json = JSON.parseObject(str);
        return json.getString("msg");
    }
}
