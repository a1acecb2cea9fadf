package app.sessions.config;

/**
 * Holds the suspended state of ConfigUpdater.update; owner keeps the updater across a suspension
 * point.
 */
public final class ConfigUpdateContinuation extends ya.c_2 {
    public ConfigUpdater owner;
    public Object result;
    public int label;
    public final ConfigUpdater updater;

    public ConfigUpdateContinuation(ConfigUpdater updater, wa.d_2 continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call so update continues from the stored label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.updater.update(this);
    }
}
