/*
 * Finds Throwable's public addSuppressed(Throwable) method once, by reflection, when the class
 * loads, and stores it in a static field that SuppressionStrategy invokes. A second loop then
 * scans the same method array for getSuppressed.
 */
package suppression;

import app.reporting.encoders.Preconditions;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    /**
     * Holds null when no matching method is found, so every caller has to check it before
     * invoking.
     */
    public static final Method addSuppressedMethod;

    static {
        Method throwableMethods[];
        int length;
        Method method = null;
        int index = 0;
        int getSuppressedIndex = 0;
        throwableMethods = Throwable.class.getMethods();
        Preconditions.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
        length = throwableMethods.length;
        Method methodIterator = null;
        while (true) {
            if (index < length) {
                methodIterator = throwableMethods[index];
                boolean methodName;
                // A match needs the name addSuppressed and exactly one parameter of type
                // Throwable, so any other overload is skipped.
                if (Preconditions.areEqual(methodIterator.getName(), "addSuppressed")) {
                    Object methodParamTypes[] = methodIterator.getParameterTypes();
                    Preconditions.checkNotNullExpressionValue(methodParamTypes, "it.parameterTypes");
                    boolean methodParamLength;
                    if (methodParamTypes.length == 1) {
                        methodParamLength = true;
                    } else {
                        methodParamLength = false;
                    }
                    Object methodParamType;
                    if (methodParamLength) {
                        // The parameter type is taken only when there is exactly one parameter.
                        // Otherwise it is null, which never equals Throwable.class.
                        methodParamType = methodParamTypes[0];
                    } else {
                        methodParamType = null;
                    }
                    if (Preconditions.areEqual(methodParamType, Throwable.class)) {
                        methodParamLength = true;
                    } else {
                        methodParamLength = false;
                    }
                    if (methodParamLength) {
                        methodName = true;
                    } else {
                        methodName = false;
                    }
                } else {
                    methodName = false;
                }
                // The first match is kept and the loop ends, so later entries are never examined.
                if (methodName) {
                    method = methodIterator;
                    break;
                }
                ++index;
            } else {
                // The array ran out without a match, so method is still null and the field becomes
                // null.
                methodIterator = method;
                break;
            }
        }
        addSuppressedMethod = methodIterator;
        // Stops at the first method named getSuppressed, leaving getSuppressedIndex at its
        // position, or at the array length when there is none.
        int i = throwableMethods.length;
        while (true) {
            if (getSuppressedIndex < i) {
                method = throwableMethods[getSuppressedIndex];
                if (!Preconditions.areEqual(method.getName(), "getSuppressed")) {
                    ++getSuppressedIndex;
                } else break;
            } else break;
        }
    }
}
