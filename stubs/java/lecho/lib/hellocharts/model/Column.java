// Stands in for hellocharts Column: one bar made of subcolumn values.
package lecho.lib.hellocharts.model;

import java.util.List;

public class Column {

    private final List<SubcolumnValue> values;
    private boolean hasLabels;
    private boolean hasLabelsOnlyForSelected;

    /**
     * A null list stays null; hellocharts substitutes an empty list.
     */
    public Column(List<SubcolumnValue> values) {
        this.values = values;
    }

    public List<SubcolumnValue> getValues() {
        return values;
    }

    public Column setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        return this;
    }

    public Column setHasLabelsOnlyForSelected(boolean hasLabelsOnlyForSelected) {
        this.hasLabelsOnlyForSelected = hasLabelsOnlyForSelected;
        return this;
    }
}
