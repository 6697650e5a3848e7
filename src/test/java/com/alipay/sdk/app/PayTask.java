/*
 * Stand-in for the tests for Alipay's PayTask (alipaysdk-android), which would go to Alipay's servers where no Alipay
 * app is installed and whose obfuscated class Robolectric cannot instrument to shadow: it keeps the order string the
 * app hands over and answers as Alipay does when the buyer leaves without paying (6001). It comes before the SDK's
 * class on the test class path.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** The order string of the last pay call. */
    public static volatile String handedOver;

    public PayTask(Activity activity) {
    }

    /**
     * Every call answers 6001, the buyer leaving without paying, whatever orderInfo holds; a test
     * reads handedOver to see the order string the app sent.
     */
    public synchronized String pay(String orderInfo, boolean showLoading) {
        handedOver = orderInfo;
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
