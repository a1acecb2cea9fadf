package app.ads2;

/**
 * Registered on the deferred analytics component; holds the hub it serves.
 */
public final class EventListener {
    public final AdEventHub hub;

    public EventListener(AdEventHub hub) {
        // Only holds the hub; nothing is registered here.
        this.hub = hub;
    }
}
