/*
 * Builds the home dashboard. It has a two-page pager with today and month totals, a four-cell grid
 * of entry points, a scan area, a help icon, and a sliding side menu holding user info, a menu
 * list and logout. createView must run before initViews, because getMonthData writes into text
 * views that initStatisticsPages creates, and the grid and pages inflate through the saved
 * inflater. Totals are refreshed in three places: a notebook sync started in createView (through
 * NoteSyncListener), initViews itself, and the notebook page finishing (through
 * PageFinishListener). An open side menu takes priority: while it is open, grid and scan taps only
 * close it, and SlidingMenuChangeListener enables logout and the menu list only then.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.adapter.MenuAdapter;
import com.solrotro.erdoushop.shop.animation.AnimationHelper;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.base.SinhaPaper;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.bean.FragmentTabInfo;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.pages.NoteBookFragment;
import com.solrotro.erdoushop.shop.service.NoteBookService;
import com.solrotro.erdoushop.shop.remote.account.NoteBookManager;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.DensityUtils;
import com.solrotro.erdoushop.shop.utils.NumberFormatUtils;
import com.solrotro.erdoushop.shop.utils.ImageLoaderHelper;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;
import com.solrotro.erdoushop.shop.widget.SlidingMenu;
import com.solrotro.erdoushop.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class HomePage extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Both filled by initTouch from the default display's metrics.
	 */
	private int screenWidth;
	private int screenHeight;

	private SinhaPaper statisticsPager;
	private TextView todayTextView;
	private TextView monthTextView;
	private GridView typeGridView;

	/**
	 * Public because the listener classes in this package read its open state and toggle or close
	 * it.
	 */
	public SlidingMenu slidingMenu;

	private TextView phoneText;
	private ImageView userIconImage;
	private RelativeLayout userInfoLayout;
	/**
	 * Package-visible so SlidingMenuChangeListener can enable or disable it along with
	 * logoutButton.
	 */
	ListView menuListView;
	Button logoutButton;
	private RelativeLayout titleLeftLayout;
	private ImageView backImage;
	private TextView shopNameText;
	/**
	 * Starts as a dp value; initTouch overwrites it with the converted pixel size, so it holds dp
	 * only before that call.
	 */
	private int avatarSize = 100;
	boolean isFirstLoad = false;
	/**
	 * Source of the month and today sums that getMonthData shows.
	 */
	private NoteBookService noteBook = new NoteBookManager();
	/**
	 * Saved in createView so that createTodayPage, createMonthPage and TypeGridAdapter.getView can
	 * inflate later; it must be set before any of them runs.
	 */
	private LayoutInflater inflater;
	/**
	 * lastClickTime debounces the title-bar menu button (500 ms); menuClickTime debounces
	 * side-menu list taps in MenuItemClickListener (1000 ms).
	 */
	long lastClickTime = 0, menuClickTime;
	@Override
	protected View createView(LayoutInflater inflater) {
		// Stored first, because initStatisticsPages and the grid adapter below use it.
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.layout_page_shop_treasure1, null);
		pageName = "4–2–1";
		statisticsPager = (SinhaPaper) rootView.findViewById(R.id.layout_statistics);
		typeGridView = (GridView) rootView.findViewById(R.id.grid_view_type);
		rootView.findViewById(R.id.layout_scan_written).setOnClickListener(this);
		rootView.findViewById(R.id.icon_help_img).setOnClickListener(this);
		shopNameText = (TextView) rootView.findViewById(R.id.tv_user_name);
		phoneText = (TextView) rootView.findViewById(R.id.tv_phone);
		userIconImage = (ImageView) rootView.findViewById(R.id.img_user_icon);
		logoutButton = (Button) rootView.findViewById(R.id.btn_login_out);
		backImage = (ImageView) rootView.findViewById(R.id.img_title_back);
		backImage.setBackgroundResource(R.drawable.icon_home_menu);
		backImage.setVisibility(View.VISIBLE);
		titleLeftLayout = (RelativeLayout) rootView.findViewById(R.id.rl_title_lf);
		slidingMenu = (SlidingMenu) rootView.findViewById(R.id.id_menu);
		userInfoLayout = (RelativeLayout) rootView.findViewById(R.id.rel_user_info);

		TypeGridAdapter adapter = new TypeGridAdapter();
		typeGridView.setAdapter(adapter);
		typeGridView.setOnItemClickListener(this);

		setNavtionBarTitle(2, "工作台", nextText, null);
		// Creates todayTextView and monthTextView; any getMonthData call before this would write
		// to null views.
		initStatisticsPages();
		//获取今日统计
		initTodayNoteData();
		// Runs the entrance animation over the pager, the grid and the scan area.
		playHomeAnimation();
		initTouch(); 
		return rootView;
	}

	private void playHomeAnimation() {
		AnimationHelper helper = new AnimationHelper();
		helper.playHomeAnimate(statisticsPager, typeGridView, rootView.findViewById(R.id.layout_scan_written), 500);
	}

	/**
	 * Starts a notebook sync; on success NoteSyncListener calls getMonthData, and on failure the
	 * shown totals stay as they were.
	 */
	public void initTodayNoteData(){
		NoteBookManager bservice = new NoteBookManager();
		bservice.syncNoteBook(new NoteSyncListener(this));

	}

	/**
	 * Reads the screen size and converts avatarSize from dp to pixels in place.
	 */
	public void initTouch() {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		Display mDisplay = wm.getDefaultDisplay();
		mDisplay.getMetrics(dm);
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
		avatarSize = DensityUtils.dip2px(activity, avatarSize);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		getMonthData();
		initMenuList();
		loginUser = (LoginBean) PreferenceHelper.getObj(activity, "USER");
		if (loginUser != null) {
			// The shop name wins over the market name; if both are missing, the text is left
			// unchanged.
			if (loginUser.shop != null && !TextUtils.isEmpty(loginUser.shop.name)) {
				shopNameText.setText(loginUser.shop.name + "");
			}
			else if(loginUser.market != null && !TextUtils.isEmpty(loginUser.market.name)) {
				shopNameText.setText(loginUser.market.name);
			}
			if(loginUser.user.mobile != null && loginUser.user.mobile.length() > 10){
				if (loginUser.user.mobile.length() > 10) {
					// Keeps the first 3 and the last digits: "12345678901" becomes "123" + "****"
					// + "8901" = "123****8901".
					phoneText.setText(loginUser.user.mobile.substring(0, 3) +"****"+ loginUser.user.mobile.substring(7, loginUser.user.mobile.length()));	
				}else{
					phoneText.setText(loginUser.user.mobile + "");	
				}	
			}

			// Level "1" shows the market logo; any other level shows the shop logo.
			if ("1".equals(loginUser.user.level)) {
				if (!TextUtils.isEmpty(loginUser.market.logo)) {
					ImageLoaderHelper.getInstance().displayImageCrice(loginUser.market.logo, userIconImage);
				}
			}
			else {
				if (!TextUtils.isEmpty(loginUser.shop.logo)) {
					ImageLoaderHelper.getInstance().displayImageCrice(loginUser.shop.logo, userIconImage);
				}				
			}
		}
	}

	/**
	 * Four entries, each with a label, an icon and a fragment class; the same list goes to the
	 * adapter and to MenuItemClickListener, so tapped positions map to the right entry.
	 */
	private void initMenuList() {
		List<FragmentTabInfo> menuData = new ArrayList<FragmentTabInfo>();
		FragmentTabInfo signMenu = new FragmentTabInfo("签约管理", R.drawable.icon_menu1, SignManagerFragment.class);		
		FragmentTabInfo settingsMenu = new FragmentTabInfo("系统设置", R.drawable.icon_menu2, SettingsFragment.class);
		FragmentTabInfo feedbackMenu = new FragmentTabInfo("意见反馈", R.drawable.icon_menu3, FeedbackFragment.class);
		FragmentTabInfo aboutMenu = new FragmentTabInfo("关于", R.drawable.icon_menu4, AboutFragment.class);
		menuData.add(signMenu);
		menuData.add(settingsMenu);
		menuData.add(feedbackMenu);
		menuData.add(aboutMenu);
		MenuAdapter menuAdapter = new MenuAdapter(getActivity(), menuData);
		menuListView = (ListView) rootView.findViewById(R.id.lv_menu);
		menuListView.setAdapter(menuAdapter);
		menuListView.setOnItemClickListener(new MenuItemClickListener(this,menuData));
	}

	private void initStatisticsPages() {
		View today = createTodayPage();
		View month = createMonthPage();
		View[] pages = new View[] { today, month };
		// Two pages switched only by swiping, wrapping from the last page back to the first.
		statisticsPager.autoScroll = false;
		statisticsPager.circular = true;
		statisticsPager.setPageList(pages);
	}

	private View createTodayPage() {
		View root = inflater.inflate(R.layout.layout_page_shop_treasure_statistics_1, null);
		todayTextView = (TextView) root.findViewById(R.id.tv_today);
		return root;
	}

	private View createMonthPage() {
		View root = inflater.inflate(R.layout.layout_page_shop_treasure_statistics_2, null);
		monthTextView = (TextView) root.findViewById(R.id.tv_month);
		return root;
	}

	/**
	 * Caches a grid cell's views in its tag, so recycled cells skip findViewById.
	 */
	static class ViewHolder {

		public ImageView iconView;

		public TextView textView;

	}

	/**
	 * Always exactly four cells, with content chosen purely by position; getItem and getItemId
	 * return no real data.
	 */
	class TypeGridAdapter extends BaseAdapter {
		@Override
		public int getCount() {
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
			// Recycled cells reuse the holder stored in their tag.
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.include_home_type_item, null);
				holder = new ViewHolder();
				holder.iconView = (ImageView) convertView.findViewById(R.id.image_view_type);
				holder.textView = (TextView) convertView.findViewById(R.id.text_view_type);
				convertView.setTag(holder);
			}
			else {
				holder = (ViewHolder) convertView.getTag();
			}
			int icon = 0;
			String text = "";
			switch (position) {
				case 0:
					icon = R.drawable.icon_coupons;
					text = "发布信息";
					break;
				case 1:
					icon = R.drawable.icon_data_compass;
					text = "数据罗盘";
					break;
				case 2:
					icon = R.drawable.icon_note;
					text = "记账本";
					break;
				case 3:
					// The fourth cell is filled only for level "2"; otherwise icon stays 0 and
					// text stays empty, giving a blank cell.
					if (loginUser != null && loginUser.user != null && "2".equals(loginUser.user.level)) {
						icon = R.drawable.icon_luck_draw;
						text = "店内抽奖";
					}
					break;
			}
			// Visibility is reset on every bind, because a recycled cell may have been hidden
			// earlier; setImageResource(0) then clears any old image.
			if (icon == 0) {
				holder.iconView.setVisibility(View.INVISIBLE);
			}
			else {
				holder.iconView.setVisibility(View.VISIBLE);
			}
			holder.iconView.setImageResource(icon);
			holder.textView.setText(text);
			return convertView;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// With the menu open, a grid tap only closes it and opens nothing.
		if (slidingMenu.getIsOpen()) {
			slidingMenu.toggle();
		}
		else {
			// Positions match TypeGridAdapter's cells; position 3 navigates only for level "2",
			// matching the cell that is blank otherwise.
			switch (position) {
				case 0:
					CouponListFragment listFragment = new CouponListFragment();
					Navigator.jumpFragment(activity, listFragment);
					AppLogReporter.getInstance().collentionTouch("200001");
					break;
				case 1:
					StatisticsFragment statisticsFragment = new StatisticsFragment();
					Navigator.jumpFragment(activity, statisticsFragment);
					AppLogReporter.getInstance().collentionTouch("200002");
					break;
				case 2:
					NoteBookFragment noteBook = new NoteBookFragment();
					Navigator.jumpFragment(activity, noteBook);
					AppLogReporter.getInstance().collentionTouch("200002");
					// When the notebook page finishes, PageFinishListener refreshes the totals
					// shown here.
					noteBook.setOnFinishListener(new PageFinishListener(this));
					break;
				case 3:
					if (loginUser != null && loginUser.user != null) {
						if ("2".equals(loginUser.user.level)) {
							LuckDrawFragment lFragment = new LuckDrawFragment();
							Navigator.jumpFragment(activity, lFragment);
							AppLogReporter.getInstance().collentionTouch("200002");
						}
					}
					break;
			}
		}
	}

	/**
	 * Formats the month and today sums from noteBook into the two pager pages; this needs the
	 * views made in createView.
	 */
	public void getMonthData() {
		Double sum = noteBook.getSumByMonth();
		monthTextView.setText(NumberFormatUtils.bigDecimalFormat(sum) + "");
		Double  sumToday = noteBook.getSumByToday();
		todayTextView.setText(NumberFormatUtils.bigDecimalFormat(sumToday) + "");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_title_lf:
				long nowTime = System.currentTimeMillis();
				// Taps under 500 ms apart are ignored, but the time is still updated: taps at
				// 1000, 1300 and 1700 ms toggle only once, since each gap is under 500.
				if ((nowTime - lastClickTime) >= 500) {
					slidingMenu.toggle();
				}
				lastClickTime = nowTime;
				break;
			case R.id.rel_user_info:
				try {
					// The fragment is created by reflection; if that fails, the exception is
					// printed and the menu stays open.
					Navigator.jumpFragment(activity, PersonalCenterFragment.class.newInstance());
					slidingMenu.toggle();
				}
				catch (java.lang.InstantiationException e) {
					e.printStackTrace();
				}
				catch (IllegalAccessException e) {
					e.printStackTrace();
				}
				break;
			case R.id.btn_login_out:
				// Asks for confirmation; only the dialog's positive button actually logs out.
				showLoginOutTip("是否退出当前账号");
				AppLogReporter.getInstance().collentionTouch("500004");
				break;
			case R.id.icon_help_img:
				showQRCodeInvalid("提示", activity.getResources().getString(R.string.help), "知道了");
				break;
			case R.id.layout_scan_written:
				// While the menu is open, a tap on the scan area closes it instead of opening the
				// scanner.
				if (slidingMenu.getIsOpen()) {
					slidingMenu.closeMenu();
				}
				else {
					Intent intent = new Intent(activity, CaptureActivity.class);
					activity.startActivity(intent);
					AppLogReporter.getInstance().collentionTouch("200003");
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Non-cancelable dialog: the negative button uses CancelClickListener, and the positive button
	 * uses LogoutClickListener, which goes to the login screen.
	 */
	public void showLoginOutTip(String tip) {
		final CustomAlertDialog dialog = new CustomAlertDialog(getActivity()).builder().setTitle("提示").setMsg(tip).setView(null).setNegativeButton("取消", new CancelClickListener(this)).setCancelable(false);
		dialog.setPositiveButton("退出", new LogoutClickListener(this));
		dialog.show();
	}

	@Override
	public void setListener() {
		userInfoLayout.setOnClickListener(this);
		titleLeftLayout.setOnClickListener(this);
		slidingMenu.setSlidingMenuListener(new SlidingMenuChangeListener(this));
		rootView.setOnTouchListener(new MenuTouchListener(this));
	}

	/**
	 * Single-button, non-cancelable message dialog; onClick uses it for the help text.
	 */
	public void showQRCodeInvalid(String title, String msg, String btnName) {
		new CustomAlertDialog(activity).builder().setTitle(title).setMsg(msg).setView(null).setNegativeButton(btnName, new DialogClickListener(this)).setCancelable(false).show();
	}

	/**
	 * Reloads the stored user and shows the first available picture, checking the shop logo, then
	 * the user's head image, then the market logo.
	 */
	public void setIconImage() {
		BitmapUtils bitmapUtils = new BitmapUtils(activity);
		bitmapUtils.configMemoryCacheEnabled(true);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.icon_coupon_null);
		bitmapUtils.configDefaultLoadingImage(R.drawable.icon_coupon_null);
		loginUser = (LoginBean) PreferenceHelper.getObj(activity, "USER");
		if (loginUser.shop != null && loginUser.shop.logo != null) {
			ImageLoaderHelper.getInstance().displayImageCrice(loginUser.shop.logo, userIconImage);
		}
		else if (loginUser.user != null && loginUser.user.headUrl != null) {
			ImageLoaderHelper.getInstance().displayImageCrice(loginUser.user.headUrl, userIconImage);
		}
		else if (loginUser.market != null && loginUser.market.logo != null) {
			ImageLoaderHelper.getInstance().displayImageCrice(loginUser.market.logo, userIconImage);
		}
	}
}
