/*
 * Shows shop orders in three tabbed lists held in a ViewFlipper, all fed by one paged POST
 * request. processLogic builds a signed JSON body from the page size and pageNo, then hands the
 * response to OrdersRequestCallback. The callback fills the shared orders list, splits it by
 * status into the three adapters and stops the list indicators. Pull-to-refresh resets pageNo to 1
 * and load-more increments it. createView must run before initData and setListener, because both
 * use the lists it creates.
 */
package com.solrotro.erdoushop.shop.pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.adapter.OrdersAdapter;
import com.solrotro.erdoushop.shop.base.BaseItemPage;
import com.solrotro.erdoushop.shop.bean.OrdersBean;
import com.solrotro.erdoushop.shop.http.ApiRequest;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.utils.Md5Utils;
import com.solrotro.erdoushop.shop.widget.xlistview.XListView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.StringEntity;

public class OrdersPage extends BaseItemPage {

	private RadioGroup tabRadioGroup;
	/**
	 * Package-visible so that TabCheckedListener can switch children; child indices 0 to 2 follow
	 * the order in which createView adds the lists.
	 */
	ViewFlipper tabFlipper;

	private XListView tabOneList;

	private XListView tabTwoList;

	private XListView tabThreeList;
	OrdersAdapter tabOneAdapter;
	OrdersAdapter tabTwoAdapter;
	OrdersAdapter tabThreeAdapter;

	/**
	 * Every loaded order across pages, unfiltered. On each success the callback rebuilds the
	 * per-tab lists from it, and it uses its emptiness to decide whether to show the loading
	 * dialog.
	 */
	ArrayList<OrdersBean> orders = new ArrayList<OrdersBean>();
	/**
	 * Page sent with the next request. It starts at 1, onRefresh resets it to 1, and onLoadMore
	 * increments it; a load-more that fails takes it back.
	 */
	int pageNo = 1;
	TextView refreshTipView;

	public OrdersPage(Context context) {
		super(context);
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		contentView = inflater.inflate(R.layout.layout_page_shop_trading, null);
		refreshTipView = (TextView) contentView.findViewById(R.id.tv_refresh);

		tabRadioGroup = (RadioGroup) contentView.findViewById(R.id.tab_radio_group);
		tabFlipper = (ViewFlipper) contentView.findViewById(R.id.view_flipper_tab_content);
		// The three lists are built in code rather than taken from the layout, and the order in
		// which they are added fixes each one's flipper index.
		tabOneList = new XListView(context);
		tabTwoList = new XListView(context);
		tabThreeList = new XListView(context);
		tabFlipper.addView(tabOneList);
		tabFlipper.addView(tabTwoList);
		tabFlipper.addView(tabThreeList);
		return contentView;
	}

	@Override
	public void initData() {
		// Without a connection, ApiRequest.setNetworkMethod is called instead and the first load
		// is skipped; the adapters are still attached, so the lists exist but stay empty.
		if (ApiRequest.isConn(context)) {
			pageNo = 1;
		} else {
			ApiRequest.setNetworkMethod(context);
		}

		tabOneAdapter = new OrdersAdapter(context);
		tabTwoAdapter = new OrdersAdapter(context);
		tabThreeAdapter = new OrdersAdapter(context);

		tabOneList.setAdapter(tabOneAdapter);
		tabTwoList.setAdapter(tabTwoAdapter);
		tabThreeList.setAdapter(tabThreeAdapter);
		if (ApiRequest.isConn(context)) processLogic(true);
	}

	public void processLogic(boolean refresh) {

		RequestParams params = new RequestParams();
		Map<String, String> map = new HashMap<String, String>();
		// Fixed page size of 15. The page is the 1-based pageNo, so a load-more from page 1 asks
		// for page 2.
		map.put("limit", "15");
		map.put("page", pageNo + "");

		// The signature covers only limit and page, because it is computed before Sign itself is
		// added; the serialized map then holds three keys.
		String sign = Md5Utils.getSign(map);
		map.put("Sign", sign);

		String jsons = JSON.toJSONString(map);
		try {
			params.setBodyEntity(new StringEntity(jsons, "utf-8"));
		} catch (java.nio.charset.UnsupportedCharsetException e) {
			e.printStackTrace();
		}
		String url = "http://203.0.113.10:8090/app/rest/twobean/order/shop/orders";
		// Each call creates a new callback carrying refresh, which decides whether the results
		// replace or extend orders and whether pageNo is rolled back on failure.
		httpClient.send(HttpRequest.HttpMethod.POST, url, params, new OrdersRequestCallback(this, refresh));
	}

	@Override
	public void setListener() {
		tabOneList.setOnItemClickListener(this);
		tabTwoList.setOnItemClickListener(this);
		tabThreeList.setOnItemClickListener(this);
		tabOneList.setXListViewListener(this);
		tabTwoList.setXListViewListener(this);
		tabThreeList.setXListViewListener(this);
		// Pull-to-load is enabled on all three lists, and any of them drives the same shared
		// paging, since the tabs are filters over one list.
		tabOneList.setPullLoadEnable(true);
		tabTwoList.setPullLoadEnable(true);
		tabThreeList.setPullLoadEnable(true);
		tabRadioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onRefresh() {
		// Refresh restarts from the first page, and the callback then clears orders before adding
		// the new ones.
		pageNo = 1;
		processLogic(true);
	}

	@Override
	public void onLoadMore() {
		// Incremented before the request is sent; the callback decrements it again if this load
		// fails, so a retry asks for the same page.
		pageNo++;
		processLogic(false);
	}

	/**
	 * Called on each completion path of the callback, so whichever list the user pulled stops its
	 * header or footer spinner; all three lists get the same refresh time.
	 */
	final void stopListIndicators() {
		tabOneList.stopRefresh();
		tabOneList.stopLoadMore();
		tabOneList.setRefreshTime(DateUtils.getDate());

		tabTwoList.stopRefresh();
		tabTwoList.stopLoadMore();
		tabTwoList.setRefreshTime(DateUtils.getDate());

		tabThreeList.stopRefresh();
		tabThreeList.stopLoadMore();
		tabThreeList.setRefreshTime(DateUtils.getDate());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Looks the order up through the tapped list's own adapter, so position indexes that tab's
		// filtered list rather than orders.
		OrdersBean order = (OrdersBean) parent.getAdapter().getItem(position);
		if (order != null) {
		}
	}


}
