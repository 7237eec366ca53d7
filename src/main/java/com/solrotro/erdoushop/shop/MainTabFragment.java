/*
 * Main tab screen: a view pager holds four pages, and a radio group switches between them.
 * TabCheckedListener moves the pager and sets the title. PageChangeListener loads a page's data
 * when that page is selected. The right-hand title area opens the logout dialog. The most recently
 * created instance is kept in a static field for getInstance.
 */
package com.solrotro.erdoushop.shop;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.base.BaseItemPage;
import com.solrotro.erdoushop.shop.pages.OrdersPage;
import com.solrotro.erdoushop.shop.pages.SettingFragment;
import com.solrotro.erdoushop.shop.pages.ShopManagerFragment;
import com.solrotro.erdoushop.shop.pages.TreasurePage;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;
import com.solrotro.erdoushop.shop.widget.RtmapViewPager;

import java.util.ArrayList;

public class MainTabFragment extends BaseFragment {
    /**
     * Set in createView and never cleared here, so it keeps pointing at the last fragment whose
     * view was created.
     */
    private static MainTabFragment instance;
    RelativeLayout titleRightLayout;
    TextView rightTitleText;
    public RadioGroup tabGroup;
    RtmapViewPager viewPager;
    /**
     * Order matters: indexes 0 to 3 here are the tab indexes set in TabCheckedListener and the
     * positions used by PageChangeListener.
     */
    ArrayList<BaseItemPage> pages = new ArrayList<BaseItemPage>();
    /**
     * Tab checked at start; TabCheckedListener overwrites it with each newly checked tab.
     */
    int checkedTabId = R.id.rb_tabOne;
    int currentTabIndex;
    /**
     * Starts empty, and lastSwitchTime starts at zero, so the first tab change reports no
     * residence time.
     */
    String pageCode="";
    protected long lastSwitchTime = 0l;

    TextView titleText;
    private ImageView titleIcon;
    private TextView backTitle;

    public static MainTabFragment getInstance() {
        return instance;
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        instance = this;
        isMainPage = true;
        // Inflated without a parent, so the layout's root layout params are not applied.
        rootView = inflater.inflate(R.layout.fragment_main, null);
        viewPager = (RtmapViewPager) rootView.findViewById(R.id.viewpager);
        tabGroup = (RadioGroup) rootView.findViewById(R.id.main_radio);

        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        titleRightLayout = (RelativeLayout) rootView
                .findViewById(R.id.rl_title_right);
        rightTitleText = (TextView) rootView.findViewById(R.id.tv_title_right);

        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        pages.add(new TreasurePage(activity));
        pages.add(new OrdersPage(activity));
        pages.add(new ShopManagerFragment(activity));
        pages.add(new SettingFragment(activity));

        TabPagerAdapter tabAdapter = new TabPagerAdapter(pages);
        viewPager.setAdapter(tabAdapter);
        // Swiping is turned off, so the tab buttons drive the page changes.
        viewPager.setScrollable(false);
        viewPager.setOffscreenPageLimit(0);

        // Only the first page loads its data here; the others load when PageChangeListener sees
        // them selected.
        pages.get(0).initData();//first page

        viewPager.setCurrentItem(0);
        tabGroup.check(checkedTabId);
    }

    @Override
    protected void setListener() {
        titleRightLayout.setOnClickListener(new ExitClickListener(this));
        tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * The message becomes the dialog body. Its 取消 button uses CancelExitListener, and its 退出
     * button uses LogoutClickListener, which opens the login screen.
     */
    public void goExitApp(String message) {
        CustomAlertDialog dialog = new CustomAlertDialog(getActivity())
                .builder()
                .setTitle("提示")
                .setMsg(message)
                .setView(null)
                .setNegativeButton("取消", new CancelExitListener(MainTabFragment.this))
                .setCancelable(false);
        dialog.setPositiveButton("退出", new LogoutClickListener(
                MainTabFragment.this));
        dialog.show();
    }

    public ArrayList<BaseItemPage> getPages() {
        return pages;
    }

    /**
     * Adapter whose page keys are the pages' content views themselves, so isViewFromObject is an
     * identity check.
     */
    class TabPagerAdapter extends PagerAdapter {

        private ArrayList<BaseItemPage> pages;

        public TabPagerAdapter(ArrayList<BaseItemPage> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return object == view;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((RtmapViewPager) container)
                    .removeView(pages.get(position).getContentView());
        }

        /**
         * Adds the page's content view at index 0 and returns that same view as its key;
         * destroyItem removes it again by position.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((RtmapViewPager) container).addView(pages.get(position)
                    .getContentView(), 0);
            return pages.get(position).getContentView();
        }
    }
}
