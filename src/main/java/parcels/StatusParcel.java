package parcels;

import android.os.IBinder;
import android.os.Parcelable;

/** A status read from a safe parcel: code, message, detail, a nested status and a binder. */
public final class StatusParcel {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(26);

    public final int code;
    public final String message;
    public final String detail;
    /**
     * nested is itself a StatusParcel, so statuses can chain.
     */
    public final StatusParcel nested;
    public final IBinder binder;

    /**
     * Stores the values as given; nothing here rejects a null message, detail, nested status or
     * binder.
     */
    public StatusParcel(int code, String message, String detail, StatusParcel nested, IBinder binder) {
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.nested = nested;
        this.binder = binder;
    }
}
