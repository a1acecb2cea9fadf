package scopes;

/**
 * The lifecycle of the retained component; nothing in the app listens to it.
 */
public final class RetainedLifecycle {
}
