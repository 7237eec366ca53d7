/*
 * Home page for the shop tools: a two-page statistics pager showing today's and this month's
 * notebook sums, a four-cell shortcut grid, and scan and help buttons. createView builds the pager
 * and grid, starts the entry animation and triggers a notebook sync. A successful sync, initData
 * and the closing of the notebook screen all call getData, which reads both sums from
 * noteBookSource into the pager's text views. Grid clicks open fragments through Navigator and
 * report a touch code.
 */
package com.solrotro.erdoushop.shop.pages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.animation.AnimationHelper;
import com.solrotro.erdoushop.shop.base.BaseItemPage;
import com.solrotro.erdoushop.shop.base.SinhaPaper;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.service.NoteBookService;
import com.solrotro.erdoushop.shop.remote.account.NoteBookManager;
import com.solrotro.erdoushop.shop.coupon.CouponListFragment;
import com.solrotro.erdoushop.shop.coupon.DataCompassFragment;
import com.solrotro.erdoushop.shop.coupon.LuckDrawFragment;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.NumberFormatUtils;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;
import com.solrotro.erdoushop.zxing.activity.CaptureActivity;

public class TreasurePage extends BaseItemPage implements View.OnClickListener, AdapterView.OnItemClickListener {

	private SinhaPaper statisticsPaper;
	private TextView monthText;
	private TextView todayText;

	private GridView typeGrid;
	/**
	 * Kept from createView so that the grid adapter and the statistics page builders can inflate
	 * later; getView depends on createView having run.
	 */
	private LayoutInflater inflater;

	/**
	 * getData reads its sums from this instance, while updateToday syncs through a separate
	 * NoteBookManager.
	 */
	NoteBookService noteBookSource = new NoteBookManager();
	private Context pageContext;

	public TreasurePage(Context context) {
		super(context);
		this.pageContext = context;
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		this.inflater = inflater;

		View contentView = inflater.inflate(R.layout.layout_page_shop_treasure, null);

		statisticsPaper = (SinhaPaper) contentView.findViewById(R.id.layout_statistics);
		typeGrid = (GridView) contentView.findViewById(R.id.grid_view_type);
		contentView.findViewById(R.id.layout_scan_written).setOnClickListener(this);
		contentView.findViewById(R.id.icon_help_img).setOnClickListener(this);

		AnimationHelper homeAnimator = new AnimationHelper();
		homeAnimator.playHomeAnimate(statisticsPaper, typeGrid, contentView.findViewById(R.id.layout_scan_written), 500);

		TreasureTypeAdapter treasureTypeAdapter = new TreasureTypeAdapter();
		typeGrid.setAdapter(treasureTypeAdapter);
		typeGrid.setOnItemClickListener(this);

		// Must run before getData can work, because it sets monthText and todayText.
		setupStatisticsPages();

		// The sync starts here, and the totals are refreshed only when NoteBookSyncListener
		// reports success.
		updateToday();
		return contentView;

	}

	public void updateToday() {
		new NoteBookManager().syncNoteBook(new NoteBookSyncListener(this));
	}

	@Override
	public void initData() {
		getData();
	}

	/**
	 * Fixed four cells. Positions 0–2 are shortcuts; position 3 is the in-shop lottery for level "2"
	 * users and a blank cell with no icon and empty text for everyone else.
	 */
	class TreasureTypeAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// getItem returns null and getItemId returns 0, so onItemClick works from the position
			// alone.
			return 4;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each row is inflated once and its views are cached in a holder tag, so recycled rows
			// skip findViewById.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.include_home_type_item, null);
				TreasureViewHolder holder = new TreasureViewHolder();
				holder.icon = (ImageView) convertView.findViewById(R.id.image_view_type);
				holder.title = (TextView) convertView.findViewById(R.id.text_view_type);
				convertView.setTag(holder);
			}
			TreasureViewHolder holder = (TreasureViewHolder) convertView.getTag();
			String text = "";
			// 0发布信息，1数据罗盘，2记账本，3店内抽奖（level为"2"，否则空白）
			int iResId = 0;
			switch (position) {
			case 0:
				text = "发布信息";
				iResId = R.drawable.icon_coupons;
				break;
			case 1:
				text = "数据罗盘";
				iResId = R.drawable.icon_data_compass;
				break;
			case 2:
				text = "记账本";
				iResId = R.drawable.icon_note;
				break;
			case 3:
				// Reads loginUser.user, so loginUser must be set before the grid renders; only a
				// user whose level is "2" gets the lottery cell.
				if (loginUser.user != null && "2".equals(loginUser.user.level)) {
					text = "店内抽奖";
					iResId = R.drawable.icon_luck_draw;
				}
				break;
			default:
				break;
			}

			// A resource id of 0 marks the blank cell, whose icon is made invisible, so the cell
			// keeps its space in the grid.
			if (iResId == 0) {
				holder.icon.setVisibility(View.INVISIBLE);
			} else {
				holder.icon.setVisibility(View.VISIBLE);
			}
			holder.icon.setImageResource(iResId);
			holder.title.setText(text);

			return convertView;
		}

	}

	class TreasureViewHolder {
		public ImageView icon;
		public TextView title;
	}

	private void setupStatisticsPages() {

		View todayPage = createTodayPage();
		View monthPage = createMonthPage();

		// The pager stays on whichever page the user swipes to and shows an indicator; by array
		// order, today is page 0 and month is page 1.
		statisticsPaper.autoScroll = false;
		statisticsPaper.showIndicator = true;

		View[] pageList = { todayPage, monthPage };
		statisticsPaper.setPageList(pageList);
	}

	private View createTodayPage() {
		View page = inflater.inflate(R.layout.layout_page_shop_treasure_statistics_1, null);
		todayText = (TextView) page.findViewById(R.id.tv_today);
		return page;
	}

	private View createMonthPage() {
		View page = inflater.inflate(R.layout.layout_page_shop_treasure_statistics_2, null);
		monthText = (TextView) page.findViewById(R.id.tv_month);
		return page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Positions match the adapter: 0 coupon list, 1 data compass, 2 notebook, 3 in-shop lottery
		// (level "2" only; otherwise nothing).
		switch (position) {
		case 1:
			DataCompassFragment statisticsFragment = new DataCompassFragment();
			Navigator.jumpFragment(pageContext, statisticsFragment);
			AppLogReporter.getInstance().collentionTouch("200002");
			break;
		case 2:
			NoteBookFragment noteBookFragment = new NoteBookFragment();
			Navigator.jumpFragment(pageContext, noteBookFragment);
			AppLogReporter.getInstance().collentionTouch("200002");
			// The finish listener is attached after the jump, and when the notebook closes,
			// BundleFinishListener reloads the totals.
			noteBookFragment.setOnFinishListener(new BundleFinishListener(this));
			break;

		// 发布信息
		case 0:
			CouponListFragment couponList = new CouponListFragment();
			Navigator.jumpFragment(pageContext, couponList);
			AppLogReporter.getInstance().collentionTouch("200001");
			break;
		case 3:
			// Uses the same level check as the adapter, so tapping the blank cell does nothing.
			if (loginUser.user != null && "2".equals(loginUser.user.level)) {
				LuckDrawFragment luckDrawFragment = new LuckDrawFragment();
				Navigator.jumpFragment(pageContext, luckDrawFragment);
				AppLogReporter.getInstance().collentionTouch("200002");
			}
			break;
		default:
			break;
		}

	}

	public void getData() {
		// noteBookSource must return non-null sums, because both are unboxed with doubleValue, and
		// createView must have run so that monthText and todayText exist.
		Double sumByMonth = noteBookSource.getSumByMonth();
		monthText.setText("" + NumberFormatUtils.bigDecimalFormat(sumByMonth.doubleValue()));

		Double sumByToday = noteBookSource.getSumByToday();
		todayText.setText("" + NumberFormatUtils.bigDecimalFormat(sumByToday.doubleValue()));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_scan_written:
			Intent intent = new Intent(pageContext, CaptureActivity.class);
			pageContext.startActivity(intent);
			AppLogReporter.getInstance().collentionTouch("200003");
			break;
		case R.id.icon_help_img:
			// The help text comes from string resources, and rightText labels the dialog's only
			// button, whose listener has an empty body.
			showTipDialog("提示", pageContext.getResources().getString(R.string.help), "知道了");
			break;
		default:
			break;
		}
	}

	public void showTipDialog(String title, String msg, String rightText) {

		new CustomAlertDialog(pageContext).builder().setTitle(title).setMsg(msg).setView(null).setNegativeButton(rightText, new DialogCancelListener(this)).setCancelable(false)
				.show();
	}

	/**
	 * Pull-to-refresh and load-more do nothing here; the totals refresh only through the sync,
	 * initData and the notebook finish listener.
	 */
	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void setListener() {
	}
}
