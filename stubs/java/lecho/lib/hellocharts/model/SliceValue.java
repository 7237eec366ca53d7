// Stands in for hellocharts SliceValue: one pie slice (value, colour, and the target value of the next animation).
package lecho.lib.hellocharts.model;

public class SliceValue {

    private float value;
    private float target;
    private final int color;

    public SliceValue(float value, int color) {
        this.value = value;
        this.target = value;
        this.color = color;
    }

    public SliceValue setTarget(float target) {
        this.target = target;
        return this;
    }

    /** Ends the animation: the value becomes the target. */
    public void finish() {
        value = target;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
