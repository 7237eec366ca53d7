/*
 * Binds CouponBean items for BaseBeanAdapter, which calls convert with each row's holder and item.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.content.Context;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseBeanAdapter;
import com.solrotro.erdoushop.shop.base.ItemViewHolder;
import com.solrotro.erdoushop.shop.bean.CouponBean;

import java.util.List;

public class CouponListAdapter extends BaseBeanAdapter<CouponBean> {

	public CouponListAdapter(Context context, List<CouponBean> list,
			int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	protected void convert(ItemViewHolder holder, CouponBean coupon) {
		// Every row gets the blue_qr color resource as its background, whatever the coupon holds.
		holder.getConvertView().setBackgroundColor(
				context.getResources().getColor(R.color.blue_qr));
		TextView tvShopName = (TextView) holder
				.getView(R.id.tv_card_shopname);
	}

}
