/*
 * Holds the suspended state of SessionFetcher.fetch, with slots for data, a Mutex and the result.
 * Resuming stores the result, sets the sign bit of label and re-enters fetch with this object.
 */
package app.sessions.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sync.Mutex;

public final class SessionFetchContinuation extends ContinuationImpl {
    public Object data;
    public Mutex mutex;
    public Object result;
    public int label;
    public final SessionFetcher fetcher;

    public SessionFetchContinuation(SessionFetcher fetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetch(this);
    }
}
