/*
 * Shows one coupon's details loaded from the server by id, and lets the user change its status,
 * edit it or delete it from an action sheet. initViews reads the id and a history flag from the
 * arguments, loads the details, then fills the header from the logged-in account. The reply goes
 * to CouponInfoCallback, which is given this fragment. The inherited coupon field is read by
 * onClick, showActionSheet and onItemClick but is never set in this file, so those actions depend
 * on it being filled before the user taps. Status changes go through updateStatus and
 * CouponStatusCallback, which is told the status that was sent.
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
import com.solrotro.erdoushop.shop.base.CouponFragment;
import com.solrotro.erdoushop.shop.pages.ClausePreviewFragment;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.utils.ImageLoaderHelper;
import com.solrotro.erdoushop.shop.widget.IosActionSheet;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;

import java.util.HashMap;
import java.util.Map;

public class CouponDetailFragment extends CouponFragment implements View.OnClickListener, IosActionSheet.ActionSheetItemClickListener {
    public static final String BUNDLE_KEY = "BUNDLE";
    ImageView bannerImage;
    TextView contentView;
    TextView descView;
    TextView addressView;
    private TextView shopNameView;
    private TextView clauseView;
    /**
     * Taken from the "id" argument and sent as "id" when loading and as "ids" when changing
     * status. It stays null if there are no arguments.
     */
    private String couponId;
    private ImageView couponSealImage;
    private Button shareButton;
    private LinearLayout footerLayout;
    private RelativeLayout titleRightLayout;

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_preview_adv, null);
        // Sets the default title bar with mode 1 and right-hand text "更多". initViews sets it again
        // and may replace it for the history view.
        setNavtionBarTitle(1, "优惠券详情", "更多", null);
        shopNameView = (TextView) rootView.findViewById(R.id.tv_shop_name);
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
        descView = (TextView) rootView.findViewById(R.id.tv_desc);
        addressView = (TextView) rootView.findViewById(R.id.tv_address);
        clauseView = (TextView) rootView.findViewById(R.id.tv_clause);
        bannerImage = (ImageView) rootView.findViewById(R.id.img_banner);
        shareButton = (Button) rootView.findViewById(R.id.btn_coupon_share);
        footerLayout = (LinearLayout) rootView.findViewById(R.id.ll_coupon_footer);
        titleRightLayout = (RelativeLayout) rootView.findViewById(R.id.rl_title_right);
        // The shared layout's save button is hidden here. setListener never registers a listener
        // for it.
        rootView.findViewById(R.id.btn_save).setVisibility(View.INVISIBLE);
        AnimationHelper animationHelper = new AnimationHelper();
        // Fades the whole inflated tree in with a duration of 300.
        animationHelper.playAlphaAnimate((ViewGroup) rootView, 300);
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without arguments nothing is loaded, couponId stays null and the header is not filled.
        Bundle bundle = getArguments();
        if (bundle != null) {
            couponSealImage = (ImageView) rootView.findViewById(R.id.img_coupon_seal);
            // A missing flag reads as false, so the normal, non-history view is the default.
            boolean isHistory = bundle.getBoolean(CouponHistoryFragment.HISTORY_FLAG);
            if (!isHistory) {
                setNavtionBarTitle(1, "优惠券详情", "更多", null);
            } else {
                // History coupons get bar mode 2 with no right-hand text, and the seal image is
                // shown. INVISIBLE hides the share button and footer but keeps their space in the
                // layout.
                setNavtionBarTitle(2, "优惠券详情", null, null);
                couponSealImage.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.INVISIBLE);
                footerLayout.setVisibility(View.INVISIBLE);
            }
            // The id must be stored before loadData runs, because loadData sends it.
            couponId = bundle.getString("id");
            loadData();
            // The shop name and logo come from the logged-in account, not from the coupon.
            initShopImagLogo();
        }
    }

    public void loadData() {
        ApiClientV2 apiClient = new ApiClientV2(getActivity());
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", couponId);
        // The callback receives this fragment so it can act on it when the reply arrives.
        apiClient.post("http://203.0.113.10/promo/appprize/detail", params, new CouponInfoCallback(this));
    }

    public void initShopImagLogo() {
        ImageView logoView = (ImageView) rootView.findViewById(R.id.img_shop_logo);
        if (loginUser != null) {
            // Level "1" uses the account's market name and logo; any other level uses its shop.
            // The logo and the name are each set only when present, so the layout defaults stay
            // otherwise.
            if ("1".equals(loginUser.user.level)) {
                if (loginUser.market != null && !TextUtils.isEmpty(loginUser.market.logo)) {
                    ImageLoaderHelper.getInstance().displayImageCrice(loginUser.market.logo, logoView);
                }
                if (loginUser.market != null && loginUser.market.name != null) {
                    shopNameView.setText(loginUser.market.name);
                }
            } else {
                if (loginUser.shop != null && !TextUtils.isEmpty(loginUser.shop.logo)) {
                    ImageLoaderHelper.getInstance().displayImageCrice(loginUser.shop.logo, logoView);
                }
                if (loginUser.shop != null && loginUser.shop.name != null) {
                    shopNameView.setText(loginUser.shop.name);
                }
            }
        }
    }

    @Override
    protected void setListener() {
        clauseView.setOnClickListener(this);
        titleRightLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clause:
                // Until the details have arrived, coupon is null and tapping the clause does
                // nothing.
                if (coupon == null) break;
                ClausePreviewFragment clausePreviewFragment = new ClausePreviewFragment();
                clausePreviewFragment.setClause(coupon.desc_clause);
                Navigator.jumpFragment(getActivity(), clausePreviewFragment);
                break;
            case R.id.btn_coupon_close:
                FragmentStackManager.popFragment(getActivity());
                break;
            case R.id.rl_title_right:
                showActionSheet();
                break;
            case R.id.btn_save:
                updateStatus(String.valueOf(0));
                break;
        }
    }

    /**
     * The menu items depend on the status. Status "0" or "1" gives a single item, and any other
     * status gives three. onItemClick maps positions 0, 1 and 2 to status toggle, edit and delete,
     * so edit and delete can only be reached from the three-item menu. No menu is shown while
     * coupon is null.
     */
    public void showActionSheet() {
        // The theme is set on the activity before the sheet is built, so the sheet is created with
        // that style.
        activity.setTheme(R.style.ActionSheetStyleIOS7);
        IosActionSheet menuView = new IosActionSheet(activity);
        menuView.setCancelButtonTitle("取消");
        if (coupon != null) {
            if ("0".equals(coupon.status)) {
                menuView.addItems("暂停");
            } else if ("1".equals(coupon.status)) {
                menuView.addItems("立即发布");
            } else {
                menuView.addItems("立即发布", "编辑", "删除");
            }
            menuView.setItemClickListener(this);
            menuView.setCancelableOnTouchMenuOutside(true);
            menuView.showMenu();
        }
    }

    /**
     * Asks for confirmation before deleting. Both buttons get listeners that hold this fragment,
     * and the dialog can be cancelled.
     */
    public void showDialog() {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(getActivity()).builder().setTitle("提示").setMsg("确定删除活动信息吗？")
                .setView(null).setNegativeButton("取消", new DialogCancelClickListener(this)).setCancelable(true);
        customAlertDialog.setPositiveButton("确定", new DeleteClickListener(this));
        customAlertDialog.show();
    }

    public void editCoupon() {
        CouponEditFragment editFragment = new CouponEditFragment();
        Bundle bundle = new Bundle();
        // Passes the current coupon under the same key that CouponFormFragment reads its coupon
        // from.
        bundle.putSerializable(CouponFormFragment.BUNDLE_KEY, coupon);
        editFragment.setArguments(bundle);
        Navigator.jumpFragment(getActivity(), editFragment);
    }

    public void updateStatus(String status) {
        ApiClientV2 apiClient = new ApiClientV2(getActivity());
        Map<String, String> params = new HashMap<String, String>();
        params.put("ids", couponId);
        params.put("status", status);
        // The callback is given the requested status along with this fragment.
        apiClient.post("http://203.0.113.10/promo/appprize/update/status", params, new CouponStatusCallback(this, status));
    }

    @Override
    public void onItemClick(int itemPosition) {
        // Position 0 flips the status. Status "0" sends 1, and every other status sends 0. For
        // example, a coupon with status "1" shows "立即发布" at position 0, and tapping it sends 0.
        switch (itemPosition) {
            case 0:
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
}
