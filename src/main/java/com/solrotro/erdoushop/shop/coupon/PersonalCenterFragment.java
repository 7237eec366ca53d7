/*
 * Personal info page: shows the logged-in user's name, city, market and shop, and opens password
 * reset or phone change. Tapping the shop row or the avatar opens an action sheet, and choosing
 * camera or album starts CameraUtils. The picked image comes back through onActivityResult, which
 * hands it to CameraUtils and registers an AvatarUploadCallback to update the icon and the saved
 * user. Each tap is also reported to AppLogReporter with a fixed code.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.pages.ChangePhoneFragment;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.CameraUtils;
import com.solrotro.erdoushop.shop.utils.ImageLoaderHelper;
import com.solrotro.erdoushop.shop.widget.IosActionSheet;

public class PersonalCenterFragment extends BaseFragment implements View.OnClickListener, IosActionSheet.ActionSheetItemClickListener {

	// 修改密码
	private RelativeLayout passwordManagerLayout = null;
	// 号码修改
	private RelativeLayout updatePhoneLayout = null;

	/**
	 * Row that, like the avatar, opens the photo action sheet.
	 */
	private RelativeLayout shopInfoLayout = null;

	private TextView realNameText = null;

	private TextView shopNameText = null;

	private TextView signManagerText = null;

	private TextView marketNameText = null;

	private TextView shopTitleText = null;
	private TextView cityNameText = null;


	/**
	 * Package-private so that AvatarUploadCallback can show the uploaded image in it.
	 */
	ImageView userIconView = null;

	/**
	 * Built with this fragment when the fragment is constructed; it opens the camera or album and
	 * receives the returned intent.
	 */
	CameraUtils avatarPicker = new CameraUtils(this);

	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_personalcenter, null);
		passwordManagerLayout = (RelativeLayout) rootView.findViewById(R.id.rl_password_manager);
		updatePhoneLayout = (RelativeLayout) rootView.findViewById(R.id.rl_personal_updatephone);
		shopInfoLayout = (RelativeLayout) rootView.findViewById(R.id.rel_layout_shop_info);
		userIconView = (ImageView) rootView.findViewById(R.id.image_view_user_icon);
		realNameText = (TextView) rootView.findViewById(R.id.tv_name);
		shopNameText = (TextView) rootView.findViewById(R.id.text_view_shop_name);
		signManagerText = (TextView) rootView.findViewById(R.id.text_view_sign_manager);
		marketNameText = (TextView) rootView.findViewById(R.id.tv_market_name);
		shopTitleText = (TextView) rootView.findViewById(R.id.tv_shop_name);
		cityNameText = (TextView) rootView.findViewById(R.id.tv_city_name);
		pageName = "4–1";
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {

		// The views are filled only when a user is present. market and shop are dereferenced
		// directly, so they must be set whenever user is.
		if (loginUser != null && loginUser.user != null) {
			// Concatenating with "" turns a null field into the text "null" instead of throwing.
			realNameText.setText("" + loginUser.user.realname);
			cityNameText.setText("" + loginUser.user.city);
			marketNameText.setText("" + loginUser.market.name);
			// The shop title keeps its layout text when the shop name is empty.
			if (!TextUtils.isEmpty(loginUser.shop.name)) {
				shopTitleText.setText("" + loginUser.shop.name);
			}
			rootView.findViewById(R.id.img_arrow_right).setVisibility(View.INVISIBLE);

			// Level "1" shows the market logo as the avatar, and any other level shows the shop
			// logo. An empty logo leaves the icon as in the layout.
			if ("1".equals(loginUser.user.level)) {
				if (!TextUtils.isEmpty(loginUser.market.logo)) {
					ImageLoaderHelper.getInstance().displayImageCrice(loginUser.market.logo, userIconView);
				}
			} else {
				if (!TextUtils.isEmpty(loginUser.shop.logo)) {
					ImageLoaderHelper.getInstance().displayImageCrice(loginUser.shop.logo, userIconView);
				}
			}
		}


		setNavtionBarTitle(2, "基本信息", nextText, null);
	}

	//#region 监听器
	@Override
	protected void setListener() {
		passwordManagerLayout.setOnClickListener(this);
		updatePhoneLayout.setOnClickListener(this);
		shopInfoLayout.setOnClickListener(this);
		userIconView.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_password_manager:
			ResetPasswordFragment passwordFragment = new ResetPasswordFragment();
			Navigator.jumpFragment(getActivity(), passwordFragment);
			// Each navigation branch reports its own fixed touch code after jumping.
			AppLogReporter.getInstance().collentionTouch("410002");
			break;


		case R.id.rl_personal_updatephone:
			ChangePhoneFragment changePhoneFragment = new ChangePhoneFragment();
			Navigator.jumpFragment(getActivity(), changePhoneFragment);
			AppLogReporter.getInstance().collentionTouch("410003");
			break;

		// The shop row and the avatar share one branch, so either one opens the same sheet.
		case R.id.rel_layout_shop_info:
		case R.id.image_view_user_icon:
			AppLogReporter.getInstance().collentionTouch("410001");
			showActionSheet();
			break;

		}
	}

	//#endregion 监听器

	public void showActionSheet() {
		activity.setTheme(R.style.ActionSheetStyleIOS7);
		IosActionSheet actionSheet = new IosActionSheet(activity);
		actionSheet.setCancelButtonTitle("取消");
		// Items are added in order, so "拍照" (take photo) is position 0 and "从手机相册选择" (choose from
		// album) is position 1, matching onItemClick.
		actionSheet.addItems("拍照", "从手机相册选择");
		actionSheet.setItemClickListener(this);
		actionSheet.setCancelableOnTouchMenuOutside(true);
		actionSheet.showMenu();
	}

	@Override
	public void onItemClick(int itemPosition) {
		// Positions follow the addItems order; any other position does nothing.
		if (itemPosition == 0) {
			avatarPicker.openCamera();
		} else if (itemPosition == 1) {
			avatarPicker.openAlbum();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		avatarPicker.onActivityResult(data, requestCode);
		// A new AvatarUploadCallback is registered on every activity result.
		avatarPicker.setOnFinishListener(new AvatarUploadCallback(this));

	}

}
