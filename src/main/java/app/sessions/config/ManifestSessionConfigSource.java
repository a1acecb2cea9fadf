/*
 * Reads session settings from the app's manifest metadata once, at construction, and serves them
 * from that Bundle. Each getter returns null when its key is absent, so callers can tell an unset
 * value from a false or zero one. refresh has nothing to reload.
 */
package app.sessions.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.os.Bundle;

public final class ManifestSessionConfigSource implements SessionConfigSource {
    public final Bundle metadata;

    public ManifestSessionConfigSource(Context context) {
        Bundle bundle;
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it metaData is not filled in.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // Falling back to Bundle.EMPTY keeps metadata non-null, so the getters need no null
            // check.
            bundle = metaData == null ? Bundle.EMPTY : metaData;
        } catch (Throwable thrown) {
            // A lookup failure is rethrown unchanged rather than wrapped, even when it is a
            // checked exception.
            throw rethrow(thrown);
        }
        this.metadata = bundle;
    }

    @Override
    public final Boolean getSessionEnabled() {
        if (this.metadata.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(this.metadata.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final Double getSamplingRate() {
        if (this.metadata.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(this.metadata.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public final kb.a_2 getRestartTimeout() {
        if (this.metadata.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is read as an int count of seconds and passed with SECONDS to ub.j_2.L.
            return new kb.a_2(ub.j_2.L(this.metadata.getInt("firebase_sessions_sessions_restart_timeout"), kb.c_2.SECONDS));
        }
        return null;
    }

    @Override
    public final Object refresh(Continuation continuation) {
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
