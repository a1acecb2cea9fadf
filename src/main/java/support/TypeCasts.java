package support;

/** The unchecked cast the compiler wrote out as a call. */
public final class TypeCasts {
    private TypeCasts() {
    }

    /**
     * Returns value unchanged; the type check happens at the caller's own cast.
     */
    public static Object cast(Object value) {
        return value;
    }
}
