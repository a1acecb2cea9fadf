/*
 * Attaches one throwable as suppressed to another, using the platform call when the recorded SDK
 * version allows it and otherwise the parent strategy's own handling.
 */
package app.util.exceptions;

import suppression.SuppressionStrategy;
import app.reporting.encoders.Preconditions;

public class SuppressingThrowableStrategy extends SuppressionStrategy {

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Preconditions.checkNotNullParameter(cause, "cause");
        Preconditions.checkNotNullParameter(exception, "exception");

        Object adder = PlatformVersion.sdkVersion;
        boolean canAddDirectly = false;

        // An unknown version or one of at least 19 allows the platform call
        if (((Integer) adder) == null || ((Integer) adder).intValue() >= 19) {
            canAddDirectly = true;
        }

        if (canAddDirectly) {
            cause.addSuppressed(exception);
        } else {
            // Throwable.addSuppressed exists on Android only from API 19, so older versions go
            // through the parent's method instead.
            super.addSuppressed(cause, exception);
        }
    }
}
