/*
 * Applies one page of wallet records to WalletDetailFragment. Code "510" shows a "no more data"
 * toast and turns off load-more. Otherwise a non-null list either replaces the records (refresh)
 * or is appended to them. The adapter is created on first use and told to redraw afterwards. Every
 * path ends in finishRefreshing, which stops the list indicators and shows or hides the empty
 * image.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.view.View;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.bean.WalletRecord;
import com.solrotro.erdoushop.shop.http.ApiRequest;
import com.solrotro.erdoushop.shop.tab4.adapter.WalletRecordItemAdapter;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.List;

class WalletDetailCallback implements ApiRequest.ResultCallback {

    final WalletDetailFragment fragment;

    /** True if loading from the beginning. */
    final boolean refresh;

    WalletDetailCallback(WalletDetailFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override public void onstart() {
    }

    @Override public void onSucc(Object result) {
        if ("510".equals(fragment.apiRequest.resultCode)) {
            UiUtils.showToastShort(fragment.activity, R.string.no_more_data);
            fragment.listView.setPullLoadEnable(false);
            fragment.finishRefreshing();
        } else {
            if (result != null) {
                List<WalletRecord> loaded = (List<WalletRecord>) result;

                // The 10 matches the "limit" parameter WalletDetailFragment sends. A full page of
                // 10 keeps load-more on, while 7 rows means the last page was reached.
                if (loaded.size() < 10) {
                    fragment.listView.setPullLoadEnable(false);
                } else {
                    fragment.listView.setPullLoadEnable(true);
                }

                // records is the same list the adapter was built with, so it must be changed in
                // place rather than replaced.
                if (refresh) {
                    fragment.records.clear();
                    fragment.records.addAll(loaded);
                } else {
                    fragment.records.addAll(loaded);
                }

                // The adapter is built lazily here, so it stays null until the first successful
                // response.
                if (fragment.adapter == null) {
                    fragment.adapter = new WalletRecordItemAdapter(fragment.activity, fragment.records, R.layout.layout_mybursh_detail_item);
                    fragment.listView.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.notifyDataSetChanged();
                }

                // finishRefreshing then re-checks this against the record count anyway.
                fragment.emptyView.setVisibility(View.GONE);
            }
            fragment.finishRefreshing();
        }
    }

    @Override public void onFail(String error) {
        fragment.finishRefreshing();
    }

}
