package hb;

/** A class reference. */
public interface b_2<T> {
}
