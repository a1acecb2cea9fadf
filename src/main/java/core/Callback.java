package core;

/**
 * Marks the app's callback interfaces as Kotlin functions.
 */
public interface Callback extends kotlin.Function {
}
