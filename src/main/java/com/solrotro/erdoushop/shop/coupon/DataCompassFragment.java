/*
 * Builds the 数据罗盘 (data compass) menu screen and turns taps on its five rows into navigation.
 * createView inflates fragment_data_compass into the inherited rootView, sets the title and stores
 * three row layouts in fields. setListener registers this fragment as the click handler for those
 * three rows plus two rows found by id, so createView must run first or the fields are still null.
 * onClick maps each row id to a new target fragment, opens it through Navigator.jumpFragment with
 * the inherited activity, and reports a touch code to AppLogReporter.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.pages.ColumnChartFragment;
import com.solrotro.erdoushop.shop.pages.StorePieChartFragment;
import com.solrotro.erdoushop.shop.pages.TradingStatsFragment;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;

/**
 * 数据统计Fragment 数据罗盘
 *
 */
public class DataCompassFragment extends BaseFragment implements
        View.OnClickListener {

    private RelativeLayout couponDataAllLayout;
    private RelativeLayout tradingAllLayout;

    private RelativeLayout customerPayAllLayout;

    private LayoutInflater inflater;

    @Override
    protected View createView(LayoutInflater inflater) {
        this.inflater = inflater;
        // rootView is the inherited field that setListener later reads, so it must be assigned
        // here and not only returned.
        rootView = inflater.inflate(R.layout.fragment_data_compass, null);

        setNavtionBarTitle(2, "数据罗盘", nextText, null);

        // 优惠券数据总览
        couponDataAllLayout = (RelativeLayout) rootView
                .findViewById(R.id.rel_coupon_data_all);
        // 交易笔数
        tradingAllLayout = (RelativeLayout) rootView
                .findViewById(R.id.rel_trading_all);
        // 顾客到店金额数据
        customerPayAllLayout = (RelativeLayout) rootView
                .findViewById(R.id.rel_customer_pay_all);
        pageName = "2–2";
        return rootView;
    }

    @Override
    public void setListener() {
        couponDataAllLayout.setOnClickListener(this);
        tradingAllLayout.setOnClickListener(this);
        customerPayAllLayout.setOnClickListener(this);

        // These two rows are not kept in fields; they are looked up from rootView each time
        // setListener runs.
        rootView.findViewById(R.id.rel_store_sum).setOnClickListener(this);
        rootView.findViewById(R.id.rel_customer_sum).setOnClickListener(this);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_coupon_data_all:
                // Each tap builds a new fragment instance, so repeated taps never reuse an earlier
                // one.
                StatisticsFragment statisticsMainFragment = new StatisticsFragment();
                Navigator.jumpFragment(activity, statisticsMainFragment);
                AppLogReporter.getInstance().collentionTouch("220001");
                break;
            case R.id.rel_trading_all:
                TradingStatsFragment tradingStatsFragment = new TradingStatsFragment();
                Navigator.jumpFragment(activity, tradingStatsFragment);
                AppLogReporter.getInstance().collentionTouch("220002");
                break;

            case R.id.rel_customer_pay_all:
                ColumnChartFragment columnChartFragment = new ColumnChartFragment();
                Navigator.jumpFragment(activity, columnChartFragment);
                AppLogReporter.getInstance().collentionTouch("220003");
                break;

            case R.id.rel_store_sum:
                StorePieChartFragment storePieChartFragment = new StorePieChartFragment();
                Navigator.jumpFragment(activity, storePieChartFragment);
                // The store-sum and customer-sum rows report 220003, the same code as the
                // customer-pay row, so the code alone cannot tell these three taps apart.
                AppLogReporter.getInstance().collentionTouch("220003");
                break;

            case R.id.rel_customer_sum:
                CustomerPaceFragment customerPaceFragment = new CustomerPaceFragment();
                Navigator.jumpFragment(activity, customerPaceFragment);
                AppLogReporter.getInstance().collentionTouch("220003");
                break;

            // Views whose id is not one of the five rows are ignored.
            default:
                break;
        }
    }

}
