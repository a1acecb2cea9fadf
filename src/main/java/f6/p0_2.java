package f6;

/** A provider: a() gives its value. */
public interface p0_2 {
    Object a();
}
