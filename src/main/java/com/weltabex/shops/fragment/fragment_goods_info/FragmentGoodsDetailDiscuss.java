/*
 * Hosts the review tabs of a goods detail screen: a radio group of five filters, each mapped to a
 * child review list for one review type. initData puts the unfiltered child into the container,
 * and onCheckedChanged restyles all five buttons and swaps the container to the child of the
 * checked button. Each child is created on first use with its type in the "key" argument and
 * cached in a field, so returning to a tab reuses the same instance. All children go through the
 * child fragment manager into one container, so only one is attached at a time.
 */
package com.weltabex.shops.fragment.fragment_goods_info;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicFragment;

/**
 * Listens to its own radio group, and initEvents registers it as that listener.
 */
public class FragmentGoodsDetailDiscuss extends BasicFragment implements RadioGroup.OnCheckedChangeListener{
    private RadioGroup rgDiscuss;
    //评论类别,1==好评 2==中评 3==差评 4==有图评论
    private RadioButton rb_dis_all;
    private RadioButton rb_dis_good;
    private RadioButton rb_dis_middle;
    private RadioButton rb_dis_bad;
    private RadioButton rb_dis_image;
    /**
     * Values passed to each child under the "key" argument; the child sends them to the server as
     * its "type" parameter.
     */
    public static final String TYPE_ALL = "all";
    public static final String TYPE_GOOD = "1";
    public static final String TYPE_MIDDLE = "2";
    public static final String TYPE_BAD = "3";
    public static final String TYPE_IMAGE = "4";

    /**
     * One cached child per tab, each null until its tab is first chosen, except fmAll, which
     * initData creates.
     */
    private FragmentGoodsDetailDiscussAll fmAll;
    private FragmentGoodsDetailDiscussAll fmGood;
    private FragmentGoodsDetailDiscussAll fmMiddle;
    private FragmentGoodsDetailDiscussAll fmBad;
    private FragmentGoodsDetailDiscussAll fmImage;
    /**
     * Holds the latest transaction that created a child; the reuse paths build their own
     * transaction inline.
     */
    FragmentTransaction fragmentTransaction;
    protected  String type;

    /**
     * Set in getLayoutResource and cleared at the end of initData, so initData adds the default
     * child only when getLayoutResource has run since the last initData.
     */
    private boolean isFirstCreated;



    @Override
    protected int getLayoutResource() {
        isFirstCreated = true;
        return R.layout.fragment_goods_detail_discuss;
    }

    @Override
    protected void initViews() {
        rb_dis_all = rootView.findViewById(R.id.rb_dis_all);
        rb_dis_good = rootView.findViewById(R.id.rb_dis_good);
        rb_dis_middle = (RadioButton) rootView.findViewById(R.id.rb_dis_middle);
        rb_dis_bad =  rootView.findViewById(R.id.rb_dis_bad);
        rb_dis_image = rootView.findViewById(R.id.rb_dis_image);
        rgDiscuss = (RadioGroup)rootView.findViewById(R.id.rg_discuss_bar);
    }

    @Override
    protected void initEvents() {
        rgDiscuss.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        if(isFirstCreated){
            // Arguments are attached before the commit, which runs asynchronously, so the child
            // can read "key" once it is created.
            fmAll = new FragmentGoodsDetailDiscussAll();
            // Uses the child fragment manager, so the children live inside this fragment's
            // container and are restored and removed together with it.
            fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_goods_detail_discuss_container, fmAll);
            Bundle bundle = new Bundle();
            bundle.putString("key", TYPE_ALL);
            fmAll.setArguments(bundle);
            // commitAllowingStateLoss does not throw if the host state was already saved; the tab
            // switches below use commit, which does throw in that case.
            fragmentTransaction.commitAllowingStateLoss();
        }
        isFirstCreated = false;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // All five buttons are first reset to the unselected text colour and background, and then
        // only the checked one gets white text on the pressed background; a checkedId with no
        // matching case leaves every button unselected.
        rb_dis_all.setTextColor(getResources().getColor(R.color.text_red_detail));
        rb_dis_good.setTextColor(getResources().getColor(R.color.text_red_detail));
        rb_dis_middle.setTextColor(getResources().getColor(R.color.text_red_detail));
        rb_dis_bad.setTextColor(getResources().getColor(R.color.text_red_detail));
        rb_dis_image.setTextColor(getResources().getColor(R.color.text_red_detail));
        rb_dis_all.setBackgroundResource(R.drawable.bg_comment_press_not);
        rb_dis_good.setBackgroundResource(R.drawable.bg_comment_press_not);
        rb_dis_middle.setBackgroundResource(R.drawable.bg_comment_press_not);
        rb_dis_bad.setBackgroundResource(R.drawable.bg_comment_press_not);
        rb_dis_image.setBackgroundResource(R.drawable.bg_comment_press_not);
        switch (checkedId){
            case R.id.rb_dis_all:
                rb_dis_all.setTextColor(Color.WHITE);
                rb_dis_all.setBackgroundResource(R.drawable.bg_comment_press);
                // When initData has already added fmAll, this branch takes the reuse path; the
                // creation path covers the case where fmAll was never set.
                if(fmAll == null){
                    fmAll = new FragmentGoodsDetailDiscussAll();
                    fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_goods_detail_discuss_container, fmAll);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", TYPE_ALL);
                    fmAll.setArguments(bundle);
                    fragmentTransaction.commit();
                } else {
                    // replace removes whichever child is showing; the cached instance keeps its
                    // Java fields, such as its loaded list and page number, and gets a new view
                    // when it is attached again.
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment_goods_detail_discuss_container, fmAll).commit();
                }
                break;
            case R.id.rb_dis_bad:
                rb_dis_bad.setTextColor(Color.WHITE);
                rb_dis_bad.setBackgroundResource(R.drawable.bg_comment_press);
                // Bad reviews follow the same pattern: the child is created and cached on first
                // selection and reused after that.
                if(fmBad == null){
                    fmBad = new FragmentGoodsDetailDiscussAll();
                    fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_goods_detail_discuss_container, fmBad);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", TYPE_BAD);
                    fmBad.setArguments(bundle);
                    fragmentTransaction.commit();
                } else {
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment_goods_detail_discuss_container, fmBad).commit();
                }
                break;
            case R.id.rb_dis_good:
                rb_dis_good.setTextColor(Color.WHITE);
                rb_dis_good.setBackgroundResource(R.drawable.bg_comment_press);
                // Good reviews get TYPE_GOOD, which the child sends to the server to filter the
                // list.
                if(fmGood == null){
                    fmGood = new FragmentGoodsDetailDiscussAll();
                    fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_goods_detail_discuss_container, fmGood);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", TYPE_GOOD);
                    fmGood.setArguments(bundle);
                    fragmentTransaction.commit();
                } else {
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment_goods_detail_discuss_container, fmGood).commit();
                }
                break;
            case R.id.rb_dis_image:
                rb_dis_image.setTextColor(Color.WHITE);
                rb_dis_image.setBackgroundResource(R.drawable.bg_comment_press);
                // Image reviews get TYPE_IMAGE, created once and reused as for the other tabs.
                if(fmImage == null){
                    fmImage = new FragmentGoodsDetailDiscussAll();
                    fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_goods_detail_discuss_container, fmImage);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", TYPE_IMAGE);
                    fmImage.setArguments(bundle);
                    fragmentTransaction.commit();
                } else {
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment_goods_detail_discuss_container, fmImage).commit();
                }
                break;
            case R.id.rb_dis_middle:
                rb_dis_middle.setTextColor(Color.WHITE);
                rb_dis_middle.setBackgroundResource(R.drawable.bg_comment_press);
                // Middle reviews get TYPE_MIDDLE, created once and reused as for the other tabs.
                if(fmMiddle == null){
                    fmMiddle = new FragmentGoodsDetailDiscussAll();
                    fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_goods_detail_discuss_container, fmMiddle);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", TYPE_MIDDLE);
                    fmMiddle.setArguments(bundle);
                    fragmentTransaction.commit();
                } else {
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment_goods_detail_discuss_container, fmMiddle).commit();
                }
                break;
        }
    }
}
