package com.weltabex.shops.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.bean.order.BeanOrderDetail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Applying for a refund of one goods line of a shipped order, from the order detail's after-sales button. */
public class ReturnTypeChooseActivityTest extends BackendTest {

    @Test
    public void refundOnlyAppliesWithTheChosenReason() throws Exception {
        signIn();
        BeanOrderDetail.DataBean.GoodsListBean line = JSON.parseObject("{\"order_goods_id\":\"DD202401050001-1\","
                + "\"order_id\":\"DD202401050001\",\"goods_id\":\"201\",\"goods_name\":\"智能手机 X1\",\"goods_price\":\"1799.00\","
                + "\"order_goods_num\":\"2\"}", BeanOrderDetail.DataBean.GoodsListBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnTypeChooseActivity.class)
                .putExtra("goodInfo", line).putExtra("order_status", "4").putExtra("self_shop_im", "自营旗舰店");
        ReturnTypeChooseActivity choose = Robolectric.buildActivity(ReturnTypeChooseActivity.class, intent).setup().get();
        choose.findViewById(R.id.onlyReturnLayout).performClick();

        final ApplyDrawbackActivity apply = Robolectric.buildActivity(ApplyDrawbackActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(apply.getWindow().getDecorView()).contains("￥3598.00"));
        apply.findViewById(R.id.ll_drawback_reason).performClick();
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = reasons.getContentView().findViewById(R.id.rv_drawback_goods_reason);
        shadowOf(list).performItemClick(1);
        ((CheckBox) apply.findViewById(R.id.protocolCheckBox)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        apply.findViewById(R.id.tv_drawback_confirm).performClick();

        waitFor(apply::isFinishing);
        assertEquals("退款申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submittingWithoutAReasonIsRefused() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyDrawbackActivity.class)
                .putExtra("order_id", "DD202401050001").putExtra("gid", "DD202401050001-1").putExtra("isReceived", "0");
        final ApplyDrawbackActivity apply = Robolectric.buildActivity(ApplyDrawbackActivity.class, intent).setup().get();
        waitFor(() -> texts(apply.getWindow().getDecorView()).contains("￥3598.00"));
        apply.findViewById(R.id.tv_drawback_confirm).performClick();
        assertEquals("请选择申请原因", ShadowToast.getTextOfLatestToast());
        assertTrue(!apply.isFinishing());
    }
}
