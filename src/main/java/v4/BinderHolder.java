package v4;

import android.os.IBinder;

/** A flag and a binder read from a safe parcel. */
public final class BinderHolder {
    public final boolean flag;
    public final IBinder binder;

    /**
     * Stores both as given; binder is not checked for null.
     */
    public BinderHolder(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }
}
