package app.sessions.config;

import app.reporting.encoders.Preconditions;

/**
 * Edits one preference entry inside a preferences edit block; a null value removes the key instead
 * of storing it.
 */
public final class PreferenceValueSetter extends ya.g_2 implements cb.p_2 {
    public Object receiver;
    public final Object value;
    public final y0.e_2 key;
    public final PreferenceUpdater preferences;

    public PreferenceValueSetter(y0.e_2 key, PreferenceUpdater preferences, Object value, wa.d_2 continuation) {
        super(2, continuation);
        this.value = value;
        this.key = key;
        this.preferences = preferences;
    }

    @Override
    public final wa.d_2 a(Object obj, wa.d_2 continuation) {
        // A new instance per call keeps receiver separate for each edit.
        PreferenceValueSetter setter = new PreferenceValueSetter(this.key, this.preferences, this.value, continuation);
        setter.receiver = obj;
        return setter;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        PreferenceValueSetter setter = (PreferenceValueSetter) a((y0.a_2) obj, (wa.d_2) obj2);
        ta.h_2 unitValue = ta.h_2.a;
        setter.o(unitValue);
        return unitValue;
    }

    @Override
    public final Object o(Object obj) {
        Preconditions.throwOnFailure(obj);
        ((y0.a_2) this.receiver).getClass();
        Object newValue = this.value;
        y0.e_2 preferenceKey = this.key;
        // Null cannot be stored as a preference value, so it takes the removal branch.
        if (newValue != null) {
            Preconditions.checkNotNullParameter(preferenceKey, "key");
            ((y0.a_2) this.receiver).c(preferenceKey, newValue);
        } else {
            Preconditions.checkNotNullParameter(preferenceKey, "key");
            ((y0.a_2) this.receiver).b();
            ((y0.a_2) this.receiver).a.remove(preferenceKey);
        }
        // Runs after both branches so the cached copy reflects a store or a removal alike.
        PreferenceUpdater.write(this.preferences, (y0.a_2) this.receiver);
        return ta.h_2.a;
    }
}
