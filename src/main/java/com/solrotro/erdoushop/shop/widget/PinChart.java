/*
 * A pie chart of filled wedges that grow toward their target angles. Each onDraw rebuilds the
 * paints and the inset bounds. It draws the wedges one after another from 0 degrees, adds 8
 * degrees to any sweep still below its target, and invalidates itself so drawing repeats.
 */
package com.solrotro.erdoushop.shop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.utils.Md5Utils;

public class PinChart extends View {
	static Canvas sharedCanvas;
	private static final float DEFAULT_STROKE_DP = 8;
	// 进度条颜色
	public static int[] colors = { R.color.store_month_bg,
			R.color.store_week_bg, R.color.store_other_bg };// 进度条1|2|3

	private Paint paint;
	private RectF bounds;// 根据右下坐标和左上坐标，绘制圆形。
	private int right;
	private int bottom;
	private float left;
	private float top;
	private Paint[] arcPaints;//进度条颜色设置
	/**
	 * Current sweep of each slice, starting at 8 degrees. targetAngles may have no more entries than
	 * colors and sweeps.
	 */
	float[] sweeps = { 8, 8, 8, 0, 8, 0, 8, 0, 8, 0 };// 扫描角度
	/**
	 * Target sizes in degrees; the defaults add up to 360. Each wedge starts where the previous
	 * target ends, so gaps show until the sweeps catch up.
	 */
	public float[] targetAngles = { 160, 100, 100 };// 初始角度、也代表百分比
	private float strokeDp = 12;// 粗度
	private final Context context;

	public PinChart(Context context) {
		super(context);
		this.context = context;
	}

	public PinChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public void setTargetAngles(float[] targetAngles) {
		this.targetAngles = targetAngles;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// 内外画笔颜色
		canvas.drawColor(Color.TRANSPARENT);
		arcPaints = new Paint[colors.length];// 三种颜色
		for (int i = 0; i < colors.length; i++) {
			arcPaints[i] = new Paint();
			arcPaints[i].setAntiAlias(true);//抗锯齿
			arcPaints[i].setStyle(Paint.Style.FILL);//填充而不是线条
			arcPaints[i].setColor(context.getResources().getColor(colors[i]));
			arcPaints[i].setStrokeWidth(Md5Utils.dip2px(context, strokeDp));
		}
		
		// Each edge is pulled in by half the stroke width, converted from dp to px by
		// Md5Utils.dip2px.
		right = this.getWidth()
				- Md5Utils.dip2px(context, strokeDp / 2);
		bottom = this.getHeight()
				- Md5Utils.dip2px(context, strokeDp / 2);
		left = Md5Utils.dip2px(context, strokeDp / 2);
		top = Md5Utils.dip2px(context, strokeDp / 2);
		bounds = new RectF(left, top, right, bottom);
		// 从0度开始依次绘制各扇形
		float startAngle = 0;
		for (int i = 0; i < targetAngles.length; i++) {
			// 绘制扇形
			canvas.drawArc(bounds, startAngle, sweeps[i], true,
					arcPaints[i]);
			// Advances by the target angle, not the current sweep, so each wedge keeps a fixed
			// starting angle while it grows.
			startAngle += targetAngles[i];
			// 每次绘制增加8度，直到达到目标角度
			if (sweeps[i] < targetAngles[i]) {
				sweeps[i] += 8;
			}
		}

		// Requesting a redraw from inside onDraw makes the view redraw every frame, even after all
		// wedges have reached their targets.
		invalidate();
	}
}
