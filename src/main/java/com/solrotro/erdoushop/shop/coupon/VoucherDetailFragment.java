/*
 * Shows one voucher-type coupon and offers status changes, editing and deletion, in the same flow
 * as the discount detail page. initViews reads the id and history flag, calls loadData, whose
 * CouponDetailCallback gets this fragment, and fills the shop logo and name from the logged-in
 * user. The action sheet built from coupon.status feeds onItemClick, which posts a status update,
 * opens EditVoucherFragment or asks to confirm deletion.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.animation.AnimationHelper;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.base.CouponFragment;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.pages.ClausePreviewFragment;
import com.solrotro.erdoushop.shop.utils.ImageLoaderHelper;
import com.solrotro.erdoushop.shop.widget.IosActionSheet;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;

import java.util.HashMap;
import java.util.Map;

public class VoucherDetailFragment extends CouponFragment implements
		View.OnClickListener, IosActionSheet.ActionSheetItemClickListener {
	/**
	 * Package-private, unlike the other views, so classes in this package can set them.
	 */
	TextView contentView;
	TextView descView;
	TextView timeView;
	TextView addressView;
	private TextView shopNameView;
	private ImageView sealView;
	private TextView clauseView;
	private Button shareButton;
	private String couponId;
	private RelativeLayout titleRightLayout;
	private LinearLayout footerLayout;
	public final static String BUNDLE_KEY = "BUNDLE";

	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(
				R.layout.fragment_preview_voucher, null);
		// Sets a provisional bar with an empty title and nextText; initViews replaces it.
		this.setNavtionBarTitle(2, "", nextText, null);
		this.shopNameView = (TextView) rootView
				.findViewById(R.id.tv_shop_name);
		this.contentView = (TextView) rootView.findViewById(R.id.tv_content);
		this.descView = (TextView) rootView.findViewById(R.id.tv_desc);
		this.addressView = (TextView) rootView.findViewById(R.id.tv_address);
		this.timeView = (TextView) rootView.findViewById(R.id.tv_time);
		this.clauseView = (TextView) rootView.findViewById(R.id.tv_clause);
		this.shareButton = (Button) rootView
				.findViewById(R.id.btn_coupon_share);
		this.footerLayout = (LinearLayout) rootView
				.findViewById(R.id.ll_coupon_footer);
		this.titleRightLayout = (RelativeLayout) rootView
				.findViewById(R.id.rl_title_right);
		// INVISIBLE hides the save button but keeps its space.
		rootView.findViewById(R.id.btn_save).setVisibility(View.INVISIBLE);

		AnimationHelper animationHelper = new AnimationHelper();
		animationHelper.playAlphaAnimate((ViewGroup) rootView, 300);
		return rootView;
	}

	protected void initViews(Bundle savedInstanceState) {
		// Set before the arguments are read, so the page shows the editable title even without
		// them.
		this.setNavtionBarTitle(1, "优惠券详情", "更多", null);
		Bundle extra = getArguments();
		if (extra != null) {
			// Found only when arguments exist, so sealView stays null otherwise.
			sealView = (ImageView) rootView.findViewById(R.id.img_coupon_seal);
			boolean isHistory = extra
					.getBoolean(CouponHistoryFragment.HISTORY_FLAG);
			if (isHistory) {
				this.setNavtionBarTitle(2, "优惠券详情", null, null);
				sealView.setVisibility(View.VISIBLE);
				shareButton.setVisibility(View.INVISIBLE);
				footerLayout.setVisibility(View.INVISIBLE);
			} else {
				this.setNavtionBarTitle(1, "优惠券详情", "更多", null);
			}
			couponId = extra.getString("id");
			// loadData and the shop logo run only with arguments, unlike the discount page, which
			// always fills the logo.
			loadData();
			this.initShopImagLogo();
		}
	}

	public void loadData() {
		ApiClientV2 client = new ApiClientV2(getActivity());
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", couponId);
		client.post("http://203.0.113.10/promo/appprize/detail", params,
				new CouponDetailCallback(this));
	}

	public void initShopImagLogo() {
		ImageView shopIconView = (ImageView) rootView
				.findViewById(R.id.img_shop_logo);

		if (loginUser != null) {
			// Level "1" takes the market's logo and name; any other level takes the shop's. The
			// logo loads only for a non-empty URL, and the name whenever it is non-null.
			if ("1".equals(loginUser.user.level)) {
				if (loginUser.market != null && !TextUtils.isEmpty(loginUser.market.logo)) {
					ImageLoaderHelper.getInstance().displayImageCrice(
							loginUser.market.logo, shopIconView);
				}
				if (loginUser.market != null && loginUser.market.name != null)
					shopNameView.setText(loginUser.market.name);

			} else {
				if (loginUser.shop != null && !TextUtils.isEmpty(loginUser.shop.logo)) {
					ImageLoaderHelper.getInstance().displayImageCrice(
							loginUser.shop.logo, shopIconView);
				}
				if (loginUser.shop != null && loginUser.shop.name != null)
					shopNameView.setText(loginUser.shop.name);
			}

		}
	}

	protected void setListener() {
		this.clauseView.setOnClickListener(this);
		// onClick also handles btn_coupon_close, but only these two views are registered here.
		this.titleRightLayout.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_clause:
			// coupon is null until the detail reply is parsed, so an early tap does nothing.
			if (coupon == null) break;
			ClausePreviewFragment fragment = new ClausePreviewFragment();
			fragment.setClause(coupon.desc_clause);
			Navigator.jumpFragment(this.getActivity(), fragment);
			break;
		case R.id.btn_coupon_close:
			FragmentStackManager.popFragment(this.getActivity());
			break;
		case R.id.rl_title_right:
			this.showActionSheet();
			break;
		}

	}

	public void showActionSheet() {
		this.activity.setTheme(R.style.ActionSheetStyleIOS7);
		IosActionSheet actionSheet = new IosActionSheet(this.activity);
		actionSheet.setCancelButtonTitle("取消");
		// Without a loaded coupon the sheet is never shown. Status "0" gives one item, "1" one
		// item, and any other status three.
		if (coupon != null) {
			if ("0".equals(coupon.status)) {
				actionSheet.addItems("暂停");
			} else if ("1".equals(coupon.status)) {
				actionSheet.addItems("立即发布");
			} else {
				actionSheet.addItems("立即发布", "编辑", "删除");
			}
			actionSheet.setItemClickListener(this);
			actionSheet.setCancelableOnTouchMenuOutside(true);
			actionSheet.showMenu();
		}
	}

	public void onItemClick(int itemPosition) {

		switch (itemPosition) {
		case 0:
			// A live coupon ("0") goes to "1" and any other status to "0", matching the first
			// label shown.
			if ("0".equals(coupon.status)) {
				updateStatus(String.valueOf(1));
			} else {
				updateStatus(String.valueOf(0));
			}
			break;
		case 1:
			editCoupon();
			break;
		case 2:
			showDialog();
			break;
		default:
			break;

		}

	}

	public void showDialog() {
		CustomAlertDialog builder = new CustomAlertDialog(getActivity())
				.builder();
		builder.setTitle("提示").setMsg("确定删除活动信息吗？").setView(null)
				.setNegativeButton("取消", new DialogCancelListener(this))
				.setCancelable(true);
		// Confirm goes to DeleteConfirmListener and cancel to DialogCancelListener; both get this
		// fragment.
		builder.setPositiveButton("确定", new DeleteConfirmListener(this));
		builder.show();
	}

	public void editCoupon() {
		// Always opens EditVoucherFragment whatever coupon_type holds, and sets no finish
		// listener, so nothing here reloads the detail after editing.
		BaseFragment fragment = new EditVoucherFragment();
		Bundle bundle = new Bundle();
		// Uses the edit form's own key, so the form finds the coupon where it reads it.
		bundle.putSerializable(EditVoucherFragment.BUNDLE_KEY, coupon);
		fragment.setArguments(bundle);
		Navigator.jumpFragment(this.getActivity(), fragment);
	}

	public void updateStatus(String status) {
		ApiClientV2 client = new ApiClientV2(getActivity());
		Map<String, String> params = new HashMap<String, String>();
		params.put("ids", couponId);
		params.put("status", status);
		// StatusUpdateCallback gets the requested status along with this fragment.
		client.post("http://203.0.113.10/promo/appprize/update/status", params,
				new StatusUpdateCallback(this, status));
	}
}
