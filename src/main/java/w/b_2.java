package w;

/** One widget measure: what is asked and what was measured. */
public final class b_2 {
    /** Horizontal and vertical behaviours, then the width and height asked for. */
    public int a;
    public int b;
    public int c;
    public int d;
    /** The measured width, height and baseline, and whether it has a baseline. */
    public int e;
    public int f;
    public int g;
    public boolean h;
    /** Whether the measure changed, and the measure strategy. */
    public boolean i;
    /**
     * The fields are public and mutable, so one object carries both the request and its result.
     */
    public int j;
}
