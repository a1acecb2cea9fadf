/* Stand-in Google Play services Tasks piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package v8;

/** Task and Kotlin-class helpers under their shrunk names. */
import java.util.List;

import hb.b_2;
import k6.h_2;
import k6.o_2;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KClass;

public final class a_2 {
    private a_2() {
    }

    /** A task already completed with value. */
    public static o_2 n(Object value) {
        o_2 task = new o_2();
        task.complete(value);
        return task;
    }

    /** A task that is complete once every given task is (null when one is still pending). */
    public static o_2 G(List<?> tasks) {
        o_2 all = new o_2();
        for (Object task : tasks) {
            if (task != null && !((h_2) task).isComplete()) {
                return all;
            }
        }
        all.complete(null);
        return all;
    }

    /** Whether value is a function of that many parameters. */
    public static boolean x(int arity, Object value) {
        return TypeIntrinsics.isFunctionOfArity(value, arity);
    }

    /** The boxed Java class of a Kotlin class. */
    public static Class r(KClass kotlinClass) {
        return JvmClassMappingKt.getJavaObjectType(kotlinClass);
    }

    /** The Java class of the app's class reference. */
    public static <T> Class<T> q(b_2<T> reference) {
        return ((db.d_2) reference).a;
    }
}
