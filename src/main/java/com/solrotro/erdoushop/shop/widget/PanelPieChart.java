/*
 * Draws a fixed pie chart of the four values with a colour key at the lower right. The constructor
 * reads the screen size once and builds one filled paint with an inner blur for each of the first
 * five palette rows. onDraw fills a circle with paint 0, then paints a wedge over it for every
 * value but the last, each starting where the one before ended. It then writes a swatch and label
 * for each value, and the last one uses paint 0 to match the part of the circle left uncovered.
 */
package com.solrotro.erdoushop.shop.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

public class PanelPieChart extends View {
	 // 绘画
	 private Paint[] sectionPaints;
	 private Paint textPaint = null;
	 // 分副色
	 private final int[][] palette = { { 77, 83, 97 }, { 148, 159, 181 },
	  { 253, 180, 90 }, { 52, 194, 188 }, { 39, 51, 72 },
	  { 255, 135, 195 }, { 215, 124, 124 }, { 180, 205, 230 } };
	 // 统计数据
	 final float[] values = { 20, 30, 10, 40 };
	 // 屏幕信息
	 private int screenHeight;
	 /**
	  * These are screen pixels, not the view's size, and they are read only once, in the
	  * constructor.
	  */
	 private int screenWidth;

	 // 进行初始化 ： 用于设置饼状图颜色
	 @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	 public PanelPieChart(Context context) {
	  // The software layer set below is needed because the BlurMaskFilter on the slice paints is
	  // not drawn with hardware acceleration.
	  super(context);
	  // 关闭硬件加速
	  this.setLayerType(LAYER_TYPE_SOFTWARE, null);
	  // 获得屏幕信息
	  DisplayMetrics dm = getResources().getDisplayMetrics();
	  this.screenHeight = dm.heightPixels;
	  this.screenWidth = dm.widthPixels;
	  // 设置边框效果
	  BlurMaskFilter bmf = new BlurMaskFilter(1f, BlurMaskFilter.Blur.INNER);
	  // 设置颜色:数组成员数就是颜色数
	  this.sectionPaints = new Paint[5];
	  // Five paints. onDraw uses index 0 plus index i + 2 for every value but the last, so values
	  // may hold at most four entries.
	  for (int i = 0; i < 5; i++) {
	   this.sectionPaints[i] = new Paint();
	   // Each paint is fully opaque and takes its RGB from one palette row, so rows 0 to 4 are
	   // used, one per paint.
	   this.sectionPaints[i].setARGB(255, palette[i][0], palette[i][1],
	     palette[i][2]); // 设置颜色(透明度,R,G,B)
	   this.sectionPaints[i].setStyle(Paint.Style.FILL); // 设置样式( 填充 ）
	   this.sectionPaints[i].setStrokeWidth(4.0f); // 设置线条的粗细
	   this.sectionPaints[i].setMaskFilter(bmf); // 设置边框效果
	  }
	  
	  // One text paint is shared by every key label.
	  this.textPaint = new Paint();
	  this.textPaint.setColor(Color.BLUE);
	  this.textPaint.setTextSize(22f);
	 }

	  // 绘画 :   显示图形
	  @Override
	  public void onDraw(Canvas canvas) {
	 
	  // The frame is cleared to white first, so nothing from an earlier draw remains.
	  canvas.drawColor(Color.WHITE);//设置背景颜色
	  
	   // 绘画参数
	   float x = this.screenWidth / 2; // 圆心X
	   // Centre and radius come from the screen size, not the view size. On a 1080x1920 screen the
	   // centre is (540, 640) and the radius 384.
	   float y = this.screenHeight / 3; // 圆心Y
	   float radius = this.screenHeight / 5; // 半径
	   // The circle's bounding square is what drawArc uses, so every wedge shares the circle's
	   // centre and radius.
	   RectF oval = new RectF(x - radius, y - radius, x + radius, y + radius);
	  
	   // 画椭圆 （圆 ）
	   Path path = new Path();
	   // This full circle shows through as the last slice, which the loop never draws.
	   path.addCircle(x, y, radius, Path.Direction.CW);
	   canvas.drawPath(path, this.sectionPaints[0]); // 画椭圆! 为了测试先画成圆
	   
	 
	   // 画扇形
	   float start_angle = 0;
	   float sweep_angle = 0;
	   // 绘画：图形说明
	   int text_left = this.screenWidth - 200;
	   int text_top = this.screenHeight - 300;
	   // i is declared outside the loop because it ends equal to values.length - 1, the index of
	   // the last value, which the key row after the loop uses.
	   int i=0;
	   for (i = 0; i < values.length-1; i++) {
	     // Each start moves on by the previous sweep, so the wedges touch. With 20, 30 and 10 the
	     // starts are 0, 72 and 180 and the sweeps are 72, 108 and 36, ending at 216.
	     start_angle += sweep_angle; // 初始角度
	    // Values are percentages, turned into degrees rounded to two decimals. 20 gives 72, 30
	    // gives 108, 10 gives 36, leaving 144 for the 40 that the circle shows. They are expected
	    // to sum to 100.
	    sweep_angle = (float) Math.round((values[i] / 100f) * 360 * 100) / 100;
	    //绘画：扇形图
	    canvas.drawArc(oval, start_angle, sweep_angle, true, this.sectionPaints[i+2]);
	   // 绘画：图形说明
	    canvas.drawRect(text_left, text_top+i*(40), text_left+60, text_top-30+i*(40), this.sectionPaints[i+2]);
	   // 绘画：说明文字
	    canvas.drawText(String.valueOf(values[i]) + "%", text_left+70, text_top+i*(40), this.textPaint);
	     
	   }
	   
	  // 绘画：图形说明
	   canvas.drawRect(text_left, text_top+i*(40), text_left+60, text_top-30+i*(40), this.sectionPaints[0]);
	   // 绘画：说明文字
	    canvas.drawText(String.valueOf(values[i]) + "%", text_left+70, text_top+i*(40), this.textPaint);
	    // 绘制蓝字
	    canvas.drawText("author:jdoe", 70, text_top+i+40, this.textPaint);
	    canvas.drawText("date:2014-4-7", 70, text_top+i*(40), this.textPaint);
	    
	  }
	}
