// Stands in for hellocharts ChartUtils: hands out a few fixed chart colours in turn.
package lecho.lib.hellocharts.util;

public class ChartUtils {

    private static final int[] COLORS = {0xFF33B5E5, 0xFFAA66CC, 0xFF99CC00, 0xFFFFBB33, 0xFFFF4444};
    private static int next;

    public static int pickColor() {
        // Colours come in turn; hellocharts picks randomly.
        return COLORS[next++ % COLORS.length];
    }
}
