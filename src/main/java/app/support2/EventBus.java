package app.support2;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.ThreadMode;

import pools.PoolUtil;

/**
 * The app's event bus. Subscribers register their {@code @Subscribe} methods themselves (scanned
 * with {@link Caches}, then {@link #subscribe} under this bus's lock) and unregister by removing
 * their {@link Subscription}s; {@link #post} hands an event to every live subscription whose
 * event type it is an instance of.
 */
public final class EventBus {
    /**
     * Volatile, so a thread that reads it in getDefault without the lock sees a fully built bus.
     */
    public static volatile EventBus defaultInstance;

    /** Subscriber -> the event types it is subscribed to. Guarded by this bus. */
    public final HashMap typesBySubscriber = new HashMap();
    /** Event type -> its subscriptions, highest priority first. Guarded by this bus. */
    public final HashMap subscriptionsByEventType = new HashMap();
    public final Logger logger = Logger.Default.get();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        EventBus bus = defaultInstance;
        if (bus == null) {
            // Checked again under the lock, since another thread may have created the bus
            // meanwhile; only one bus is ever stored.
            synchronized (EventBus.class) {
                bus = defaultInstance;
                if (bus == null) {
                    bus = new EventBus();
                    defaultInstance = bus;
                }
            }
        }
        return bus;
    }

    /** Adds one handler of subscriber; the caller holds this bus's lock. */
    public void subscribe(Object subscriber, SubscriberMethod subscriberMethod) {
        Class eventType = subscriberMethod.eventType;
        Subscription subscription = new Subscription(subscriber, subscriberMethod);
        List subscriptions = (List) subscriptionsByEventType.get(eventType);
        if (subscriptions == null) {
            // Copy-on-write: a reader iterating the list keeps its snapshot while a handler is
            // added.
            subscriptions = new CopyOnWriteArrayList();
            subscriptionsByEventType.put(eventType, subscriptions);
        } else if (subscriptions.contains(subscription)) {
            // A subscription equal to one already listed throws instead of being added twice.
            throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered to event " + eventType);
        }
        // Placed after the handlers of the same or higher priority.
        int index = 0;
        // Example: with priorities [5, 5, 0], a new handler of priority 5 goes to index 2; equal
        // priorities keep registration order.
        while (index < subscriptions.size() && ((Subscription) subscriptions.get(index)).handler.priority >= subscriberMethod.priority) {
            index++;
        }
        subscriptions.add(index, subscription);
        List types = (List) typesBySubscriber.get(subscriber);
        if (types == null) {
            types = new ArrayList();
            typesBySubscriber.put(subscriber, types);
        }
        types.add(eventType);
    }

    public void post(Object event) {
        List matching = new ArrayList();
        // Matches are copied under the lock and delivered after it is released, so handlers never
        // run while the bus is locked.
        synchronized (this) {
            for (Object entry : subscriptionsByEventType.entrySet()) {
                Map.Entry typeAndSubscriptions = (Map.Entry) entry;
                // A handler of a supertype or interface also gets subclass events. Priority orders
                // handlers within one event type only; across types the order follows the map.
                if (((Class) typeAndSubscriptions.getKey()).isInstance(event)) {
                    matching.addAll((List) typeAndSubscriptions.getValue());
                }
            }
        }
        // Worked out once per post, on the posting thread.
        boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        for (Object item : matching) {
            Subscription subscription = (Subscription) item;
            ThreadMode mode = subscription.handler.threadMode;
            // MAIN handlers run at once on the main thread; from another thread, and for
            // MAIN_ORDERED always, they are queued to the main looper. Other modes run on the
            // posting thread.
            if ((mode == ThreadMode.MAIN && !mainThread) || mode == ThreadMode.MAIN_ORDERED) {
                PooledEntry pending = PooledEntry.obtain(event, subscription);
                mainHandler.post(() -> {
                    Object queuedEvent = pending.value;
                    Subscription queued = pending.subscriber;
                    // Values are read out before the entry is recycled, so reuse of the entry
                    // cannot change what is delivered.
                    PoolUtil.recycle(pending);
                    deliver(queued, queuedEvent);
                });
            } else {
                deliver(subscription, event);
            }
        }
    }

    /** Calls the handler unless it was unregistered meanwhile; a handler's exception is logged. */
    public void deliver(Subscription subscription, Object event) {
        // A subscription removed after it was matched, or while queued to the main looper, is
        // skipped.
        if (!subscription.active) {
            return;
        }
        try {
            subscription.handler.method.invoke(subscription.target, event);
        } catch (InvocationTargetException e) {
            // Logged, and the remaining handlers still receive the event.
            logger.log(Level.SEVERE, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscription.target.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            // Access failure is rethrown, not logged, so it reaches the poster.
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}
