/*
 * Handles the response of one CouponListFragment.loadData request and writes the result back into
 * that fragment's coupons, page, adapter and list settings. isRefresh, fixed at construction,
 * decides whether rows replace or extend the list and whether a failure must undo the page
 * increment made by onLoadMore. Every path ends in refreshComplete so the list's loading
 * indicators always stop.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.bean.PrizePO;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.List;

class CouponLoadCallback  implements ApiClientV2.ApiCallbackV2 {
	
	final CouponListFragment fragment;
	final boolean isRefresh;
	
	
	CouponLoadCallback(CouponListFragment f,boolean	isRefresh) {
		fragment = f;
		this.isRefresh = isRefresh;		
	}

	@Override
	public void onstart() {
	}

	@Override
	public void onFail(String error) {

        if (fragment.coupons.size() > 0) {
            fragment.noDataLayout.setVisibility(View.GONE);
        } else {
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        }
        // Only a load-more moved page forward; e.g. a failed request for page 3 sets page back to
        // 2, so the next pull-up asks for page 3 again.
        if (!isRefresh)
            fragment.page--;
        fragment.refreshComplete();
    }

    @Override
    public void onSuccess(ApiResult result) {
        if ("200".equals(result.getCode())) {
            PrizePO list = result.getObject(PrizePO.class);
            List<CouponBean> lists = list.pageResult;
            if (lists != null && lists.size() >= 0) {
                // On a refresh the old rows are dropped first, so the new page replaces them
                // instead of being added after them.
                if (isRefresh)
				fragment.coupons.clear();
                fragment.coupons.addAll(lists);
				if (fragment.adapter != null)
					fragment.adapter.notifyDataSetChanged();
			}
			// With pageSize 10, a page of 10 rows enables pull-up loading, while a page of 6 means
			// there is nothing more to fetch and disables it.
			if (lists != null && lists.size() >= fragment.pageSize) {
				fragment.listView.setPullLoadEnable(true);
			} else {
				fragment.listView.setPullLoadEnable(false);
			}
			// The adapter is created on the first successful response and attached to the list;
			// later responses only notify it.
			if (fragment.adapter == null) {
				fragment.adapter = fragment.new CouponAdapter();
				fragment.listView.setAdapter(fragment.adapter);
			} else {
				fragment.adapter.notifyDataSetChanged();
			}
			fragment.refreshComplete();
		} else {
			// Same rollback as in onFail, so a rejected load-more does not skip a page.
			if (!isRefresh)
				fragment.page--;
			fragment.refreshComplete();
			// Code "704" opens the blocking dialog that leads to CouponLogoutListener; any other
			// code just shows the server message as a toast.
			if ("704".equals(result.getCode())) {
				fragment.showTokenError(result.getMsg(), "确定");
			} else {
				UiUtils.showToast(result.getMsg());
			}
		}
	}
}
