package com.weltabex.shops.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.weltabex.shops.bean.PublicPopBean;

import java.util.List;

/**
 * The sort menu of the business goods list; it is the same menu as PublicPop.
 */
public class PublicPop1 extends PublicPop {

    /**
     * This builds and shows the menu at once, exactly as PublicPop does.
     */
    public PublicPop1(Context context, List<PublicPopBean> list, LinearLayout anchor) {
        super(context, list, anchor);
    }
}
