/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package events;

/** An event interceptor the app may set on the measurement front end. */
public interface AdManager {
}
