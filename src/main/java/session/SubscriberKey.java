package session;

/** The libraries that can subscribe to session changes. */
public enum SubscriberKey {
    /**
     * EnumMap iterates in declaration order, so this key comes first in the subscribers.
     */
    CRASHLYTICS,
    PERFORMANCE
}
