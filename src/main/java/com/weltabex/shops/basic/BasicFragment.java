package com.weltabex.shops.basic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates getLayoutResource() into rootView once, binds butterknife
 * fields, then runs initViews, initEvents and initData; a view made again (a pager page coming
 * back) returns the same rootView. isInit is true while the view is shown.
 */
public abstract class BasicFragment extends Fragment {

    protected View rootView;
    protected Context mContext;
    protected boolean isInit;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach comes before onCreateView, so the init steps can use mContext.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so the init steps run once per instance; a reused view
        // is first taken off its old parent, since a view can have only one.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
            ButterKnife.bind(this, rootView);
            initViews();
            initEvents();
            initData();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // Set on every view creation, cached or new; onDestroyView clears it.
        isInit = true;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
    }

    protected abstract int getLayoutResource();

    protected abstract void initViews();

    protected abstract void initEvents();

    protected abstract void initData();
}
