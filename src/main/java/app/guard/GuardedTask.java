package app.guard;

/**
 * Work run inside a database transaction; its result is the transaction's.
 */
public interface GuardedTask {
    Object run();
}
