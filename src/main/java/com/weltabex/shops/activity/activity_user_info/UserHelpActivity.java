/*
 * Shows help articles grouped by category in an expandable list and opens an article's detail
 * screen when it is tapped. getData clears the shared dataList and posts to the shop server. On
 * response it appends the parsed groups, refreshes ExpandAdapter and expands every group. The
 * inner adapter reads groups and their article lists directly from dataList. The child click
 * listener passes the chosen Article and its group name to UserHelpDetailActivity.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.user_help.Data;
import com.weltabex.shops.bean.user_help.UserHelpBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.HolderUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UserHelpActivity extends BasicActivity {

    private ExpandableListView expandableListView;
    private ExpandAdapter expandAdapter;
    /**
     * Shared by getData, the adapter and the click listener; the adapter keeps no copy, so any
     * change here needs notifyDataSetChanged before the list reflects it.
     */
    private List<Data> dataList = new ArrayList<>();
    @Override
    protected void initView() {
        InitTopBar.initiTopText(this,"使用帮助");
        expandableListView = findViewById(R.id.expandableListView);
        expandAdapter = new ExpandAdapter();
        expandableListView.setAdapter(expandAdapter);

    }

    @Override
    protected void initEvents() {
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent(UserHelpActivity.this,UserHelpDetailActivity.class);
                // Positions index directly into dataList, so they must match what the adapter last
                // displayed; the Article goes in as an extra that UserHelpDetailActivity reads
                // back with getSerializableExtra.
                intent.putExtra("userHelp",dataList.get(groupPosition).getArticle().get(childPosition));
                intent.putExtra("groupTitle",dataList.get(groupPosition).getGroup_name());
                startActivity(intent);
                // Returning false tells the list view the click was not consumed.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData(){
        // Cleared before the request is sent, so the previous groups are dropped even if the
        // request fails.
        dataList.clear();
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Index&met=indexFooter&typ=json").addParams("", "")
                .build().execute(new MyStringCallback(mContext,true) {
            @Override
            public void onFailure(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // A null data field leaves the list empty, but the view is still refreshed.
                List<Data> data = JSON.parseObject(response, UserHelpBean.class).getData();
                if (data!=null){
                    dataList.addAll(data);
                }
                expandAdapter.notifyDataSetChanged();
                // Runs after notifyDataSetChanged so the list already knows the new group count;
                // with three groups, indexes 0 to 2 are each expanded.
                for (int i=0;i<dataList.size();i++){
                    expandableListView.expandGroup(i);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_help;
    }
    /**
     * Adapter over dataList: each Data is a group, and its getArticle() list supplies that group's
     * children.
     */
    private class ExpandAdapter extends BaseExpandableListAdapter{

        @Override
        public int getGroupCount() {
            return dataList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group's article list must be non-null because its size is read directly.
            return dataList.get(groupPosition).getArticle().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return dataList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return dataList.get(groupPosition).getArticle().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Ids are positions: a group id is the group index and a child id is its index within the
         * group, so the same child id appears in every group.
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Rows are inflated only when no recycled view is offered; the title is set on every
            // bind so a reused row shows the current group.
            if (convertView==null){
                convertView = LayoutInflater.from(UserHelpActivity.this).inflate(R.layout.item_expand_use_help_group,null);
            }
            TextView userHelp_title = (TextView) HolderUtil.getView(convertView, R.id.userHelp_title);
            userHelp_title.setText(dataList.get(groupPosition).getGroup_name());
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView==null){
                convertView = LayoutInflater.from(UserHelpActivity.this).inflate(R.layout.item_expand_user_help_child,null);
            }
            TextView userHelp_title = (TextView) HolderUtil.getView(convertView, R.id.userHelp_title);
            // Child rows show the article's title; the full text is shown only on the detail
            // screen.
            userHelp_title.setText(dataList.get(groupPosition).getArticle().get(childPosition).getArticle_title());
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
