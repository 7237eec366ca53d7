/*
 * Creates or edits a coupon whose coupon_type is always "3". initViews fills the inherited form
 * from a CouponBean passed in the arguments. Tapping the logo opens an action sheet, and
 * onItemClick starts the camera or the album through imagePicker. onActivityResult hands the
 * result to imagePicker and attaches LogoImageCallback, which shows the bitmap. saveCoupon copies
 * the form into coupon, validates it and posts to add or update. CouponSaveCallback then reads and
 * writes the same coupon and prizeId fields, so those fields are state shared between the fragment
 * and its callbacks.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.utils.ImageLoaderHelper;
import com.solrotro.erdoushop.shop.utils.ImageUploadHelper;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.widget.TimePickerDialog;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;

import java.util.HashMap;
import java.util.Map;

public class CouponEditFragment extends com.solrotro.erdoushop.shop.base.CouponEditFragment implements OnClickListener{

	ImageView logoView;
	
	private TimePickerDialog timePicker;
	
	private EditText mainTitleEdit;
	
	private TextView addressView;
	
	CouponBean coupon;
	
	public static final String BUNDLE_KEY = "BUNDLE";
	
	/**
	 * Built at field initialisation with this fragment. saveCoupon reads its uploadedName and
	 * imagePath to decide which image the save sends.
	 */
	ImageUploadHelper imagePicker = new ImageUploadHelper(this);
	
	/**
	 * An empty value means the next save creates a coupon. It is set from the bundle, or by
	 * CouponSaveCallback after the first successful create, so later saves become updates.
	 */
	String prizeId;
	
	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_edit_adv, null);
		
		logoView = (ImageView) rootView.findViewById(R.id.img_upload_logo);
		

		mainTitleEdit = (EditText) rootView.findViewById(R.id.et_mian_adv);
		addressView = (TextView) rootView.findViewById(R.id.tvAddress);
		addressView.setText("商户地点");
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
				mainTitleEdit.setText(coupon.main_info);
				ImageLoaderHelper.getInstance().displayImage(coupon.image_url, logoView);
				// Called once an existing coupon is loaded; CouponSaveCallback makes the same call
				// after a first successful create.
				disableRadioButton();
			}
		}
	}

	@Override
	protected void setListener() {
		logoView.setOnClickListener(this);
	}
	
	private void saveCoupon() {
		
		Map<String, String> params = new HashMap<String, String>();
		if (coupon != null) {
			
			// This branch handles an existing coupon whose image has not been replaced by a new
			// upload. The server gets only the last path segment of the stored url, so "a/b/c.png"
			// is sent as "c.png".
			if (!TextUtils.isEmpty(coupon.image_url) && TextUtils.isEmpty(imagePicker.uploadedName)) {
				String[] strs = coupon.image_url.split("/");
				// A url made only of slashes splits into an empty array, and the save then stops
				// without a message.
				if(strs.length<=0)return;
				String fileName = strs[strs.length - 1];
				if (!TextUtils.isEmpty(imagePicker.uploadedName)) {
					coupon.filePath = imagePicker.imagePath;
					params.put("image_url", coupon.image_url);
				} else {
					params.put("image_url", fileName);
				}
			} else {
				// Reached when a new image was uploaded or the existing coupon had no url: the
				// uploaded name and local path replace the stored ones.
				coupon.image_url = imagePicker.uploadedName;
				coupon.filePath = imagePicker.imagePath;
				params.put("image_url", coupon.image_url);
			}
		} else {			
			// With no coupon in the arguments, a new bean is built from whatever imagePicker
			// holds, which is empty if nothing was uploaded.
			coupon = new CouponBean();
			//logo or image url
			coupon.image_url = imagePicker.uploadedName;
			coupon.filePath = imagePicker.imagePath;
			params.put("image_url", coupon.image_url);
		}
		
		// The first radio button maps to position_type "0"; any other choice maps to "2".
		if (rbActivity1.isChecked()) {
			coupon.position_type = "0";
		} else {
			coupon.position_type = "2";
		}
		
		//主标题
		coupon.main_info = mainTitleEdit.getText().toString().trim();
		// A market name on the login's market wins; the shop's marketName is used only when market
		// is null.
		if(loginUser!=null){
			if(loginUser.market != null){
				coupon.marketName = loginUser.market.name;
			}else if(loginUser.shop!=null){
				coupon.marketName = loginUser.shop.marketName;
			}
		}
		coupon.coupon_type = String.valueOf(3);
		
		//开始时间
		coupon.start_date = tvStartTime.getText().toString().trim();
		
		//结束时间
		coupon.end_date = tvEndTime.getText().toString().trim();
		
		//extend_info
		coupon.extend_info = etSubtitle.getText().toString().trim();
		
		//活动说明 desc_clause
		coupon.desc_clause = etClause.getText().toString().trim();
		
		// Stored as raw text here; validationForm checks it before anything is sent.
		coupon.num = etCouponNumber.getText().toString().trim();
		//兑换地点 writeoff_position
		coupon.writeoff_position = etMarketName.getText().toString().trim();
		//prize id
		coupon.prize_id = prizeId;
		
		// The bean is changed before validation, so a failed check still leaves the form values in
		// coupon. validationForm reads coupon.image_url, so that field must be filled first.
		if (validationForm()) {
			ApiClientV2 apiClient = new ApiClientV2(getActivity());
			params.put("num", coupon.num);
			params.put("prizeName", coupon.main_info);
			params.put("name", coupon.main_info);
			params.put("writeoff_position", coupon.writeoff_position);
			params.put("extend_info", coupon.extend_info);
			params.put("main_info", coupon.main_info);
			params.put("coupon_type", coupon.coupon_type);
			params.put("desc_clause", coupon.desc_clause);
			// Every "." in the displayed dates becomes "-" in the request.
			params.put("end_time", coupon.end_date.replace(".", "-"));
			params.put("start_time", coupon.start_date.replace(".", "-"));
			params.put("prize_level", "0");
			params.put("template_id", "6");
			params.put("position_type", coupon.position_type);
			
			//create
			String url = "http://203.0.113.10/promo/appprize/add";
			
			// A known prizeId switches the request to the update endpoint and adds prize_id to the
			// parameters.
			if (!TextUtils.isEmpty(prizeId)) {
				params.put("prize_id", prizeId);
				url = "http://203.0.113.10/promo/appprize/update";
			}
			
			// The response goes to CouponSaveCallback, which uses this fragment's coupon and
			// prizeId fields.
			apiClient.post(url, params, new CouponSaveCallback(this));
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_upload_logo:
			showActionSheet();
			break;

		case R.id.btn_save:
			saveCoupon();
			break;

		case R.id.btn_coupon_close:
			FragmentStackManager.popFragment(getActivity());
			break;
		}
	}
	
	/**
	 * Checks run in a fixed order and stop at the first failure, which shows one toast and returns
	 * false.
	 */
	public boolean validationForm() {
		boolean isOk = false;
		if (TextUtils.isEmpty(mainTitleEdit.getText())) {
			UiUtils.showToast("请输入主标题!");
		}else if(TextUtils.isEmpty(etSubtitle.getText())) {
			UiUtils.showToast("请输入副标题!");
		}
		else if(TextUtils.isEmpty(etMarketName.getText())){
			UiUtils.showToast("请输入兑换位置!");
		}
		else if(TextUtils.isEmpty(coupon.image_url)){
			UiUtils.showToast("请上传图片");
		}
		else if(TextUtils.isEmpty(etClause.getText())){
			UiUtils.showToast("请输入活动说明!");
		}
		else if(TextUtils.isEmpty(tvStartTime.getText())||TextUtils.isEmpty(tvEndTime.getText())){
			UiUtils.showToast("请选择有效时间");
		}
		else if(DateUtils.compareToTime(tvStartTime.getText().toString(), tvEndTime.getText().toString(),"-")){
			UiUtils.showToast("结束时间不能早于开始时间");
		}
		else if(TextUtils.isEmpty(etCouponNumber.getText())||!etCouponNumber.getText().toString().trim().matches("\\d{1,5}")||Integer.parseInt(etCouponNumber.getText().toString().trim())<1||Integer.parseInt(etCouponNumber.getText().toString().trim())>10000){
			UiUtils.showToast("发放张数1~10000!");
		}
		else{
			isOk = true;
		}
		return isOk;
	}
	
	@Override
	public void onItemClick(int position) {
		// Position 0 opens the camera and position 1 the album; other positions do nothing.
		if (position == 0) {
			imagePicker.openCamera();
		} else if (position == 1) {
			imagePicker.openAlbum();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    imagePicker.onActivityResult(data, requestCode);
	    
	    // A new LogoImageCallback is attached on every activity result. It only puts the bitmap it
	    // receives into logoView.
	    imagePicker.setOnFinishListener(new LogoImageCallback(this));
	  }
	
	
}
