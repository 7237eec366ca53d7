/*
 * Form for creating or editing a coupon that is either a percentage off or an amount off above a
 * spending threshold. The shared fields (etDiscount, rbActivity1, tvStartTime and others) are
 * inherited. initViews prefills the form from a CouponBean argument and parses main_info back into
 * the input fields. saveCoupon rebuilds main_info in the same two formats, validates the form, and
 * posts to update when prizeId is set or to add otherwise, with SaveCouponCallback handling the
 * reply. The image is picked from the camera or album through ImageUploadHelper, whose
 * uploadedName and imagePath saveCoupon reads. prizeId is shared with SaveCouponCallback, which
 * stores the new id after the first add so that later saves update instead.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.CouponEditFragment;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.utils.ImageLoaderHelper;
import com.solrotro.erdoushop.shop.utils.ImageUploadHelper;
import com.solrotro.erdoushop.shop.utils.KeyboardUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.widget.IosActionSheet;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CouponFormFragment extends CouponEditFragment implements View.OnClickListener, IosActionSheet.ActionSheetItemClickListener {
    /**
     * Key the coupon arrives under. CouponDetailFragment uses the same key when it opens the
     * editor.
     */
    public static final String BUNDLE_KEY = "BUNDLE";
    private EditText fullAmountEdit;
    private EditText reduceAmountEdit;

    public ImageView uploadLogoView;
    RadioButton percentRadio;
    RadioButton amountRadio;
    /**
     * Null for a new coupon until saveCoupon creates one. SaveCouponCallback also reads and
     * updates it.
     */
    CouponBean coupon;
    /**
     * When null or empty, a save adds a new coupon. It comes from the argument or is set by
     * SaveCouponCallback after the first add.
     */
    String prizeId = null;
    private ImageUploadHelper imageHelper = new ImageUploadHelper(this);
    /**
     * Set by SaveCouponCallback to the preview page opened after a successful save.
     */
    BaseFragment savedFragment = null;

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_edit_discount, null);
        fullAmountEdit = (EditText) rootView.findViewById(R.id.et_money1);
        reduceAmountEdit = (EditText) rootView.findViewById(R.id.et_money2);
        uploadLogoView = (ImageView) rootView.findViewById(R.id.img_upload_logo);
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            coupon = (CouponBean) bundle.getSerializable(BUNDLE_KEY);
            if (coupon != null) {
                prizeId = coupon.prize_id;
                initCommonCouponData(coupon);
                // Only coupon_type "0" is parsed back into fields. For "满 100 减 20", "满(.*)减"
                // captures " 100 " and "减(.*)" captures " 20", and trimming gives 100 and 20. The
                // greedy .* and the loop keep the last match, so a second 减 stretches the first
                // capture up to it.
                if ("0".equals(coupon.coupon_type) && !TextUtils.isEmpty(coupon.main_info)) {
                    if (coupon.main_info.indexOf("满") > -1) {
                        String regex = "满(.*)减";
                        Pattern pattern = Pattern.compile(regex);
                        String num = null;
                        Matcher matcher = pattern.matcher(coupon.main_info);
                        while (matcher.find()) {
                            num = matcher.group(1);
                        }
                        fullAmountEdit.setText(num.trim());
                        String regex2 = "减(.*)";
                        Pattern pattern2 = Pattern.compile(regex2);
                        Matcher matcher2 = pattern2.matcher(coupon.main_info);
                        String num2 = null;
                        while (matcher2.find()) {
                            num2 = matcher2.group(1);
                        }
                        reduceAmountEdit.setText(num2.trim());
                        amountRadio.setChecked(true);
                        percentRadio.setChecked(false);
                    } else if (coupon.main_info.indexOf("%OFF") > 0) {
                        percentRadio.setChecked(true);
                        amountRadio.setChecked(false);
                        etDiscount.setText(coupon.main_info.substring(0, coupon.main_info.length() - 4));
                    }
                }
                ImageLoaderHelper.getInstance().displayImage(coupon.image_url, uploadLogoView);
                // Once a coupon exists, the mode radios are disabled, so an edit cannot switch
                // between percent and amount.
                this.disableRadioButton();
            }
        }
    }

    @Override
    protected void setListener() {
        uploadLogoView.setOnClickListener(this);
        // The radios are looked up here rather than in createView. initViews and saveCoupon
        // dereference them, so this must run before either.
        percentRadio = (RadioButton) rootView.findViewById(R.id.rb_tabOne);
        amountRadio = (RadioButton) rootView.findViewById(R.id.rb_tabTwo);
        // The two listeners keep the radios exclusive by checking one and unchecking the other.
        percentRadio.setOnClickListener(new SelectTabOneClickListener(this));
        amountRadio.setOnClickListener(new SelectTabTwoClickListener(this));
    }

    private void saveCoupon() {
        Map<String, String> params = new HashMap<String, String>();
        if (coupon != null) {
            // For an existing coupon with a stored image and no new upload, only the last path
            // segment is sent, so "x/img/a.jpg" sends "a.jpg". A URL made only of slashes splits
            // to an empty array, and the save stops without any message.
            if (!TextUtils.isEmpty(coupon.image_url) && TextUtils.isEmpty(imageHelper.uploadedName)) {
                String[] item = coupon.image_url.split("/");
                if (item.length <= 0) {
                    return;
                }
                String fileName = item[item.length - 1];
                if (!TextUtils.isEmpty(imageHelper.uploadedName)) {
                    coupon.filePath = imageHelper.imagePath;
                    params.put("image_url", coupon.image_url);
                } else {
                    params.put("image_url", fileName);
                }
            } else {
                // An existing coupon with no stored image, or with a new upload, takes the
                // uploaded name for both the bean and the request.
                coupon.image_url = imageHelper.uploadedName;
                coupon.filePath = imageHelper.imagePath;
                params.put("image_url", coupon.image_url);
            }
        } else {
            // A new bean is created here so that validationForm and SaveCouponCallback always have
            // one.
            coupon = new CouponBean();
            coupon.image_url = imageHelper.uploadedName;
            coupon.filePath = imageHelper.imagePath;
            params.put("image_url", coupon.image_url);
        }

        // Builds main_info in the formats initViews parses: "15" becomes "15%OFF", and 100 and 20
        // become "满 100 减 20".
        if (percentRadio.isChecked()) {
            coupon.main_info = etDiscount.getText().toString().trim().concat("%OFF");
        } else {
            coupon.main_info = "满 " + fullAmountEdit.getText().toString().trim() + " 减 " + reduceAmountEdit.getText().toString().trim();
        }
        if (rbActivity1.isChecked()) {
            coupon.position_type = "0";
        } else {
            coupon.position_type = "2";
        }
        // The market's own name is used when the account has a market; otherwise the shop's
        // marketName is used.
        if (loginUser != null) {
            if (loginUser.market != null) {
                coupon.marketName = loginUser.market.name;
            } else if (loginUser.shop != null) {
                coupon.marketName = loginUser.shop.marketName;
            }
        }
        // The bean is updated before validation, so a failed validation still leaves the typed
        // values in coupon.
        coupon.coupon_type = String.valueOf(0);
        coupon.start_date = tvStartTime.getText().toString().trim();
        coupon.end_date = tvEndTime.getText().toString().trim();
        coupon.name = tvMarketName.getText().toString().trim();
        coupon.extend_info = etSubtitle.getText().toString().trim();
        coupon.desc_clause = etClause.getText().toString().trim();
        coupon.num = etCouponNumber.getText().toString().trim();
        coupon.writeoff_position = etMarketName.getText().toString().trim();
        coupon.prize_id = prizeId;
        if (validationForm()) {
            ApiClientV2 apiClient = new ApiClientV2(getActivity());
            String requestUrl = null;
            params.put("num", coupon.num);
            // prizeName, name and main_info all carry the same text. The dates have dots replaced
            // by dashes before they are sent.
            params.put("prizeName", coupon.main_info);
            params.put("name", coupon.main_info);
            params.put("main_info", coupon.main_info);
            params.put("writeoff_position", coupon.writeoff_position);
            params.put("extend_info", coupon.extend_info);
            params.put("coupon_type", coupon.coupon_type);
            params.put("desc_clause", coupon.desc_clause);
            params.put("end_time", coupon.end_date.replace(".", "-"));
            params.put("start_time", coupon.start_date.replace(".", "-"));
            params.put("prize_level", "0");
            params.put("template_id", "2");
            params.put("position_type", coupon.position_type);
            // an existing prize id means the coupon is updated instead of added
            if (!TextUtils.isEmpty(prizeId)) {
                params.put("prize_id", prizeId);
                requestUrl = "http://203.0.113.10/promo/appprize/update";
            } else {
                requestUrl = "http://203.0.113.10/promo/appprize/add";
            }
            apiClient.post(requestUrl, params, new SaveCouponCallback(this));
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. The count must
     * be 1 to 5 digits, so parseInt cannot overflow, and must also fall between 1 and 10000. For
     * example, "00000" parses to 0 and is rejected, and "99999" is rejected as too large.
     */
    public boolean validationForm() {
        boolean result = false;
        if (percentRadio.isChecked() && TextUtils.isEmpty(etDiscount.getText())) {
            UiUtils.showToast("请输入主标题!");
        } else if (amountRadio.isChecked() && (TextUtils.isEmpty(fullAmountEdit.getText()) || TextUtils.isEmpty(reduceAmountEdit.getText()))) {
            UiUtils.showToast("请输入主标题!");
        } else if (TextUtils.isEmpty(coupon.image_url)) {
            UiUtils.showToast("请上传图片");
        } else if (TextUtils.isEmpty(etSubtitle.getText())) {
            UiUtils.showToast("请输入副标题!");
        } else if (TextUtils.isEmpty(etMarketName.getText())) {
            UiUtils.showToast("请输入兑换位置!");
        } else if (TextUtils.isEmpty(etClause.getText())) {
            UiUtils.showToast("请输入活动说明!");
        } else if (TextUtils.isEmpty(tvStartTime.getText()) || TextUtils.isEmpty(tvEndTime.getText())) {
            UiUtils.showToast("请选择有效时间");
        } else if (DateUtils.compareToTime(tvStartTime.getText().toString(), tvEndTime.getText().toString(), "-")) {
            UiUtils.showToast("结束时间不能早于开始时间");
        } else if (TextUtils.isEmpty(etCouponNumber.getText()) || !etCouponNumber.getText().toString().trim().matches("\\d{1,5}") || Integer.parseInt(etCouponNumber.getText().toString().trim()) < 1 || Integer.parseInt(etCouponNumber.getText().toString().trim()) > 10000) {
            UiUtils.showToast("发放张数1~10000!");
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is closed before any click is handled.
        KeyboardUtils.closeKeybord(this.getActivity());
        switch (v.getId()) {
            case R.id.btn_save:
                saveCoupon();
                break;
            case R.id.img_upload_logo:
                showActionSheet();
                break;
            case R.id.btn_coupon_close:
                FragmentStackManager.popFragment(getActivity());
                break;
        }
    }

    @Override
    public void showActionSheet() {
        activity.setTheme(R.style.ActionSheetStyleIOS7);
        IosActionSheet menuView = new IosActionSheet(activity);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("拍照", "从手机相册选择");
        menuView.setItemClickListener(this);
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
    }

    @Override
    public void onItemClick(int itemPosition) {
        // Position 0 opens the camera and 1 opens the album; any other position is ignored.
        if (itemPosition == 0) {
            imageHelper.openCamera();
        } else if (itemPosition == 1) {
            imageHelper.openAlbum();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the helper with its request code. UploadImageCallback shows
        // the returned bitmap in uploadLogoView.
        imageHelper.onActivityResult(data, requestCode);
        imageHelper.setOnFinishListener(new UploadImageCallback(this));
    }
}
