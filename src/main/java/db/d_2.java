package db;

/** A class reference holding its Java class. */
import java.util.HashMap;
import java.util.Map;

public final class d_2 implements hb.b_2 {
    /** The Kotlin function interfaces and their parameter counts. */
    public static final Map<Class<?>, Integer> b = new HashMap<>();

    static {
        // Function0 to Function22. A missing class is skipped, so b holds only the interfaces
        // present, e.g. Function2 maps to 2.
        for (int arity = 0; arity <= 22; arity++) {
            try {
                b.put(Class.forName("kotlin.jvm.functions.Function" + arity), arity);
            } catch (ClassNotFoundException ignored) {
            }
        }
    }

    public final Class a;

    public d_2(Class javaClass) {
        this.a = javaClass;
    }
}
