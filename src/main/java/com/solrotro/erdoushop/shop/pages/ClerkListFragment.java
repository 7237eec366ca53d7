/*
 * Shows the shop's clerks in a pull-to-refresh list, with an empty-state image and a network-error
 * view that is inflated on first use. loadClerks asks ClerkListPresenter for the list by shop id,
 * and the presenter answers through listViewRefresh, onProcess or showFailedError. The same reload
 * runs on pull-down, on the retry button, and when the shop QR code page opened from the title bar
 * reports that it has finished.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.adapter.ClerkAdapter;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.ClerkBean;
import com.solrotro.erdoushop.shop.callback.ClerkListView;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.presenter.ClerkListPresenter;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClerkListFragment extends BaseFragment implements View.OnClickListener, ClerkListView {
    public static final String ARGUMENT_KEY = "argument";

    PullToRefreshListView clerkListView;

    ImageView emptyImage;

    private RelativeLayout titleRightLayout;

    private ImageView rightImageView;

    private ClerkListPresenter clerkPresenter = new ClerkListPresenter(this);

    /**
     * Starts empty. After a non-empty result it holds the same list object the presenter passed
     * in.
     */
    private List<ClerkBean> clerks = new ArrayList<>();

    private int page = 1;

    /**
     * Null until the first failure. A ViewStub can be inflated only once, so the reference is kept
     * and later failures only toggle its visibility.
     */
    ViewStub netErrorStub = null;

    private ClerkAdapter clerkAdapter;

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.layout_page_shop_manager_clerk, null);
        clerkListView = (PullToRefreshListView) rootView.findViewById(R.id.lv_clerkt_list);
        titleRightLayout = (RelativeLayout) rootView.findViewById(R.id.rl_title_right);
        rightImageView = (ImageView) rootView.findViewById(R.id.img_right);
        rightImageView.setBackgroundResource(R.drawable.icon_shop_clerk_add);
        rightImageView.setVisibility(View.VISIBLE);
        titleRightLayout.setOnClickListener(this);

        clerkAdapter = new ClerkAdapter(getActivity(), clerkPresenter);
        clerkListView.setAdapter(clerkAdapter);
        // Only pull-down refresh is enabled, so ClerkRefreshListener handles only that gesture.
        clerkListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);

        emptyImage = (ImageView) rootView.findViewById(R.id.img_clerk_manager);

        pageName = "4\u20134";
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(2, "店员管理", nextText, null);
        titleRightLayout.setVisibility(View.VISIBLE);
        loadClerks();
    }

    @Override
    protected void setListener() {
        clerkListView.setOnRefreshListener(new ClerkRefreshListener(this));
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_right:
                ShopQrCodeFragment qrFragment = new ShopQrCodeFragment();
                Navigator.jumpFragment(getActivity(), qrFragment);
                // The finish listener is attached after the jump. ShopQrCodeFragment calls it from
                // onStop, and that reloads this list.
                qrFragment.setOnFinishListener(new ClerkFinishListener(this));
                AppLogReporter.getInstance().collentionTouch("430002");
                break;
        }
    }

    /**
     * Needs a login user with a shop. With no login user it only shows the empty image; with a
     * user but no shop it does nothing.
     */
    final void loadClerks() {
        Map<String, String> params = new HashMap<>();
        if (null != loginUser) {
            if (null != loginUser.shop) {
                params.put("shopId", loginUser.shop.id);
                clerkPresenter.getClerkList(params);
            }
        } else {
            emptyImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void listViewRefresh(List clerks) {
        // A null or empty result clears the current list rather than replacing it, which resets
        // the adapter to zero rows. The list view itself is not hidden here; onProcess does that.
        if (null != clerks && !clerks.isEmpty()) {
            this.clerks = clerks;
            clerkAdapter.setData(this.clerks);
            emptyImage.setVisibility(View.GONE);
            clerkListView.setVisibility(View.VISIBLE);
        } else {
            emptyImage.setVisibility(View.VISIBLE);
            this.clerks.clear();
            clerkAdapter.setData(this.clerks);
        }
        // Every result ends the pull-down animation and hides an error view shown earlier.
        clerkListView.onRefreshComplete();
        if (netErrorStub != null) {
            netErrorStub.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProcess(String result) {
        clerkAdapter.notifyDataSetChanged();
        // After any row change, the list is hidden behind the empty image once no clerks remain.
        if (clerks.isEmpty()) {
            emptyImage.setVisibility(View.VISIBLE);
            clerkListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFailedError() {
        clerkListView.onRefreshComplete();
        if (netErrorStub == null) {
            netErrorStub = (ViewStub) rootView.findViewById(R.id.viewstub_net_error);
            netErrorStub.inflate();
        }
        netErrorStub.setVisibility(View.VISIBLE);
        LogUtils.e("ViewStub");
        // The retry button lives inside the inflated error layout, so it is looked up and rebound
        // on each failure.
        rootView.findViewById(R.id.btn_reset).setOnClickListener(new ClerkRetryListener(this));
    }
}
