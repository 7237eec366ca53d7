/*
 * Pages through coupon templates three to a page, showing each template's image and a check mark,
 * and tracks one selected template by its list index. The three listener classes change that index
 * and the templates' check flags, then call notifyChange. Because getItemPosition returns
 * POSITION_NONE, the ViewPager then rebuilds every page and redraws the marks. setData fills the
 * list and resets the selection.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.bean.CouponTemplateBean;
import com.solrotro.erdoushop.shop.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponTemplatePagerAdapter extends PagerAdapter {
	private Context context;
	/**
	 * Package-private so the click listeners can flip check flags. It is the adapter's own list,
	 * and setData fills it by copying.
	 */
	List<CouponTemplateBean> templates = new ArrayList<CouponTemplateBean>();
	/**
	 * Index in templates of the checked template, or -1 when none is checked. Page p covers
	 * indexes p*3 to p*3+2.
	 */
	int checkIndex = -1; 

	public CouponTemplatePagerAdapter(Context context) {
		this.context = context;
	}

	private List<View> views = new ArrayList<View>();
	private ViewPager pager;

	@Override
	public int getCount() {
		// Rounds up to whole pages. With 7 templates, 7 / 3 is 2 with remainder 1, giving 3 pages,
		// and the last page holds only template 6.
		return templates == null ? 0 :
			   templates.size() % 3 == 0 ? templates.size() / 3 : (templates.size() / 3) + 1;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		// Reporting every page as gone makes notifyDataSetChanged rebuild all pages, which is how
		// new check states reach the screen.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(View view, final int position) {
		// The new page is added to the container here. The returned view is matched back by
		// isViewFromObject through identity.
		pager = ((ViewPager) view);
		View itemView = LayoutInflater.from(context).inflate(R.layout.layout_coupon_template_item, null);
		pager.addView(itemView);
		
		//first
		View lay1 = itemView.findViewById(R.id.coupon_template_item_lay1);
		// A slot is shown only if its template index exists. With 7 templates, page 2 shows index
		// 6 in slot one and makes the other two slots INVISIBLE, so they keep their space.
		if (position * 3 < templates.size()) {
			lay1.setVisibility(View.VISIBLE);
			lay1.setOnClickListener(new CouponTemplateFirstListener(this, position));
			
			CouponTemplateBean template1 = templates.get(position * 3);
			ImageView img1= (ImageView) lay1.findViewById(R.id.coupon_template_item_img1);
			// An image loads only for a non-empty URL, with memory cache on and ic_launcher shown
			// if loading fails. Without a URL, the image view keeps its layout content.
			BitmapUtils bitmapUtils = new BitmapUtils(context);
			// 加载能显示网络图片的配置
			if (!StringUtil.isEmpty(template1.getImgUrl())) {
				bitmapUtils.configMemoryCacheEnabled(true);
				bitmapUtils.configDefaultLoadFailedImage(R.drawable.ic_launcher);  
			// 加载网络图片
			bitmapUtils.display(img1, template1.getImgUrl());
			}
			
			final ImageView checkImg1 = (ImageView) lay1.findViewById(R.id.coupon_template_item_check_img1);
			// The check mark follows the bean's own flag, which the listeners set, not checkIndex.
			if (template1.isCheck()) {
				checkImg1.setBackgroundResource(R.drawable.icon_coupon_template_check);
			} else {
				checkImg1.setBackgroundResource(R.drawable.coupon_template_uncheck_shape);
			}
		} else {
			lay1.setVisibility(View.INVISIBLE);
		}
		
		//second
		View lay2 = itemView.findViewById(R.id.coupon_template_item_lay2);
		if (position * 3 + 1 < templates.size()) {
			lay2.setVisibility(View.VISIBLE);
			lay2.setOnClickListener(new CouponTemplateSecondListener(this, position));
			
			CouponTemplateBean template2 = templates.get(position * 3 + 1);
			ImageView img2= (ImageView) lay2.findViewById(R.id.coupon_template_item_img2);
			BitmapUtils bitmapUtils = new BitmapUtils(context);
			// 加载能显示网络图片的配置
			if (!StringUtil.isEmpty(template2.getImgUrl())) {
				bitmapUtils.configMemoryCacheEnabled(true);
				bitmapUtils.configDefaultLoadFailedImage(R.drawable.ic_launcher);  
			// 加载网络图片
			bitmapUtils.display(img2, template2.getImgUrl());
			}
			
			final ImageView checkImg2 = (ImageView) lay2.findViewById(R.id.coupon_template_item_check_img2);
			if (template2.isCheck()) {
				checkImg2.setBackgroundResource(R.drawable.icon_coupon_template_check);
			} else {
				checkImg2.setBackgroundResource(R.drawable.coupon_template_uncheck_shape);
			}
		} else {
			lay2.setVisibility(View.INVISIBLE);
		}
		
		//third
		View lay3 = itemView.findViewById(R.id.coupon_template_item_lay3);
		if (position * 3 + 2 < templates.size()) {
			lay3.setVisibility(View.VISIBLE);
			lay3.setOnClickListener(new CouponTemplateThirdListener(this, position));
			
			CouponTemplateBean template3 = templates.get(position * 3 + 2);
			ImageView img3= (ImageView) lay3.findViewById(R.id.coupon_template_item_img3);
			BitmapUtils bitmapUtils = new BitmapUtils(context);
			// 加载能显示网络图片的配置
			if (!StringUtil.isEmpty(template3.getImgUrl())) {
				bitmapUtils.configMemoryCacheEnabled(true);
				bitmapUtils.configDefaultLoadFailedImage(R.drawable.ic_launcher);  
			// 加载网络图片
			bitmapUtils.display(img3, template3.getImgUrl());
			}
			
			final ImageView checkImg3 = (ImageView) lay3.findViewById(R.id.coupon_template_item_check_img3);
			if (template3.isCheck()) {
				checkImg3.setBackgroundResource(R.drawable.icon_coupon_template_check);
			} else {
				checkImg3.setBackgroundResource(R.drawable.coupon_template_uncheck_shape);
			}
		} else {
			lay3.setVisibility(View.INVISIBLE);
		}
		
		return itemView;
	}

	public void setData(List<CouponTemplateBean> templates) {
		// The index is cleared before the list is replaced, because an old index could point past
		// the new list's end or at another template. A null argument makes addAll throw
		// NullPointerException after the old list has already been cleared.
		checkIndex = -1;
		this.templates.clear();
		this.templates.addAll(templates);
		this.notifyChange();
	}

	public int getCheckIndex() {
		return checkIndex;
	}

	/**
	 * Public wrapper that the listeners in this package call to trigger the full redraw.
	 */
	public void notifyChange() {
		this.notifyDataSetChanged();
	}
}
