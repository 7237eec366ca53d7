/*
 * Performs the same row binding as WalletRecordAdapter, but by position: it reads the record from
 * the inherited list and finds each view through ViewFinder on the row view.
 */
package com.solrotro.erdoushop.shop.tab4.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseItemAdapter;
import com.solrotro.erdoushop.shop.base.ViewFinder;
import com.solrotro.erdoushop.shop.bean.WalletRecord;
import com.solrotro.erdoushop.shop.utils.DateUtils;

import java.util.List;

public class WalletRecordItemAdapter extends BaseItemAdapter<WalletRecord> {

	public WalletRecordItemAdapter(Context cxt, List<WalletRecord> list,
			int layoutId) {
		super(cxt, list, layoutId);
	}

	@Override
	public void convert(View view, int position) {
		// position must be a valid index into the inherited list.
		WalletRecord item = list.get(position);
		TextView txmodel = (TextView) ViewFinder.get(view, R.id.tv_mybursh_txmodel);
		TextView txcode = (TextView) ViewFinder.get(view, R.id.tv_mybursh_finincid);
		TextView txmoney = (TextView) ViewFinder.get(view, R.id.tv_mybursh_detail_money);
		TextView txdate = (TextView) ViewFinder
				.get(view, R.id.tv_mybursh_txdate);
		txcode.setText("流水号:"+item.finincId);
		// txDate must be non-null for the unboxing to succeed.
		txdate.setText(DateUtils.timeSDate(item.txDate.longValue()));
		// The code mapping is the same as in the bean adapter. For example, txModel "2" with money
		// 30 shows the withdrawal label and "-30"; an unknown code leaves those two views
		// unchanged.
		if("1".equals(item.txModel)){
			txmodel.setText("收入");
			txmoney.setText("+"+item.money);
		}else if("2".equals(item.txModel)){
			txmodel.setText("提现");
			txmoney.setText("-"+item.money);
		}else if("3".equals(item.txModel)){
			txmodel.setText("收入");
			txmoney.setText("+"+item.money);
		}
		
		
	}

}
