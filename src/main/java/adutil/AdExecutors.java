/*
 * Re-exports the executors package's shared background executor for the ads code.
 */
package adutil;

import java.util.concurrent.Executor;

/**
 * The ads' background thread.
 */
public final class AdExecutors {
    public static final Executor background = executors.AdExecutors.BACKGROUND;

    private AdExecutors() {
    }
}
