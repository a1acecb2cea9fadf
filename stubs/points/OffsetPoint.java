package points;

/**
 * Stand-in for MPAndroidChart's MPPointF: an x/y offset in pixels.
 */
public class OffsetPoint {
    public final float x;
    public final float y;

    public OffsetPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
