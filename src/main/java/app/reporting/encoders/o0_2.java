package app.reporting.encoders;

/**
 * The shrunk name the app's Kotlin-compiled code calls its null and state checks through; each one
 * is the Preconditions check of the same meaning.
 */
public final class o0_2 {

    private o0_2() {
    }

    /** Argument check: a null parameter fails with its name. */
    public static void i(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    /** Platform value check: a null result of the named expression fails. */
    public static void h(Object value, String expression) {
        Preconditions.checkNotNullExpressionValue(value, expression);
    }

    /** Null-safe equality. */
    public static boolean c(Object first, Object second) {
        return Preconditions.areEqual(first, second);
    }

    /** The "!!" check. */
    public static void f(Object value) {
        Preconditions.checkNotNull(value);
    }

    /** Rethrows the failure a suspended call resumed with. */
    public static void y(Object result) {
        Preconditions.throwOnFailure(result);
    }

    /** Access to a lateinit property that was never set. */
    public static void z(String property) {
        Preconditions.throwUninitializedPropertyAccessException(property);
    }
}
