/*
 * Hosts five order lists in a LazyViewPage with a tab strip above it and a search box that filters
 * them. initViews reads intent extras and paints every tab unselected. initEvents builds the child
 * fragments, picks the opening page from those extras, and wires tab clicks, page changes and the
 * keyboard search action. Tab index, list position in fragments and Constants.PAGE_POSITION are
 * kept in step, so the page switch, the click listeners and the extra checks must change together.
 * Searching stores the trimmed text in Constants.ORDER_KEY and posts a RefreshEvent, which the
 * child lists answer by reloading from row 0.
 */
package com.weltabex.shops.fragment.order;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.FragmentAdapter;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.event.RefreshEvent;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InputUtil;
import com.weltabex.shops.widget.LazyViewPage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RealOrderFragment extends BasicFragment implements View.OnClickListener {
    private EditText et_query;//查询内容
    /**
     * Tab labels and their underline bars in tab order 0 to 4. For the current page, one label and
     * its line are painted red.
     */
    private TextView realOrderAll, realOrderWaitPayment, realOrderAlreadyPayment, realOrderWaitReceive, realOrderWaitEvaluate;
    private TextView realOrderAllLine, realOrderWaitPaymentLine, realOrderAlreadyPaymentLine, realOrderWaitReceiveLine, realOrderWaitEvaluateLine;
    private LazyViewPage mViewPager;
    private FragmentAdapter mAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private LinearLayout iv_serch;
    /**
     * Extras read in initViews; each is compared only with its own key text to choose the opening
     * tab.
     */
    String waitPayment, alreadyPayment, waitReceive, waitEvaluate, allOrder;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_real_order;
    }

    @Override
    protected void initViews() {
        // Read here because initEvents uses these values to pick the first page, so they must be
        // set before it runs.
        waitPayment = getActivity().getIntent().getStringExtra("wait_pay");
        alreadyPayment = getActivity().getIntent().getStringExtra("order_payed");
        waitReceive = getActivity().getIntent().getStringExtra("wait_confirm_goods");
        waitEvaluate = getActivity().getIntent().getStringExtra("finish");
        // Tab 0 is chosen only when an extra stored under this key is present and equal to the
        // empty string. getStringExtra returns null when the extra is absent.
        allOrder = getActivity().getIntent().getStringExtra("");

        et_query = (EditText) rootView.findViewById(R.id.edit_query);
        iv_serch = (LinearLayout) rootView.findViewById(R.id.img_serch_jing);//放大镜
        iv_serch.setOnClickListener(this);

        realOrderAll = (TextView) rootView.findViewById(R.id.tv_real_order_all);
        realOrderWaitPayment = (TextView) rootView.findViewById(R.id.tv_real_order_wait_payment);
        realOrderAlreadyPayment = (TextView) rootView.findViewById(R.id.tv_real_order_already_payment);
        realOrderWaitReceive = (TextView) rootView.findViewById(R.id.tv_real_order_wait_receive);
        realOrderWaitEvaluate = (TextView) rootView.findViewById(R.id.tv_real_order_wait_evaluate);

        realOrderAllLine = (TextView) rootView.findViewById(R.id.tv_real_order_red_line);
        realOrderWaitPaymentLine = (TextView) rootView.findViewById(R.id.tv_real_order_wait_payment_red_line);
        realOrderAlreadyPaymentLine = (TextView) rootView.findViewById(R.id.rl_real_order_already_payment_red_line);
        realOrderWaitReceiveLine = (TextView) rootView.findViewById(R.id.tv_real_order_wait_receive_red_line);
        realOrderWaitEvaluateLine = (TextView) rootView.findViewById(R.id.tv_real_order_wait_evaluate_red_line);

        mViewPager = (LazyViewPage) rootView.findViewById(R.id.real_order_viewpager);

        // Starts with every tab unselected so that only the tab picked in initEvents is painted
        // red.
        resetTextView();
    }

    @Override
    protected void initEvents() {
        //每个界面对应的Fragment
        fragments.add(new RealAllOrderFragment());
        // List position is the tab index, matching realOrderAll through realOrderWaitEvaluate. The
        // page switch, the click listeners and the extra checks all assume this order.
        fragments.add(new RealWaitPaymentFragment());
        fragments.add(new RealAlreadyPaymentFragment());
        fragments.add(new RealWaitReceiveGoodsFragment());
        fragments.add(new RealWaitEvaluateFragment());

        // getChildFragmentManager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);

        // The checks run in order, and each overwrites the current page and PAGE_POSITION. If
        // several extras match, the last one wins: wait_pay together with finish opens page 4.
        if (allOrder != null && allOrder.equals("")) {
            mViewPager.setCurrentItem(0);
            Constants.PAGE_POSITION = 0;
            realOrderAll.setTextColor(getResources().getColor(R.color.red_button));
            realOrderAllLine.setBackgroundColor(getResources().getColor(R.color.red_button));
        }
        if (waitPayment != null && waitPayment.equals("wait_pay")) {
            mViewPager.setCurrentItem(1);
            Constants.PAGE_POSITION = 1;
            realOrderWaitPayment.setTextColor(getResources().getColor(R.color.red_button));
            realOrderWaitPaymentLine.setBackgroundColor(getResources().getColor(R.color.red_button));
        }
        if (alreadyPayment != null && alreadyPayment.equals("order_payed")) {
            mViewPager.setCurrentItem(2);
            Constants.PAGE_POSITION = 2;
            realOrderAlreadyPayment.setTextColor(getResources().getColor(R.color.red_button));
            realOrderAlreadyPaymentLine.setBackgroundColor(getResources().getColor(R.color.red_button));
        }
        if (waitReceive != null && waitReceive.equals("wait_confirm_goods")) {
            mViewPager.setCurrentItem(3);
            Constants.PAGE_POSITION = 3;
            realOrderWaitReceive.setTextColor(getResources().getColor(R.color.red_button));
            realOrderWaitReceiveLine.setBackgroundColor(getResources().getColor(R.color.red_button));
        }
        if (waitEvaluate != null && waitEvaluate.equals("finish")) {
            mViewPager.setCurrentItem(4);
            Constants.PAGE_POSITION = 4;
            realOrderWaitEvaluate.setTextColor(getResources().getColor(R.color.red_button));
            realOrderWaitEvaluateLine.setBackgroundColor(getResources().getColor(R.color.red_button));
        }

        // Attached after the opening page is set, so that selection does not reach onPageSelected.
        // Its highlight is painted directly by the blocks above instead.
        mViewPager.setOnPageChangeListener(new TabOnPageChangeListener());

        // 点击标签切换页面
        realOrderAll.setOnClickListener(new TabOnClickListener(0));
        // Tab clicks only move the pager; the highlight and PAGE_POSITION then follow from
        // onPageSelected.
        realOrderWaitPayment.setOnClickListener(new TabOnClickListener(1));
        realOrderAlreadyPayment.setOnClickListener(new TabOnClickListener(2));
        realOrderWaitReceive.setOnClickListener(new TabOnClickListener(3));
        realOrderWaitEvaluate.setOnClickListener(new TabOnClickListener(4));
        // The keyboard's search key reuses the magnifier's click path, so both routes store the
        // key and post the same RefreshEvent.
        et_query.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputUtil.hideKeyboard(getActivity());
                    iv_serch.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Keeps the tab strip and the shared Constants.PAGE_POSITION in step with the pager. On each
     * selection all tabs are reset, then the one at the given position is painted red. A position
     * outside 0 to 4 leaves every tab unselected.
     */
    public class TabOnPageChangeListener implements ViewPager.OnPageChangeListener, LazyViewPage.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            Constants.PAGE_POSITION = position;
            resetTextView();
            switch (position) {
                case 0:
                    realOrderAll.setTextColor(getResources().getColor(R.color.red_button));
                    realOrderAllLine.setBackgroundColor(getResources().getColor(R.color.red_button));
                    break;
                case 1:
                    realOrderWaitPayment.setTextColor(getResources().getColor(R.color.red_button));
                    realOrderWaitPaymentLine.setBackgroundColor(getResources().getColor(R.color.red_button));
                    break;
                case 2:
                    realOrderAlreadyPayment.setTextColor(getResources().getColor(R.color.red_button));
                    realOrderAlreadyPaymentLine.setBackgroundColor(getResources().getColor(R.color.red_button));
                    break;
                case 3:
                    realOrderWaitReceive.setTextColor(getResources().getColor(R.color.red_button));
                    realOrderWaitReceiveLine.setBackgroundColor(getResources().getColor(R.color.red_button));
                    break;
                case 4:
                    realOrderWaitEvaluate.setTextColor(getResources().getColor(R.color.red_button));
                    realOrderWaitEvaluateLine.setBackgroundColor(getResources().getColor(R.color.red_button));
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    public class TabOnClickListener implements View.OnClickListener {
        /**
         * Fixed page index for one tab, set once by the constructor.
         */
        private int index = 0;

        public TabOnClickListener(int i) {
            index = i;
        }

        public void onClick(View v) {
            mViewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_serch_jing:
                // The key must be stored before the event is posted, because each list fragment
                // reads Constants.ORDER_KEY when it builds its request. An empty box stores the
                // empty string and clears the filter.
                Constants.ORDER_KEY = et_query.getText().toString().trim();
                // Hides the soft keyboard for the search field's window. On the search-key path,
                // InputUtil has already hidden it once.
                InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(et_query.getWindowToken(), 0);
                // Each registered list fragment resets to row 0 and reloads on the main thread.
                EventBus.getDefault().post(new RefreshEvent(true));
                break;
        }
    }

    /**
     * Unselected look for all five tabs: black label and white underline.
     */
    private void resetTextView() {
        realOrderAll.setTextColor(getResources().getColor(R.color.black_title));
        realOrderWaitPayment.setTextColor(getResources().getColor(R.color.black_title));
        realOrderAlreadyPayment.setTextColor(getResources().getColor(R.color.black_title));
        realOrderWaitReceive.setTextColor(getResources().getColor(R.color.black_title));
        realOrderWaitEvaluate.setTextColor(getResources().getColor(R.color.black_title));
        realOrderAllLine.setBackgroundColor(getResources().getColor(R.color.white));
        realOrderWaitPaymentLine.setBackgroundColor(getResources().getColor(R.color.white));
        realOrderAlreadyPaymentLine.setBackgroundColor(getResources().getColor(R.color.white));
        realOrderWaitReceiveLine.setBackgroundColor(getResources().getColor(R.color.white));
        realOrderWaitEvaluateLine.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared search key so that order lists opened later do not start filtered by
        // this screen's last search.
        Constants.ORDER_KEY = "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the shared GOODS_TYPE to 1 each time this screen resumes, replacing whatever value
        // another screen left there.
        Constants.GOODS_TYPE = 1;
    }
}
