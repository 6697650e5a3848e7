/*
 * Handles JPush broadcast intents and, when the user taps a notification, turns the notification's
 * JSON extra into a screen to open. onReceive dispatches on the intent action, and only the
 * notification-opened action does real work. It parses the extra into a JPushContentBean and
 * either routes it at once through openNotification or, when the app process is not running,
 * starts the app's launcher activity with the bean attached. openNotification picks the first
 * filled field of the bean and either hands it to doIntent, which maps a label, id or URL to an
 * activity, or handles order-related notify types itself.
 */
package com.weltabex.shops.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.activity.ActivityShowHomeWeb;
import com.weltabex.shops.activity.GoodsClassifyActivity;
import com.weltabex.shops.activity.ReClassifyActivity;
import com.weltabex.shops.activity.ShopDetailsActivity;
import com.weltabex.shops.activity.ShopSearchGoodsActivity;
import com.weltabex.shops.activity.VenueActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.activity.business.AdvActivity;
import com.weltabex.shops.activity.business.BusinessProcurementActivity;
import com.weltabex.shops.activity.limitdiscount.LimitDiscountActivity;
import com.weltabex.shops.activity.order.GoEvaluateActivity;
import com.weltabex.shops.activity.order.OrderDetailActivity;
import com.weltabex.shops.activity.order.RefundDetailActivity;
import com.weltabex.shops.bean.JPushContentBean;
import com.weltabex.shops.utils.LogUtil;
import com.moon.baselibrary.utils.AppUtil;
import com.moon.baselibrary.utils.StringUtil;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag, used only for actions that none of the branches in onReceive recognise.
     */
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extras carry the custom message text and the notification's JSON payload; they are
        // read only in the message and notification-opened branches.
        Bundle bundle = intent.getExtras();

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // registration needs no handling here

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            // Custom messages are only printed to standard output, and no screen is opened for
            // them.
            System.out.println("收到了自定义消息。消息内容是：" + bundle.getString("cn.jpush.android.MESSAGE"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

            System.out.println("收到了通知");

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            System.out.println("用户点击打开了通知");
            // The EXTRA value is the JSON payload of the tapped notification; fastjson maps its
            // keys onto the bean's fields, and a null result ends handling at the check below.
            JPushContentBean bean = JSON.parseObject(bundle.getString("cn.jpush.android.EXTRA"), JPushContentBean.class);

            if (bean == null) {
                return;
            } else {
                // With the app process alive, the target screen opens directly. Otherwise the
                // launcher activity is started, and the bean goes with it under the extra_bundle
                // key; no routing happens here in that case.
                if (AppUtil.isAppRunning(context, "com.weltabex.shops")) {//app已经启动
                    openNotification(context, bean);
                } else {//app没启动
                    //找到apk包启动类
                    Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage("com.weltabex.shops");
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's
                    // context, which is not an activity; RESET_TASK_IF_NEEDED lets the system
                    // reset an existing task when bringing it forward.
                    LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    LaunchIntent.putExtra("extra_bundle", bean);
                    context.startActivity(LaunchIntent);
                }

            }

        } else {

            // Any other action is only logged under TAG.
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 点击通知进行的跳转
     *
     * @param context
     */

    private void openNotification(Context context, JPushContentBean json) {

        // Fields are checked in a fixed priority: title, keyword, cat, goods, adv, store, url,
        // then notify_type with notify_data, and only the first non-empty one is used. For
        // example, a payload with title 限时抢购 and goods 42 opens the limited-discount screen
        // through the title label and ignores the goods id.
        try {

            String title = json.getTitle();
            String key_word = json.getKeyword();
            String cat_id = json.getCat();
            String goods_id = json.getGoods();
            String adv_id = json.getAdv();
            String store = json.getStore();

            String down_url = json.getUrl();
            String notify_type = json.getNotify_type();
            String notify_data = json.getNotify_data();

            // The title is passed as the label with no value, so it is matched against doIntent's
            // labels such as 企业购, or a title containing 限时; a title that matches none of them
            // opens nothing.
            if (title != null && !title.isEmpty()) {
                doIntent(context, title, null, null);
            } else if (key_word != null && !key_word.isEmpty()) {
                doIntent(context, "keyword", key_word, null);
            } else if (cat_id != null && !cat_id.isEmpty()) {
                doIntent(context, "cat", cat_id, null);
            } else if (goods_id != null && !goods_id.isEmpty()) {
                doIntent(context, "goods", goods_id, null);
            } else if (adv_id != null && !adv_id.isEmpty()) {
                doIntent(context, "adv", adv_id, null);
            } else if (store != null && !store.isEmpty()) {
                // The store value is routed under the shop_id label, which doIntent sends to the
                // shop details screen as goods_member_id.
                doIntent(context, "shop_id", store, null);
            } else if (down_url != null && !down_url.isEmpty()) {
                doIntent(context, "url", down_url, null);
            } else if (notify_type != null && notify_data != null) {
                if ("order_deliver".equals(notify_type)) {
                    //消息提醒的物流推送，跳转到订单详情
                    Intent intent_1 = new Intent(context, OrderDetailActivity.class);
                    // For delivery notices notify_data is itself a JSON object. If a key is
                    // missing, get returns null and toString throws, which the catch below
                    // absorbs, so no screen opens.
                    JSONObject jsonObject = JSON.parseObject(notify_data);
                    String order_id =  jsonObject.get("order_id").toString();
                    String order_shipping_code =  jsonObject.get("order_shipping_code").toString();
                    String express_name =  jsonObject.get("express_name").toString();
                    intent_1.putExtra("order_id", order_id);
                    intent_1.putExtra("order_shipping_code", order_shipping_code);
                    intent_1.putExtra("express_name", express_name);
                    intent_1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent_1);
                } else if ("return_success".equals(notify_type)) {
                    //退货成功推送跳转到退货详情
                    Intent intent_1 = new Intent(context, RefundDetailActivity.class);
                    // For the remaining notify types, notify_data is used directly as the order
                    // id.
                    intent_1.putExtra("order_id", notify_data);
                    // The type extra separates the two RefundDetailActivity entries: 2 for
                    // return_success and 1 for refund_success.
                    intent_1.putExtra("type", 2);
                    intent_1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent_1);
                } else if ("refund_success".equals(notify_type)) {
                    //退款成功跳转到退款详情
                    Intent intent_1 = new Intent(context, RefundDetailActivity.class);
                    intent_1.putExtra("order_id", notify_data);
                    intent_1.putExtra("type", 1);
                    intent_1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent_1);
                } else if ("change_price".equals(notify_type) || "notify_pay".equals(notify_type)) {
                    // Price changes and payment reminders share the order details screen, without
                    // the shipping extras that order_deliver adds.
                    Intent intent_1 = new Intent(context, OrderDetailActivity.class);
                    intent_1.putExtra("order_id", notify_data);
                    intent_1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent_1);
                } else if ("confirm_order".equals(notify_type)) {
                    // A confirmed order opens the evaluation screen for that order id.
                    Intent intent_1 = new Intent(context, GoEvaluateActivity.class);
                    intent_1.putExtra("order_id", notify_data);
                    intent_1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent_1);
                }

            }

        } catch (Exception e) {
            // The same message is logged whatever failed, whether JSON parsing, a missing key or
            // starting an activity, and the notification is then dropped.
            LogUtil.i("Unexpected: extras is not a valid json");
            return;
        }


    }

    /**
     * Maps a label (txt) plus an optional value (text) to one activity, tested in order: goods,
     * keyword, shop labels, url, then the fixed labels. A label that matches no branch starts
     * nothing. The title argument is forwarded only to the adv and venue screens reached from
     * URLs.
     */
    private void doIntent(Context context, String txt, String text, String title) {
        if (txt.equals("goods")) {
            Intent intent = new Intent(context, ActivityGoodsDetail.class);
            intent.putExtra("goods_id", text);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (txt.equals("keyword")) {
            Intent intent = new Intent(context, GoodsClassifyActivity.class);
            intent.putExtra("key_word", text);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (txt.equals("shop_id") || txt.equals("store")) {

            Intent intent = new Intent(context, ShopDetailsActivity.class);
            intent.putExtra("goods_member_id", text);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (txt.equals("url") && !StringUtil.isNullOrEmpty(text)) {
            if (text.contains("shop_id") && text.contains("keyword")) {
                Intent intent = new Intent(context, ShopSearchGoodsActivity.class);
                String shop_id = StringUtil.getValueByNameFromUrl(text, "shop_id");
                String key = StringUtil.getValueByNameFromUrl(text, "keyword");
                intent.putExtra("goods_member_id", shop_id);
                intent.putExtra("SHOP_SEARCH_GOODS", key);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else if (text.contains("keyword")) {

                Intent intent = new Intent(context, GoodsClassifyActivity.class);
                String key = StringUtil.getValueByNameFromUrl(text, "keyword");
                // Anything from a # onward is cut from the extracted keyword; if the extracted
                // value is phone#top, the key becomes phone.
                if (key.contains("#")) {

                    key = key.substring(0, key.indexOf("#"));
                }
                // The cat_id extra is added only when the URL has one, so a keyword link can also
                // carry a category.
                if (text.contains("cat_id")) {
                    intent.putExtra("cat_id", StringUtil.getValueByNameFromUrl(text, "cat_id"));
                }
                intent.putExtra("key_word", key);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else if (text.contains("adv_id")) {
                Intent intent = new Intent(context, AdvActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("adv_id", StringUtil.getValueByNameFromUrl(text, "adv_id"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (text.contains("cat_id")) {
                // Links with product_reclassify open the reclassify screen, and other category
                // links open the general classify list.
                if (text.contains("product_reclassify")) {
                    Intent intent = new Intent(context, ReClassifyActivity.class);
                    intent.putExtra("cat_id", StringUtil.getValueByNameFromUrl(text, "cat_id"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, GoodsClassifyActivity.class);
                    intent.putExtra("cat_id", StringUtil.getValueByNameFromUrl(text, "cat_id"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if (text.contains("goods_id")) {
                Intent intent = new Intent(context, ActivityGoodsDetail.class);
                String goods_id = StringUtil.getValueByNameFromUrl(text, "goods_id");
                // Only links to the limit-sale detail page set isActive on the goods detail
                // screen.
                if (text.contains("product_limitsale_detail.html")) {
                    intent.putExtra("isActive", true);
                }
                intent.putExtra("goods_id", goods_id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else if (text.contains("enterprise_shopping")) {
                Intent intent = new Intent(context, BusinessProcurementActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else if (text.contains("shop_id") && text.contains("store_goods")) {
                Intent intent = new Intent(context, GoodsClassifyActivity.class);
                intent.putExtra("store_id", StringUtil.getValueByNameFromUrl(text, "shop_id"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else if (text.contains("shop_id") || text.contains("store")) {
                // A URL that matches only on store still reads the shop_id parameter for the id
                // here.
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("goods_member_id", StringUtil.getValueByNameFromUrl(text, "shop_id"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else if (text.contains("https://wap.mall.example/index.php?page_id") && text.contains("isJumpApp=1")) {
                String page_id = StringUtil.getValueByNameFromUrl(text, "page_id");
                Intent intent = new Intent(context, VenueActivity.class);
                intent.putExtra("page_id", page_id);
                intent.putExtra("title", title);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // Any URL that no test above matches is opened as a web page in the home web
                // screen.
                Intent intent = new Intent(context, ActivityShowHomeWeb.class);
                intent.putExtra("home_url", text);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            // Here txt is usually a notification title or the adv or cat label; titles are
            // compared exactly, except 限时, which matches any label containing it.
            if (txt.equals("企业购") || txt.equals("企业采购")) {
                Intent intent = new Intent(context, BusinessProcurementActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (txt.equals("福利城")) {
                Intent intent = new Intent(context, GoodsClassifyActivity.class);
                intent.putExtra("key_word", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else if (txt.equals("adv")) {
                Intent intent = new Intent(context, AdvActivity.class);
                // Advertisement screens opened by id get the fixed title 活动 rather than the title
                // argument.
                intent.putExtra("title", "活动");
                intent.putExtra("adv_id", text);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else if (txt.equals("cat")) {
                Intent intent = new Intent(context, GoodsClassifyActivity.class);
                intent.putExtra("cat_id", text);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else if (txt.contains("限时")) {
                Intent intent = new Intent(context, LimitDiscountActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else if ((txt == null || txt.isEmpty()) && !text.isEmpty() && text.contains("product_list")) {
                Intent intent = new Intent(context, GoodsClassifyActivity.class);
                intent.putExtra("key_word", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }

    }

}
