package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.order.OrderConfirmActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Fixtures;

/** Buying virtual goods: the page prices goods_id × nums; with a phone number 提交 makes an unpaid virtual order and offers payment. */
public class ActivityVirtualOrderSureTest extends BackendTest {

    @Test
    public void submitWithAPhoneMakesAVirtualOrder() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVirtualOrderSure.class)
                .putExtra("goods_id", "401").putExtra("nums", "2");
        ActivityVirtualOrderSure page = Robolectric.buildActivity(ActivityVirtualOrderSure.class, intent).setup().get();
        waitFor(() -> texts(page.getWindow().getDecorView()).contains("￥39.80"));
        ((EditText) page.findViewById(R.id.et_virtual_phone)).setText("13800000000");
        page.findViewById(R.id.tv_virtual_order_commit).performClick();
        waitFor(() -> OrderConfirmActivityTest.payDialog() != null);
        assertEquals("提交虚拟订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Fixtures.status(server, Fixtures.latestOrder(server)));
        assertTrue(Fixtures.isVirtual(server, Fixtures.latestOrder(server)));
    }

    @Test
    public void submitWithoutAPhoneAsksForIt() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVirtualOrderSure.class)
                .putExtra("goods_id", "401").putExtra("nums", "1");
        ActivityVirtualOrderSure page = Robolectric.buildActivity(ActivityVirtualOrderSure.class, intent).setup().get();
        waitFor(() -> texts(page.getWindow().getDecorView()).contains("￥19.90"));
        page.findViewById(R.id.tv_virtual_order_commit).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
    }
}
