package events;

/** An event waiting to be delivered to one subscriber. */
public final class QueuedPost {
    public final Object subscriber;
    public final Object event;
    /**
     * Mutable so posts can be chained into a queue; null at the tail.
     */
    public QueuedPost next;

    public QueuedPost(Object subscriber, Object event) {
        this.subscriber = subscriber;
        this.event = event;
    }
}
