/*
 * Draws a stats panel from CouponBean items. Each row has left and right columns, and each column
 * holds a title, a value, a unit and a bottom line. The text a row gets depends on where its item
 * sits in the list, not on the item's fields: the first row shows fixed zero figures and the
 * second a "coming soon" placeholder.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseBeanAdapter;
import com.solrotro.erdoushop.shop.base.ItemViewHolder;
import com.solrotro.erdoushop.shop.bean.CouponBean;

import java.util.List;

public class CouponStatsAdapter extends BaseBeanAdapter<CouponBean> {

	public CouponStatsAdapter(Context context, List<CouponBean> list,
			int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	protected void convert(ItemViewHolder holder,
			CouponBean data) {
		// Every row gets the blue_qr background, whatever its position.
		holder.getConvertView().setBackgroundColor(
				context.getResources().getColor(R.color.blue_qr));
		TextView tvTitleLeft = (TextView) holder
				.getView(R.id.textView_title_left);		
		TextView tvContentLeft = (TextView) holder
				.getView(R.id.tv_content_left);
		TextView tvContentLeftUnit = (TextView) holder
				.getView(R.id.tv_content_left_unit);
		TextView tvBottomLeft = (TextView) holder
				.getView(R.id.textView_bottom_left);
		TextView tvTitleRight = (TextView) holder
				.getView(R.id.textView_title_right);		
		TextView tvContentRight = (TextView) holder
				.getView(R.id.tv_content_right);
		TextView tvContentRightUnit = (TextView) holder
				.getView(R.id.tv_content_right_unit);
		TextView tvBottomRight = (TextView) holder
				.getView(R.id.textView_bottom_right);
		
		// The text depends on the item's place in the list: the first gets the stats labels and the
		// second the placeholder. Every later item leaves the row's text unchanged.
		switch (list.indexOf(data)) {
		// indexOf compares with equals, so an item equal to an earlier one gets the earlier index.
		// With items A, B, A, the third row is also handled as case 0.
		case 0:
			// The titles read "cumulative paying customers" and "average spend per customer". Both
			// values are fixed at "0", with units of people and yuan.
			tvTitleLeft.setText("累计支付客户数");
			tvTitleRight.setText("平均客单价");
			
			tvContentLeft.setText("0");
			tvContentLeftUnit.setText("人");
			tvContentLeftUnit.setTextColor(Color.WHITE);
			
			tvContentRight.setText("0");
			tvContentRightUnit.setText("元");
			tvContentRightUnit.setTextColor(Color.WHITE);
			
			// Both bottom lines carry the same payment-method text.
			tvBottomLeft.setText("用摇一摇/2豆积分支付");
			tvBottomRight.setText("用摇一摇/2豆积分支付");
			break;
		case 1:
			tvTitleLeft.setText("");
			tvTitleRight.setText("");
			
			tvContentLeft.setText("");
			// Both unit views show "more data coming soon", and the titles, values and bottom
			// lines are cleared.
			tvContentLeftUnit.setText("其他数据敬请期待");
			// The gray color is set here; the first item's case sets the layout's white back.
			tvContentLeftUnit.setTextColor(context.getResources().getColor(R.color.gray2));
			
			tvContentRight.setText("");
			tvContentRightUnit.setText("其他数据敬请期待");
			tvContentRightUnit.setTextColor(context.getResources().getColor(R.color.gray2));
			
			tvBottomLeft.setText("");
			tvBottomRight.setText("");
			break;

		default:
			break;
		}
		
	}
}
