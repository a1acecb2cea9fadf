/*
 * Sets or clears one preference entry inside a suspend block. The key, the new value and the
 * owning PreferenceUpdater are fixed at construction, and create binds the receiver the block runs
 * against. invokeSuspend changes that receiver and then hands it to PreferenceUpdater.write.
 */
package app.sessions.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.reporting.encoders.Preconditions;

public final class PreferenceValueSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final Object value;
    public final y0.e_2 key;
    public final PreferenceUpdater preferences;

    public PreferenceValueSetter(y0.e_2 key, PreferenceUpdater preferences, Object value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.key = key;
        this.preferences = preferences;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies key, preferences and value, so each run binds its own receiver.
        PreferenceValueSetter setter = new PreferenceValueSetter(this.key, this.preferences, this.value, continuation);
        setter.receiver = obj;
        return setter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceValueSetter setter = (PreferenceValueSetter) create((y0.a_2) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        setter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        ((y0.a_2) this.receiver).getClass();
        Object newValue = this.value;
        y0.e_2 preferenceKey = this.key;
        // A null value means delete: the receiver's b is called and the key is removed from its a,
        // instead of storing null.
        if (newValue != null) {
            Preconditions.checkNotNullParameter(preferenceKey, "key");
            ((y0.a_2) this.receiver).c(preferenceKey, newValue);
        } else {
            Preconditions.checkNotNullParameter(preferenceKey, "key");
            ((y0.a_2) this.receiver).b();
            ((y0.a_2) this.receiver).a.remove(preferenceKey);
        }
        // The write-back runs after either branch, once the change is in place.
        PreferenceUpdater.write(this.preferences, (y0.a_2) this.receiver);
        return Unit.INSTANCE;
    }
}
