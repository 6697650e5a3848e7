/*
 * Binds a list of GoodsDiscussBean reviews into rows of a ListView-style adapter, either every
 * review or, in the compact mode chosen by the three-argument constructor, only the first two with
 * long texts clipped to three lines. getView inflates or reuses a row, caches its child views in a
 * DisHolder stored as the view tag, then fills the reviewer, time, star score, product style,
 * text, image grid and optional follow-up section from the bean at that position. The isAll flag
 * is fixed at construction and read by both getCount and getView, so one instance never switches
 * between modes.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.GoodsDiscussBean;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.widget.CircleTextImageView;
import com.weltabex.shops.widget.MyGridView;
import com.weltabex.shops.widget.StarBar;

import java.util.List;

public class AdapterGoodsDetailDiscuss extends BaseAdapter {

    private Context context;
    private List<GoodsDiscussBean> list;
    /**
     * Replaced by a new image adapter on every bind that has images, so it only refers to the one
     * created for the most recently bound row with pictures.
     */
    private AdapterDiscussImage adapterDiscussImage;
    /**
     * True shows every review with full text; false caps the count at two and clips review and
     * follow-up text to three lines.
     */
    boolean isAll=true;

    public AdapterGoodsDetailDiscuss(Context context, List<GoodsDiscussBean> list) {
        this.context = context;
        this.list = list;
    }

    public AdapterGoodsDetailDiscuss(Context context, List<GoodsDiscussBean> list,boolean all) {
        this.context = context;
        this.list = list;
        this.isAll=all;
    }


    @Override
    public int getCount() {
        // Compact mode returns the smaller of the size and 2: with 5 reviews it gives 2, with 1
        // review it gives 1; full mode returns the size as is.
        return  isAll?list.size():list.size()>2?2:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DisHolder holder;
        // A null convertView means no row is being recycled, so a new one is inflated and its
        // holder attached as the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_goods_discuss_item, parent, false);
            holder = new DisHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DisHolder) convertView.getTag();
        }
        final GoodsDiscussBean bean = list.get(position);
        // The avatar is loaded only for a non-empty URL; otherwise the image view is not touched.
        if (bean.getUser_logo() != null && !bean.getUser_logo().isEmpty()) {
            ImageLoadUtil.load(context,bean.getUser_logo(),holder.ivUserLogo);
        }
        holder.tvUserName.setText(bean.getUser_name());
        holder.tv_creat_time.setText(bean.getCreate_time());
        // The score string is parsed as a float, so "4.5" sets four and a half stars; an empty
        // score leaves the star bar unchanged.
        if (!bean.getScores().equals("")){
            holder.SB_starBar.setStar(Float.parseFloat(bean.getScores()));
            holder.SB_starBar.setClickable(false);
        }
        // Each optional text is hidden in its else branch because a recycled row may still show
        // the previous review's value.
        if (bean.getGoodStyle()!=null && !bean.getGoodStyle().equals("")){
            holder.tv_dis_user_spce.setText(bean.getGoodStyle());
            holder.tv_dis_user_spce.setVisibility(View.VISIBLE);
        }else{
            holder.tv_dis_user_spce.setVisibility(View.GONE);
        }
        if (bean.getContent()!=null && !bean.getContent().equals("")){
            // Clipping to three lines with an end ellipsis happens only in compact mode.
            if (!isAll){
                holder.tvDisContent.setMaxLines(3);
                holder.tvDisContent.setEllipsize(TextUtils.TruncateAt.END);
            }
            holder.tvDisContent.setText(bean.getContent());
            holder.tvDisContent.setVisibility(View.VISIBLE);
        }else {
            holder.tvDisContent.setVisibility(View.GONE);
        }
        // A fresh AdapterDiscussImage is built for this review's image list and set on the grid;
        // with no images the grid is hidden.
        if (bean.getImgs().size() != 0) {
            holder.gv_imgs.setVisibility(View.VISIBLE);
            adapterDiscussImage = new AdapterDiscussImage(context,bean.getImgs());
            holder.gv_imgs.setAdapter(adapterDiscussImage);
        } else {
            holder.gv_imgs.setVisibility(View.GONE);
        }
        // The follow-up block is shown only when the bean reports one; inside it the time is
        // always set, while the content line is hidden on its own when empty.
        if (bean.isHasAgain()){
            holder.AL_dis_again.setVisibility(View.VISIBLE);
            holder.tv_agian_create_time.setText(bean.getAngin_create_time());
            if (bean.getAngin_content() != null && !bean.getAngin_content().equals("")) {
                holder.tv_agian_content.setText(bean.getAngin_content());
                holder.tv_agian_content.setVisibility(View.VISIBLE);
            } else {
                holder.tv_agian_content.setVisibility(View.GONE);
            }
            if (!isAll){
                holder.tv_agian_content.setMaxLines(3);
                holder.tv_agian_content.setEllipsize(TextUtils.TruncateAt.END);
            }
        } else {
            holder.AL_dis_again.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the row's child views so each lookup by id happens once per inflated row rather than
     * on every bind.
     */
    private class DisHolder {

        private CircleTextImageView ivUserLogo;    //用户图像
        private TextView tvUserName;   //用户名称
        TextView tv_creat_time;    //评论时间
        private TextView tv_dis_user_spce;     //用户商品规格
        private StarBar SB_starBar;    //星星评分
        private TextView tvDisContent;   //评论内容
        private TextView tv_agian_create_time;     //追加评论时间
        private TextView tv_agian_content;     //追加评论内容
        private MyGridView gv_imgs;          //评论图片
        private MyGridView gv_again_imgs;         //追评图片
        private LinearLayout AL_dis_again;      //追评—根布局

        public DisHolder(View view) {
            ivUserLogo = (CircleTextImageView) view.findViewById(R.id.iv_dis_user_logo);
            tvUserName = (TextView) view.findViewById(R.id.tv_dis_user_name);
            tv_creat_time = (TextView) view.findViewById(R.id.tv_dis_creat_time);
            tv_dis_user_spce=view.findViewById(R.id.tv_dis_user_spce);
            SB_starBar=view.findViewById(R.id.SB_dis_starBar);
            tvDisContent = (TextView) view.findViewById(R.id.tv_dis_user_content);
            tv_agian_create_time=view.findViewById(R.id.tv_dis_agian_create_time);
            tv_agian_content=view.findViewById(R.id.tv_dis_again_content);
            gv_imgs = (MyGridView) view.findViewById(R.id.dis_image_grid);
            gv_again_imgs=view.findViewById(R.id.dis_again_image_grid);
            AL_dis_again=view.findViewById(R.id.AL_dis_again);

            //禁止滑动星星
            SB_starBar.setOnTouchListener(new View.OnTouchListener() {
                // Returning true marks every touch event as consumed, so the bar displays the
                // score but never receives the drag that would change it.
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }
}
