/*
 * Page carousel that shows an array of views in a ViewPager with a row of dot indicators.
 * setPageList is the entry point. It reads autoScroll and showIndicator once, so both must be set
 * before the call, whereas circular is read each time the scroll state changes. PageListener keeps
 * currentItem and the focused dot in step with the pager and, when circular, wraps an edge drag to
 * the opposite end.
 */
package com.solrotro.erdoushop.shop.base;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrotro.erdoushop.R;

/**
 * 页面轮播控件：ViewPager加底部指示点。
 * autoScroll 自动滚动；circular 在两端继续滑动时回到另一端；showIndicator 显示指示点。
 */
public class SinhaPaper extends FrameLayout {

	public boolean autoScroll;
	public boolean circular;
	public boolean showIndicator;

	ViewPager viewPager;
	View[] items;
	int currentItem;
	Handler handler;
	private LinearLayout indicatorLayout;

	public SinhaPaper(Context context) {
		this(context, null);
	}

	public SinhaPaper(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.sinha_pager_layout, this, true);
		viewPager = (ViewPager) findViewById(R.id.sinha_paper_layout);
		indicatorLayout = (LinearLayout) findViewById(R.id.sinha_paper_control);
	}

	public void setPageList(View[] pages) {
		items = pages;
		currentItem = 0;
		// currentItem is reset before the adapter is set, so it matches the pager's initial page
		// 0.
		viewPager.setAdapter(new PageAdapter(pages));
		viewPager.setOnPageChangeListener(new PageListener(this));
		indicatorLayout.removeAllViews();
		// Dots are created even when showIndicator is false; the layout is just hidden.
		indicatorLayout.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
		for (int i = 0; i < pages.length; i++) {
			ImageView dot = new ImageView(getContext());
			// Dot size and margins are raw pixels, not dp, so the dots look smaller on denser
			// screens.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(16, 16);
			lp.setMargins(6, 0, 6, 0);
			indicatorLayout.addView(dot, lp);
		}
		// Marks page 0 focused to match the pager's start, since onPageSelected does not fire for
		// the initial page.
		updateIndicator(0);
		// The handler is created before the auto-scroll thread starts.
		handler = new PagerHandler(this);
		if (autoScroll) {
			new Thread(new AutoScrollTask(this)).start();
		}
	}

	void updateIndicator(int position) {
		for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
			((ImageView) indicatorLayout.getChildAt(i)).setImageResource(i == position
					? R.drawable.page_indicator_focused : R.drawable.page_indicator_unfocused);
		}
	}

	static class PageAdapter extends PagerAdapter {
		final View[] pages;

		PageAdapter(View[] pages) {
			this.pages = pages;
		}

		@Override
		public int getCount() {
			return pages.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns each page view as its own key, so an identity comparison is
			// enough.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// A view can have only one parent, so destroyItem must remove a page before it is
			// instantiated again.
			container.addView(pages[position]);
			return pages[position];
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

	/** 记录当前页；circular时，在首/末页拖动而页面未变（越界拖动）则跳到另一端 */
	static class PageListener implements ViewPager.OnPageChangeListener {
		final SinhaPaper paper;
		/**
		 * Starts idle so the first state change is never mistaken for the end of a drag.
		 */
		int lastState = ViewPager.SCROLL_STATE_IDLE;

		PageListener(SinhaPaper paper) {
			this.paper = paper;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			paper.currentItem = position;
			paper.updateIndicator(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// Only a drag that goes straight to idle counts. A drag that changes page passes
			// through SETTLING, so lastState is no longer DRAGGING. Example with 3 pages: dragging
			// past page 0 leaves position 0, so the pager jumps to page 2.
			if (paper.circular && state == ViewPager.SCROLL_STATE_IDLE
					&& lastState == ViewPager.SCROLL_STATE_DRAGGING) {
				// With a single page, last is 0 and the first branch sets page 0 again.
				int last = paper.items.length - 1;
				int position = paper.viewPager.getCurrentItem();
				if (position == last) {
					// false skips the smooth scroll, so the jump is instant; onPageSelected still
					// updates currentItem and the dots.
					paper.viewPager.setCurrentItem(0, false);
				} else if (position == 0) {
					paper.viewPager.setCurrentItem(last, false);
				}
			}
			lastState = state;
		}
	}
}
