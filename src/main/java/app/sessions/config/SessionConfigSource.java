/*
 * Declares the session settings a source supplies as nullable values, plus a suspend refresh;
 * ManifestSessionConfigSource implements it.
 */
package app.sessions.config;

import kotlin.coroutines.Continuation;

public interface SessionConfigSource {
    Object refresh(Continuation continuation);

    Boolean getSessionEnabled();

    Double getSamplingRate();

    kb.a_2 getRestartTimeout();
}
