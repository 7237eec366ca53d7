/*
 * Shows a coupon statistics list with a tab radio group. The adapter lays out a fixed ten rows in
 * groups of four, a tag row followed by three data rows. Any enabled row opens
 * CouponDetailFragment, and tab changes go to CouponTabListener.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.navigation.Navigator;

public class CouponStatsFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Kept from createView so the adapter can inflate rows later.
     */
    private LayoutInflater inflater;

    private RadioGroup tabRadioGroup;

    private ListView couponListView;

    @Override
    protected View createView(LayoutInflater inflater) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.coupon_list,null);
        couponListView = (ListView) view.findViewById(R.id.list_view_coupon);
        couponListView.setOnItemClickListener(this);
        tabRadioGroup = (RadioGroup) view.findViewById(R.id.tab_radio_group);
        return view;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(2, "优惠券数据统计", nextText, null);
        CouponAdapter adapter = new CouponAdapter();
        couponListView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        tabRadioGroup.setOnCheckedChangeListener(new CouponTabListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CouponDetailFragment couponDetailFragment = new CouponDetailFragment();
        Navigator.jumpFragment(getActivity(),couponDetailFragment);
    }

    class CouponAdapter extends BaseAdapter {

        @Override
        public int getCount() {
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

        /**
         * Tag rows are disabled, so ListView does not report clicks on them. With ten rows,
         * positions 0, 4 and 8 are tags, and positions 1 to 3, 5 to 7 and 9 are data rows.
         */
        @Override
        public boolean isEnabled(int position) {
            if (position % 4 == 0) {
                return false;
            }
            return true;
        }

        /**
         * Two view types stop ListView from handing a recycled tag view to a data position, or the
         * reverse. getView relies on this, because it only inflates when convertView is null.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position % 4 == 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated from their layouts and returned as they are; no data is bound to
            // them.
            if (convertView == null) {
                if (position % 4 == 0) {
                    convertView = inflater.inflate(R.layout.layout_subcoupon_tag,null);
                } else {
                    convertView = inflater.inflate(R.layout.layout_tab3_coupon_item_data,null);
                }
            }
            return convertView;
        }
    }
}
