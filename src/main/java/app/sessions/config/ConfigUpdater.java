package app.sessions.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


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

    public Object update(Continuation continuation) {
        // The order is kept: the manifest's values refresh before the fetched ones.
        localSource.refresh(continuation);
        remoteSource.refresh(continuation);
        // Refresh return values are ignored, and Unit is always returned.
        return Unit.INSTANCE;
    }
}
