/*
 * Hosts the shopping-cart fragment in its own screen and relays cart-change events to it. It
 * registers with EventBus in initView and unregisters in onDestroy. Each ChangeShoppingCartEvent
 * is handled on the main thread: showCart true reloads the cart info and false empties the
 * fragment.
 */
package com.weltabex.shops.activity;

import android.view.View;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.event.ChangeShoppingCartEvent;
import com.weltabex.shops.fragment.main.FragmentShoppingCart;
import com.weltabex.shops.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCartActivity extends BasicActivity implements View.OnClickListener {

    /**
     * Created once and reused if initView runs again, so events always go to the fragment placed
     * in the container.
     */
    FragmentShoppingCart fragmentShoppingCart;

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        if (fragmentShoppingCart == null)
            fragmentShoppingCart = new FragmentShoppingCart();
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragmentShoppingCart).commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeShoppingCartEvent(ChangeShoppingCartEvent changeShoppingCartEvent) {
        // Both branches check for null so an event that arrives before the fragment exists does
        // nothing.
        LogUtil.i("ChangeShoppingCartEvent=M=" + changeShoppingCartEvent.isShowCart());
        if (changeShoppingCartEvent.isShowCart()) {
            if (fragmentShoppingCart != null) {
                //显示购物车
                fragmentShoppingCart.getCartInfo();
            }
        } else {
            //隐藏购物车
            if (fragmentShoppingCart != null) {
                fragmentShoppingCart.setEmpty();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
