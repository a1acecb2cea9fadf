package sessions;

import app.stepcounter.background.ConfigSource;

/**
 * Session settings read from one source.
 */
public final class SessionConfig {
    /**
     * The single source every setting is read from, fixed at construction.
     */
    public final ConfigSource source;

    public SessionConfig(ConfigSource source) {
        this.source = source;
    }
}
