package webkit;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** Casts a WebView support-library object to its boundary interface. */
public final class BoundaryReflection {

    private BoundaryReflection() {
    }

    public static Object castTo(Class boundaryInterface, InvocationHandler handler) {
        // Each call on the returned object goes through handler.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryInterface, handler);
    }
}
