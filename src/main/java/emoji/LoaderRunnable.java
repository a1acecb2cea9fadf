package emoji;

import android.util.Log;

import java.util.concurrent.ThreadPoolExecutor;

import views.ViewSizer;

/**
 * Loads emoji metadata on the loader's thread, then ends the thread pool. This host has no
 * downloadable emoji font provider, so there is no metadata to load and the callback is not run.
 */
public final class LoaderRunnable implements Runnable {
    public final FragmentComponent loader;
    public final ViewSizer callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public LoaderRunnable(FragmentComponent loader, ViewSizer callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Log.w("EmojiCompatInitializer", "No emoji font provider available");
        } finally {
            // Runs in finally, so the executor is shut down even if logging throws.
            executor.shutdown();
        }
    }
}
