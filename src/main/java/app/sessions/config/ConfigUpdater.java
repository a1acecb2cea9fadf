package app.sessions.config;

import ta.h_2;
import wa.d_2;

/**
 * Refreshes the session settings sources in order: the manifest's values, then the fetched ones.
 */
public final class ConfigUpdater {
    public final SessionConfigSource localSource;
    public final SessionConfigSource remoteSource;

    public ConfigUpdater(SessionConfigSource localSource, SessionConfigSource remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    public Object update(d_2 continuation) {
        localSource.refresh(continuation);
        remoteSource.refresh(continuation);
        return h_2.a;
    }
}
