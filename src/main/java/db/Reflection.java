/*
 * Static bridge to Kotlin reflection: each method returns the KClass that
 * kotlin.jvm.internal.Reflection gives for a Java class.
 */
package db;

import kotlin.reflect.KClass;

/**
 * Kotlin class references for Java classes.
 */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }

    /**
     * Gives the same result as getOrCreateKotlinClass.
     */
    public static KClass getClassInfo(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
