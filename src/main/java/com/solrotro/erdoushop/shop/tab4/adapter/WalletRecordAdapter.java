/*
 * Binds one wallet record to a list row: the serial number, the formatted date, and a label and
 * signed amount chosen from the record's txModel code, through views that the holder looks up by
 * id.
 */
package com.solrotro.erdoushop.shop.tab4.adapter;

import android.content.Context;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseBeanAdapter;
import com.solrotro.erdoushop.shop.base.ItemViewHolder;
import com.solrotro.erdoushop.shop.bean.WalletRecord;
import com.solrotro.erdoushop.shop.utils.DateUtils;

import java.util.List;

public class WalletRecordAdapter extends BaseBeanAdapter<WalletRecord> {
	private Context context;
	private int selectedPosition = 0;

	public WalletRecordAdapter(Context context, List<WalletRecord> list,
			int layoutId) {
		super(context, list, layoutId);
		this.context = context;
	}

	@Override
	protected void convert(ItemViewHolder holder, WalletRecord item) {
		TextView txmodel = (TextView) holder.getView(R.id.tv_mybursh_txmodel);
		TextView txcode = (TextView) holder.getView(R.id.tv_mybursh_finincid);
		TextView txmoney = (TextView) holder.getView(R.id.tv_mybursh_detail_money);
		TextView txdate = (TextView) holder
				.getView(R.id.tv_mybursh_txdate);
		txcode.setText("流水号:"+item.finincId);
		// txDate is a boxed number and must be non-null for longValue().
		txdate.setText(DateUtils.timeSDate(item.txDate.longValue()));
		// Codes "1" and "3" both show the income label with a plus sign; code "2" shows the
		// withdrawal label with a minus sign. For any other code, the label and amount views are
		// left unchanged.
		if("1".equals(item.txModel)){
			txmodel.setText("收入");
			// For example, money 25.5 shows as "+25.5".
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
