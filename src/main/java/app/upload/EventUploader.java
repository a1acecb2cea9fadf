package app.upload;

/**
 * Uploads queued events: eventStore holds the events, metricsStore the drop counts.
 */
public final class EventUploader {
    /**
     * Both stores are held untyped; whoever reads them casts.
     */
    public final Object eventStore;
    public final Object metricsStore;

    public EventUploader(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
