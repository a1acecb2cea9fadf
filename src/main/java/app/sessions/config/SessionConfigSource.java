package app.sessions.config;

/**
 * Getters return null when this source has no value, so callers can fall back to another source.
 */
public interface SessionConfigSource {
    Object refresh(wa.d_2 continuation);

    Boolean getSessionEnabled();

    Double getSamplingRate();

    kb.a_2 getRestartTimeout();
}
