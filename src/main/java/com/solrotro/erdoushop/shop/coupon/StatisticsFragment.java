/*
 * Shows paged statistics for prize activities in a pull-to-refresh list split into two tabs, one
 * per status value sent to the server. onStart reloads page 1 for the current status each time the
 * fragment starts, and the tab listener changes status and reloads. loadActivities posts the
 * request and StatisticsLoadCallback writes the rows into the shared activities list, adjusts page
 * and pull-up loading, creates the adapter when needed and ends with refreshComplete. The adapter
 * shows the year header only on the first row.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.animation.AnimationHelper;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.ActivityBean;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;
import com.solrotro.erdoushop.shop.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsFragment extends BaseFragment implements View.OnClickListener, XListView.IXListViewListener {

	/**
	 * Sent as the "status" parameter; the first tab uses TYPE_VALID and the second TYPE_USED.
	 */
	public static final int TYPE_VALID = 1;
	public static final int TYPE_USED = 2;
	public static final String ARGUMENT_KEY = "argument";
	XListView listView;
	private RadioGroup tabGroup;
	private ImageView noDataImage;
	private LayoutInflater inflater;
	StatisticsAdapter adapter;
	/**
	 * Current tab's status, kept so refresh, load-more and onStart reload the same tab.
	 */
	int status = TYPE_VALID;
	/**
	 * Shared with StatisticsLoadCallback, which clears it on a refresh and appends to it on a
	 * load-more; the adapter reads it directly.
	 */
	List<ActivityBean> activities = new ArrayList<ActivityBean>();
	private List<ActivityBean> pendingActivities=new ArrayList<ActivityBean>();
	/**
	 * One-based page number, advanced by onLoadMore and moved back by the callback when that
	 * request fails.
	 */
	int page = 1;
	AnimationHelper animHelper = new AnimationHelper();
	@Override
	public void onStart() {
		// The load is started on every onStart, so returning to this screen always refreshes from
		// page 1.
		loadActivities(true, status);
		super.onStart();
	}
	@Override
	protected View createView(LayoutInflater inflater) {
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.fragment_coupon_statistics, null);
		listView = (XListView) rootView.findViewById(R.id.list_view_statistic);
		tabGroup = (RadioGroup) rootView.findViewById(R.id.tab_radio_group);
		noDataImage = (ImageView) rootView.findViewById(R.id.img_no_data);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		// Pull-up loading starts disabled and is switched on only when a response brings 10 or
		// more rows.
		listView.setPullLoadEnable(false);
		listView.setVerticalScrollBarEnabled(true);
		pageName = "2–2–1";
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setNavtionBarTitle(2, "优惠券数据统计", nextText, null);
	}

	@Override
	protected void setListener() {
		tabGroup.setOnCheckedChangeListener(new StatisticsTabCheckedListener(this));
	}

	@Override
	public void onClick(View view) {
	}

	protected void loadActivities(boolean isRefresh, int status) {
		ApiClientV2 client = new ApiClientV2();
		Map<String, String> params = new HashMap<String, String>();
		params.put("status", String.valueOf(status));
		// Token, user id and level are sent only when a logged-in user is present.
		if (loginUser != null && loginUser.user != null) {
			params.put("token", loginUser.token);
			params.put("userId", loginUser.user.id);
			params.put("level", loginUser.user.level);
		}

		// Shop values are used only when the shop has a non-empty marketId.
		if (loginUser.shop != null && !TextUtils.isEmpty(loginUser.shop.marketId)) {
			params.put("shopId", loginUser.shop.id);
			params.put("marketId", loginUser.shop.marketId);
		}
		// Applied after the shop block, so a user with both a shop and a market ends up sending
		// the market's id as marketId and "0" as shopId.
		if (loginUser.market != null && !TextUtils.isEmpty(loginUser.market.id)) {
			params.put("marketId", loginUser.market.id);
			params.put("shopId", String.valueOf(0));
		}
		if (isRefresh) {
			page = 1;
		}
		params.put("page", String.valueOf(page));
		// The page size is fixed at 10 here, matching the threshold StatisticsLoadCallback uses to
		// enable pull-up loading.
		params.put("page_size", String.valueOf(10));
		client.setShowDialog(true);
		client.post("http://203.0.113.10/promo/appprize/listAppStPrizeVos", params,
				new StatisticsLoadCallback(this, isRefresh));
	}

	/**
	 * Called by StatisticsLoadCallback for response code "704"; the dialog cannot be dismissed and
	 * its only button runs StatisticsLogoutListener.
	 */
	public void codeInvalid(String msg, String confirm) {
		new CustomAlertDialog(activity).builder().setTitle("提示").setMsg(msg)
				.setView(null).setNegativeButton(confirm, new StatisticsLogoutListener(this))
				.setCancelable(false).show();
	}

	@Override
	public void onRefresh() {
		loadActivities(true, status);
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before the request; the callback moves it back if the request
		// fails.
		page++;
		loadActivities(false, status);
	}

	/**
	 * Called after every response: stops both loading indicators, stamps the refresh time and
	 * shows the empty image when activities is empty.
	 */
	final void refreshComplete() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getDate());
		if (activities.size() == 0) {
			noDataImage.setVisibility(View.VISIBLE);
		} else {
			noDataImage.setVisibility(View.GONE);
		}
	}

	/**
	 * Reads the fragment's activities list directly and is created by the callback after the first
	 * successful response.
	 */
	class StatisticsAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return activities.size();
		}

		@Override
		public Object getItem(int i) {
			return activities.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int position, View contentView, ViewGroup parent) {
			// Recycled rows reuse the layout, but the child views are looked up again on every
			// call since no holder is kept.
			if (contentView == null)
				contentView = inflater.inflate(R.layout.layout_coupon_statistics_item, null);
			ActivityBean activity = activities.get(position);
			TextView date = (TextView) contentView.findViewById(R.id.date);
			TextView tv_start_end_time = (TextView) contentView.findViewById(R.id.tv_start_end_time);
			TextView item_name = (TextView) contentView.findViewById(R.id.item_name);
			TextView tv_coupon_me_hexiao = (TextView) contentView.findViewById(R.id.tv_coupon_me_hexiao);
			TextView tv_total_hexiao = (TextView) contentView.findViewById(R.id.tv_total_hexiao);
			TextView tv_total_git = (TextView) contentView.findViewById(R.id.tv_total_git);
			TextView tv_total_give = (TextView) contentView.findViewById(R.id.tv_total_give);
			if (activity != null) {
				if (activity.startDate != null) {
					// The year label is filled from startDate only when it is set; its visibility
					// is decided below by position alone.
					date.setText(DateUtils.getYear(activity.startDate)+"年");
				}
				item_name.setText(activity.prizeName);
				tv_start_end_time.setText(DateUtils.getTimeStamp(activity.startDate)+" - "+DateUtils.getTimeStamp(activity.endDate));
				tv_coupon_me_hexiao.setText(activity.selfWriteoffCount+"");
				tv_total_git.setText(activity.getCount+"");
				tv_total_hexiao.setText(activity.totalWriteoffCount+"");
				tv_total_give.setText(activity.prizeNum+"");
			}
			// Only the first row shows the year label, so the list carries a single year header
			// taken from its first activity.
			if(position==0){
				date.setVisibility(View.VISIBLE);
			}else{
				date.setVisibility(View.GONE);
			}
			return contentView;
		}

	}
}
