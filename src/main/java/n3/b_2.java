package n3;

/** One animation frame: start and end frame, start and end value, the linear and eased fractions and the overall progress. */
public final class b_2 {
    public float a;
    public float b;
    /**
     * Typed Object, so the start and end values may be of any type.
     */
    public Object c;
    public Object d;
    public float e;
    public float f;
    public float g;
}
