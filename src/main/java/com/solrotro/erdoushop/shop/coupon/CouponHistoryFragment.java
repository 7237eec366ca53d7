/*
 * Shows a paged, pull-to-refresh list of past coupons, requested with status1 "3" for the login's
 * shop and market. loadData builds the request, and HistoryLoadCallback appends each page to the
 * shared coupons list. The callback also switches load-more on or off, creates the adapter or
 * notifies it, and calls finishRefresh. A refresh resets the list to page 1, while load-more moves
 * currentPage forward. Tapping a row opens a detail fragment picked by coupon_type, with the prize
 * id and the history flag in its arguments.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券历史列表
 */
public class CouponHistoryFragment extends BaseFragment implements 
			OnItemClickListener, XListView.XListViewListener {

	private RelativeLayout emptyLayout;
	/**
	 * Kept so CouponAdapter can inflate rows later.
	 */
	private LayoutInflater inflater;
	
	private ImageLoader imageLoader;
	CouponAdapter adapter;
	
	private RadioGroup statusGroup;
	
	private Button filterButton;
	/**
	 * Shared with HistoryLoadCallback, which appends each page; it is cleared only on refresh.
	 */
	List<CouponBean> coupons = new ArrayList<CouponBean>();
	
	public int startPage = 1;
	/**
	 * HistoryLoadCallback compares each page's size against this value to decide whether load-more
	 * stays enabled.
	 */
	int pageSize = 10;
	private int currentPage = 1;
	
	/**
	 * Passed to detail fragments as a boolean true so they can tell they were opened from history.
	 */
	public static String HISTORY_FLAG = "ISHISORY";
	XListView listView;

	@Override
	protected View createView(LayoutInflater inflater) {
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.coupon_hisory_list, null);
		setNavtionBarTitle(2, "活动信息历史记录", nextText, null);
		
		listView = (XListView) rootView.findViewById(R.id.list_view_coupon);
		listView.setOnItemClickListener(this);
		emptyLayout = (RelativeLayout) rootView.findViewById(R.id.rel_no_data);
		// Load-more starts off; HistoryLoadCallback enables it once a full page arrives.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setVerticalScrollBarEnabled(true);
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		loadData(true,true);
	}

	@Override
	protected void setListener() {
		
	}

	public void loadData(boolean refresh, boolean isShowLoadingBar) {
		Map<String, String> params  = new HashMap<String, String>();
		// The token is sent only when both loginUser and its user are present.
		if (loginUser != null && loginUser.user != null) {
			params.put("token", loginUser.token);
		}
		params.put("status1", "3");
		if(loginUser.shop!=null){
			params.put("shopId", loginUser.shop.id);
			params.put("marketId", loginUser.shop.marketId);	
		}else{
			// Without a shop, both ids are sent as "0".
			params.put("shopId", "0");
			params.put("marketId", "0");
		}
		// A refresh empties the list before the request is made, so it stays empty until the
		// response arrives.
		if (refresh) {
			currentPage = 1;
			coupons.clear();
		}
		params.put("page", currentPage + "");
		params.put("page_size", pageSize + "");
		// Load-more calls pass false, so paging shows no loading dialog.
		ApiClientV2 apiClient = new ApiClientV2();
		apiClient.setShowDialog(isShowLoadingBar);
		apiClient.post("http://203.0.113.10/promo/appprize/list", params, new HistoryLoadCallback(this));
	}
	
	
	/**
	 * Stops both list indicators and stamps the refresh time. It then shows the empty layout only
	 * when coupons holds nothing.
	 */
	final void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getDate());
		if(coupons.size()==0){
			emptyLayout.setVisibility(View.VISIBLE);
		}else{
			emptyLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		// The click position is one ahead of coupons, so position 1 opens coupons.get(0).
		CouponBean coupon = coupons.get(position - 1);
		if (TextUtils.isEmpty(coupon.coupon_type)) {
			return;
		}
		BaseFragment fragment = null;
		// Types "0" and "1" share the discount detail, "2" opens the voucher detail and "3" opens
		// the coupon detail.
		switch (coupon.coupon_type) {
		case "0":
		case "1":
			fragment = new DiscountDetailFragment();
			break;
		case "2":
			fragment = new VoucherDetailFragment();
			break;
		case "3":
			fragment = new CouponDetailFragment();
			break;
		}
		Bundle bundle = new Bundle();
		bundle.putString("id", String.valueOf(coupon.prize_id));
		bundle.putBoolean(HISTORY_FLAG, true);
		fragment.setArguments(bundle);
		Navigator.jumpFragment(getActivity(), fragment);
	}
	
	@Override
	public void onRefresh() {
		loadData(true,true);
	}
	@Override
	public void onLoadMore() {
		// The page moves forward before the request, and the existing rows are kept so the new
		// page is appended.
		currentPage++;
		loadData(false, false);
	}
	
	/**
	 * Reads coupons directly, so any change to the list appears after notifyDataSetChanged.
	 */
	class CouponAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return coupons.size();
		}

		@Override
		public Object getItem(int position) {
			return coupons.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder holder = null;
			// A new row is inflated only when no recycled view is given; recycled rows reuse the
			// holder stored in their tag.
			if (view == null) {
				holder = new ViewHolder();
				view = inflater.inflate(R.layout.coupon_hisory_list_item, null);
				holder.shopIcon = (ImageView) view.findViewById(R.id.image_view_shop_icon);
				holder.shopNameView = (TextView) view.findViewById(R.id.text_view_shop_name);
				holder.validityView = (TextView) view .findViewById(R.id.text_view_lasts_date);
				holder.arrowView = (ImageView) view.findViewById(R.id.image_view_arrow);
				holder.statusView = (TextView) view.findViewById(R.id.img_coupon_status);
				holder.contentLayout = (RelativeLayout) view.findViewById(R.id.rel_content);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			CouponBean coupon = coupons.get(position);
			// The validity line is written only when both dates exist. Each "-" in the dates
			// becomes ".", so the "-" between them stays the range separator.
			if (!TextUtils.isEmpty(coupon.start_date)
					&& !TextUtils.isEmpty(coupon.end_date)) {					
				holder.validityView.setText("有效期："+coupon.start_date.replace("-", ".") + "-"+ coupon.end_date.replace("-", "."));
			}
			
			// Each known coupon_type gets its own background; any other type leaves the background
			// as it was.
			if ("0".equals(coupon.coupon_type)) {
				holder.contentLayout.setBackgroundResource(R.drawable.icon_cp1);
			}else if ("1".equals(coupon.coupon_type)) {
				holder.contentLayout.setBackgroundResource(R.drawable.icon_cp4);
			}else if ("2".equals(coupon.coupon_type)) {
				holder.contentLayout.setBackgroundResource(R.drawable.icon_cp3);
			}else if ("3".equals(coupon.coupon_type)) {
				holder.contentLayout.setBackgroundResource(R.drawable.icon_cp2);
			}
			
			// The status view is shown only for status "3".
			if ("3".equals(coupon.status)) {
				holder.statusView.setVisibility(View.VISIBLE);
			} else {				
				holder.statusView.setVisibility(View.GONE);
			}
			holder.shopNameView.setText(coupon.name);
			
			return view;
		}

		public final class ViewHolder {
			ImageView shopIcon;
			TextView shopNameView;
			ImageView arrowView;
			TextView validityView;
			public TextView statusView;
			public RelativeLayout contentLayout;
		}
	}
}
