/*
 * Answers three device-state questions through Android system services: whether the active network
 * is WiFi, whether mobile data is switched on, and whether a SIM card is present. The WiFi check
 * goes through getActiveNetworkType, which maps a missing active network to the sentinel constant.
 * The mobile-data check calls getMobileDataEnabled on ConnectivityManager by reflection, and the
 * SIM check reads TelephonyManager's SIM state. The methods share no state and need no call order.
 */
package com.chuanglan.shanyan_sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

/**
 * 提供网络状态相关工具方法
 * 支持判断WiFi/移动数据连接状态、SIM卡可用性等
 */
public class NetworkUtils {

    // 无网络连接的标识值
    private static final int NO_NETWORK_TYPE = -1231545315;

    /**
     * 检查当前是否连接WiFi
     *
     * @param context 应用上下文（用于获取系统服务）
     * @return true表示已连接WiFi，false表示未连接
     */
    public static boolean isWifiConnected(Context context) {
        // Only the currently active network is judged, and the no-network sentinel never equals
        // TYPE_WIFI, so having no connection yields false.
        return getActiveNetworkType(context) == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 检查移动数据连接是否开启
     * （注：该方法利用反射调用 getMobileDataEnabled）
     *
     * @param context 应用上下文（用于获取系统服务）
     * @param args    反射调用的参数（通常为null）
     * @return true表示移动数据已开启，false表示未开启或获取失败
     */
    public static boolean isMobileDataEnabled(Context context, Object[] args) {
        boolean enabled = false;
        // The operator lookup also sits inside the try, so an exception there falls through to
        // false as well.
        try {
            // 排除未知运营商场景
            if (!OperatorUtils.getOperatorName(context).equals("Unknown_Operator")) {
                ConnectivityManager cmObject = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // With args null, getMethod looks for a no-argument method and invoke passes no
                // arguments.
                Class[] parameterType = args != null ? new Class[]{args.getClass()} : null;

                // 反射获取方法 getMobileDataEnabled
                Method method = cmObject.getClass().getMethod("getMobileDataEnabled", parameterType);

                // 调用方法获取移动数据开启状态
                enabled = (boolean) method.invoke(cmObject, args);
            }
        } catch (Exception e) {
            // 反射失败，默认返回未开启
            enabled = false;
            System.out.println("得到移动数据状态出错");
        }
        // False both when the operator check skips the lookup and when any exception was caught.
        return enabled;
    }

    /**
     * 检查设备是否插入SIM卡
     *
     * @param context 应用上下文（用于获取系统服务）
     * @return true表示已插入SIM卡，false表示未插入或状态未知
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        // Only ABSENT and UNKNOWN count as no card; other states, such as PIN required or network
        // locked, count as a card being present.
        int simState = telephonyManager.getSimState();

        // 过滤无效状态（无卡、状态未知视为无卡）
        return !(simState == TelephonyManager.SIM_STATE_ABSENT ||
                simState == TelephonyManager.SIM_STATE_UNKNOWN);
    }

    /**
     * 获取当前活跃的网络类型
     *
     * @param context 应用上下文（用于获取系统服务）
     * @return 网络类型（WIFI、移动数据等）或无网络标识（NO_NETWORK_TYPE）
     */
    private static int getActiveNetworkType(Context context) {
        // 获取网络连接管理器
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // 获取当前活跃的网络信息
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // 有网络连接则返回网络类型，否则返回无网络标识
        return activeNetworkInfo != null ?
                activeNetworkInfo.getType() : NO_NETWORK_TYPE;
    }
}
