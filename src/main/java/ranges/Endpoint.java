package ranges;

/**
 * One end of a range.
 */
public final class Endpoint {
    public final float value;

    /**
     * Any float is kept, NaN and infinities included.
     */
    public Endpoint(float value) {
        this.value = value;
    }
}
