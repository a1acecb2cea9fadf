package chartdata;

/**
 * Stand-in for MPAndroidChart's BarEntry (the library is not served): one bar, at index x with
 * value y.
 */
public class BarEntry {
    public final float x;
    public final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
