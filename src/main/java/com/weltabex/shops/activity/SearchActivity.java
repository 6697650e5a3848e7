/*
 * Drives a search screen where the user picks a search kind, types or taps a keyword, and is sent
 * to a goods or shop result screen carrying that keyword. Typing feeds a PublishSubject that waits
 * for a 200 ms pause, drops empty text and turns each term into a network request whose keyword
 * suggestions fill a second list. Hot keywords come from a request in initData. Past searches are
 * stored as one SharedPreferences string joined by a fixed separator, and readHistory splits it
 * back into a list of at most 20. initIntent reads the type, cat_id and keyword extras on creation
 * and on each new intent, and type decides which result screen searchSth opens.
 */
package com.weltabex.shops.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.MultiItemTypeAdapter;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.SearchKeyBean;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.HolderUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.InputUtil;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.weltabex.shops.widget.ListViewInScrollView;
import com.weltabex.shops.widget.Pop;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for clicks on its own views and, through Pop.OnClick, for the label picked in the type
 * pop; both arrive as onClick overloads, told apart by their parameter type.
 */
public class SearchActivity extends BasicActivity implements View.OnClickListener, Pop.OnClick {

    private LinearLayout ll_switch;
    private EditText edit_query;
    private AppCompatImageView searchClear;
    private TextView tv_type, tv_search, tv_clearance;
    private ImageView iv_type;
    private RecyclerView hot_labels;
    private ListViewInScrollView history_labels;
    private LinearLayout rl_history;
    private RecyclerView searchRecyclerView;

    private ArrayList<String> hotList = new ArrayList<>();
    private ArrayList<String> historyList = new ArrayList<>();

    /**
     * Search kind: "1" sends searches to GoodsClassifyActivity and any other value to
     * ShopClassifyActivity. initIntent sets it from the intent and onClick(String) sets it from
     * the pop.
     */
    private String type = "1";

    private Pop pop;
    private ListViewAdapter adapter;
    private RecyclerAdapter recyclerAdapter;
    /**
     * commonAdapter is built over this very list, so it is always cleared and refilled in place
     * and never reassigned.
     */
    private List<SearchKeyBean.DataBean.KeywordListBean> keywordList = new ArrayList<>();
    /**
     * Built lazily by the first suggestion result and null until then, which is how onNext tells
     * first use from a refresh.
     */
    private CommonAdapter commonAdapter;
    /**
     * Category from the cat_id extra. When present it disables the type switch and is forwarded
     * only to the goods result screen.
     */
    private String catIds;

    /**
     * Carries trimmed query text from the text watcher into the debounced suggestion pipeline.
     */
    private PublishSubject<String> mPublishSubject;
    private CompositeDisposable mCompositeDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_layout;
    }

    @Override
    public void initView() {
        InitTopBar.initiTopText(this, "搜索");
        ll_switch = (LinearLayout) findViewById(R.id.ll_switch);
        edit_query = (EditText) findViewById(R.id.edit_query);
        searchClear = (AppCompatImageView) findViewById(R.id.searchClear);
        tv_type = (TextView) findViewById(R.id.tv_type);
        iv_type = (ImageView) findViewById(R.id.iv_type);
        tv_search = (TextView) findViewById(R.id.tv_search);
        hot_labels = (RecyclerView) findViewById(R.id.hot_labels);
        history_labels = (ListViewInScrollView) findViewById(R.id.history_labels);
        rl_history = (LinearLayout) findViewById(R.id.rl_history);
        tv_clearance = (TextView) findViewById(R.id.tv_clearance);
        searchRecyclerView = (RecyclerView) findViewById(R.id.searchRecyclerView);
        // Runs right after the views are found because initIntent writes to tv_type, ll_switch and
        // edit_query.
        initIntent();
    }

    @Override
    protected void initEvents() {
        ll_switch.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        searchClear.setOnClickListener(this);
        tv_clearance.setOnClickListener(this);
        hot_labels.setAdapter(recyclerAdapter = new RecyclerAdapter());
        // The hot keywords scroll sideways in a single row.
        hot_labels.setLayoutManager(new CustomLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        history_labels.setAdapter(adapter = new ListViewAdapter());
        history_labels.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes historyList directly, since that list is what
                // ListViewAdapter renders.
                String history = historyList.get(position);
                // false means re-running a history entry does not write it to history a second
                // time.
                searchSth(history, false);
            }
        });

        edit_query.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key hides the keyboard and reuses the search button's
                // click path, so both routes behave the same.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputUtil.hideKeyboard(SearchActivity.this);
                    tv_search.performClick();
                    return true;
                }

                return false;
            }
        });

        //搜索框关联词
        edit_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides both the clear button and the suggestion list. Non-empty text
                // only shows the clear button; the list itself is shown by the request callback
                // once results arrive.
                if (edit_query.getText().toString().trim().equals(""))
                {
                    searchClear.setVisibility(View.GONE);
                    searchRecyclerView.setVisibility(View.GONE);
                }
                else
                {
                    searchClear.setVisibility(View.VISIBLE);
                }
                // Every change is pushed, empty text included; the filter downstream drops the
                // empty ones.
                mPublishSubject.onNext(edit_query.getText().toString().trim());
            }
        });
        // The subject must exist before edit_query's text next changes, because afterTextChanged
        // calls onNext on it; that first happens at the setText further down.
        mPublishSubject = PublishSubject.create();
        mPublishSubject
                .debounce(200, TimeUnit.MILLISECONDS)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) {
                        return s.length() > 0;
                    }
                })
                .switchMap(new Function<String, ObservableSource<SearchKeyBean>>() {
                    @Override
                    public ObservableSource<SearchKeyBean>  apply(String s) {
                        return getSearchObservable(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<SearchKeyBean>() {
                    @Override
                    public void onNext(SearchKeyBean value) {
                        keywordList.clear();
                        keywordList.addAll(value.getData().getKeyword_list());
                        if (commonAdapter == null)
                        {
                            initAdapter();
                        }
                        else
                        {
                            commonAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(mCompositeDisposable);

        // Sets the query text again now that the watcher and subject exist, so a keyword passed in
        // the intent also starts a suggestion request. With no keyword, the field is cleared.
        String intentKeyword = getIntent().getStringExtra("keyword");
        if (!StringUtil.isNullOrEmpty(intentKeyword))
        {
            edit_query.setText(intentKeyword);
        }
        else
        {
            edit_query.setText("");
        }
    }

    @Override
    protected void initData() {
        // Fills the history list from storage before the hot keyword request is sent.
        readHistory();
        // Posts k and u. On a reply whose status field is "200", each entry of data.list is
        // appended to hotList.
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Index&met=getSearchKeyList&typ=json")
            .addParams("k", Constants.getKey(this))
            .addParams("u", Constants.getUserId(this))
            .build().execute(new MyStringCallback(mContext, true) {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("status").equals("200")) {
                        JSONObject data = object.optJSONObject("data");
                        JSONArray list = data.optJSONArray("list");
                        for (int i = 0; i < list.length(); i++) {
                            // Removes every space, so "red shoe" becomes "redshoe".
                            String keyword = list.optString(i).replaceAll(" ", "");
                            // Appends without clearing first, so each run of initData adds to the
                            // keywords already held.
                            hotList.add(keyword);
                        }
                        recyclerAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Calls setIntent first so that initIntent reads the extras of this new intent rather than
        // the one that created the activity.
        setIntent(intent);
        initIntent();
    }

    private void initIntent() {
        type = getIntent().getStringExtra("type");
        // A missing or empty type falls back to "1", so type is never null past this point.
        if (StringUtil.isNullOrEmpty(type))
        {
            type = "1";
        }

        if (type.equals("1"))
        {
            tv_type.setText("宝贝");
        }
        else
        {
            tv_type.setText("店铺");
        }
        catIds = getIntent().getStringExtra("cat_id");
        if (!StringUtil.isNullOrEmpty(catIds))
        {
            // With a category present the switch cannot be tapped, so the type taken from the
            // intent stays in force.
            ll_switch.setEnabled(false);
        }

        String intentKeyword = getIntent().getStringExtra("keyword");
        if (!StringUtil.isNullOrEmpty(intentKeyword))
        {
            edit_query.setText(intentKeyword);
        }
        else
        {
            edit_query.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_switch:
                // A new Pop is built on each tap, and the chosen label comes back through
                // onClick(String).
                pop = new Pop(this, new int[]{R.mipmap.icon_goods, R.mipmap.icon_shop}, new String[]{"宝贝", "店铺"}, this);
                pop.show(ll_switch, false, false);
                break;
            case R.id.tv_search:

                //搜索关键字
                searchSth(edit_query.getText().toString().trim(), true);
                break;
            case R.id.searchClear:
                edit_query.setText("");
                break;
            case R.id.tv_clearance:
                final InquiryDialog inquiryDialog = new InquiryDialog(this);
                inquiryDialog.setTitle("确定清空历史记录?");
                inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // Removes the stored string entirely. readHistory then finds no separator
                        // and hides the history section.
                        SharedPreferencesUtil.remove("history_record");
                        readHistory();
                        inquiryDialog.dismiss();
                    }
                });

                inquiryDialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        inquiryDialog.dismiss();
                    }
                });
                inquiryDialog.show();
                break;
        }
    }

    @Override
    public void onClick(String data) {
        // Matches the two labels that onClick(View) passes to the Pop. Any other string leaves
        // type as it was.
        switch (data) {
            case "宝贝":
                type = "1";
                tv_type.setText("宝贝");
                break;
            case "店铺":
                type = "2";
                tv_type.setText("店铺");
                break;
        }
    }

    /**
     * Does nothing for an empty key. When isClickRecyclerItem is true, the key is prepended to
     * stored history before the result screen opens, and the visible list is reloaded afterwards.
     * The search button and suggestion taps pass true; history and hot keyword taps pass false.
     */
    private void searchSth(String key, boolean isClickRecyclerItem)
    {
        if (key.length() > 0) {
            if (isClickRecyclerItem)
            {
                writeHistory(key);
            }
            Intent intent;
            if (type.equals("1")) {
                intent = new Intent(this, GoodsClassifyActivity.class);
                if (!StringUtil.isNullOrEmpty(catIds))
                {
                    // The category goes only to the goods result screen; shop searches never carry
                    // it.
                    intent.putExtra("cat_id", catIds);
                }
            } else {
                intent = new Intent(this, ShopClassifyActivity.class);
            }
            intent.putExtra("key_word", key);
            startActivity(intent);
            //搜索后再更新历史数据
            if (isClickRecyclerItem)
            {
                readHistory();
            }
        }
    }

    /**
     * Rebuilds historyList from the stored string, newest first because writeHistory prepends.
     * Repeated entries are kept once, at their newest position.
     */
    private void readHistory() {
        historyList.clear();
        String history = SharedPreferencesUtil.get("history_record", "").toString();
        // A non-empty store always contains the separator, because writeHistory adds one after
        // each key, so its absence means there is no history. Example: searching "a" and then "b"
        // stores "b&-&-&-&a&-&-&-&", and split yields ["b","a"] because Java drops trailing empty
        // strings.
        if (history.contains("&-&-&-&")) {
            rl_history.setVisibility(View.VISIBLE);
            history_labels.setVisibility(View.VISIBLE);
            String[] historyStrs = history.split("&-&-&-&");
            for (int i = 0; i < historyStrs.length; i++) {
                if (!historyList.contains(historyStrs[i])) {
                    historyList.add(historyStrs[i]);
                }
                // The cap of 20 distinct entries limits only the shown list; the stored string
                // keeps every search.
                if (historyList.size() >= 20) {
                    break;
                }
            }
        } else {
            rl_history.setVisibility(View.GONE);
            history_labels.setVisibility(View.GONE);
        }
        // Refreshes the list whether the section ends up shown or hidden.
        adapter.notifyDataSetChanged();
    }

    private void writeHistory(String key) {
        // Prepends the new key and a separator to whatever is stored, so duplicates pile up in
        // storage and are only merged when read.
        key = key + "&-&-&-&" + (SharedPreferencesUtil.get("history_record", "").toString());
        SharedPreferencesUtil.put("history_record", key);
    }


    //=============================历史记录
    private class ListViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return historyList.size();
        }

        @Override
        public Object getItem(int i) {
            return historyList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses the recycled row when one is passed in and inflates a new one only when none
            // is.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_listview_search_history, null);
            }
            TextView tv_item_search = (TextView) HolderUtil.getView(view, R.id.tv_item_search);
            tv_item_search.setText(historyList.get(i));
            return view;
        }
    }

    //=============================热门推荐
    private class RecyclerAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(SearchActivity.this, R.layout.item_recycler_search_hot, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Records the bound position so that the click listener, which is created once per
            // holder, looks up the keyword for the row it currently shows.
            viewHolder.setPosition(position);
            viewHolder.mText.setText(hotList.get(position));
        }

        @Override
        public int getItemCount() {
            return hotList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mText;
            int position;

            ViewHolder(View itemView) {
                super(itemView);
                mText = itemView.findViewById(R.id.lableText);
                mText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String keyword = hotList.get(position);
                        // A hot keyword tap searches without writing history.
                        searchSth(keyword, false);
                    }
                });
            }

            public void setPosition(int position) {
                this.position = position;
            }
        }
    }

    /**
     * Wraps one suggestion request in an Observable subscribed on the io scheduler. It emits and
     * completes only for a non-null reply with a non-empty keyword list that reports success, and
     * it shows searchRecyclerView in that case. A null or empty reply hides the list and emits
     * nothing, and a failed request also emits nothing, so that term produces no onNext
     * downstream.
     */
    private Observable<SearchKeyBean> getSearchObservable(String keywords) {
        return Observable.create(new ObservableOnSubscribe<SearchKeyBean>() {
            @Override
            public void subscribe(ObservableEmitter<SearchKeyBean> observableEmitter) throws Exception {
                OkHttpUtils.post().url("https://www.shop.example/?ctl=Index&met=seracech_keys&typ=json").addParams("k", Constants.getKey(mContext))
                        .addParams("u", Constants.getUserId(mContext))
                        .addParams("keywords", keywords)
                        .build().execute(new MyCallback<SearchKeyBean>(mContext, SearchKeyBean.class, false) {
                    @Override
                    public void onResponse(SearchKeyBean value, int id) {

                        // The null check short-circuits before getData is called. An empty list is
                        // checked ahead of isSuccess, so it hides the list even on a successful
                        // reply.
                        if (value == null || value.getData().getKeyword_list().size() == 0)
                        {
                            searchRecyclerView.setVisibility(View.GONE);
                        }
                        else if (value.isSuccess())
                        {
                            searchRecyclerView.setVisibility(View.VISIBLE);
                            observableEmitter.onNext(value);
                            observableEmitter.onComplete();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    private void initAdapter() {
        // The layout manager is set once, together with the adapter, on the first result.
        searchRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext));

        commonAdapter = new CommonAdapter<SearchKeyBean.DataBean.KeywordListBean>(mContext, R.layout.item_search_keyword, keywordList) {
            @Override
            protected void convert(com.weltabex.shops.adapter.recycler.ViewHolder holder, SearchKeyBean.DataBean.KeywordListBean item, int position) {

                holder.setText(R.id.tv_keyword, item.getKeywords());
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes keywordList, which is the list the adapter was built over.
                SearchKeyBean.DataBean.KeywordListBean item = keywordList.get(position);
                // Passes true, so a chosen suggestion goes into history like a typed search.
                searchSth(item.getKeywords(), true);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        searchRecyclerView.setAdapter(commonAdapter);
    }

}
