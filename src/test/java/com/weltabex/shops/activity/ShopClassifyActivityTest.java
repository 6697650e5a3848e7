/*
 * Exercises the shop street against the test backend, opened through a helper with a key_word
 * extra. One test signs in, follows a shop and then switches to followed shops only. The other
 * follows without signing in and expects the login screen to start.
 */
package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_user_info.MyLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The shop street lists shops by name; a followed shop shows under 收藏. */
public class ShopClassifyActivityTest extends BackendTest {

    /**
     * Builds and sets up the shop street for a search keyword. An empty keyword lists both shops,
     * while 自营 lists only one.
     */
    private ShopClassifyActivity open(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopClassifyActivity.class).putExtra("key_word", keyword);
        return Robolectric.buildActivity(ShopClassifyActivity.class, intent).setup().get();
    }

    @Test
    public void followedShopIsListedUnderCollect() throws Exception {
        signIn();
        ShopClassifyActivity street = open("");
        final ListView shops = street.findViewById(R.id.goods_listView);
        // Both shops must be listed before rows are read, otherwise getChildAt could return null.
        waitFor(() -> texts(shops).contains("田园食品专营店") && texts(shops).contains("自营旗舰店"));
        assertTrue(texts(street.getWindow().getDecorView()).containsAll(Arrays.asList("默认", "收藏", "平台自营", "附近")));
        // Child 1 is the second row, and the later checks assume it is 田园食品专营店, since that is the
        // shop that ends up under 收藏.
        shops.getChildAt(1).findViewById(R.id.tv_shop_detail_guanzhu).performClick();
        waitFor(() -> texts(shops).contains("已关注"));
        // The follower count text moves to 1人关注 along with the follow state.
        assertTrue(texts(shops).contains("1人关注"));

        // tv_collection switches the list to followed shops, so 自营旗舰店, which was never followed,
        // drops out.
        street.findViewById(R.id.tv_collection).performClick();
        waitFor(() -> !texts(shops).contains("自营旗舰店"));
        assertTrue(texts(shops).contains("田园食品专营店"));
    }

    @Test
    public void followWithoutLoginOpensLogin() throws Exception {
        ShopClassifyActivity street = open("自营");
        final ListView shops = street.findViewById(R.id.goods_listView);
        waitFor(() -> texts(shops).contains("自营旗舰店"));
        // The keyword 自营 leaves only one shop, so row 0 below is 自营旗舰店.
        assertFalse(texts(shops).contains("田园食品专营店"));
        shops.getChildAt(0).findViewById(R.id.tv_shop_detail_guanzhu).performClick();
        assertEquals(MyLogin.class.getName(), shadowOf(street).getNextStartedActivity().getComponent().getClassName());
    }
}
