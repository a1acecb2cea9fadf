package app.dynamic;

import android.os.IInterface;

/**
 * Stand-in for Google Play services' IObjectWrapper: an object handed across a binder.
 */
public interface ObjectWrapper extends IInterface {
}
