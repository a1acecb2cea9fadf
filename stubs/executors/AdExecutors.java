package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Google Mobile Ads' worker threads.
 */
public final class AdExecutors {
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
    public static final Executor SECONDARY = Executors.newSingleThreadExecutor();

    private AdExecutors() {
    }
}
