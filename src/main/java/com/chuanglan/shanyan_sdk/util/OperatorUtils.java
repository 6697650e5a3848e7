/*
 * Maps the SIM's operator code from TelephonyManager to one of three carrier labels. It falls back
 * to "Unknown_Operator" when the service is missing, the lookup throws, or the code is not listed.
 */
package com.chuanglan.shanyan_sdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Names the SIM's carrier from its MCC+MNC: CMCC, CUCC, CTCC, or "Unknown_Operator".
 */
public class OperatorUtils {

    public static String getOperatorName(Context context) {
        String operator = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                operator = tm.getSimOperator();
            }
        } catch (Exception e) {
            // Any exception lands here, including a NullPointerException from a null context, and
            // it ends in the unknown label.
            operator = null;
        }
        // This check must come before the switch, because switching on a null String throws
        // NullPointerException. An empty or unlisted code reaches the default branch.
        if (operator == null) {
            return "Unknown_Operator";
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CMCC";
            case "46001":
            case "46006":
            case "46009":
                return "CUCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTCC";
            default:
                return "Unknown_Operator";
        }
    }
}
