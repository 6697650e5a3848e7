/*
 * Shows a goods item's rich HTML description in an ItemWebView. initViews reads the goods id from
 * the host ActivityGoodsDetail and shows a waiting view. initEvents configures the WebView and
 * wires its scroll events into the same scroll-tracking fields on the activity that the recommend
 * fragment uses, and initData fetches the description once. GoodsCallBack wraps the returned body
 * in a fixed HTML page and loads it, or shows the no-detail layout when the body is empty or the
 * request fails.
 */
package com.weltabex.shops.fragment.fragment_goods_info;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.BeanGoodsDetailWeb;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.widget.good_detail.ItemWebView;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class FragmentGoodsDetailShow extends BasicFragment {

    private ItemWebView webShow;
    private View waitView;
    private String goods_id;
    private LinearLayout ll_noDetail;
    /**
     * Set whenever getLayoutResource supplies the layout and cleared by initData after its first
     * run, so a later initData call with no new layout request does not fetch again.
     */
    boolean isFirstCreated;

    @Override
    protected int getLayoutResource() {
        isFirstCreated = true;
        return R.layout.fragment_goods_detail_show;
    }

    @Override
    protected void initViews() {
        // The id is read here, so initViews must run before getGoodsInfo, or the fetch returns
        // early on a null id.
        goods_id = ((ActivityGoodsDetail) getActivity()).goodsId;
        waitView = rootView.findViewById(R.id.wait_layout);
        waitView.setVisibility(View.VISIBLE);
        ll_noDetail = rootView.findViewById(R.id.ll_goods_show_noDetail);
        webShow = rootView.findViewById(R.id.goods_show_webview);
    }

    @Override
    protected void initEvents() {
        WebSettings webSettings = webShow.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Cached content is used even when stale, and the network is used only when no cached copy
        // exists.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport combined with overview mode zooms the page out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets http images load inside the page on API 21+, where they are
            // otherwise blocked by default, while insecure scripts stay blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webShow.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads inside this same WebView instead of being handed to another
                // app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                // The waiting view is hidden here as well as in the callback, so whichever comes
                // first clears it.
                waitView.setVisibility(View.GONE);

            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Cancelling the handler stops the load of any page whose certificate fails
                // validation.
                handler.cancel();
            }

        });

        webShow.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url,
                                     String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        final ActivityGoodsDetail activityGoodsDetail = (ActivityGoodsDetail) getActivity();
        webShow.setOnScrollChanged(new ItemWebView.OnScrollChanged(){
            @Override
            public void onScrollChanged() {
                // Same scheduling as in the recommend fragment: only a scroll seen while
                // lastScrollUpdate is -1 posts scrollerTask, and each scroll records the current
                // time.
                if (activityGoodsDetail.lastScrollUpdate == -1){
                    activityGoodsDetail.handler.postDelayed(activityGoodsDetail.scrollerTask,activityGoodsDetail.delayMillis);
                }
                activityGoodsDetail.lastScrollUpdate = System.currentTimeMillis();
            }
        });
    }

    @Override
    protected void initData() {
        if (isFirstCreated) {
            getGoodsInfo();
        }
        isFirstCreated = false;
    }

    public void getGoodsInfo(){
        // Only a null id is rejected here, so an empty id is still sent to the server.
        if(goods_id == null) return;

        OkHttpUtils.post().url("https://shop.example/index.php?ctl=Goods_Goods&met=getCommonDetail&typ=json")
                .addParams("goods_id", goods_id)
                .build()
                .execute(new GoodsCallBack(mContext, false) );
    }


    private class GoodsCallBack extends MyStringCallback{

        public GoodsCallBack(Context context, boolean isNeedPrompt) {super(context, isNeedPrompt); }

        @Override
        public void onResponse(String response, int id) {

            // The viewport meta sizes the page to the device, and the styles stretch images to the
            // page width with auto height so tall description images scale down.
            String header = "<html><head><meta name=\"viewport\" content=\"width=device-width\"/><style>img{width:100% " +
                    "max-width:100% !important;height:auto !important;}</style><style>body{max-width:100% !important;}</style></head><body>";

            // A zero font size on the wrapper div collapses whitespace gaps between inline images.
            // The div and page tags are closed after the body below.
            header += "<div style=\"font-size:0;\">";

            BeanGoodsDetailWeb beanGoodsDetail = JSON.parseObject(response, BeanGoodsDetailWeb.class);

            String body = beanGoodsDetail.getData().getCommon_body();
            waitView.setVisibility(View.GONE);

            // An empty body swaps the WebView for the no-detail layout.
            if (body.equals("")) {
                ll_noDetail.setVisibility(View.VISIBLE);
                webShow.setVisibility(View.GONE);
            } else {
                ll_noDetail.setVisibility(View.GONE);
                webShow.setVisibility(View.VISIBLE);
                String mHtml = header + body.replaceAll("src=\"//", "src=\"http://").replaceAll("//sku-market-gw.jd.com", "http://sku-market-gw.jd.com")+
                        "</div>" +
                        "</body></html>";
                webShow.loadDataWithBaseURL(null, mHtml, "text/html", "UTF-8", null);
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            // On failure the waiting view is hidden and the no-detail layout is shown, the same as
            // for an empty body.
            waitView.setVisibility(View.GONE);
            ll_noDetail.setVisibility(View.VISIBLE);
            webShow.setVisibility(View.GONE);

        }
    }

}
