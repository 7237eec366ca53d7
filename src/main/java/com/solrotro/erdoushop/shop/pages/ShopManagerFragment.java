/*
 * Shows the shop management page. createView inflates the layout and caches its rows and header
 * views, and initData fills the header from the login user stored in preferences. setListener
 * sends every row tap to onClick, which opens the matching page through Navigator and mostly logs
 * a touch code. Opening the personal center also registers a finish listener, so the header avatar
 * is reloaded from preferences when that page finishes.
 */
package com.solrotro.erdoushop.shop.pages;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.base.BaseItemPage;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.coupon.ResetPasswordFragment;
import com.solrotro.erdoushop.shop.coupon.PersonalCenterFragment;
import com.solrotro.erdoushop.shop.coupon.SignManagerFragment;
import com.solrotro.erdoushop.shop.tab4.wallet.WalletFragment;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;

/**
 * 店铺管理
 */
public class ShopManagerFragment extends BaseItemPage {

    RelativeLayout signLayout = null;
    private TextView shopNameView;
    private TextView phoneView;
    private ImageView avatarView;
    private RelativeLayout shopInfoLayout;
    private RelativeLayout shopsLayout;
    RelativeLayout clerkLayout = null;
    RelativeLayout passwordLayout = null;
    RelativeLayout walletLayout = null;

    public ShopManagerFragment(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        contentView = inflater.inflate(R.layout.layout_page_shop_manager, null);
        signLayout = (RelativeLayout) contentView.findViewById(R.id.rl_manager_sign);
        shopInfoLayout = (RelativeLayout) contentView.findViewById(R.id.rel_layout_shop_info);
        shopsLayout = (RelativeLayout) contentView.findViewById(R.id.rl_shops_manager);
        clerkLayout = (RelativeLayout) contentView.findViewById(R.id.rl_clerk_manager);
        passwordLayout = (RelativeLayout) contentView.findViewById(R.id.rl_password_manager);
        walletLayout = (RelativeLayout) contentView.findViewById(R.id.rl_wallet_manager);
        shopNameView = (TextView) contentView.findViewById(R.id.text_view_shop_name);
        phoneView = (TextView) contentView.findViewById(R.id.text_view_phone_no);
        avatarView = (ImageView) contentView.findViewById(R.id.image_view_user_icon);
        return contentView;
    }

    @Override
    public void initData() {
        // Reads the saved login object under the key "USER"; if there is none, the header keeps
        // its layout defaults.
        loginUser = (LoginBean) PreferenceHelper.getObj(context, "USER");
        if (loginUser != null) {
            // The shop name wins over the market name; if neither is set, the name view is left as
            // inflated.
            if (loginUser.shop != null && !TextUtils.isEmpty(loginUser.shop.name)) {
                this.shopNameView.setText(loginUser.shop.name + "");
            } else if (loginUser.market != null && !TextUtils.isEmpty(loginUser.market.name)) {
                this.shopNameView.setText(loginUser.market.name);
            }
            // Numbers longer than 10 characters are masked: an 11-character number keeps
            // characters 0 to 2 and 7 to 10, so 01234567890 becomes 012****7890.
            if (loginUser.user.mobile != null && loginUser.user.mobile.length() > 10) {
                // mask the middle digits of the phone number
                this.phoneView.setText(loginUser.user.mobile.substring(0, 3) + "****" + loginUser.user.mobile.substring(7, loginUser.user.mobile.length()));
            }

            // Called only when a stored user exists; setIconImage re-reads that user and uses its
            // fields directly.
            setIconImage();
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void setListener() {
        // All six rows share this page as their listener, so each row needs a case in onClick.
        signLayout.setOnClickListener(this);
        clerkLayout.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
        shopsLayout.setOnClickListener(this);
        shopInfoLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_layout_shop_info:
                BaseFragment fragment = new PersonalCenterFragment();
                Navigator.jumpFragment(context, fragment);
                // Set after navigation; ShopManagerFinishListener calls setIconImage when the
                // personal center reports finish through it, so a changed logo or head image shows
                // here.
                fragment.setOnFinishListener(new ShopManagerFinishListener(this));
                AppLogReporter.getInstance().collentionTouch("400001");
                break;
            case R.id.rl_manager_sign:
                SignManagerFragment signManagerFragment = new SignManagerFragment();
                Navigator.jumpFragment(context, signManagerFragment);
                AppLogReporter.getInstance().collentionTouch("400002");
                break;
            case R.id.rl_password_manager:
                // This is the coupon package's ResetPasswordFragment, imported above, not the one
                // in this package; unlike the other rows, no touch code is logged.
                ResetPasswordFragment changePasswordFragment = new ResetPasswordFragment();
                Navigator.jumpFragment(context, changePasswordFragment);
                break;
            case R.id.rl_clerk_manager:
                ClerkListFragment clerkListFragment = new ClerkListFragment();
                Navigator.jumpFragment(context, clerkListFragment);
                AppLogReporter.getInstance().collentionTouch("400003");
                break;
            case R.id.rl_shops_manager:
                ShopManagerPage shopManagerPage = new ShopManagerPage();
                Navigator.jumpFragment(context, shopManagerPage);
                AppLogReporter.getInstance().collentionTouch("400004");
                break;
            case R.id.rl_wallet_manager:
                WalletFragment walletFragment = new WalletFragment();
                Navigator.jumpFragment(context, walletFragment);
                AppLogReporter.getInstance().collentionTouch("400005");
                break;

        }
    }

    /**
     * Re-reads the stored user on every call instead of using the field, so it reflects changes
     * saved by pages opened from here. Image sources are tried in order: shop logo, user head
     * image, then market logo. If none is set, the view keeps its current image.
     */
    public void setIconImage() {
        // A new BitmapUtils is built per call, with memory caching on and the same placeholder for
        // loading and for failed loads.
        com.lidroid.xutils.BitmapUtils bitmapUtils = new com.lidroid.xutils.BitmapUtils(this.context);
        bitmapUtils.configMemoryCacheEnabled(true);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.icon_coupon_null);
        bitmapUtils.configDefaultLoadingImage(R.drawable.icon_coupon_null);
        loginUser = (LoginBean) PreferenceHelper.getObj(context, "USER");
        if (loginUser.shop != null && loginUser.shop.logo != null) {
            bitmapUtils.display(avatarView, loginUser.shop.logo);
        } else if (loginUser.user != null && loginUser.user.headUrl != null) {
            bitmapUtils.display(avatarView, loginUser.user.headUrl);
        } else if (loginUser.market != null && loginUser.market.logo != null) {
            bitmapUtils.display(avatarView, loginUser.market.logo);
        }
    }

}
