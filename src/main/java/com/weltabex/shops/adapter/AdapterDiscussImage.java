/*
 * Shows review pictures in a grid and opens ShowImgActivity at the tapped index, passing the whole
 * picture list. Each new holder sizes its image's height from the screen width. Entries that don't
 * start with "http" show a 200 by 200 error drawable instead of a remote load.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.ShowImgActivity;
import com.weltabex.shops.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterDiscussImage extends BaseAdapter {
    private Context context;
    private List<String> imgList;

    public AdapterDiscussImage(Context context,List<String> imgList) {
        this.context = context;
        this.imgList=imgList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return imgList==null?0:imgList.size();
    }

    @Override
    public Object getItem(int position) {
        return imgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ImgHolder holder;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.fragment_goods_discuss_img_item,parent,false);
            holder=new ImgHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ImgHolder) convertView.getTag();
        }

        // Null entries or entries without an "http" prefix, such as local paths, fall back to the
        // error drawable.
        if(imgList.get(position)!=null&&imgList.get(position).startsWith("http")){
            ImageLoadUtil.load(context,imgList.get(position),holder.img);
        }else{
            ImageLoadUtil.loadResize(context,R.drawable.error_200x200,holder.img,200,200);
        }

        // The listener is replaced on each bind so a recycled view opens the viewer at its current
        // position.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,ShowImgActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("position",position);
                // The cast needs the list to be an ArrayList; any other List type throws
                // ClassCastException when tapped.
                bundle.putStringArrayList("imglist", (ArrayList<String>) imgList);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                parent.getContext().startActivity(intent);
            }
        });
        return convertView;
    }

    private class ImgHolder{
        private ImageView img;

        public ImgHolder(View view){
            img=(ImageView) view.findViewById(R.id.iv_dis_img);
            // Height is (screen width minus 110 px) divided by 5.5. A 1080 px screen gives 970 /
            // 5.5, about 176 px. The cast needs the image's parent to be a LinearLayout.
            double width=(context.getResources().getDisplayMetrics().widthPixels-60-50);
            LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)img.getLayoutParams();
            layoutParams.height=(int)((width)/5.5);
            img.setLayoutParams(layoutParams);
        }
    }
}
