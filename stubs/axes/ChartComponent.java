package axes;

/**
 * Stand-in for MPAndroidChart's component base (axes, legend, description): drawn only when
 * enabled.
 */
public class ChartComponent {
    public boolean enabled = true;
}
