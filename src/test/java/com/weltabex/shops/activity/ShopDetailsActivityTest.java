/*
 * Drives ShopDetailsActivity under Robolectric against the BackendTest server. Each test builds
 * the shop screen through open, which passes the shop id in the goods_member_id extra, then clicks
 * views and reads the texts collected from the view tree. Robolectric does not launch the screens
 * the shop starts, such as the introduction, search and results pages. Each test takes the Intent
 * that the shop or search screen recorded and builds that activity from it, so it gets the same
 * extras. The shop logo test sets the logo and puts it back in a finally block; the category test
 * swaps the shared HTTP client for one with an interceptor.
 */
package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_user_info.MyLogin;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import server.Fixtures;

/** The shop home as the goods detail opens it (extra goods_member_id = shop id), and the pages it opens. */
public class ShopDetailsActivityTest extends BackendTest {

    /**
     * Returns only once the follower count reads "0人", so the screen has shown the shop reply and
     * the follow test starts from a known count of zero.
     */
    private static ShopDetailsActivity open(String shopId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra("goods_member_id", shopId);
        // setup() takes the activity through creation and resume, and visible() attaches its
        // window so getDecorView holds the views that texts reads.
        final ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class, intent).setup().visible().get();
        waitFor(() -> texts(shop.getWindow().getDecorView()).contains("0人"));
        return shop;
    }

    @Test
    public void shopHomeShowsItsGoods() throws Exception {
        // Shop "2" must list its own goods and leave out "智能手机 X1", which shows the home lists
        // only what belongs to this shop.
        final ShopDetailsActivity shop = open("2");
        waitFor(() -> texts(shop.getWindow().getDecorView()).contains("每日坚果 750g"));
        List<String> seen = texts(shop.getWindow().getDecorView());
        assertTrue(seen.contains("黄油曲奇 400g"));
        assertFalse(seen.contains("智能手机 X1"));
        assertTrue(seen.containsAll(java.util.Arrays.asList("已售 1530", "已售 2100")));

        // The all-goods tab loads its own list into rv_shop_all_goods, so the wait reads that
        // RecyclerView rather than the whole window.
        shop.findViewById(R.id.iv_shop_all_goods).performClick();
        waitFor(() -> texts(shop.findViewById(R.id.rv_shop_all_goods)).contains("销量 1530"));
        shop.findViewById(R.id.ll_shop_synthesize).performClick();
        // The 综合 row opens a sort menu as a PopupWindow, and the shadow application hands back the
        // latest one; child 1 of its content view is the second option.
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) sorts.getContentView()).getChildAt(1).performClick();
        // Lets the re-sorted reply replace the list before the positions are read.
        letRepliesArrive();
        List<String> list = texts(shop.findViewById(R.id.rv_shop_all_goods));
        // texts flattens the list top to bottom, so a lower index means nearer the top. The order
        // 69.90, 29.90, 19.90 means the chosen option sorts by price from high to low.
        assertTrue(list.indexOf("69.90") < list.indexOf("29.90") && list.indexOf("29.90") < list.indexOf("19.90"));
    }

    @Test
    public void shopWithoutALogoStillOpens() throws Exception {
        // shopLogo returns the logo the shop had, which is kept in logo so the finally block
        // restores it even when the wait fails.
        String logo = Fixtures.shopLogo(server, "2", null);
        try {
            final ShopDetailsActivity shop = open("2");
            waitFor(() -> texts(shop.getWindow().getDecorView()).contains("每日坚果 750g"));
            // A shop with a null logo must still render its goods and must not close itself.
            assertFalse(shop.isFinishing());
        } finally {
            Fixtures.shopLogo(server, "2", logo);
        }
    }

    @Test
    public void followAndUnfollowUpdateTheCount() throws Exception {
        // Following needs a signed-in user; without this step the click opens MyLogin, as the next
        // test shows.
        signIn();
        final ShopDetailsActivity shop = open("2");
        final TextView count = shop.findViewById(R.id.iv_shop_detail_guanzhu_people);
        // The same view toggles between follow and unfollow, so two clicks take the count from
        // "0人" to "1人" and back to "0人".
        shop.findViewById(R.id.tv_shop_detail_guanzhu).performClick();
        waitFor(() -> "1人".equals(count.getText().toString()));
        shop.findViewById(R.id.tv_shop_detail_guanzhu).performClick();
        waitFor(() -> "0人".equals(count.getText().toString()));
    }

    @Test
    public void loggedOutFollowOpensLogin() throws Exception {
        // With no signIn, the click makes no request and records a start of MyLogin, which
        // getNextStartedActivity takes off the queue.
        ShopDetailsActivity shop = open("2");
        shop.findViewById(R.id.tv_shop_detail_guanzhu).performClick();
        assertEquals(MyLogin.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void introductionShowsAddressAndPhone() throws Exception {
        ShopDetailsActivity shop = open("2");
        // The intro screen is built from the intent the shop recorded, so it receives the shop id
        // that the shop passed on.
        shop.findViewById(R.id.tv_shop_introduce).performClick();
        final ShopIntroduceActivity intro = Robolectric.buildActivity(ShopIntroduceActivity.class,
                shadowOf(shop).getNextStartedActivity()).setup().get();
        // The phone and the address come in the same reply, so once the phone shows, the address
        // can be asserted without another wait.
        waitFor(() -> texts(intro.getWindow().getDecorView()).contains("0571-8888-0002"));
        assertTrue(texts(intro.getWindow().getDecorView()).contains("浙江省杭州市西湖区文三路2号"));
    }

    @Test
    public void shopCategoryAndSearchWordNarrowTheGoods() throws Exception {
        ShopDetailsActivity shop = open("2");
        shop.findViewById(R.id.re_shop_detail_search).performClick();
        final SearchShopGoodsActivity search = Robolectric.buildActivity(SearchShopGoodsActivity.class,
                shadowOf(shop).getNextStartedActivity()).setup().visible().get();
        // "饼干糕点" shows that the shop's categories have arrived in rv_shop_search_classify.
        waitFor(() -> texts(search.getWindow().getDecorView()).contains("饼干糕点"));
        RecyclerView cats = search.findViewById(R.id.rv_shop_search_classify);
        // Child 1 is the second category row. Its start is recorded on the application's shadow
        // rather than the search activity's, so the intent is read from there.
        cats.getChildAt(1).findViewById(R.id.tv_shop_search_classify).performClick();
        final ShopSearchGoodsActivity byCat = Robolectric.buildActivity(ShopSearchGoodsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> texts(byCat.getWindow().getDecorView()).contains("黄油曲奇 400g"));
        // Choosing a category narrows the results: the cookie goods appears and the nuts goods
        // does not.
        assertFalse(texts(byCat.getWindow().getDecorView()).contains("每日坚果 750g"));

        ((EditText) search.findViewById(R.id.et_shop_search_goods)).setText("坚果");
        // Confirming the typed word "坚果" starts a second results screen, this time recorded on the
        // search activity.
        search.findViewById(R.id.tv_shop_search_goods_sure).performClick();
        final ShopSearchGoodsActivity byWord = Robolectric.buildActivity(ShopSearchGoodsActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> texts(byWord.getWindow().getDecorView()).contains("每日坚果 750g"));
        assertFalse(texts(byWord.getWindow().getDecorView()).contains("黄油曲奇 400g"));
    }

    @Test
    public void aRefusedCategoryListShowsTheServersMessage() throws Exception {
        // The shop page is opened before the client is swapped, so its own requests go through
        // unchanged.
        ShopDetailsActivity shop = open("2");
        // The shop's categories are refused as an expired session would be: a failed status and no data.
        OkHttpUtils.initClient(OkHttpUtils.getOkHttpClient().newBuilder().addInterceptor(chain ->
                !"getShopCat".equals(chain.request().url().queryParameter("met")) ? chain.proceed(chain.request())
                        : new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "{\"status\":250,\"msg\":\"登录已失效\"}"))
                        .build()).build());
        // The search screen is started only after initClient, so its category request meets the
        // interceptor. The interceptor answers met=getShopCat itself with status 250 and passes
        // every other request to the server.
        shop.findViewById(R.id.re_shop_detail_search).performClick();
        SearchShopGoodsActivity search = Robolectric.buildActivity(SearchShopGoodsActivity.class,
                shadowOf(shop).getNextStartedActivity()).setup().visible().get();
        // The toast must carry the msg of the refused reply.
        waitFor(() -> "登录已失效".equals(ShadowToast.getTextOfLatestToast()));
        // The search screen must stay open after the refusal.
        assertFalse(search.isFinishing());
    }
}
