package v4;

import android.os.IBinder;

/** A flag and two binders read from a safe parcel. */
public final class BinderPairHolder {
    public final boolean flag;
    public final IBinder binder;
    public final IBinder secondBinder;

    /**
     * Stores all three as given; neither binder is checked for null.
     */
    public BinderPairHolder(boolean flag, IBinder binder, IBinder secondBinder) {
        this.flag = flag;
        this.binder = binder;
        this.secondBinder = secondBinder;
    }
}
