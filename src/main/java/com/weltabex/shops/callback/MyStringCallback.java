/*
 * String counterpart of the JSON callback: StringCallback delivers the body as raw text, and this
 * class adds the same optional non-cancelable progress dialog in onBefore and onAfter and the same
 * network-error toasts before passing every error to onFailure.
 */
package com.weltabex.shops.callback;

import android.app.Activity;
import android.content.Context;

import com.weltabex.shops.widget.sweetdialog.SweetAlertDialog;
import com.moon.baselibrary.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 字符串回调类
 */
public abstract class MyStringCallback extends StringCallback {
    protected Context mContext;

    private boolean mIsShowDialog;

    private SweetAlertDialog progressDialog;

    public MyStringCallback(Context context) {
        mContext = context;
        // The one-argument constructor leaves the dialog off, so onBefore never creates or shows
        // it.
        mIsShowDialog = false;
    }

    public MyStringCallback(Context context, boolean isShowDialog) {
        mContext = context;
        mIsShowDialog = isShowDialog;
    }

    public abstract void onFailure(Call call, Exception e, int id);

    @Override
    public void onBefore(Request request, int id) {
        if (mIsShowDialog && mContext != null) {
            if (progressDialog == null) {
                progressDialog = new SweetAlertDialog(mContext);
                progressDialog.setCancelable(false);
            }

            // Showing is skipped unless the context is an Activity that is not finishing; the
            // dialog object is still created and kept for reuse.
            if (mContext instanceof Activity) {
                if (!((Activity) mContext).isFinishing()) {
                    progressDialog.show();
                }
            }
        }
        super.onBefore(request, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        String errorStr = null;
        // For example, a SocketTimeoutException matches neither class in this test, falls to the
        // second branch and shows the try-later message, while an unrelated IOException shows
        // nothing and goes straight to onFailure.
        if (e instanceof ConnectException || e instanceof TimeoutException) {
            errorStr = "网络连接超时,请检查您的网络状态！";
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            errorStr = "服务器开小差,请稍后重试！";
        }
        if (errorStr != null) {
            ToastUtils.show(errorStr);
        }
        onFailure(call, e, id);
    }

    @Override
    public void onAfter(int id) {
        // Any exception from dismissing is logged and swallowed, so super.onAfter always runs.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onAfter(id);
    }
}
