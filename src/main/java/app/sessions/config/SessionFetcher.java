package app.sessions.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.google.firebase.sessions.SettingsService;

import sync.DefaultMutex;
import sync.Mutex;

/**
 * The session settings fetched from the settings service and cached in preferences. One fetch runs
 * at a time, and none while the cached values are still fresh; a failed fetch is logged and the
 * cached values stay.
 */
public final class SessionFetcher implements SessionConfigSource {
    public final PreferenceUpdater cache;
    public final SettingsService service;
    public final Mutex mutex = new DefaultMutex(false);

    public SessionFetcher(PreferenceUpdater cache, SettingsService service) {
        this.cache = cache;
        this.service = service;
    }

    public Object fetch(Continuation continuation) {
        // The expiry check and the start of a fetch run under the lock, one caller at a time.
        mutex.lock();
        try {
            // While the cached values are fresh no request is made.
            if (cache.hasCacheExpired()) {
                service.fetch(new ConfigFetchErrorLogger(continuation));
            }
        } finally {
            mutex.unlock();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object refresh(Continuation continuation) {
        // Same as fetch, so a refresh is skipped while the cache is fresh.
        return fetch(continuation);
    }

    @Override
    public Boolean getSessionEnabled() {
        return cache.configs.sessionEnabled;
    }

    @Override
    public Double getSamplingRate() {
        return cache.configs.sessionSamplingRate;
    }

    @Override
    public kb.a_2 getRestartTimeout() {
        Integer seconds = cache.configs.sessionRestartTimeout;
        // Null when no timeout is cached; otherwise the stored whole seconds are read with the
        // SECONDS unit.
        return seconds == null ? null : new kb.a_2(ub.j_2.L(seconds, kb.c_2.SECONDS));
    }
}
