// Stands in for hellocharts ColumnChartView: a plain View that keeps its ColumnChartData and draws stacked bars.
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;

public class ColumnChartView extends View {

    private final Paint paint = new Paint();
    private ColumnChartData data;

    public ColumnChartView(Context context) {
        super(context);
    }

    public ColumnChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColumnChartData(ColumnChartData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getColumns().isEmpty()) {
            return;
        }
        float max = 0;
        for (Column column : data.getColumns()) {
            float total = 0;
            for (SubcolumnValue value : column.getValues()) {
                total += value.getValue();
            }
            max = Math.max(max, total);
        }
        if (!(max > 0)) {
            return;
        }
        float slot = (float) getWidth() / data.getColumns().size();
        for (int i = 0; i < data.getColumns().size(); i++) {
            float bottom = getHeight();
            // Subcolumns are always stacked here, whatever setStacked says; hellocharts puts them
            // side by side unless the data is stacked.
            for (SubcolumnValue value : data.getColumns().get(i).getValues()) {
                float top = bottom - getHeight() * value.getValue() / max;
                paint.setColor(value.getColor());
                canvas.drawRect(i * slot + slot / 4, top, i * slot + slot * 3 / 4, bottom, paint);
                bottom = top;
            }
        }
    }
}
