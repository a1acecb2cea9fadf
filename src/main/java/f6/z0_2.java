package f6;

/** A provider of a component's clock. */
public interface z0_2 {
    y0_2 a();
}
