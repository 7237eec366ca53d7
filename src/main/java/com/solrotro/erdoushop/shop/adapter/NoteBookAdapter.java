/*
 * Fills list rows from NoteBook entries for BaseItemAdapter, which calls convert with a row view
 * and its position. Each row shows a date, a total and a commission.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseItemAdapter;
import com.solrotro.erdoushop.shop.base.ViewFinder;
import com.solrotro.erdoushop.shop.bean.NoteBook;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.utils.NumberFormatUtils;

import java.util.List;

public class NoteBookAdapter extends BaseItemAdapter<NoteBook> {

	public NoteBookAdapter(Context context, List<NoteBook> list, int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	protected void convert(View convertView, int position) {
		// Child views are looked up through ViewFinder on every bind.
		TextView date = (TextView) ViewFinder.get(convertView, R.id.tv_date);
		TextView total = (TextView) ViewFinder.get(convertView, R.id.tv_total);
		TextView commission = (TextView) ViewFinder.get(convertView, R.id.tv_commission);

		NoteBook noteBook = list.get(position);
		if (noteBook != null) {
			// Commission and total both pass through NumberFormatUtils.bigDecimalFormat. A null
			// date leaves the date view's text unchanged, while the other two are set for every
			// non-null entry.
			commission.setText(NumberFormatUtils.bigDecimalFormat(noteBook.commission));//brokerage
			if (noteBook.date != null) {
				date.setText(DateUtils.getDay(noteBook.date));
			}
			total.setText(NumberFormatUtils.bigDecimalFormat(noteBook.total));
		}
	}

	/**
	 * Replaces the list reference with the caller's list and asks the view to redraw.
	 */
	public void setData(List<NoteBook> list) {
		this.list = list;
		this.notifyDataSetChanged();
	}
}
