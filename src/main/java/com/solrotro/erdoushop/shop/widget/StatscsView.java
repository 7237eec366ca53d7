package com.solrotro.erdoushop.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The statistics view ColumnChartFragment keeps a field of; nothing draws into it yet.
 */
public class StatscsView extends View {

	public StatscsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
