package app.internal;

/**
 * Marks an adapter that stands for a function: two adapters are equal when their functions are.
 */
public interface FunctionAdapter {
}
