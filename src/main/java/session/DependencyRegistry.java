package session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import sync.Mutex;

/**
 * The session subscribers by library. Each dependency's mutex stays locked until its subscriber
 * registers, so reading the subscribers waits for every dependency added.
 */
public final class DependencyRegistry {
    /**
     * The synchronized wrapper makes single calls atomic, but iteration is not, hence the copy
     * below.
     */
    public final Map<SubscriberKey, Dependency> dependencies = Collections.synchronizedMap(new EnumMap<>(SubscriberKey.class));

    public Object getSubscribers(Continuation continuation) {
        Map<SubscriberKey, Object> subscribers = new LinkedHashMap<>();
        // Copying the entries first keeps the loop safe when a dependency is added during a wait.
        for (Map.Entry<SubscriberKey, Dependency> entry : new ArrayList<>(dependencies.entrySet())) {
            Mutex mutex = entry.getValue().mutex;
            // Blocks until this dependency's subscriber registers.
            mutex.lock();
            try {
                subscribers.put(entry.getKey(), entry.getValue().subscriber);
            } finally {
                mutex.unlock();
            }
        }
        return subscribers;
    }
}
