package f6;

/** A provider of a component. */
public interface r0_2 {
    Object a();
}
