// Stands in for hellocharts PieChartData: the slices of a PieChartView and its display flags.
package lecho.lib.hellocharts.model;

import java.util.List;

public class PieChartData {

    private final List<SliceValue> values;
    private boolean hasLabels;
    private boolean hasLabelsOnlyForSelected;
    private boolean hasLabelsOutside;
    private boolean hasCenterCircle;

    /**
     * A null list stays null, unlike hellocharts.
     */
    public PieChartData(List<SliceValue> values) {
        this.values = values;
    }

    public List<SliceValue> getValues() {
        return values;
    }

    /**
     * Unlike hellocharts, this never clears hasLabelsOnlyForSelected.
     */
    public PieChartData setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        return this;
    }

    public PieChartData setHasLabelsOnlyForSelected(boolean hasLabelsOnlyForSelected) {
        this.hasLabelsOnlyForSelected = hasLabelsOnlyForSelected;
        return this;
    }

    public PieChartData setHasLabelsOutside(boolean hasLabelsOutside) {
        this.hasLabelsOutside = hasLabelsOutside;
        return this;
    }

    public PieChartData setHasCenterCircle(boolean hasCenterCircle) {
        this.hasCenterCircle = hasCenterCircle;
        return this;
    }

    public boolean hasCenterCircle() {
        return hasCenterCircle;
    }
}
