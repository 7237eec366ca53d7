/*
 * Animates a ring split into two bands at a given percent. The first band runs clockwise from the
 * top to the percent angle, and the second runs from there round to the top again. drawPinChart
 * works out the end angle, the step sizes and the start angles, then sets ready. Each onDraw after
 * that grows both sweeps by their steps, draws the two arcs and the percent text, and calls
 * postInvalidate until both bands reach their ends. It then draws the finished arcs once more and
 * stops.
 */
package com.solrotro.erdoushop.shop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.solrotro.erdoushop.shop.utils.Md5Utils;

/**
 * 圆形图，根据percent执行2条动画进度条
 */
public class PercentPinChart extends View {
	private TextView primaryLabel;
	private TextView secondaryLabel;
	private float percent;
	private String label;
	/**
	 * Holds only the canvas of the current onDraw call and is replaced on every call.
	 */
	private Canvas canvas;
	private Paint[] arcPaints;
	/**
	 * Degrees drawn so far for each band. They grow by firstStep and secondStep on every frame.
	 */
	public float firstSweep;
	public float secondSweep;
	private float firstEndAngle;// 进度条尽头角度
	private int arcRight;// 圆形右边界
	private int arcBottom;// 圆形下边界
	private float arcLeft;// 圆形左边界
	private float arcTop;// 圆形上边界

	private float firstStep=2;  //绘画步长
	private float secondStep=2;
	/**
	 * Set by drawPinChart and cleared once both bands finish. The frame loop itself is driven by
	 * the sweeps, not by this flag.
	 */
	private boolean animating ;
	private float strokeWidth = 8;
	private int secondColor = Color.BLUE;// 蓝色
	private int firstColor = Color.RED;// 红色

	/**
	 * The value Md5Utils.dip2px returns for this sets the paint width, and half of it insets the
	 * arc rectangle on every side. Because both go through the same call, the stroke, which is
	 * centred on the arc, stays inside the view.
	 */
	private float strokeDp = 8;
	private float firstStart = 270;// 第一个动画起始点是270度
	private float secondStart = 270;// 第二个动画起始点也是270度
	/**
	 * Evaluates to 630 because firstStart is still 270 at this point. drawPinChart sets it to 630
	 * again.
	 */
	private float secondEnd = firstStart + 360;
	private boolean ready = false;
	private boolean enabled = true;// 是否可用
	private Context context;

	public PercentPinChart(Context context) {
		super(context);
		this.context = context;

	}

	public PercentPinChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * @description 画圆
	 * @param percent
	 *            进度比
	 * @param label
	 *            文字
	 * @param firstColor
	 *            第一个颜色
	 * @param secondColor
	 *            第二个颜色
	 */
	public void drawPinChart(float percent, String label, int firstColor,
			int secondColor) {
		// Must be called before anything is drawn; onDraw does nothing until ready is set.
		this.firstStart = 270;
		this.secondStart = 270;
		this.firstColor = firstColor;
		this.secondColor = secondColor;
		this.label = label;
		this.percent = percent;

		// The paints are rebuilt on every call, so each call also resets the colours and the
		// stroke width.
		arcPaints = new Paint[2];// 由于两个动画，所以画笔要保留两个
		for (int i = 0; i < 2; i++) {
			arcPaints[i] = new Paint();
			arcPaints[i].setAntiAlias(true);
			arcPaints[i].setStyle(Paint.Style.STROKE);
			arcPaints[i].setStrokeWidth(Md5Utils.dip2px(context, strokeDp)); // 设置画笔宽度
		}
		// The first band, from the top to the percent angle, uses secondColor. The second band
		// uses firstColor.
		arcPaints[0].setColor(secondColor);
		arcPaints[1].setColor(firstColor);

		// 根据百分比 计算尽头在第几象限
		if (percent >= 0 && percent < 0.25f) {// 象限1
			// Angles are in canvas degrees, measured clockwise from the positive x axis, so 270 is
			// the top. In the first quadrant the raw fraction is scaled directly: 0.1 gives 270 +
			// 36 = 306.
			firstEndAngle = firstStart + 360 * percent;// 360乘以进度，得出尾角
		} else if (percent >= .25f && percent < 0.50f) { // 象限2
			// From the second quadrant on, the percent past the quadrant's start is truncated to a
			// whole number before it is scaled by 3.6 degrees. For 0.3 this gives 270 + 90 + 5 *
			// 3.6 = 378.
			firstEndAngle = firstStart + 90 + ((int) ((percent * 100) - 25)) * 360 / 100f;
		} else if (percent >= 0.5f && percent < 0.75f) { // 象限3
			firstEndAngle = firstStart + 180 + ((int) ((percent * 100) - 50)) * 360 / 100f;
		} else if (percent >= 0.75f && percent <= 1) { // 象限4
			// A percent below 0 or above 1 matches no branch, so firstEndAngle keeps its earlier
			// value, which is 0 on the first call.
			firstEndAngle = firstStart + 270 + ((int) ((percent * 100) - 75)) * 360 / 100f;
		}

		// 根据进度来设置步长
		if (percent == 0.5f) {
			// Exactly half gives both bands the same step of 6.
			this.firstStep = 6;
			this.secondStep = 6;
		} else if ((1f - percent) < percent) {
			// The larger share gets the larger step, so both bands finish close together. For 0.7
			// the first band steps 8 and the second 4.
			this.firstStep = 8;
			this.secondStep = 4;
		} else {
			// For 0.3, the first band's 104 degrees take 26 frames at step 4, and the second
			// band's 248 degrees take 31 frames at step 8.
			this.firstStep = 4;
			this.secondStep = 8;
		}

		// 到这里已具备画进度条的条件 下面事情交给view
		firstEndAngle = (int) firstEndAngle;// 除去拐角精度影响
		// strokeWidth is used as degrees here, so each band starts 4 degrees past its edge and
		// gaps are left. For 0.3 the first band runs from 274 to 378 and the second from 382 to
		// 630, which is 270 plus a full turn.
		firstStart = 270 + strokeWidth / 2;
		secondStart = firstEndAngle + strokeWidth / 2;
		secondEnd = 630;

		// Only a percent near 1 leaves the second band less than 4 degrees. For 1.0 the end angle
		// is 630 and secondStart is 634, so secondStart is moved back to 633.
		if ((secondEnd - secondStart) < (strokeWidth / 2)) {
			secondStart = secondStart - 1;// 更正拐角精度影响。
		}

		// Sweeps restart from zero, so calling again replays the animation.
		firstSweep = 0;
		secondSweep = 0;
		this.animating = true;// 动画标示
		ready = true;// 绘画标示
	}

	/**
	 * Only delegates to View.draw, which in turn calls onDraw.
	 */
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		this.canvas = canvas;
		// The canvas starts blank each frame, so both arcs are redrawn with their growing sweeps.
		if (ready) {
			// 计算圆形边界
			arcRight = this.getWidth()
					- Md5Utils.dip2px(context, strokeDp / 2);
			arcBottom = this.getHeight()
					- Md5Utils.dip2px(context, strokeDp / 2);
			arcLeft = Md5Utils.dip2px(context, strokeDp / 2);
			arcTop = Md5Utils.dip2px(context, strokeDp / 2);
			// The bounds are recomputed every frame from the current view size and inset by half
			// the stroke, so a view that is not square gives an oval ring.
			RectF arcRect = new RectF(arcLeft, arcTop, arcRight, arcBottom);

			// 画第一个色带
			firstSweep += firstStep;// 步长
			// Clamped so the last frame ends exactly on firstEndAngle.
			if ((firstStart + firstSweep) >= firstEndAngle) {// sweep不能大于结束角度
				firstSweep = firstEndAngle - firstStart;// 步长不可能比结束值大，以免多画
			}

			// useCenter is true with a stroke paint, so during the animation the arc is drawn as a
			// wedge outline that also strokes both radii back to the centre.
			this.canvas.drawArc(arcRect, firstStart, firstSweep, true,
					arcPaints[0]);

			// 画第二个色带
			secondSweep += secondStep;
			// The second band is clamped the same way. Its end is always 630, one full turn past
			// the top.
			if ((secondSweep + secondStart) >= secondEnd) {
				secondSweep = secondEnd - secondStart;// sweep不能大于结束角度
			}

			this.canvas.drawArc(arcRect, secondStart, secondSweep, true,
					arcPaints[1]);

			// 绘制百分比文字
			if (label != null) {
				// A new Paint is made on every frame, sized to the value returned for 14 dp.
				Paint text = new Paint();
				text.setAntiAlias(true);
				float fontSize = Md5Utils.dip2px(context, 14.0f);
				text.setTextSize(fontSize);
				text.setColor(firstColor);

				int percentInt = (int) (100 - (percent * 100));
				// Only the first band's percent is drawn, in that band's colour, left of centre at
				// half the height.
				int percentIntSecond = (int) (percent * 100);
				String percentText = percentInt + "%:";
				String percentTextSecond = percentIntSecond + "%";
				text.setColor(secondColor);
				canvas.drawText(percentTextSecond, arcRight * 0.2f
						+ fontSize * 2, arcBottom * 0.5f, text);

				text.setColor(Color.BLACK);
			}
			// 两段都画到终点时结束动画
			if ((((firstStart + firstSweep) >= firstEndAngle) && ((secondSweep + secondStart) >= secondEnd))) {
				// The final pass draws plain arcs, without the centre lines that the wedge frames
				// stroked.
				animating = false;
				// 补画完整的两段圆弧
				this.canvas.drawArc(arcRect, firstStart, firstEndAngle -firstStart, false, arcPaints[0]);
				// The finishing pass draws each band from its start to its own end angle, which
				// removes the small overshoot that clamping could not undo in the wedge frames.
				this.canvas.drawArc(arcRect, secondStart, secondEnd -secondStart, false, arcPaints[1]);
			} else {
				// Schedules another onDraw until both bands reach their ends.
				postInvalidate();// 循环画图
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

}
