package com.chuanglan.shanyan_sdk.util;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.UUID;

/**
 * 提供时间相关工具方法
 * 支持获取网络时间戳和生成唯一标识
 */
public class TimeUtils {

    /**
     * 获取网络时间戳（毫秒级，字符串格式）
     *
     * @return 当前网络时间（毫秒）的字符串形式
     */
    public static String getTimestamp() {
        // fetchNetworkTime never returns null, so getTime() is safe here; the value is epoch
        // milliseconds, the same in every time zone.
        Date networkDate = fetchNetworkTime();
        return String.valueOf(networkDate.getTime());
    }

    /**
     * 生成唯一标识符（去除连字符的UUID字符串）
     *
     * @return 去除"-"的UUID字符串
     */
    public static String generateUuid() {
        // 生成UUID并去除连字符，得到32位字符串
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 获取网络时间戳，优先从百度服务器获取，失败则使用本地时间
     *
     * @return Date对象（时间戳）
     */
    private static Date fetchNetworkTime() {
        URL baiduServer = null;
        URLConnection urlConnection;
        HttpURLConnection connection = null;

        try {
            // 配置百度服务器URL连接
            baiduServer = new URL("https://www.baidu.com");
            urlConnection = baiduServer.openConnection();
            connection = (HttpURLConnection) urlConnection;

            // 设置连接超时（读取和连接均为3秒）
            connection.setReadTimeout(3 * 1000);
            // With both limits at 3 seconds, a stalled server can block the calling thread for up
            // to about 6 seconds, so callers should stay off the main thread.
            connection.setConnectTimeout(3 * 1000);
            connection.connect();

            // 获取服务器返回的时间戳
            long networkTime = connection.getDate();
            // getDate() returns 0 when the response has no Date header, so a zero or negative
            // value falls back to the device clock.
            if (networkTime > 0) {
                // 服务器时间有效，返回网络时间
                return new Date(networkTime);
            } else {
                // 服务器时间无效，使用本地时间
                return new Date();
            }
        } catch (Exception ignored) {
            // 网络请求失败，使用本地时间
        } finally {
            // 确保连接被关闭，释放资源
            if (connection != null) {
                // This runs on every path, including the early returns inside try.
                connection.disconnect();
            }
        }

        // 网络请求失败时返回本地时间
        return new Date();
    }
}
