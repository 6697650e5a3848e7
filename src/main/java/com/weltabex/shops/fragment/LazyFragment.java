/*
 * Base fragment that drives lazy loading from the visibility hint: each time the hint turns true
 * it sets isVisible and calls lazyLoad through onVisible, and when false it calls onInvisible. It
 * also shows toasts and keeps one reusable loading dialog.
 */
package com.weltabex.shops.fragment;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.weltabex.shops.widget.sweetdialog.SweetAlertDialog;
import com.moon.baselibrary.toast.ToastUtils;

/**
 * 作用：功能片段基类
 */

public abstract class LazyFragment extends Fragment {
    protected boolean isVisible;

    /**
     * 在这里实现Fragment数据的缓加载.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
        else {
            isVisible = false;
            onInvisible();
        }
    }
    protected void onVisible(){
        lazyLoad();
    }

    protected abstract void lazyLoad();

    protected void onInvisible(){
    }

    public void showToast(String text) {
        ToastUtils.show(text);
    }
    public void showLongToast(String text) {
        ToastUtils.show(text);
        Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
    }


    private SweetAlertDialog dialog;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view so a later showLoadingDialog builds a fresh dialog.
        dialog = null;
    }

    /**
     * 带titleText参数的showLoading方法
     *
     * @param titleText 标题
     */
    public void showLoadingDialog(String titleText) {

        if (dialog == null) {
            dialog = new SweetAlertDialog(getActivity());
            // The title is applied only when the dialog is first built; later calls with another
            // title keep the old one.
            dialog.setTitleText(titleText);
        }

        // Skips showing while the activity is finishing or the dialog is already up.
        if (!getActivity().isFinishing() && !dialog.isShowing())
            dialog.show();
    }

    public void showLoadingDialog() {
        if (dialog == null)
            dialog = new SweetAlertDialog(getActivity());
        if (!getActivity().isFinishing() && !dialog.isShowing())
            dialog.show();
    }

    public void dismissLoadingDialog() {
        if (dialog != null && dialog.isShowing()) //if dialog is already null, dismiss() will crash the app.
            dialog.dismiss();
    }
}
