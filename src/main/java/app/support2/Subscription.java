/*
 * Pairs a target object with a SubscriberMethod. Equality requires the same target instance and an
 * equal handler, and the hash combines the target's hash with the handler's signature hash. active
 * starts true and is volatile, so a change made on one thread is visible to others.
 */
package app.support2;

public final class Subscription {
    public volatile boolean active;
    public final Object target;
    public final SubscriberMethod handler;

    public Subscription(Object target, SubscriberMethod handler) {
        this.target = target;
        this.handler = handler;
        this.active = true;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Subscription)) {
            return false;
        } else {
            Subscription otherSubscription = (Subscription)o;
            return this.target == otherSubscription.target && this.handler.equals(otherSubscription.handler);
        }
    }

    @Override
    public int hashCode() {
        return this.target.hashCode() + this.handler.signature.hashCode();
    }
}
