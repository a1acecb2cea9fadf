package dynamic;

import android.os.IBinder;

/**
 * Stand-in for Google Play services' ObjectWrapper: wraps a local object (an activity) for a
 * remote call.
 */
public final class ObjectWrapper implements app.dynamic.ObjectWrapper {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        // Null here, unlike the real ObjectWrapper, which is its own binder.
        return null;
    }
}
