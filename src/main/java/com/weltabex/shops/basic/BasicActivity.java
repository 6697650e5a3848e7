package com.weltabex.shops.basic;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout named by getLayoutId(), binds butterknife fields, then runs
 * initView, initEvents and initData in that order.
 */
public abstract class BasicActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the init steps run, so they can use it.
        mContext = this;
        // 0 means no layout is set here; MyRegister does not override getLayoutId.
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // Bound after setContentView so the views exist, and before the init steps so the fields
        // are already set.
        ButterKnife.bind(this);
        initView();
        initEvents();
        initData();
    }

    public int getLayoutId() {
        return 0;
    }

    protected abstract void initView();

    protected abstract void initEvents();

    protected abstract void initData();
}
