package common;

/**
 * Shared checks and figures of the today screen.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * The message is built before the call, even when state holds.
     */
    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** Kilometres walked in the given steps (see utils.StepUtils). */
    public static double stepsToDistance(int steps) {
        // Only forwards; the figures come from utils.StepUtils.
        return utils.StepUtils.toDistance(steps);
    }

    /** Kilocalories burned walking the given steps (see utils.StepUtils). */
    public static double stepsToCalories(int steps) {
        return utils.StepUtils.toCalories(steps);
    }

    /** Seconds walked as "HH:MM:SS". */
    public static String formatDuration(long seconds) {
        return utils.StepUtils.formatTime(seconds);
    }
}
