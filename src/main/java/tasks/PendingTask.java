package tasks;

/**
 * A finished task handed to the step that follows it.
 */
public final class PendingTask {
}
