package sessions;

import app.callbacks.UnitConsumer;

import kotlin.Unit;

/** A native ad request that failed: nothing more to do, the ad view keeps its state. */
public final class BackgroundCallback implements UnitConsumer {
    /**
     * The callback holds no state, so one shared instance serves every failed request.
     */
    public static final BackgroundCallback INSTANCE = new BackgroundCallback();

    private BackgroundCallback() {
    }

    @Override
    public final Object apply(Object obj) {
        return Unit.INSTANCE;
    }
}
