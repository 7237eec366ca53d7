/*
 * Shows one coupon's details fetched from the server by id. initViews reads the "id" argument and
 * sends the request, onStart builds the image options, and PrizeDetailCallback later reads those
 * options and fills the package-visible text and image fields from the response. The title's right
 * button opens a three-item action sheet handled by onItemClick.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.animation.AnimationHelper;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.PrizeDetailBean;
import com.solrotro.erdoushop.shop.widget.IosActionSheet;
import com.solrotro.erdoushop.shop.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class CouponDetailFragment extends BaseFragment implements
        View.OnClickListener, IosActionSheet.ItemClickListener {
    public static final String ARGUMENT = "argument";
    private RelativeLayout titleRightLayout;
    private String couponId;
    /**
     * Package-visible so PrizeDetailCallback can fill them when the response arrives.
     */
    TextView dateText;
    TextView instructionText;
    TextView numText;
    CircleImageView logoImage;
    TextView nameText;

    /**
     * Built in onStart; PrizeDetailCallback passes it to the image loader along with the logo
     * view.
     */
    DisplayImageOptions displayOptions;

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_coupon_detail, null);
        logoImage = (CircleImageView) rootView.findViewById(R.id.iv_copon_logo);
        nameText = (TextView) rootView.findViewById(R.id.tv_coupon_name2);
        dateText = (TextView) rootView.findViewById(R.id.tv_coupon_date2);
        instructionText = (TextView) rootView.findViewById(R.id.tv_coupon_instruction2);
        numText = (TextView) rootView.findViewById(R.id.tv_coupon_all2);
        titleRightLayout = (RelativeLayout)rootView.findViewById(R.id.rl_title_right);
        // Plays an alpha animation over the root view for 300 ms as it is created.
        new AnimationHelper().playAlphaAnimate((ViewGroup) rootView, 300);
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(1, "\u4f18\u60e0\u5238\u8be6\u60c5", "\u66f4\u591a", null);
        Bundle bundle = getArguments();
        // Without arguments no request is sent and the fields keep their layout contents.
        if (bundle != null) {
            // Reads the key "id", not the ARGUMENT constant.
            couponId = bundle.getString("id");
            requestPrizeDetail();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        buildImageOptions();
    }

    private void buildImageOptions() {
        // Loading, empty-URI and failure states all show the same placeholder drawable; images are
        // cached in memory and on disk, EXIF orientation is honored, and bitmaps are drawn with a
        // corner radius of 90 px.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_coupon_null)
                .showImageForEmptyUri(R.drawable.icon_coupon_null)
                .showImageOnFail(R.drawable.icon_coupon_null)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(90))
                .build();
    }

    @Override
    protected void setListener() {
        titleRightLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_right:
                showActionSheet();
                break;
        }
    }

    public void showActionSheet() {
        activity.setTheme(R.style.ActionSheetStyleIOS7);
        IosActionSheet menuView = new IosActionSheet(activity);
        menuView.setCancelButtonTitle("\u53d6\u6d88");
        menuView.addItems("\u7acb\u5373\u53d1\u5e03", "\u7f16\u8f91", "\u5220\u9664");
        menuView.setItemClickListener(this);
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
    }

    @Override
    public void onItemClick(int itemPosition) {
        switch (itemPosition) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    /**
     * Sends couponId under the key "prizeId" with a configured retry count of 3 and no progress
     * dialog; the response is parsed as a PrizeDetailBean and handed to PrizeDetailCallback bound
     * to this fragment.
     */
    private void requestPrizeDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("prizeId", couponId);
        // Configured just before sending. The callback later checks apiRequest.resultCode.
        apiRequest.setConfigRequestRetryCount(3);
        apiRequest.setShowDialog(false);
        apiRequest.send("http://203.0.113.10/app14/rest/twobean/statistics/prize/detail", params,
                PrizeDetailBean.class, new PrizeDetailCallback(this));
    }
}
