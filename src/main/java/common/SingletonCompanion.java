package common;

/**
 * A Kotlin companion object: the lock that guards its class's single instance.
 */
public final class SingletonCompanion {
}
