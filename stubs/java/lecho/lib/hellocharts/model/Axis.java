// Stands in for hellocharts Axis: the labelled values of a chart axis (kept, not drawn).
package lecho.lib.hellocharts.model;

import java.util.List;

public class Axis {

    private List<AxisValue> values;
    private boolean hasLines;

    public Axis setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public Axis setValues(List<AxisValue> values) {
        this.values = values;
        return this;
    }
}
