/*
 * Attaches one throwable to another as suppressed, through the method SuppressedMethods looked up.
 * It also supplies a default Random implementation.
 */
package suppression;

import kotlin.random.Random;

import strategies.DefaultStrategy;

import app.reporting.encoders.Preconditions;

import java.lang.reflect.Method;

public class SuppressionStrategy {
    public Random createStrategy() {
        // Each call returns a new DefaultStrategy instance.
        return new DefaultStrategy();
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Preconditions.checkNotNullParameter(cause, "cause");
            Preconditions.checkNotNullParameter(exception, "exception");
            Method method = SuppressedMethods.addSuppressedMethod;
            // When the method was not found, the call does nothing and the exception is not
            // attached.
            if (method != null) {
                method.invoke((Object) cause, new Object[]{exception});
            }
        } catch (Throwable thrown) {
            // Failed null checks and reflection errors such as InvocationTargetException are
            // rethrown unchanged, without being wrapped in a RuntimeException.
            throw rethrow(thrown);
        }
    }

    // Rethrows any reflection failure unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
