/*
 * Shows the current shop's prize entries in a pull-to-refresh list with two status tabs, opens a
 * detail screen for a tapped entry, and offers an action sheet for creating a new entry of one of
 * four kinds. createView wires the views, initViews makes the first load, and setListener attaches
 * the tab, title and add-button listeners. loadData posts a paged request whose CouponLoadCallback
 * fills the shared coupons list, adjusts page, creates or refreshes the adapter and then calls
 * refreshComplete. The tab listener sets statusType before reloading, so statusType must hold the
 * wanted tab before loadData builds its parameters.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.animation.AnimationHelper;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.widget.ActionSheet;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;
import com.solrotro.erdoushop.shop.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponListFragment extends BaseFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener, ActionSheet.ItemClickListener,
		XListView.IXListViewListener {
	XListView listView;
	RelativeLayout noDataLayout;
	CouponAdapter adapter;
	/**
	 * Shared with CouponLoadCallback, which clears it on a refresh and appends to it on a
	 * load-more; the adapter reads it directly rather than keeping a copy.
	 */
	List<CouponBean> coupons = new ArrayList<CouponBean>();
	private RadioGroup tabGroup;
	private Button addButton;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	/**
	 * 2 goes with the first tab and 1 with the second, as set by CouponTabCheckedListener; any
	 * value other than 1 makes loadData send the two-status query.
	 */
	public int statusType = 2;
	/**
	 * Also the threshold for enabling pull-up loading: only a response with at least this many
	 * rows turns it on.
	 */
	int pageSize = 10;
	/**
	 * One-based page number, advanced by onLoadMore before the request and moved back by the
	 * callback when that request fails.
	 */
	int page = 1;

	@Override
	protected View createView(LayoutInflater inflater) {
		this.inflater = inflater;
		View rootView = inflater.inflate(R.layout.coupon_list, null);
		listView = (XListView) rootView.findViewById(R.id.list_view_coupon);
		listView.setOnItemClickListener(this);
		tabGroup = (RadioGroup) rootView.findViewById(R.id.tab_radio_group);
		noDataLayout = (RelativeLayout) rootView.findViewById(R.id.rel_no_data);
		// Pull-up loading starts disabled and is switched on only by the callback once a full page
		// has arrived.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setVerticalScrollBarEnabled(true);
		addButton = (Button) rootView.findViewById(R.id.btn_add_coupon);
		AnimationHelper animHelper = new AnimationHelper();
		listView.setLayoutAnimation(animHelper.getListAnimController(300));
		pageName = "2-1";
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setNavtionBarTitle(1, "发布优惠信息", "历史记录", null);

		// The first load is a refresh, so page is reset to 1 and the list is replaced.
		loadData(true, true);
	}

	/**
	 * Clicking the radio button fires CouponTabCheckedListener, which sets statusType and reloads;
	 * a RadioButton that is already checked does not change state on click, so no reload happens
	 * in that case.
	 */
	public void changeChecked(boolean isCoupon) {
		if (isCoupon) {
			tabGroup.findViewById(R.id.rb_tabOne).performClick();
		} else {
			tabGroup.findViewById(R.id.rb_tabTwo).performClick();
		}
	}

	public void loadData(boolean isRefresh, boolean showDialog) {
		Map<String, String> params = new HashMap<String, String>();
		// For example, statusType 1 sends status1=2, while statusType 2 sends status1=0 and
		// status2=1.
		if (1 == statusType) {
			params.put("status1", String.valueOf(2));
		} else {
			params.put("status1", String.valueOf(0));
			params.put("status2", String.valueOf(1));
		}
		if (loginUser != null && loginUser.user != null)
			params.put("token", loginUser.token);

		params.put("userId", loginUser.user.id);
		// With no shop on the login user, both shopId and marketId are sent as "0".
		if (loginUser.shop != null) {
			params.put("shopId", loginUser.shop.id);
			params.put("marketId", loginUser.shop.marketId);
		} else {
			params.put("shopId", "0");
			params.put("marketId", "0");
		}
		// A load-more leaves page alone here because onLoadMore has already advanced it.
		if (isRefresh) {
			page = 1;
		}
		params.put("page", "" + page);
		params.put("page_size", "" + pageSize);
		ApiClientV2 client = new ApiClientV2();
		client.setShowDialog(showDialog);
		// The callback keeps isRefresh so the response knows whether to replace or append, and
		// whether page must be rolled back on failure.
		client.post("http://203.0.113.10/promo/appprize/list", params, new CouponLoadCallback(this, isRefresh));
	}

	/**
	 * Called by CouponLoadCallback for response code "704"; the dialog cannot be dismissed, and
	 * its only button runs CouponLogoutListener.
	 */
	public void showTokenError(String msg, String confirm) {
		new CustomAlertDialog(activity).builder().setTitle("提示").setMsg(msg)
				.setView(null)
				.setNegativeButton(confirm, new CouponLogoutListener(this))
				.setCancelable(false).show();
	}

	@Override
	public void setListener() {
		tabGroup.setOnCheckedChangeListener(new CouponTabCheckedListener(this));
		rootView.findViewById(R.id.rl_title_right).setOnClickListener(this);
		addButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_title_right: // 历史
			CouponHistoryFragment nextFragment = new CouponHistoryFragment();
			Navigator.jumpFragment(getActivity(), nextFragment);
			break;
		case R.id.btn_add_coupon: // 新增
			showActionSheet();
			break;
		}
	}

	public void showActionSheet() {
		activity.setTheme(R.style.ActionSheetStyleIOS7);
		ActionSheet actionSheet = new ActionSheet(activity);
		actionSheet.setCancelButtonTitle("取消");
		// The order of these four items fixes the itemPosition values 0 to 3 handled by
		// onItemClick(int).
		actionSheet.addItems("优惠券", "礼券", "代金券", "广告");
		actionSheet.setItemClickListener(this);
		actionSheet.setCancelableOnTouchMenuOutside(true);
		actionSheet.showMenu();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		BaseFragment fragment = null;
		if (coupons != null && coupons.size() > 0) {
			// the list view has a header, so positions start at 1
			int pos = position - 1;
			CouponBean coupon = coupons.get(pos);
			if (!TextUtils.isEmpty(coupon.coupon_type)) {
				// coupon_type "0" and "1" both open DiscountDetailFragment, "2" opens
				// VoucherDetailFragment and "3" opens CouponDetailFragment.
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
				Bundle args = new Bundle();
				// The detail screen receives prize_id as a string under "id", and statusType as a
				// string under "IS_ACTICITY", e.g. "2" for the first tab.
				args.putString("id", String.valueOf(coupon.prize_id));
				args.putString("IS_ACTICITY", statusType + "");
				fragment.setArguments(args);
				Navigator.jumpFragment(getActivity(), fragment);
			}
		}
	}

	/**
	 * Reads the fragment's coupons list directly, so every change to that list must be followed by
	 * notifyDataSetChanged; the callback creates this adapter on the first successful response.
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
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new row inflates its layout once and caches the child views in a ViewHolder stored
			// as the tag; recycled rows take them back from the tag instead of searching again.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.coupon_list_item_v2,
						null);
				holder.shopIcon = (ImageView) convertView
						.findViewById(R.id.image_view_shop_icon);
				holder.shopName = (TextView) convertView
						.findViewById(R.id.text_view_shop_name);
				holder.validDate = (TextView) convertView
						.findViewById(R.id.text_view_lasts_date);
				holder.arrow = (ImageView) convertView
						.findViewById(R.id.image_view_arrow);
				holder.statusIcon = (ImageView) convertView.findViewById(R.id.img_coupon_status);
				holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.rel_content);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			CouponBean coupon = coupons.get(position);
			// The hyphens inside each date are replaced by dots, so the single hyphen left between
			// the two dates reads as the range separator.
			if (!TextUtils.isEmpty(coupon.start_date) && !TextUtils.isEmpty(coupon.end_date))
				holder.validDate.setText("有效期：" + coupon.start_date.replace("-", ".") + "-" + coupon.end_date.replace("-", "."));
			if (coupon != null) {
				// Status "0" and "2" choose the icon by actType ("1" gives one icon, any other
				// value the other), status "1" shows the stop icon, and only "0" and "1" set the
				// icon visible.
				if ("0".equals(coupon.status)) {
					holder.statusIcon.setVisibility(View.VISIBLE);
					if ("1".equals(coupon.actType)) {
						holder.statusIcon.setImageResource(R.drawable.icon_coupon_all);
					} else {
						holder.statusIcon.setImageResource(R.drawable.icon_coupon_luckdraw);
					}
				} else if ("1".equals(coupon.status)) {
					holder.statusIcon.setVisibility(View.VISIBLE);
					holder.statusIcon.setImageResource(R.drawable.icon_coupon_stop);
				} else if ("2".equals(coupon.status)) {
					if ("1".equals(coupon.actType)) {
						holder.statusIcon.setImageResource(R.drawable.icon_coupon_all);
					} else {
						holder.statusIcon.setImageResource(R.drawable.icon_coupon_luckdraw);
					}
				}
				// The row background depends only on coupon_type, one drawable for each of the
				// four values.
				if ("0".equals(coupon.coupon_type)) {
					holder.contentLayout.setBackgroundResource(R.drawable.icon_cp1);
				} else if ("1".equals(coupon.coupon_type)) {
					holder.contentLayout.setBackgroundResource(R.drawable.icon_cp4);
				} else if ("2".equals(coupon.coupon_type)) {
					holder.contentLayout.setBackgroundResource(R.drawable.icon_cp3);
				} else if ("3".equals(coupon.coupon_type)) {
					holder.contentLayout.setBackgroundResource(R.drawable.icon_cp2);
				}
			}
			holder.shopName.setText(coupon.name);
			return convertView;
		}

		public final class ViewHolder {

			ImageView shopIcon;
			TextView shopName;
			TextView validDate;
			ImageView arrow;
			public ImageView statusIcon;
			public RelativeLayout contentLayout;
		}

	}

	/**
	 * Called by the callback after every outcome: stops both the pull-down and pull-up indicators,
	 * stamps the refresh time and shows the empty-state layout when coupons is empty.
	 */
	final void refreshComplete() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getDate());
		if (coupons.size() > 0) {
			noDataLayout.setVisibility(View.GONE);
		} else {
			noDataLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onRefresh() {
		loadData(true, true);
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before the request; if it fails, CouponLoadCallback moves it back
		// so the same page is requested again next time.
		page++;
		loadData(false, true);
	}

	/**
	 * Receives the ActionSheet choice, whose index follows the addItems order in showActionSheet.
	 */
	@Override
	public void onItemClick(int itemPosition) {
		BaseFragment fragment = null;
		switch (itemPosition) {
		case 0:
			fragment = new CouponFormFragment();
			break;
		case 1:
			fragment = new GiftEditFragment();
			break;
		case 2:
			fragment = new EditVoucherFragment();
			break;
		case 3:
			fragment = new CouponEditFragment();
			break;
		default:
			fragment = null;
			break;
		}
		Navigator.jumpFragment(getActivity(), fragment);
	}
}
