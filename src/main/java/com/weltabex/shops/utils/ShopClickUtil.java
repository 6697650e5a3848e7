/*
 * Turns a clicked item's data value, type tag and alt label into navigation within the shop app.
 * One if/else chain tests alt first, then type, and the first matching case builds an Intent for a
 * screen with the extras it needs; a single startActivity at the end launches it. For type "url"
 * the URL text is probed with substring checks, so their order decides the screen when a URL
 * carries several parameters, and unmatched URLs open in a web view, optionally routed through a
 * login URL first. Cases that act directly leave the Intent null, so nothing is started.
 */
package com.weltabex.shops.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.weltabex.shops.activity.ActivityShowHomeWeb;
import com.weltabex.shops.activity.GoodsClassifyActivity;
import com.weltabex.shops.activity.JD.JDHomeActivity;
import com.weltabex.shops.activity.MainActivity;
import com.weltabex.shops.activity.ReClassifyActivity;
import com.weltabex.shops.activity.ShopDetailsActivity;
import com.weltabex.shops.activity.ShopSearchGoodsActivity;
import com.weltabex.shops.activity.VenueActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.activity.business.AdvActivity;
import com.weltabex.shops.activity.business.BusinessProcurementActivity;
import com.weltabex.shops.activity.gift_card.GiftCardExchangeActivity;
import com.weltabex.shops.activity.limitdiscount.LimitDiscountActivity;
import com.moon.baselibrary.utils.StringUtil;

import java.net.URLEncoder;

public class ShopClickUtil {

    /**
     * Throws so that even reflective construction fails; the class offers only a static method.
     */
    private ShopClickUtil() {
        throw new UnsupportedOperationException("ShopClickUtil cannot be instantiated");
    }

    /**
     * Requires mContext to be an Activity on the login path and a MainActivity for the "分类"/"类目"
     * types, since both cast it. source and sourceDesc are forwarded to the goods detail screen
     * only when both are non-null.
     */
    public static void onClick(Context mContext, String data, String type, String alt,String source,String sourceDesc) {
        LogUtil.e("========"+data+"=="+type+"=="+alt);
        Intent intent = null;
        // Normalising null to empty lets the equals and contains checks below run without a null
        // receiver.
        if (type == null) {
            type = "";
        }

        // Checked before type, so an alt containing "自营" opens the classify screen with an empty
        // keyword whatever type or data say.
        if (alt != null && alt.contains("自营")) {
            intent = new Intent(mContext, GoodsClassifyActivity.class);
            intent.putExtra("key_word", "");
            intent.putExtra("ownshop", "ziying");
        } else if (type.equals("goods") || type.equals("gid")) {
            intent = new Intent(mContext, ActivityGoodsDetail.class);
            intent.putExtra("goods_id", data);
            if(source!=null&& sourceDesc!=null) {
                intent.putExtra("source", source);
                intent.putExtra("sourceDesc", sourceDesc);
            }
        } else if (type.equals("keyword")) {
            intent = new Intent(mContext, GoodsClassifyActivity.class);
            intent.putExtra("key_word", data);
        }else if(type.equals("shop_id")|| type.equals("store")){
            intent = new Intent(mContext, ShopDetailsActivity.class);
            intent.putExtra("goods_member_id", data);
        } else if(type.equals("url")&&!StringUtil.isNullOrEmpty(data)){
            // Must precede the plain keyword test, which would otherwise send a shop search to the
            // general classify screen.
            if(data.contains("shop_id")&&data.contains("keyword")){
                intent = new Intent(mContext, ShopSearchGoodsActivity.class);
                String goods_member_id = StringUtil.getValueByNameFromUrl(data, "shop_id");
                String word = StringUtil.getValueByNameFromUrl(data, "keyword");
                intent.putExtra("goods_member_id", goods_member_id);
                intent.putExtra("SHOP_SEARCH_GOODS",word);
            }else if(data.contains("keyword")){
                intent = new Intent(mContext, GoodsClassifyActivity.class);
                String keyword = StringUtil.getValueByNameFromUrl(data, "keyword");
                // Cuts the keyword at its first "#", so "phone#top" becomes "phone".
                if(keyword.contains("#")){
                    keyword = keyword.substring(0, keyword.indexOf("#"));
                }
                intent.putExtra("key_word", keyword);
                if(data.contains("cat_id")){
                    intent.putExtra("cat_id", StringUtil.getValueByNameFromUrl(data, "cat_id"));
                }
            }else if(data.contains("adv_id")){
                intent = new Intent(mContext, AdvActivity.class);
                intent.putExtra("title", alt);
                intent.putExtra("adv_id", StringUtil.getValueByNameFromUrl(data, "adv_id"));
            }else if(data.contains("cat_id")){
                // A cat_id URL mentioning product_reclassify opens the re-classify screen; any
                // other cat_id URL opens the classify screen.
                if(data.contains("product_reclassify")){
                    intent = new Intent(mContext, ReClassifyActivity.class);
                    intent.putExtra("cat_id", StringUtil.getValueByNameFromUrl(data, "cat_id"));
                }else{
                    intent = new Intent(mContext, GoodsClassifyActivity.class);
                    intent.putExtra("cat_id", StringUtil.getValueByNameFromUrl(data, "cat_id"));
                }
            }else if(data.contains("goods_id")){
                intent = new Intent(mContext, ActivityGoodsDetail.class);
                String goods_id =StringUtil.getValueByNameFromUrl(data, "goods_id");
                // The limited-sale detail page flags the goods screen with isActive set to true.
                if(data.contains("product_limitsale_detail.html")){
                    intent.putExtra("isActive", true);
                }
                intent.putExtra("goods_id", goods_id);
                if(source!=null&& sourceDesc!=null) {
                    intent.putExtra("source", source);
                    intent.putExtra("sourceDesc", sourceDesc);
                }
            }else if(data.contains("gid")){
                intent = new Intent(mContext, ActivityGoodsDetail.class);
                intent.putExtra("goods_id", StringUtil.getValueByNameFromUrl(data, "gid"));
                if(source!=null&& sourceDesc!=null) {
                    intent.putExtra("source", source);
                    intent.putExtra("sourceDesc", sourceDesc);
                }
            } else if(data.contains("enterprise_shopping")){
                intent = new Intent(mContext, BusinessProcurementActivity.class);
            }  else if(data.contains("shop_id")&&data.contains("store_goods")){
                intent = new Intent(mContext, GoodsClassifyActivity.class);
                String goods_member_id =StringUtil.getValueByNameFromUrl(data, "shop_id");
                intent.putExtra("store_id",goods_member_id);

            } else if(data.contains("shop_id")){
                intent = new Intent(mContext, ShopDetailsActivity.class);
                String goods_member_id =StringUtil.getValueByNameFromUrl(data, "shop_id");
                intent.putExtra("goods_member_id", goods_member_id);

            }else if(data.equals("https://wap.mall.example/jd.html")){
                intent = new Intent(mContext, JDHomeActivity.class);
            }else if(data.contains("card_gift")){
                intent = new Intent(mContext, GiftCardExchangeActivity.class);
            }
            else if(data.contains("https://wap.mall.example/index.php?page_id")&&data.contains("isJumpApp=1")){
                String page_id =StringUtil.getValueByNameFromUrl(data, "page_id");
                intent=new Intent(mContext, VenueActivity.class);
                intent.putExtra("page_id",page_id);
                intent.putExtra("title", alt);
            }else if (data.contains("limit_buy_list.html")) {
                intent = new Intent(mContext, LimitDiscountActivity.class);
            }else if (data.contains("product_list")) {
                intent = new Intent(mContext, GoodsClassifyActivity.class);
                String keyword = StringUtil.getValueByNameFromUrl(data, "keyword");
                // If no keyword is found, an empty string is sent instead.
                if(StringUtil.isNullOrEmpty(keyword)){
                    keyword="";
                }
                intent.putExtra("key_word", keyword);
            } else {
                // When Utils.checkLogin returns true, Utils.login runs and the method returns
                // without navigating; otherwise the URL is wrapped in a login-from-webview URL
                // carrying the URL-encoded user id, key and original URL as redirect.
                if (data.contains("needLogin=1")) {
                    try {
                        if (Utils.checkLogin(mContext)) {
                            Utils.login((Activity) mContext);
                            return ;
                        }
                        // A failure while building this URL is caught below and leaves data as it
                        // was, so the original URL opens instead.
                        String login_by_token_data = "https://www.mall.example/index.php?ctl=Index&met=loginFromWebview&u="+ URLEncoder.encode(Constants.getUserId(mContext),"UTF-8")+"&k="+URLEncoder.encode(Constants.getKey(mContext),"UTF-8")+"&redirect="+URLEncoder.encode(data,"UTF-8");
                        LogUtil.e("login_by_token_data redirect:" + data);
                        data = login_by_token_data;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Any URL not matched above opens in the in-app web view with alt as its title.
                intent = new Intent(mContext, ActivityShowHomeWeb.class);
                intent.putExtra("home_url", data);
                intent.putExtra("title", alt);
            }
        } else if (type.equals("企业购")||type.equals("企业采购")) {
            intent = new Intent(mContext, BusinessProcurementActivity.class);
        } else if (type.equals("福利城")) {
            intent = new Intent(mContext, GoodsClassifyActivity.class);
            intent.putExtra("key_word", "");
        }else if(type.equals("adv")){
            intent = new Intent(mContext, AdvActivity.class);
            intent.putExtra("title", alt);
            intent.putExtra("adv_id", data);
        }else if(type.equals("cat")){
            intent = new Intent(mContext, GoodsClassifyActivity.class);
            intent.putExtra("cat_id", data);
        }else if (type.equals("分类")||type.equals("类目")) {
          ((MainActivity)mContext).rbClassify.performClick();
        } else if (type.contains("限时")) {
            intent = new Intent(mContext, LimitDiscountActivity.class);
        } else if (type.contains("京东")) {
            intent = new Intent(mContext, JDHomeActivity.class);
        } else if ((type==null||type.isEmpty())&&!data.isEmpty()&&data.contains("product_list")) {
            intent = new Intent(mContext, GoodsClassifyActivity.class);
            intent.putExtra("key_word", "");
        }
        // A null intent means no case matched or the case acted directly, so nothing starts.
        if (intent != null) {
            mContext.startActivity(intent);
        }
    }
}
