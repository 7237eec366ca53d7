/*
 * Shows a list of clerks, one row per ClerkBean with name, phone and a delete button, and passes
 * deletion to ClerkDeleteClickListener and the confirm dialog it opens. The adapter keeps the list
 * given to setData and the clerk bound most recently. DeleteConfirmListener reads both when the
 * user confirms.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.bean.ClerkBean;
import com.solrotro.erdoushop.shop.presenter.ClerkListPresenter;

import java.util.ArrayList;
import java.util.List;

public class ClerkAdapter extends BaseAdapter {

	/**
	 * DeleteConfirmListener calls this presenter to send the delete request for the confirmed
	 * clerk.
	 */
	public ClerkListPresenter clerkApi = null;//删除调的

	/**
	 * Set on every getView call, so it holds the clerk of the row bound most recently, not of the
	 * row that was tapped.
	 */
	ClerkBean currentClerk = null;
	/**
	 * Starts empty, so getCount is 0 before setData. setData stores the caller's list itself, so a
	 * confirmed delete removes the entry from that same list.
	 */
	List<ClerkBean> clerks = new ArrayList<ClerkBean>();
	Context context = null;

	public ClerkAdapter(Context context, ClerkListPresenter clerkApi) {
		this.context = context;
		this.clerkApi = clerkApi;
	}

	public void setData(List<ClerkBean> clerks) {
		this.clerks = clerks;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return clerks.size();
	}

	@Override
	public Object getItem(int position) {
		return clerks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		currentClerk = clerks.get(position);
		// A new row is inflated on every call and convertView is never reused.
		View view = LayoutInflater.from(context).inflate(
				R.layout.layout_shop_clerk_item, null);
		TextView name = (TextView) view.findViewById(R.id.tv_name);
		TextView phone = (TextView) view.findViewById(R.id.tv_phone);
		Button delete = (Button) view.findViewById(R.id.btn_delete);

		if (currentClerk != null) {
			// An empty or null name or mobile falls back to the "---" placeholder. A null bean
			// leaves the layout's own text.
			if (!TextUtils.isEmpty(currentClerk.realname)) {
				name.setText("" + currentClerk.realname);
			} else {
				name.setText("---");
			}

			if (!TextUtils.isEmpty(currentClerk.mobile)) {
				phone.setText("" + currentClerk.mobile);
			} else {
				phone.setText("---");
			}
		}
		//删除按钮
		delete.setTag(Integer.valueOf(position));
		// The row's position is stored as an Integer tag on the button just above, and the confirm
		// listener reads it back to know which entry to remove.
		delete.setOnClickListener(new ClerkDeleteClickListener(this));

		return view;
	}

}
