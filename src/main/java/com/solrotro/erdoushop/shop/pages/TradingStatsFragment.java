/*
 * Shows the trading statistics layout with a tab radio group. TradingTabListener records the
 * chosen tab in selectedTab.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;

public class TradingStatsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Package-private so TradingTabListener can write it. It starts at 1, the value the first tab
     * sets, and the shown code only ever writes 1 or 2.
     */
    int selectedTab = 1;

    private LayoutInflater inflater;
    private RadioGroup tabRadioGroup;

    public TradingStatsFragment() {
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.trading_all, null);
        tabRadioGroup = (RadioGroup) view.findViewById(R.id.tab_radio_group);
        pageName="2\u20132\u20132";
        return view;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(2, "交易统计", nextText, null);
    }

    @Override
    public void setListener() {
        tabRadioGroup.setOnCheckedChangeListener(new TradingTabListener(this));
    }

    @Override
    public void onClick(View v) {

    }

}
