package cb;

/** A two-argument function (Kotlin's Function2 under its shrunk name). */
public interface p_2 {
    Object g(Object first, Object second);
}
