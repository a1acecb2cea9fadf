package app.reporting.encoders;

/**
 * Null and state checks the app's code calls (Kotlin's intrinsics, written out), and the small
 * shared helpers its screens call through the same name.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            // The name gets " must not be null" appended, e.g. "binding" becomes "binding must not
            // be null".
            throw new NullPointerException(message + " must not be null");
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        // Same check and message as checkNotNullParameter; the aliases below are the same.
        checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String name) {
        checkNotNullExpressionValue(value, name);
    }

    public static void requireNotNull(Object value) {
        checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise first's equals decides, so argument order matters for
        // an asymmetric equals.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkState(boolean state, Object message) {
        if (!state) {
            // String.valueOf turns a null message into "null" instead of throwing on it.
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean argument, Object message) {
        if (!argument) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void throwUninitialized(String property) {
        throwUninitializedPropertyAccessException(property);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        // For example, property "binding" gives "lateinit property binding has not been
        // initialized".
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    /** Rethrows the failure a coroutine resumed with, as Kotlin's Result does. */
    public static void throwOnFailure(Object result) {
        // A result that is not a failure returns silently.
        if (result instanceof kotlin.Result.Failure) {
            Throwable failure = ((kotlin.Result.Failure) result).exception;
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            if (failure instanceof Error) {
                throw (Error) failure;
            }
            // Checked throwables are wrapped, since this method declares none.
            throw new IllegalStateException(failure);
        }
    }

    /** Kilometres walked in the given steps (see utils.StepUtils). */
    public static double toDouble(int steps) {
        return utils.StepUtils.toDistance(steps);
    }

    /** Kilocalories burned walking the given steps (see utils.StepUtils). */
    public static float toFloat(int steps) {
        // Narrowed to float, so precision beyond a float is lost.
        return (float) utils.StepUtils.toCalories(steps);
    }

    /** Kilocalories of the given steps, as the step notification shows them. */
    public static double stepsToKcal(int steps) {
        return utils.StepUtils.toCalories(steps);
    }

    public static double caloriesFromSteps(int steps) {
        return utils.StepUtils.toCalories(steps);
    }

    /** Seconds walked as "HH:MM:SS". */
    public static String formatTime(long seconds) {
        return utils.StepUtils.formatTime(seconds);
    }

    public static String formatDuration(long seconds) {
        return utils.StepUtils.formatTime(seconds);
    }

    /** Hash map capacity holding the given number of entries without rehashing, as Kotlin sizes it. */
    public static int mapCapacity(int expectedSize) {
        // Negative sizes pass through unchanged, and a HashMap given a negative capacity rejects
        // it.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            // Below 3 the capacity is size + 1, e.g. 2 gives 3.
            return expectedSize + 1;
        }
        // For example, 12 gives 12 / 0.75 + 1 = 17; from 2^30 upward the result is
        // Integer.MAX_VALUE.
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /**
     * Touching any view of the tree that is not a text field hides the soft keyboard of activity.
     */
    public static void setupRootView(android.view.View view, android.app.Activity activity) {
        if (view == null) {
            return;
        }
        // Text fields keep their own touch handling, so tapping one can still open the keyboard.
        if (!(view instanceof android.widget.EditText)) {
            view.setOnTouchListener((touched, event) -> {
                // Nothing is hidden when there is no activity or nothing has focus.
                android.view.View focus = activity == null ? null : activity.getCurrentFocus();
                if (focus != null) {
                    ((android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
                // Returning false leaves the touch unconsumed, so clicks and scrolls still reach
                // the view.
                return false;
            });
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Recurses into every child, text fields inside groups included; children added later
            // are not covered.
            for (int i = 0; i < group.getChildCount(); i++) {
                setupRootView(group.getChildAt(i), activity);
            }
        }
    }

    /** String concatenation as Kotlin's "+" on a String compiles to: a null other reads "null". */
    public static String stringPlus(String self, Object other) {
        // Java's + already writes a null other as "null".
        return self + other;
    }

    /** The first day of a month (DispatchFunction's month grid). */
    public static java.time.LocalDate firstDayOf(java.time.YearMonth month) {
        return month.atDay(1);
    }
}
