package async;

import com.google.android.gms.internal.ads.f4_2;

import java.util.concurrent.Executor;

import app.futures.ResultFuture;

/**
 * Stand-in for Google Mobile Ads' future helpers.
 */
public final class FutureUtil {
    private FutureUtil() {
    }

    /** A future already holding value. */
    public static ResultFuture immediate(Object value) {
        ResultFuture future = new ResultFuture();
        future.delegate.set(value);
        return future;
    }

    /** A future holding mapper's result for source's value, mapped on executor. */
    public static ResultFuture transform(ResultFuture source, f4_2 mapper, Executor executor) {
        ResultFuture result = new ResultFuture();
        source.delegate.addListener(() -> {
            try {
                result.delegate.set(mapper.apply(source.delegate.get()));
            } catch (Exception e) {
                result.delegate.setException(e);
            }
        }, executor);
        return result;
    }
}
