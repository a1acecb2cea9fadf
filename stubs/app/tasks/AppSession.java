/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** A measurement session: the identifier it was given, if any, and its logger. */
public final class AppSession {
    public String identifier;
    public TaskLogger logger;

    public static void checkInitialized(TaskLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
