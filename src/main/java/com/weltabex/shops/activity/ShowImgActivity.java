/*
 * Shows a full-screen pager of images whose string list and start index come from the intent
 * extras "imglist" and "position". It pages manually without auto-turning, shows dot indicators
 * only when there is more than one image, and closes on a tap on any page.
 */
package com.weltabex.shops.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.weltabex.shops.R;
import com.weltabex.shops.widget.ImageHolderView;

import java.util.ArrayList;

/**
 * 查看大图
 */
public class ShowImgActivity extends AppCompatActivity implements OnItemClickListener {

    private ConvenientBanner convenientBanner;
    private ArrayList<String> mImglist;
    private int mPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //隐藏电池栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window feature and fullscreen flags are set before super.onCreate and
        // setContentView, since a window feature must be requested before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_showbigimg);
        convenientBanner = (ConvenientBanner) findViewById(R.id.convenientBanner);

        //获取传递过来的值
        Bundle extras = getIntent().getExtras();
        // Both extras are read without checks, so the caller must pass the image list and the
        // position to open.
        mImglist = extras.getStringArrayList("imglist");
        mPosition = extras.getInt("position");

        initBanner();
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // Each page uses ImageHolderView on the item_photoview layout. Dots appear only for two or
        // more images, and stopTurning keeps the pager from auto-scrolling.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View view) {
                return new ImageHolderView(view, ShowImgActivity.this);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_photoview;
            }
        }, mImglist).setPointViewVisible(mImglist != null && mImglist.size() > 1)
                .setPageIndicator(new int[]{R.mipmap.icon_select, R.mipmap.icon_unselect}).stopTurning();

        convenientBanner.setCanLoop(true);
        convenientBanner.setCanLoop(false);

        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        convenientBanner.setOnItemClickListener(this);
        // Opens on the image the caller selected; the second argument asks for the change to be
        // animated.
        convenientBanner.setCurrentItem(mPosition, true);
    }

    @Override
    public void onItemClick(int position) {
        finish();
    }
}
