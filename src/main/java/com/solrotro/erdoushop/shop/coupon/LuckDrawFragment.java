/*
 * Shows an in-store lottery QR code for the logged-in shop and keeps it fresh. In initViews a
 * Timer runs RefreshTimerTask at once and then every refreshInterval; the task posts a message to
 * RefreshHandler, which calls processData. processData fetches the code, and QrCodeCallback shows
 * it; tapping the QR image also calls processData. onDestroy cancels the task and the timer, so no
 * further runs are scheduled.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.net.ApiClientV2;

import java.util.Timer;
import java.util.TimerTask;

public class LuckDrawFragment extends BaseFragment {
	/**
	 * Period in milliseconds for Timer.schedule: 600000 ms is 600 seconds, or ten minutes between
	 * fetches.
	 */
	private int refreshInterval =  600000;

	public ImageView qrCodeView = null;
	ApiClientV2 httpRequest = null;
	Handler refreshHandler = new RefreshHandler(this);
	Timer refreshTimer = new Timer();
	TimerTask refreshTask = new RefreshTimerTask(this);
	TextView tipText;
	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_luck_draw, null);
		qrCodeView = (ImageView) rootView.findViewById(R.id.img_qr_code);
		tipText = (TextView) rootView.findViewById(R.id.tv_tip1);
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setNavtionBarTitle(2, "店内抽奖", nextText, null);
		
		// A delay of 0 starts the first fetch right away instead of after one full interval.
		refreshTimer.schedule(refreshTask, 0,refreshInterval);
	}

	public void processData() {
		
		
		// The client is created on the first call with cache expiry 0, then reused by every later
		// refresh.
		if (httpRequest == null) {
			httpRequest = new ApiClientV2(activity);
			httpRequest.setconfigCurrentHttpCacheExpiry(0);
			
		}
		// Without a logged-in user that has a shop, no request is sent; otherwise the shop id is
		// appended to the request path.
		if (loginUser != null && loginUser.shop != null) {
			String uri = "http://203.0.113.1/rest/act/once/";
			uri = uri.concat(loginUser.shop.id + "");
			httpRequest.get(uri, null, new QrCodeCallback(this));
		}

	}

	
	
	
	//#region 监听器
	
	@Override
	protected void setListener() {

		qrCodeView.setOnClickListener(new QrRefreshClickListener(this));
	}
	
	
	
	//#endregion 监听器
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		refreshHandler.removeCallbacks(refreshTask);
		// Cancelling both the task and the timer stops any further RefreshTimerTask runs after the
		// page is destroyed.
		refreshTask.cancel();
		refreshTimer.cancel();
	}

}
