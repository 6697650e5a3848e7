/*
 * Shows a goods' reviews with a five-option radio bar that filters them as all, good, middle, bad
 * or with images. Each option maps to a FragmentGoodsDetailDiscussAll whose "key" argument carries
 * one of the TYPE_ constants, and the chosen fragment replaces whatever is in the discuss
 * container. A fragment is created the first time its option is picked and is cached in a field,
 * so switching back reuses the same instance. The "all" fragment is placed in initView, so the
 * list shows before any option is touched.
 */
package com.weltabex.shops.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.fragment.fragment_goods_info.FragmentGoodsDetailDiscussAll;
import com.weltabex.shops.utils.InitTopBar;

public class CommentGoodsActivity extends BasicActivity implements RadioGroup.OnCheckedChangeListener{
    private RadioButton rb_dis_all, rb_dis_good, rb_dis_middle,
            rb_dis_bad, rb_dis_image;
    private RadioGroup rgDiscuss;
    /**
     * Values passed to the fragments as the "key" argument: "all" for every review, and "1" to "4"
     * for good, middle, bad and image reviews, as mapped in onCheckedChanged.
     */
    public static final String TYPE_ALL = "all";
    public static final String TYPE_GOOD = "1";
    public static final String TYPE_MIDDLE = "2";
    public static final String TYPE_BAD = "3";
    public static final String TYPE_IMAGE = "4";
    protected String type;



    /**
     * One cached fragment per filter, each null until its option is first selected; fmAll is
     * created in initView.
     */
    private FragmentGoodsDetailDiscussAll fmAll;
    /**
     * Shared transaction reference, reassigned each time a new fragment is added; a committed
     * transaction is never reused.
     */
    FragmentTransaction fragmentTransaction;
    private FragmentGoodsDetailDiscussAll fmGood, fmBad, fmMiddle,fmImage;
    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_goods;
    }

    @Override
    protected void initData() {

    }
    @Override
    public void initView() {

        InitTopBar.initiTopText(this,"商品评价");

        rb_dis_all = (RadioButton) findViewById(R.id.rb_dis_all);
        rb_dis_good = (RadioButton) findViewById(R.id.rb_dis_good);
        rb_dis_middle= (RadioButton) findViewById(R.id.rb_dis_middle);

        rb_dis_bad = (RadioButton) findViewById(R.id.rb_dis_bad);
        rb_dis_image= (RadioButton) findViewById(R.id.rb_dis_image);

        rgDiscuss = (RadioGroup) findViewById(R.id.rg_discuss_bar);
        // Arguments are set before commit, so the fragment already has its "key" when it is
        // attached.
        fmAll = new FragmentGoodsDetailDiscussAll();
        fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.fragment_goods_detail_discuss_container,
                fmAll);
        Bundle bundle = new Bundle();
        bundle.putString("key", TYPE_ALL);
        fmAll.setArguments(bundle);
        fragmentTransaction.commit();

    }

    @Override
    protected void initEvents() {
        // Only the radio group listens here, so every fragment switch after the first comes from a
        // selection change.
        rgDiscuss.setOnCheckedChangeListener(this);
    }


    /**
     * First resets every option to the unselected text colour and background, then paints only the
     * checked one white on the pressed background. This keeps exactly one option highlighted
     * without tracking the previous choice.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        switch (checkedId) {
            case R.id.rb_dis_all://全部评价
                rb_dis_all.setTextColor(Color.WHITE);
                rb_dis_all.setBackgroundResource(R.drawable.bg_comment_press);
                if (fmAll == null) {
                    fmAll = new FragmentGoodsDetailDiscussAll();
                    fragmentTransaction = getSupportFragmentManager()
                            .beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_goods_detail_discuss_container,
                            fmAll);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", TYPE_ALL);
                    fmAll.setArguments(bundle);
                    fragmentTransaction.commit();
                } else {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_goods_detail_discuss_container, fmAll)
                            .commit();
                }
                break;
            case R.id.rb_dis_bad://差评
                rb_dis_bad.setTextColor(Color.WHITE);
                rb_dis_bad.setBackgroundResource(R.drawable.bg_comment_press);
                // For example, the first tap on bad creates fmBad with key "3" and shows it. A
                // later tap on bad puts that same fmBad back in the container instead of making a
                // new one, so its arguments stay as first set.
                if (fmBad == null) {
                    fmBad = new FragmentGoodsDetailDiscussAll();
                    fragmentTransaction = getSupportFragmentManager()
                            .beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_goods_detail_discuss_container,
                            fmBad);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", TYPE_BAD);
                    fmBad.setArguments(bundle);
                    fragmentTransaction.commit();
                } else {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_goods_detail_discuss_container, fmBad)
                            .commit();
                }
                break;
            case R.id.rb_dis_good://好评：
                rb_dis_good.setTextColor(Color.WHITE);
                rb_dis_good.setBackgroundResource(R.drawable.bg_comment_press);
                if (fmGood == null) {
                    fmGood = new FragmentGoodsDetailDiscussAll();
                    fragmentTransaction = getSupportFragmentManager()
                            .beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_goods_detail_discuss_container,
                            fmGood);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", TYPE_GOOD);
                    fmGood.setArguments(bundle);
                    fragmentTransaction.commit();
                } else {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_goods_detail_discuss_container, fmGood)
                            .commit();
                }
                break;
            case R.id.rb_dis_image:
                rb_dis_image.setTextColor(Color.WHITE);
                rb_dis_image.setBackgroundResource(R.drawable.bg_comment_press);
                if (fmImage == null) {
                    fmImage = new FragmentGoodsDetailDiscussAll();
                    fragmentTransaction = getSupportFragmentManager()
                            .beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_goods_detail_discuss_container,
                            fmImage);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", TYPE_IMAGE);
                    fmImage.setArguments(bundle);
                    fragmentTransaction.commit();
                } else {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_goods_detail_discuss_container, fmImage)
                            .commit();
                }
                break;
            case R.id.rb_dis_middle:
                rb_dis_middle.setTextColor(Color.WHITE);
                rb_dis_middle.setBackgroundResource(R.drawable.bg_comment_press);
                if (fmMiddle == null) {
                    fmMiddle = new FragmentGoodsDetailDiscussAll();
                    fragmentTransaction = getSupportFragmentManager()
                            .beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_goods_detail_discuss_container,
                            fmMiddle);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", TYPE_MIDDLE);
                    fmMiddle.setArguments(bundle);
                    fragmentTransaction.commit();
                } else {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_goods_detail_discuss_container, fmMiddle)
                            .commit();
                }
                break;

            // Any other id, such as -1 when the group is cleared, leaves every option in the
            // unselected style and keeps the current fragment.
            default:
                break;
        }
    }
}
