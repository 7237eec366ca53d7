/*
 * Edit screen for a cash voucher, built on CouponEditFragment's shared form fields. initViews
 * loads a CouponBean from the arguments and fills the form, pulling the amount back out of the
 * stored title. saveCoupon copies the form into that bean, checks it with validationForm, and
 * posts it to an add or update endpoint chosen by prizeId, with EditVoucherCallback handling the
 * reply. coupon and prizeId are package-visible so that callback can update them after a first
 * save.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.CouponEditFragment;
import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.widget.TimePickerDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditVoucherFragment extends CouponEditFragment implements View.OnClickListener {

	private EditText etPrizeName;
	CouponBean coupon;
	public final static String BUNDLE_KEY = "BUNDLE";
	/**
	 * Server id of the voucher; it is empty for a new voucher until the first successful add and
	 * selects the update endpoint once set.
	 */
	String prizeId;
	private TimePickerDialog timePicker;

	@Override
	protected View createView(LayoutInflater layoutInflater) {
		rootView = layoutInflater
				.inflate(R.layout.fragment_edit_voucher, null);

		etPrizeName = (EditText) rootView.findViewById(R.id.et_money);
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		initShopImagLogo();
		Bundle bundle = getArguments();
		if (bundle != null) {
			coupon = (CouponBean) bundle.getSerializable(BUNDLE_KEY);
			if (coupon != null) {
				prizeId = coupon.prize_id;
				initCommonCouponData(coupon);

				etPrizeName.setText(coupon.main_info);

				String amount = null;

				// pull the amount out of a title like "代金券 50 元"
				Pattern p = Pattern.compile("代金券(.*)元");
				// The greedy group reaches to the last 元, so at most one match is found. The
				// captured text, such as " 50 ", is trimmed before display, and a title that does
				// not match leaves the full main_info shown.
				Matcher m = p.matcher(coupon.main_info);
				while (m.find()) {
					amount = m.group(1);
				}

				if (amount != null)
					etPrizeName.setText(amount.trim());

				// A loaded coupon is treated like one already saved, matching the same call
				// EditVoucherCallback makes after a first add.
				disableRadioButton();

			}
		}
	}

	@Override
	protected void setListener() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_save:
			saveCoupon();
			break;
		case R.id.btn_coupon_close:
			FragmentStackManager.popFragment(getActivity());
			break;
		default:
			break;
		}

	}

	private void saveCoupon() {
		if (coupon == null) {
			coupon = new CouponBean();
		}
		// The whole form is copied into the bean before validation, so a failed check still leaves
		// these edits on coupon. The title wraps the entered amount, reversing the parse in
		// initViews, so 50 becomes 代金券 50 元.
		coupon.main_info = "代金券 " + etPrizeName.getText().toString().trim()
				+ " 元";
		if (loginUser != null) {
			if (loginUser.market != null) {
				coupon.marketName = loginUser.market.name;
			} else if (loginUser.shop != null) {
				coupon.marketName = loginUser.shop.marketName;
			}

		}
		coupon.coupon_type = String.valueOf(2);
		coupon.start_date = tvStartTime.getText().toString().trim();
		coupon.end_date = tvEndTime.getText().toString().trim();
		coupon.name = etPrizeName.getText().toString().trim();
		coupon.extend_info = etSubtitle.getText().toString().trim();
		coupon.desc_clause = etClause.getText().toString().trim();
		coupon.num = etCouponNumber.getText().toString().trim();
		coupon.writeoff_position = etMarketName.getText().toString().trim();
		coupon.prize_id = prizeId;

		if (validationForm()) {
			// rbActivity1 maps to position type 0, and every other choice maps to 2.
			if (rbActivity1.isChecked()) {
				coupon.position_type = "0";
			} else {
				coupon.position_type = "2";
			}
			ApiClientV2 client = new ApiClientV2(getActivity());
			Map<String, String> params = new HashMap<String, String>();

			params.put("num", coupon.num);
			params.put("prizeName", coupon.main_info);

			params.put("name", coupon.main_info);
			params.put("writeoff_position", coupon.writeoff_position);
			params.put("extend_info", coupon.extend_info);
			params.put("main_info", coupon.main_info);
			params.put("image_url", coupon.image_url);
			params.put("coupon_type", coupon.coupon_type);
			params.put("desc_clause", coupon.desc_clause);
			params.put("end_time", coupon.end_date.replace(".", "-"));
			params.put("start_time", coupon.start_date.replace(".", "-"));
			params.put("prize_level", "0");
			params.put("template_id", "5");
			params.put("position_type", coupon.position_type);
			String url = "http://203.0.113.10/promo/appprize/add";
			// A set prizeId switches the request to the update endpoint and sends the id along
			// with it.
			if (!TextUtils.isEmpty(prizeId)) {
				params.put("prize_id", prizeId);
				url = "http://203.0.113.10/promo/appprize/update";
			}

			client.post(url, params, new EditVoucherCallback(this));
		}
	}

	public boolean validationForm() {
		// Checks run in order, and only the first failing one shows its toast. The result is true
		// only when every check passes.
		boolean isValiadate = false;
		if (TextUtils.isEmpty(etPrizeName.getText())) {
			UiUtils.showToast("请输入主标题!");
		} else if (TextUtils.isEmpty(etSubtitle.getText())) {
			UiUtils.showToast("请输入副标题!");
		} else if (TextUtils.isEmpty(etMarketName.getText())) {
			UiUtils.showToast("请输入兑换位置!");
		} else if (TextUtils.isEmpty(etClause.getText())) {
			UiUtils.showToast("请输入活动说明!");
		} else if (TextUtils.isEmpty(tvStartTime.getText())
				|| TextUtils.isEmpty(tvEndTime.getText())) {
			UiUtils.showToast("请选择有效时间");
		} else if (DateUtils.compareToTime(tvStartTime.getText().toString(),
				tvEndTime.getText().toString(), "-")) {
			// Reached when DateUtils.compareToTime returns true for the start and end texts
			// compared with the dash separator.
			UiUtils.showToast("结束时间不能早于开始时间");
		} else if (TextUtils.isEmpty(etCouponNumber.getText())
				|| !etCouponNumber.getText().toString().trim().matches("\\d{1,5}")
				|| Integer.parseInt(etCouponNumber.getText().toString().trim()) < 1
				|| Integer.parseInt(etCouponNumber.getText().toString().trim()) > 10000) {
			// Reached when the count is empty, not one to five digits, or outside 1 to 10000. The
			// digit check runs first, so parseInt never sees non-numeric or overflowing text. For
			// example, 00000 parses to 0 and 12345 exceeds 10000, and both are rejected.
			UiUtils.showToast("发放张数1~10000!");
		} else {
			isValiadate = true;
		}
		return isValiadate;
	}

	@Override
	public void onItemClick(int position) {

	}

}
