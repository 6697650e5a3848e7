/*
 * Binds a shop goods-list fragment's views and click handlers, and undoes that binding later. The
 * constructor looks up each view by id in the given root view, casts it to its field's type and
 * stores it on the target. It attaches one debouncing click listener to each of four views, and
 * every listener forwards to the target's onViewClicked. unbind must be called at most once: it
 * nulls every bound field on the target, then detaches the four listeners from the view references
 * kept for that purpose.
 */
package com.weltabex.shops.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentShopAllGoods_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; set to null by unbind, which then treats a null value
     * as "already unbound".
     */
    private FragmentShopAllGoods target;

    /**
     * The four clickable views are kept here only so unbind can remove their listeners after the
     * target fields have been cleared.
     */
    private View shopSynthesizeView;
    private View xiaoLiangView;
    private View qieHuanView;
    private View shaiXuanView;

    /**
     * Every lookup is "required": Butter Knife's Utils throws when the id is absent or the view
     * has another type, and puts the quoted description into the error message.
     */
    public  FragmentShopAllGoods_ViewBinding(final FragmentShopAllGoods target, View source) {
        this.target = target;
        target.tvSynthesizeTop = Utils.findRequiredViewAsType(source, R.id.tv_shop_synthesize, "field 'tvSynthesizeTop'", TextView.class);
        target.iv_zonghe_arrowred = Utils.findRequiredViewAsType(source, R.id.iv_shopAll_zonghe_arrowred, "field 'iv_zonghe_arrowred'", ImageView.class);
        // The raw View is fetched first and cast separately because the same uncast view is both
        // stored in the field and given the click listener.
        View llSynthesizeView = Utils.findRequiredView(source, R.id.ll_shop_synthesize, "field 'llSynthesize' and method 'onViewClicked'");
        target.llSynthesize = Utils.castView(llSynthesizeView, R.id.ll_shop_synthesize, "field 'llSynthesize'", LinearLayout.class);
        shopSynthesizeView = llSynthesizeView;
        // Butter Knife's debouncing wrapper drops a repeat click that arrives before the previous
        // one has been handled, then calls doClick.
        llSynthesizeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same target method with the clicked view, so the
                // target must tell them apart by the view itself.
                target.onViewClicked(p0);
            }
        });

        View tvXiaoLiangView = Utils.findRequiredView(source, R.id.tv_shop_xiaoliang, "field 'tvXiaoLiang' and method 'onViewClicked'");
        target.tvXiaoLiang = Utils.castView(tvXiaoLiangView, R.id.tv_shop_xiaoliang, "field 'tvXiaoLiang'", TextView.class);
        xiaoLiangView = tvXiaoLiangView;
        tvXiaoLiangView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View ivQieHuanView = Utils.findRequiredView(source, R.id.iv_shop_qiehuan, "field 'ivQieHuan' and method 'onViewClicked'");
        target.ivQieHuan = Utils.castView(ivQieHuanView, R.id.iv_shop_qiehuan, "field 'ivQieHuan'", ImageView.class);
        qieHuanView = ivQieHuanView;
        ivQieHuanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The filter label and its arrow are bound without listeners; only the surrounding
        // ll_shop_saixuan layout responds to clicks.
        target.tvShaiXuan = Utils.findRequiredViewAsType(source, R.id.tv_shop_shai_xuan, "field 'tvShaiXuan'", TextView.class);
        target.iv_shaixuan_arrowred = Utils.findRequiredViewAsType(source, R.id.iv_shopAll_shaixuan_arrowred, "field 'iv_shaixuan_arrowred'", ImageView.class);

        View llShaiXuanView = Utils.findRequiredView(source, R.id.ll_shop_saixuan, "field 'llShaiXuan' and method 'onViewClicked'");
        target.llShaiXuan = Utils.castView(llShaiXuanView, R.id.ll_shop_saixuan, "field 'llShaiXuan'", LinearLayout.class);
        shaiXuanView = llShaiXuanView;
        llShaiXuanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.classifyTop = Utils.findRequiredViewAsType(source, R.id.ll_classify_top, "field 'classifyTop'", LinearLayout.class);
        target.rvShopAllGoods = Utils.findRequiredViewAsType(source, R.id.rv_shop_all_goods, "field 'rvShopAllGoods'", RecyclerView.class);
        target.tvNoMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_message, "field 'tvNoMessage'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FragmentShopAllGoods target = this.target;
        // A second call to unbind fails here instead of dereferencing the null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is dropped before the fields are cleared, so the guard above
        // also trips if clearing throws part-way.
        this.target = null;

        target.tvSynthesizeTop = null;
        target.iv_zonghe_arrowred = null;
        target.llSynthesize = null;
        target.tvXiaoLiang = null;
        target.ivQieHuan = null;
        target.tvShaiXuan = null;
        target.iv_shaixuan_arrowred = null;
        target.llShaiXuan = null;
        target.classifyTop = null;
        target.rvShopAllGoods = null;
        target.tvNoMessage = null;
        target.refreshLayout = null;

        // Listeners are removed so the views no longer hold anonymous classes that reference the
        // fragment.
        shopSynthesizeView.setOnClickListener(null);
        shopSynthesizeView = null;
        xiaoLiangView.setOnClickListener(null);
        xiaoLiangView = null;
        qieHuanView.setOnClickListener(null);
        qieHuanView = null;
        shaiXuanView.setOnClickListener(null);
        shaiXuanView = null;
    }
}
