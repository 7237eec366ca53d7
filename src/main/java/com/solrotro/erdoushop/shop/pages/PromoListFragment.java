/*
 * Shows a list of promotions: createView inflates the layout and finds the ListView, then
 * initViews attaches an adapter that always reports ten rows, each an unfilled copy of the item
 * layout. The adapter uses the inflater saved in createView, so that method must run before any
 * row is drawn.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;

public class PromoListFragment extends BaseFragment implements View.OnClickListener{

    private ListView listView;
    private LayoutInflater inflater;

    @Override
    protected View createView(LayoutInflater inflater) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.promo_activities_list, null);
        listView = (ListView) view.findViewById(R.id.list_view_activities);
        return view;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        PromoAdapter promoAdapter = new PromoAdapter();
        listView.setAdapter(promoAdapter);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    class PromoAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // Fixed count: the list always shows ten identical rows, whatever data exists.
            return 10;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the ListView passes one in and otherwise inflates a new
            // one, so scrolling does not inflate a fresh view for every row.
            convertView = convertView == null ? inflater.inflate(R.layout.promo_activities_list_item, null):convertView;
            return convertView;
        }
    }
}
