// Stands in for hellocharts ColumnChartData: the columns of a ColumnChartView and its axes.
package lecho.lib.hellocharts.model;

import java.util.List;

public class ColumnChartData {

    private final List<Column> columns;
    private boolean stacked;
    private Axis axisXBottom;
    private Axis axisYLeft;

    /**
     * A null list stays null here; hellocharts substitutes an empty list.
     */
    public ColumnChartData(List<Column> columns) {
        this.columns = columns;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public ColumnChartData setStacked(boolean stacked) {
        this.stacked = stacked;
        return this;
    }

    public ColumnChartData setAxisXBottom(Axis axisXBottom) {
        this.axisXBottom = axisXBottom;
        return this;
    }

    public ColumnChartData setAxisYLeft(Axis axisYLeft) {
        this.axisYLeft = axisYLeft;
        return this;
    }
}
