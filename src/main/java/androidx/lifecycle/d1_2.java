package androidx.lifecycle;

/** A saved-state view model factory: its variant, saved-state registry and lifecycle. */
public class d1_2 implements j1_2, l1_2 {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * All three are stored untyped, exactly as given.
     */
    public d1_2(int variant, Object registry, Object lifecycle) {
        this.a = variant;
        this.b = registry;
        this.c = lifecycle;
    }
}
