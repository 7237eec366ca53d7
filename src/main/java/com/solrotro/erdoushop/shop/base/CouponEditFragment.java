/*
 * Shared base for coupon edit screens. Once the activity exists, it looks up the common form
 * views, fills both dates with today's date, checks the first activity type and shows the
 * logged-in user's market or shop logo and name. Helpers let subclasses fill the form from a
 * CouponBean, show info dialogs, a photo action sheet and a date picker whose result goes into a
 * given TextView, and make the coupon list reload. The small listener classes in this package keep
 * a reference back to this fragment and use its fields and methods.
 */
package com.solrotro.erdoushop.shop.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.coupon.CouponListFragment;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.utils.ImageLoaderHelper;
import com.solrotro.erdoushop.shop.widget.IosActionSheet;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;
import com.solrotro.erdoushop.shop.widget.TimePickerDialog;

public abstract class CouponEditFragment extends BaseFragment implements View.OnClickListener, IosActionSheet.ActionSheetItemClickListener {

	public Button btnClose;
	public Button btnSave;
	public TextView tvStartTime;
	public TextView tvEndTime;
	public EditText etSubtitle;
	public EditText etCouponNumber;
	public EditText etMarketName;
	public EditText etClause;
	public RadioButton rbActivity1;
	public RadioButton rbActivity2;
	public EditText etDiscount;
	public TextView tvMarketName;

	private TimePickerDialog timePicker;
	private ImageView imgShopLogo;

	/**
	 * Views are looked up first because initShopImagLogo and bindClickListeners use the fields
	 * initCommonView assigns; all three run before super.onActivityCreated.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		initCommonView();
		initShopImagLogo();
		bindClickListeners();
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Save and close clicks go to this fragment's own onClick; each date field opens a picker that
	 * writes back into that same field.
	 */
	private void bindClickListeners() {
		btnSave.setOnClickListener(this);
		btnClose.setOnClickListener(this);
		tvStartTime.setOnClickListener(new StartTimeClickListener(this));
		tvEndTime.setOnClickListener(new EndTimeClickListener(this));
	}

	/**
	 * Needs rootView to be inflated already. Both date fields start at today's date with "-"
	 * separators.
	 */
	public void initCommonView() {
		imgShopLogo = (ImageView) rootView.findViewById(R.id.img_shop_logo);
		etDiscount = (EditText) rootView.findViewById(R.id.et_discount);
		tvMarketName = (TextView) rootView.findViewById(R.id.tv_market_name);
		btnClose = (Button) rootView.findViewById(R.id.btn_coupon_close);
		btnSave = (Button) rootView.findViewById(R.id.btn_save);
		tvStartTime = (TextView) rootView.findViewById(R.id.tv_start_time);
		tvEndTime = (TextView) rootView.findViewById(R.id.tv_end_time);
		etSubtitle = (EditText) rootView.findViewById(R.id.et_subtitle);
		etMarketName = (EditText) rootView.findViewById(R.id.et_market_name);
		etCouponNumber = (EditText) rootView.findViewById(R.id.et_coupon_number);
		etClause = (EditText) rootView.findViewById(R.id.et_clause);
		String currDate = DateUtils.getCurrDate("-");
		// 设置为当前日期
		tvEndTime.setText(currDate);
		tvStartTime.setText(currDate);
		Button btnActivity1 = (Button) rootView.findViewById(R.id.btn_activity1);
		Button btnActivity2 = (Button) rootView.findViewById(R.id.btn_activity2);
		btnActivity1.setOnClickListener(new AllShopPromoClickListener(this));
		btnActivity2.setOnClickListener(new InShopLotteryClickListener(this));

		rbActivity1 = (RadioButton) rootView.findViewById(R.id.rb_activity1);
		rbActivity2 = (RadioButton) rootView.findViewById(R.id.rb_activity2);
		rbActivity1.setOnClickListener(new SelectActivity1Listener(this));
		rbActivity2.setOnClickListener(new SelectActivity2Listener(this));
		rbActivity1.setChecked(true);
		// Users whose level is "1" cannot change the activity type, so both radio buttons are
		// disabled; initShopImagLogo uses the same level check to show the market instead of the
		// shop.
		if (null != loginUser.user && "1".equals(loginUser.user.level)) {
			disableRadioBtn();
		}
	}

	/**
	 * Dates are replaced only when both start and end are present, so a bean missing either keeps
	 * today's defaults. position_type "0" selects the first type and "2" the second. Any other
	 * value leaves the current choice, which is the first type unless changed.
	 */
	public void initCommonCouponData(CouponBean couponBean) {
        if(!TextUtils.isEmpty(couponBean.start_time)&&!TextUtils.isEmpty(couponBean.end_time)){
            tvStartTime.setText(couponBean.start_time);
            tvEndTime.setText(couponBean.end_time);
        }
        etMarketName.setText(couponBean.writeoff_position);
        etSubtitle.setText(couponBean.extend_info);
        etCouponNumber.setText(couponBean.num);
        etClause.setText(couponBean.desc_clause);
        if("0".equals(couponBean.position_type)){
            rbActivity1.setChecked(true);
            rbActivity2.setChecked(false);
        }else if("2".equals(couponBean.position_type)){
            rbActivity2.setChecked(true);
            rbActivity1.setChecked(false);
        }
    }

	/**
	 * Does nothing when loginUser is null. The logo and the name are each set only when present,
	 * otherwise the layout's defaults remain.
	 */
	public void initShopImagLogo() {
		if (null != loginUser) {
			if (null != loginUser.user && "1".equals(loginUser.user.level)) {
				if (null != loginUser.market && !TextUtils.isEmpty(loginUser.market.logo)) {
					ImageLoaderHelper.getInstance().displayImageCrice(loginUser.market.logo, imgShopLogo);
				}
				if (null != loginUser.market && null != loginUser.market.name) {
					tvMarketName.setText(loginUser.market.name);
				}
			} else {
				if (null != loginUser.shop && !TextUtils.isEmpty(loginUser.shop.logo)) {
					ImageLoaderHelper.getInstance().displayImageCrice(loginUser.shop.logo, imgShopLogo);
				}
				if (null != loginUser.shop && null != loginUser.shop.name) {
					tvMarketName.setText(loginUser.shop.name);
				}
			}
		}
	}

	/**
	 * Unlike disableRadioBtn, this also makes the coupon list reload.
	 */
	public void disableRadioButton() {
		disableRadioBtn();
		// 刷新优惠券列表
		refershCouponList();
	}

	public void disableRadioBtn() {
		rbActivity1.setEnabled(false);
		rbActivity2.setEnabled(false);
		rbActivity1.setButtonDrawable(R.drawable.radio_coupon_disable_selector);
		rbActivity2.setButtonDrawable(R.drawable.radio_coupon_disable_selector);
	}

	public void showActionSheet() {
		// The theme is applied to the activity before the sheet is built from it; item taps come
		// back to this fragment as the ActionSheetItemClickListener.
		activity.setTheme(R.style.ActionSheetStyleIOS7);
		IosActionSheet menuView = new IosActionSheet(activity);
		menuView.setCancelButtonTitle("取消");
		menuView.addItems("拍照", "从手机相册选择");
		menuView.setItemClickListener(this);
		menuView.setCancelableOnTouchMenuOutside(true);
		menuView.showMenu();
	}

	public void showDialog(String title, String msg, String negButtonMsg) {
		// Back presses and outside taps cannot cancel it; the single button carries a listener
		// that does nothing itself.
		new CustomAlertDialog(activity).builder()
				.setTitle(title)
				.setMsg(msg)
				.setView(null)
				.setNegativeButton(negButtonMsg, new NoOpClickListener(this)).setCancelable(false)
				.show();
	}

	/**
	 * Each call builds a new picker and replaces the previous one in timePicker; a confirmed date
	 * is written into tv.
	 */
	void showTimePicker(TextView tv) {
		timePicker = new TimePickerDialog(activity, "修改时间", true, false);
		timePicker.setClickCallBack(new TimePickCallback(this,tv));
		timePicker.show();
	}

	/**
	 * Returns quietly when no CouponListFragment is registered with FragmentStackManager.
	 */
	public void refershCouponList() {
		CouponListFragment fragment = (CouponListFragment) FragmentStackManager
				.getFragmentByClass(CouponListFragment.class);
		if (null == fragment)
			return;
		fragment.loadData(true, true);
	}

}
