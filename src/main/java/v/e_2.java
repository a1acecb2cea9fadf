package v;

/** A layout widget: its size, dimension behaviours, ratio and baseline. */
public class e_2 {
    /** The horizontal and vertical dimension behaviours. */
    public final int[] p0 = new int[2];
    /** The resolved match-constraint defaults. */
    public final int[] t_3 = new int[2];
    /** The dimension ratio. */
    public float W;
    /** Whether the widget has a baseline. */
    public boolean E;
    /** The baseline distance. */
    public int a0;
    public int width;
    public int height;

    /**
     * q and l read width and height; N and K write them with no range check.
     */
    public int q() {
        return width;
    }

    public int l() {
        return height;
    }

    public void N(int width) {
        this.width = width;
    }

    public void K(int height) {
        this.height = height;
    }
}
