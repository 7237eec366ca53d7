/*
 * Shows the shop's name, its market name and a QR code built from text the server returns.
 * refreshQrCode asks ClerkListPresenter.getQrCode by shop id, and the answer arrives in onProcess,
 * which draws it with QrCodeHelper. The title-bar button asks again. On every onStop it calls its
 * finish listener, which ClerkListFragment uses to reload its clerks.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.callback.ClerkListView;
import com.solrotro.erdoushop.shop.presenter.ClerkListPresenter;
import com.solrotro.erdoushop.shop.utils.QrCodeHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopQrCodeFragment extends BaseFragment implements View.OnClickListener, ClerkListView {
    public static final String ARGUMENT_KEY = "argument";

    private ImageView qrImage;

    private RelativeLayout titleRightLayout;

    private ImageView rightImageView;

    private TextView stateText;

    private TextView ruleText;

    //二维码
    private ClerkListPresenter qrPresenter = new ClerkListPresenter(this);

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.layout_page_shop_manager_shops_scanqr, null);

        titleRightLayout = (RelativeLayout) rootView.findViewById(R.id.rl_title_right);
        stateText = (TextView) rootView.findViewById(R.id.tv_vail_coupon_state);
        ruleText = (TextView) rootView.findViewById(R.id.tv_vail_coupon_rule);
        qrImage = (ImageView) rootView.findViewById(R.id.img_clerk_manager);
        rightImageView = (ImageView) rootView.findViewById(R.id.img_right);
        rightImageView.setBackgroundResource(R.drawable.ic_qrcode_refresh);
        rightImageView.setVisibility(View.VISIBLE);
        pageName = "4\u20133\u20131";
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(2, "商铺二维码", nextText, null);
        titleRightLayout.setVisibility(View.VISIBLE);
        refreshQrCode();
    }

    private void refreshQrCode(){
        // Without a login user and a shop, nothing is set or requested, so the texts and the image
        // keep what the layout gives them.
        if (null != loginUser && null!=loginUser.shop) {
            ruleText.setText(loginUser.shop.marketName);
            stateText.setText(loginUser.shop.name);
            Map<String,String> params = new HashMap<>();
            params.put("shopId",loginUser.shop.id);
            qrPresenter.getQrCode(params);
        }
    }

    @Override
    protected void setListener() {
        titleRightLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_right:
                refreshQrCode();
                break;
        }
    }

    /**
     * onStop also runs when the app goes to the background, not only when this page closes. The
     * finish listener can therefore fire more than once while the page is open.
     */
    @Override
    public void onStop() {
        super.onStop();
        CallOnFinish(null);
    }

    /**
     * Required by ClerkListView; this page ignores clerk lists.
     */
    @Override
    public void listViewRefresh(List clerks) {

    }

    @Override
    public void onProcess(String result) {
        // A null result sets the error drawable as the background instead of setting a bitmap.
        if (null != result) {
            qrImage.setImageBitmap(QrCodeHelper.createImage(result));
        } else {
            qrImage.setBackgroundResource(R.drawable.ic_get_qr_error);
        }
    }

    @Override
    public void showFailedError() {

    }
}
