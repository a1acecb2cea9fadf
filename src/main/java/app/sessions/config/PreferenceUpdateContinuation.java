package app.sessions.config;

/**
 * Holds the suspended state of PreferenceUpdater.update between resumptions.
 */
public final class PreferenceUpdateContinuation extends ya.c_2 {
    public Object result;
    public int label;
    public final PreferenceUpdater updater;

    public PreferenceUpdateContinuation(PreferenceUpdater updater, wa.d_2 continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null key and value are placeholders; on resumption update reads its real state from this
        // frame.
        return this.updater.update(null, null, this);
    }
}
