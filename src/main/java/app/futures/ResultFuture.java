package app.futures;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * The future a completer resolves; delegate holds the outcome.
 */
public final class ResultFuture {
    /**
     * Created unresolved; it resolves once, and later set calls return false.
     */
    public final ResolvableFuture<Object> delegate = ResolvableFuture.create();
}
