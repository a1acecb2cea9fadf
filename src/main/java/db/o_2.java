package db;

import kotlin.reflect.KClass;

/** The reflection entry the app's Kotlin-compiled code calls through this shrunk name. */
public final class o_2 {
    /** The shared factory instance. */
    public static final o_2 a = new o_2();

    /**
     * The field a and the method a share a name legally, since Java keeps fields and methods
     * apart.
     */
    private o_2() {
    }

    /** The Kotlin class of a Java class. */
    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
