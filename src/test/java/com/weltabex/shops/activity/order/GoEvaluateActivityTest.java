/*
 * Evaluates a finished order's goods, then opens that order's evaluation details to find the
 * submitted text. It follows the row's again button into a second evaluation screen for a
 * follow-up. The submit helper fills the first goods row, taps confirm and waits for the screen to
 * finish. The latest toast then tells a first evaluation from a follow-up.
 */
package com.weltabex.shops.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.weltabex.shops.BackendTest;
import com.weltabex.shops.R;
import com.weltabex.shops.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Evaluating a finished order's goods, viewing the evaluation and adding a follow-up. */
public class GoEvaluateActivityTest extends BackendTest {

    private static void submit(GoEvaluateActivity activity, String text) throws Exception {
        final ListView goods = activity.findViewById(R.id.lv_evaluate_order);
        // The goods rows come from the server, so the text is entered only once at least one row
        // is laid out.
        waitFor(() -> goods.getChildCount() > 0);
        ((EditText) goods.getChildAt(0).findViewById(R.id.et_evaluate_goods_content)).setText(text);
        activity.findViewById(R.id.tv_evaluate_confirm).performClick();
        // The toast assertions after each call rely on the reply having been handled by the time
        // the screen finishes.
        waitFor(activity::isFinishing);
    }

    @Test
    public void anEvaluationShowsInTheDetailsAndTakesAFollowUp() throws Exception {
        signIn();
        // The flag is a static field that outlives a single screen, so it is set to false before
        // the first evaluation. The follow-up screen is reached through the details' again button
        // instead.
        Constants.IS_ADD_EVALUATE = false;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoEvaluateActivity.class)
                .putExtra("order_id", "DD202312200001");
        submit(Robolectric.buildActivity(GoEvaluateActivity.class, intent).setup().get(), "坚果很新鲜");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        Intent view = new Intent(RuntimeEnvironment.getApplication(), EvaluateDetailsActivity.class)
                .putExtra("order_id", "DD202312200001");
        final EvaluateDetailsActivity details = Robolectric.buildActivity(EvaluateDetailsActivity.class, view).setup().get();
        final ListView rows = details.findViewById(R.id.lv_evaluate_details);
        // The details rows load from the server; the text check waits for the first row.
        waitFor(() -> rows.getChildCount() > 0);
        assertTrue(texts(rows).contains("坚果很新鲜"));

        rows.getChildAt(0).findViewById(R.id.tv_evaluate_again).performClick();
        // The follow-up screen is built from the intent the details screen started, so it carries
        // that screen's extras, not ones set here.
        Intent again = org.robolectric.Shadows.shadowOf(details).getNextStartedActivity();
        submit(Robolectric.buildActivity(GoEvaluateActivity.class, again).setup().get(), "吃完了，会回购");
        assertEquals("追加评价成功", ShadowToast.getTextOfLatestToast());
    }
}
