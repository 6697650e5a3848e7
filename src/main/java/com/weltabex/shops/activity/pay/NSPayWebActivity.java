/*
 * Hosts a payment page in a WebView that loads the intent's url extra with JavaScript enabled, and
 * the page reports its outcome through JavaScript alerts. onJsAlert shows each alert as a native
 * dialog. Once that dialog is confirmed, a success or failure message becomes
 * WXPayEntryActivity.CURRENT_STATUS and that screen opens. The top-bar and hardware back keys both
 * go through a cancel dialog, which sets the cancel status when confirmed.
 */
package com.weltabex.shops.activity.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.OnClick;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.wxapi.WXPayEntryActivity;

public class NSPayWebActivity extends BasicActivity {

    private WebView webview;

    /**
     * Read in initView and loaded at the end of initEvents, so it must be set before initEvents
     * runs.
     */
    String url;


    @Override
    public int getLayoutId() {
        return R.layout.activity_show_home_web;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "农商支付", false);
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initEvents() {
        webview = (WebView) findViewById(R.id.home_webview);
        // Settings are applied before loadUrl, so the first page already runs with JavaScript,
        // without cache and with the changed user agent.
        WebSettings websetting = webview.getSettings();
        //设置使用够执行JS脚本
        websetting.setJavaScriptEnabled(true);
        websetting.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不加载缓存内容
        websetting.setDefaultTextEncodingName("UTF-8");
        websetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        websetting.setAllowFileAccess(true);
        websetting.setBuiltInZoomControls(true);
        websetting.setBlockNetworkImage(false);
        websetting.setUseWideViewPort(true);
        websetting.setLoadWithOverviewMode(true);
        websetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // Prepends an app marker to the default user agent string, so every request from this view
        // carries that prefix.
        websetting.setUserAgentString("shopapp_ANDROID " + websetting.getUserAgentString());
        // setMixedContentMode exists only from API 21; older versions keep their default
        // behaviour.
        if (Build.VERSION.SDK_INT >= 21) {
            websetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels loading of that resource instead of going on.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView follow every link and redirect itself, so the
                // whole flow stays inside this screen.
                return false;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                // Returning true below tells the WebView that the app handles the alert.
                // result.confirm() in the button releases the page's script, which waits until
                // then.
                new AlertDialog.Builder(NSPayWebActivity.this)
                        .setTitle("支付提示")
                        .setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                                dialog.dismiss();
                                // Success is checked first, so a message containing both texts
                                // counts as success. Any other alert only closes and the page
                                // stays open.
                                if(message.contains("支付成功")) {
                                    WXPayEntryActivity.CURRENT_STATUS = "支付成功";
                                }else if(message.contains("支付失败")){
                                    WXPayEntryActivity.CURRENT_STATUS = "支付失败";
                                }else{
                                    return;
                                }
                                Intent intent = new Intent(NSPayWebActivity.this, WXPayEntryActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }).setCancelable(false).create().show();
                return true;
            }
        });
        webview.loadUrl(url);
    }

    @Override
    protected void initData() {

    }

    /**
     * Top-bar back button; it takes the same path as the hardware back key.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        cancelPay();
    }

    private InquiryDialog cancelPayDialog;
    /**
     * Built once on first use. Confirming sets the cancel status, opens the result screen and
     * finishes; continuing only hides the dialog.
     */
    private void cancelPay() {
        if (cancelPayDialog == null) {
            cancelPayDialog = new InquiryDialog(mContext);
            cancelPayDialog.setMessage("确定取消支付？");
            cancelPayDialog.setNoOnclickListener("确定", new InquiryDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    cancelPayDialog.dismiss();
                    WXPayEntryActivity.CURRENT_STATUS = "支付取消";
                    Intent intent = new Intent(NSPayWebActivity.this, WXPayEntryActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            cancelPayDialog.setYesOnclickListener("继续支付", new InquiryDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    cancelPayDialog.dismiss();
                }
            });
        }
        cancelPayDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelPay();
        }
        // Every key is reported as handled, so back never closes the page directly.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        webview.loadUrl(null);
    }
}
