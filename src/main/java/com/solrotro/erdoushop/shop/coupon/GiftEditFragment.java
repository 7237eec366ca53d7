/*
 * Lets a shop create or edit a gift coupon and post it to the server. createView inflates the
 * form, and initViews fills it from a CouponBean passed in the arguments when an existing coupon
 * is edited. onClick sends logo taps to an action sheet, whose items open the camera or album
 * through imagePicker, and save taps to saveCoupon. saveCoupon copies the form into coupon,
 * validates it and posts it with a SaveCallback. prizeId is shared state: while empty a save adds
 * a new prize, and once set, either from the arguments or by SaveCallback after a save, it updates
 * that prize.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.CouponEditFragment;
import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.utils.ImageLoaderHelper;
import com.solrotro.erdoushop.shop.utils.ImageUploadHelper;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.widget.IosActionSheet;
import com.solrotro.erdoushop.shop.widget.TimePickerDialog;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;

import java.util.HashMap;
import java.util.Map;

public class GiftEditFragment extends CouponEditFragment implements View.OnClickListener, IosActionSheet.ActionSheetItemClickListener {
    /**
     * Bundle key for the serialized CouponBean, used both when this fragment is opened for editing
     * and by SaveCallback when it opens the preview.
     */
    public static final String BUNDLE_KEY = "BUNDLE";
    private EditText giftNameInput;
    ImageView logoView;
    /**
     * Picks and uploads the logo; saveCoupon reads its uploadedName and imagePath to decide what
     * image_url to send.
     */
    ImageUploadHelper imagePicker = new ImageUploadHelper(this);
    private TimePickerDialog timePicker;
    CouponBean coupon;
    /**
     * Server id of the prize being edited; it selects the update endpoint over the add endpoint.
     */
    String prizeId;

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_edit_gift, null);
        logoView = (ImageView) rootView.findViewById(R.id.img_upload_logo);
        giftNameInput = (EditText) rootView.findViewById(R.id.et_gift_name);
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initShopImagLogo();
        Bundle b = getArguments();
        if (b != null) {
            // Present only when editing; its fields prefill both this form and the shared fields
            // of the base class.
            coupon = (CouponBean) b.getSerializable(GiftEditFragment.BUNDLE_KEY);
            if (coupon != null) {
                prizeId = coupon.prize_id;
                giftNameInput.setText(coupon.main_info);
                initCommonCouponData(coupon);
                ImageLoaderHelper.getInstance().displayImage(coupon.image_url, logoView);
                // Calls the base class's disableRadioButton for an existing coupon, as
                // SaveCallback also does after a first save.
                disableRadioButton();
            }
        }
    }

    @Override
    protected void setListener() {
        logoView.setOnClickListener(this);
    }


    /**
     * Builds the image parameter first, then copies every form field into coupon, and posts only
     * if validationForm passes.
     */
    private void saveCoupon() {
        Map<String, String> params = new HashMap<String, String>();
        String url = "";
        if (coupon != null) {
            // Existing image and no new upload: keep the old image and send only the last path
            // segment, so "a/b/logo.jpg" is sent as "logo.jpg".
            if (!TextUtils.isEmpty(coupon.image_url) && TextUtils.isEmpty(imagePicker.uploadedName)) {
                // no new upload: send only the file name of the existing image
                String[] spl = coupon.image_url.split("/");
                // An image_url made only of slashes splits into an empty array, and the save then
                // stops without any message.
                if (spl.length <= 0) return;
                String fileNameString = spl[spl.length - 1];
                if (!TextUtils.isEmpty(imagePicker.uploadedName)) {
                    coupon.filePath = imagePicker.imagePath;
                    params.put("image_url", coupon.image_url);
                } else {
                    params.put("image_url", fileNameString);
                }
            } else {
                // A new upload, or no image at all, replaces image_url with the uploaded name; an
                // empty name is later rejected by validationForm.
                coupon.image_url = imagePicker.uploadedName;
                coupon.filePath = imagePicker.imagePath;
                params.put("image_url", coupon.image_url);
            }
        } else {
            // Adding a gift: coupon is created here, which validationForm needs because it reads
            // coupon.image_url.
            coupon = new CouponBean();
            coupon.image_url = imagePicker.uploadedName;
            coupon.filePath = imagePicker.imagePath;
            params.put("image_url", coupon.image_url);
        }
        initShopImagLogo();
        coupon.main_info = giftNameInput.getText().toString().trim();
        coupon.coupon_type = String.valueOf(1);
        // coupon.end_date 结束时间
        //coupon.start_date 开始时间
        coupon.start_date = tvStartTime.getText().toString().trim();
        coupon.end_date = tvEndTime.getText().toString().trim();
        coupon.name = tvMarketName.getText().toString().trim();
        coupon.extend_info = etSubtitle.getText().toString().trim();
        coupon.desc_clause = etClause.getText().toString().trim();
        coupon.num = etCouponNumber.getText().toString().trim();
        coupon.writeoff_position = etMarketName.getText().toString().trim();
        // Copies prizeId into the bean so the preview opened after saving carries it.
        coupon.prize_id = prizeId;
        // The first radio button maps to position_type "0"; any other choice maps to "2".
        if (rbActivity1.isChecked()) {
            coupon.position_type = "0";
        } else {
            coupon.position_type = "2";
        }

        // Runs after the bean is filled because it checks coupon.image_url; if it fails, nothing
        // is posted, but coupon keeps the edited values.
        if (validationForm()) {
            ApiClientV2 apiClient = new ApiClientV2(getActivity());
            if (!TextUtils.isEmpty(prizeId)) {//修改
                url = "http://203.0.113.10/promo/appprize/update";
                params.put("prize_id", prizeId);
            } else {
                //新增礼券
                url = "http://203.0.113.10/promo/appprize/add";
            }

            params.put("num", coupon.num);
            // The title is sent under three keys: prizeName, name and main_info.
            params.put("prizeName", coupon.main_info);
            params.put("name", coupon.main_info);
            params.put("writeoff_position", coupon.writeoff_position);
            params.put("extend_info", coupon.extend_info);
            params.put("main_info", coupon.main_info);
            params.put("coupon_type", coupon.coupon_type);
            params.put("desc_clause", coupon.desc_clause);
            // Dots in the picked date text are replaced with dashes for the server.
            params.put("end_time", coupon.end_date.replace(".", "-"));
            params.put("start_time", coupon.start_date.replace(".", "-"));
            params.put("prize_level", "0");
            params.put("template_id", "1");
            params.put("position_type", coupon.position_type);
            // The reply is handled asynchronously by SaveCallback, which writes back into this
            // fragment.
            apiClient.post(url, params, new SaveCallback(this));
        }
    }

    /**
     * Runs the checks in a fixed order, shows a toast for the first one that fails and returns
     * false; coupon must already be non-null, which saveCoupon ensures.
     */
    public boolean validationForm() {
        boolean flag = false;
        if (TextUtils.isEmpty(giftNameInput.getText())) {
            UiUtils.showToast("请输入主标题!");
        } else if (TextUtils.isEmpty(etSubtitle.getText())) {
            UiUtils.showToast("请输入副标题!");
        } else if (TextUtils.isEmpty(coupon.image_url)) {
            UiUtils.showToast("请上传图片");

        } else if (TextUtils.isEmpty(etMarketName.getText())) {
            UiUtils.showToast("请输入兑换位置!");
        } else if (TextUtils.isEmpty(etClause.getText())) {
            UiUtils.showToast("请输入活动说明!");
        } else if (TextUtils.isEmpty(tvStartTime.getText()) || TextUtils.isEmpty(tvEndTime.getText())) {
            UiUtils.showToast("请选择有效时间");
        } else if (DateUtils.compareToTime(tvStartTime.getText().toString(), tvEndTime.getText().toString(), "-")) {
            UiUtils.showToast("结束时间不能早于开始时间");
        } else if (TextUtils.isEmpty(etCouponNumber.getText()) || !etCouponNumber.getText().toString().trim().matches("\\d{1,5}") ||
                (Integer.parseInt(etCouponNumber.getText().toString().trim()) < 1 || Integer.parseInt(etCouponNumber.getText().toString().trim()) > 10000)) {
            UiUtils.showToast("发放张数1~10000!");
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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

    @Override
    public void onItemClick(int itemPosition) {
        // Item 0 opens the camera and item 1 the album; any other position is ignored.
        if (itemPosition == 0) {
            imagePicker.openCamera();
        } else if (itemPosition == 1) {
            imagePicker.openAlbum();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the picker, and LogoBitmapCallback is then registered
        // to show the resulting bitmap.
        imagePicker.onActivityResult(data, requestCode);
        imagePicker.setOnFinishListener(new LogoBitmapCallback(this));
    }
}
