package com.weltabex.shops.utils;

import android.text.TextUtils;

/**
 * Parses the string Alipay's PayTask.pay returns, e.g.
 * resultStatus={9000};memo={};result={...}. Each value is the text between the braces that follow
 * "key=", so a result containing ";" inside its braces stays whole.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        resultStatus = getValue(rawResult, "resultStatus");
        result = getValue(rawResult, "result");
        memo = getValue(rawResult, "memo");
    }

    private static String getValue(String content, String key) {
        String prefix = key + "={";
        int start = -1;
        int from = 0;
        // The key must start the string or follow a ';', so "result" does not match "resultStatus".
        while ((from = content.indexOf(prefix, from)) >= 0) {
            if (from == 0 || content.charAt(from - 1) == ';') {
                start = from + prefix.length();
                break;
            }
            from += prefix.length();
        }
        if (start < 0) {
            return null;
        }
        int end = content.indexOf("};", start);
        if (end < 0) {
            end = content.lastIndexOf("}");
        }
        if (end < start) {
            return null;
        }
        return content.substring(start, end);
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
