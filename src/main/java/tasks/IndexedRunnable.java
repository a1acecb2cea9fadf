package tasks;

import scheduling.ScheduledJob;

/** A task chosen by index: 7 runs a scheduled job's work. */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;

    public IndexedRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
        // Every index takes the default path; target must be a ScheduledJob or the cast throws.
        switch (index) {
            default:
                ((ScheduledJob) target).work.run();
        }
    }
}
