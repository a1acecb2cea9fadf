package z2;

/** The main-thread executor of a task executor. */
import android.os.Handler;

import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    public final int kind;
    /**
     * Must be a TaggedHolder whose second is a Handler, since execute casts without checking. kind
     * is not read.
     */
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 0: runs the task on the main thread, through the holder's handler. */
    @Override
    public void execute(Runnable task) {
        ((Handler) ((app.support.TaggedHolder) target).second).post(task);
    }
}
