/*
 * Shows the screen titled 顾客还常去 (where customers also often go). createView inflates
 * fragment_data_pace and keeps the inflater, and initViews sets the navigation bar title from that
 * string and the inherited nextText.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.adapter.CouponStatsAdapter;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.CouponBean;

import java.util.ArrayList;

public class CustomerPaceFragment extends BaseFragment implements View.OnClickListener {

    // UI
    private ListView listView;
    private CouponStatsAdapter couponAdapter;
    // Data
    private ArrayList<CouponBean> coupons = new ArrayList<CouponBean>();
    private LayoutInflater inflater;

    @Override
    protected View createView(LayoutInflater inflater) {
        this.inflater = inflater;
        // Passing null as the parent returns the inflated layout without adding it to any view
        // group here.
        return inflater.inflate(R.layout.fragment_data_pace, null);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(2, "顾客还常去", nextText, null);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
        // Only the default branch exists, so every click falls through with no action.
        switch (v.getId()) {
            default:
                break;
        }
    }
}
