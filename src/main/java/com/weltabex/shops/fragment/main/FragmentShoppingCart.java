/*
 * Shows the signed-in user's shopping cart as an expandable list of groups (BeanShoppingCart) and
 * their items, and lets the user select, delete or check out items. initData first fills the list
 * from the local database and then requests the server. A successful reply replaces the list, is
 * written back to the database and is rebuilt by initCartData into the parent and child map lists
 * that the adapter reads directly. Adapter callbacks report the selected count, price and cart ids
 * into cartCount and cartIds. The bottom button uses these either to delete (in edit mode) or to
 * ask the server which items can be bought before opening order confirmation.
 */
package com.weltabex.shops.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.MainActivity;
import com.weltabex.shops.activity.order.OrderConfirmActivity;
import com.weltabex.shops.adapter.MyBaseExpandableListAdapter;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.BeanShoppingCart;
import com.weltabex.shops.bean.CartCanBuyBean;
import com.weltabex.shops.bean.order.GoodsOrderBean;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.event.ChangeShoppingCartEvent;
import com.weltabex.shops.greendao.BeanShoppingCartModel;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.pop.CartOrderErrorPop;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.FormatStr;
import com.weltabex.shops.utils.LogUtil;
import com.weltabex.shops.utils.ScreenUtil;
import com.weltabex.shops.widget.swipe.SwipeExpandableListView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.AppUtil;
import com.moon.baselibrary.utils.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Edit mode is held by the adapter (isEditAll) and mirrored onto every group bean, the header
 * text, the bottom button label and the total-price bar wherever it changes, so those four updates
 * must stay together.
 */
public class FragmentShoppingCart extends BasicFragment implements View.OnClickListener {
    private RelativeLayout rl_cartLayout_ll;
    private View ivBack;
    private TextView right_text;
    private LinearLayout al_shopping_cart_container;
    private View ll_empty_view;
    private SwipeExpandableListView listView;
    private LinearLayout linear_total_money;
    private TextView tvMoney;
    private CheckBox checkBox;
    private TextView tvGotoPay;

    private View alEmpty; //购物车无数据时的布局
    /**
     * 等待布局
     */
    private View waitLayout;

    /**
     * Entry i holds the group bean under key "parent", and childMapList_list entry i holds that
     * group's items, each under key "child". The adapter is given these two list objects, so they
     * are cleared and refilled in place and never reassigned.
     */
    List<Map<String, Object>> parentMapList = new ArrayList<Map<String, Object>>();// 组列表
    List<List<Map<String, Object>>> childMapList_list = new ArrayList<List<Map<String, Object>>>();// 子列表

    private MyBaseExpandableListAdapter mEAdapter;
    /**
     * Group beans from the database or the server. initCartData derives both map lists from it,
     * and expandAllGroup uses its size as the group count.
     */
    private List<BeanShoppingCart> list = new ArrayList<BeanShoppingCart>();

    /**
     * Number of selected items reported by the adapter. It gates both the delete and checkout
     * paths (nothing happens at zero or below) and is shown in the checkout label.
     */
    private int cartCount;
    /**
     * Comma-joined ids of the selected items as reported by the adapter. deleteGoods strips one
     * trailing comma, and filterErrorCartIds splits it on commas.
     */
    String cartIds;
    private CartOrderErrorPop cartOrderErrorPop;


    /**
     * The 44dp title bar gets a top margin equal to the status bar height because setImmerse(true)
     * makes the status bar transparent and the content would otherwise sit under it.
     */
    @Override
    protected void initViews() {
        setImmerse(true);
        rl_cartLayout_ll =  rootView.findViewById(R.id.rl_cartLayout_ll);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtil.dp2px(getContext(),44));
        lp.topMargin = StatusBarUtil.getStatusBarHeight(getActivity());
        rl_cartLayout_ll.setLayoutParams(lp);
        waitLayout = rootView.findViewById(R.id.wait_layout);

        ll_empty_view = rootView.findViewById(R.id.ll_empty_view);
        alEmpty = rootView.findViewById(R.id.al_shopping_cart_empty);
        ivBack = rootView.findViewById(R.id.iv_back);
        right_text = (TextView) rootView.findViewById(R.id.right_text);

        // Inside MainActivity the cart is a tab, so there is nothing to go back to. Elsewhere the
        // back button finishes the host activity.
        if (getActivity() instanceof MainActivity) {
            ivBack.setVisibility(View.GONE);
        }
        //购物车有数据时的布局
        al_shopping_cart_container = (LinearLayout) rootView.findViewById(R.id.al_shopping_cart_container);
        listView = (SwipeExpandableListView) rootView.findViewById(R.id.listview_shopping_cart);
        linear_total_money = (LinearLayout) rootView.findViewById(R.id.linear_total_money);
        tvGotoPay = (TextView) rootView.findViewById(R.id.tv_goto_pay);
        tvMoney = (TextView) rootView.findViewById(R.id.total_money);
        //选择购物车全部商品
        checkBox = (CheckBox) rootView.findViewById(R.id.ck_select_all);
    }

    @Override
    protected void initEvents() {
        checkBox.setOnClickListener(this);
        tvGotoPay.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        right_text.setOnClickListener(this);
        ll_empty_view.setOnClickListener(this);
        // setAdapter must run before the listeners below are attached, because mEAdapter is still
        // null until it does.
        setAdapter();
        mEAdapter.setOnGoodsCheckedChangeListener(new MyBaseExpandableListAdapter.OnGoodsCheckedChangeListener() {
            @Override
            public void onGoodsCheckedChange(int totalGoodsCount, double totalPrice, String cartIds) {
                FragmentShoppingCart.this.cartIds = cartIds;
                cartCount = totalGoodsCount;
                // With nothing selected the button gets the dark background. Any selection makes
                // it red.
                if (cartCount == 0) {
                    tvGotoPay.setBackgroundResource(R.color.black_content);
                } else {
                    tvGotoPay.setBackgroundResource(R.color.red_button);
                }
                // In edit mode the label is always the delete text. Otherwise it shows the count,
                // for example 3 selected gives the checkout text followed by "(3)".
                tvGotoPay.setText(mEAdapter.isEditAll() ? "删除" : "去结算(" + cartCount + ")");
                // The double total is wrapped in a BigDecimal so FormatStr can format it with two
                // decimal places.
                tvMoney.setText(FormatStr.keep2AfterPoint(new BigDecimal(totalPrice)));
            }

            @Override
            public void onSetEmpty(int groupCount) {
                // Once the adapter reports no groups left, the empty layout is shown and edit mode
                // is switched off, so the next load starts in normal mode.
                if (groupCount == 0) {
                    setEmpty();
                    mEAdapter.setEditAll(false);
                } else {
                    alEmpty.setVisibility(View.GONE);
                    right_text.setVisibility(View.VISIBLE);
                    al_shopping_cart_container.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < parentMapList.size(); i++) {
                    ((BeanShoppingCart) parentMapList.get(i).get("parent")).setEdit(mEAdapter.isEditAll());
                }
                right_text.setText(mEAdapter.isEditAll() ? "完成" : "编辑");
                tvGotoPay.setText(mEAdapter.isEditAll() ? "删除" : "去结算(" + cartCount + ")");
                linear_total_money.setVisibility(mEAdapter.isEditAll() ? View.GONE : View.VISIBLE);
                mEAdapter.notifyDataSetChanged();
            }
        });

        mEAdapter.setOnAllCheckedBoxNeedChangeListener(new MyBaseExpandableListAdapter.OnAllCheckedBoxNeedChangeListener() {
            @Override
            public void onCheckedBoxNeedChange(boolean needChange) {
                // Keeps the select-all box in step when single items are checked or unchecked
                // inside the adapter.
                checkBox.setChecked(needChange);
            }
        });
    }

    @Override
    protected void initData() {
        // With an empty stored key there is neither a database read nor a request. The wait layout
        // is hidden and the empty cart is shown at once.
        if ("".equals(Constants.getKey(getActivity()))) {
            waitLayout.setVisibility(View.GONE);
            setEmpty();
        } else {
            // The local copy is shown first so the list is not blank while the request runs.
            // ShoppingCartCallBack later rebuilds everything from the server data.
            getCartInfoFromLocal();
            getCartInfo();
        }
    }

    /**
     * 从本地数据库读取购物车存储信息
     */
    private void getCartInfoFromLocal() {
        List<BeanShoppingCart> l = BeanShoppingCartModel.queryAll();
        // Only a non-null result replaces list. Otherwise the existing list and views are kept.
        if (l != null) {
            list = l;
            initCartData();
        }
    }

    /**
     * 获取购物车数据
     */
    public void getCartInfo() {
        // Posts the key and user id. The reply goes to ShoppingCartCallBack, created with dialog
        // set to false so no loading dialog covers the screen.
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Buyer_Cart&met=cart&typ=json")
                .addParams("k", Constants.getKey(getActivity()))
                .addParams("u", Constants.getUserId(getActivity()))
                .build()
                .execute(new ShoppingCartCallBack(mContext,false));

    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        mEAdapter = new MyBaseExpandableListAdapter(getActivity(),
                parentMapList, childMapList_list, getActivity());
        listView.setAdapter(mEAdapter);
        // The lists are still empty at this point, so the box takes whatever the adapter reports
        // for no groups.
        checkBox.setChecked(mEAdapter.dealAllParentIsChecked());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ck_select_all:
                // CheckBox toggles itself before onClick runs, so isChecked already holds the new
                // state, which is pushed to every item.
                if (v instanceof CheckBox) {
                    CheckBox cbs = (CheckBox) v;
                    mEAdapter.setupAllChecked(cbs.isChecked());
                }

                break;
            case R.id.tv_goto_pay:
                if (mEAdapter.isEditAll()) {
                    // In edit mode the button asks for confirmation and then deletes the selected
                    // items. With nothing selected it shows a hint and stops.
                    if (cartCount <= 0) {
                        ToastUtils.show("您还没选择商品噢");
                        return;
                    }

                    final InquiryDialog inquiryDialog = new InquiryDialog(getActivity());
                    inquiryDialog.setTitle("确认将这" + cartCount + "个宝贝删除?");
                    inquiryDialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            inquiryDialog.dismiss();
                        }
                    });
                    inquiryDialog.setYesOnclickListener("删除", new InquiryDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // deleteGoods only sends the request. The dialog closes right away,
                            // without waiting for the reply.
                            deleteGoods();
                            inquiryDialog.dismiss();
                        }
                    });
                    inquiryDialog.show();
                } else {
                    // Outside edit mode the button leads to checkout, but only once at least one
                    // item is selected and the server has said which of them can be bought.
                    if (cartCount <= 0) {
                        ToastUtils.show("请选择商品");
                        return;
                    }
                    checkCanBuyCart(cartIds);
                }

                break;
            case R.id.right_text:
                // Flips edit mode and then repeats the mirroring done in initCartData so the
                // header, button and price bar match the new mode.
                mEAdapter.setEditAll(!mEAdapter.isEditAll());
                for (int i = 0; i < parentMapList.size(); i++) {
                    ((BeanShoppingCart) parentMapList.get(i).get("parent")).setEdit(mEAdapter.isEditAll());
                }
                right_text.setText(mEAdapter.isEditAll() ? "完成" : "编辑");
                tvGotoPay.setText(mEAdapter.isEditAll() ? "删除" : "去结算(" + cartCount + ")");
                linear_total_money.setVisibility(mEAdapter.isEditAll() ? View.GONE : View.VISIBLE);
                mEAdapter.notifyDataSetChanged();
                break;
            // The retry view appears after a failed or rejected load. Tapping it shows the wait
            // layout and requests the cart again.
            case R.id.ll_empty_view:
                waitLayout.setVisibility(View.VISIBLE);
                ll_empty_view.setVisibility(View.GONE);
                getCartInfo();
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * 购物车为空时设置布局
     */
    public void setEmpty() {
        // Only the views are switched here. The lists and the adapter's edit state are left as
        // they are.
        LogUtil.i("购物车商品=" + "setEmpty=");
        alEmpty.setVisibility(View.VISIBLE);
        right_text.setVisibility(View.GONE);
        al_shopping_cart_container.setVisibility(View.GONE);
    }

    /**
     * 初始化购物车数据
     */
    private void initCartData() {
        // Both lists are cleared before rebuilding so that groups and children stay aligned by
        // index.
        childMapList_list.clear();
        parentMapList.clear();

        for (int i = 0; i < list.size(); i++) {
            // Every group starts out of edit mode and is set again further down from the adapter's
            // current edit state.
            list.get(i).setEdit(false);

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("parent", list.get(i));
            parentMapList.add(map);
            List<Map<String, Object>> onelist = new ArrayList<Map<String, Object>>();
            // Children are taken from the group's own item list in order, so child position j
            // matches item j of group i.
            for (int j = 0; j < list.get(i).getList().size(); j++) {
                Map<String, Object> m = new HashMap<String, Object>();
                m.put("child", list.get(i).getList().get(j));
                onelist.add(m);
            }
            childMapList_list.add(onelist);
        }
        // An empty result shows the empty layout and turns edit mode off. Otherwise the list,
        // header button and container are shown.
        if (parentMapList.size() == 0) {
            setEmpty();
            mEAdapter.setEditAll(false);
        } else {
            alEmpty.setVisibility(View.GONE);
            right_text.setVisibility(View.VISIBLE);
            al_shopping_cart_container.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < parentMapList.size(); i++) {
            ((BeanShoppingCart) parentMapList.get(i).get("parent")).setEdit(mEAdapter.isEditAll());
        }

        right_text.setText(mEAdapter.isEditAll() ? "完成" : "编辑");

        tvGotoPay.setText(mEAdapter.isEditAll() ? "删除" : "去结算(" + cartCount + ")");

        // After a rebuild nothing is selected. The select-all box is unchecked and
        // setupAllChecked(false) clears every item's check state.
        checkBox.setChecked(false);
        linear_total_money.setVisibility(mEAdapter.isEditAll() ? View.GONE : View.VISIBLE);
        // 刷新适配器数据
        mEAdapter.notifyDataSetChanged();
        // 默认打开所有分组
        expandAllGroup();
        mEAdapter.setupAllChecked(false);
    }

    /**
     * 删除购物车选中的商品
     */
    private void deleteGoods() {
        // The adapter's id string can end with a comma. "12,15," becomes "12,15". Only one
        // trailing comma is removed.
        String mDeleteCart_ids = cartIds.trim();
        if (mDeleteCart_ids.endsWith(",")) {
            mDeleteCart_ids = mDeleteCart_ids.substring(0, mDeleteCart_ids.lastIndexOf(","));
        }
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Buyer_Cart&met=delCartByCid&typ=json")
                .addParams("k", "" + Constants.getKey(getContext()))
                .addParams("u", "" + Constants.getUserId(getContext()))
                .addParams("id", mDeleteCart_ids)
                .build()
                .execute(new DeleteCallBack(mContext,true));

    }

    /**
     * 使ExpandableListView的所有group都展开
     */
    private void expandAllGroup() {
        // Expands as many groups as list holds, which equals parentMapList's size after
        // initCartData.
        for (int i = 0; i < list.size(); i++) {
            listView.expandGroup(i);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //FragmentTransaction替换显示和隐藏fragment时回调此方法
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar is made transparent only when the fragment becomes visible after
        // initialisation (isInit from BasicFragment). Hiding it, or showing it before init,
        // restores the default.
        if (!hidden && isInit) {
            //fragment显示
            setImmerse(true);
        } else {
            //fragment隐藏
            setImmerse(false);
        }
    }

    /**
     * true sets a transparent status bar for the immersive header. false calls ScreenUtil.reset on
     * the host activity.
     */
    public void setImmerse(boolean isImmerse){
        if (isImmerse){
            ScreenUtil.setStatusBarColor(getActivity(),Color.TRANSPARENT);
        }else {
            ScreenUtil.reset(getActivity());
        }
    }

    /**
     * Handles the cart request. Each outcome hides the wait layout, and a failed or rejected load
     * shows the retry view instead of the list.
     */
    private class ShoppingCartCallBack extends MyStringCallback {

        public ShoppingCartCallBack(Context mContext, boolean dialog) {
            super(mContext, dialog);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            waitLayout.setVisibility(View.GONE);
            ll_empty_view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onResponse(String response, int id) {
            // list is cleared before parsing because parseShoppingCart appends into it. The parsed
            // groups are saved with insertAll before the views are rebuilt.
            list.clear();
            waitLayout.setVisibility(View.GONE);
            if (ParseString.parseStatus(response)) {
                ParseString.parseShoppingCart(response, list);
                BeanShoppingCartModel.insertAll(list);
                initCartData();
            } else {
                // The server message is shown and the retry view appears. initCartData is not
                // called on this path.
                ToastUtils.show(ParseString.parseMeg(response));
                ll_empty_view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Handles the delete reply. On success the fragment posts a ChangeShoppingCartEvent(true)
     * through EventBus and does not reload the cart itself here.
     */
    private class DeleteCallBack extends MyStringCallback {

        public DeleteCallBack(Context mContext, boolean dialog) {
            super(mContext, dialog);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            ToastUtils.show("删除失败");
        }

        @Override
        public void onResponse(String response, int id) {
            if (ParseString.parseStatus(response)) {
                ToastUtils.show("删除成功");
                EventBus.getDefault().post(new ChangeShoppingCartEvent(true));
            } else {
                ToastUtils.show("删除失败");
            }
        }
    }

    /**
     * A null or blank id string returns at once, with no request made.
     */
    private void checkCanBuyCart(final String cardIds) {
        if (cardIds == null || cardIds.trim().equals("")) {
            return;
        }
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Goods_Goods&met=getNotCanBuyCartList&typ=json")
                .addParams("cart_ids", cardIds)
                .addParams("u", Constants.getUserId(mContext))

                .addParams("k", Constants.getKey(mContext))
                .build().execute(new MyCallback<CartCanBuyBean>(mContext, CartCanBuyBean.class, true) {

            @Override
            public void onResponse(final CartCanBuyBean response, int id) {
                // A null parsed response is ignored. A response that is not successful just shows
                // its message.
                if (response == null) {
                    return;
                }
                if (!response.isSuccess()) {
                    ToastUtils.show(response.getMsg());
                    return;
                }
                // isCanBuy "1" allows checkout. If the not-buyable list is non-empty, those items
                // are shown in a popup (flag true) whose confirm continues with the remaining ids.
                // If the list is empty, order confirmation opens with all selected ids.
                if (response.getData().getIsCanBuy().equals("1")) {
                    if (response.getData().getNotCanBuyCat().size() > 0) {
                        // Only image and name are copied, since the popup only needs those to show
                        // each blocked item.
                        List<GoodsOrderBean.DataBean.ErrorGoodsBean> errorGoodsBeans = new ArrayList<>();
                        for (int i = 0; i < response.getData().getNotCanBuyCat().size(); i++) {
                            GoodsOrderBean.DataBean.ErrorGoodsBean errorGoodsBean = new GoodsOrderBean.DataBean.ErrorGoodsBean();
                            errorGoodsBean.setGoods_image(response.getData().getNotCanBuyCat().get(i).getGoods_image());
                            errorGoodsBean.setGoods_name(response.getData().getNotCanBuyCat().get(i).getGoods_name());
                            errorGoodsBeans.add(errorGoodsBean);
                        }
                        cartOrderErrorPop = new CartOrderErrorPop(mContext, errorGoodsBeans, true, "不可购买该分类商品");
                        cartOrderErrorPop.setCancelListener(new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        });
                        cartOrderErrorPop.setConfirmListener(new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Removes the blocked cart ids from the selection. If nothing is
                                // left, confirming does nothing, so an empty order is never
                                // opened.
                                String cardId = filterErrorCartIds(cartIds, response.getData().getNotCanBuyCat());
                                if (cardId == null || cardId.trim().equals("")) {
                                    return;
                                }
                                LogUtil.e("cartIds:" + cardIds);
                                LogUtil.e("canBuyCartIds:" + cardId);
                                Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
                                // The order screen receives the filtered, comma-joined ids under
                                // "cart_id".
                                intent.putExtra("cart_id", cardId);
                                startActivity(intent);
                            }
                        });
                        // Neither an outside tap nor back closes the popup, so the user has to use
                        // its own buttons.
                        new XPopup.Builder(mContext)
                                .dismissOnTouchOutside(false)  //点击外部不取消
                                .dismissOnBackPressed(false)
                                .asCustom(cartOrderErrorPop)
                                .show();
                    } else {
                        Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
                        intent.putExtra("cart_id", cartIds);
                        startActivity(intent);
                    }
                } else {
                    // Any other isCanBuy value builds the same item list, but the popup gets flag
                    // false and no confirm listener, so checkout cannot go on from here.
                    List<GoodsOrderBean.DataBean.ErrorGoodsBean> errorGoodsBeans = new ArrayList<>();
                    for (int i = 0; i < response.getData().getNotCanBuyCat().size(); i++) {
                        GoodsOrderBean.DataBean.ErrorGoodsBean errorGoodsBean = new GoodsOrderBean.DataBean.ErrorGoodsBean();
                        errorGoodsBean.setGoods_image(response.getData().getNotCanBuyCat().get(i).getGoods_image());
                        errorGoodsBean.setGoods_name(response.getData().getNotCanBuyCat().get(i).getGoods_name());
                        errorGoodsBeans.add(errorGoodsBean);
                    }
                    cartOrderErrorPop = new CartOrderErrorPop(mContext, errorGoodsBeans, false, "不可购买该分类商品");
                    cartOrderErrorPop.setCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                        }
                    });

                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)  //点击外部不取消
                            .dismissOnBackPressed(false)

                            .asCustom(cartOrderErrorPop)
                            .show();
                }

            }

            @Override
            public void onFailure(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * Splits the ids on commas, drops duplicates keeping first order, then removes each blocked
     * item's cart_id by equals. For example, "3,5,3,8" with blocked "5" gives [3,5,3,8], then
     * [3,5,8], then "3,8". String.split drops trailing empty strings, so "3,5," yields only 3 and
     * 5.
     */
    private String filterErrorCartIds(String cartIds, List<CartCanBuyBean.DataBean.NotCanBuyItemBean> errorList) {
        if (errorList == null || cartIds == null) {
            return null;
        }
        String[] canBuyIds = cartIds.split(",");
        List<String> canBuyIdsList = new ArrayList<>();
        for (String canBuyId : canBuyIds) {
            if (!canBuyIdsList.contains(canBuyId)) {
                canBuyIdsList.add(canBuyId);
            }
        }
        for (CartCanBuyBean.DataBean.NotCanBuyItemBean errorId : errorList) {
            // Because duplicates were already removed, one remove call takes out every copy of
            // that id.
            if (canBuyIdsList.contains(errorId.getCart_id())) {
                canBuyIdsList.remove(errorId.getCart_id());
            }
        }
        Object[] ids = canBuyIdsList.toArray();
        if (ids == null) {
            return null;
        }
        // If every id was blocked the join returns an empty string, which the caller treats as
        // nothing to buy.
        return TextUtils.join(",", ids);
    }

    /**
     * Layout inflated by BasicFragment, whose views initViews looks up by id.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shopping_cart;
    }
}
