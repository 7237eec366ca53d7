/*
 * Shows the shop from a scanned code and lets the user join it. initViews reads the WriteOffBean
 * and the raw code from the fragment arguments and fills in the name, market text and logo.
 * JoinShopClickListener sends the join request through AddShopPresenter, which calls back into
 * setClerk as this fragment's WriteOffView. After a non-null setClerk result the screen switches
 * to its joined state, and the button then acts on the status of the returned bean.
 */
package com.solrotro.erdoushop.zxing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.WriteOffBean;
import com.solrotro.erdoushop.shop.callback.WriteOffView;
import com.solrotro.erdoushop.shop.presenter.AddShopPresenter;

import java.util.HashMap;

public class AddShopFragment extends BaseFragment implements WriteOffView {

	public static final String RESULT_KEY = "RESULT";
	private Button addButton;
	private TextView nameText, marketNameText, tipText, tipHint;
	private DisplayImageOptions imageOptions;
	private ImageView logoImage;

	private HashMap<String, String> params;

	/**
	 * Package-private because JoinShopClickListener reads resultCode, couponBean and shopPresenter
	 * directly.
	 */
	String resultCode;
	WriteOffBean couponBean;

	/**
	 * Created with this fragment as its WriteOffView, so presenter results arrive in the callback
	 * methods below.
	 */
	AddShopPresenter shopPresenter = new AddShopPresenter(this);

	RelativeLayout titleLeftLayout;

	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_vail_add_shop, null);
		setNavtionBarTitle(2, "加入商铺", nextText, null);
		nameText = (TextView) rootView.findViewById(R.id.tv_shop_name);
		marketNameText = (TextView) rootView.findViewById(R.id.tv_shop_market_name);
		addButton = (Button) rootView.findViewById(R.id.btn_shop_add);
		tipText = (TextView) rootView.findViewById(R.id.tv_shop_add_tip_ark);
		tipHint = (TextView) rootView.findViewById(R.id.tv_shop_tip);
		logoImage = (ImageView) rootView.findViewById(R.id.img_log);
		titleLeftLayout = (RelativeLayout) rootView.findViewById(R.id.rl_title_lf);
		pageName = "2–2–3–2";
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		initImageOptions();
		// The caller must set the arguments, with the bean under RESULT_KEY and the raw code under
		// RESULT_CODE; a missing bean leaves the views at their layout defaults.
		couponBean = (WriteOffBean) getArguments().getSerializable(RESULT_KEY);
		resultCode = getArguments().getString("RESULT_CODE");

		if (couponBean != null) {
			nameText.setText(couponBean.name);
			marketNameText.setText(couponBean.main_info);
			ImageLoader.getInstance().displayImage(couponBean.image_url, logoImage, imageOptions);
		}
	}

	private void initImageOptions() {
		// The same placeholder drawable is shown while loading, for an empty URL and on failure;
		// images are cached in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.icon_coupon_null).showImageForEmptyUri(R.drawable.icon_coupon_null).showImageOnFail(R.drawable.icon_coupon_null)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
	}

	@Override
	protected void setListener() {
		addButton.setOnClickListener(new JoinShopClickListener(this));
		((RelativeLayout) rootView.findViewById(R.id.rl_title_lf)).setOnClickListener(new ShopBackClickListener(this));
	}

	@Override
	public void onProcess(String message) {

	}

	@Override
	public void showFailedError() {

	}

	@Override
	public void setClerk(WriteOffBean writeOffBean) {
		if (writeOffBean != null) {
			// Replacing couponBean changes what the next button press does, since
			// JoinShopClickListener branches on its status. A null result leaves the screen
			// unchanged.
			this.couponBean = writeOffBean;
			tipText.setText(R.string.txt_add_shop_ok);
			addButton.setText("开始工作");
			tipHint.setVisibility(View.VISIBLE);
			// Hiding the back area removes the way back once the join has gone through.
			titleLeftLayout.setVisibility(View.GONE);
		}
	}
}
