package startup;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Makes the ads SDK start once per process: started flips on the first start.
 */
public final class InitGuard {
    /**
     * An AtomicBoolean, so compareAndSet lets exactly one caller see the first start.
     */
    public final Object started = new AtomicBoolean();
    public final Object application;

    public InitGuard(Application application) {
        this.application = application;
    }
}
