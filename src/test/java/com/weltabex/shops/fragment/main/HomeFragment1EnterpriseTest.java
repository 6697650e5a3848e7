/*
 * Feeds three scanner results into HomeFragment1 as if the scan screen had returned, confirms each
 * one, and checks the toast it produces. A points code scanned before binding is refused, an
 * enterprise code binds the user, and the same points code then credits. The server's membership
 * state carries from one scan to the next, so the three scans must stay in this order.
 */
package com.weltabex.shops.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Scanning an enterprise's code binds the user to it; only then does scanning an enterprise points code credit points. */
public class HomeFragment1EnterpriseTest extends BackendTest {

    @Test
    public void pointsNeedMembershipWhichScanningTheEnterpriseCodeGives() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is looked up among the main activity's fragments; if none matched,
        // home stays null and the first scan fails with a NullPointerException.
        HomeFragment1 home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment1) {
                home = (HomeFragment1) f;
            }
        }
        scan(home, "https://www.shop.example/?enterprise_price=100");
        waitFor(() -> "您还不是企业会员".equals(ShadowToast.getTextOfLatestToast()));
        scan(home, "https://www.shop.example/?enterprise_code=1&enterprise_id=501&enterprise_name=山海科技有限公司");
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        scan(home, "https://www.shop.example/?enterprise_price=100");
        waitFor(() -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The scanner's result comes back to the home screen, which asks for confirmation. */
    private static void scan(HomeFragment1 home, String url) {
        // The fragment's result handler is called directly with request code 110 and RESULT_OK,
        // and the scanned text goes in the url extra.
        home.onActivityResult(110, Activity.RESULT_OK, new Intent().putExtra("url", url));
        // Each scan opens a confirmation dialog, and its 确定 button has to be clicked before the
        // server is asked.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text; it returns true
     * as soon as one is clicked, so later siblings are skipped, and false when nothing matches.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
