package app.coroutines;

/**
 * The outcome of finished work, read once it is there.
 */
public interface PendingResult {
    Object getResult();
}
