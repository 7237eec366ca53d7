/*
 * Shows the shop the logged-in clerk is tied to and lets them end that relation. On setup it asks
 * ClerkShopPresenter whether the clerk is related. The presenter answers through onProcess, which
 * either fills the shop name, market name and logo from loginUser or shows the empty image. The
 * add button opens a confirm dialog whose positive action sends the unbind request through the
 * same presenter. A "0" answer clears the shop from loginUser and saves the user under the "USER"
 * key.
 */
package com.solrotro.erdoushop.shop.pages;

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
import com.solrotro.erdoushop.shop.bean.ClerkBean;
import com.solrotro.erdoushop.shop.callback.ClerkView;
import com.solrotro.erdoushop.shop.presenter.ClerkShopPresenter;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;

public class ShopManagerPage extends BaseFragment implements View.OnClickListener, ClerkView {
	private RelativeLayout contentLayout;
	private Button addShopButton;
	private TextView shopNameText, marketNameText;
	private ImageView logoImage, emptyImage;

	private DisplayImageOptions displayOptions;
	/**
	 * Package-visible because UnbindConfirmListener calls relieveClerkShop on it. It is built with
	 * this page as its view, so its results arrive through the ClerkView methods below.
	 */
	ClerkShopPresenter clerkPresenter = new ClerkShopPresenter(this);

	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.layout_page_shop_manager_shops_manager, null);
		setNavtionBarTitle(2, "商铺管理", nextText, null);

		contentLayout = (RelativeLayout) rootView.findViewById(R.id.rel_shops_manager);
		addShopButton = (Button) rootView.findViewById(R.id.btn_shop_add);
		shopNameText = (TextView) rootView.findViewById(R.id.tv_shop_name);
		marketNameText = (TextView) rootView.findViewById(R.id.tv_shop_market_name);
		logoImage = (ImageView) rootView.findViewById(R.id.img_log);
		emptyImage = (ImageView) rootView.findViewById(R.id.img_no_shop);

		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		// The image options are built before the presenter call, because its answer can reach
		// onProcess, which uses them to load the logo.
		initImageOptions();
		clerkPresenter.getIsrelated();
	}

	private void initImageOptions() {
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.icon_coupon_null)
				.showImageForEmptyUri(R.drawable.icon_coupon_null).showImageOnFail(R.drawable.icon_coupon_null).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.build();
	}

	@Override
	protected void setListener() {
		addShopButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_shop_add:
			// Whatever the button's id suggests, the dialog asks the user to confirm ending the
			// clerk relation. The cancel listener has an empty body, and confirm sends the unbind
			// request.
			CustomAlertDialog dialog = new CustomAlertDialog(getActivity()).builder().setMsg("“解除关系”后，您将不再是他家的店员，部分功能将暂时关闭。您确定要“解除关系”吗？ ").setView(null)
					.setNegativeButton("取消", new UnbindCancelListener(this));
			dialog.setPositiveButton("确定", new UnbindConfirmListener(this));
			dialog.show();
			AppLogReporter.getInstance().collentionTouch("440001");
			break;
		default:
			break;
		}
	}

	@Override
	public void setClerk(ClerkBean clerkBean) {
		emptyImage.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
	}

	@Override
	public void showFailedError() {
	}

	@Override
	public void onProcess(String process) {
		// Only "1" and "0" are handled, and any other value leaves the views as they are; "1" with
		// no loginUser also changes nothing.
		if ("1".equals(process)) {
			if (loginUser != null) {
				if (loginUser.shop != null) {
					contentLayout.setVisibility(View.VISIBLE);
					// Appending "" turns a null name into the text "null" instead of passing null
					// to setText.
					shopNameText.setText(loginUser.shop.name + "");
					marketNameText.setText(loginUser.shop.marketName + "");
					ImageLoader.getInstance().displayImage(loginUser.shop.logo, logoImage, displayOptions);
				} else {
					emptyImage.setVisibility(View.VISIBLE);
					contentLayout.setVisibility(View.GONE);
				}
			}
		} else if ("0".equals(process)) {
			emptyImage.setVisibility(View.VISIBLE);
			contentLayout.setVisibility(View.GONE);
			if (loginUser != null) {
				// Clearing shop and saving the user keeps the stored login consistent with the
				// empty state now on screen.
				loginUser.shop = null;
				PreferenceHelper.saveObj(getActivity(), "USER", loginUser);
			}
		}
	}
}
