/*
 * Base for coupon detail screens. It binds the share button and the two counters, and hides them
 * along with the share area when the screen is opened as an activity coupon. It can also make the
 * coupon list reload. A subclass must set coupon for the share button to share anything.
 */
package com.solrotro.erdoushop.shop.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.coupon.CouponListFragment;
import com.solrotro.erdoushop.shop.utils.ShareHelper;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;

public abstract class CouponFragment extends BaseFragment {

	/** 是否为活动的参数key */
	public final static String IS_ACTIVITY_KEY = "IS_ACTICITY";


	public CouponBean coupon;
	public Button btnShare;
	public TextView tvGetCount;
	public TextView tvUpCount;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		initViews();
		super.onActivityCreated(savedInstanceState);
	}

	private void initViews() {
		tvGetCount = (TextView) rootView.findViewById(R.id.tv_getcount);
		tvUpCount = (TextView) rootView.findViewById(R.id.tv_upcount);
		btnShare = (Button) rootView.findViewById(R.id.btn_coupon_share);
		btnShare.setOnClickListener(new ShareClickListener(this));
		
		Bundle args = getArguments();
		if(args !=null){
			// Only the string "1" under IS_ACTIVITY_KEY hides these views, and INVISIBLE keeps
			// their space in the layout. A missing bundle or any other value leaves them shown.
			String actVal = args.getString(IS_ACTIVITY_KEY);
			if("1".equals(actVal)){
				btnShare.setVisibility(View.INVISIBLE);
				tvGetCount.setVisibility(View.INVISIBLE);
				tvUpCount.setVisibility(View.INVISIBLE);
				//隐藏微信分享
				rootView.findViewById(R.id.view_coupon_weixin_share).setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Reloads the list if it is registered; for posType "0" it also calls changeChecked(true) on
	 * it.
	 */
	public void refershCouponList(String posType) {
		CouponListFragment fragment = (CouponListFragment) FragmentStackManager
				.getFragmentByClass(CouponListFragment.class);
		if(null==fragment)return;
		fragment.loadData(true, true);
		if ("0".equals(posType)) {
			fragment.changeChecked(true);
		}
	}

	@Override
	public void onDestroy() {
		// Unregisters the listener held by the ShareHelper singleton when this fragment is
		// destroyed.
		super.onDestroy();
		ShareHelper.getInstance().unRegisterListener();
	}
	
}
