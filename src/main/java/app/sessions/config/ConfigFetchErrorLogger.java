package app.sessions.config;

import android.util.Log;

import app.reporting.encoders.Preconditions;

/**
 * Two-argument suspend block that logs a failed remote config fetch; message carries the error
 * text passed in.
 */
public final class ConfigFetchErrorLogger extends ya.g_2 implements cb.p_2 {
    public Object message;

    public ConfigFetchErrorLogger(wa.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final wa.d_2 a(Object obj, wa.d_2 continuation) {
        ConfigFetchErrorLogger logger = new ConfigFetchErrorLogger(continuation);
        logger.message = obj;
        return logger;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Builds a fresh instance per call so concurrent failures never share the message field.
        ConfigFetchErrorLogger logger = (ConfigFetchErrorLogger) a((String) obj, (wa.d_2) obj2);
        ta.h_2 unitValue = ta.h_2.a;
        logger.o(unitValue);
        return unitValue;
    }

    @Override
    public final Object o(Object obj) {
        Preconditions.throwOnFailure(obj);
        // Only logs; the failure is not rethrown, so the caller keeps its current configuration.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.message));
        return ta.h_2.a;
    }
}
