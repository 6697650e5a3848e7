/*
 * Assigns the twelve view fields of a MyCustomerServiceActivity by resource id and later sets them
 * all back to null. The fields are package-private in the activity, which lets this class in the
 * same package write them directly. Each lookup throws if its id is missing or the view has
 * another type. The quoted field name is used in that error message.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltabex.shops.R;
import com.weltabex.shops.widget.CustomImageView;

public class MyCustomerServiceActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbinding; null afterwards marks the binding as
     * spent.
     */
    private MyCustomerServiceActivity target;

    /**
     * Searches the window's decor view, so the activity's content must already be set or every
     * required lookup fails.
     */
    public MyCustomerServiceActivity_ViewBinding(MyCustomerServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source root can be any view that contains all twelve ids. Lookups run in the order
     * written, and the first missing id stops binding with the later fields unset.
     */
    public MyCustomerServiceActivity_ViewBinding(MyCustomerServiceActivity target, View source) {
        this.target = target;

        target.ic_back = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'ic_back'", AppCompatImageView.class);
        target.ll_cs_info = Utils.findRequiredViewAsType(source, R.id.ll_cs_info, "field 'll_cs_info'", LinearLayout.class);
        target.iv_cs_header = Utils.findRequiredViewAsType(source, R.id.iv_cs_header, "field 'iv_cs_header'", CustomImageView.class);
        target.tv_cs_name = Utils.findRequiredViewAsType(source, R.id.tv_cs_name, "field 'tv_cs_name'", AppCompatTextView.class);
        target.tv_phone_no = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tv_phone_no'", AppCompatTextView.class);
        target.tv_service_purpose = Utils.findRequiredViewAsType(source, R.id.tv_service_purpose, "field 'tv_service_purpose'", AppCompatTextView.class);
        target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", CustomImageView.class);
        target.tv_pro_desc = Utils.findRequiredViewAsType(source, R.id.tv_pro_desc, "field 'tv_pro_desc'", AppCompatTextView.class);
        target.tv_complaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tv_complaint'", AppCompatTextView.class);
        target.tv_online_cs = Utils.findRequiredViewAsType(source, R.id.tv_online_cs, "field 'tv_online_cs'", AppCompatTextView.class);
        target.ll_right_m = Utils.findRequiredViewAsType(source, R.id.ll_right_m, "field 'll_right_m'", LinearLayout.class);
        target.ll_left_m = Utils.findRequiredViewAsType(source, R.id.ll_left_m, "field 'll_left_m'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyCustomerServiceActivity target = this.target;
        // A second unbind finds target already null and throws. The target is cleared before the
        // fields, so a failure in between cannot leave the binding reusable.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops this object's links to the views. Any handler that runs after
        // this and touches a view gets null.
        target.ic_back = null;
        target.ll_cs_info = null;
        target.iv_cs_header = null;
        target.tv_cs_name = null;
        target.tv_phone_no = null;
        target.tv_service_purpose = null;
        target.iv_qrcode = null;
        target.tv_pro_desc = null;
        target.tv_complaint = null;
        target.tv_online_cs = null;
        target.ll_right_m = null;
        target.ll_left_m = null;
    }
}
