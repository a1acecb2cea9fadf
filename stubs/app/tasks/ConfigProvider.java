/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** Remote settings for the upload side; none are fetched here. */
public final class ConfigProvider {
}
