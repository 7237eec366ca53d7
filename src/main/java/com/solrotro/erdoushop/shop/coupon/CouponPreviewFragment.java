/*
 * Shows a read-only preview of a CouponBean passed in the arguments under "BUNDLE", and lets the
 * user publish it or open its clause text. createView inflates the layout and hides the share
 * button and footer. initViews fills the text and banner from the bean, then fills the shop name
 * and logo from the logged-in user. Publishing posts the coupon's prize_id with a status, and
 * PublishStatusCallback handles the reply; the title bar's right area uses
 * CouponPreviewCloseListener.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.pages.ClausePreviewFragment;
import com.solrotro.erdoushop.shop.utils.ImageLoaderHelper;

import java.util.HashMap;
import java.util.Map;

public class CouponPreviewFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Null until initViews reads it from the arguments; onClick and updateStatus read its fields
	 * afterwards.
	 */
	private CouponBean coupon = null;

	private TextView contentText;
	private TextView addressText;
	private TextView descText;
	private TextView shopNameText;

	private TextView  clauseText;
	private ImageView bannerView;
	private Button saveButton;

	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_preview_adv, null);
		setNavtionBarTitle(1, "", "关闭", null);

		shopNameText = (TextView) rootView.findViewById(R.id.tv_shop_name);
		contentText = (TextView) rootView.findViewById(R.id.tv_content);
		descText  = (TextView) rootView.findViewById(R.id.tv_desc);
		addressText = (TextView) rootView.findViewById(R.id.tv_address);
		bannerView = (ImageView) rootView.findViewById(R.id.img_banner);
		clauseText = (TextView) rootView.findViewById(R.id.tv_clause);
		saveButton = (Button) rootView.findViewById(R.id.btn_save);

		// INVISIBLE rather than GONE, so the share button and footer still take up their space in
		// the layout.
		rootView.findViewById(R.id.btn_coupon_share).setVisibility(View.INVISIBLE);
		rootView.findViewById(R.id.ll_coupon_footer).setVisibility(View.INVISIBLE);


		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {

		Bundle bundle = getArguments();
		// Without arguments or without a coupon, the views stay as inflated and initShopImagLogo
		// is not called.
		if (bundle != null) {
			coupon = (CouponBean) bundle.getSerializable("BUNDLE");
			if (coupon != null) {
				addressText.setText("商户地点:" + coupon.writeoff_position);
				contentText.setText(coupon.main_info);
				descText.setText(coupon.extend_info);
				// A local filePath takes priority over image_url; decodeFile returns null for a
				// file it cannot decode, and the banner is then left without an image.
				if (!TextUtils.isEmpty(coupon.filePath)) {
					Bitmap bitmap = BitmapFactory.decodeFile(coupon.filePath);
					bannerView.setImageBitmap(bitmap);
				} else {
					ImageLoaderHelper.getInstance().displayImage(coupon.image_url, bannerView);
				}
				initShopImagLogo();
			}

		}

	}

	/**
	 * The shop name falls back from shop to market. The logo falls back from shop logo, to the
	 * user's head image, to the market logo. When nothing matches, or loginUser is null, the views
	 * keep their layout content.
	 */
	public void initShopImagLogo() {

		ImageView shopImgView = (ImageView) rootView.findViewById(R.id.img_shop_logo);
		if (loginUser != null) {
			if (loginUser.shop != null && loginUser.shop.name != null) {
				shopNameText.setText(loginUser.shop.name);
			} else if (loginUser.market != null && loginUser.market.name != null) {
				shopNameText.setText(loginUser.market.name);
			}

			if (loginUser.shop != null && loginUser.shop.logo != null) {
				ImageLoaderHelper.getInstance().displayImageCrice(loginUser.shop.logo, shopImgView);
			} else if (loginUser.user != null && loginUser.user.headUrl != null) {
				ImageLoaderHelper.getInstance().displayImageCrice(loginUser.user.headUrl, shopImgView);
			} else if (loginUser.market != null && loginUser.market.logo != null) {
				ImageLoaderHelper.getInstance().displayImageCrice(loginUser.market.logo, shopImgView);
			}
		}
	}

	/**
	 * Sends ids=prize_id and the given status as POST parameters. If prize_id is null or empty, no
	 * request is made and nothing is shown. The coupon must already be set by initViews.
	 */
	public void updateStatus(String status) {
		ApiClientV2 request = new ApiClientV2(getActivity());
		Map<String, String> params = new HashMap<String, String>();
		if (!TextUtils.isEmpty(coupon.prize_id)) {
			params.put("ids", coupon.prize_id);
			params.put("status", status);
			String uri = "http://203.0.113.2/promo/appprize/update/status";
			// The callback keeps this fragment so that, on success, it can pop the stack and
			// refresh the list and detail pages.
			request.post(uri, params, new PublishStatusCallback(this));
		}



	}




	//#region 监听器
	@Override
	protected void setListener() {
		// Save and clause taps both go to onClick, while the title bar's right area gets its own
		// close listener.
		saveButton.setOnClickListener(this);
		clauseText.setOnClickListener(this);
		rootView.findViewById(R.id.rl_title_right).setOnClickListener(new CouponPreviewCloseListener(this));
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.tv_clause:
			ClausePreviewFragment fragment = new ClausePreviewFragment();
			// The coupon's clause text is handed to a new ClausePreviewFragment before navigating
			// to it.
			fragment.setClause(coupon.desc_clause);
			Navigator.jumpFragment(getActivity(), fragment);
			break;

		case R.id.btn_save://发布
			// Publishing passes the string "0" as the status to updateStatus.
			updateStatus(String.valueOf(0));
			break;
		// This branch pops only one fragment and reloads nothing, unlike
		// CouponPreviewCloseListener.
		case R.id.btn_coupon_close:
			FragmentStackManager.popFragment(getActivity());

			break;

		default:
			break;
		}

	}


	//#endregion 监听器
}
