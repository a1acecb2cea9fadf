package core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import scheduling.Dispatcher;

/** A new job under the given parent (null for none); bind gives a scope of the job and dispatcher. */
public final class ScopeHolderImpl implements ScopeHolder {
    public final Job job;

    public ScopeHolderImpl(Job parent) {
        // As a child of parent, it is cancelled with parent; with null it has no parent.
        this.job = JobKt.Job(parent);
    }

    @Override
    public final CoroutineScope bind(Dispatcher dispatcher) {
        // Every scope made here shares this job, so cancelling one cancels all of them.
        return CoroutineScopeKt.CoroutineScope(job.plus(dispatcher.dispatcher));
    }
}
