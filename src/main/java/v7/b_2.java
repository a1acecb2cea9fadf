package v7;

/** A listener registered for a holder. */
public final class b_2 {
    public final int kind;
    public final Object target;

    /**
     * kind and target are fixed at construction and stored unchecked.
     */
    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
