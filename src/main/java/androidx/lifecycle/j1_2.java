package androidx.lifecycle;

/**
 * ViewModelProvider.Factory under its shrunk name.
 */
public interface j1_2 extends ViewModelProvider.Factory {
    // Shrunk create methods (platform's TaggedHolder): c by class reference and extras, b by class
    // and extras, a by class; each falls back to the older one, a to Factory.create.
    default <T extends g1_2> T c(hb.b_2<T> modelClass, h1.b_2 extras) {
        return b(v8.a_2.q(modelClass), extras);
    }

    default <T> T b(Class<T> modelClass, h1.b_2 extras) {
        // extras are dropped here, so a factory that needs them must override this.
        return a(modelClass);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default <T> T a(Class<T> modelClass) {
        // Raw cast: create's bound needs a ViewModel class, and T here is unbounded, so the cast
        // is unchecked.
        return (T) create((Class) modelClass);
    }
}
