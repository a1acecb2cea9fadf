package app.support2;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/**
 * One {@code @Subscribe} handler of a subscriber class: the method, the event type it takes and
 * how it is delivered.
 */
public final class SubscriberMethod {
    public final Method method;
    public final Class eventType;
    public final ThreadMode threadMode;
    public final int priority;
    public final boolean sticky;
    /**
     * "DeclaringClass#name(EventType)": two handlers with the same signature are the same handler.
     */
    public final String signature;

    public SubscriberMethod(Method method, Class eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
        this.sticky = sticky;
        // Example: a handler onEvent(Tick) declared in Foo gets "Foo#onEvent(Tick)" (full class
        // names).
        this.signature = method.getDeclaringClass().getName() + '#' + method.getName() + '(' + eventType.getName() + ')';
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores threadMode, priority and sticky, so one method taking one event type
        // counts once.
        return o instanceof SubscriberMethod && signature.equals(((SubscriberMethod) o).signature);
    }

    @Override
    public int hashCode() {
        // Hashes the signature, consistent with equals.
        return signature.hashCode();
    }
}
