/*
 * Shows a read-only preview of a discount coupon passed in the arguments and lets the merchant
 * publish it. createView inflates the layout and caches the views, initViews fills them from the
 * CouponBean and the logged-in user, and setListener wires the controls, so those views must exist
 * before the later steps run. Publishing posts the prize id with status "0", and
 * DiscountPublishCallback then closes two pages and refreshes the list and detail pages. The
 * title-bar close goes through PreviewDiscountClickListener, which does the same navigation
 * without sending a request.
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
import com.solrotro.erdoushop.shop.widget.TimePickerDialog;

import java.util.HashMap;
import java.util.Map;

public class PreviewDiscountFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Set only in initViews from the "BUNDLE" argument; updateStatus and the clause tap both read
	 * it, so they rely on initViews having found a coupon.
	 */
	private CouponBean coupon;
	private ImageView imgCoupon;
	private Button btnSave;
	private TextView tvShopName, tvPrice, tvContent, tvDesc, tvAddress, tvTime, tvClause, tvRemark;
	private TimePickerDialog timePicker;
	
	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_preview_discount, null);
		setNavtionBarTitle(1, "", "关闭", null);
		btnSave = (Button) rootView.findViewById(R.id.btn_save);
		tvShopName = (TextView) rootView.findViewById(R.id.tv_shop_name);
		tvContent = (TextView) rootView.findViewById(R.id.tv_content);
		tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
		tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
		tvTime = (TextView) rootView.findViewById(R.id.tv_time);
		tvClause = (TextView) rootView.findViewById(R.id.tv_clause);
		imgCoupon = (ImageView) rootView.findViewById(R.id.img_coupon_img);
		// INVISIBLE rather than GONE keeps the share button and footer taking up their layout
		// space while hidden.
		rootView.findViewById(R.id.btn_coupon_share).setVisibility(View.INVISIBLE);
		rootView.findViewById(R.id.ll_coupon_footer).setVisibility(View.INVISIBLE);
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		if (bundle != null) {
			coupon = (CouponBean) bundle.getSerializable("BUNDLE");
			if (coupon != null) {
				tvAddress.setText("兑换地点:" + coupon.writeoff_position);
				tvContent.setText(coupon.main_info);
				tvDesc.setText(coupon.extend_info);
				tvShopName.setText(coupon.marketName);
				// concat joins the two dates, so start A and end B show as "有效时间:A至B".
				tvTime.setText("有效时间:" + coupon.start_date.concat("至" + coupon.end_date));
				// A local file path takes precedence over the remote image; image_url is loaded
				// only when filePath is null or empty.
				if (!TextUtils.isEmpty(coupon.filePath)) {
					Bitmap pic = BitmapFactory.decodeFile(coupon.filePath);
					imgCoupon.setImageBitmap(pic);
				} else {
					ImageLoaderHelper.getInstance().displayImage(coupon.image_url, imgCoupon);
				}

				// Runs after the coupon fields are filled so the user's shop or market name can
				// replace marketName.
				initShopImagLogo();
			}
		}
	}

	public void initShopImagLogo() {
		ImageView imgLogo = (ImageView) rootView.findViewById(R.id.img_shop_logo);
		// For the name, the shop name wins, then the market name; with neither, the coupon's
		// marketName stays. For the logo, the first non-null of shop logo, user head image and
		// market logo is shown, and with none the logo view keeps its layout default.
		if (loginUser != null) {
			if (loginUser.shop != null && loginUser.shop.name != null) {
				tvShopName.setText(loginUser.shop.name);
			} else if (loginUser.market != null && loginUser.market.name != null) {
				tvShopName.setText(loginUser.market.name);
			}

			if (loginUser.shop != null && loginUser.shop.logo != null) {
				ImageLoaderHelper.getInstance().displayImageCrice(loginUser.shop.logo, imgLogo);

			} else if (loginUser.user != null && loginUser.user.headUrl != null) {

				ImageLoaderHelper.getInstance().displayImageCrice(loginUser.user.headUrl, imgLogo);

			} else if (loginUser.market != null && loginUser.market.logo != null) {

				ImageLoaderHelper.getInstance().displayImageCrice(loginUser.market.logo, imgLogo);
			}
		}
	}

	@Override
	protected void setListener() {
		btnSave.setOnClickListener(this);
		tvClause.setOnClickListener(this);
		rootView.findViewById(R.id.rl_title_right).setOnClickListener(new PreviewDiscountClickListener(this));
	}
	
	public void updateStatus(String status){
		ApiClientV2 client =new ApiClientV2(getActivity());
		Map<String, String> params = new HashMap<String, String>();
		// With an empty or null prize id nothing is posted and no callback runs, so the tap has no
		// effect.
		if (TextUtils.isEmpty(coupon.prize_id)) 
			return;
		else
			params.put("ids", coupon.prize_id);
		
		params.put("status", status);
		client.post("http://203.0.113.10/promo/appprize/update/status", params, new DiscountPublishCallback(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_clause:
			ClausePreviewFragment previewFragment = new ClausePreviewFragment();
			previewFragment.setClause(coupon.desc_clause);
			Navigator.jumpFragment(getActivity(), previewFragment);
			break;
		case R.id.btn_save:
			// String.valueOf(0) yields the status string "0".
			updateStatus(String.valueOf(0));
			break;
		case R.id.btn_coupon_close:
			FragmentStackManager.popFragment(getActivity());
			break;
		default:
			break;

		}
	}

}
