// Replacement for the JDAddressSelector library (not served by any registry): only the members this app calls.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

/**
 * Four-level address picker: a row of tabs (province, city, county, street) over a list. Picking
 * an entry asks the provider for the next level; when a level comes back empty, or a street is
 * picked, the listener gets the chosen entries. Tapping a tab shows that level's list again.
 */
public class AddressSelector {

    private static final int LEVELS = 4;
    private static final int COLOR_CURRENT = Color.parseColor("#FFE4393C");
    private static final int COLOR_NORMAL = Color.parseColor("#FF333333");

    private final Context context;
    private final LinearLayout root;
    private final TextView[] tabs = new TextView[LEVELS];
    private final ListAdapter listAdapter = new ListAdapter();

    private AddressProvider provider;
    private OnAddressSelectedListener listener;
    /** Entries of each level fetched so far; null for levels not reached. */
    private final List<?>[] lists = new List<?>[LEVELS];
    private final Object[] selected = new Object[LEVELS];
    private int current;
    /** Only the answer to the latest request is used. */
    private int requestSeq;

    /**
     * The constructor sets no provider, so no provinces appear until setAddressProvider is called;
     * the published selector starts with a default provider backed by its own bundled database.
     */
    public AddressSelector(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < LEVELS; i++) {
            final int level = i;
            TextView tab = new TextView(context);
            tab.setPadding(dp(12), dp(12), dp(12), dp(12));
            tab.setTextSize(14);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    current = level;
                    refresh();
                }
            });
            tabs[i] = tab;
            tabRow.addView(tab);
        }
        root.addView(tabRow);

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#FFE5E5E5"));
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        ListView listView = new ListView(context);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        refresh();
    }

    public View getView() {
        return root;
    }

    /** Starts over and asks the provider for the provinces. */
    public void setAddressProvider(AddressProvider addressProvider) {
        provider = addressProvider;
        for (int i = 0; i < LEVELS; i++) {
            lists[i] = null;
            selected[i] = null;
        }
        current = 0;
        refresh();
        if (provider != null) {
            provider.provideProvinces(new Receiver<Province>(0, ++requestSeq));
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        Object item = lists[current].get(position);
        selected[current] = item;
        for (int i = current + 1; i < LEVELS; i++) {
            lists[i] = null;
            selected[i] = null;
        }
        refresh();
        int next = current + 1;
        if (next == LEVELS || provider == null) {
            finish();
        } else if (next == 1) {
            provider.provideCitiesWith(((Province) item).id, new Receiver<City>(next, ++requestSeq));
        } else if (next == 2) {
            provider.provideCountiesWith(((City) item).id, new Receiver<County>(next, ++requestSeq));
        } else {
            provider.provideStreetsWith(((County) item).id, new Receiver<Street>(next, ++requestSeq));
        }
    }

    private void receive(int level, int seq, List<?> data) {
        if (seq != requestSeq) {
            return;
        }
        if ((data == null || data.isEmpty()) && level > 0) {
            finish();
            return;
        }
        // A copy, since the provider may clear and refill the list it sent.
        lists[level] = data == null ? new ArrayList<Object>() : new ArrayList<Object>(data);
        current = level;
        refresh();
    }

    private void finish() {
        if (listener != null) {
            listener.onAddressSelected((Province) selected[0], (City) selected[1],
                    (County) selected[2], (Street) selected[3]);
        }
    }

    /**
     * Tabs here only change text and colour, with no sliding indicator under the current tab and
     * no progress bar while a level loads, both of which the library shows.
     */
    private void refresh() {
        for (int i = 0; i < LEVELS; i++) {
            TextView tab = tabs[i];
            tab.setVisibility(lists[i] != null || i == 0 ? View.VISIBLE : View.GONE);
            tab.setText(selected[i] != null ? nameOf(selected[i]) : "请选择");
            tab.setTextColor(i == current ? COLOR_CURRENT : COLOR_NORMAL);
        }
        listAdapter.notifyDataSetChanged();
    }

    private static String nameOf(Object item) {
        if (item instanceof Province) {
            return ((Province) item).name;
        } else if (item instanceof City) {
            return ((City) item).name;
        } else if (item instanceof County) {
            return ((County) item).name;
        }
        return ((Street) item).name;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private class Receiver<T> implements AddressProvider.AddressReceiver<T> {
        private final int level;
        private final int seq;

        Receiver(int level, int seq) {
            this.level = level;
            this.seq = seq;
        }

        @Override
        public void send(List<T> data) {
            receive(level, seq, data);
        }
    }

    private class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return lists[current] == null ? 0 : lists[current].size();
        }

        @Override
        public Object getItem(int position) {
            return lists[current].get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = (TextView) convertView;
            if (text == null) {
                text = new TextView(context);
                text.setPadding(dp(16), dp(12), dp(16), dp(12));
                text.setTextSize(14);
                text.setGravity(Gravity.CENTER_VERTICAL);
            }
            Object item = getItem(position);
            text.setText(nameOf(item));
            text.setTextColor(item == selected[current] ? COLOR_CURRENT : COLOR_NORMAL);
            return text;
        }
    }
}
