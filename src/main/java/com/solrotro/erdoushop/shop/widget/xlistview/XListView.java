/*
 * Extends ListView with a refresh header kept at list position 0 and a load-more footer at the
 * end. onTouchEvent turns downward drags at the top into header height and upward drags at the
 * bottom into a running distance, and on release picks startRefresh or startLoadMore; each sets
 * its busy flag and calls the listener, and the caller ends the work with stopRefresh or
 * stopLoadMore. setHeaderVisibleHeight is the one place the header's height, arrow, spinner and
 * hint are updated.
 */
package com.solrotro.erdoushop.shop.widget.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrotro.erdoushop.R;

/**
 * @description 下拉刷新、上拉加载更多的ListView。头部占列表第0个位置。
 */
public class XListView extends ListView {

	/** 拖动距离与头部展开高度之比 */
	private static final float OFFSET_RADIO = 1.8f;
	/** 底部上拉超过此距离(dp)时加载更多 */
	private static final int PULL_LOAD_MORE_DELTA = 50;

	/**
	 * -1 means no gesture is tracked; the next event then seeds it, so that event's delta is 0.
	 */
	private float mLastY = -1;
	/**
	 * Upward drag in pixels while the last position is visible; cleared on press and on release.
	 */
	private float mPullUpDistance = 0;
	private IXListViewListener mListViewListener;

	private LinearLayout mHeaderView;
	private View mHeaderContent;
	private TextView mHeaderHintView;
	private TextView mHeaderTimeView;
	private ImageView mHeaderArrow;
	private ProgressBar mHeaderProgressBar;
	/**
	 * Pixel height a release must pass to refresh, and where the header rests while refreshing: 60
	 * dp, e.g. 180 px at density 3.
	 */
	private int mHeaderContentHeight;
	private boolean mEnablePullRefresh = true;
	private boolean mPullRefreshing = false;

	private LinearLayout mFooterView;
	private View mFooterContent;
	private TextView mFooterHintView;
	private ProgressBar mFooterProgressBar;
	private boolean mEnablePullLoad = false;
	private boolean mPullLoading = false;
	private boolean mIsFooterReady = false;

	public XListView(Context context) {
		super(context);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		mHeaderView = (LinearLayout) inflater.inflate(R.layout.xlistview_header, null);
		mHeaderContent = mHeaderView.findViewById(R.id.xlistview_header_content);
		mHeaderHintView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_hint_textview);
		mHeaderTimeView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
		mHeaderArrow = (ImageView) mHeaderView.findViewById(R.id.xlistview_header_arrow);
		mHeaderProgressBar = (ProgressBar) mHeaderView.findViewById(R.id.xlistview_header_progressbar);
		// Height 0 keeps the header in the list without showing it until a drag opens it.
		mHeaderView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
		mHeaderContent.setVisibility(View.GONE);
		mHeaderContentHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
		addHeaderView(mHeaderView, null, false);

		mFooterView = (LinearLayout) inflater.inflate(R.layout.xlistview_footer, null);
		mFooterContent = mFooterView.findViewById(R.id.xlistview_footer_content);
		mFooterHintView = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
		mFooterProgressBar = (ProgressBar) mFooterView.findViewById(R.id.xlistview_footer_progressbar);
		mFooterContent.setOnClickListener(new FooterClickListener(this));
		mFooterContent.setVisibility(View.GONE);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// 底部只加一次，放在setAdapter之前
		if (!mIsFooterReady) {
			mIsFooterReady = true;
			addFooterView(mFooterView, null, false);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		if (!enable) {
			setHeaderVisibleHeight(0);
		}
	}

	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		if (enable) {
			// Enabling also clears any loading state and shows the idle hint; disabling hides the
			// footer, and startLoadMore then ignores drags and taps.
			mPullLoading = false;
			mFooterContent.setVisibility(View.VISIBLE);
			mFooterProgressBar.setVisibility(View.GONE);
			mFooterHintView.setVisibility(View.VISIBLE);
			mFooterHintView.setText(R.string.xlistview_footer_hint_normal);
		} else {
			mFooterContent.setVisibility(View.GONE);
		}
	}

	public void stopRefresh() {
		if (mPullRefreshing) {
			mPullRefreshing = false;
			// Cleared first so the collapse resets the hint to its idle form.
			setHeaderVisibleHeight(0);
		}
	}

	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			mFooterProgressBar.setVisibility(View.GONE);
			mFooterHintView.setVisibility(View.VISIBLE);
			mFooterHintView.setText(R.string.xlistview_footer_hint_normal);
		}
	}

	public void setRefreshTime(String time) {
		mHeaderTimeView.setText(time);
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListViewListener = listener;
	}

	private int getHeaderVisibleHeight() {
		return mHeaderView.getLayoutParams().height;
	}

	private void setHeaderVisibleHeight(int height) {
		if (height < 0) {
			height = 0;
		}
		AbsListView.LayoutParams lp = (AbsListView.LayoutParams) mHeaderView.getLayoutParams();
		lp.height = height;
		mHeaderView.setLayoutParams(lp);
		// While refreshing, the spinner and loading hint show; otherwise the hint reads ready once
		// the height passes mHeaderContentHeight, e.g. 181 > 180 px, and normal below it.
		mHeaderContent.setVisibility(height > 0 ? View.VISIBLE : View.GONE);
		if (mPullRefreshing) {
			mHeaderArrow.setVisibility(View.GONE);
			mHeaderProgressBar.setVisibility(View.VISIBLE);
			mHeaderHintView.setText(R.string.xlistview_header_hint_loading);
		} else {
			mHeaderArrow.setVisibility(View.VISIBLE);
			mHeaderProgressBar.setVisibility(View.GONE);
			mHeaderHintView.setText(height > mHeaderContentHeight ? R.string.xlistview_header_hint_ready
					: R.string.xlistview_header_hint_normal);
		}
	}

	void startRefresh() {
		// Set before resizing so the header draws its loading state at exactly the content height.
		mPullRefreshing = true;
		setHeaderVisibleHeight(mHeaderContentHeight);
		if (mListViewListener != null) {
			mListViewListener.onRefresh();
		}
	}

	void startLoadMore() {
		// Ignored while disabled or busy, so repeated releases or taps call onLoadMore once until
		// stopLoadMore.
		if (!mEnablePullLoad || mPullLoading) {
			return;
		}
		mPullLoading = true;
		mFooterProgressBar.setVisibility(View.VISIBLE);
		mFooterHintView.setVisibility(View.GONE);
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mLastY = ev.getRawY();
				mPullUpDistance = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				float deltaY = ev.getRawY() - mLastY;
				mLastY = ev.getRawY();
				// At the top, with refresh on and idle, a downward move opens the header and, once
				// it is open, moves either way resize it. A 90 px move changes it by 90 / 1.8 = 50
				// px; setSelection(0) keeps the list at the top meanwhile.
				if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
						&& (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
					setHeaderVisibleHeight(getHeaderVisibleHeight() + (int) (deltaY / OFFSET_RADIO));
					setSelection(0);
				} else if (getLastVisiblePosition() == getCount() - 1 && deltaY < 0) {
					mPullUpDistance -= deltaY;
				}
				break;
			default:
				// Any action but down or move, such as up or cancel, ends the gesture.
				mLastY = -1;
				if (mEnablePullRefresh && !mPullRefreshing && getHeaderVisibleHeight() > 0) {
					// Past the content height the release refreshes; a shorter pull collapses the
					// header.
					if (getHeaderVisibleHeight() > mHeaderContentHeight) {
						startRefresh();
					} else {
						setHeaderVisibleHeight(0);
					}
				}
				float density = getResources().getDisplayMetrics().density;
				// At density 2 the upward drag must exceed 50 × 2 = 100 px.
				if (mPullUpDistance > PULL_LOAD_MORE_DELTA * density) {
					startLoadMore();
				}
				mPullUpDistance = 0;
				break;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * 刷新与加载更多的回调
	 */
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	public interface XListViewListener extends IXListViewListener {
	}

	static class FooterClickListener implements View.OnClickListener {
		final XListView listView;

		FooterClickListener(XListView listView) {
			this.listView = listView;
		}

		@Override
		public void onClick(View v) {
			listView.startLoadMore();
		}
	}
}
