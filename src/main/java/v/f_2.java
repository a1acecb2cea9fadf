package v;

/** A layout container widget and its children (q0). */
import java.util.ArrayList;

public class f_2 extends e_2 {
    public final ArrayList<e_2> q0 = new ArrayList<>();
    public final Graph s0 = new Graph();
    /** The minimum width and height. */
    public int b0;
    public int c0;
    /** The optimisation level. */
    public int t0;

    /** Lays the children out again: the dependency graph is marked dirty. */
    public void Q() {
        // Q only sets the flag; it measures nothing and leaves every child's size as it is.
        s0.a = true;
    }

    /** The container's dependency graph. */
    public static final class Graph {
        public boolean a;
    }
}
