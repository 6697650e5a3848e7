/*
 * Shows three pages of virtual orders (all, awaiting payment, awaiting use) in a pager, with a row
 * of tab labels and a search box above it. Tapping a tab label only moves the pager. The
 * page-change listener then repaints the labels so that just the selected tab and its underline
 * are red. A search from the button or the keyboard stores the trimmed query in the shared
 * Constants.ORDER_KEY_V and posts a RefreshEvent flagged as virtual, which child pages subscribed
 * to EventBus use to reload with that keyword. Resuming sets Constants.GOODS_TYPE to 2, and
 * destroying sets it back to 1 and clears the keyword, so this shared state holds only while the
 * screen is alive.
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

public class VirtualOrderFragment extends BasicFragment implements View.OnClickListener {
    private LazyViewPage mViewPager;
    private FragmentAdapter mAdapter;
    private TextView virtualOrderAll, virtualOrderWaitPayment, virtualOrderWaitUse,virtualOrderAllLine,virtualOrderWaitPaymentLine,virtualOrderWaitUseLine;
    private EditText et_query;
    private LinearLayout iv_serch;
    /**
     * The adapter is built around this list in initViews, but the three pages are only appended in
     * initEvents. Each page's list index is the tab index used by TabOnClickListener and
     * onPageSelected.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_virtual_order;
    }

    @Override
    protected void initViews() {
        et_query = (EditText) rootView.findViewById(R.id.edit_query);
        iv_serch = (LinearLayout) rootView.findViewById(R.id.img_serch_jing);
        virtualOrderAll = rootView.findViewById(R.id.tv_virtual_order_all);
        virtualOrderWaitPayment = rootView.findViewById(R.id.tv_virtual_order_wait_payment);
        virtualOrderWaitUse = rootView.findViewById(R.id.tv_virtual_order_wait_use);
        virtualOrderAllLine = rootView.findViewById(R.id.tv_virtual_order_all_red_line);
        virtualOrderWaitPaymentLine =  rootView.findViewById(R.id.tv_virtual_order_wait_payment_red_line);
        virtualOrderWaitUseLine =  rootView.findViewById(R.id.tv_virtual_order_wait_use_red_line);

        mViewPager = (LazyViewPage) rootView.findViewById(R.id.virtual_order_viewpager);
        // The adapter is given the fragments list itself, which is still empty at this point.
        mAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        // Tab highlighting is driven only by this listener, so any page change repaints the tabs,
        // whether it comes from a swipe or from a tab tap.
        mViewPager.setOnPageChangeListener(new TabOnPageChangeListener());
    }

    @Override
    protected void initEvents() {
        iv_serch.setOnClickListener(this);
        // The indices 0, 1 and 2 must match the order in which the pages are added to fragments
        // further down.
        virtualOrderAll.setOnClickListener(new TabOnClickListener(0));
        virtualOrderWaitPayment.setOnClickListener(new TabOnClickListener(1));
        virtualOrderWaitUse.setOnClickListener(new TabOnClickListener(2));
        et_query.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for any other
                // action leaves it to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputUtil.hideKeyboard(VirtualOrderFragment.this.getActivity());
                    // Routing through performClick makes a keyboard search and a button tap share
                    // the same onClick path.
                    iv_serch.performClick();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Order matters here: index 0 is the all-orders page, 1 is awaiting payment and 2 is
        // awaiting use. This matches the tab listeners and the cases in onPageSelected.
        fragments.add(new VirtualAllOrderFragment());
        fragments.add(new VirtualWaitPaymentFragment());
        fragments.add(new VirtualWaitUseFragment());
    }

    @Override
    protected void initData() {

    }

    /**
     * Paints every label black and every underline white, so that onPageSelected can then
     * highlight exactly one tab.
     */
    private void resetTextView() {
        virtualOrderAll.setTextColor(this.getResources().getColor(R.color.black_title));
        virtualOrderWaitPayment.setTextColor(this.getResources()
                .getColor(R.color.black_title));
        virtualOrderWaitUse.setTextColor(this.getResources()
                .getColor(R.color.black_title));

        virtualOrderAllLine.setBackgroundColor(this.getResources().getColor(R.color.white));
        virtualOrderWaitPaymentLine.setBackgroundColor(this.getResources()
                .getColor(R.color.white));
        virtualOrderWaitUseLine.setBackgroundColor(this.getResources()
                .getColor(R.color.white));
    }

    /**
     * Holds a fixed page index. A click moves the pager to that index, and the recoloring follows
     * from the page-change callback rather than from here.
     */
    public class TabOnClickListener implements View.OnClickListener {
        private int index = 0;

        public TabOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            mViewPager.setCurrentItem(index);
        }
    }

    /**
     * Implements both listener interfaces so that one instance can be handed to LazyViewPage's
     * setOnPageChangeListener.
     */
    public class TabOnPageChangeListener implements ViewPager.OnPageChangeListener, LazyViewPage.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            resetTextView();
            // An index outside 0 to 2 matches no case, so every tab stays in the reset colors.
            switch (i) {
                case 0:
                    virtualOrderAll.setTextColor(VirtualOrderFragment.this.getResources()
                            .getColor(R.color.red_button));

                    virtualOrderAllLine.setBackgroundColor(VirtualOrderFragment.this.getResources()
                            .getColor(R.color.red_button));

                    break;
                case 1:
                    virtualOrderWaitPayment.setTextColor(VirtualOrderFragment.this.getResources()
                            .getColor(R.color.red_button));

                    virtualOrderWaitPaymentLine.setBackgroundColor(VirtualOrderFragment.this.getResources()
                            .getColor(R.color.red_button));

                    break;
                case 2:
                    virtualOrderWaitUse.setTextColor(VirtualOrderFragment.this.getResources()
                            .getColor(R.color.red_button));

                    virtualOrderWaitUseLine.setBackgroundColor(VirtualOrderFragment.this.getResources()
                            .getColor(R.color.red_button));

                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_serch_jing:
                // Stored in a shared static so the child pages read it when they build their
                // requests. An empty box stores an empty string.
                Constants.ORDER_KEY_V = et_query.getText().toString().trim();
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS hides the soft keyboard only if it was not shown explicitly.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                RefreshEvent refreshEvent = new RefreshEvent();
                refreshEvent.setVirtualRefresh(true);
                // Posted on the default bus. Only subscribers that check isVirtualRefresh react,
                // and each one restarts from its first page.
                EventBus.getDefault().post(refreshEvent);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the keyword here stops a later screen from inheriting this search.
        Constants.ORDER_KEY_V = "";
        Constants.GOODS_TYPE=1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so GOODS_TYPE is 2 whenever this screen is in front.
        Constants.GOODS_TYPE=2;
    }
}
