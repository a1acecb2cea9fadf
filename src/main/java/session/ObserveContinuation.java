/*
 * Holds the state of a suspended DependencyRegistry.getSubscribers call. Its fields keep that
 * call's locals between suspension points. On resume, invokeSuspend stores the result, sets the
 * top bit of label and calls getSubscribers again with this same object.
 */
package session;

import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.Map;

import suspension.SuspendContinuation;

import sync.Mutex;

public final class ObserveContinuation extends SuspendContinuation
{
    public Object result;

    public int label;

    public Map cache;

    public Object pending;

    public Mutex sessionMutex;

    public Iterator iterator;

    public final DependencyRegistry outer;

    public SubscriberKey owner;

    public Map subscribers;

    public ObserveContinuation(DependencyRegistry registry, Continuation completion) {
        super(completion);
        this.outer = registry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag is ORed in, so the lower bits of label, which record where the call stopped,
        // are kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getSubscribers(this);
    }
}
