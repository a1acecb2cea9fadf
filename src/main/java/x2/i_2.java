package x2;

/** Runs tasks one at a time, in order, on the executor it wraps. */
import java.util.concurrent.Executor;

import executors.SerialExecutor;

public final class i_2 implements Executor {
    private final SerialExecutor serial;

    public i_2(Executor executor) {
        this.serial = new SerialExecutor(executor);
    }

    @Override
    public void execute(Runnable task) {
        // Tasks go through the serial wrapper, which keeps their order; the wrapped executor runs
        // them.
        serial.submit(task);
    }
}
