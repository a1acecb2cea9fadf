package androidx.lifecycle;

/**
 * Observer under its shrunk name: a(value) receives each change.
 */
public interface i0_2 extends Observer {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
