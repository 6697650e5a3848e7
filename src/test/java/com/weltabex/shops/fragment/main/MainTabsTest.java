/*
 * Builds MainActivity against the test backend and exercises its four tabs. It checks the home
 * modules in order, the category lists, cart quantity edits that reach the server, and the my
 * tab's counts and rows. Assertions read the visible texts under home_container through shown,
 * which first runs the main looper so that list rows exist. Tests that change shared state either
 * put it back, as with the home fixture, or check that the app clears it, as with
 * Constants.TO_CART.
 */
package com.weltabex.shops.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.MainActivity;
import com.weltabex.shops.activity.activity_user_info.MyCashCouponsActivity;
import com.weltabex.shops.activity.activity_user_info.MyCouponsActivity;
import com.weltabex.shops.activity.activity_user_info.MyPointActivity;
import com.weltabex.shops.activity.activity_user_info.PointRechargeActivity;
import com.weltabex.shops.utils.Constants;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Fixtures;

import java.time.Duration;
import java.util.List;

/** The four tabs of MainActivity against the backend replacement. */
public class MainTabsTest extends BackendTest {

    /**
     * Every test except the TO_CART one starts the activity through here, with the tag extra
     * "start".
     */
    private static MainActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tag", "start");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The visible texts of the tab area once the screen has been laid out (lists fill their rows then). */
    private static List<String> shown(MainActivity main) {
        // 50 ms of main-looper time lets posted layout and adapter work finish; without it the
        // lists may have no rows to read texts from.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return texts(main.findViewById(R.id.home_container));
    }

    @Test
    public void homePageShowsTheServersModulesInOrder() throws Exception {
        final MainActivity main = start();
        // The test waits until 为你推荐 shows before checking the order of the modules.
        waitFor(() -> shown(main).contains("为你推荐"));
        List<String> t = shown(main);
        String[] inOrder = {"数码家电", "全部分类", "限时秒杀", "今日秒杀", "品质好物", "数码精选", "热卖推荐", "周末特价", "为你推荐", "黄油曲奇 400g"};
        int at = 0;
        for (String s : inOrder) {
            // indexOf on the sublist gives a position relative to the previous match, so the
            // offset is added back to get an index into t.
            at = t.subList(at, t.size()).indexOf(s) + at;
            assertTrue(s + " after the one before it in " + t, at >= 0 && s.equals(t.get(at)));
        }
    }

    /** The goods D block's best, power and new goods lists may hold a single goods each. */
    @Test
    public void homePageShowsGoodsListsOfASingleGoods() throws Exception {
        // The fixture swaps in a home page whose goods lists hold one goods each and returns the
        // previous page, which the finally block restores for the other tests.
        String home = Fixtures.oneGoodsInGoodsDLists(server);
        try {
            final MainActivity main = start();
            waitFor(() -> shown(main).contains("为你推荐"));
            assertTrue(shown(main).contains("周末特价"));
        } finally {
            Fixtures.setHome(server, home);
        }
    }

    @Test
    public void categoriesTabListsCategoriesAndAChosenCategorysSubCategories() throws Exception {
        final MainActivity main = start();
        main.rbClassify.performClick();
        waitFor(() -> shown(main).contains("山海数码"));
        assertTrue(shown(main).containsAll(java.util.Arrays.asList("品牌推荐", "数码家电", "食品生鲜")));
        ListView level1 = main.findViewById(R.id.lv_main_classify);
        // Clicking the third first-level category (position 2) replaces the list beside it with
        // that category's sub-categories, so 山海数码 is no longer shown.
        level1.performItemClick(level1.getChildAt(2), 2, 2);
        waitFor(() -> shown(main).contains("饼干"));
        assertTrue(shown(main).containsAll(java.util.Arrays.asList("休闲零食", "坚果")));
        assertTrue(!shown(main).contains("山海数码"));
    }

    @Test
    public void cartTabListsWhatAddCartPutThereAndEditingTheNumberChangesItOnTheServer() throws Exception {
        signIn();
        // A one-element array lets the anonymous callback set the flag that the test waits on.
        final boolean[] added = {false};
        // Goods 301 is put in the server cart with the signed-in key and user id before
        // MainActivity starts, so the cart tab has a line to show.
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Buyer_Cart&met=addCart&typ=json")
                .addParams("k", Constants.getKey(RuntimeEnvironment.getApplication()))
                .addParams("u", Constants.getUserId(RuntimeEnvironment.getApplication()))
                .addParams("goods_id", "301").addParams("goods_num", "1").build()
                .execute(new com.weltabex.shops.callback.MyStringCallback(RuntimeEnvironment.getApplication(), false) {
                    @Override
                    public void onResponse(String s, int i) {
                        added[0] = true;
                    }

                    @Override
                    public void onFailure(okhttp3.Call call, Exception e, int i) {
                    }
                });
        waitFor(() -> added[0]);
        final MainActivity main = start();
        main.rbCart.performClick();
        waitFor(() -> shown(main).contains("每日坚果 750g"));
        assertTrue(shown(main).containsAll(java.util.Arrays.asList("田园食品专营店", "×1")));

        main.findViewById(R.id.right_text).performClick(); // 编辑: the +/- controls
        shown(main);
        main.findViewById(R.id.iv_cart_goods_item_add).performClick();
        // The + control is expected to change the number of the first line to 2.
        waitFor(() -> "2".equals(((TextView) main.findViewById(R.id.tv_cart_goods_item_num_1)).getText().toString()));
        // One more second of looper time gives the number change time to reach the server before a
        // new activity reads the cart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // A fresh cart tab shows what the server now holds.
        final MainActivity again = start();
        again.rbCart.performClick();
        waitFor(() -> shown(again).contains("×2"));
    }

    @Test
    public void myTabShowsTheSignedInUserAndItsPointsAndCouponRowsOpenTheirScreens() throws Exception {
        signIn();
        final MainActivity main = start();
        main.rbMy.performClick();
        waitFor(() -> shown(main).contains("demo"));
        waitFor(() -> shown(main).contains("普通会员"));
        // These counts are the signed-in demo user's values on the test backend: 100.00 points, 2
        // cash coupons and 1 coupon.
        assertEquals("100.00", ((TextView) main.findViewById(R.id.tv_welfare)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_cash_coupon)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_con_coupon)).getText().toString());
        // rows and screens are parallel arrays: clicking the row at an index must start the screen
        // at the same index.
        int[] rows = {R.id.ll_cash_coupon, R.id.ll_con_coupon, R.id.ll_welfare, R.id.ll_pointRecharge};
        Class<?>[] screens = {MyCashCouponsActivity.class, MyCouponsActivity.class, MyPointActivity.class, PointRechargeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(main.findViewById(rows[i]).isShown());
            main.findViewById(rows[i]).performClick();
            // getNextStartedActivity consumes each intent, so each iteration sees only the start
            // caused by its own row.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aTabSwitchRequestedWithToCartLandsOnTheCart() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        // TO_CART is a static flag that is set only after setup; the pause and resume that follow
        // are what make the activity act on it.
        Constants.TO_CART = true;
        controller.pause().resume();
        MainActivity main = controller.get();
        shown(main);
        assertTrue(main.rbCart.isChecked());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_cartLayout_ll).getVisibility());
        assertTrue(main.findViewById(R.id.rl_cartLayout_ll).isShown());
        // The flag is expected to be cleared once the activity has switched to the cart, so it
        // does not carry over into later tests.
        assertTrue(!Constants.TO_CART);
    }
}
