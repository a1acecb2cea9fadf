package events;

/** Delivers queued events to their subscribers. */
public interface EventDispatcher {
    /**
     * Hands the post's event to the post's own subscriber.
     */
    void deliver(QueuedPost post);
}
