package common;

import java.util.concurrent.Executor;

/** Runs each command at once on the calling thread. */
public final class SimpleExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        // There is no thread switch or queue, so the command's exceptions reach the caller of
        // execute.
        command.run();
    }
}
