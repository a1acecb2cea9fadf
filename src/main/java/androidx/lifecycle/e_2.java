package androidx.lifecycle;

/**
 * Lifecycle observer under its shrunk name: a(owner) on create, o(owner) on destroy.
 */
public interface e_2 extends DefaultLifecycleObserver {
    void a(w_2 owner);

    void o(w_2 owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        a(owner::getLifecycle);
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        o(owner::getLifecycle);
    }
}
