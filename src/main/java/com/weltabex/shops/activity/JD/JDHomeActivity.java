/*
 * Builds the JD home screen in code from two replies and pages a goods grid from a third. getHome
 * posts the key and user id, unwraps the data object through dataOf and hands it to showHome,
 * which turns each section into cells via cell and lays them out in rows via fillRows. getCats
 * fills the category tabs through showCats, whose automatic selectCat of the first tab is what
 * starts the first goods load. getGoods then replaces or extends the goods list that GoodsAdapter
 * reads. catId and curpage carry the chosen category and the last loaded page between selectCat,
 * getGoods and the more button.
 */
package com.weltabex.shops.activity.JD;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.moon.baselibrary.utils.StringUtil;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.jd_home.Bottom_list;
import com.weltabex.shops.bean.jd_home.Data;
import com.weltabex.shops.bean.jd_home.Hui_list;
import com.weltabex.shops.bean.jd_home.Louce_list;
import com.weltabex.shops.bean.jd_home.Menu_list;
import com.weltabex.shops.bean.jd_home.Slide_top;
import com.weltabex.shops.bean.jd_home.classific.classific_two.Items;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.ShopClickUtil;
import com.weltabex.shops.widget.MyGridView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 京东超级仓 (JD super-warehouse home), reached from the router (the wap jd.html link, "京东" types);
 * takes no extras. Shows the bean.jd_home sections in server order: slides, menu icons, 惠 blocks,
 * floors (one row per inner list of louce_list) and bottom blocks; a tap routes the adv_url through
 * ShopClickUtil. Below them the JD categories (bean.jd_home.classific.Items) as tabs and the goods
 * of the chosen one (classific_two.Items), paged, each opening ActivityGoodsDetail.
 * The three endpoints are not in the app's source: they are placed on ctl=JD of
 * www.shop.example like the app's other JD calls and must be confirmed against the backend.
 */
public class JDHomeActivity extends BasicActivity {

    static final String HOME_URL = "https://www.shop.example/index.php?ctl=JD&met=index&typ=json";
    static final String CAT_URL = "https://www.shop.example/index.php?ctl=JD&met=getCat&typ=json";
    static final String GOODS_URL = "https://www.shop.example/index.php?ctl=JD&met=getGoods&typ=json";
    /**
     * Rows asked for per goods page; a reply shorter than this is taken as the last page and hides
     * tvMore.
     */
    private static final int PAGE_SIZE = 20;

    private ImageView ivSiteLogo;
    private LinearLayout llSlide, llMenu, llHui, llLouce, llBottom, llCats;
    private TextView tvMore;
    private GoodsAdapter goodsAdapter;
    /**
     * Backing list of GoodsAdapter; only getGoods changes it, clearing it for page 1 and appending
     * for later pages.
     */
    private final List<Items> goods = new ArrayList<>();
    /**
     * Category tabs in the same order as the categories, so a tab's position is the index
     * selectCat highlights.
     */
    private final List<TextView> catViews = new ArrayList<>();
    /**
     * Category id sent as cat_id; empty until selectCat runs.
     */
    private String catId = "";
    /**
     * Last goods page whose reply arrived; the more button asks for the one after it, so a failed
     * request leaves it unchanged and a retry asks for the same page again.
     */
    private int curpage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jd_home;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "京东超级仓");
        ivSiteLogo = (ImageView) findViewById(R.id.iv_site_logo);
        llSlide = (LinearLayout) findViewById(R.id.ll_slide);
        llMenu = (LinearLayout) findViewById(R.id.ll_menu);
        llHui = (LinearLayout) findViewById(R.id.ll_hui);
        llLouce = (LinearLayout) findViewById(R.id.ll_louce);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        llCats = (LinearLayout) findViewById(R.id.ll_cats);
        tvMore = (TextView) findViewById(R.id.tv_more);
        // The adapter reads the shared goods list directly, so after getGoods changes it only
        // notifyDataSetChanged is needed.
        goodsAdapter = new GoodsAdapter();
        ((MyGridView) findViewById(R.id.gv_goods)).setAdapter(goodsAdapter);
    }

    @Override
    protected void initEvents() {
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With curpage 3 this requests page 4; curpage becomes 4 only once that reply
                // arrives.
                getGoods(curpage + 1);
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests run independently; goods are not requested here but only once categories
        // arrive and showCats selects the first one.
        getHome();
        getCats();
    }

    private void getHome() {
        OkHttpUtils.post().url(HOME_URL)
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        // A non-200 status or a missing data object leaves the home sections as
                        // the layout shows them.
                        JSONObject data = dataOf(response);
                        if (data != null) {
                            showHome(data.toJavaObject(Data.class));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    private void getCats() {
        OkHttpUtils.post().url(CAT_URL)
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .build()
                .execute(new MyStringCallback(mContext, false) {
                    @Override
                    public void onResponse(String response, int id) {
                        // The reply's data may be the list itself or an object holding items;
                        // itemsOf accepts either form.
                        JSONArray items = itemsOf(response);
                        if (items != null) {
                            // The fully qualified name is needed because the imported Items is the
                            // goods row type.
                            showCats(items.toJavaList(com.weltabex.shops.bean.jd_home.classific.Items.class));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Loads one page of goods for catId; page 1 replaces the grid and any later page extends it.
     */
    private void getGoods(final int page) {
        OkHttpUtils.post().url(GOODS_URL)
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .addParams("cat_id", catId)
                .addParams("curpage", String.valueOf(page))
                .addParams("rows", String.valueOf(PAGE_SIZE))
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        JSONArray items = itemsOf(response);
                        // A failed status or absent list counts as an empty page, which on page 1
                        // empties the grid and in every case hides tvMore.
                        List<Items> list = items == null ? new ArrayList<Items>() : items.toJavaList(Items.class);
                        if (page == 1) {
                            goods.clear();
                        }
                        goods.addAll(list);
                        curpage = page;
                        goodsAdapter.notifyDataSetChanged();
                        // With PAGE_SIZE 20, a page of 20 keeps the button visible and a page of
                        // 13 hides it; when the total is an exact multiple of 20 the button stays
                        // until the following empty page hides it.
                        tvMore.setVisibility(list.size() < PAGE_SIZE ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    /** The "data" object of a status-200 reply, or null. */
    private static JSONObject dataOf(String response) {
        if (JsonMessage.jsonStatus(response) != 200) {
            return null;
        }
        // The reply is parsed again here to reach data; the result is null when the key is absent.
        return JSON.parseObject(response).getJSONObject("data");
    }

    /** data.items of a status-200 reply (or data itself when it is a list), or null. */
    private static JSONArray itemsOf(String response) {
        if (JsonMessage.jsonStatus(response) != 200) {
            return null;
        }
        JSONObject root = JSON.parseObject(response);
        Object data = root.get("data");
        if (data instanceof JSONArray) {
            return (JSONArray) data;
        }
        return data instanceof JSONObject ? ((JSONObject) data).getJSONArray("items") : null;
    }

    /**
     * Renders the home sections top to bottom; fillRows clears its own container and the slide and
     * floor containers are cleared here, so a second call replaces rather than duplicates.
     */
    private void showHome(Data data) {
        // With no logo the image keeps whatever visibility the layout gives it.
        if (!StringUtil.isNullOrEmpty(data.getSite_logo())) {
            ivSiteLogo.setVisibility(View.VISIBLE);
            ImageLoadUtil.load(mContext, data.getSite_logo(), ivSiteLogo);
        }
        llSlide.removeAllViews();
        if (data.getSlide_top() != null) {
            // Each slide is sized to the full display width, its picture 160dp high with no label.
            int width = getResources().getDisplayMetrics().widthPixels;
            for (Slide_top s : data.getSlide_top()) {
                View cell = cell(s.getAdv_pic(), null, s.getAdv_url(), s.getAdv_title(), 160);
                cell.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                llSlide.addView(cell);
            }
        }
        List<View> cells = new ArrayList<>();
        if (data.getMenu_list() != null) {
            for (Menu_list m : data.getMenu_list()) {
                // Menu icons are the only cells with a label, so their pictures are 44dp squares,
                // laid five per row.
                cells.add(cell(m.getAdv_pic(), m.getAdv_title(), m.getAdv_url(), m.getAdv_title(), 44));
            }
        }
        fillRows(llMenu, cells, 5);
        cells = new ArrayList<>();
        if (data.getHui_list() != null) {
            for (Hui_list h : data.getHui_list()) {
                cells.add(cell(h.getAdv_pic(), null, h.getAdv_url(), h.getAdv_title(), 110));
            }
        }
        // Hui blocks: two 110dp-high cells per row.
        fillRows(llHui, cells, 2);
        llLouce.removeAllViews();
        if (data.getLouce_list() != null) {
            for (List<Louce_list> floor : data.getLouce_list()) {
                // Null and empty floors are skipped, so the column count passed below is at least
                // 1 and the modulo in fillRows never divides by zero.
                if (floor == null || floor.isEmpty()) {
                    continue;
                }
                cells = new ArrayList<>();
                for (Louce_list l : floor) {
                    cells.add(cell(l.getAdv_pic(), null, l.getAdv_url(), l.getAdv_title(), 120));
                }
                LinearLayout row = new LinearLayout(mContext);
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(0, dp(8), 0, 0);
                // Columns equal the floor's size, so each floor is a single row with one
                // equal-width cell per entry.
                fillRows(row, cells, cells.size());
                llLouce.addView(row);
            }
        }
        cells = new ArrayList<>();
        if (data.getBottom_list() != null) {
            for (Bottom_list b : data.getBottom_list()) {
                cells.add(cell(b.getAdv_pic(), null, b.getAdv_url(), b.getAdv_title(), 120));
            }
        }
        // Bottom blocks: one full-width 120dp cell per row.
        fillRows(llBottom, cells, 1);
    }

    /**
     * Rebuilds the category tabs and selects the first one, which triggers the page-1 goods load;
     * an empty list leaves the grid as it was.
     */
    private void showCats(final List<com.weltabex.shops.bean.jd_home.classific.Items> cats) {
        llCats.removeAllViews();
        catViews.clear();
        for (int i = 0; i < cats.size(); i++) {
            final int index = i;
            TextView tab = new TextView(mContext);
            tab.setText(cats.get(i).getShop_goods_cat_name());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(14), 0, dp(14), 0);
            tab.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // index and the list are captured so the tap highlights this tab and loads its
                    // goods.
                    selectCat(index, cats.get(index).getShop_goods_cat_id());
                }
            });
            llCats.addView(tab);
            catViews.add(tab);
        }
        if (!cats.isEmpty()) {
            selectCat(0, cats.get(0).getShop_goods_cat_id());
        }
    }

    private void selectCat(int index, String id) {
        for (int i = 0; i < catViews.size(); i++) {
            // Only the tab at index turns red; every other tab is reset, so the previous selection
            // loses its colour.
            catViews.get(i).setTextColor(getResources().getColor(i == index ? R.color.btn_red : R.color.black_content));
        }
        // A null id becomes an empty string so cat_id always carries a value.
        catId = id == null ? "" : id;
        getGoods(1);
    }

    /** Lays the cells out in rows of the given number of equal columns. */
    private void fillRows(LinearLayout parent, List<View> cells, int columns) {
        parent.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < cells.size(); i++) {
            // A new row starts at each multiple of columns; every cell gets zero width and weight
            // 1, so the cells of a row share its width equally.
            if (i % columns == 0) {
                row = new LinearLayout(mContext);
                row.setOrientation(LinearLayout.HORIZONTAL);
                parent.addView(row);
            }
            row.addView(cells.get(i), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (row != null) {
            // Pads the last row with empty weight-1 views so its cells keep the width of full
            // rows; 7 cells in 5 columns gives 7 % 5 = 2 and adds spacers for 2, 3 and 4, while a
            // full last row gives 0 and adds none.
            for (int i = cells.size() % columns; i > 0 && i < columns; i++) {
                row.addView(new View(mContext), new LinearLayout.LayoutParams(0, 0, 1));
            }
        }
    }

    /** A picture with an optional label under it; a tap routes url like the home page does. */
    private View cell(String pic, String label, final String url, final String title, int heightDp) {
        LinearLayout cell = new LinearLayout(mContext);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(dp(2), dp(2), dp(2), dp(2));
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Without a label the picture spans the cell's width at heightDp high; with a label it is
        // a heightDp square.
        cell.addView(image, new LinearLayout.LayoutParams(label == null ? ViewGroup.LayoutParams.MATCH_PARENT : dp(heightDp), dp(heightDp)));
        ImageLoadUtil.load(mContext, pic, image);
        if (label != null) {
            TextView text = new TextView(mContext);
            text.setText(label);
            text.setTextSize(12);
            text.setGravity(Gravity.CENTER);
            cell.addView(text);
        }
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cells with a null or empty url ignore taps.
                if (!StringUtil.isNullOrEmpty(url)) {
                    ShopClickUtil.onClick(mContext, url, "url", title, null, null);
                }
            }
        });
        return cell;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; at density 2.75, 14dp gives 38.5 + 0.5 = 39px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** goods_id of a goods row: its current goods, else its first goods. */
    static String goodsIdOf(Items item) {
        // A cur_goods whose goods_id is empty falls through to the first entry of good; with
        // neither, null is returned and the row opens nothing.
        if (item.getCur_goods() != null && !StringUtil.isNullOrEmpty(item.getCur_goods().getGoods_id())) {
            return item.getCur_goods().getGoods_id();
        }
        if (item.getGood() != null && !item.getGood().isEmpty()) {
            return item.getGood().get(0).getGoods_id();
        }
        return null;
    }

    private class GoodsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return goods.size();
        }

        @Override
        public Object getItem(int position) {
            return goods.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so the picture, texts and click listener are all reset on each bind
            // and a recycled row never opens the previous item.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_jd_goods, null);
            }
            final Items item = goods.get(position);
            ImageLoadUtil.load(mContext, item.getCommon_image(), (ImageView) convertView.findViewById(R.id.iv_goods));
            ((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(item.getCommon_name());
            ((TextView) convertView.findViewById(R.id.tv_goods_price)).setText("￥" + item.getCommon_price());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows without any goods_id ignore taps.
                    String goodsId = goodsIdOf(item);
                    if (goodsId != null) {
                        Intent intent = new Intent(mContext, ActivityGoodsDetail.class);
                        // ActivityGoodsDetail receives only goods_id.
                        intent.putExtra("goods_id", goodsId);
                        startActivity(intent);
                    }
                }
            });
            return convertView;
        }
    }
}
