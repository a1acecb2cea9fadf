package h1;

/** Creation extras that can be added to. */
public final class c_2 extends b_2 {
    public c_2(b_2 initial) {
        // Copies the initial entries; later changes to either map don't reach the other.
        a.putAll(initial.a);
    }
}
