/*
 * Shows one discount coupon and lets the user change its status, edit it or delete it. initViews
 * reads the coupon id and a history flag from the arguments and calls loadData.
 * DiscountDetailCallback then fills the views and sets the inherited coupon field that every later
 * action reads. The title bar's right area opens an action sheet whose items depend on
 * coupon.status, and onItemClick maps the chosen position to updateStatus, editCoupon or the
 * delete dialog. Status replies go to DiscountStatusCallback, which reloads data and leaves the
 * page.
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.animation.AnimationHelper;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.base.CouponFragment;
import com.solrotro.erdoushop.shop.pages.ClausePreviewFragment;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.utils.ImageLoaderHelper;
import com.solrotro.erdoushop.shop.widget.IosActionSheet;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券详情
 *
 */
public class DiscountDetailFragment extends CouponFragment implements View.OnClickListener, IosActionSheet.ActionSheetItemClickListener {
    /**
     * Argument key under which editCoupon passes the coupon to the chosen edit form.
     */
    public static final String BUNDLE = "BUNDLE";

    private String couponId;

    /**
     * Package-private so DiscountDetailCallback can fill these views directly.
     */
    ImageView couponImage;
    TextView contentText;
    TextView descText;
    TextView addressText;
    TextView timeText;
    private TextView clauseText;
    private TextView shopNameText;


    private RelativeLayout titleRightLayout;
    private DisplayImageOptions imageOptions;


    // UI
    private LinearLayout footerLayout;
    /**
     * Rebuilt on every editCoupon call and holds only the coupon for the edit form.
     */
    private Bundle bundle;
    private Button shareButton;
    private ImageView sealImage;

    @Override
    protected View createView(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's XML layout params are not applied.
        rootView = inflater.inflate(R.layout.fragment_preview_discount, null);
        couponImage = (ImageView) rootView.findViewById(R.id.img_coupon_img);
        sealImage = (ImageView) rootView.findViewById(R.id.img_coupon_seal);

        shopNameText = (TextView) rootView.findViewById(R.id.tv_shop_name);
        contentText = (TextView) rootView.findViewById(R.id.tv_content);
        descText = (TextView) rootView.findViewById(R.id.tv_desc);
        addressText = (TextView) rootView.findViewById(R.id.tv_address);
        timeText = (TextView) rootView.findViewById(R.id.tv_time);
        clauseText = (TextView) rootView.findViewById(R.id.tv_clause);
        titleRightLayout = (RelativeLayout) rootView.findViewById(R.id.rl_title_right);
        shareButton = (Button) rootView.findViewById(R.id.btn_coupon_share);

        footerLayout = (LinearLayout) rootView.findViewById(R.id.ll_coupon_footer);
        // INVISIBLE hides the save button but keeps its space in the layout.
        rootView.findViewById(R.id.btn_save).setVisibility(View.INVISIBLE);

        new AnimationHelper().playAlphaAnimate((ViewGroup) rootView, 300);

        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle b = getArguments();
        if (b != null) {
            // A missing flag reads as false, so the page defaults to the editable mode with the
            // "更多" title action. In history mode no right title text is passed, the seal shows,
            // and the share button and footer are hidden but keep their space.
            boolean isHistory = b.getBoolean(CouponHistoryFragment.HISTORY_FLAG);
            if (!isHistory) {
                setNavtionBarTitle(1, "优惠券详情", "更多", null);
            } else {
                setNavtionBarTitle(2, "优惠券详情", null, null);

                sealImage.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.INVISIBLE);
                footerLayout.setVisibility(View.INVISIBLE);
            }
            couponId = b.getString("id");
            // A request is sent only when arguments exist; otherwise couponId stays null and
            // nothing is loaded.
            loadData();
        }
        // Runs even without arguments, because the logo and name come from the logged-in user, not
        // the coupon.
        initShopImagLogo();

    }

    // 根据用户级别显示商场或店铺的logo和名称
    public void initShopImagLogo() {
        ImageView shopLogo = (ImageView) rootView.findViewById(R.id.img_shop_logo);
        if (loginUser != null) {
            // Level "1" takes the market's logo and name; any other level, including null, takes
            // the shop's. The logo loads only for a non-empty URL, while the name is set whenever
            // it is non-null, even when empty.
            if ("1".equals(loginUser.user.level)) {

                if (loginUser.market != null && !TextUtils.isEmpty(loginUser.market.logo)) {
                        ImageLoaderHelper.getInstance().displayImageCrice(loginUser.market.logo, shopLogo);

                }
                if (loginUser.market != null && loginUser.market.name != null) {
                    shopNameText.setText(loginUser.market.name);
                }
            } else {
                if (loginUser.shop != null && !TextUtils.isEmpty(loginUser.shop.logo)) {
                        ImageLoaderHelper.getInstance().displayImageCrice(loginUser.shop.logo, shopLogo);
                }
                if (loginUser.shop != null && loginUser.shop.name != null) {
                    shopNameText.setText(loginUser.shop.name);
                }

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initImageOptions();
    }

    /**
     * Rebuilt on every onStart. One placeholder drawable covers loading, an empty URI and failure,
     * and RoundedBitmapDisplayer(90) rounds the corners with radius 90.
     */
    private void initImageOptions() {
        // 默认加载图片使用的ImageLoader参数
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_coupon_null)
                .showImageForEmptyUri(R.drawable.icon_coupon_null)
                .showImageOnFail(R.drawable.icon_coupon_null)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(90)).build();
    }

    @Override
    protected void setListener() {
        // Only the title area and the clause text are registered here; onClick ignores any other
        // id.
        titleRightLayout.setOnClickListener(this);
        clauseText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_right:
                showActionSheet();
                break;
            case R.id.tv_clause:
                // coupon is null until DiscountDetailCallback parses a reply, so a tap before the
                // detail loads does nothing.
                if (coupon == null) break;
                ClausePreviewFragment fragment = new ClausePreviewFragment();
                fragment.setClause(coupon.desc_clause);
                Navigator.jumpFragment(getActivity(), fragment);
                break;
            default:
                break;
        }
    }

    public void showActionSheet() {
        // The theme is set on the activity before the sheet is built from it, so the sheet picks
        // up that style.
        activity.setTheme(R.style.ActionSheetStyleIOS7);
        IosActionSheet menuView = new IosActionSheet(activity);
        menuView.setCancelButtonTitle("取消");
        // Without a loaded coupon the sheet is built but never shown. Status "0" offers one item,
        // "1" offers one item and any other status offers three, so position 0 always means the
        // first label listed.
        if (coupon != null) {
            if ("0".equals(coupon.status)) { // 生效中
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
     * Posts the coupon id; DiscountDetailCallback writes the reply back into this fragment.
     * DiscountStatusCallback calls this again after a publish.
     */
    public void loadData() {
        ApiClientV2 apiClient = new ApiClientV2(getActivity());
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", couponId);

        String url = "http://203.0.113.10/promo/appprize/detail";
        apiClient.post(url, params, new DiscountDetailCallback(this));
    }

    /**
     * ids carries this single coupon's id. The same status goes to DiscountStatusCallback, which
     * uses it to pick the toast and decide whether to reload.
     */
    public void updateStatus(String status) {
        ApiClientV2 apiClient = new ApiClientV2(getActivity());
        Map<String, String> params = new HashMap<String, String>();
        params.put("ids", couponId);
        params.put("status", status);

        String url = "http://203.0.113.10/promo/appprize/update/status";
        apiClient.post(url, params, new DiscountStatusCallback(this, status));
    }

    /**
     * The positive button goes to StatusUpdateClickListener and the negative one to
     * NoOpClickListener; both get this fragment.
     */
    public void showDialog() {
        CustomAlertDialog alert = new CustomAlertDialog(getActivity()).builder()
                .setTitle("提示").setMsg("确定删除活动信息吗？")
                .setView(null).setNegativeButton("取消", new NoOpClickListener(this))
                .setCancelable(true);

        alert.setPositiveButton("确定", new StatusUpdateClickListener(this));
        alert.show();
    }

    @SuppressWarnings("rawtypes")
    public void editCoupon() {
        BaseFragment form = null;
        // coupon_type picks the form: "0" CouponFormFragment, "1" GiftEditFragment, "2"
        // EditVoucherFragment, "3" CouponEditFragment. Each form gets a ReloadOnFinishListener
        // bound to this fragment. A switch on a String throws on null, so coupon_type must be set.
        switch (coupon.coupon_type) {
            case "0":
                form = new CouponFormFragment();
                form.setOnFinishListener(new ReloadOnFinishListener(this));
                break;
            case "1":
                form = new GiftEditFragment();
                form.setOnFinishListener(new ReloadOnFinishListener(this));
                break;
            case "2":
                form = new EditVoucherFragment();
                form.setOnFinishListener(new ReloadOnFinishListener(this));
                break;
            case "3":
                form = new CouponEditFragment();
                form.setOnFinishListener(new ReloadOnFinishListener(this));
        }
        bundle = new Bundle();
        // The whole coupon travels as a Serializable under BUNDLE, so the form receives its
        // fields, not just the id.
        bundle.putSerializable(BUNDLE, coupon);
        form.setArguments(bundle);
        Navigator.jumpFragment(getActivity(), form);
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            // Position 0 toggles status: a live coupon ("0") goes to "1", and any other status
            // goes to "0", matching the first label shown for each status. Positions 1 and 2
            // appear only in the three-item sheet.
            case 0: // 暂停/恢复显示情况
                if ("0".equals(coupon.status)) {
                    updateStatus(String.valueOf(1));
                } else {
                    updateStatus(String.valueOf(0));
                }

                break;
            case 1: // 编辑
                editCoupon();
                break;
            case 2: // 删除
                showDialog();
                break;
            default:
                break;
        }
    }


}
