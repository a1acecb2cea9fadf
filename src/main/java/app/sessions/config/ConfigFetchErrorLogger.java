/*
 * Logs a failed remote config fetch as a two-argument suspend lambda. create copies its first
 * argument into message on a fresh instance. invoke casts that argument to String and runs the
 * body at once. invokeSuspend writes an error line under the tag SessionConfigFetcher with the
 * message appended.
 */
package app.sessions.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.util.Log;

import app.reporting.encoders.Preconditions;

public final class ConfigFetchErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;

    public ConfigFetchErrorLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConfigFetchErrorLogger logger = new ConfigFetchErrorLogger(continuation);
        logger.message = obj;
        return logger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so message is never shared between calls; a first
        // argument that is not a String fails here with ClassCastException.
        ConfigFetchErrorLogger logger = (ConfigFetchErrorLogger) create((String) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        logger.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.message));
        return Unit.INSTANCE;
    }
}
