/*
 * Shows a fixed list of two rows through CouponStatsAdapter, built from two newly constructed
 * CouponBean objects, with no network request. createView inflates the layout and finds the list,
 * initViews sets the title and fills and attaches the adapter, and setListener hooks item taps to
 * an ItemClickListener given this fragment.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.adapter.CouponStatsAdapter;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.CouponBean;

import java.util.ArrayList;

public class CustomerStatisticsFragment extends BaseFragment implements View.OnClickListener {

	private LayoutInflater inflater;
	private ListView listView;
	private CouponStatsAdapter adapter;
	private ArrayList<CouponBean> data = new ArrayList<CouponBean>();

	@Override
	protected View createView(LayoutInflater inflater) {
		this.inflater = inflater;
		View rootView = inflater.inflate(R.layout.fragment_customer_pay_all, null);
		listView = (ListView) rootView.findViewById(R.id.listview_customer_data);
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setNavtionBarTitle(2, "客户数据统计", nextText, null);
		// Each row is backed by a CouponBean with nothing set on it, so the adapter shows whatever
		// a fresh bean holds.
		for (int i = 0; i < 2; i++) {
			CouponBean bean = new CouponBean();
			data.add(bean);
		}

		// The adapter gets the data list itself, so adding to data later would need a notify on
		// the adapter to show up.
		adapter = new CouponStatsAdapter(activity, data, R.layout.customer_data_item);
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void setListener() {
		// Runs after the list was found in createView; the listener receives the whole fragment,
		// not just the list.
		listView.setOnItemClickListener(new ItemClickListener(this));
	}

}
