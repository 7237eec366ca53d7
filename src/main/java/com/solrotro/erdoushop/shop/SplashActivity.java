/*
 * Splash screen: it shows the app version, waits one second through FirstStartRunnable, then shows
 * three guide images on the first launch. On later launches it routes straight to main or login.
 * The last guide image is clickable and leads to the same routing, which picks main when a saved
 * user object exists and login when it doesn't.
 */
package com.solrotro.erdoushop.shop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseActivity;
import com.solrotro.erdoushop.shop.base.SinhaPaper;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.utils.AppInfo;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;

public class SplashActivity extends BaseActivity {

    private LayoutInflater layoutInflater;
    private SinhaPaper guideThumbs;
    private RelativeLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_splash);
        rootLayout = (RelativeLayout) findViewById(R.id.root);
    }

    @Override
    protected void initData() {
        layoutInflater = LayoutInflater.from(this);
        guideThumbs = (SinhaPaper) findViewById(R.id.splash_thumbs);

        // The text gets no space before the name, e.g. "Version1.5".
        String appVersionName = AppInfo.getVersionName(context);
        ((TextView)findViewById(R.id.tv_versioncode)).setText("Version"+appVersionName);
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initListener() {
        Handler handler = new Handler();
        // The delay keeps the splash on screen for one second before FirstStartRunnable decides
        // what comes next.
        handler.postDelayed(new FirstStartRunnable(this), 1000L);
    }

    /**
     * Only the third image gets a click listener, so only the last page leads on; auto-scroll and
     * wrap-around are turned off.
     */
    final void showGuidePages() {
        View[] views = new View[3];
        views[0] = createGuideItem(R.drawable.splash_img1, false);
        views[1] = createGuideItem(R.drawable.splash_img2, false);
        views[2] = createGuideItem(R.drawable.splash_img3, true);

        guideThumbs.setVisibility(View.VISIBLE);
        guideThumbs.autoScroll = false;
        guideThumbs.circular = false;
        guideThumbs.setPageList(views);
    }

    /**
     * A LoginBean saved under USER sends the user to the main screen; without one, the user goes
     * to login.
     */
    final void jumpToNextPage() {
        LoginBean bean = (LoginBean) PreferenceHelper.getObj(getApplication()
                .getApplicationContext(), "USER");
        if (bean != null)
            Navigator.jumpSplash2Main(this);
        else
            Navigator.jumpSplash2Login(this);
    }

    /**
     * With needGotoMain set, this activity becomes the image's click listener, and onClick matches
     * the image view id to route on.
     */
    @SuppressLint("InflateParams")
    private View createGuideItem(int resId, boolean needGotoMain) {
        View guideItem = layoutInflater.inflate(
                R.layout.sinha_paper_image_item_layout, null);
        ImageView imageView = (ImageView) guideItem
                .findViewById(R.id.sinha_paper_image_item_view);
        imageView.setImageResource(resId);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (needGotoMain)
            imageView.setOnClickListener(this);

        return guideItem;
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rootLayout.setBackgroundResource(R.drawable.transparent);
    }

    @Override
    public void onClick(View v) {
        // Every guide image shares this view id, but only the last one has the listener, so this
        // case fires only from the last page.
        switch (v.getId()) {
            case R.id.sinha_paper_image_item_view:
                jumpToNextPage();
                break;
            default:
                break;
        }
    }

}
