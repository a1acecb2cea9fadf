/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** A trigger URI to register, from a source, with its timestamp. */
public final class TriggerUri {
    public final String uri;
    public final int source;
    public final long timestamp;

    public TriggerUri(String uri, int source, long timestamp) {
        this.uri = uri;
        this.source = source;
        this.timestamp = timestamp;
    }
}
