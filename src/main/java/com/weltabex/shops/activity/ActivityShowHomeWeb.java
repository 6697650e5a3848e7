/*
 * Shows a web page in a WebView and turns links the page follows into native screens. Each
 * navigation is matched in doIntent against query-parameter and URL patterns, which either start a
 * matching activity, close this one, or flag the link to load in place. After each page finishes,
 * a script reads a share image from the page and hands it back through a JavaScript bridge object,
 * and the page title reported by the WebView fills the top bar. The share button builds its
 * payload from the starting URL, that title and any captured image. initData relies on the WebView
 * and starting URL that initView sets.
 */
package com.weltabex.shops.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.JD.JDHomeActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.activity.business.AdvActivity;
import com.weltabex.shops.activity.business.BusinessProcurementActivity;
import com.weltabex.shops.activity.limitdiscount.LimitDiscountActivity;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.utils.InitTopBar;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ActivityShowHomeWeb extends BasicActivity {
    /**
     * Starting URL from the home_url extra; it is also the link shared, even after the page has
     * navigated elsewhere.
     */
    String urlStr;

    /**
     * Set by doIntent only when no route matched; shouldOverrideUrlLoading resets it before each
     * check and reads it afterwards.
     */
    private boolean isUrl = false;

    private UMWeb web;

    private ShareAction shareAction;

    private WebView webview;
    /**
     * Current page title used for the share text; empty until the WebView reports a title.
     */
    private String urlTile = "";
    /**
     * Image URL read from the page; it stays null unless the bridge received a usable value.
     */
    private String wx_share_image = null;

    @Override
    protected void initView() {
        // A missing or empty title extra shows an empty title, which onReceivedTitle replaces once
        // the page reports one.
        String title = getIntent().getStringExtra("title");
        if (title != null && !title.equals("")) {
            InitTopBar.initiTopImg(this, title, R.drawable.ic_share_gray_24dp);
        } else {
            InitTopBar.initiTopImg(this, "", R.drawable.ic_share_gray_24dp);
        }
        urlStr = getIntent().getStringExtra("home_url");
        webview = findViewById(R.id.home_webview);
    }

    @Override
    protected void initData() {
        //支持javascript
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Caching is off, so every load fetches the page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowFileAccess(true);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
//      构建新相demoshop_ANDROID进行标示
        String userAgentString = webSettings.getUserAgentString();
        // Prefixes the stock user agent so served pages can tell they are running inside this app.
        webSettings.setUserAgentString("demoshop_ANDROID" + " " + userAgentString);

        // Mixed-content mode exists from API 21; compatibility mode lets an HTTPS page load some
        // HTTP resources.
        if (Build.VERSION.SDK_INT >= 21)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //增加接口方法,让html调用
        webview.addJavascriptInterface(new InJavaScriptLocalObj(), "asjsbrg");
        // The bridge registered just above under the name asjsbrg is the object the onPageFinished
        // script calls.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reset first, since doIntent sets it only in its final else branch; a stale true
                // left by an earlier link would otherwise load a link that was already routed.
                isUrl = false;
                ActivityShowHomeWeb.this.doIntent(url);
                if (isUrl) {
                    view.loadUrl(url);
                }
                // Always true, so the WebView never navigates by itself; a link is loaded only by
                // the explicit loadUrl above.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Any certificate error cancels the load, so pages with invalid certificates are
                // not shown.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Runs after every page load. The script reads the image attribute of the element
                // with id wx_share_image, using the page's $ function, and passes it to
                // getShareImage on the bridge.
                view.loadUrl("javascript:window.asjsbrg.getShareImage($('#wx_share_image').attr('image'));");
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty title falls back to a fixed label, used for both the share text and the
                // top bar.
                if (!TextUtils.isEmpty(title)) {
                    urlTile = title;
                    InitTopBar.initiTopImg(ActivityShowHomeWeb.this, title, R.drawable.ic_share_gray_24dp);
                } else {
                    urlTile = "活动专区";
                    InitTopBar.initiTopImg(ActivityShowHomeWeb.this, "活动专区", R.drawable.ic_share_gray_24dp);
                }
            }
        });
        // Loaded only after the clients and bridge are set, so the first page already reports its
        // title and share image.
        webview.loadUrl(urlStr);
        findViewById(R.id.right_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new payload is built on every tap, so it picks up the latest title and image.
                web = new UMWeb(urlStr);
                web.setTitle(urlTile);//标题
                web.setDescription(urlTile);//描述
                // Without a captured image the share goes out with no thumbnail.
                if (wx_share_image != null) {
                    web.setThumb(new UMImage(ActivityShowHomeWeb.this, wx_share_image));
                }
                shareAction = new ShareAction(ActivityShowHomeWeb.this);
                // The panel offers five share targets; each outcome comes back to umShareListener.
                shareAction
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .open();
            }
        });
    }

    /**
     * Branches are tested in order with substring checks, and the first match wins. A URL with
     * both shop_id and keyword opens the shop search rather than the keyword branch. A URL with
     * keyword and cat_id takes the keyword branch and carries cat_id along. Parameter values come
     * from StringUtil.getValueByNameFromUrl. Only when nothing matches is isUrl set, telling the
     * caller to load the URL in the WebView.
     */
    private void doIntent(String url) {
        if (url.contains("shop_id") && url.contains("keyword")) {
            Intent intent = new Intent(this, ShopSearchGoodsActivity.class);
            String shop_id = StringUtil.getValueByNameFromUrl(url, "shop_id");
            String key_word = StringUtil.getValueByNameFromUrl(url, "keyword");
            intent.putExtra("goods_member_id", shop_id);
            intent.putExtra("SHOP_SEARCH_GOODS", key_word);
            startActivity(intent);
        } else if (url.contains("keyword")) {
            Intent intent = new Intent(this, GoodsClassifyActivity.class);
            String keyWord = StringUtil.getValueByNameFromUrl(url, "keyword");
            // Cuts off a trailing fragment: a keyword value of shoes#list becomes shoes.
            if (keyWord.contains("#")) {
                keyWord = keyWord.substring(0, keyWord.indexOf("#"));
            }
            intent.putExtra("key_word", keyWord);
            if (url.contains("cat_id")) {
                String cat_id = StringUtil.getValueByNameFromUrl(url, "cat_id");
                intent.putExtra("cat_id", cat_id);
            }
            startActivity(intent);
        } else if (url.contains("adv_id")) {
            Intent intent = new Intent(this, AdvActivity.class);
            intent.putExtra("title", "活动商品");
            String adv_id = StringUtil.getValueByNameFromUrl(url, "adv_id");
            intent.putExtra("adv_id", adv_id);
            startActivity(intent);
        } else if (url.contains("cat_id")) {
            // With cat_id alone, the reclassify screen opens when the URL contains
            // product_reclassify; otherwise the category list opens.
            if (url.contains("product_reclassify")) {
                Intent intent = new Intent(this, ReClassifyActivity.class);
                String cat_id = StringUtil.getValueByNameFromUrl(url, "cat_id");
                intent.putExtra("cat_id", cat_id);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, GoodsClassifyActivity.class);
                String cat_id = StringUtil.getValueByNameFromUrl(url, "cat_id");
                intent.putExtra("cat_id", cat_id);
                startActivity(intent);
            }
        } else if (url.contains("goods_id")) {
            Intent intent = new Intent(this, ActivityGoodsDetail.class);
            String goods_id = StringUtil.getValueByNameFromUrl(url, "goods_id");

            // Links from the limited-sale detail page open the detail screen with isActive set to
            // true.
            if (url.contains("product_limitsale_detail.html")) {
                intent.putExtra("isActive", true);
            }

            intent.putExtra("goods_id", goods_id);
            startActivity(intent);
        } else if (url.contains("gid")) {
            // The gid value is passed under the same goods_id extra as in the previous branch.
            Intent intent = new Intent(this, ActivityGoodsDetail.class);
            String goods_id = StringUtil.getValueByNameFromUrl(url, "gid");
            intent.putExtra("goods_id", goods_id);
            startActivity(intent);
        } else if (url.contains("enterprise_shopping")) {
            Intent intent = new Intent(this, BusinessProcurementActivity.class);
            startActivity(intent);
        } else if (url.contains("shop_id") && url.contains("store_goods")) {
            // Store goods links send the shop id as store_id, not as goods_member_id as in the
            // other shop branches.
            Intent intent = new Intent(this, GoodsClassifyActivity.class);
            String shop_id = StringUtil.getValueByNameFromUrl(url, "shop_id");
            intent.putExtra("store_id", shop_id);
            startActivity(intent);
        } else if (url.contains("shop_id")) {
            Intent intent = new Intent(this, ShopDetailsActivity.class);
            String shop_id = StringUtil.getValueByNameFromUrl(url, "shop_id");
            intent.putExtra("goods_member_id", shop_id);
            startActivity(intent);
        } else if (url.equals("https://wap.shop.example/jd.html")) {
            // This exact-match check comes after the shop_id, goods and keyword branches, so it
            // applies only to URLs containing none of those substrings.
            startActivity(new Intent(this, JDHomeActivity.class));
        } else if (url.equals("http://wap.shop.example/")) {
            // Following the site's root URL closes this screen instead of loading it.
            finish();
        } else if (url.contains("https://wap.shop.example/index.php?page_id") && url.contains("isJumpApp=1")) {
            // Needs both the page_id prefix and isJumpApp=1; without the flag the page loads in
            // the WebView.
            String page_id = StringUtil.getValueByNameFromUrl(url, "page_id");
            Intent intent = new Intent(this, VenueActivity.class);
            intent.putExtra("page_id", page_id);
            startActivity(intent);
        } else if (url.contains("limit_buy_list.html")) {
            startActivity(new Intent(mContext, LimitDiscountActivity.class));
        } else {
            // Fallback: no native screen matched, so the caller loads the URL in place.
            isUrl = true;
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_home_web;
    }

    /**
     * Only reports outcomes to the user by toast; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            ToastUtils.show("分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The throwable may be null, so its message is logged only when it is present.
            ToastUtils.show("分享失败了");
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("分享取消了");
        }
    };

    /**
     * WebView calls methods of this bridge on a background thread, not the UI thread;
     * getShareImage only stores a string that the share click handler reads later.
     */
    public final class InJavaScriptLocalObj {

        @JavascriptInterface
        public void getShareImage(String image) {
            // Values arriving as the text undefined or null are ignored, which keeps any image
            // captured earlier.
            if (!image.equals("undefined") && !image.equals("null")) {
                wx_share_image = image;
            }
        }

    }
}
