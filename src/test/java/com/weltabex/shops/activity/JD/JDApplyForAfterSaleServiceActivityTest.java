/*
 * Builds an order line from JSON, as the order detail would pass it, and opens the return-type
 * chooser with order status 6. Tapping the refund-and-return entry and then 已收到货 in its dialog
 * must start JDApplyForAfterSaleServiceActivity. That form is then built from the recorded intent
 * and shown until the line's price and name appear.
 */
package com.weltabex.shops.activity.JD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.order.ReturnTypeChooseActivity;
import com.weltabex.shops.bean.order.BeanOrderDetail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Returning a received JD goods line (我要退货, 已收到货) opens the JD after-sale form for that line. */
public class JDApplyForAfterSaleServiceActivityTest extends BackendTest {

    @Test
    public void receivedJdGoodsReturnOpensTheJdAfterSaleForm() throws Exception {
        signIn();
        // The third-platform fields are what set this line apart, and the chooser is expected to
        // route on them to the third-platform form instead of the ordinary return flow.
        BeanOrderDetail.DataBean.GoodsListBean line = JSON.parseObject("{\"order_goods_id\":\"DD202311100001-1\","
                + "\"order_id\":\"DD202311100001\",\"goods_id\":\"102\",\"goods_name\":\"轻薄笔记本 14英寸\",\"goods_price\":\"3999.00\","
                + "\"order_goods_num\":\"1\",\"third_platform_named\":\"JD\",\"third_allow_service_num\":1}",
                BeanOrderDetail.DataBean.GoodsListBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnTypeChooseActivity.class)
                .putExtra("goodInfo", line).putExtra("order_status", "6").putExtra("self_shop_im", "自营旗舰店");
        ReturnTypeChooseActivity choose = Robolectric.buildActivity(ReturnTypeChooseActivity.class, intent).setup().get();
        choose.findViewById(R.id.refundReturnLayout).performClick();
        // The click opens a dialog, and idling lets it show before ShadowDialog reads the latest
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.al_received).performClick();

        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(JDApplyForAfterSaleServiceActivity.class.getName(), next.getComponent().getClassName());
        final JDApplyForAfterSaleServiceActivity form = Robolectric.buildActivity(JDApplyForAfterSaleServiceActivity.class, next)
                .setup().visible().get();
        waitFor(() -> texts(form.getWindow().getDecorView()).contains("￥3999.00"));
        // The price line joins the unit price and the count, so ￥3999.00 plus two spaces and ×1
        // gives order_goods_num 1; 请选择申请原因 shows that the reason is still unset.
        assertTrue(texts(form.getWindow().getDecorView()).containsAll(Arrays.asList("轻薄笔记本 14英寸", "￥3999.00  ×1", "请选择申请原因")));
    }
}
