/*
 * Holds the connector, listener list and event filter provider used for ad events. The constructor
 * installs a DefaultConnector and a TaskPool as defaults, then registers an EventListener built
 * from this hub with the deferred value, which must be an EventRegistrar or the cast throws
 * ClassCastException.
 */
package app.ads2;

import measurement.TaskPool;

import java.util.ArrayList;

import connector.Connector;
import connector.DefaultConnector;
import deferred.DeferredValue;
import events.EventRegistrar;
import filter.EventFilterProvider;

public final class AdEventHub {
    public final ArrayList listeners;
    public volatile Connector connector;

    public volatile EventFilterProvider eventFilterProvider;

    public AdEventHub(DeferredValue deferred) {
        DefaultConnector defaultConnector = new DefaultConnector();
        TaskPool taskPool = new TaskPool(15);
        this.connector = defaultConnector;
        this.listeners = new ArrayList();
        this.eventFilterProvider = taskPool;
        // The listener gets this hub only after all fields are set, so it never sees a half-built
        // hub.
        EventListener eventListener = new EventListener(this);
        ((EventRegistrar) deferred).register(eventListener);
    }
}
