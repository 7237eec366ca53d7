/*
 * Handles the orders response for one OrdersPage request and writes straight into that page's
 * fields. A success with code 200 replaces or extends orders according to isRefresh, then
 * redistributes every order into the three tab adapters by status. Any other code, a parse
 * exception or an HTTP failure shows the refresh tip and, for a load-more, rolls pageNo back.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.bean.OrdersBean;
import com.solrotro.erdoushop.shop.utils.LogUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

class OrdersRequestCallback extends RequestCallBack<String> {
	final OrdersPage ordersPage;
	final boolean isRefresh;

	OrdersRequestCallback(OrdersPage ordersPage, boolean isRefresh) {
		this.ordersPage = ordersPage;
		this.isRefresh = isRefresh;
	}

	@Override
	public void onStart() {
		// The blocking loading dialog appears only while nothing has been loaded yet; later
		// refreshes and page loads rely on the list indicators instead.
		if (ordersPage.orders.size() < 1) {
			UiUtils.showLodingDialog(ordersPage.context);
		}
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		LogUtils.e(responseInfo.result);
		try {
			JSONObject jsons = JSON.parseObject(responseInfo.result);
			int rstCode = jsons.getInteger("rstcode");

			// 获得总数据
			String data = jsons.getString("obj");
			// An empty obj string while orders are already shown counts as no more data: a toast
			// is shown, the indicators stop, and the early return keeps pageNo at its incremented
			// value.
			if ("".equals(data) && ordersPage.orders.size() > 0) {
				UiUtils.showToastShort(ordersPage.context, R.string.no_more_data);
				ordersPage.stopListIndicators();
				return;
			}
			// total is used only by the log line below. A missing total or rstcode makes the int
			// unboxing throw, and the catch then handles it like an error code.
			int total = jsons.getInteger("total");

			if (rstCode == 200) {
				List<OrdersBean> pageOrders = JSON.parseArray(data, OrdersBean.class);
				if (isRefresh) {// 刷新
					ordersPage.orders.clear();
					ordersPage.orders.addAll(pageOrders);
				} else {
					// 添加
					ordersPage.orders.addAll(pageOrders);
				}

				// 设置ListView过滤
				List<OrdersBean> tabOneList = new ArrayList<OrdersBean>();
				List<OrdersBean> tabTwoList = new ArrayList<OrdersBean>();
				List<OrdersBean> tabThreeList = new ArrayList<OrdersBean>();
				// Filtering runs over all accumulated orders, not just this page. Status "1" goes
				// to tab one and "2" to tab two; anything else, including null, goes to tab three.
				for (OrdersBean ordersBean : ordersPage.orders) {
					if ("1".equals(ordersBean.status)) {
						tabOneList.add(ordersBean);
					} else if ("2".equals(ordersBean.status)) {
						tabTwoList.add(ordersBean);
					} else {
						tabThreeList.add(ordersBean);
					}
				}
				ordersPage.tabOneAdapter.setData(tabOneList);
				ordersPage.tabTwoAdapter.setData(tabTwoList);
				ordersPage.tabThreeAdapter.setData(tabThreeList);
				ordersPage.refreshTipView.setVisibility(View.GONE);
				LogUtils.e("现在条数" + ordersPage.orders.size() + "-----" + pageOrders.size() + "成功总数" + total);
			} else {
				ordersPage.refreshTipView.setVisibility(View.VISIBLE);
				if (!isRefresh) ordersPage.pageNo--;
				LogUtils.e("request error ");
			}
		} catch (Exception e) {
			e.printStackTrace();
			ordersPage.refreshTipView.setVisibility(View.VISIBLE);
			if (!isRefresh) ordersPage.pageNo--;
			LogUtils.e("TabOnePage" + "  Orders Json error ");
		}
		// Reached after both the success path and the error-code path, so the dialog and
		// indicators are cleared either way.
		UiUtils.closeCostomProgressDialog();
		ordersPage.stopListIndicators();
	}

	@Override
	public void onFailure(HttpException exception, String error) {
		ordersPage.refreshTipView.setVisibility(View.VISIBLE);
		if (!isRefresh) ordersPage.pageNo--;
		LogUtils.e(error);
		UiUtils.showToast(ordersPage.context, R.string.request_err);
		UiUtils.closeCostomProgressDialog();
		ordersPage.stopListIndicators();
	}
}
