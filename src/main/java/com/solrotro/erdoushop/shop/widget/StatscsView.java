/*
 * A plain View that adds no drawing or behaviour, only the constructor used for inflation.
 */
package com.solrotro.erdoushop.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The statistics view of ColumnChartFragment, a plain View.
 */
public class StatscsView extends View {

	public StatscsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
