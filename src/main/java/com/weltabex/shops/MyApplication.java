package com.weltabex.shops;

import android.app.Application;

import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.moon.baselibrary.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltabex.shops.greendao.GreenDaoManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The application: prepares what the screens expect to be ready (preferences, toasts, greenDAO, the WeChat API
 * that PayMethodDialog sends through) and the HTTP client behind OkHttpUtils.
 */
public class MyApplication extends Application {

    /** System property naming the server every request goes to instead (e.g. http://127.0.0.1:8089). */
    public static final String SERVER_PROPERTY = "shop.server";

    /**
     * Set only in onCreate, so it is null until the application has been created.
     */
    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferencesUtil.init(this);
        ToastUtils.init(this);
        GreenDaoManager.init(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        // The client is built once, at start-up, so shop.server is read only then; changing it
        // later takes effect after a restart.
        OkHttpUtils.initClient(buildClient());
    }

    /**
     * When {@link #SERVER_PROPERTY} is set, every request is sent to that server, and the host the code named is
     * kept in the X-Original-Host header so that the server can tell the shop, user and pay centres apart; doubled
     * slashes in the path, which some addresses carry, are folded into one.
     */
    static OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            // Only the scheme, host and port of the property are used; any path it carries is
            // ignored.
            final HttpUrl target = HttpUrl.parse(server);
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // The request's query string is kept unchanged.
                    HttpUrl url = request.url().newBuilder()
                            .scheme(target.scheme()).host(target.host()).port(target.port())
                            .encodedPath(request.url().encodedPath().replaceAll("/+", "/")).build();
                    // The header takes the host from the request as it came in, before the rewrite
                    // above.
                    return chain.proceed(request.newBuilder().url(url)
                            .header("X-Original-Host", request.url().host()).build());
                }
            });
        }
        return builder.build();
    }
}
