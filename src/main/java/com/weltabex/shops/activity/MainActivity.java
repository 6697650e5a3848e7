/*
 * Hosts the app's four bottom tabs (home, classify, cart, my) as fragments and routes the user to
 * other screens from push payloads and link strings. Startup runs in a fixed order: register for
 * EventBus events, ask for runtime permissions, wire the tab bar and show the home fragment, then
 * read the launch extras. The update check runs only when a "tag" extra is present. It chains two
 * server calls (forced-version, then latest-version) into showDialog, which either offers the
 * update or, with no newer version, opens a saved link or prompts for notification permission.
 * Static flags in Constants, read in onResume, select the tab, and fromReceive runs the pending
 * push payload once the window gains focus.
 */
package com.weltabex.shops.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.JD.JDHomeActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.activity.business.AdvActivity;
import com.weltabex.shops.activity.business.BusinessProcurementActivity;
import com.weltabex.shops.activity.limitdiscount.LimitDiscountActivity;
import com.weltabex.shops.activity.order.GoEvaluateActivity;
import com.weltabex.shops.activity.order.OrderDetailActivity;
import com.weltabex.shops.activity.order.RefundDetailActivity;
import com.weltabex.shops.bean.JPushContentBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.UpdateDialog;
import com.weltabex.shops.event.ChangeShoppingCartEvent;
import com.weltabex.shops.event.ChangeUserEvent;
import com.weltabex.shops.fragment.main.FragmentClassify;
import com.weltabex.shops.fragment.main.FragmentShoppingCart;
import com.weltabex.shops.fragment.main.HomeFragment1;
import com.weltabex.shops.fragment.main.MyFragment;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.DownloadUtils;
import com.weltabex.shops.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.AppUtil;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tab switching goes through the RadioGroup listener, so calling setChecked on a button is enough
 * to swap the visible fragment.
 */
public class MainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup rg_tab_bar;
    public RadioButton rbHome, rbClassify,rbCart, rbMy;
    /**
     * The four tab fragments are created lazily on first selection and then kept, so each tab
     * keeps its state while hidden.
     */
    private HomeFragment1 fragmentHome;
    private FragmentClassify fragmentClassify;
    private FragmentShoppingCart fragmentShoppingCart;
    private MyFragment myFragment;
    /**
     * The fragment currently shown, which changeFragment hides before showing the next one.
     */
    private Fragment currentFragment;
    private BasePopupView exitPop;
    private SoundPool soundPool;
    private int soundID;
    /**
     * The push payload handed in through the launch intent. fromReceive consumes it and clears it
     * so it is acted on at most once.
     */
    private JPushContentBean jPushContentBean;
    /**
     * When true, and no newer version is found, showDialog opens the link saved under
     * "waitStartUrl" instead of asking about notifications.
     */
    private boolean goToJD;
    /**
     * Filled from the first version response and read later by showDialog as the update dialog's
     * message. It stays null if that request fails.
     */
    String version_android_text;//版本介绍

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initSettings, because initSettings looks up the tab views
        // with findViewById.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //注册EventBus
        EventBus.getDefault().register(this);
        //获取权限
        getPermission();
        //设置
        initSettings();
        //版本更新
        String tag = getIntent().getStringExtra("tag");
        // Both extras are only stored here. The payload is acted on later in fromReceive, and the
        // flag is read in showDialog.
        jPushContentBean = (JPushContentBean) getIntent().getSerializableExtra("extra_bundle");
        goToJD = getIntent().getBooleanExtra("goToJD", false);
        // The whole update chain is skipped unless the launching intent carried a "tag" extra,
        // whatever its value.
        if (tag != null) checkVersion();
    }

    /**
     * On API 23 and above, asks for all listed permissions in one request with request code 123.
     * On older versions nothing is requested.
     */
    private void getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The outcome arrives in onRequestPermissionsResult, which is empty, so nothing in
            // this class waits for or reacts to the user's choice.
            ActivityCompat.requestPermissions(this, new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.CALL_PHONE",
                    "android.permission.READ_LOGS",
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.MOUNT_UNMOUNT_FILESYSTEMS",
                    "android.permission.SET_DEBUG_APP",
                    "android.permission.SYSTEM_ALERT_WINDOW",
                    "android.permission.CAMERA",
                    "android.permission.GET_ACCOUNTS",
                    "android.permission.WRITE_APN_SETTINGS"}, 123);
        }
    }

    private void initSettings() {
        // All four buttons must be looked up here, before any call to setPosition or onResume uses
        // them.
        rg_tab_bar = (RadioGroup) findViewById(R.id.rg_tab_bar);
        rbHome = (RadioButton) findViewById(R.id.rb_home);
        rbClassify = (RadioButton) findViewById(R.id.rb_classify);
        rbCart = (RadioButton) findViewById(R.id.rb_shopping_cart);
        rbMy = (RadioButton) findViewById(R.id.rb_my);
        // The listener is set before the first changeFragment, but the home fragment is added
        // directly rather than through a check event.
        rg_tab_bar.setOnCheckedChangeListener(this);

        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 the builder is used with default attributes. Older devices fall back to
            // the deprecated constructor: up to 5 simultaneous streams on the music stream.
            soundPool = new SoundPool.Builder().build();
        } else {
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        }
        // load works asynchronously, so a play call made before loading finishes may produce no
        // sound.
        soundID = soundPool.load(this, R.raw.tabbarclick, 1);

        fragmentHome = new HomeFragment1();
        // push is false, so the first fragment is not put on the back stack. Back presses are
        // handled in onKeyDown in any case.
        changeFragment(fragmentHome, false);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.rb_home:
                if (fragmentHome == null) {
                    fragmentHome = new HomeFragment1();
                }
                changeFragment(fragmentHome, false);
                break;
            case R.id.rb_classify:
                if (fragmentClassify == null) {
                    fragmentClassify = new FragmentClassify();
                }
                changeFragment(fragmentClassify, false);
                break;
            case R.id.rb_shopping_cart://购物车
                if (fragmentShoppingCart == null) {
                    fragmentShoppingCart = new FragmentShoppingCart();
                }
                changeFragment(fragmentShoppingCart,false);
                break;
            case R.id.rb_my:
                if (myFragment == null) {
                    myFragment = new MyFragment();
                }
                // Only the "my" tab plays the click sound: left volume 0.1, right 0.5, priority 0,
                // no loop (0) and normal rate (1.0).
                soundPool.play(soundID, 0.1f, 0.5f, 0, 0, 1);
                changeFragment(myFragment, false);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Each flag is cleared after use, so the jump happens once. The else-if order gives home
        // priority over classify, cart and my if several are set.
        super.onResume();

        // 根据标记跳转到相对应的页面
        if (Constants.TO_HOME) {
            setPosition(0);
            Constants.TO_HOME = false;
        } else if (Constants.TO_CLASSIFY) {
            setPosition(1);
            Constants.TO_CLASSIFY = false;
        } else if (Constants.TO_CART) {
            // Checking the cart button fires onCheckedChanged, which switches to the cart
            // fragment. setPosition(2) then sets the same state again.
            rbCart.setChecked(true);
            setPosition(2);
            Constants.TO_CART = false;
        }else if (Constants.TO_MY) {
            setPosition(3);
            Constants.TO_MY = false;
        }
    }

    /**
     * Runs on the main thread, so the cart fragment can be updated directly. If the cart tab has
     * never been opened, there is no fragment and the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeShoppingCartEvent(ChangeShoppingCartEvent event) {

        if (event.isShowCart()) {
            if (fragmentShoppingCart != null) {
                fragmentShoppingCart.getCartInfo();
            }
        } else {
            if (fragmentShoppingCart != null) {
                fragmentShoppingCart.setEmpty();
            }
        }
    }

    /**
     * Reloads data only in the home and classify fragments that already exist. Fragments created
     * later load fresh data on their own creation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeUserEventEvent(ChangeUserEvent event) {
        if (fragmentHome != null) {
            fragmentHome.getData(false);
        }
        if (fragmentClassify != null) {
            fragmentClassify.getClassfyMainListviewData();
        }
    }

    /**
     * Maps 0..3 to home, classify, cart and my. Any other value changes nothing.
     */
    public void setPosition(int position) {
        switch (position) {
            case 0:
                rbHome.setChecked(true);
                break;
            case 1:
                rbClassify.setChecked(true);
                break;
            case 2:
                rbCart.setChecked(true);
                break;
            case 3:
                rbMy.setChecked(true);
                break;
        }

    }


    /**
     * First step of the update chain: posts the user id and the installed version, then reads
     * "android_force_update_version" to decide whether the following update must be forced.
     */
    private void checkVersion() {
        OkHttpUtils.post()
                .url("https://www.shop.example/?ctl=Index&met=getVersion&typ=json")
                .addParams("u", Constants.getUserId(this))
                .addParams("v", AppUtil.getVersion(this))
                .build()
                .execute(new MyStringCallback(this, false) {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");
                            if (status.equals("200")) {
                                JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                                String app_force_update_version = jsonObjectData.getString("android_force_update_version");
                                version_android_text = jsonObjectData.getString("version_android_text");
                                // A version string becomes an integer by removing its dots. For
                                // example, server "2.0.1" gives 201 and an installed "1.9.9" gives
                                // 199, and 201 > 199 makes the update forced.
                                int versionCode = Integer.parseInt(app_force_update_version.replaceAll("\\.", ""));
                                int nowVersionCode = Integer.parseInt(AppUtil.getVersion(MainActivity.this).replaceAll("\\.", ""));
                                if (versionCode > nowVersionCode) {//版本比服务器小
                                    checkUpdate(true);//强制更新
                                } else {
                                    checkUpdate(false);//非强制更新
                                }
                            } else {
                                // A non-200 status still moves on to the normal, optional update
                                // check.
                                checkUpdate(false);//非强制更新
                            }

                        } catch (JSONException e) {
                            // On malformed JSON the chain stops here, and checkUpdate is not
                            // called.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        // A network failure on the first request still continues the chain as an
                        // optional update.
                        checkUpdate(false);//非强制更新
                    }
                });
    }

    /**
     * Second step: fetches the latest published version and its download URL, then passes them
     * with the forced flag to showDialog. A non-200 status or a failure ends the chain silently.
     */
    private void checkUpdate(boolean isForce) {
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Api_App&met=getAppVersion&typ=json")
                .addParams("", "")
                .build()
                .execute(new MyStringCallback(this, false) {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");
                            if (status.equals("200")) {
                                JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                                String app_version = jsonObjectData.getString("app_version");
                                String app_download_url = jsonObjectData.getString("app_download_url");

                                // showDialog runs inside the response callback, so
                                // version_android_text from the first request has already been set
                                // when this runs.
                                showDialog(app_version, app_download_url, isForce);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Compares the published version with the installed one using the same dot-stripping scheme. A
     * newer version shows the update dialog. Otherwise this is where the post-startup actions run.
     */
    private void showDialog(String appVersion, String url, boolean isForce) {
        int versionCode = Integer.parseInt(appVersion.replaceAll("\\.", ""));
        int nowVersionCode = Integer.parseInt(AppUtil.getVersion(MainActivity.this).replaceAll("\\.", ""));
        if (versionCode > nowVersionCode) {//版本比服务器小
            UpdateDialog dialog = new UpdateDialog(MainActivity.this);
            dialog.setVersion("V" + appVersion);
            dialog.setMessage(version_android_text);
            // Passing !isForce means a forced update hides the dialog's "no" option, and
            // setCancelable below also blocks dismissal for forced updates.
            dialog.setNoShow(!isForce);
            dialog.setYesOnclickListener(new UpdateDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    dialog.dismiss();
                    // Downloads right away when the update is forced or the network type reported
                    // by Utils.getNetwork is 1. In any other case the user must first confirm in a
                    // mobile-data prompt.
                    if (isForce || Utils.getNetwork(MainActivity.this) == 1) {
                        upgrade(url);
                    } else {
                        new XPopup.Builder(MainActivity.this).asConfirm("提示", "当前处于移动网络数据,是否升级?", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                upgrade(url);
                            }
                        }).show();
                    }
                }
            });

            // Showing a dialog on a finishing activity would throw, so the dialog is only shown
            // while the activity is still alive.
            if (!isFinishing()) {
                dialog.show();
                // Cancelable is set after show, so a forced dialog can't be dismissed by back or
                // an outside tap.
                dialog.setCancelable(!isForce);
            }
        }else {
            if (goToJD) {
                //去超市
                String waitStartUrl = (String) SharedPreferencesUtil.get("waitStartUrl", "");
                // An empty or missing saved link ends the method without opening anything.
                if (StringUtil.isNullOrEmpty(waitStartUrl)) return;
                doIntent(this, "url", waitStartUrl, null);
            } else {
                // Only when the app's notifications are disabled, a confirm popup offers to open
                // the system notification settings. Its final false argument is passed straight to
                // XPopup.
                if (!AppUtil.isNotificationEnabled(this)) {
                    new XPopup.Builder(MainActivity.this).asConfirm("提示", "是否前往打开通知权限？", "取消", "设置",
                            new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            AppUtil.notificationIntent(MainActivity.this);
                        }
                    }, null, false).show();
                }
            }
        }
    }

    /**
     * Shows a non-cancelable horizontal progress dialog from 0 to 100, downloads the package into
     * an "apk" folder under external storage, and on success launches the system installer for the
     * file.
     */
    private void upgrade(String downLoadUrl) {

        //dialog
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍后...");
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.show();
        // setCancelable(false) keeps the user on this dialog until the download listener dismisses
        // it.
        progressDialog.setCancelable(false);
        // DownloadUtils receives the URL, the target directory and the listener. Its callbacks
        // update or close the dialog created above.
        DownloadUtils.getInstance().download(downLoadUrl, Environment.getExternalStorageDirectory().getAbsolutePath() + "/yuanfengBBC/apk",
                new DownloadUtils.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        // path为存储路径
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        File file = new File(path);
                        // The installer is started only if the reported file exists. Otherwise the
                        // dialog is closed and nothing else happens.
                        if (file.exists()) {
                            try {
                                Uri fileUri = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    fileUri = FileProvider.getUriForFile(MainActivity.this, "com.moon.baselibrary.provider.HjyxShopFileProvider", file);
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The read grant lets the package installer open the content
                                    // URI produced by the FileProvider.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                                    startActivity(intent);
                                } else {//7.0以下
                                    // Below Android 7.0 a plain file URI is accepted by the
                                    // installer.
                                    fileUri = Uri.fromFile(file);
                                    if (fileUri != null) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(fileUri,
                                                "application/vnd.android.package-archive");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }

                                }
                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onDownloading(int progress) {
                        // Progress is expected in the 0–100 range set by setMax above.
                        progressDialog.setProgress(progress);
                    }

                    @Override
                    public void onDownloadFailed() {
                        // The failure toast only appears if the dialog was still showing when the
                        // failure arrived.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            ToastUtils.show("下载失败,请重试");
                        }
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the home fragment. The other tab fragments do not receive
        // them through this method.
        fragmentHome.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the current fragment and shows the target. The target is added to R.id.home_container
     * on first use and simply shown after that, so fragment instances are never replaced.
     */
    public void changeFragment(Fragment targetFragment, boolean push) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment == null) {
            // On the first call no fragment has been shown yet, so a new Fragment is used as the
            // hide target so that hide() gets a non-null fragment.
            currentFragment = new Fragment();
        }
        if (targetFragment.isAdded()) {
            transaction.hide(currentFragment).show(targetFragment);
        } else {
            transaction.hide(currentFragment).add(R.id.home_container, targetFragment);
        }
        // Only calls with push set to true put the transaction on the back stack. Every call in
        // this class passes false.
        if (push) transaction.addToBackStack(null);
        transaction.commit();
        // Updated right after commit, so the next switch hides this fragment.
        currentFragment = targetFragment;
    }

    /**
     * Called each time the window gains focus. It routes the pending push payload by the first
     * non-empty field, in this order: title, keyword, cat, goods, adv, store, url, then
     * notify_type with notify_data.
     */
    public void fromReceive() {//极光
        if (jPushContentBean == null) return;
        String title = jPushContentBean.getTitle();
        String keyword = jPushContentBean.getKeyword();
        String cat = jPushContentBean.getCat();
        String goodsId = jPushContentBean.getGoods();
        String advId = jPushContentBean.getAdv();
        String storeId = jPushContentBean.getStore();
        String jumpUrl = jPushContentBean.getUrl();
        final String notify_type = jPushContentBean.getNotify_type();//消息类型
        final String notify_data = jPushContentBean.getNotify_data();//消息数据
        if (title != null && !title.isEmpty()) {
            // The title itself is used as doIntent's route key with a null value, so only keys
            // that need no value, such as "企业购" or "限时…", lead anywhere.
            doIntent(this, title, null, null);
        } else if (keyword != null && !keyword.isEmpty()) {
            doIntent(this, "keyword", keyword, null);
        } else if (cat != null && !cat.isEmpty()) {
            doIntent(this, "cat", cat, null);
        } else if (goodsId != null && !goodsId.isEmpty()) {
            doIntent(this, "goods", goodsId, null);
        } else if (advId != null && !advId.isEmpty()) {
            doIntent(this, "adv", advId, null);
        } else if (storeId != null && !storeId.isEmpty()) {
            doIntent(this, "shop_id", storeId, null);
        } else if (jumpUrl != null && !jumpUrl.isEmpty()) {
            doIntent(this, "url", jumpUrl, null);
        } else if (notify_type != null && notify_data != null) {
            if ("order_deliver".equals(notify_type)) {//订单发货
                Intent intent = new Intent(this, OrderDetailActivity.class);
                // For order_deliver, notify_data is a JSON object whose order_id,
                // order_shipping_code and express_name are passed to the order detail screen. In
                // the other types notify_data is the order id itself.
                com.alibaba.fastjson.JSONObject json = JSON.parseObject(notify_data);
                String order_id = json.get("order_id").toString();
                String order_shipping_code = json.get("order_shipping_code").toString();
                String express_name = json.get("express_name").toString();
                intent.putExtra("order_id", order_id);
                intent.putExtra("order_shipping_code", order_shipping_code);
                intent.putExtra("express_name", express_name);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if ("return_success".equals(notify_type)) {//退货成功
                Intent intent = new Intent(this, RefundDetailActivity.class);
                intent.putExtra("order_id", notify_data);
                // The refund detail screen gets type 2 for a return and type 1 for a refund, with
                // the same order id extra.
                intent.putExtra("type", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if ("refund_success".equals(notify_type)) {//退款成功
                Intent intent = new Intent(this, RefundDetailActivity.class);
                intent.putExtra("order_id", notify_data);
                intent.putExtra("type", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if ("change_price".equals(notify_type) || "notify_pay".equals(notify_type)) {
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("order_id", notify_data);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if ("confirm_order".equals(notify_type)) {
                Intent intent = new Intent(this, GoEvaluateActivity.class);
                intent.putExtra("order_id", notify_data);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
        // Cleared even when nothing matched, so later focus changes don't repeat the navigation.
        jPushContentBean = null;
    }

    /**
     * Maps a route key (title) and its value to a target screen. Every call in this class passes
     * context as this activity and tag as null, so the "title" extras set from tag are null.
     */
    private void doIntent(Context context, String title, String value, String tag) {
        if (title.equals("goods")) {
            Intent intent = new Intent(context, ActivityGoodsDetail.class);
            intent.putExtra("goods_id", value);
            context.startActivity(intent);
        } else if (title.equals("keyword")) {
            Intent intent = new Intent(context, GoodsClassifyActivity.class);
            intent.putExtra("key_word", value);
            context.startActivity(intent);
        } else if (title.equals("shop_id") || title.equals("store")) {
            Intent intent = new Intent(context, ShopDetailsActivity.class);
            intent.putExtra("goods_member_id", value);
            context.startActivity(intent);
        } else if (title.equals("url") && !StringUtil.isNullOrEmpty(value)) {
            if (value.contains("shop_id") && value.contains("keyword")) {
                Intent intent = new Intent(context, ShopSearchGoodsActivity.class);
                String shopId = StringUtil.getValueByNameFromUrl(value, "shop_id");
                String keyword = StringUtil.getValueByNameFromUrl(value, "keyword");
                intent.putExtra("goods_member_id", shopId);
                intent.putExtra("SHOP_SEARCH_GOODS", keyword);
                startActivity(intent);
            } else if (value.contains("keyword")) {
                Intent intent = new Intent(context, GoodsClassifyActivity.class);
                String keyword = StringUtil.getValueByNameFromUrl(value, "keyword");
                // Drops a trailing fragment from the keyword, e.g. "shoes#top" becomes "shoes".
                if (keyword.contains("#")) {
                    keyword = keyword.substring(0, keyword.indexOf("#"));
                }
                intent.putExtra("key_word", keyword);
                if (value.contains("cat_id"))
                    intent.putExtra("cat_id", StringUtil.getValueByNameFromUrl(value, "cat_id"));
                context.startActivity(intent);
            } else if (value.contains("adv_id")) {
                Intent intent = new Intent(context, AdvActivity.class);
                intent.putExtra("title", tag);
                intent.putExtra("adv_id", StringUtil.getValueByNameFromUrl(value, "adv_id"));
                context.startActivity(intent);
            } else if (value.contains("cat_id")) {
                if (value.contains("product_reclassify")) {
                    Intent intent = new Intent(this, ReClassifyActivity.class);
                    intent.putExtra("cat_id", StringUtil.getValueByNameFromUrl(value, "cat_id"));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, GoodsClassifyActivity.class);
                    intent.putExtra("cat_id", StringUtil.getValueByNameFromUrl(value, "cat_id"));
                    startActivity(intent);
                }
            } else if (value.contains("goods_id")) {
                Intent intent = new Intent(context, ActivityGoodsDetail.class);
                String goodsId = StringUtil.getValueByNameFromUrl(value, "goods_id");
                // A limit-sale detail link opens the normal goods detail screen with isActive set
                // to true.
                if (value.contains("product_limitsale_detail.html")) {
                    intent.putExtra("isActive", true);
                }
                intent.putExtra("goods_id", goodsId);
                context.startActivity(intent);
            } else if (value.contains("enterprise_shopping")) {//企业购or采购
                context.startActivity(new Intent(context, BusinessProcurementActivity.class));
            } else if (value.contains("shop_id")) {
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                String shopId = StringUtil.getValueByNameFromUrl(value, "shop_id");
                intent.putExtra("goods_member_id", shopId);
                context.startActivity(intent);
            } else if (value.equals("https://wap.shop.example/jd.html")) {//京东超级仓
                startActivity(new Intent(context, JDHomeActivity.class));
            } else if (value.contains("https://wap.shop.example/index.php?page_id") && value.contains("isJumpApp=1")) {//进入场馆
                String pageId = StringUtil.getValueByNameFromUrl(value, "page_id");
                Intent intent = new Intent(context, VenueActivity.class);
                intent.putExtra("page_id", pageId);
                intent.putExtra("title", tag);
                startActivity(intent);
            } else {
                // Any link that no check above matches is opened in the in-app web page screen.
                Intent intent = new Intent(context, ActivityShowHomeWeb.class);
                intent.putExtra("home_url", value);
                context.startActivity(intent);
            }
        } else if (title.equals("企业购") || title.equals("企业采购")) {
            context.startActivity(new Intent(context, BusinessProcurementActivity.class));
        } else if (title.equals("福利城")) {
            Intent intent = new Intent(context, GoodsClassifyActivity.class);
            intent.putExtra("key_word", "");
            context.startActivity(intent);
        } else if (title.equals("adv")) {
            Intent intent = new Intent(context, AdvActivity.class);
            intent.putExtra("title", "活动");
            intent.putExtra("adv_id", value);
            context.startActivity(intent);
        } else if (title.equals("cat")) {
            Intent intent = new Intent(context, GoodsClassifyActivity.class);
            intent.putExtra("cat_id", value);
            context.startActivity(intent);
        } else if (title.contains("限时")) {
            context.startActivity(new Intent(context, LimitDiscountActivity.class));
        } else if (title == null || title.isEmpty()) {
            // With an empty title, only a value containing "product_list" leads anywhere, and it
            // opens the goods list with an empty keyword.
            if (!value.isEmpty() && value.contains("product_list")) {
                Intent intent = new Intent(context, GoodsClassifyActivity.class);
                intent.putExtra("key_word", "");
                context.startActivity(intent);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never closes this activity directly. It shows a confirm popup, created once
        // and reused, that closes only through its buttons, not through back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPop == null) {
                exitPop = new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .asConfirm("提示", "确定退出吗？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming moves the task to the background instead of finishing
                                // the activity, so the tabs and their state remain.
                                moveTaskToBack(false);
                            }
                        });

            }
            exitPop.show();
            // Returning true consumes the back event, so the default back handling does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-visible exit popup, then unregisters from EventBus, matching the
        // register call in onCreate.
        if (exitPop != null && exitPop.isShow()) exitPop.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus is gained after onResume and again after dialogs or popups close. fromReceive
        // clears the payload after its first run, so later calls do nothing.
        if (hasFocus) fromReceive();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Adds a fixed entry before the superclass saves its state, so the saved bundle always
        // holds at least one value of its own.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }


}
