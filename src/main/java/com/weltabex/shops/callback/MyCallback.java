/*
 * Base okhttputils callback that parses each response body, using one shared Gson, into an object
 * of the class given at construction, and can show a non-cancelable progress dialog while the
 * request runs. onBefore shows the dialog, parseNetworkResponse builds the result, onError shows a
 * toast for known network exceptions and always forwards to the subclass's onFailure, and onAfter
 * dismisses the dialog.
 */
package com.weltabex.shops.callback;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weltabex.shops.widget.sweetdialog.SweetAlertDialog;
import com.moon.baselibrary.toast.ToastUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * json解析回调类
 */
public abstract class MyCallback<T> extends Callback<T> {
    protected Context mContext;

    private boolean mIsShowDialog;

    private SweetAlertDialog progressDialog;

    /**
     * Raw Class used for parsing; the result is cast to T unchecked, so a class that does not
     * match T only fails with a ClassCastException where the caller uses the value.
     */
    Class mClass;

    public static Gson mGson = new Gson();

    public MyCallback(Context context, Class clas, boolean isShowDialog) {
        mContext = context;
        mClass = clas;
        mIsShowDialog = isShowDialog;
    }

    public abstract void onFailure(Call call, Exception e, int id);

    @Override
    public void onBefore(Request request, int id) {
        if (mIsShowDialog && mContext != null) {
            // The dialog is built once per callback instance and reused, but it is shown only for
            // an Activity that is not finishing, so other contexts create it without ever showing
            // it.
            if (progressDialog == null) {
                progressDialog = new SweetAlertDialog(mContext);
                progressDialog.setCancelable(false);
            }

            if (mContext instanceof Activity) {
                if (!((Activity) mContext).isFinishing()) {
                    progressDialog.show();
                }
            }
        }
        super.onBefore(request, id);
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException {
        try {
            // The body is read once with string(); parse and read errors are logged and rethrown
            // so the library routes them to onError.
            return (T) mGson.fromJson((response.body().string()), mClass);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        String errorStr = null;
        // Connection failures and concurrent timeouts get the check-your-network message, and
        // unknown hosts and socket timeouts get the try-later message; any other exception shows
        // no toast but still reaches onFailure.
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
