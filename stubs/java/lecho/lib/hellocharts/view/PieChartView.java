// Stands in for hellocharts PieChartView: a plain View that keeps its PieChartData and draws one arc per slice.
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

public class PieChartView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieChartData data;
    private boolean interactive = true;

    public PieChartView(Context context) {
        super(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInteractive(boolean interactive) {
        // The flag is only stored and no touch is handled; hellocharts lets an interactive chart
        // select slices by touch.
        this.interactive = interactive;
    }

    public void setPieChartData(PieChartData data) {
        this.data = data;
        invalidate();
    }

    /** Moves every slice to its target value at once and redraws. */
    public void startDataAnimation() {
        for (SliceValue value : data.getValues()) {
            value.finish();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float sum = 0;
        for (SliceValue value : data.getValues()) {
            sum += value.getValue();
        }
        if (!(sum > 0)) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        RectF oval = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float start = -90;
        for (SliceValue value : data.getValues()) {
            float sweep = 360 * value.getValue() / sum;
            paint.setColor(value.getColor());
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        if (data.hasCenterCircle()) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(oval.centerX(), oval.centerY(), size / 4, paint);
        }
    }
}
