package f6;

/** A component's clock. */
public class y0_2 {
}
