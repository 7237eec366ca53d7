/*
 * Shows the promotion detail screen by inflating one fixed layout; view setup, listeners and click
 * handling are all empty, so the page binds no data.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;

public class PromoDetailFragment extends BaseFragment implements View.OnClickListener {

    private LayoutInflater inflater;

    @Override
    protected View createView(LayoutInflater inflater) {
        this.inflater = inflater;
        // Inflated with a null parent, so layout parameters on the layout's root element are not
        // applied.
        return inflater.inflate(R.layout.promo_activities_detail, null);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
